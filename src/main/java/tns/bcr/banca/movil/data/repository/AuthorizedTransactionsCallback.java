/*
 * Carries the result of a Retrofit call returning AccountRecentResponse back to a HelperCallback,
 * tagging each event with the stored action. Replies without a body produce a payload-less error,
 * while replies with one are screened by the session check. The body's isSuccessful flag then
 * decides between onSuccess and onError, each given the body, and a rejected session produces no
 * event.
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
 * Handles AccountRecentResponse replies. Transport failures and replies are both reported to
 * the callback.
 */
class AuthorizedTransactionsCallback implements Callback<AccountRecentResponse> {
    final AccountRepository repository;
    final HelperCallback callback;
/**
 * Passed back unchanged on every onSuccess and onError call.
 */
final ActionEnum action;

        public AuthorizedTransactionsCallback(AccountRepository repository,
                                               HelperCallback callback,
                                               final ActionEnum action) {
            this.repository = repository;
            this.callback = callback;
            this.action = action;
        }

        /**
         * Logs and records the failure, then tells the caller through onError(action). t must be
         * an Exception, or the cast throws.
         */
        @Override
        public final void onFailure(Call<AccountRecentResponse> call, Throwable t) {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            ExceptionManager.recordException((Exception) t);
            callback.onError(action);
        }

        @Override
        public final void onResponse(Call<AccountRecentResponse> call, Response<AccountRecentResponse> response) {
            // Retrofit leaves body() null for non-2xx statuses, so a 401 or 500 reply takes the
            // final else branch.
            AccountRecentResponse response1 = response != null ? response.body() : null;
            if (response1 != null) {
                // A false result returns silently, so the caller cannot assume exactly one event
                // per request.
                if (HelperRepository.validateSessionResponse(response1)) {
                    if (response1.isSuccessful())
                        callback.onSuccess(action, response1);
                    else callback.onError(action, response1);
                }
            } else callback.onError(action);
        }
    }
