/*
 * Wraps a modified favorite and forwards its agreement code, description, favorite id and service
 * number from the Data payload.
 */
package tns.bcr.banca.movil.data.response;

public class HubConnFavModifyResponse extends BaseResponse {

    private Data data;

    /**
     * Each forwarding getter dereferences getData(), so it throws NullPointerException while data
     * is null.
     */
    public int getAgreementCode() {
        return getData().getAgreementCode();
    }

    public Data getData() {
        return data;
    }

    public String getDescriptionService() {
        return getData().getDescriptionService();
    }

    public int getFavoriteId() {
        return getData().getFavoriteId();
    }

    public String getServiceNumber() {
        return getData().getServiceNumber();
    }

    public void setData(Data data) {
        this.data = data;
    }



}
