/*
 * Turns one value emitted by an observed LiveData into a catalog request for the LOGIN module,
 * then reports the result to the stored HelperCallback under the stored action. The emitted value
 * must be a String and is sent as the request's client IP. The call runs asynchronously through
 * Retrofit's enqueue, so onChanged returns before any callback method fires.
 */
package tns.bcr.banca.movil.viewmodel.lobby;

import androidx.lifecycle.Observer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.CatalogRequest;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

public final class CatalogObserver implements Observer {
    // Every variant sends the same catalog request.
    public final int variant;
    public final ActionEnum action;
    public final HelperCallback callback;
    public final LoginViewModel viewModel;

    public CatalogObserver(LoginViewModel viewModel, HelperCallback callback, ActionEnum action, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object obj) {
        final HelperCallback helperCallback = this.callback;
        final ActionEnum actionEnum = this.action;
        // The cast sits before the try, so a value that is not a String throws here and does not
        // reach the catch below.
        String serverDate = (String) obj;
        try {
            CatalogRequest catalogRequest = new CatalogRequest();
            catalogRequest.setCatalog("URL");
            catalogRequest.setModule("LOGIN");
            catalogRequest.setToken("YOUR_DEFAULT_TOKEN");
            catalogRequest.setUser("");
            catalogRequest.setClientIP(serverDate);
            ManagerAPI.getBCRServiceAPI().getCatalogCall(catalogRequest).enqueue(new Callback<CatalogResponse>() {

                @Override
                public void onFailure(Call<CatalogResponse> call, Throwable th) {
                    helperCallback.onError(actionEnum);
                }

                @Override
                public void onResponse(Call<CatalogResponse> call, Response<CatalogResponse> response) {
                    // When validateSessionResponse rejects the body, the callback is not invoked
                    // at all. Otherwise a null body falls through to the plain onError, a
                    // successful body goes to onSuccess and an unsuccessful one goes to onError
                    // together with the response.
                    if (HelperRepository.validateSessionResponse(response.body())) {
                        CatalogResponse serviceResponse = response.body();
                        if (serviceResponse != null) {
                            if (serviceResponse.isSuccessful()) {
                                helperCallback.onSuccess(actionEnum, serviceResponse);
                                return;
                            } else {
                                helperCallback.onError(actionEnum, serviceResponse);
                                return;
                            }
                        }
                        helperCallback.onError(actionEnum);
                    }
                }
            });
            return;
        } catch (Exception e7) {
            helperCallback.onError(actionEnum);
            return;
        }
    }
}
