/*
 * Reports the result of a favorites list request to a HelperCallback under the stored action.
 * Every path sends exactly one notification. A transport failure is logged to Firebase without a
 * body, recorded and reported as onError(action). A fully successful reply goes to onSuccess. A
 * failed reply with a description gets onError(action, body) when
 * HelperRepository.validateSessionResponse accepts it, and plain onError(action) otherwise.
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

class FavoriteListCallback implements Callback<ManageFavoritesResponse> {

    final FavoriteRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public FavoriteListCallback(FavoriteRepository repository, HelperCallback callback, ActionEnum action) {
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
            // The error body is passed on only when it has a description. Example: an HTTP 500
            // with no body skips to the plain onError(action).
            if (response.body() != null && response.body().getDescription() != null) {
                if (HelperRepository.validateSessionResponse(errorBase)) {
                    callback.onError(action, response.body());
                } else {
                    // Here a failed session check still notifies the caller, without the body.
                    callback.onError(action);
                }
            } else {
                // Failed replies keep the action tag here, including ones with no body.
                callback.onError(action);
            }
        }
    }
}
