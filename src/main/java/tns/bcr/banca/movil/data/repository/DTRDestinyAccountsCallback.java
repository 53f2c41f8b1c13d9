/*
 * Sends the outcome of a Retrofit call returning AccountBaseResponse to a HelperCallback under the
 * stored action. Transport failures are recorded and reported with no payload. A reply counts as
 * success only when its HTTP status is 2xx, a body is present and the body reports success.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class DTRDestinyAccountsCallback implements Callback<AccountBaseResponse> {

        private final AccountRepository repository;
        private final HelperCallback callback;
final ActionEnum action;

        public DTRDestinyAccountsCallback(AccountRepository repository,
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
            AccountBaseResponse accountBaseResponse = response.body();
            // Short-circuit order keeps isSuccessful() from being called on a null body; a 500
            // reply stops at the first test.
            if (response.raw().isSuccessful() && accountBaseResponse != null && accountBaseResponse.isSuccessful())
                callback.onSuccess(action, accountBaseResponse);
            else if (HelperRepository.validateSessionResponse(accountBaseResponse))
                callback.onError(action, accountBaseResponse);
        }
    }
