/*
 * Adapts a newly replenished SingleUseKey into the KeyData record that CardStorage.saveKeys
 * accepts, and reports every such record as unused-active.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.KeyData;

import com.sylatix.mpsdk.componentinterface.SingleUseKey;
import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

final class KeyEntry implements KeyData {

	private String keyId;

	private String timestamp;

	private SingleUseKey data;

	private String cardId;

	private CardKeyManager manager;

	public KeyEntry(CardKeyManager manager, String cardId, String keyId, SingleUseKey data, String timestamp) {
		this.manager = manager;
		this.cardId = cardId;
		this.keyId = keyId;
		this.data = data;
		this.timestamp = timestamp;
	}

	@Override
	public byte[] getKeyData() {
		// Serializes the wrapped key with SessionKeyBundle on each call; discardUnusedKeys and
		// buildStatuses read stored key bytes back with the same class.
		return SessionKeyBundle.serialize(data);
	}

	@Override
	public int getStatusCode() {
		return SingleUseKeyStatus.State.UNUSED_ACTIVE.getCode();
	}

	@Override
	public int getAtc() {
		return data.getAtc();
	}

	@Override
	public String getKeyId() {
		return keyId;
	}

	@Override
	public String getTimestamp() {
		return timestamp;
	}

}
