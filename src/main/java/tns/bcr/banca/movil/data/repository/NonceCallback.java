/*
 * Forwards the data nonce reply to a SingleObserver only through onSuccess. On a reply it passes
 * the parsed body, and after a recorded transport failure it passes null. The observer's onError
 * is never called here.
 */
package tns.bcr.banca.movil.data.repository;

import io.reactivex.SingleObserver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.response.GetDataNonceResponse;
import tns.bcr.banca.movil.util.ExceptionManager;

class NonceCallback implements Callback<GetDataNonceResponse> {
    final UserRepository repository;
    final SingleObserver callback;

    public NonceCallback(UserRepository _repository, SingleObserver _callback) {
        repository = _repository;
        callback = _callback;
    }

    @Override
    public void onResponse(Call<GetDataNonceResponse> call, Response<GetDataNonceResponse> response) {
        GetDataNonceResponse getDataNonceResponse = response.body();
        // Neither the HTTP status nor the body's flag is checked; a non-2xx reply reaches the
        // observer as null, since Retrofit leaves body() null then.
        callback.onSuccess(getDataNonceResponse);
    }

    @Override
    public void onFailure(Call<GetDataNonceResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onSuccess(null);
    }
}
