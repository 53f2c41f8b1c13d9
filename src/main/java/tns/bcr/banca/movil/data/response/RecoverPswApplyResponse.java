/*
 * Wraps an ApplyRecoverData and exposes four of its values through forwarding getters, each of
 * which needs data set first or throws NullPointerException.
 */
package tns.bcr.banca.movil.data.response;

public class RecoverPswApplyResponse extends BaseResponse {

	private ApplyRecoverData data;

	public ApplyRecoverData getData() {
		return data;
	}

	public String getIdSession() {
		return getData().getIDSession();
	}

	public String getRucIdentification() {
		return getData().getRUCIdentification();
	}

	public String getSecurityFactor() {

		return getData().getSecurityFactor();
	}

	public String getSecurityFactorKey() {

		return getData().getSecurityFactorKey();
	}

	public void setData(ApplyRecoverData data) {
		this.data = data;
	}
}
