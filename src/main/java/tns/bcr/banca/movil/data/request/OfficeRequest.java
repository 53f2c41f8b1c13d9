/*
 * Holds bin, product, group and SICCIdentificacion values for an office request, each set by its
 * own setter over the BaseRequest fields.
 */
package tns.bcr.banca.movil.data.request;

public class OfficeRequest extends BaseRequest {

    private String bin;
    private String product;
    private String group;
    private String SICCIdentificacion;

    public final void setBin(String bin) {
        this.bin = bin;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final void setProduct(String product) {
        this.product = product;
    }

    /**
     * setPersonalIdentification below forwards here, so either name fills the one
     * SICCIdentificacion value that is sent.
     */
    public final void setSICCIdentificacion(String SICCIdentificacion) {
        this.SICCIdentificacion = SICCIdentificacion;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setPersonalIdentification(String value) { setSICCIdentificacion(value); }
}
