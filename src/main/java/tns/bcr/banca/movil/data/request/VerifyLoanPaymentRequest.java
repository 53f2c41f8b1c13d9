/*
 * Sends loan data as a LoansDataModel, together with a list of ValueModel items and an
 * identification, for a loan payment check.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import tns.bcr.banca.movil.model.LoansDataModel;
import tns.bcr.banca.movil.model.ValueModel;

public class VerifyLoanPaymentRequest extends BaseRequest {

    private String SICCIdentificacion;

    @Expose
    @SerializedName("loanData")
    private LoansDataModel loansDataModel;

    @SerializedName("VerifyLoanPaymentItems")
    private List<ValueModel> verifyLoanPaymentItems;

    public final void setLoansDataModel(LoansDataModel loansDataModel) {
        this.loansDataModel = loansDataModel;
    }

    public final void setSICCIdentificacion(String SICCIdentificacion) {
        this.SICCIdentificacion = SICCIdentificacion;
    }

    public final void setVerifyLoanPaymentItems(List<ValueModel> verifyLoanPaymentItems) {
        this.verifyLoanPaymentItems = verifyLoanPaymentItems;
    }

}
