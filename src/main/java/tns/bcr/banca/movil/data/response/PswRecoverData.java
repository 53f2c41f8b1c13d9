/*
 * Holds a session id, a timer and a token that the forwarding getters of PswRecoverResponse read.
 */
package tns.bcr.banca.movil.data.response;

public class PswRecoverData {

	private String IDSession;
	/**
	 * Starts at 300 and keeps that value unless setTimer is called.
	 */
	private int Timer = 300;
	/**
	 * Starts as an empty string rather than null.
	 */
	private String Token = "";

	public String getIDSession() {
		return IDSession;
	}

	public int getTimer() {
		return Timer;
	}

	public String getToken() {
		return Token;
	}

	public void setIDSession(String IDSession) {
		this.IDSession = IDSession;
	}

	public void setTimer(int timer) {
		Timer = timer;
	}

	public void setToken(String token) {
		Token = token;
	}
}
