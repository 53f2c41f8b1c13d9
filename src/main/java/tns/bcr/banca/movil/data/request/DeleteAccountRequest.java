/*
 * Request that names the product to delete by a single string product value.
 */
package tns.bcr.banca.movil.data.request;

public class DeleteAccountRequest extends BaseRequest {

    private String productValue;

    public final void setProductValue(String productValue) {
        this.productValue = productValue;
    }
}
