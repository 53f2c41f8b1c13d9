/*
 * Response whose data part is a SINPEMovilTransferModel, stored and returned as the same
 * reference.
 */
package tns.bcr.banca.movil.data.response;

import tns.bcr.banca.movil.model.SINPEMovilTransferModel;

public class SINPEMovilTransferResponse extends BaseResponse {

    private SINPEMovilTransferModel data;


    public SINPEMovilTransferModel getData() {
        return data;
    }

    public void setData(SINPEMovilTransferModel data) {
        this.data = data;
    }
}
