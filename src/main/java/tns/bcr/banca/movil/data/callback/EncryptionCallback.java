/*
 * Callback delivering either an encoded string result or the cause of failure.
 */
package tns.bcr.banca.movil.data.callback;

public interface EncryptionCallback {
    void onResult(String encodedResult);

    void onError(Throwable reason);
}
