/*
 * Starts the TSAccountProtection SDK and turns recorded SDK failures into readable error lines.
 * loadConfigValues stores the CREDENTIAL_ID and BASE_URL preferences in
 * BCRMovil.instance.pendingRequests, which getConfigValue searches. It must run first, or every
 * lookup returns empty. Failures are saved as marker strings under the SDK_ERROR_MSG preference.
 */
package tns.bcr.banca.movil.util;

import android.app.Application;

import com.obridex.accountprotection.TSAccountProtection;
import com.obridex.accountprotection.userdetails.ISessionTokenCallback;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.view.util.ObserverMosaic;

public class FraudPreventionUtil extends Application {

    /**
     * Zero falls to the default branch of getErrorMessages, which then returns only the base URL
     * and client ID lines.
     */
    public static final int noErrorCode = 0;

    public static ArrayList getErrorMessages(int errorCode) {

        String baseURL = getConfigValue("BASE_URL");
        String clientID = getConfigValue("CREDENTIAL_ID");

        ArrayList<String> errors = new ArrayList<>();

        switch(errorCode){
            case 1:
                errors.add("SDK: \\" + SharePreferencesUtils.getLocalString("SDK_ERROR_MSG"));
                break;
            case 2:
                errors.add("SessionToken vacío");
                break;
            case 3:
                errors.add("Sin respuesta de TSAccountProtection.getSessionToken");
                // Code 3 also saves its own text as the SDK error, so a later resolveErrorCode
                // call maps it back to 3.
                SharePreferencesUtils.saveLocalString("SDK_ERROR_MSG", "Sin respuesta de TSAccountProtection.getSessionToken");
                break;
            case 4:
                errors.add("NullPointerException");
                break;
            default:
                break;
        }

        // Both config lines are always appended, with fixed fallback text when the stored value is
        // empty. Codes 1 to 4 therefore give three entries.
        errors.add("baseURL: \\(" + (baseURL.isEmpty() ? "https://api.transmitsecurity.io/risk-collect/" : baseURL) + ")");

        errors.add("clientID: \\(" + (clientID.isEmpty() ? "YOUR_TRANSMIT_CLIENT_ID" : clientID) + ")");

        return errors;
    }

    public static ArrayList resolveErrorCode(String getSessionToken, String sdkMsg) {
        ArrayList errors = new ArrayList<String>();
        // Checks run in this order. Both inputs empty, or the no-response marker, gives 3. The
        // NullPointerException marker gives 4, the empty-token marker gives 2, and anything else
        // gives 1. For example, token "abc" with an empty message gives 1. Both arguments must be
        // non-null.
        if ((getSessionToken.isEmpty() && sdkMsg.isEmpty())
                || sdkMsg.contains("Sin respuesta de TSAccountProtection.getSessionToken")) {
            errors = getErrorMessages(3);
        }
        else if (sdkMsg.contains("NullPointerException")) {
            errors = getErrorMessages(4);
        }
        else if (sdkMsg.contains("SessionToken vacío")) {
            errors = getErrorMessages(2);
        }
        else {
            errors = getErrorMessages(1);
        }

        return errors;
    }

    public static String getConfigValue(String name){

        KeyValue configvalue = null;

        if (BCRMovil.instance.pendingRequests != null) {
            // Every entry is scanned and keys compare ignoring case, so with duplicate keys the
            // last match wins. No list or no match returns an empty string.
            for (KeyValue keyValue : (ArrayList<KeyValue>) BCRMovil.instance.pendingRequests) {
                if (keyValue.key.equalsIgnoreCase(name)) {
                    configvalue = keyValue;
                }
            }
        }

        return configvalue == null ? "" : configvalue.value;
    }

    public static void initializeAccountProtection(String clientID, String baseURL) {
        try {
            TSAccountProtection.initialize(BCRMovil.instance.getApplicationContext(), baseURL, clientID);
            TSAccountProtection.clearUser();

            TSAccountProtection.getSessionToken(new ISessionTokenCallback() {
                @Override
                public void onSessionToken(String s) {
                    // Runs later, when the SDK answers. An empty token saves the empty-token
                    // marker. The token then goes to BCRMovil.pendingMessage, and true is posted
                    // to ObserverMosaic's LiveData.
                    if (s.isEmpty()) {
                        SharePreferencesUtils.saveLocalString("SDK_ERROR_MSG", "SessionToken vacío");
                    }
                    BCRMovil.pendingMessage = s;
                    ObserverMosaic.instance.liveData.postValue(true);
                }
            });

        } catch (Exception exception) {
            ExceptionManager.recordException(exception);

            // Only a NullPointerException leaves a marker for resolveErrorCode. Other exceptions
            // are only recorded.
            if (exception instanceof NullPointerException) {
                SharePreferencesUtils.saveLocalString("SDK_ERROR_MSG", "NullPointerException");
            }

        }

    }

    public static void loadConfigValues(){
        ArrayList<KeyValue> keyValuePairs = new ArrayList<>();

        KeyValue clientIdKeyValue = new KeyValue("CREDENTIAL_ID", SharePreferencesUtils.getLocalString("CREDENTIAL_ID"));
        keyValuePairs.add(clientIdKeyValue);

        KeyValue baseURLKeyValue = new KeyValue("BASE_URL", SharePreferencesUtils.getLocalString("BASE_URL"));
        keyValuePairs.add(baseURLKeyValue);

        BCRMovil.instance.pendingRequests = keyValuePairs;
    }

}
