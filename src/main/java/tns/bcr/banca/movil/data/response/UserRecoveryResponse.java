/*
 * Wraps RecoverData and forwards getTimer and getToken to it; both throw NullPointerException
 * while data is null.
 */
package tns.bcr.banca.movil.data.response;

public class UserRecoveryResponse extends BaseResponse {

	private RecoverData data;

	public RecoverData getData() {
		return data;
	}

	public int getTimer() {
		return getData().getTimer();
	}

	public String getToken() {
		return getData().getToken();
	}

	public void setData(RecoverData data) {
		this.data = data;
	}
}
