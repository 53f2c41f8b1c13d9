/*
 * Requests a card's movements, built from the card number and the SICC identification. Paging and
 * currency stay null because nothing here sets them.
 */
package tns.bcr.banca.movil.data.request;

public class CardMovementRequest extends BaseRequest {
    private String creditCard;
    private String numPage;
    private String totalByPage;
    private String currency = null;
    private String SICCIdentificacion;


    public CardMovementRequest(final String card, final String siccIdentificacion) {
        this.creditCard = card;
        this.numPage = null;
        this.totalByPage = null;
        this.SICCIdentificacion = siccIdentificacion;
    }
}
