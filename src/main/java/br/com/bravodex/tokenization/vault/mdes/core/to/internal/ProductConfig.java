/*
 * Holds a card product's display and contact settings as an immutable value. It has twenty fields:
 * nineteen Strings and one nested IssuerIntents. Each field's HstJsonField value is the same text
 * as the field name. Instances are built once through a constructor and never change, since every
 * field is final and there are no setters. equals and hashCode both walk all twenty fields in the
 * same alphabetical order, so equal instances always hash alike.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class ProductConfig implements Serializable {

	/**
	 * Java serialization checks this number. Changing it makes streams written under the old value
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 6670518019723635869L;

	/**
	 * The JSON key is the annotation's value, not the field name. Renaming a field without also
	 * changing its annotation keeps the old key.
	 */
	@HstJsonField("brandLogoAssetId")
	private final String brandLogoAssetId;

	@HstJsonField("issuerLogoAssetId")
	private final String issuerLogoAssetId;

	/**
	 * Held as text rather than a boolean. equals compares it case-sensitively, so "true" and
	 * "TRUE" make two configs unequal.
	 */
	@HstJsonField("isCoBranded")
	private final String isCoBranded;

	@HstJsonField("coBrandName")
	private final String coBrandName;

	@HstJsonField("coBrandLogoAssetId")
	private final String coBrandLogoAssetId;

	@HstJsonField("cardBackgroundCombinedAssetId")
	private final String cardBackgroundCombinedAssetId;

	@HstJsonField("cardBackgroundAssetId")
	private final String cardBackgroundAssetId;
	
	@HstJsonField("iconAssetId")
	private final String iconAssetId;
	
	@HstJsonField("foregroundColor")
	private final String foregroundColor;
	
	@HstJsonField("issuerName")
	private final String issuerName;

	@HstJsonField("shortDescription")
	private final String shortDescription;

	@HstJsonField("longDescription")
	private final String longDescription;

	@HstJsonField("customerServiceUrl")
	private final String customerServiceUrl;

	@HstJsonField("customerServiceEmail")
	private final String customerServiceEmail;

	@HstJsonField("customerServicePhoneNumber")
	private final String customerServicePhoneNumber;

	/**
	 * The only field that is not a String. Serializing a ProductConfig with a non-null value needs
	 * IssuerIntents to be Serializable, or writing fails with NotSerializableException.
	 */
	@HstJsonField("issuerMobileApp")
	private final IssuerIntents issuerMobileApp;

	@HstJsonField("onlineBankingLoginUrl")
	private final String onlineBankingLoginUrl;

	@HstJsonField("termsAndConditionsUrl")
	private final String termsAndConditionsUrl;

	@HstJsonField("privacyPolicyUrl")
	private final String privacyPolicyUrl;

	@HstJsonField("issuerProductConfigCode")
	private final String issuerProductConfigCode;

	/**
	 * Final fields must each be assigned in every constructor, so all twenty are set to null
	 * explicitly. Any two instances built here are equal and share one hash code: 31 to the
	 * twentieth power, wrapped to int.
	 */
	public ProductConfig() {
		this.brandLogoAssetId = null;
		this.issuerLogoAssetId = null;
		this.isCoBranded = null;
		this.coBrandName = null;
		this.coBrandLogoAssetId = null;
		this.cardBackgroundCombinedAssetId = null;
		this.cardBackgroundAssetId = null;
		this.iconAssetId = null;
		this.foregroundColor = null;
		this.issuerName = null;
		this.shortDescription = null;
		this.longDescription = null;
		this.customerServiceUrl = null;
		this.customerServiceEmail = null;
		this.customerServicePhoneNumber = null;
		this.issuerMobileApp = null;
		this.onlineBankingLoginUrl = null;
		this.termsAndConditionsUrl = null;
		this.privacyPolicyUrl = null;
		this.issuerProductConfigCode = null;
	}

	/**
	 * Stores each argument reference as given, with no null checks or validation. The parameter
	 * order follows field declaration order, not the alphabetical order used by equals and
	 * hashCode. Most parameters are adjacent Strings, so swapping two arguments still compiles and
	 * goes unnoticed.
	 */
	public ProductConfig(final String brandLogoAssetId,
			final String issuerLogoAssetId,
			final String isCoBranded,
			final String coBrandName,
			final String coBrandLogoAssetId,
			final String cardBackgroundCombinedAssetId,
			final String cardBackgroundAssetId,
			final String iconAssetId,
			final String foregroundColor,
			final String issuerName,
			final String shortDescription,
			final String longDescription,
			final String customerServiceUrl,
			final String customerServiceEmail,
			final String customerServicePhoneNumber,
			final IssuerIntents issuerMobileApp,
			final String onlineBankingLoginUrl,
			final String termsAndConditionsUrl,
			final String privacyPolicyUrl,
			final String issuerProductConfigCode) {
		this.brandLogoAssetId = brandLogoAssetId;
		this.issuerLogoAssetId = issuerLogoAssetId;
		this.isCoBranded = isCoBranded;
		this.coBrandName = coBrandName;
		this.coBrandLogoAssetId = coBrandLogoAssetId;
		this.cardBackgroundCombinedAssetId = cardBackgroundCombinedAssetId;
		this.cardBackgroundAssetId = cardBackgroundAssetId;
		this.iconAssetId = iconAssetId;
		this.foregroundColor = foregroundColor;
		this.issuerName = issuerName;
		this.shortDescription = shortDescription;
		this.longDescription = longDescription;
		this.customerServiceUrl = customerServiceUrl;
		this.customerServiceEmail = customerServiceEmail;
		this.customerServicePhoneNumber = customerServicePhoneNumber;
		this.issuerMobileApp = issuerMobileApp;
		this.onlineBankingLoginUrl = onlineBankingLoginUrl;
		this.termsAndConditionsUrl = termsAndConditionsUrl;
		this.privacyPolicyUrl = privacyPolicyUrl;
		this.issuerProductConfigCode = issuerProductConfigCode;
	}

	@Override
	public boolean equals(final Object obj) {
		// Identity shortcut: an instance always equals itself without comparing fields.
		if (this == obj) {
			return true;
		}
		// The equals contract requires false for null. This check also keeps the getClass call
		// below from throwing.
		if (obj == null) {
			return false;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
		// plain ProductConfig, even with identical fields. This keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		// The cast cannot fail here, because the class check above already returned false for any
		// other runtime class.
		final ProductConfig other = (ProductConfig) obj;
		// Each field uses the same pattern: null matches only null, otherwise String.equals
		// decides. The method returns at the first field that differs, so later fields are not
		// looked at.
		if (this.brandLogoAssetId == null) {
			if (other.brandLogoAssetId != null) {
				return false;
			}
		} else if (!this.brandLogoAssetId.equals(other.brandLogoAssetId)) {
			return false;
		}
		if (this.cardBackgroundAssetId == null) {
			if (other.cardBackgroundAssetId != null) {
				return false;
			}
		} else if (!this.cardBackgroundAssetId.equals(other.cardBackgroundAssetId)) {
			return false;
		}
		if (this.cardBackgroundCombinedAssetId == null) {
			if (other.cardBackgroundCombinedAssetId != null) {
				return false;
			}
		} else if (!this.cardBackgroundCombinedAssetId.equals(other.cardBackgroundCombinedAssetId)) {
			return false;
		}
		if (this.coBrandLogoAssetId == null) {
			if (other.coBrandLogoAssetId != null) {
				return false;
			}
		} else if (!this.coBrandLogoAssetId.equals(other.coBrandLogoAssetId)) {
			return false;
		}
		if (this.coBrandName == null) {
			if (other.coBrandName != null) {
				return false;
			}
		} else if (!this.coBrandName.equals(other.coBrandName)) {
			return false;
		}
		if (this.customerServiceEmail == null) {
			if (other.customerServiceEmail != null) {
				return false;
			}
		} else if (!this.customerServiceEmail.equals(other.customerServiceEmail)) {
			return false;
		}
		if (this.customerServicePhoneNumber == null) {
			if (other.customerServicePhoneNumber != null) {
				return false;
			}
		} else if (!this.customerServicePhoneNumber.equals(other.customerServicePhoneNumber)) {
			return false;
		}
		if (this.customerServiceUrl == null) {
			if (other.customerServiceUrl != null) {
				return false;
			}
		} else if (!this.customerServiceUrl.equals(other.customerServiceUrl)) {
			return false;
		}
		if (this.foregroundColor == null) {
			if (other.foregroundColor != null) {
				return false;
			}
		} else if (!this.foregroundColor.equals(other.foregroundColor)) {
			return false;
		}
		if (this.iconAssetId == null) {
			if (other.iconAssetId != null) {
				return false;
			}
		} else if (!this.iconAssetId.equals(other.iconAssetId)) {
			return false;
		}
		// Compared as plain text, like the other String fields, with no parsing of its value.
		if (this.isCoBranded == null) {
			if (other.isCoBranded != null) {
				return false;
			}
		} else if (!this.isCoBranded.equals(other.isCoBranded)) {
			return false;
		}
		if (this.issuerLogoAssetId == null) {
			if (other.issuerLogoAssetId != null) {
				return false;
			}
		} else if (!this.issuerLogoAssetId.equals(other.issuerLogoAssetId)) {
			return false;
		}
		// Equality of this nested object depends on IssuerIntents's own equals. The hashCode
		// branch depends on its hashCode in the same way.
		if (this.issuerMobileApp == null) {
			if (other.issuerMobileApp != null) {
				return false;
			}
		} else if (!this.issuerMobileApp.equals(other.issuerMobileApp)) {
			return false;
		}
		if (this.issuerName == null) {
			if (other.issuerName != null) {
				return false;
			}
		} else if (!this.issuerName.equals(other.issuerName)) {
			return false;
		}
		if (this.issuerProductConfigCode == null) {
			if (other.issuerProductConfigCode != null) {
				return false;
			}
		} else if (!this.issuerProductConfigCode.equals(other.issuerProductConfigCode)) {
			return false;
		}
		if (this.longDescription == null) {
			if (other.longDescription != null) {
				return false;
			}
		} else if (!this.longDescription.equals(other.longDescription)) {
			return false;
		}
		if (this.onlineBankingLoginUrl == null) {
			if (other.onlineBankingLoginUrl != null) {
				return false;
			}
		} else if (!this.onlineBankingLoginUrl.equals(other.onlineBankingLoginUrl)) {
			return false;
		}
		if (this.privacyPolicyUrl == null) {
			if (other.privacyPolicyUrl != null) {
				return false;
			}
		} else if (!this.privacyPolicyUrl.equals(other.privacyPolicyUrl)) {
			return false;
		}
		if (this.shortDescription == null) {
			if (other.shortDescription != null) {
				return false;
			}
		} else if (!this.shortDescription.equals(other.shortDescription)) {
			return false;
		}
		if (this.termsAndConditionsUrl == null) {
			if (other.termsAndConditionsUrl != null) {
				return false;
			}
		} else if (!this.termsAndConditionsUrl.equals(other.termsAndConditionsUrl)) {
			return false;
		}
		// Reached only when all twenty fields matched, including the nested issuerMobileApp.
		return true;
	}

	@Override
	public int hashCode() {
		// Reused for each field in turn. It holds that field's hash, or 0 when the field is null,
		// so null fields never throw.
		int hashCode;
		if (this.brandLogoAssetId == null) {
			hashCode = 0;
		} else {
			hashCode = this.brandLogoAssetId.hashCode();
		}
		// The seed is 31 * 1 plus the first field's hash. For example, brandLogoAssetId "a" (hash
		// 97) gives 128. If cardBackgroundAssetId is then null, the next step gives 31 * 128 + 0 =
		// 3968.
		int result = 31 * 1 + hashCode;
		if (this.cardBackgroundAssetId == null) {
			hashCode = 0;
		} else {
			hashCode = this.cardBackgroundAssetId.hashCode();
		}
		// Multiplying by 31 before adding makes the hash depend on field order. Swapping values
		// between two fields usually changes it. Int overflow wraps silently, so negative results
		// are normal.
		result = 31 * result + hashCode;
		if (this.cardBackgroundCombinedAssetId == null) {
			hashCode = 0;
		} else {
			hashCode = this.cardBackgroundCombinedAssetId.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.coBrandLogoAssetId == null) {
			hashCode = 0;
		} else {
			hashCode = this.coBrandLogoAssetId.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.coBrandName == null) {
			hashCode = 0;
		} else {
			hashCode = this.coBrandName.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.customerServiceEmail == null) {
			hashCode = 0;
		} else {
			hashCode = this.customerServiceEmail.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.customerServicePhoneNumber == null) {
			hashCode = 0;
		} else {
			hashCode = this.customerServicePhoneNumber.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.customerServiceUrl == null) {
			hashCode = 0;
		} else {
			hashCode = this.customerServiceUrl.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.foregroundColor == null) {
			hashCode = 0;
		} else {
			hashCode = this.foregroundColor.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.iconAssetId == null) {
			hashCode = 0;
		} else {
			hashCode = this.iconAssetId.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.isCoBranded == null) {
			hashCode = 0;
		} else {
			hashCode = this.isCoBranded.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.issuerLogoAssetId == null) {
			hashCode = 0;
		} else {
			hashCode = this.issuerLogoAssetId.hashCode();
		}
		result = 31 * result + hashCode;
		// Delegates to IssuerIntents.hashCode, which must agree with its equals for this class's
		// contract to hold.
		if (this.issuerMobileApp == null) {
			hashCode = 0;
		} else {
			hashCode = this.issuerMobileApp.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.issuerName == null) {
			hashCode = 0;
		} else {
			hashCode = this.issuerName.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.issuerProductConfigCode == null) {
			hashCode = 0;
		} else {
			hashCode = this.issuerProductConfigCode.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.longDescription == null) {
			hashCode = 0;
		} else {
			hashCode = this.longDescription.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.onlineBankingLoginUrl == null) {
			hashCode = 0;
		} else {
			hashCode = this.onlineBankingLoginUrl.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.privacyPolicyUrl == null) {
			hashCode = 0;
		} else {
			hashCode = this.privacyPolicyUrl.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.shortDescription == null) {
			hashCode = 0;
		} else {
			hashCode = this.shortDescription.hashCode();
		}
		result = 31 * result + hashCode;
		if (this.termsAndConditionsUrl == null) {
			hashCode = 0;
		} else {
			hashCode = this.termsAndConditionsUrl.hashCode();
		}
		// The last field is folded straight into the return. Adding a field means extending both
		// this chain and equals, or equal objects may hash differently.
		return 31 * result + hashCode;
	}

}
