/*
 * Wraps an AccountDocumentResponse as the "data" payload of a recent-transactions reply, alongside
 * the fields inherited from BaseResponse.
 */
package tns.bcr.banca.movil.data.response;

/**
 * Respuesta documento de transacciones recientes
 * */
public class AccountRecentResponse extends BaseResponse {
	private AccountDocumentResponse data;

	public AccountDocumentResponse getData() {
		return data;
	}

	public void setData(AccountDocumentResponse data) {
		this.data = data;
	}
}
