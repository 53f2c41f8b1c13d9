package br.com.bravodex.vcs.service.qpm;

import br.com.bravodex.vcs.components.AppLogger;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.core.internal.Constants;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.QuickPaymentConfig;

/**
 * Quick payment: the card emulation service runs in the foreground with the handler's notification,
 * so the default card pays without opening the app. Enabled while the settings hold the quick
 * payment flag that QuickPaymentJob writes.
 */
public final class QuickPaymentManager {
    private static final String TAG = QuickPaymentManager.class.getName();

    private static QuickPaymentManager instance;

    /** True while a quick payment is executing (the handler shows its progress notification). */
    private static volatile boolean running = false;

    private QuickPaymentHandler handler;

    private QuickPaymentConfig config;

    /** What the notification's restart and cancel buttons call while a payment runs. */
    public interface Listener {
        void onRestart();

        void onCancel();
    }

    private QuickPaymentManager() {
    }

    public static synchronized QuickPaymentManager getInstance() {
        if (instance == null) {
            instance = new QuickPaymentManager();
        }
        return instance;
    }

    public static boolean isEnabled() {
        if (!SettingsManager.isInitialized()) {
            SettingsManager.initialize();
        }
        return SettingsManager.isInitialized() && SettingsManager.isEnabled(Constants.PROPERTY_QUICK_PAYMENT_ACTIVE);
    }

    public static boolean isRunning() {
        return running;
    }

    /** Same as isRunning, under the name the jobs use. */
    public static boolean isActive() {
        return isRunning();
    }

    /** True once the handler (notification channel and receivers) is set up. */
    public final boolean isAvailable() {
        return this.handler != null;
    }

    /**
     * Builds the handler once, on the application context. Without a quick payment config there is
     * no notification to show, and the handler stays unset.
     */
    public final synchronized void initialize(Context context) throws VCSException {
        if (this.handler == null && this.config != null) {
            this.handler = new QuickPaymentHandler(context.getApplicationContext(), this.config);
        }
    }

    /** The config QuickPaymentJob saves with the quick payment settings. */
    public final void setConfig(QuickPaymentConfig config) {
        this.config = config;
    }

    /** Clears a payment left running and brings the notification in line with that. */
    public static void prepare(Context context) {
        getInstance().prepare();
    }

    public final void prepare() {
        running = false;
        if (this.handler != null) {
            this.handler.refresh();
        }
    }

    /** Turns quick payment on: handler ready and the card emulation service started in the foreground. */
    public final void enable(Context context) throws VCSException {
        initialize(context);
        startForegroundService(context);
    }

    /** Same as enable, under the name the boot receiver and QuickPaymentJob use. */
    public final void start(Context context) throws VCSException {
        enable(context);
    }

    /** Turns quick payment off: a running payment is stopped and the notification removed. */
    public static void disable(Context context) {
        if (instance != null) {
            instance.shutdown();
        }
    }

    /** Stops quick payment on this manager (the default card was removed or unset). */
    public final void stop(Context context) {
        shutdown();
    }

    /** Brings the manager in line with the settings after they changed. */
    public static void update(Context context) {
        if (isEnabled()) {
            getInstance().prepare();
        } else {
            disable(context);
        }
    }

    /** Keyed form: the two keys summing to 1 stop the given manager. */
    public static Object dispatch(Object[] args, int key, int offset, int seed) {
        if (key + offset == 1) {
            ((QuickPaymentManager) args[0]).stop((Context) args[1]);
        }
        return null;
    }

    public final synchronized void shutdown() {
        running = false;
        if (this.handler != null) {
            this.handler.stop();
            if (QuickPaymentHandler.getNotificationManager(this.handler) != null) {
                QuickPaymentHandler.getNotificationManager(this.handler)
                        .cancel(QuickPaymentHandler.getConfig(this.handler).getNotificationId());
            }
        }
    }

    public final void startForegroundService(Context context) {
        try {
            ContextCompat.startForegroundService(context, new Intent(context, Constants.CARD_EMULATION_SERVICE_CLASS));
        } catch (IllegalStateException e) {
            AppLogger.warn(TAG, "CardEmulationService cannot be started in the foreground", e);
        }
    }

    /** Puts the given service in the foreground with the handler's notification. */
    public final void startForeground(Service service) {
        if (this.handler != null) {
            service.startForeground(QuickPaymentHandler.getConfig(this.handler).getNotificationId(),
                    this.handler.getNotification());
        } else {
            AppLogger.log(TAG, "startForeground: quick payment is not initialized");
        }
    }
}
