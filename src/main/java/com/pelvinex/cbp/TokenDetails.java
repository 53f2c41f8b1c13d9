/*
 * Holds a set of token-related values as a plain mutable carrier: each private field is read and
 * written only through its own public getter and setter pair, with no validation, copying,
 * defaults or derived values. No field depends on another, so callers choose what to fill and in
 * which order, and unset fields stay null. No method is synchronized, so sharing one instance
 * across threads needs outside coordination.
 */
package com.pelvinex.cbp;

import com.pelvinex.cbp.external.common.ExpirationDate;
import com.pelvinex.cbp.external.common.StaticParams;
import com.pelvinex.cbp.sdk.facade.TokenRepersoStatus;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

/**
 * The class declares no constructor, so only the implicit no-argument one exists, and a new object
 * starts with every field null.
 */
public class TokenDetails {
	private String label;
	private String encryptionMeta;
	private TokenKey tokenKey;
	/**
	 * expiration and expiry share a type but are separate fields; setting one leaves the other
	 * unchanged, and neither getter falls back to the other.
	 */
	private ExpirationDate expiration;
	private String metaData;
	private TokenRepersoStatus repersoStatus;
	private ExpirationDate expiry;
	private String tvlsCode;
	private String replenishValue;
	private StaticParams staticParams;
	private String confirmValue;
	private String tokenInfo;
	private String signature;
	private String acknowledgement;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getEncryptionMeta() {
		return encryptionMeta;
	}

	public void setEncryptionMeta(String encryptionMeta) {
		this.encryptionMeta = encryptionMeta;
	}

	public TokenKey getTokenKey() {
		return tokenKey;
	}

	/**
	 * Keeps the reference passed in rather than a copy, so if that TokenKey is mutable, later
	 * changes to it show through getTokenKey.
	 */
	public void setTokenKey(TokenKey tokenKey) {
		this.tokenKey = tokenKey;
	}

	public ExpirationDate getExpiration() {
		return expiration;
	}

	public void setExpiration(ExpirationDate expiration) {
		this.expiration = expiration;
	}

	public String getMetaData() {
		return metaData;
	}

	public void setMetaData(String metaData) {
		this.metaData = metaData;
	}

	public TokenRepersoStatus getRepersoStatus() {
		return repersoStatus;
	}

	public void setRepersoStatus(TokenRepersoStatus repersoStatus) {
		this.repersoStatus = repersoStatus;
	}

	public ExpirationDate getExpiry() {
		return expiry;
	}

	public void setExpiry(ExpirationDate expiry) {
		this.expiry = expiry;
	}

	public String getTvlsCode() {
		return tvlsCode;
	}

	public void setTvlsCode(String tvlsCode) {
		this.tvlsCode = tvlsCode;
	}

	public String getReplenishValue() {
		return replenishValue;
	}

	public void setReplenishValue(String replenishValue) {
		this.replenishValue = replenishValue;
	}

	public StaticParams getStaticParams() {
		return staticParams;
	}

	public void setStaticParams(StaticParams staticParams) {
		this.staticParams = staticParams;
	}

	public String getConfirmValue() {
		return confirmValue;
	}

	public void setConfirmValue(String confirmValue) {
		this.confirmValue = confirmValue;
	}

	public String getTokenInfo() {
		return tokenInfo;
	}

	public void setTokenInfo(String tokenInfo) {
		this.tokenInfo = tokenInfo;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getAcknowledgement() {
		return acknowledgement;
	}

	/**
	 * Like the other setters, this accepts null and overwrites any earlier value without a check.
	 */
	public void setAcknowledgement(String acknowledgement) {
		this.acknowledgement = acknowledgement;
	}
}
