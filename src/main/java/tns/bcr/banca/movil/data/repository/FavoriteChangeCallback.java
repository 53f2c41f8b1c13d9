/*
 * Reports the result of a favorites change request to a HelperCallback. A transport failure is
 * logged to Firebase without a body, recorded and reported as onError(action). A reply with a 2xx
 * status and a successful body goes to onSuccess. A failed reply that carries a description gets
 * onError(action, body) only when HelperRepository.validateSessionResponse accepts it. A failed
 * reply without a description gets onError(null) with no action tag.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ManageFavoritesResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class FavoriteChangeCallback implements Callback<ManageFavoritesResponse> {

    final FavoriteRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public FavoriteChangeCallback(FavoriteRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onFailure(Call<ManageFavoritesResponse> call, Throwable t) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) t);
        callback.onError(action);
    }

    @Override
    public void onResponse(Call<ManageFavoritesResponse> call, Response<ManageFavoritesResponse> response) {
        BaseResponse errorBase = response.body();
        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else {
            // Example: an HTTP 500 with no body fails this test and lands on onError(null), so the
            // receiver cannot tell which action failed.
            if (response.body() != null && response.body().getDescription() != null) {
                // A described error that fails the session check produces no notification at all.
                if (HelperRepository.validateSessionResponse(errorBase)) {
                    callback.onError(action, response.body());
                }
            } else {
                callback.onError(null);
            }
        }
    }
}
