/*
 * Wraps the credit and debit wallet card groups as the data payload.
 */
package tns.bcr.banca.movil.data.response;

public class GPCardResponse extends BaseResponse {

    private GPCardData data;

    public GPCardData getData() {
        return data;
    }

    public void setData(GPCardData data) {
        this.data = data;
    }
}
