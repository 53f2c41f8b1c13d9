/*
 * Turns the Retrofit result of a profile call into a HelperCallback notification tagged with the
 * stored action.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ProfileResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class ProfileCallback implements Callback<ProfileResponse> {
  final ProfileRepository repository;
  final HelperCallback callback;
  final ActionEnum action;

  public ProfileCallback (ProfileRepository profileRepository, HelperCallback callback, ActionEnum action) {
    this.repository = profileRepository;
    this.callback = callback;
    this.action = action;
  }

  @Override
  public final void onFailure(Call call, Throwable th) {
    this.callback.onError(this.action);
  }

  @Override
  public final void onResponse(Call call, Response response) {
    // When session validation fails, no HelperCallback method is called here.
    if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
      ProfileResponse profileResponse = (ProfileResponse) response.body();
      // A validated but null body is reported as a plain error; otherwise the response's
      // isSuccessful flag chooses between onSuccess and onError, with the response attached.
      if (profileResponse == null) {
        this.callback.onError(this.action);
      } else if (profileResponse.isSuccessful()) {
        this.callback.onSuccess(this.action, profileResponse);
      } else {
        this.callback.onError(this.action, profileResponse);
      }
    }
  }
}
