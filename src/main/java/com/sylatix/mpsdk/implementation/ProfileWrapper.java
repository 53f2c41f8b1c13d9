/*
 * Wraps a SingleUseKey under a new key id while replenishKeys builds a batch. The session keys,
 * UMD values, ATC and IDN come from the wrapped key. getSukInfo and getHash return fixed values
 * decoded from hex constants, and getId returns the id that CardKeyManager built.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.components.ComponentUtils;

import com.sylatix.mpsdk.componentinterface.SingleUseKey;

final class ProfileWrapper implements SingleUseKey {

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
	public byte[] getSukInfo() {
		// Decodes a fixed hex constant on each call rather than returning the wrapped key's own
		// SUK info.
		byte[] metaPrefix = ComponentUtils.decodeHex("56");
		return metaPrefix;
	}

	@Override
	public byte[] getHash() {
		// Also a fixed hex constant, not a hash taken from the wrapped key.
		byte[] cardMetadata = ComponentUtils.decodeHex("0000");
		return cardMetadata;
	}

	@Override
	public byte[] getSukContactlessUmd() {
		// This getter, like the other UMD and session-key getters, passes straight through to the
		// wrapped key.
		return data.getSukContactlessUmd();
	}

	@Override
	public byte[] getSukRemotePaymentUmd() {
		return data.getSukRemotePaymentUmd();
	}

	@Override
	public byte[] getSessionKeyContactlessMd() {
		return data.getSessionKeyContactlessMd();
	}

	@Override
	public byte[] getSessionKeyRemotePaymentMd() {
		return data.getSessionKeyRemotePaymentMd();
	}

	@Override
	public byte[] getSessionKeyContactlessUmd() {
		return data.getSessionKeyContactlessUmd();
	}

	@Override
	public byte[] getSessionKeyRemotePaymentUmd() {
		return data.getSessionKeyRemotePaymentUmd();
	}

	@Override
	public void clear() {
		return;
	}

	@Override
	public String getId() {
		// Returns the id built in replenishKeys from the card id and the padded ATC, not the
		// wrapped key's own id.
		return keyId;
	}

	@Override
	public int getAtc() {
		return data.getAtc();
	}

	@Override
	public byte[] getIdn() {
		return data.getIdn();
	}

}
