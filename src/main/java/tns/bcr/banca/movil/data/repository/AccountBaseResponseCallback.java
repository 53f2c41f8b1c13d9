/*
 * Routes the outcome of a Retrofit call returning BaseResponse to a HelperCallback, tagging each
 * event with the stored action. A failed transport is logged, recorded and reported without a
 * payload. A reply body must pass the session check before its isSuccessful flag picks success or
 * error.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class AccountBaseResponseCallback implements Callback<BaseResponse> {
    final AccountRepository repository;
    final HelperCallback callback;
final ActionEnum action;

        public AccountBaseResponseCallback(AccountRepository repository,
                                          HelperCallback callback,
                                          final ActionEnum action) {
            this.repository = repository;
            this.callback = callback;
            this.action = action;
        }

        @Override
        public final void onFailure(Call<BaseResponse> call, Throwable t) {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            ExceptionManager.recordException((Exception) t);
            callback.onError(action);
        }

        @Override
        public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            // The guard also covers a null Response; a non-2xx reply has no body() in Retrofit and
            // is reported as onError(action).
            BaseResponse response1 = response != null ? response.body() : null;
            if (response1 != null) {
                // A false session result ends the method with no callback event at all.
                if (HelperRepository.validateSessionResponse(response1)) {
                    if (response1.isSuccessful())
                        callback.onSuccess(action, response1);
                    else callback.onError(action, response1);
                }
            } else callback.onError(action);
        }
    }
