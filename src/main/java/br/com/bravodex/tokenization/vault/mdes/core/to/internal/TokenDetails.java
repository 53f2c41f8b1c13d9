/*
 * Holds a fixed set of token and account attributes, each mapped to a JSON name through the Hst
 * annotations, and is Serializable with a pinned serialVersionUID. Every field is final, so each
 * constructor assigns all nine. The no-argument constructor leaves all of them null, and each
 * seven-argument constructor fills a different subset and nulls the other two. equals and hashCode
 * use the same seven fields, so objects that are equal also hash alike.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@HstJsonObject
public class TokenDetails implements Serializable {

	/**
	 * Pinned so Java serialization keeps matching this class across builds; change it only when
	 * serialized forms should stop being readable.
	 */
	private static final long serialVersionUID = 6007335839612273314L;

	@HstJsonField("tokenPanSuffix")		
	private final String tokenPanSuffix;
	
	@HstJsonField("accountPanSuffix")
	private final String accountPanSuffix;
	
	@HstJsonField("financialAccountSuffix")
	private final String financialAccountSuffix;
	
	@HstJsonField("alternateAccountIdentifierSuffix")
	private final String alternateAccountIdentifierSuffix;
	
	/**
	 * The only field carrying HstJsonSensitive; what that mark causes is decided by the JSON
	 * library, not here.
	 */
	@HstJsonField("tokenExpiry")	
	@HstJsonSensitive
	private final String tokenExpiry;
	
	@HstJsonField("dsrpCapable")
	private final Boolean dsrpCapable;
	
	@HstJsonField("tokenAssuranceLevel")
	private final Integer tokenAssuranceLevel;

	@HstJsonField("accountPanExpiry")
	private final String accountPanExpiry;

	@HstJsonField("productCategory")
	private final String productCategory;
	
	
	/**
	 * Because the fields are final, each must be assigned even when the value is null; leaving one
	 * out will not compile.
	 */
	public TokenDetails() {
		super();
		this.tokenPanSuffix = null;
		this.accountPanSuffix = null;
		this.financialAccountSuffix = null;
		this.alternateAccountIdentifierSuffix = null;
		this.tokenExpiry = null;
		this.dsrpCapable = null;
		this.tokenAssuranceLevel = null;
		this.accountPanExpiry = null;
		this.productCategory = null;
	}
	
	
	/**
	 * Sets exactly the seven fields that equals and hashCode compare, while accountPanExpiry and
	 * productCategory stay null.
	 */
	public TokenDetails(final String tokenPanSuffix, final String accountPanSuffix, final String financialAccountSuffix,
			final String alternateAccountIdentifierSuffix, final String tokenExpiry, final Boolean dsrpCapable,
			final Integer tokenAssuranceLevel) {
		super();
		this.tokenPanSuffix = tokenPanSuffix;
		this.accountPanSuffix = accountPanSuffix;
		this.financialAccountSuffix = financialAccountSuffix;
		this.alternateAccountIdentifierSuffix = alternateAccountIdentifierSuffix;
		this.tokenExpiry = tokenExpiry;
		this.dsrpCapable = dsrpCapable;
		this.tokenAssuranceLevel = tokenAssuranceLevel;
		this.accountPanExpiry = null;
		this.productCategory = null;
	}
	
	
	/**
	 * Takes accountPanExpiry and productCategory in place of the two identifier suffixes, which
	 * stay null; tokenExpiry is the third argument here, not the fifth as in the other
	 * constructor.
	 */
	public TokenDetails(final String tokenPanSuffix, final String accountPanSuffix, 
			      final String tokenExpiry, final Boolean dsrpCapable,
			      final Integer tokenAssuranceLevel,
			      final String accountPanExpiry,
			      final String productCategory) {
		super();
		this.tokenPanSuffix = tokenPanSuffix;
		this.accountPanSuffix = accountPanSuffix;
		this.tokenExpiry = tokenExpiry;
		this.dsrpCapable = dsrpCapable;
		this.tokenAssuranceLevel = tokenAssuranceLevel;
		this.accountPanExpiry = accountPanExpiry;
		this.productCategory = productCategory;
		this.financialAccountSuffix = null;
		this.alternateAccountIdentifierSuffix = null;
	}


	@Override
	public int hashCode() {
		// Folds seven fields with multiplier 31, with null counting as 0, in int arithmetic that
		// wraps on overflow. With all fields null, the result is 31^7 = 27512614111, which wraps
		// to 1742810335.
		final int prime = 31;
		int result = 1;
		// accountPanExpiry and productCategory take no part, matching equals, so objects differing
		// only in them hash alike.
		result = prime * result + (this.accountPanSuffix == null ? 0 : this.accountPanSuffix.hashCode());
		result = prime * result + (this.alternateAccountIdentifierSuffix == null ? 0 : this.alternateAccountIdentifierSuffix.hashCode());
		result = prime * result + (this.dsrpCapable == null ? 0 : this.dsrpCapable.hashCode());
		result = prime * result + (this.financialAccountSuffix == null ? 0 : this.financialAccountSuffix.hashCode());
		result = prime * result + (this.tokenAssuranceLevel == null ? 0 : this.tokenAssuranceLevel.hashCode());
		result = prime * result + (this.tokenExpiry == null ? 0 : this.tokenExpiry.hashCode());
		result = prime * result + (this.tokenPanSuffix == null ? 0 : this.tokenPanSuffix.hashCode());
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		// A reference to the same object skips every field check and returns true in the outer
		// else.
		if (this != obj) {
			if (obj == null) {
				return false;
			} else if (getClass() != obj.getClass()) {
				return false;
			} else {
				TokenDetails other = (TokenDetails) obj;
				// Each field check is null-safe: both null counts as a match, only one null fails,
				// and the first mismatch returns false.
				if (this.accountPanSuffix == null) {
					if (other.accountPanSuffix != null) {
						return false;
					}
				} else if (!this.accountPanSuffix.equals(other.accountPanSuffix)) {
					return false;
				}
				if (this.alternateAccountIdentifierSuffix == null) {
					if (other.alternateAccountIdentifierSuffix != null) {
						return false;
					}
				} else if (!this.alternateAccountIdentifierSuffix.equals(other.alternateAccountIdentifierSuffix)) {
					return false;
				}
				if (this.dsrpCapable == null) {
					if (other.dsrpCapable != null) {
						return false;
					}
				} else if (!this.dsrpCapable.equals(other.dsrpCapable)) {
					return false;
				}
				if (this.financialAccountSuffix == null) {
					if (other.financialAccountSuffix != null) {
						return false;
					}
				} else if (!this.financialAccountSuffix.equals(other.financialAccountSuffix)) {
					return false;
				}
				if (this.tokenAssuranceLevel == null) {
					if (other.tokenAssuranceLevel != null) {
						return false;
					}
				} else if (!this.tokenAssuranceLevel.equals(other.tokenAssuranceLevel)) {
					return false;
				}
				if (this.tokenExpiry == null) {
					if (other.tokenExpiry != null) {
						return false;
					}
				} else if (!this.tokenExpiry.equals(other.tokenExpiry)) {
					return false;
				}
				if (this.tokenPanSuffix == null) {
					if (other.tokenPanSuffix != null) {
						return false;
					}
				} else if (!this.tokenPanSuffix.equals(other.tokenPanSuffix)) {
					return false;
				}
				// Reached only when all seven compared fields match; accountPanExpiry and
				// productCategory are never examined.
				return true;
			}
		} else {
			return true;
		}
	}
}
