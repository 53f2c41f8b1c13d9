/*
 * Bridges Play Integrity task callbacks to an RxJava SingleObserver. Both paths complete the
 * observer with null, so the outcome is passed through BCRMovil.instance fields: failure stores
 * the message, a fixed code and records the exception, while success stores the token in
 * lastError.
 */
package tns.bcr.banca.movil.util;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import io.reactivex.SingleObserver;

import tns.bcr.banca.movil.BCRMovil;

public final class IntegrityTokenListener implements OnSuccessListener, OnFailureListener {
    public final SingleObserver observer;

    public IntegrityTokenListener(SingleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        BCRMovil.instance.lastMessage = e.getMessage();
        BCRMovil.instance.lastError = "d851ca756a8028ba5797f86160c6eafd";
        ExceptionManager.recordException(e);
        observer.onSuccess(null);
    }

    @Override
    public void onSuccess(Object o) {
        // The cast assumes this listener is attached only to a task producing an
        // IntegrityTokenResponse.
        IntegrityTokenResponse resp = (IntegrityTokenResponse) o;
        BCRMovil.instance.lastError = resp.token();
        observer.onSuccess(null);
    }
}
