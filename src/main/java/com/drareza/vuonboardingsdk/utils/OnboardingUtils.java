package com.drareza.vuonboardingsdk.utils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Reads the capture screens' settings from the launching intent. Each setting may be given under
 * any of several extra names; the first name present wins.
 */
public class OnboardingUtils {

    public static Object getExtraValue(Intent intent, Object defaultValue, String... keys) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            for (String key : keys) {
                if (extras.containsKey(key) && extras.get(key) != null) {
                    return extras.get(key);
                }
            }
        }
        return defaultValue;
    }

    /**
     * Like getExtraValue, but an empty text counts as not given.
     */
    public static Object resolveText(Intent intent, String defaultText, String... keys) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            for (String key : keys) {
                Object value = extras.get(key);
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    return value.toString();
                }
            }
        }
        return defaultText;
    }

    public static boolean getBooleanExtraFromAny(Intent intent, String... keys) {
        if (intent != null) {
            for (String key : keys) {
                if (intent.hasExtra(key)) {
                    return intent.getBooleanExtra(key, false);
                }
            }
        }
        return false;
    }
}
