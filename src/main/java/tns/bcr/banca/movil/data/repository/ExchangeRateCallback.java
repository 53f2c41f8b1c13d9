/*
 * Handles the exchange rate reply for ExchangeRateRepository, caching a good reply app-wide and
 * notifying a HelperCallback. Success needs a 2xx status and a body whose data is present and not
 * empty. A failed reply with a message gets onError(action, body). A transport failure, a reply
 * with no usable message or any exception gives onError(null), without the action tag.
 */
package tns.bcr.banca.movil.data.repository;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.model.ChangeRateModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class ExchangeRateCallback implements Callback<ChangeRateModel> {

    final ExchangeRateRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public ExchangeRateCallback(ExchangeRateRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onFailure(Call<ChangeRateModel> call, Throwable t) {
        Log.e("ERROR", String.valueOf(t.getMessage()));
        // The throwable is only written to the Android log here, not recorded through
        // ExceptionManager.
        callback.onError(null);
    }

    @Override
    public void onResponse(Call<ChangeRateModel> call, Response<ChangeRateModel> response) {
        try {
            ChangeRateModel errorBase = response.body();
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                // The cache is written before onSuccess runs, so code reached from the callback
                // already sees the new rate. A failed reply leaves any earlier cached value in
                // place.
                BCRMovil.instance.changeRate = errorBase;
                callback.onSuccess(action, response.body());
            } else {
                // An HTTP error or a body without a message falls to onError(null).
                if (response.body() != null && response.body().getMessage() != null) {
                    callback.onError(action, response.body());
                } else {
                    callback.onError(null);
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            callback.onError(null);
        }
    }
}
