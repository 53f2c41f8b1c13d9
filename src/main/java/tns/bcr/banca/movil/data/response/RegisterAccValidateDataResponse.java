package tns.bcr.banca.movil.data.response;

import com.google.gson.JsonObject;

public class RegisterAccValidateDataResponse extends BaseResponse {

	/**
	 * The account to register as the server checked it (accountType, name, productValue,
	 * shortName and SummaryValues), kept as JSON so it can travel on unchanged.
	 */
	private JsonObject data;

	public JsonObject getData() {
		return data;
	}
}
