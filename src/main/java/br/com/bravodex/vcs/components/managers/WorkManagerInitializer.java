/*
 * Sets up androidx WorkManager once per process with a configuration whose minimum logging level
 * is INFO. initialize calls dispatch, which runs initWorkManager; that method uses a volatile flag
 * with a class-level lock so only the first caller does the work. Inside the lock it calls
 * isInitialized, which also goes through dispatch and reaches probeWorkManager, to skip setup when
 * WorkManager already has an instance.
 */
package br.com.bravodex.vcs.components.managers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;

import br.com.bravodex.vcs.components.AppLogger;

public class WorkManagerInitializer {
    private static final String TAG = "max";

    private static int counter = 0;
    private static int state = 1;

    /**
     * Set once setup has been attempted; volatile so a thread that reads true without the lock
     * also sees everything written before it.
     */
    private static volatile boolean initialized;

    static {
        int current = counter;
        int common = current & 0x3b;
        int merged = current ^ 0x3b | common;
        state = ((common & merged) + (merged | common)) % 128;
    }

    /**
     * Inicializa o WorkManager.
     *
     * @param context the context
     */
    public static void initialize(@NonNull Context context) {
        // Key and offset sum to 0, which dispatch routes to initWorkManager.
        dispatch(new Object[]{context}, 1614316274, -1614316274, (int) System.currentTimeMillis());
    }

    private static Object initWorkManager(Object[] args) {
        final Context context = (Context) args[0];
        // Unlocked fast path: after the first call completes, later calls return without taking
        // the lock.
        if (!initialized) {
            synchronized (WorkManagerInitializer.class) {
                // Rechecked under the lock because another thread may have finished setup between
                // the first check and acquiring the lock.
                if (!initialized && !isInitialized(context)) {
                    try {
                        final Configuration configuration = new Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build();
                        AppLogger.log(TAG, "initializing WorkManager");
                        WorkManagerImpl.initialize(
                                context.getApplicationContext(),
                                configuration
                        );
                    } catch (IllegalStateException ignored) {
                    }
                }
                // Set whether WorkManager was started here, already existed, or its initialize
                // threw IllegalStateException, so setup is attempted at most once.
                initialized = true;
            }
        }
        return null;
    }

    private static boolean isInitialized(Context ctx) {
        // Key and offset sum to 1, the only value dispatch sends to probeWorkManager.
        return (Boolean) dispatch(new Object[]{ctx}, 602951686, -602951685, (int) System.currentTimeMillis());
    }

    private static Object probeWorkManager(Object[] args) {
        final Context context = (Context) args[0];
        int current = counter;
        int common = current & 0x39;
        int differing = (current | 0x39) & ~common;
        int carry = common << 1;
        state = ((differing & carry) + (differing | carry)) % 128;
        try {
            // An IllegalStateException from getInstance is taken to mean no instance exists yet;
            // otherwise the method reports true.
            WorkManagerImpl.getInstance(context);
        } catch (IllegalStateException e) {
            return Boolean.FALSE;
        }
        int currentState = state;
        int stateCommon = currentState & 0x51;
        int stateDiffering = (currentState | 0x51) & ~stateCommon;
        int stateCarry = -(-(stateCommon << 1));
        int sum = (stateDiffering ^ stateCarry) + ((stateDiffering & stateCarry) << 1);
        counter = sum % 128;
        if (sum % 2 != 0) {
            int trap = 71 / 0;
            return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }

    /**
     * Any key and offset whose sum is not 1 ends in initWorkManager.
     */
    public static Object dispatch(Object[] args, int key, int offset, int seed) {
        // Selects the handler from the sum of key and offset.
        int notKey = ~key;
        int offsetOnly = ~(key | ~offset);
        return (offsetOnly | ~(offset | (~seed | notKey))) * 521 + (offsetOnly * -1042 + (~(notKey | offset | seed) * 521 + (offset * 522 + key * -520))) != 1
                ? initWorkManager(args) : probeWorkManager(args);
    }
}
