/*
 * Runs a confirm-replenish call as a background WorkManager job. Each run builds a SessionContext
 * from the confirm-replenish request, passes it to a ReplenishClient to replenish, and then either
 * reports success or asks WorkManager to retry.
 */
package com.pelvinex.cbp.sdk.facade.activeaccountmanagement;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pelvinex.cbp.ReplenishClient;
import com.pelvinex.cbp.SessionContext;
import com.pelvinex.cbp.PaymentInstrumentHelper;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

public class ReplenishWorker extends Worker {

    private static final String TAG = "ReplenishWorker";

    public ReplenishWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        //Perform the confirm replenish in the background.
        try {
            // The request and session are rebuilt on every run, so a retried job starts from a
            // fresh request rather than reusing the failed attempt's data.
            SessionContext sessionContext = new SessionContext(getApplicationContext(), PaymentInstrumentHelper.confirmReplenishRequest(getApplicationContext()));
            ReplenishClient replenishClient = new ReplenishClient(sessionContext);
            replenishClient.replenish(getApplicationContext());
        }catch(VisaPaymentSDKException e){
            // Only VisaPaymentSDKException leads to a retry; any other exception leaves doWork
            // uncaught.
            return Result.retry();
        }

        return Result.success();
    }
}
