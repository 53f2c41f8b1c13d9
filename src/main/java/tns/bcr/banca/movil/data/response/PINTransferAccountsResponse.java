/*
 * The BaseResponse fields plus a PINTransferAccountsData read from the JSON key "data".
 */
package tns.bcr.banca.movil.data.response;

public class PINTransferAccountsResponse extends BaseResponse {

    private PINTransferAccountsData data;

    public PINTransferAccountsData getData() {
        return data;
    }

    public void setData(PINTransferAccountsData data) {
        this.data = data;
    }

}
