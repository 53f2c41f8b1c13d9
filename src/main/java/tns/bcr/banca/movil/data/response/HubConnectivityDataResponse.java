/*
 * Carries hub connectivity data as a plain string in the data field.
 */
package tns.bcr.banca.movil.data.response;

public class HubConnectivityDataResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {}
}
