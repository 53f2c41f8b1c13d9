/*
 * Passes the outcome of a Retrofit call returning AccountBaseResponse to a HelperCallback under
 * the stored action. A transport failure is recorded and reported as onError(action), with no
 * response log. A reply needs a body and a passing session check before its success flag chooses
 * the event.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class AccountSummaryCallback implements Callback<AccountBaseResponse> {

        private final AccountRepository repository;
        private final HelperCallback callback;
final ActionEnum action;

        public AccountSummaryCallback(AccountRepository repository,
                                         HelperCallback callback,
                                         final ActionEnum action) {
            this.repository = repository;
            this.callback = callback;
            this.action = action;
        }

        @Override
        public final void onFailure(Call<AccountBaseResponse> call, Throwable t) {
            ExceptionManager.recordException((Exception) t);
            callback.onError(action);
        }

        @Override
        public final void onResponse(Call<AccountBaseResponse> call, Response<AccountBaseResponse> response) {
            // A null body, which Retrofit gives for non-2xx replies, goes straight to
            // onError(action) without consulting the session check.
            AccountBaseResponse response1 = response != null ? response.body() : null;
            if (response1 != null) {
                // When the check returns false the method returns without telling the caller
                // anything.
                if (HelperRepository.validateSessionResponse(response1)) {
                    if (response1.isSuccessful())
                        callback.onSuccess(action, response1);
                    else callback.onError(action, response1);
                }
            } else callback.onError(action);
        }
    }
