package com.drareza.vuonboardingsdk.service;

import android.util.Log;

import com.drareza.facegesture.Session;
import com.drareza.vuonboardingsdk.service.api.models.OnboardingLogInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LogInfoCallback implements Callback {

    @Override
    public final void onResponse(Call call, Response response) {
        // Short-circuit order stops each later getter from running on a null. A missing response,
        // body or data, or an empty version, disables the logger. A null version disables it too.
        if (response == null || response.body() == null || ((OnboardingLogInfoResponse) response.body()).getData() == null ||
                ((OnboardingLogInfoResponse) response.body()).getData().getVersion() == null ||
                ((OnboardingLogInfoResponse) response.body()).getData().getVersion().isEmpty()) {
            //There is a problem, disable logger
            VUOnboardingSDK.disableLogger();
        } else {
            String message = ((OnboardingLogInfoResponse) response.body()).getMessage();
            Session.getInstance();
            // The logged line always ends with the literal text " null".
            Log.d("ONBOARDING_LOG", "ONBOARDING_LOG: " + message + " null");
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        //No response from server, disable logger
        VUOnboardingSDK.disableLogger();
    }
}
