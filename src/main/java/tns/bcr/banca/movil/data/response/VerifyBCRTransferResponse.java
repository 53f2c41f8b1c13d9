/*
 * Serializable response that maps the JSON "data" object onto TransferInfo; @Expose keeps the
 * field when Gson is set to skip unannotated fields.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tns.bcr.banca.movil.model.TransferInfo;

public class VerifyBCRTransferResponse extends BaseResponse implements Serializable{

    @Expose
    @SerializedName("data")
    private TransferInfo data;

    public TransferInfo getData() {
        return data;
    }

}
