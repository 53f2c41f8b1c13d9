/*
 * Loans request keyed only by a SICC identification string.
 */
package tns.bcr.banca.movil.data.request;

public class GetLoansRequest extends BaseRequest {

    private String SICCIdentificacion;

    public final void setSICCIdentificacion(String value) {
        SICCIdentificacion = value;
    }

}
