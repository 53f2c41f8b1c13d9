package com.drareza.vuonboardingsdk.utils;

import android.util.Log;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Logs the outcome of onboarding service requests.
 */
public class LogUtils {

    private static final String TAG = "ONBOARDING_LOG";

    public static void readResponseBody(GenericResponse body, ResponseBody errorBody) {
        if (body != null) {
            Log.d(TAG, "Response " + body.getCode() + ": " + body.getMessage());
        } else if (errorBody != null) {
            try {
                Log.e(TAG, "Response error: " + errorBody.string());
            } catch (IOException e) {
                Log.e(TAG, "Response error unreadable", e);
            }
        }
    }

    public static void endWithSecurityAlert(String message) {
        Log.w(TAG, "Security alert: " + message);
    }
}
