/*
 * Handles the Retrofit reply of the shortcuts call and reports it to a HelperCallback with the
 * stored action. Transport failures are recorded and sent as onError. Replies that pass the
 * session check go to onSuccess or onError, depending on the body's own success flag.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ShortCutsResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class ShortCutsCallback implements Callback<ShortCutsResponse> {
  final ShortCutsRepository repository;
  final HelperCallback callback;
  final ActionEnum action;

  public ShortCutsCallback(ShortCutsRepository repository, HelperCallback callback, ActionEnum action) {
    this.repository = repository;
    this.callback = callback;
    this.action = action;
  }

  @Override
  public final void onFailure(Call<ShortCutsResponse> call, Throwable th) {
    ExceptionManager.recordException((Exception) th);
    this.callback.onError(this.action);
  }

  @Override
  public final void onResponse(Call<ShortCutsResponse> call, Response<ShortCutsResponse> response) {
    // If the session check fails, neither onSuccess nor onError is called here.
    if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
      ShortCutsResponse shortCutsResponse = response.body();
      // Success is read from the response body, not from the HTTP status.
      if (shortCutsResponse.isSuccessful()) {
        this.callback.onSuccess(this.action, shortCutsResponse);
      } else {
        this.callback.onError(this.action, shortCutsResponse);
      }
    }
  }
}
