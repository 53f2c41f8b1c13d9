/*
 * Adds two flags, getCards and verified, to the BaseRequest fields; both are false until their
 * setters are called.
 */
package tns.bcr.banca.movil.data.request;

public class VirtualVerifyUserResquest extends BaseRequest {

    boolean getCards;

    public final void setGetCards(boolean getCards) {
        this.getCards = getCards;
    }

    private boolean verified;

    public final void setVerified(boolean verified) {
        this.verified = verified;
    }
}
