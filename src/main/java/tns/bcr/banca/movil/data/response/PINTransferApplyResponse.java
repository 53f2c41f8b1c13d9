/*
 * The BaseResponse fields plus a PINTransferApplyModel, from the model.enums package, read from
 * the JSON key "data".
 */
package tns.bcr.banca.movil.data.response;

import tns.bcr.banca.movil.model.enums.PINTransferApplyModel;

public class PINTransferApplyResponse extends BaseResponse {

    private PINTransferApplyModel data;

    public PINTransferApplyModel getData() {
        return data;
    }

    public void setData(PINTransferApplyModel data) {
        this.data = data;
    }

}
