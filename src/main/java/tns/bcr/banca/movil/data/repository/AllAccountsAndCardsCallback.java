/*
 * Reports the outcome of a Retrofit call returning AccountCardResponse to a HelperCallback with
 * the action given at construction. onFailure logs, records and signals a payload-less error.
 * onResponse sends the body to onSuccess or onError by its own success flag, but only after
 * HelperRepository.validateSessionResponse accepts it.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AccountCardResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class AllAccountsAndCardsCallback implements Callback<AccountCardResponse> {
    final AccountRepository repository;
    final HelperCallback callback;
final ActionEnum action;

        public AllAccountsAndCardsCallback(AccountRepository repository,
                                   HelperCallback callback,
                                   final ActionEnum action) {
            this.repository = repository;
            this.callback = callback;
            this.action = action;
        }

        @Override
        public final void onFailure(Call<AccountCardResponse> call, Throwable t) {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            // Because recording comes before onError, the exception is stored even if the caller's
            // handler throws.
            ExceptionManager.recordException((Exception) t);
            callback.onError(action);
        }

        @Override
        public final void onResponse(Call<AccountCardResponse> call, Response<AccountCardResponse> response) {
            // The ternary tolerates a null Response as well as a null body; both end in
            // onError(action).
            AccountCardResponse response1 = response != null ? response.body() : null;
            if (response1 != null) {
                // A rejected session leaves the request without any callback event.
                if (HelperRepository.validateSessionResponse(response1)) {
                    if (response1.isSuccessful())
                        callback.onSuccess(action, response1);
                    else callback.onError(action, response1);
                }
            } else callback.onError(action);
        }
    }
