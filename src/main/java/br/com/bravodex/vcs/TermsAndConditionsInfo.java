/*
 * Holds the terms-and-conditions part of a card eligibility response: a TimedValue receipt, the
 * terms text, the terms id and, optionally, the host that answered. Every constructor assigns all
 * four final fields, leaving any it is not given as null, so an instance cannot change after it is
 * built. Each getter returns its field directly. Equality and hashing use the receipt, terms data
 * and terms id, but not responseHost.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.TimedValue;

/**
 * Modelo que encapsula informações de termos e condições obtido por meio da resposta de uma <b>eligibilidade do
 * cartão.</b> O mesmo recebe a resposta da eligibilidade, a informação do termo e o próprio termo para identificar
 * que o um cartão necessita de tal operação.<br>
 * Este objeto poderá conter a informação do host de resposta.
 */
@HstJsonObject
public class TermsAndConditionsInfo implements Serializable {

	/**
	 * Java serialization checks this value against the one in a serialized stream, so changing it
	 * makes instances serialized earlier fail to read back.
	 */
	private static final long serialVersionUID = -6473000531202375575L;

	// ====================================================================================================
	// CAMPOS OBJETO 
	// ====================================================================================================
	@HstJsonField("eligibilityReceipt") final private TimedValue eligibilityReceipt;
	@HstJsonField("termsAndConditionsData") @HstJsonSensitive final private String termsAndConditionsData;
	@HstJsonField("termsAndConditionsId") final private String termsAndConditionsId;
	@HstJsonField("responseHost") final private String responseHost;	
	
	

	/**
	 * Leaves every field null, so each getter returns null and any two instances built this way
	 * are equal.
	 */
	public TermsAndConditionsInfo() {
		this.eligibilityReceipt = null;
		this.termsAndConditionsData = null;
		this.termsAndConditionsId = null;
		this.responseHost = null;
	}

	public final String termsData() {
		return this.termsAndConditionsData;
	}

	public final String termsId() {
		return this.termsAndConditionsId;
	}

	/**
	 * Gives the same result as the four-argument constructor called with a null responseHost.
	 */
	public TermsAndConditionsInfo(TimedValue eligibilityReceipt, String termsAndConditionsData,
			String termsAndConditionsId) {
		this.eligibilityReceipt = eligibilityReceipt;
		this.termsAndConditionsData = termsAndConditionsData;
		this.termsAndConditionsId = termsAndConditionsId;
		this.responseHost = null;
	}

	public TermsAndConditionsInfo(TimedValue eligibilityReceipt,String termsAndConditionsData,String termsAndConditionsId, String responseHost) {
        this.eligibilityReceipt = eligibilityReceipt;
        this.termsAndConditionsData = termsAndConditionsData;
        this.termsAndConditionsId = termsAndConditionsId;
        this.responseHost = responseHost;
    }

    public final String responseHostValue() {
        return responseHost;
    }

    public final TimedValue eligibility() {
        return eligibilityReceipt;
    }

    /**
     * The getClass comparison means a subclass instance never equals a base instance. Each field
     * is compared with null-safe equals, so two nulls match. Two objects that differ only in
     * responseHost are equal.
     */
    @Override public boolean equals(final Object obj)
	{
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (this.getClass() != obj.getClass()) {
			return false;
		}

		final TermsAndConditionsInfo other = (TermsAndConditionsInfo) obj;
		if (this.eligibilityReceipt == null) {
			if (other.eligibilityReceipt != null) {
				return false;
			}
		} else if (!this.eligibilityReceipt.equals(other.eligibilityReceipt)) {
			return false;
		}

		if (this.termsAndConditionsData == null) {
			if (other.termsAndConditionsData != null) {
				return false;
			}
		} else if (!this.termsAndConditionsData.equals(other.termsAndConditionsData)) {
			return false;
		}

		if (this.termsAndConditionsId == null) {
			if (other.termsAndConditionsId != null) {
				return false;
			}
		} else if (!this.termsAndConditionsId.equals(other.termsAndConditionsId)) {
			return false;
		}

		return true;
	}
    
    /**
     * Uses the same three fields as equals, so equal objects hash alike. When all three are null,
     * the result is ((1·31)·31)·31 = 29791.
     */
    @Override public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result =
			prime * result + ((this.eligibilityReceipt == null) ? 0 : this.eligibilityReceipt.hashCode());
		result = prime * result + ((this.termsAndConditionsData == null) ? 0 :
			this.termsAndConditionsData.hashCode());
		result = prime * result + ((this.termsAndConditionsId == null) ? 0 :
			this.termsAndConditionsId.hashCode());
		return result;
    }
    

}
