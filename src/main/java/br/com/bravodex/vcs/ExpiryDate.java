/*
 * Holds a card expiry month and year as strings, serialized under the JSON keys month and year.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import com.google.gson.Gson;

import java.io.Serializable;

@HstJsonObject
public class ExpiryDate implements Serializable {

	private static int state;

	private static final long serialVersionUID = 4231741016351843980L;

	private static int lastState = 1;

	@HstJsonField(value = "month")
	private String month;

	@HstJsonField(value = "year")
	private String year;

	public ExpiryDate() {
	}

	public ExpiryDate(String month, String year) {
		this.month = month;
		this.year = year;
	}

	@Override
	public String toString() {
		// Gson writes the instance fields by name, so month "03" and year "27" become
		// {"month":"03","year":"27"}; by default Gson leaves out null fields.
		String objectToJson = new Gson().toJson(this);
		int i = state;
		int i2 = ((i | 14) << 1) - (i ^ 14);
		int i3 = ~i2 + (i2 << 1);
		lastState = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return objectToJson;
	}
}
