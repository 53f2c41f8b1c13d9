package com.sylatix.mpsdk.remotemanagement.json.credentials;

import flexjson.JSON;

/**
 * One set of payment credentials in a replenish response: the ATC, the IDN and the contactless
 * and DSRP session keys, each as the byte arrays ReplenishResponse binds them to.
 */
public class TransactionCredentialData {
	@JSON(name = "atc")
	private int atc;
	@JSON(name = "idn")
	private byte[] idn;
	@JSON(name = "contactlessMdSessionKey")
	private byte[] contactlessMdSessionKey;
	@JSON(name = "contactlessUmdSingleUseKey")
	private byte[] contactlessUmdSingleUseKey;
	@JSON(name = "contactlessUmdSessionKey")
	private byte[] contactlessUmdSessionKey;
	@JSON(name = "dsrpMdSessionKey")
	private byte[] dsrpMdSessionKey;
	@JSON(name = "dsrpUmdSingleUseKey")
	private byte[] dsrpUmdSingleUseKey;
	@JSON(name = "dsrpUmdSessionKey")
	private byte[] dsrpUmdSessionKey;

	public int getAtc() {
		return atc;
	}

	public void setAtc(final int pAtc) {
		atc = pAtc;
	}

	public byte[] getIdn() {
		return idn;
	}

	public void setIdn(final byte[] pIdn) {
		idn = pIdn;
	}

	public byte[] getContactlessMdSessionKey() {
		return contactlessMdSessionKey;
	}

	public void setContactlessMdSessionKey(final byte[] pKey) {
		contactlessMdSessionKey = pKey;
	}

	public byte[] getContactlessUmdSingleUseKey() {
		return contactlessUmdSingleUseKey;
	}

	public void setContactlessUmdSingleUseKey(final byte[] pKey) {
		contactlessUmdSingleUseKey = pKey;
	}

	public byte[] getContactlessUmdSessionKey() {
		return contactlessUmdSessionKey;
	}

	public void setContactlessUmdSessionKey(final byte[] pKey) {
		contactlessUmdSessionKey = pKey;
	}

	public byte[] getDsrpMdSessionKey() {
		return dsrpMdSessionKey;
	}

	public void setDsrpMdSessionKey(final byte[] pKey) {
		dsrpMdSessionKey = pKey;
	}

	public byte[] getDsrpUmdSingleUseKey() {
		return dsrpUmdSingleUseKey;
	}

	public void setDsrpUmdSingleUseKey(final byte[] pKey) {
		dsrpUmdSingleUseKey = pKey;
	}

	public byte[] getDsrpUmdSessionKey() {
		return dsrpUmdSessionKey;
	}

	public void setDsrpUmdSessionKey(final byte[] pKey) {
		dsrpUmdSessionKey = pKey;
	}
}
