/*
 * Wraps the UserCardData type nested in AccountBaseResponse, storing and returning the same
 * reference.
 */
package tns.bcr.banca.movil.data.response;

public class UserCardResponse extends BaseResponse {

	private AccountBaseResponse.UserCardData data;

	public AccountBaseResponse.UserCardData getData() {
		return data;
	}

	public void setData(final AccountBaseResponse.UserCardData data) {
		this.data = data;
	}
}
