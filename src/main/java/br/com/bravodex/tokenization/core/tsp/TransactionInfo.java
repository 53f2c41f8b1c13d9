/*
 * Holds one transaction's details as a Serializable record whose fields map to JSON keys through
 * HstJsonField, and exposes most of them through getters. The no-arg constructor gives null, zero
 * or false defaults, and the sixteen-argument constructor copies each argument into its field
 * unchecked.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class TransactionInfo implements Serializable {

	/**
	 * Fixing the serial version makes Java serialization compare against this value instead of one
	 * computed from the class shape.
	 */
	private static final long serialVersionUID = 5912684057653320873L;

	public TransactionInfo() {
		this.vProvisionedTokenID = null;
		this.transactionID = null;
		this.transactionType = 0;
		this.transactionDate = null;
		this.currencyCode = null;
		this.merchantName = null;
		this.amount = null;
		// transactionStatus copies transactionType, so both end up as the boxed Integer 0, not
		// null.
		this.transactionStatus = this.transactionType;
		this.industryCatgCode = null;
		this.industryCatgName = null;
		this.merchantCategoryCode = null;
		this.merchantCategoryName = null;
		this.merchantZipCode = null;
		this.merchantCity = null;
		this.tokenized = false;
		this.atc = null;
	}

	/**
	 * Arguments are stored as given, nulls included; tokenId goes into vProvisionedTokenID and the
	 * last parameter, x, into atc.
	 */
	public TransactionInfo(String tokenId, String transactionId, Integer transactionType, String transactionDate,
			String currencyCode, String merchantName, String amount, Integer transactionStatus,
			String industryCatgCode, String industryCatgName, String merchantCategoryCode, String merchantCategoryName,
			String merchantZipCode, String merchantCity, boolean tokenized, String x) {
		this.vProvisionedTokenID = tokenId;
		this.transactionID = transactionId;
		this.transactionType = transactionType;
		this.transactionDate = transactionDate;
		this.currencyCode = currencyCode;
		this.merchantName = merchantName;
		this.amount = amount;
		this.transactionStatus = transactionStatus;
		this.industryCatgCode = industryCatgCode;
		this.industryCatgName = industryCatgName;
		this.merchantCategoryCode = merchantCategoryCode;
		this.merchantCategoryName = merchantCategoryName;
		this.merchantZipCode = merchantZipCode;
		this.merchantCity = merchantCity;
		this.tokenized = tokenized;
		this.atc = x;
	}

	@HstJsonField("vProvisionedTokenID")
	private final String vProvisionedTokenID;

	@HstJsonField("transactionID")
	private final String transactionID;

	@HstJsonField("transactionType")
	private final Integer transactionType;
	@HstJsonField("transactionDate")
	private final String transactionDate;
	@HstJsonField("currencyCode")
	private final String currencyCode;
	@HstJsonField("merchantName")
	private final String merchantName;
	@HstJsonField("amount")
	private final String amount;
	@HstJsonField("transactionStatus")
	private final Integer transactionStatus;
	/**
	 * These four fields are not final, unlike the others, though nothing in this class reassigns
	 * them after construction.
	 */
	@HstJsonField("industryCatgCode")
	private String industryCatgCode;
	@HstJsonField("industryCatgName")
	private String industryCatgName;
	/**
	 * merchantCategoryCode and merchantCategoryName use the JSON keys "industryCode" and
	 * "industryName", separate from the "industryCatgCode" and "industryCatgName" keys above.
	 */
	@HstJsonField("industryCode")
	private String merchantCategoryCode;
	@HstJsonField("industryName")
	private String merchantCategoryName;
	@HstJsonField("merchantZipCode")
	private final String merchantZipCode;
	@HstJsonField("merchantCity")
	private final String merchantCity;
	/**
	 * The tokenized flag is keyed "usingThisToken" in JSON.
	 */
	@HstJsonField("usingThisToken")
	private final boolean tokenized;
	/**
	 * atc is set only from the constructor's last argument, and this class offers no getter for
	 * it.
	 */
	@HstJsonField("atc")
	private final String atc;

	public final String getVProvisionedTokenId() {
		return this.vProvisionedTokenID;
	}

	public final String getTransactionId() {
		return this.transactionID;
	}

	/**
	 * Boxed Integer, so it can be null when the full constructor receives null; unboxing it would
	 * then throw NullPointerException.
	 */
	public final Integer getTransactionType() {
		return this.transactionType;
	}

	public final String getTransactionDate() {
		return this.transactionDate;
	}

	public final String getCurrencyCode() {
		return this.currencyCode;
	}

	public final String getMerchantName() {
		return this.merchantName;
	}

	public final String getAmount() {
		return this.amount;
	}

	public final Integer getTransactionStatus() {
		return this.transactionStatus;
	}

	public final String getIndustryCatgCode() {
		return this.industryCatgCode;
	}

	public final String getIndustryCatgName() {
		return this.industryCatgName;
	}

	public final String getMerchantCategoryCode() {
		return this.merchantCategoryCode;
	}

	public final String getMerchantCategoryName() {
		return this.merchantCategoryName;
	}

	public final String getMerchantZipCode() {
		return this.merchantZipCode;
	}

	public final String getMerchantCity() {
		return this.merchantCity;
	}

	public final boolean isTokenized() {
		return this.tokenized;
	}

}
