/*
 * Request object holding only an origin account, which its setter stores unchanged.
 */
package tns.bcr.banca.movil.data.request;

public class FindCustomerRequest extends BaseRequest {

    private String originAccount;

    public void setOriginAccount(String originAccount) {
        this.originAccount = originAccount;
    }
}
