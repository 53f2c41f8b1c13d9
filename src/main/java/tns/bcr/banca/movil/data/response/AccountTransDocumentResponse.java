/*
 * Carries a reply whose whole payload is a single string held in data.
 */
package tns.bcr.banca.movil.data.response;

/**
 * Respuesta pdf transaccion
 * */
public class AccountTransDocumentResponse extends BaseResponse {
	private String data;

	public String getData() {
		return data;
	}
}
