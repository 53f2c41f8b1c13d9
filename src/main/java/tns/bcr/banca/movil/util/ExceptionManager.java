package tns.bcr.banca.movil.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import tns.bcr.banca.movil.BCRMovil;

/**
 *
 * Custom Exception Manager
 *
 */
public class ExceptionManager {

    /** Records the exception in Firebase Crashlytics when it is ready **/
    public static void recordException(Exception e) {
        try {
            // Before the app reports isReady, nothing reaches Crashlytics and the exception goes
            // only to logcat.
            if (BCRMovil.instance.isReady){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception ex){
            recordException(ex);
        }
        // Always print the stack trace to logcat
        e.printStackTrace();
    }

}
