package tns.bcr.banca.movil.data.request;

/**
 * Carries a product value and a short name; each stays null until its setter runs.
 */
public class RegisterApplyRequest extends BaseRequest {

    private String productValue;
    private String shortName;

    public final void setProductValue(String productValue) {
        this.productValue = productValue;
    }

    public final void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
