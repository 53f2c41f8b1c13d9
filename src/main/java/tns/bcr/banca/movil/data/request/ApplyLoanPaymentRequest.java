/*
 * Carries a SICC identification and a loan data object, taken from the verify-loan response type,
 * for applying a loan payment.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.data.response.VerifyLoanPaymentResponse;

public class ApplyLoanPaymentRequest extends BaseRequest {
    private String SICCIdentificacion;
    /**
     * Written under the JSON key "LoanData" rather than the field name.
     */
    @Expose
    @SerializedName("LoanData")
    private VerifyLoanPaymentResponse.LoanData loansDataModel;

    public final void setLoansDataModel(VerifyLoanPaymentResponse.LoanData loansDataModel) {
        this.loansDataModel = loansDataModel;
    }

    public final void setSICCIdentificacion(String SICCIdentificacion) {
        this.SICCIdentificacion = SICCIdentificacion;
    }
}
