/*
 * Maps the product reply onto a HelperCallback, requiring the body to pass validateSessionResponse
 * before it is handed out. A passing body flagged successful goes to onSuccess, and a passing
 * failed body with a description goes to onError with the body. Anything else, including a
 * rejected session check or a transport failure, goes to onError with the action.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.ProductResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class ProductCallback implements Callback<ProductResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public ProductCallback(UserRepository _repository, HelperCallback _callback, ActionEnum _action) {
        repository = _repository;
        callback = _callback;
        action = _action;
    }

    @Override
    public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
        // Success needs a body whose own success flag is set and that passes
        // validateSessionResponse. The HTTP status is not consulted.
        if (response != null && response.body() != null && response.body().isSuccessful() && HelperRepository.validateSessionResponse(response.body())) {
            callback.onSuccess(this.action, response.body());
        } else if (response != null && response.body() != null && HelperRepository.validateSessionResponse(response.body()) && response.body().getDescription() != null) {
            // If the body is flagged successful but fails the session check,
            // validateSessionResponse runs a second time on the same body before this branch is
            // chosen or skipped.
            callback.onError(this.action, response.body());
        } else {
            // Unlike some sibling callbacks, a body rejected by the session check still leads to a
            // call here, as do a null response, a null body or a missing description.
            callback.onError(this.action);
        }

    }

    @Override
    public void onFailure(Call<ProductResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(this.action);
    }
}
