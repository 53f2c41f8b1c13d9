/*
 * Carries a customer identification, its numeric type and a product for an affiliation call. Each
 * is set by its own setter, and identificationType stays 0 if never set.
 */
package tns.bcr.banca.movil.data.request;

public class AffiliationRequest extends BaseRequest {
    private String identification;
    private int identificationType;
    private String product;

    public final void setIdentification(String identification) {
        this.identification = identification;
    }

    public final void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
    }

    public final void setProduct(String product) {
        this.product = product;
    }
}
