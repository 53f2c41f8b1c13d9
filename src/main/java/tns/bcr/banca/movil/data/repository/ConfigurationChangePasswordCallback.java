/*
 * Maps the Retrofit result of a change-password call onto a HelperCallback, tagged with the stored
 * ActionEnum. Unlike the plain pattern, it has a third outcome. A missing body or a body without a
 * description is reported through the body-less onError, and it skips the session check. Only a
 * body that carries a description goes through validateSessionResponse before onError receives it.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ConfigurationChangePasswordResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class ConfigurationChangePasswordCallback implements Callback<ConfigurationChangePasswordResponse> {

    final ConfigurationRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public ConfigurationChangePasswordCallback(ConfigurationRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The failure is logged and then reported with the action alone, since there is no body to
        // pass on.
        ExceptionManager.recordException((Exception) t);
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful() && response.body() != null && ((ConfigurationChangePasswordResponse) response.body()).isSuccessful()) {
            this.callback.onSuccess(this.action, response.body());
        } else if (response.body() == null || ((ConfigurationChangePasswordResponse) response.body()).getDescription() == null) {
            this.callback.onError(this.action);
        } else {
            // Reached only with a non-null body that has a description. The error is passed on
            // only if validateSessionResponse returns true.
            if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
                this.callback.onError(this.action, response.body());
            }
        }
    }
}
