/*
 * Wraps a received single-use key so that getId returns the id CardKeyManager derived from card
 * and ATC, while key material, payload, message data, session MAC and ATC are read through from
 * the wrapped key. Info and reserved bytes are parsed from fixed hex constants instead, and wipe
 * does nothing.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.TlvData;

import com.sylatix.mpsdk.componentinterface.SingleUseKey;

final class ProfileWrapper implements SingleUseKey {

	/**
	 * The caller's key; every read-through getter returns whatever this object returns.
	 */
	private SingleUseKey data;

	private String timestamp;

	private String keyId;

	private CardKeyManager manager;

	public ProfileWrapper(CardKeyManager manager, String keyId, SingleUseKey data, String timestamp) {
		this.manager = manager;
		this.keyId = keyId;
		this.data = data;
		this.timestamp = timestamp;
	}

	@Override
	public byte[] getInfo() {
		byte[] metaPrefix = TlvData.fromHex("56").bytes();
		return metaPrefix;
	}

	@Override
	public byte[] getReserved() {
		byte[] cardMetadata = TlvData.fromHex("0000").bytes();
		return cardMetadata;
	}

	@Override
	public byte[] getEncryptedData() {
		return data.getEncryptedData();
	}

	@Override
	public byte[] getMessageData() {
		return data.getMessageData();
	}

	@Override
	public byte[] getSecondaryKey() {
		return data.getSecondaryKey();
	}

	@Override
	public byte[] getSessionKey() {
		return data.getSessionKey();
	}

	@Override
	public byte[] getPrimaryKey() {
		return data.getPrimaryKey();
	}

	@Override
	public byte[] getPayload() {
		return data.getPayload();
	}

	@Override
	public void wipe() {
		return;
	}

	@Override
	public String getId() {
		return keyId;
	}

	@Override
	public int getAtc() {
		return data.getAtc();
	}

	@Override
	public byte[] getSessionMac() {
		return data.getSessionMac();
	}

}
