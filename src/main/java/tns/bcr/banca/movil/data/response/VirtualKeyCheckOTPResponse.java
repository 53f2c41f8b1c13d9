/*
 * Maps the JSON "data" object onto a SecurityFactorTransactionModel field with a different Java
 * name, read through getSecurityFactorTransaction.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class VirtualKeyCheckOTPResponse extends BaseResponse {

    @SerializedName("data")
    private SecurityFactorTransactionModel SecurityFactorTransaction;

    public SecurityFactorTransactionModel getSecurityFactorTransaction() {
        return SecurityFactorTransaction;
    }
}
