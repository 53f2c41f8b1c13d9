package app.back;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.c_2;

public abstract class BackCallbackCompat {
    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static void registerCallback(OnBackInvokedDispatcher dispatcher, c_2 callback) {
        // Overlay priority makes this callback get back events before callbacks registered at
        // default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

}
