/*
 * Holds three optional strings as a serializable value object, each mapped to a JSON field of the
 * same name through the HstJsonField annotations. Equality and hashing both use all three fields
 * and treat nulls as values.
 */
package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class DpaInfo implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -687991492884005033L;

	@HstJsonField("dpaName")
	private String dpaName;

	@HstJsonField("dpaLocale")
	private String dpaLocale;

	@HstJsonField("dpaPresentationName")
	private String dpaPresentationName;

	public DpaInfo() {
		this.dpaName = null;
		this.dpaLocale = null;
		this.dpaPresentationName = null;
	}

	public DpaInfo(String dpaName, String dpaLocale, String dpaPresentationName) {
		this.dpaName = dpaName;
		this.dpaLocale = dpaLocale;
		this.dpaPresentationName = dpaPresentationName;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing exact classes, not instanceof, means a subclass instance never equals a
		// DpaInfo, which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		DpaInfo other = (DpaInfo) obj;
		if (dpaName == null) {
			if (other.dpaName != null) {
				return false;
			}
		} else if (!dpaName.equals(other.dpaName)) {
			return false;
		}
		if (dpaLocale == null) {
			if (other.dpaLocale != null) {
				return false;
			}
		} else if (!dpaLocale.equals(other.dpaLocale)) {
			return false;
		}
		if (dpaPresentationName == null) {
			if (other.dpaPresentationName != null) {
				return false;
			}
		} else if (!dpaPresentationName.equals(other.dpaPresentationName)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Nulls count as 0, so an instance with all fields null hashes to ((31*1)*31)*31 = 29791.
		int result = 1;
		result = 31 * result + (dpaName == null ? 0 : dpaName.hashCode());
		result = 31 * result + (dpaLocale == null ? 0 : dpaLocale.hashCode());
		result = 31 * result + (dpaPresentationName == null ? 0 : dpaPresentationName.hashCode());
		return result;
	}
}
