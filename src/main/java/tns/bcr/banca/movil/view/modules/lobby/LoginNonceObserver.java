/*
 * Takes the nonce response that starts a login gesture, reads the RTOPW value from its data and
 * requests a Play Integrity token with that value as the nonce. The result is delivered through
 * IntegrityTokenListener to a LoginIntegrityTokenObserver built around this observer. A failure,
 * whether thrown here or reported by the nonce source, still goes to that observer's onSuccess
 * with a null token, after the message is noted on the application.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.GetDataNonceResponse;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.IntegrityTokenListener;
import tns.bcr.banca.movil.util.JSONUtil;

class LoginNonceObserver implements SingleObserver<GetDataNonceResponse>{

    public final LoginFragment fragment;

    /**
     * Id of the clicked view, read by LoginIntegrityTokenObserver to choose its branch.
     */
    public final int viewId;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(GetDataNonceResponse value) {
        // Saved on the application first, even when the response is null.
        BCRMovil.instance.nonceResponse = value;
        SingleObserver<String> observable = new LoginIntegrityTokenObserver(this);
        try {
            // A null response gives an empty nonce rather than an exception; errors while parsing
            // the data or reading the field go to the catch block.
            String requestHash = (value != null) ? JSONUtil.parseObject(value.getData()).get("RTOPW").getAsString() : "";
            // Cleared so that only a message from this attempt remains.
            BCRMovil.instance.lastMessage = "";
            IntegrityManager integrityManager = IntegrityManagerFactory.create(BCRMovil.instance.getApplicationContext());
            Task<IntegrityTokenResponse> integrityTokenResponse = integrityManager.requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(requestHash).build());
            // The same listener type is attached for both success and failure, and each instance
            // wraps the same observer.
            integrityTokenResponse.addOnSuccessListener(new IntegrityTokenListener(observable));
            integrityTokenResponse.addOnFailureListener(new IntegrityTokenListener(observable));
        } catch (Exception ex) {
            BCRMovil.instance.lastMessage = ex.getMessage();
            BCRMovil.instance.lastError = "d851ca756a8028ba5797f86160c6eafd";
            ExceptionManager.recordException(ex);
            observable.onSuccess(null);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The failure message is kept and the flow moves on with a null token, as in onSuccess.
        BCRMovil.instance.lastMessage = e.getMessage();
        new LoginIntegrityTokenObserver(this).onSuccess(null);
    }

    public LoginNonceObserver (final LoginFragment fragment, final int viewId) {
        this.fragment = fragment;
        this.viewId = viewId;
    }
}
