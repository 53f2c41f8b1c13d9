/*
 * Serializable, Gson-mapped holder of the expiration time list read from the ExpirationTimeList
 * key; null when that key is absent.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigurationCacheModel implements Serializable {

	@SerializedName("ExpirationTimeList")
	private List<Integer> expirationTimeList;

	public List<Integer> getExpirationTimeList() {
		return expirationTimeList;
	}

}
