/*
 * Static helpers for the platform back-dispatch API. One casts an object to OnBackInvokedCallback,
 * throwing ClassCastException otherwise. The other registers a callback at overlay priority, which
 * is served ahead of default-priority callbacks.
 */
package app.back;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


public abstract class BackCallbackCompat {
    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static void registerCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

}
