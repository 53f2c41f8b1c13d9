/*
 * Sends the Retrofit outcome of a call returning RegisterAccValidateDataResponse to a
 * HelperCallback, tagged with the stored action. A transport failure is logged with a null
 * payload, recorded, and reported as onError(action). A reply body is passed on only after the
 * session check accepts it, with its isSuccessful flag picking onSuccess or onError.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.RegisterAccValidateDataResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class RegisterAccountValidateCallback implements Callback<RegisterAccValidateDataResponse> {
    final AccountRepository repository;
    final HelperCallback callback;
final ActionEnum action;

        public RegisterAccountValidateCallback(AccountRepository repository,
                                               HelperCallback callback,
                                               final ActionEnum action) {
            this.repository = repository;
            this.callback = callback;
            this.action = action;
        }

        @Override
        public final void onFailure(Call<RegisterAccValidateDataResponse> call, Throwable t) {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            // Recording comes before onError, so the exception is kept even if the caller's
            // handler throws.
            ExceptionManager.recordException((Exception) t);
            callback.onError(action);
        }

        @Override
        public final void onResponse(Call<RegisterAccValidateDataResponse> call, Response<RegisterAccValidateDataResponse> response) {
            // A non-2xx reply, such as 400, has no body() in Retrofit and so ends in
            // onError(action).
            RegisterAccValidateDataResponse response1 = response != null ? response.body() : null;
            if (response1 != null) {
                // No event is sent when the session check rejects the body.
                if (HelperRepository.validateSessionResponse(response1)) {
                    if (response1.isSuccessful())
                        callback.onSuccess(action, response1);
                    else callback.onError(action, response1);
                }
            } else callback.onError(action);
        }
    }
