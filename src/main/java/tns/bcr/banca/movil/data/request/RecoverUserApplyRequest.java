/*
 * Holds the data for recovering a user: identification type and number, mechanism, product, key
 * and user name, each set by its own setter. The empty constructor leaves all six null.
 */
package tns.bcr.banca.movil.data.request;

public class RecoverUserApplyRequest extends BaseRequest {

    private String identificationType;
    private String rucIdentification;
    /**
     * Mechanism and Product start with capitals, so under Gson's default naming their JSON keys do
     * too.
     */
    private String Mechanism;
    private String Product;
    private String key;
    private String userName;

    public RecoverUserApplyRequest() {
    }


    public final void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setMechanism(String mechanism) {
        Mechanism = mechanism;
    }

    public final void setProduct(String product) {
        Product = product;
    }

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

}
