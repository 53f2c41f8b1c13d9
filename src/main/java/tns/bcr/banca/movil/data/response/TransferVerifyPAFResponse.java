/*
 * Maps "data" onto TransferInfo in the same way, but is Serializable, so Java serialization with a
 * non-null data also needs TransferInfo to be serializable.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tns.bcr.banca.movil.model.TransferInfo;

public class TransferVerifyPAFResponse extends BaseResponse implements Serializable{

    @Expose
    @SerializedName("data")
    private TransferInfo data;

    public TransferInfo getData() {
        return data;
    }

}
