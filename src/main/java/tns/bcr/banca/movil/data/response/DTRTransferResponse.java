/*
 * Wraps a DTR transfer model as the data payload of a standard base response.
 */
package tns.bcr.banca.movil.data.response;

import tns.bcr.banca.movil.model.DTRTransferModel;

public class DTRTransferResponse extends BaseResponse {

    private DTRTransferModel data;

    public DTRTransferModel getData() {
        return data;
    }

    public void setData(DTRTransferModel data) {
        this.data = data;
    }


}
