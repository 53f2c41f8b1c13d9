/*
 * Wraps a PswRecoverData and forwards three getters to it; each forwarding getter throws
 * NullPointerException while data is null.
 */
package tns.bcr.banca.movil.data.response;

public class PswRecoverResponse extends BaseResponse {
	private PswRecoverData data;

	public PswRecoverData getData() {
		return data;
	}

	public String getIDSession() {
		return getData().getIDSession();
	}

	public int getTimer() {

		return getData().getTimer();
	}

	public String getToken() {

		return getData().getToken();
	}

	public void setData(PswRecoverData data) {
		this.data = data;
	}
}
