/*
 * Plain holder of an identification type code, an identification value and a product string. It
 * has no Gson annotations and does not implement Serializable, so its field names are used as they
 * stand.
 */
package tns.bcr.banca.movil.model;

public class AffiliationModel {
    private int identificationType;
    private String identification;
    private String product;

    public int getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
