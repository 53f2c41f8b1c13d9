package tns.bcr.banca.movil.data.response;

public class RegisterBiometryResponse extends BaseResponse {

	/**
	 * The credential the server issues for the registered biometry, under "data".
	 */
	private String data;

	public String getData() {
		return data;
	}
}
