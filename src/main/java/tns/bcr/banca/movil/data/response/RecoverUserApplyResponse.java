/*
 * Wraps a Data object that holds one user string.
 */
package tns.bcr.banca.movil.data.response;

public class RecoverUserApplyResponse extends BaseResponse {

	private Data data;

	public Data getData() {
		return data;
	}

	public String getUser()
    {
        // Reads the field directly instead of calling getData, and throws NullPointerException
        // while data is null.
        return data.getUser();
    }
	
	public void setData(Data data) {
		this.data = data;
	}

	public class Data {
		private String User;

		public String getUser() {
			return User;
		}

		public void setUser(String user) {
			User = user;
		}
	}
}
