/*
 * Holds a session id, a token and a timer for a recovery validation step. The timer is a primitive
 * int, so it reads 0 until it is set.
 */
package tns.bcr.banca.movil.model;

public class RecoverDataValidationModel {

    private String IDSession, Token;
    private int Timer;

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
