/*
 * One exchange rate entry: a description, a symbol, and purchase and sale rates kept as boxed
 * Doubles, so a missing value stays null instead of becoming 0.0.
 */
package tns.bcr.banca.movil.model;

import java.util.HashMap;
import java.util.Map;

public class ChangeRateDataModel {
	
	private String Description;
	
	private Double Purchase;
	
	private Double Sale;
	
	private String Symbol;
	
	private Map<String, Object> additionalProperties = new HashMap<>();
	
	public ChangeRateDataModel() {
		super();
	}

	public String getDescription() {
		return Description;
	}

	public Double getPurchase() {
		return Purchase;
	}

	public Double getSale() {
		return Sale;
	}

	public String getSymbol() {
		return Symbol;
	}

	public void setDescription(String description) {
		Description = description;
	}

}
