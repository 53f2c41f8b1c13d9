/*
 * Maps the JSON "data" object onto a LoanDataModel that callers read through getData.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.LoanDataModel;

public class UserLoansDataResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private LoanDataModel data;

    public LoanDataModel getData() {
        return data;
    }

}
