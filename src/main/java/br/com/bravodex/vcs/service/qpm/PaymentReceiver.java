/*
 * Receives the restart and cancel broadcasts that QuickPaymentHandler registers for, and turns
 * them into calls on the payment listener. onReceive packs itself, the context and the intent into
 * an array and passes it to dispatch, which always hands it to onReceiveImpl. That method never
 * reads the owner's fields directly: it reads every value through QuickPaymentHandler.dispatch,
 * using the same keys as the handler's public static getters. Nothing is forwarded while the owner
 * has no listener.
 */
package br.com.bravodex.vcs.service.qpm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PaymentReceiver extends BroadcastReceiver {
    /**
     * Set once by the constructor. Every lookup in onReceiveImpl goes through this handler.
     */
    private QuickPaymentHandler owner;

    public PaymentReceiver(QuickPaymentHandler quickPaymentHandler) {
        this.owner = quickPaymentHandler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        dispatch(new Object[]{this, context, intent}, -178096030, 178096030, System.identityHashCode(this));
    }

    private static Object onReceiveImpl(Object[] objArr) {
        PaymentReceiver paymentReceiver = (PaymentReceiver) objArr[0];
        Context context = (Context) objArr[1];
        Intent intent = (Intent) objArr[2];
        // A null action cannot match either configured action string, so such an intent falls
        // through and nothing happens.
        String action = intent.getAction();
        // Uses the same keys as getListener. Broadcasts are dropped unless a listener is set, so
        // button presses after a stop are ignored.
        if (((QuickPaymentManager.Listener) QuickPaymentHandler.dispatch(new Object[]{paymentReceiver.owner}, 412461945, -412461942, (int) System.currentTimeMillis())) != null) {
            // Uses the same keys as getRestartAction. A restart resets any running progress before
            // onRestart runs.
            if (((String) QuickPaymentHandler.dispatch(new Object[]{paymentReceiver.owner}, -333065258, 333065270, (int) System.currentTimeMillis())).equals(action)) {
                if (((QuickPaymentHandler.ProgressThread) QuickPaymentHandler.dispatch(new Object[]{paymentReceiver.owner}, -1948530893, 1948530903, (int) System.currentTimeMillis())) != null) {
                    Object[] threadArgs = new Object[1];
                    // The inner call has the same keys as getProgressThread, and the outer call
                    // has the same keys as ProgressThread.restartProgress. It reads the thread a
                    // second time instead of reusing the checked value.
                    QuickPaymentHandler.ProgressThread.dispatch(threadArgs, 1620889858, -1620889857, System.identityHashCode(threadArgs[0] = (QuickPaymentHandler.ProgressThread) QuickPaymentHandler.dispatch(new Object[]{paymentReceiver.owner}, -1948530893, 1948530903, (int) System.currentTimeMillis())));
                }
                ((QuickPaymentManager.Listener) QuickPaymentHandler.dispatch(new Object[]{paymentReceiver.owner}, 412461945, -412461942, (int) System.currentTimeMillis())).onRestart();
            } else if (((String) QuickPaymentHandler.dispatch(new Object[]{paymentReceiver.owner}, -1390497889, 1390497900, (int) System.currentTimeMillis())).equals(action)) {
                ((QuickPaymentManager.Listener) QuickPaymentHandler.dispatch(new Object[]{paymentReceiver.owner}, 412461945, -412461942, (int) System.currentTimeMillis())).onCancel();
            }
        }
        return null;
    }

    /**
     * Ignores all three integer keys and always runs onReceiveImpl.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return onReceiveImpl(objArr);
    }
}
