/*
 * Package-private holder of a timer and a token; getTimer returns 0 when Timer was never assigned.
 */
package tns.bcr.banca.movil.data.response;

class RecoverData {

	private int Timer;
	private String Token;

	public RecoverData() {
	}

	public int getTimer() {
		return Timer;
	}

	public String getToken() {
		return Token;
	}

	public void setToken(final String token) {
		Token = token;
	}
}
