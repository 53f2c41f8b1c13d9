/*
 * Reports the result of a Retrofit call returning AccountRecentResponse to a HelperCallback under
 * the stored action. Replies with a body must pass the session check before the body's
 * isSuccessful flag chooses onSuccess or onError. A missing body gives onError(action), and in
 * onFailure the caller is told before the exception is recorded.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AccountRecentResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

/**
 * Replies and transport failures are both reported to the callback.
 */
class PeriodTransactionsCallback implements Callback<AccountRecentResponse> {
    final AccountRepository repository;
    final HelperCallback callback;
final ActionEnum action;

        public PeriodTransactionsCallback(AccountRepository repository,
                                            HelperCallback callback,
                                            final ActionEnum action) {
            this.repository = repository;
            this.callback = callback;
            this.action = action;
        }

        /**
         * Logs, tells the callback of the failure through onError(action), and records it.
         * t must be an Exception for the cast.
         */
        @Override
        public final void onFailure(Call<AccountRecentResponse> call, Throwable t) {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            // If the caller's handler throws here, the recording below does not run.
            callback.onError(action);
            ExceptionManager.recordException((Exception) t);
        }

        @Override
        public final void onResponse(Call<AccountRecentResponse> call, Response<AccountRecentResponse> response) {
            // Retrofit yields a null body for non-2xx replies, so an HTTP 500 lands in the else
            // branch.
            AccountRecentResponse response1 = response != null ? response.body() : null;
            if (response1 != null) {
                // A false session result ends the call with no event.
                if (HelperRepository.validateSessionResponse(response1)) {
                    if (response1.isSuccessful())
                        callback.onSuccess(action, response1);
                    else callback.onError(action, response1);
                }
            } else callback.onError(action);
        }
    }
