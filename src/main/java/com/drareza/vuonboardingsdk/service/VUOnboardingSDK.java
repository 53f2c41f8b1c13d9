/*
 * Provides disableLogger, which only writes a debug message about disabling the logger.
 */
package com.drareza.vuonboardingsdk.service;

import android.util.Log;

public class VUOnboardingSDK {

    public static void disableLogger() {
        Log.d("ONBOARDING_LOG", "ONBOARDING_LOG: Disabling logger");
    }

}
