/*
 * Gson-mapped, serializable summary of one certificate: its number, currency, short name, a masked
 * amount string for display and the invested amount as a number.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateDataModel implements Serializable {

	@SerializedName("CertificateAmountMasked")
	@Expose
	private String certificateAmountMasked;

	@SerializedName("CertificateNumber")
	@Expose
	private String certificateNumber;

	@SerializedName("Currency")
	@Expose
	private String currency;

	/**
	 * A primitive double, so a missing or null JSON value leaves it at 0.0 rather than null.
	 */
	@SerializedName("Investment")
	@Expose
	private double investment;

	@SerializedName("Shortname")
	@Expose
	private String shortname;

	public String getCertificateAmountMasked() {
		return certificateAmountMasked;
	}

	public String getCertificateNumber() {
		return certificateNumber;
	}

	public String getCurrency() {
		return currency;
	}

	public double getInvestment() {
		return investment;
	}

	public String getShortname() {
		return shortname;
	}

}
