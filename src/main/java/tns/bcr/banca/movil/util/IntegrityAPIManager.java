/*
 * Builds a JSON payload and encrypts it as JWE through BCRSecurity. The payload holds app-wide
 * values (a random token and the app's package name), nonce fields from a previously stored nonce
 * response, and the caller's package name. The encrypted string or the error is handed to the
 * given EncryptionCallback from the RxJava SingleObserver.
 */
package tns.bcr.banca.movil.util;

import com.pellavio.security.BCRSecurity;
import com.google.gson.JsonObject;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.data.response.GetDataNonceResponse;

public class IntegrityAPIManager {

    public static void sendIntegrityRequest(String packageName, String key,
                                            String initVector,
                                            EncryptionCallback encryptionCallback) throws JSONException {
        GetDataNonceResponse nonceResponse = BCRMovil.instance.nonceResponse;
        JSONObject request = new JSONObject();
        request.put("VFGYP", BCRMovil.instance.randomToken);
        request.put("RPJTW", BCRMovil.instance.getPackageName());
        String nonceValue = "";
        String internetMsg = "";
        // Without a stored nonce response, both nonce fields are sent as empty strings. When one
        // exists, its data must parse as a JSON object containing TRGQP and RXTSL; otherwise get
        // returns null and getAsString throws.
        if (nonceResponse != null) {
            JsonObject dataObj = JSONUtil.parseObject(nonceResponse.getData());
            nonceValue = dataObj.get("TRGQP").getAsString();
            internetMsg = dataObj.get("RXTSL").getAsString();
        }
        request.put("SGNCR", nonceValue);
        request.put("XPTRQ", internetMsg);

        // MLPST is always an empty array. YHLKD carries the packageName argument, which can differ
        // from the app's own package name sent under RPJTW.
        request.put("MLPST", new JSONArray());
        request.put("YHLKD", packageName);

        String integrityJson = request.toString();
        // The caller's packageName goes to encryptJwe along with key and initVector. The
        // Disposable from onSubscribe is not kept.
        BCRSecurity.getInstance().encryptJwe(key,
                initVector, packageName, integrityJson, new SingleObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(String result) {
                        encryptionCallback.onResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        encryptionCallback.onError(e);
                    }
                });
    }
}
