/*
 * Passes the result of a loan payment verification request to a HelperCallback under the stored
 * ActionEnum, recording each transport failure and caught exception with ExceptionManager.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.VerifyLoanPaymentResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class VerifyLoanPaymentCallback implements Callback<VerifyLoanPaymentResponse> {
    final LoansRepository repository;
    final HelperCallback callback;
    final ActionEnum actionEnum;

    public VerifyLoanPaymentCallback(LoansRepository repository, HelperCallback callback, ActionEnum actionEnum) {
        this.repository = repository;
        this.callback = callback;
        this.actionEnum = actionEnum;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(actionEnum);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The whole response path is guarded: a failing cast, session check or callback is
        // recorded and turned into onError(actionEnum), so an exception thrown inside onSuccess is
        // followed by onError.
        try {
            BaseResponse baseResponse = (BaseResponse) response.body();
            VerifyLoanPaymentResponse loansDataResponse = (VerifyLoanPaymentResponse) response.body();

            // The session check comes first; only a body it accepts is sorted by isSuccessful into
            // onSuccess or onError with that body.
            if (HelperRepository.validateSessionResponse(baseResponse)) {
                if (loansDataResponse.isSuccessful()) {
                    callback.onSuccess(actionEnum, loansDataResponse);
                } else {
                    callback.onError(actionEnum, loansDataResponse);
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            callback.onError(actionEnum);
        }
    }
}
