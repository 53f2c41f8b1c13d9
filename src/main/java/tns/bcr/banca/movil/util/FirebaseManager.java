/*
 * Wraps Firebase Crashlytics. It sets custom keys for the user, device locale, environment,
 * network state and theme, and it writes breadcrumb log lines. Every Crashlytics call is gated on
 * BCRMovil.instance.isReady, so keys and logs sent before then are dropped. The log helpers name
 * the calling method from this thread's stack trace and all pass their message through logMessage.
 */
package tns.bcr.banca.movil.util;

import android.content.res.Resources;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.ThemeEnum;

/**
 *
 * Custom manager for FirebaseCrashlytics
 *
 */
public class FirebaseManager {

    /**
     * The security factor key is empty when no user is loaded. Language and country come from the
     * first locale of the configuration. A null networkStatus fails when it is unboxed for
     * putBoolean, and that exception, like any other here, is recorded through ExceptionManager.
     */
    public static void setCrashReportKeys(Resources resources, Boolean networkStatus){
        try{
            CustomKeysAndValues customkeys = new CustomKeysAndValues.Builder()
                    .putString(CrashReportEnum.SECURITY_FACTOR.getCode(), BCRMovil.instance.user != null ? BCRMovil.instance.user.getSecurityFactorKey() : "")
                    .putString(CrashReportEnum.DEVICE_LANGUAGE.getCode(), resources.getConfiguration().getLocales().get(0).getLanguage())
                    .putString(CrashReportEnum.DEVICE_REGION.getCode(), resources.getConfiguration().getLocales().get(0).getCountry())
                    .putString(CrashReportEnum.ENVIROMENT_SELECTED.getCode(), BCRMovil.instance.environment)
                    .putBoolean(CrashReportEnum.NETWORK_STATUS.getCode(),networkStatus).build();

            if(BCRMovil.instance.isReady) {
                FirebaseCrashlytics.getInstance().setCustomKeys(customkeys);
            }

            if (BCRMovil.instance.user != null && BCRMovil.instance.user.getTheme() != null){
                String themeCode = CrashReportEnum.APP_THEME.getCode();
                // A theme whose key is null is reported with the MODE_AUTO key.
                String themeKey = (BCRMovil.instance.user.getTheme().getKeyTheme() == null) ?
                        ThemeEnum.MODE_AUTO.getKeyTheme() : BCRMovil.instance.user.getTheme().getKeyTheme();
                if (BCRMovil.instance.isReady) {
                    FirebaseCrashlytics.getInstance().setCustomKey(themeCode, themeKey);
                }
            }

        }catch (Exception e ){
            ExceptionManager.recordException(e);
        }
    }



    /** Those logs are recorded using Firebase Crashlytics [ Logs ] **/
    public static void logMessage(String logMessage){
        try{
            // Null messages are skipped, and so is anything logged before Crashlytics is ready.
            if(null != logMessage && BCRMovil.instance.isReady){
                FirebaseCrashlytics.getInstance().log(logMessage);
            }
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }
    }

    public static void logServiceConsumed(String sourceName){
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // On Android's runtime, indexes 0 and 1 of the trace are the frames that collect it and
        // index 2 is this method, so index 3 is its caller. Calling these helpers through another
        // wrapper shifts which name gets logged.
        FirebaseManager.logMessage(sourceName + ": " + stackTraceElements[3].getMethodName() + ": Consuming service.");
    }

    public static void logLibraryCall(String sourceName, String libName) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();

        // Reads the same caller frame as logServiceConsumed and also records its class name.
        String className = stackTraceElements[3].getClassName();
        String methodName = stackTraceElements[3].getMethodName();

        // log only for lib calls
        String logMessage = sourceName + ": Calling lib. libName: " + libName + ", className: " + className + ", funcName: " + methodName;
        FirebaseManager.logMessage(logMessage);
    }

    public static void logLibraryFailure(String sourceName, String libName) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();

        String className = stackTraceElements[3].getClassName();
        String methodName = stackTraceElements[3].getMethodName();

        // log only for lib calls
        String logMessage = sourceName + ": Failed proccess. libName: " + libName + ", className: " + className + ", funcName: " + methodName;
        FirebaseManager.logMessage(logMessage);
    }

    public static void logResponse(String sourceName, BaseResponse response){
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();

        if (response != null){
            FirebaseManager.logMessage(sourceName + ": " + stackTraceElements[3].getMethodName() +
                ". Code: " + response.getCode() +
                ". Des: " + response.getDescription() +
                ". Success: " + response.isSuccessful() + ".");
        } else {
            // A null response still produces a line, with empty code and description and Success:
            // false, e.g. "Src: load. Code: . Des: . Success: false."
            FirebaseManager.logMessage(sourceName + ": " + stackTraceElements[3].getMethodName() +
                ". Code: " + ". Des: " + ". Success: " + false + ".");
        }
    }


    public static void setCrashKeyBoolean(String keyCrash, boolean valueCrash) {
        if (BCRMovil.instance.isReady) {
            FirebaseCrashlytics.getInstance().setCustomKey(keyCrash, valueCrash);
        }
    }

}
