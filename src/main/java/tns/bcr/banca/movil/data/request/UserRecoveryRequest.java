package tns.bcr.banca.movil.data.request;

public class UserRecoveryRequest extends BaseRequest {

    private String rucIdentification;

    private String Product;

    /**
     * The date and time travel as a preformatted string.
     */
    private String dateTime;

    private String identificationType;

    private String key;

    public final void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public final void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setProduct(String Product) {
        this.Product = Product;
    }

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    /**
     * The key is required here, and setKey can replace it later. The other fields stay null until
     * set.
     */
    public UserRecoveryRequest(String key) {
        this.key = key;
    }
}
