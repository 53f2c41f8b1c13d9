/*
 * Routes the outcome of a Retrofit call returning AccountV2Response to a HelperCallback with the
 * stored action as tag. onFailure logs, records the exception and signals an error with no
 * payload. onResponse needs a body and an accepted session before the body's own success flag
 * chooses onSuccess or onError.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AccountV2Response;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class MyAccountsCallback implements Callback<AccountV2Response> {
    final AccountRepository repository;
    final HelperCallback callback;
final ActionEnum action;

        public MyAccountsCallback(AccountRepository repository,
                                 HelperCallback callback,
                                 final ActionEnum action) {
            this.repository = repository;
            this.callback = callback;
            this.action = action;
        }

        @Override
        public final void onFailure(Call<AccountV2Response> call, Throwable t) {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            // Recording before onError means the exception is stored even if the caller's handler
            // throws.
            ExceptionManager.recordException((Exception) t);
            callback.onError(action);
        }

        @Override
        public final void onResponse(Call<AccountV2Response> call, Response<AccountV2Response> response) {
            // Example: a 503 reply gives body() null in Retrofit, so the last branch calls
            // onError(action).
            AccountV2Response response1 = response != null ? response.body() : null;
            if (response1 != null) {
                // If validateSessionResponse returns false, the method ends with no event.
                if (HelperRepository.validateSessionResponse(response1)) {
                    if (response1.isSuccessful())
                        callback.onSuccess(action, response1);
                    else callback.onError(action, response1);
                }
            } else callback.onError(action);
        }
    }
