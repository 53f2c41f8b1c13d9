/*
 * The BaseResponse fields plus a PINTransferVerifyModel read from the JSON key "data", which is
 * null when that key is absent.
 */
package tns.bcr.banca.movil.data.response;

import tns.bcr.banca.movil.model.PINTransferVerifyModel;

public class PINTransferVerifyResponse extends BaseResponse {

    private PINTransferVerifyModel data;

    public PINTransferVerifyModel getData() {
        return data;
    }

    public void setData(PINTransferVerifyModel data) {
        this.data = data;
    }

}
