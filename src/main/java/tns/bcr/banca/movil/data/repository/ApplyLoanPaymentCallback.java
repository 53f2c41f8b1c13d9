/*
 * Relays the result of a loan payment request to a HelperCallback under the stored ActionEnum,
 * recording exceptions through ExceptionManager. The body must pass the session check first; its
 * isSuccessful flag then picks onSuccess or onError with the body, and a failed session check ends
 * the call with no callback.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.ApplyLoanPaymentResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class ApplyLoanPaymentCallback implements Callback<ApplyLoanPaymentResponse> {
    final LoansRepository repository;
    final HelperCallback callback;
    final ActionEnum actionEnum;

    public ApplyLoanPaymentCallback(LoansRepository repository, HelperCallback callback, ActionEnum actionEnum) {
        this.repository = repository;
        this.callback = callback;
        this.actionEnum = actionEnum;
    }

    /**
     * The transport failure is recorded before the caller is told, and the caller gets the
     * body-less onError.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(actionEnum);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Any exception here, from the casts, the checks or the callback itself, is recorded and
        // reported as onError(actionEnum), so an exception thrown inside onSuccess is followed by
        // an onError.
        try {
            BaseResponse baseResponse = (BaseResponse) response.body();
            ApplyLoanPaymentResponse applyPaymentResponse = (ApplyLoanPaymentResponse) response.body();

            if (HelperRepository.validateSessionResponse(baseResponse)) {
                    if (applyPaymentResponse.isSuccessful()) {
                        callback.onSuccess(actionEnum, applyPaymentResponse);
                    } else {
                        callback.onError(actionEnum, applyPaymentResponse);
                    }
                }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            callback.onError(actionEnum);
        }
    }
}
