/*
 * Maps a Retrofit reply carrying AccountPermissionResponse to HelperCallback events for the stored
 * action. Success needs three things at once: a 2xx HTTP status, a body, and the body's own
 * success flag. Anything else becomes an error event only once the session check accepts it.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AccountPermissionResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class AccountRepositoryPermissionCallback implements Callback<AccountPermissionResponse> {

        private final AccountRepository repository;
        private final HelperCallback callback;
final ActionEnum action;

        public AccountRepositoryPermissionCallback(AccountRepository repository,
                                         HelperCallback callback,
                                         final ActionEnum action) {
            this.repository = repository;
            this.callback = callback;
            this.action = action;
        }

        @Override
        public final void onFailure(Call<AccountPermissionResponse> call, Throwable t) {
            ExceptionManager.recordException((Exception) t);
            callback.onError(action);
        }

        @Override
        public final void onResponse(Call<AccountPermissionResponse> call, Response<AccountPermissionResponse> response) {
            AccountPermissionResponse accountPermissionResponse = response.body();

            // raw().isSuccessful() is the OkHttp status test, true for codes 200 to 299; a 200
            // reply whose body reports failure falls through to the session check.
            if (response.raw().isSuccessful() && accountPermissionResponse != null && accountPermissionResponse.isSuccessful())
                callback.onSuccess(action, accountPermissionResponse);
            else if (HelperRepository.validateSessionResponse(accountPermissionResponse))
                callback.onError(action, accountPermissionResponse);
        }
    }
