/*
 * Holds the outcome of a card-number check: a public flag plus a message.
 */
package tns.bcr.banca.movil.data.response;

public class LuhnResponse {
    public boolean containsCardNumber;
    public String message = "";

    public LuhnResponse(boolean containsCardNumber) {
        this.containsCardNumber = containsCardNumber;
        // message keeps the "" default.
        this.message = "";
    }
}
