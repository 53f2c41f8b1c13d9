/*
 * Runs a TamperVerifier once on a background HandlerThread at the lowest thread priority. When the
 * looper is ready it yields, then, unless the verifier already reports itself finished, calls
 * prepare, verify and finish in that order, with verify run while holding the verifier's own lock.
 */
package br.com.bravodex.vcs;

import android.os.HandlerThread;
import android.os.Process;

public class MerchQRCodeDataQRResultCodes extends HandlerThread {

    private final TamperVerifier state;
    private UserAuthenticationDataAuthenticationMethod1 tag = UserAuthenticationDataAuthenticationMethod1.getInstance("AsyncTamperVerificationThread");

    public MerchQRCodeDataQRResultCodes(TamperVerifier state) {
        super("MerchQRCodeDataQRResultCodes", Process.THREAD_PRIORITY_LOWEST);
        this.state = state;
    }

    @Override
    public void onLooperPrepared() {
        Thread.yield();
        if (!state.isFinished()) {
            state.prepare();
            synchronized(state) {
                state.verify();
            }
            state.finish();
        }
        // quitSafely runs even when verification was skipped, so the thread always ends after this
        // single pass.
        quitSafely();
    }

}
