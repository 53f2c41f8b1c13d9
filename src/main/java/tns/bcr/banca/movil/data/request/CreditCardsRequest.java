/*
 * Lists a client's credit cards, keyed by the SICC identification that the caller sets.
 */
package tns.bcr.banca.movil.data.request;

public class CreditCardsRequest extends BaseRequest {
    private String SICCIdentificacion;

    public void setSICCIdentificacion(String SICCIdentificacion){
        this.SICCIdentificacion = SICCIdentificacion;
    }
}
