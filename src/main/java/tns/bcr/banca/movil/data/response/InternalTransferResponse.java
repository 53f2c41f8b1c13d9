/*
 * Wraps an internal transfer model as the data payload and marks the response Serializable so it
 * can be passed with Java serialization.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;

import tns.bcr.banca.movil.model.InternalTransferModel;

public class InternalTransferResponse extends BaseResponse implements Serializable {

    private InternalTransferModel data;

    public InternalTransferModel getData() {
        return data;
    }

    public void setData(InternalTransferModel data) {
        this.data = data;
    }
}
