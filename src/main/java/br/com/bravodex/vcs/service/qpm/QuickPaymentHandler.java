/*
 * Shows and maintains an ongoing notification for a quick payment. start posts it with restart and
 * cancel buttons and launches a ProgressThread that moves a progress bar up to the timeout.
 * reportSuccess or reportFailure records the outcome. stop halts the thread and then either does
 * what refresh does (when no outcome was reported) or posts a final success or failure message.
 * Every entry point packs its arguments into an Object array and forwards them through dispatch,
 * whose integer keys select a static implementation. The outcome flags and the listener are
 * guarded by synchronizing on the handler instance.
 */
package br.com.bravodex.vcs.service.qpm;

import br.com.bravodex.vcs.components.AppLogger;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import br.com.bravodex.vcs.getTokenRequestors;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.QuickPaymentConfig;

class QuickPaymentHandler {
    /**
     * Log tag passed to AppLogger by every log call in this class.
     */
    private static final String TAG = "br.com.bravodex.vcs.service.qpm.includeIfNull";
    /**
     * Always an Application instance, because the constructor throws for any other kind of
     * context.
     */
    private final Context context;

    private final QuickPaymentConfig config;

    private final NotificationManager notificationManager;

    /**
     * The progress animator currently in use. It stays null until the first notification with
     * buttons, and showNotification replaces it only after stopping the previous one.
     */
    private ProgressThread progressThread;

    /**
     * Set by startPayment and cleared by stopPayment, both while holding the handler lock.
     */
    private QuickPaymentManager.Listener listener;

    /**
     * Serves as both the progress-bar maximum and the number of steps, copied from start's long
     * argument by a narrowing cast.
     */
    private int timeout = 0;

    /**
     * True once reportSuccess or reportFailure has run after the latest start; startPayment resets
     * it to false.
     */
    private boolean paymentDone = false;

    /**
     * Meaningful only while paymentDone is true; stopPayment uses it to choose between the success
     * text and the failure text.
     */
    private boolean paymentSuccess = false;

    /**
     * Built lazily by readNotification and then returned unchanged on later calls.
     */
    private Notification notification = null;

    /**
     * Derived from the channel id, e.g. a channel "pay" gives "pay.quickpay.QP_RESTART". Handlers
     * with different channels therefore filter for different actions.
     */
    final private String restartAction;

    final private String cancelAction;

    /**
     * Accepts only an Application context; any other context throws VCSException with code -7
     * before any field is set. Creates the channel first, then builds both action names and
     * registers a single receiver for the two actions.
     */
    public QuickPaymentHandler(Context context, QuickPaymentConfig config) throws VCSException {
        if (context instanceof Application) {
            this.context = context;
            this.config = config;
            this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Must run after notificationManager and config are assigned, because the channel
            // setup reads both.
            setupChannel();

            this.restartAction = config.getNotificationChannel() + ".quickpay.QP_RESTART";
            this.cancelAction = config.getNotificationChannel() + ".quickpay.QP_CLEAR";

            IntentFilter filter = new IntentFilter();
            filter.addAction(restartAction);
            filter.addAction(cancelAction);

            // From Android 13 (API 33) a receiver must declare whether it is exported.
            // RECEIVER_NOT_EXPORTED matches the package-scoped intents built in
            // createPendingIntentImpl.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(getReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(getReceiver(), filter);
            }
        } else {
            throw new VCSException(-7, "QuickPaymentHandler can only be initialized with Application Context");
        }
    }

    /**
     * Uses the same key that updateNotification uses when it reposts the notification while a
     * payment is running.
     */
    public final Notification getNotification() {
        return (Notification) dispatch(new Object[]{this}, 1105680958, -1105680940, System.identityHashCode(this));
    }

    private BroadcastReceiver getReceiver() {
        return (BroadcastReceiver) dispatch(new Object[]{this}, 1965257345, -1965257332, System.identityHashCode(this));
    }

    /**
     * Each call creates a new PaymentReceiver bound to the handler passed in objArr[0].
     */
    private static Object createReceiver(Object[] objArr) {
        return new PaymentReceiver((QuickPaymentHandler) objArr[0]);
    }

    private void setupChannel() {
        dispatch(new Object[]{this}, -1461711631, 1461711638, System.identityHashCode(this));
    }

    /**
     * Does nothing when the system returned no NotificationManager. IMPORTANCE_LOW posts without
     * sound. The config's title and service description become the channel's user-visible name and
     * description.
     */
    private static Object createChannelImpl(Object[] objArr) {
        QuickPaymentHandler quickPaymentHandler = (QuickPaymentHandler) objArr[0];
        if (quickPaymentHandler.notificationManager != null) {
            String notificationChannel = quickPaymentHandler.config.getNotificationChannel();
            NotificationChannel notificationChannel2 = new NotificationChannel(notificationChannel, quickPaymentHandler.config.getTitle(),
                    NotificationManager.IMPORTANCE_LOW);
            // -1 is VISIBILITY_SECRET, which hides the notification on a secure lock screen.
            notificationChannel2.setLockscreenVisibility(-1);
            notificationChannel2.setDescription(quickPaymentHandler.config.getServiceDescription());
            quickPaymentHandler.notificationManager.createNotificationChannel(notificationChannel2);

            System.identityHashCode(quickPaymentHandler);
            System.identityHashCode(quickPaymentHandler);
        }
        return null;
    }

    /**
     * Records a finished payment without success; stopPayment later reads both flags to pick the
     * failure text.
     */
    private static Object onPaymentFailure(Object[] objArr) {
        QuickPaymentHandler quickPaymentHandler = (QuickPaymentHandler) objArr[0];
        AppLogger.log(TAG, "paymentFailure");
        // Both flags are set under the handler lock, so stopPayment, which holds the same lock,
        // never sees paymentDone set alongside a stale paymentSuccess.
        synchronized (quickPaymentHandler) {
            quickPaymentHandler.paymentDone = true;
            quickPaymentHandler.paymentSuccess = false;
        }
        return null;
    }

    /**
     * Records a finished, successful payment; stopPayment then shows the config's success text.
     */
    private static Object onPaymentSuccess(Object[] objArr) {
        QuickPaymentHandler quickPaymentHandler = (QuickPaymentHandler) objArr[0];
        AppLogger.log(TAG, "paymentSuccess");
        synchronized (quickPaymentHandler) {
            quickPaymentHandler.paymentDone = true;
            quickPaymentHandler.paymentSuccess = true;
        }
        return null;
    }

    /**
     * One of the static accessors ProgressThread uses to read handler state through dispatch; here
     * the last key argument comes from the clock, not the instance hash.
     */
    public static NotificationManager getNotificationManager(QuickPaymentHandler quickPaymentHandler) {
        return (NotificationManager) dispatch(new Object[]{quickPaymentHandler}, 415717651, -415717634, (int) System.currentTimeMillis());
    }

    public static QuickPaymentConfig getConfig(QuickPaymentHandler quickPaymentHandler) {
        return (QuickPaymentConfig) dispatch(new Object[]{quickPaymentHandler}, -2104392989, 2104392997, (int) System.currentTimeMillis());
    }

    /**
     * Returns a fresh builder on each call, so each caller can change ongoing, actions or progress
     * without affecting the others.
     */
    private NotificationCompat.Builder buildNotification(String str, String str2) {
        return (NotificationCompat.Builder) dispatch(new Object[]{this, str, str2}, 1506380190, -1506380188, System.identityHashCode(this));
    }

    private static Object buildNotificationImpl(Object[] objArr) {
        QuickPaymentHandler quickPaymentHandler = (QuickPaymentHandler) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        // The channel id must match the one created in createChannelImpl, or Android 8 and later
        // will not show the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(quickPaymentHandler.context,
                quickPaymentHandler.config.getNotificationChannel());
        int icon = quickPaymentHandler.config.getIcon();
        builder.setSmallIcon(icon);
        builder.setContentTitle(str);
        builder.setContentText(str2);
        // Ongoing by default so the user cannot swipe it away; showNotification and
        // readNotification turn this off where needed.
        builder.setOngoing(true);
        builder.setCategory("service");
        // Same secret lock-screen visibility as the channel.
        builder.setVisibility(-1);
        return builder;
    }

    /**
     * Static, so a notification can be removed with only a context and its id; e.g.
     * cancelNotification(ctx, 7) cancels id 7 when a NotificationManager is available.
     */
    public static void cancelNotification(Context context, int i) {
        dispatch(new Object[]{context, Integer.valueOf(i)}, 1361914820, -1361914816, i);
    }

    private static Object cancelNotificationImpl(Object[] objArr) {
        Context context = (Context) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(intValue);
        }
        return null;
    }

    /**
     * objArr holds the handler, title, text, a flag for buttons plus progress, and a flag for
     * ongoing. startPayment passes true for both flags and stopPayment passes false for both, so
     * only a started payment gets buttons and a progress thread.
     */
    private static Object showNotification(Object[] objArr) {
        QuickPaymentHandler quickPaymentHandler = (QuickPaymentHandler) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        boolean z = (Boolean) objArr[3];
        boolean z2 = (Boolean) objArr[4];
        if (quickPaymentHandler.notificationManager != null) {
            NotificationCompat.Builder builder = (NotificationCompat.Builder) dispatch(new Object[]{quickPaymentHandler, str, str2}, 1506380190, -1506380188, System.identityHashCode(quickPaymentHandler));
            if (!z2) {
                builder.setOngoing(false);
            }
            if (z) {
                // Both intents use request code 0 but differ in action, so the system keeps them
                // as two separate PendingIntents.
                PendingIntent pendingIntent = (PendingIntent) dispatch(new Object[]{quickPaymentHandler, quickPaymentHandler.restartAction}, -2044450002, 2044450017, System.identityHashCode(quickPaymentHandler));
                PendingIntent pendingIntent2 = (PendingIntent) dispatch(new Object[]{quickPaymentHandler, quickPaymentHandler.cancelAction}, -2044450002, 2044450017, System.identityHashCode(quickPaymentHandler));

                builder.addAction(0, quickPaymentHandler.config.getRestartButtonText(), pendingIntent);
                builder.addAction(0, quickPaymentHandler.config.getCancelButtonText(), pendingIntent2);

                // stop the previous progress thread before starting a new one
                ProgressThread progressThread = quickPaymentHandler.progressThread;
                // Uses the same key as ProgressThread.stopProgress. That call blocks until the old
                // thread is no longer alive, so two threads never update this notification id at
                // the same time.
                if (progressThread != null) {
                    ProgressThread.dispatch(new Object[]{progressThread}, 474079444, -474079442, System.identityHashCode(progressThread));
                }
                // The new thread keeps this builder and reposts it on every step, so the title,
                // text and buttons set here stay visible while progress changes.
                quickPaymentHandler.progressThread = quickPaymentHandler.new ProgressThread(builder);
                quickPaymentHandler.progressThread.start();
            }

            // Posted once here. When buttons were added, the progress thread then reposts the same
            // id on each step.
            quickPaymentHandler.notificationManager.notify(quickPaymentHandler.config.getNotificationId(), builder.build());
        } else {
            AppLogger.log(TAG, "showNotification: ERROR mNotificationManager is null");
        }
        return null;
    }

    /**
     * Reposts the cached notification while QuickPaymentManager reports a payment running;
     * otherwise cancels the notification id.
     */
    private static Object updateNotification(Object[] objArr) {
        QuickPaymentHandler quickPaymentHandler = (QuickPaymentHandler) objArr[0];
        if (quickPaymentHandler.notificationManager != null) {
            if (QuickPaymentManager.isRunning()) {
                quickPaymentHandler.notificationManager.notify(quickPaymentHandler.config.getNotificationId(), (Notification) dispatch(new Object[]{quickPaymentHandler}, 1105680958, -1105680940, System.identityHashCode(quickPaymentHandler)));
            } else {
                quickPaymentHandler.notificationManager.cancel(quickPaymentHandler.config.getNotificationId());
            }
        }
        return null;
    }

    /**
     * The lock is held across stopping the thread, posting and clearing the listener. This stops
     * reportSuccess or reportFailure from changing the flags between the check and the choice of
     * text.
     */
    private static Object stopPayment(Object[] objArr) {
        QuickPaymentHandler quickPaymentHandler = (QuickPaymentHandler) objArr[0];
        AppLogger.log(TAG, "paymentStop Proc: " + quickPaymentHandler.paymentDone);
        synchronized (quickPaymentHandler) {
            ProgressThread progressThread = quickPaymentHandler.progressThread;
            if (progressThread != null) {
                ProgressThread.dispatch(new Object[]{progressThread}, 474079444, -474079442, System.identityHashCode(progressThread));
            }

            // No outcome was reported, so this uses the same key as refresh instead of posting a
            // final message.
            if (!quickPaymentHandler.paymentDone) {
                dispatch(new Object[]{quickPaymentHandler}, -103497164, 103497165, System.identityHashCode(quickPaymentHandler));
            } else {
                String successText;
                if (quickPaymentHandler.paymentSuccess) {
                    successText = quickPaymentHandler.config.getSuccessText();
                } else {
                    successText = quickPaymentHandler.config.getFailureText();
                }
                // The final message has no buttons and is not ongoing, so the user can dismiss it,
                // and no new progress thread starts.
                dispatch(new Object[]{quickPaymentHandler, quickPaymentHandler.config.getTitle(), successText, Boolean.FALSE, Boolean.FALSE}, -1987889415, 1987889429, System.identityHashCode(quickPaymentHandler));
            }
            // Cleared last, so getListener returns null once the payment has stopped.
            quickPaymentHandler.listener = null;
        }
        return null;
    }

    /**
     * Resets both outcome flags so a result from an earlier payment cannot carry over into this
     * one.
     */
    private static Object startPayment(Object[] objArr) {
        QuickPaymentHandler quickPaymentHandler = (QuickPaymentHandler) objArr[0];
        long longValue = ((Number) objArr[1]).longValue();
        QuickPaymentManager.Listener listener = (QuickPaymentManager.Listener) objArr[2];
        AppLogger.log(TAG, "paymentStart-timeout: " + longValue);
        synchronized (quickPaymentHandler) {
            // Narrowing cast: values above Integer.MAX_VALUE wrap, e.g. 4294967326L becomes 30.
            quickPaymentHandler.timeout = (int) longValue;
            quickPaymentHandler.listener = listener;
            quickPaymentHandler.paymentDone = false;
            quickPaymentHandler.paymentSuccess = false;
            // Posts the ongoing notification with buttons; this also replaces any progress thread
            // already running.
            dispatch(new Object[]{quickPaymentHandler, quickPaymentHandler.config.getTitle(), quickPaymentHandler.config.getText(), true, true}, -1987889415, 1987889429, System.identityHashCode(quickPaymentHandler));
        }
        return null;
    }

    public final void stop() {
        dispatch(new Object[]{this}, -1139368404, 1139368420, System.identityHashCode(this));
    }

    /**
     * j becomes the timeout, which is both the progress maximum and the number of progress steps.
     */
    public final void start(long j, QuickPaymentManager.Listener listener) {
        dispatch(new Object[]{this, Long.valueOf(j), listener}, 1688851804, -1688851799, System.identityHashCode(this));
    }

    public final void reportFailure() {
        dispatch(new Object[]{this}, -857499081, 857499087, System.identityHashCode(this));
    }

    public final void reportSuccess() {
        dispatch(new Object[]{this}, 1937371209, -1937371200, System.identityHashCode(this));
    }

    /**
     * Same key that startPayment and stopPayment use to post a notification with a title.
     */
    private void notifyState(String str, String str2, boolean z, boolean z2) {
        dispatch(new Object[]{this, str, str2, z, z2}, -1987889415, 1987889429, System.identityHashCode(this));
    }

    public final void refresh() {
        dispatch(new Object[]{this}, -103497164, 103497165, System.identityHashCode(this));
    }

    public static ProgressThread getProgressThread(QuickPaymentHandler quickPaymentHandler) {
        return (ProgressThread) dispatch(new Object[]{quickPaymentHandler}, -1948530893, 1948530903, (int) System.currentTimeMillis());
    }

    /**
     * The progress thread calls this on every loop pass instead of caching the value.
     */
    public static int getTimeout(QuickPaymentHandler quickPaymentHandler) {
        return ((Integer) dispatch(new Object[]{quickPaymentHandler}, -1114406733, 1114406733, (int) System.currentTimeMillis())).intValue();
    }

    public static QuickPaymentManager.Listener getListener(QuickPaymentHandler quickPaymentHandler) {
        return (QuickPaymentManager.Listener) dispatch(new Object[]{quickPaymentHandler}, 412461945, -412461942, (int) System.currentTimeMillis());
    }

    private PendingIntent createPendingIntent(String str) {
        return (PendingIntent) dispatch(new Object[]{this, str}, -2044450002, 2044450017, System.identityHashCode(this));
    }

    /**
     * setPackage keeps the broadcast inside this app, matching the not-exported receiver.
     * FLAG_IMMUTABLE is required from Android 12 (API 31), and FLAG_UPDATE_CURRENT updates the
     * extras of an existing matching PendingIntent.
     */
    private static Object createPendingIntentImpl(Object[] objArr) {
        QuickPaymentHandler quickPaymentHandler = (QuickPaymentHandler) objArr[0];
        Intent intent = new Intent();
        intent.setAction((String) objArr[1]);
        intent.setPackage(quickPaymentHandler.context.getPackageName());
        return PendingIntent.getBroadcast(quickPaymentHandler.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static String getCancelAction(QuickPaymentHandler quickPaymentHandler) {
        return (String) dispatch(new Object[]{quickPaymentHandler}, -1390497889, 1390497900, (int) System.currentTimeMillis());
    }

    private static Object readCancelAction(Object[] objArr) {
        return ((QuickPaymentHandler) objArr[0]).cancelAction;
    }

    public static String getRestartAction(QuickPaymentHandler quickPaymentHandler) {
        return (String) dispatch(new Object[]{quickPaymentHandler}, -333065258, 333065270, (int) System.currentTimeMillis());
    }

    private static Object readRestartAction(Object[] objArr) {
        return ((QuickPaymentHandler) objArr[0]).restartAction;
    }

    // Routes to the implementation selected by the key arguments
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i3;
        int i6 = i4 | i5;
        int i7 = ~i2;
        int i8 = i5 | i7;
        switch ((i | i2) * 184 + ((~i8 | (~(i4 | i7) | ~i6)) * 184 + ((~(i6 | i2) | ~(i8 | i)) * -184 + (i2 * -183 + i * -183)))) {
            case 1:
                return updateNotification(objArr);
            case 2:
                return buildNotificationImpl(objArr);
            case 3:
                return readListener(objArr);
            case 4:
                return cancelNotificationImpl(objArr);
            case 5:
                return startPayment(objArr);
            case 6:
                return onPaymentFailure(objArr);
            case 7:
                return createChannelImpl(objArr);
            case 8:
                return readConfig(objArr);
            case 9:
                return onPaymentSuccess(objArr);
            case 10:
                return readProgressThread(objArr);
            case 11:
                return readCancelAction(objArr);
            case 12:
                return readRestartAction(objArr);
            case 13:
                return createReceiver(objArr);
            case 14:
                return showNotification(objArr);
            case 15:
                return createPendingIntentImpl(objArr);
            case 16:
                return stopPayment(objArr);
            case 17:
                return readNotificationManager(objArr);
            case 18:
                return readNotification(objArr);
            // Any key that matches no listed case ends here and returns the timeout as an Integer.
            default:
                return readTimeout(objArr);
        }
    }

    private static Object readTimeout(Object[] objArr) {
        return Integer.valueOf(((QuickPaymentHandler) objArr[0]).timeout);
    }

    private static Object readListener(Object[] objArr) {
        return ((QuickPaymentHandler) objArr[0]).listener;
    }

    private static Object readProgressThread(Object[] objArr) {
        return ((QuickPaymentHandler) objArr[0]).progressThread;
    }

    /**
     * Built on the first call with the executing text and ongoing turned off; later calls return
     * that same object without rebuilding it.
     */
    private static Object readNotification(Object[] objArr) {
        QuickPaymentHandler quickPaymentHandler = (QuickPaymentHandler) objArr[0];
        if (quickPaymentHandler.notification == null) {
            NotificationCompat.Builder builder = (NotificationCompat.Builder) dispatch(new Object[]{quickPaymentHandler, quickPaymentHandler.config.getTitle(), quickPaymentHandler.config.getExecutingText()}, 1506380190, -1506380188, System.identityHashCode(quickPaymentHandler));
            builder.setOngoing(false);
            quickPaymentHandler.notification = builder.build();
        }
        return quickPaymentHandler.notification;
    }

    private static Object readNotificationManager(Object[] objArr) {
        return ((QuickPaymentHandler) objArr[0]).notificationManager;
    }

    private static Object readConfig(Object[] objArr) {
        return ((QuickPaymentHandler) objArr[0]).config;
    }

    /**
     * Animates the notification's progress bar from 0 to the timeout. stopRequested and toggle are
     * volatile because other threads set them while this thread's loop reads them.
     */
    public final class ProgressThread extends Thread {
        /**
         * The outer handler; the loop reads its timeout, manager and config through
         * QuickPaymentHandler.dispatch.
         */
        private QuickPaymentHandler owner;
        private volatile boolean stopRequested = false;
        // set when the progress should start over
        private volatile boolean toggle = false;
        /**
         * The builder created in showNotification, updated with setProgress on each step and
         * reposted.
         */
        private final NotificationCompat.Builder builder;

        public ProgressThread(NotificationCompat.Builder builder) {
            owner = QuickPaymentHandler.this;
            this.builder = builder;
        }

        /**
         * A result of 1 restarts, 2 stops, and any other result runs the progress loop.
         */
        public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
            int i4 = ~i3;
            int i5 = ~i;
            int i6 = ~i2;
            int i7 = i5 | i6;
            int i8 = i4 | i6;
            int i9 = (~(i | i2 | i3) | (~(i8 | i) | ~(i7 | i3))) * 192
                    + ((~i8 | ~i7) * -384 + ((~(i5 | i2) | i4) * -192 + (i2 * 193 + i * 193)));
            return i9 != 1 ? i9 != 2 ? updateProgressThread(objArr) : stopProgressThreadImpl(objArr) : restartProgressThreadImpl(objArr);
        }

        /**
         * Each outer step posts progress i of timeout, then makes four checks of toggle and
         * stopRequested. With a timeout of 30 it posts progress 0 through 30, 31 posts in all,
         * unless stopped earlier.
         */
        private static Object updateProgressThread(Object[] objArr) {
            ProgressThread progressThread = (ProgressThread) objArr[0];
            progressThread.setName("QPNotification-Progress");
            // A stop requested before the thread ran returns at once, without posting anything.
            if (progressThread.stopRequested) {
                return null;
            }
            // Discards a restart request made before the loop began, so progress does not reset
            // right away.
            progressThread.toggle = false;
            // The bound is read again on each pass, so the loop always compares against the
            // handler's current timeout.
            for (int i = 0; i <= ((Integer) QuickPaymentHandler.dispatch(new Object[]{progressThread.owner}, -1114406733, 1114406733, (int) System.currentTimeMillis())).intValue(); i++) {
                progressThread.builder.setProgress(((Integer) QuickPaymentHandler.dispatch(new Object[]{progressThread.owner}, -1114406733, 1114406733, (int) System.currentTimeMillis())).intValue(), i, false);
                // When the manager is null, posting is skipped but the loop still waits and
                // advances.
                if (((NotificationManager) QuickPaymentHandler.dispatch(new Object[]{progressThread.owner}, 415717651, -415717634, (int) System.currentTimeMillis())) != null) {
                    ((NotificationManager) QuickPaymentHandler.dispatch(new Object[]{progressThread.owner}, 415717651, -415717634, (int) System.currentTimeMillis())).notify(((QuickPaymentConfig) QuickPaymentHandler.dispatch(new Object[]{progressThread.owner}, -2104392989, 2104392997, (int) System.currentTimeMillis())).getNotificationId(), progressThread.builder.build());
                }
                for (int i2 = 0; i2 < 4; i2++) {
                    if (progressThread.toggle) {
                        progressThread.toggle = false;
                        // The reset happens inside the inner loop and the outer i++ runs after it,
                        // so the next post after a restart shows 1.
                        i = 0;
                    }
                    if (progressThread.stopRequested) {
                        return null;
                    }
                    // Called with 250 after each check; four such calls make up one outer step.
                    getTokenRequestors.HstJsonField(250L);
                }
            }
            return null;
        }

        /**
         * Only sets toggle; the running loop sees it at its next inner check and restarts the
         * count.
         */
        private static Object restartProgressThreadImpl(Object[] objArr) {
            ProgressThread progressThread = (ProgressThread) objArr[0];
            progressThread.toggle = true;
            return null;
        }

        /**
         * Sets the flag, then polls isAlive with 100 between checks. A thread that was never
         * started is not alive, so the call then returns at once.
         */
        private static Object stopProgressThreadImpl(Object[] objArr) {
            ProgressThread progressThread = (ProgressThread) objArr[0];
            progressThread.stopRequested = true;
            // wait until the thread has finished
            while (progressThread.isAlive()) {
                getTokenRequestors.HstJsonField(100L);
            }
            return null;
        }

        public final void stopProgress() {
            dispatch(new Object[]{this}, 474079444, -474079442, System.identityHashCode(this));
        }

        @Override
        public final void run() {
            dispatch(new Object[]{this}, -89718833, 89718833, System.identityHashCode(this));
        }

        public final void restartProgress() {
            dispatch(new Object[]{this}, 1620889858, -1620889857, System.identityHashCode(this));
        }
    }
}
