/*
 * Gson-mapped, serializable description of one investment type: the certificate type concept,
 * amount and day-term data held in InvestmentTypeDataModel, a currency code, the interest payment
 * periodicity options, and an informative message made of a title plus key-value lines. Only
 * getters exist, so instances are filled by deserialization and then read.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CatalogInvestmentTypeModel implements Serializable {

	@SerializedName("CDPType")
	@Expose
	private ConceptModel cdpType;

	/**
	 * Gson matches the annotation string exactly, so the JSON key is read as written here whatever
	 * the Java field is called.
	 */
	@SerializedName("CertificteAmount")
	@Expose
	private InvestmentTypeDataModel certificteAmount;

	@SerializedName("CurrencyType")
	@Expose
	private String currencyType;

	@SerializedName("DaysTerm")
	@Expose
	private InvestmentTypeDataModel daysTerm;

	/**
	 * Gson fills this list in JSON array order; it stays null when the key is absent.
	 */
	@SerializedName("PaymentPeriodicityInterest")
	@Expose
	private List<ConceptModel> paymentPeriodicityInterest;

	@SerializedName("InformativeMessage")
	@Expose
	private InformativeMessage informativeMessage;

	public ConceptModel getCdpType() {
		return cdpType;
	}

	public InvestmentTypeDataModel getCertificteAmount() {
		return certificteAmount;
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public InvestmentTypeDataModel getDaysTerm() {
		return daysTerm;
	}

	public InformativeMessage getInformativeMessage() {
		return informativeMessage;
	}

	public List<ConceptModel> getPaymentPeriodicityInterest() {
		return paymentPeriodicityInterest;
	}

	public static class InformativeMessage implements Serializable {

		@SerializedName("MessagesKeyValue")
		@Expose
		private List<SummaryValuesModel> messagesKeyValue;

		@SerializedName("Title")
		@Expose
		private String title;

		public List<SummaryValuesModel> getMessagesKeyValue() {
			return messagesKeyValue;
		}

		public String getTitle() {
			return title;
		}

	}

}
