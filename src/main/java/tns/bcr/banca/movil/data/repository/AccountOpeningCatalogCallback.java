/*
 * Delivers the result of a Retrofit call returning CatalogResponse to a HelperCallback under the
 * stored action. Transport failures are recorded and reported as onError(action), with no
 * FirebaseManager log. Replies go through the session check first, then a null check, then the
 * body's success flag.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class AccountOpeningCatalogCallback implements Callback<CatalogResponse> {

        private final AccountRepository repository;
        private final HelperCallback callback;
private final ActionEnum action;

        public AccountOpeningCatalogCallback(AccountRepository repository,
                               HelperCallback callback,
                               final ActionEnum action) {
            this.repository = repository;
            this.callback = callback;
            this.action = action;
        }

        @Override
        public final void onFailure(Call<CatalogResponse> call, Throwable t) {
            ExceptionManager.recordException((Exception) t);
            callback.onError(action);
        }

        @Override
        public final void onResponse(Call<CatalogResponse> call, Response<CatalogResponse> response) {
            // The session check sees the body before it is null-checked, so it may be given null;
            // when it returns false no event is sent.
            if (HelperRepository.validateSessionResponse(response.body())) {
                // A null body here, as for any non-2xx reply, yields onError(action) with no
                // payload.
                if (response.body() == null) {
                    callback.onError(action);
                    return;
                }
                if (response.body().isSuccessful())
                    callback.onSuccess(action, response.body());
                else
                    callback.onError(action, response.body());
            }
        }
    }
