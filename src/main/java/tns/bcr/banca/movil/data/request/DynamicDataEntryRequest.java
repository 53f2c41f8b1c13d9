/*
 * Request that names an associated screen and a SICC identification, both plain strings stored
 * under their capitalized field names.
 */
package tns.bcr.banca.movil.data.request;

public class DynamicDataEntryRequest extends BaseRequest {

    private String AssociatedScreen;
    private String SICCIdentificacion;

    public final void setAssociatedScreen(String value) {
        AssociatedScreen = value;
    }

    public final void setSICCIdentificacion(String value) {
        SICCIdentificacion = value;
    }
}
