/*
 * Carries cardholder authentication data as an immutable value, with every field final and set
 * once by one of two constructors, and with JSON names given by the field annotations. Equality
 * and hashing look at only four fields (email, localization, terms timestamp and enrollment ID),
 * so the deprecated IP and location fields never affect comparisons.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.tokenization.core.tsp.Localization;

import java.io.Serializable;

/**
 * Entity class to transport Cardholder Authentication Information
 * 
 *
 */
@HstJsonObject
public class CardholderAuthRequest implements Serializable {

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = -8980872764523247868L;

	@HstJsonField("vPanEnrollmentID")
	private final String vPanEnrollmentID;
	
	/**
	 * The three deprecated fields below are still carried and serialized, but equals and hashCode
	 * skip them, so two requests that differ only in these fields compare equal.
	 */
	@HstJsonField("ip4address")
	@Deprecated
	private final String ip4address;
	
	@HstJsonField("location")
	@Deprecated
	private final String location;
	
	@HstJsonField("locationSource")
	@Deprecated
	private final String locationSource;
	
	@HstJsonField("localization")
	private final Localization localization;
	
	@HstJsonField("clientWalletAccountEmailAddress")
	private final String clientWalletAccountEmailAddress;
	
	@HstJsonField("termsAndConditionsTimestamp")
	private final String termsAndConditionsTimestamp;

	/**
	 * Default constructor
	 */
	public CardholderAuthRequest() {
		// Each final field must be assigned exactly once, so the no-argument constructor sets
		// every one to null explicitly.
		this.vPanEnrollmentID = null;
		this.ip4address = null;
		this.location = null;
		this.locationSource = null;
		this.localization = null;
		this.clientWalletAccountEmailAddress = null;
		this.termsAndConditionsTimestamp = null;
	}
	
	/**
	 * Full constructor
	 * 
	 * @param vPanEnrollmentID					VPAN
	 * @param ip4address						IP
	 * @param location							Location
	 * @param locationSource					Source
	 * @param localization						Localization
	 * @param clientWalletAccountEmailAddress	Email
	 * @param termsAndConditionsTimestamp		Timestamp
	 */
	public CardholderAuthRequest(String vPanEnrollmentID, String ip4address,
			String location, String locationSource, Localization localization,
			String clientWalletAccountEmailAddress, String termsAndConditionsTimestamp) {
		super();
		this.vPanEnrollmentID = vPanEnrollmentID;
		this.ip4address = ip4address;
		this.location = location;
		this.locationSource = locationSource;
		this.localization = localization;
		this.clientWalletAccountEmailAddress = clientWalletAccountEmailAddress;
		this.termsAndConditionsTimestamp = termsAndConditionsTimestamp;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to an instance of this class.
        if (other == null || getClass() != other.getClass()) return false;
        CardholderAuthRequest that = (CardholderAuthRequest) other;
		// Each check is null-safe: two nulls count as a match, while null against a non-null value
		// ends the comparison with false.
		if (clientWalletAccountEmailAddress == null ? that.clientWalletAccountEmailAddress != null : 
				!clientWalletAccountEmailAddress.equals(that.clientWalletAccountEmailAddress)) return false;
		if (localization == null ? that.localization != null : 
				!localization.equals(that.localization)) return false;
		if (termsAndConditionsTimestamp == null ? that.termsAndConditionsTimestamp != null : 
				!termsAndConditionsTimestamp.equals(that.termsAndConditionsTimestamp)) return false;
		if (vPanEnrollmentID == null ? that.vPanEnrollmentID != null : 
				!vPanEnrollmentID.equals(that.vPanEnrollmentID)) return false;
		return true;
	}

	/**
	 * Hashes the same four fields that equals compares, which keeps equal objects at equal hash
	 * codes; with all four null the result is 31*31*31*31 = 923521.
	 */
	@Override
	public int hashCode() {
		// basics
		int clientWalletAccountEmailAddressValueSum = clientWalletAccountEmailAddress != null ? 
				clientWalletAccountEmailAddress.hashCode() : 0;
		int localizationValueSum = localization != null ? localization.hashCode() : 0;
		int termsAndConditionsTimestampValueSum = termsAndConditionsTimestamp != null ? 
				termsAndConditionsTimestamp.hashCode() : 0;
		int vPanEnrollmentIDValueSum = vPanEnrollmentID != null ? vPanEnrollmentID.hashCode() : 0;
		
		// hashcode calculation
		return 31 * (31 * (31 * (31 + clientWalletAccountEmailAddressValueSum) +
				localizationValueSum) +
				termsAndConditionsTimestampValueSum) +
				vPanEnrollmentIDValueSum;
	}
	
}
