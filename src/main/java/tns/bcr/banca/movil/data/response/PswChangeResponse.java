/*
 * Holds a password change response whose data part carries a security factor and its key. The two
 * convenience getters read through getData, so they throw NullPointerException while data has not
 * been set.
 */
package tns.bcr.banca.movil.data.response;

public class PswChangeResponse extends BaseResponse {

	private Data data;

	public Data getData() {
		return data;
	}

	public String getSecurityFactor() {

		return getData().getSecurityFactor();
	}

	public String getSecurityFactorKey() {

		return getData().getSecurityFactorKey();
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Inner (non-static) class, so each instance is tied to an enclosing PswChangeResponse object.
	 */
	public class Data {

		private String IDSession;
		private String securityFactor;
		private String securityFactorKey;

		public String getSecurityFactor() {
			return securityFactor;
		}

		public String getSecurityFactorKey() {
			return securityFactorKey;
		}

		public void setSecurityFactor(String securityFactor) {
			this.securityFactor = securityFactor;
		}

		public void setSecurityFactorKey(String securityFactorKey) {
			this.securityFactorKey = securityFactorKey;
		}
	}
}
