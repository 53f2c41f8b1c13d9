/*
 * Keeps one process-wide application Context. initialize and getContext both go through dispatch,
 * whose test reduces to in1 + in2, with in3 cancelling out: a sum of 1 runs initContext and any
 * other sum runs currentContext. initialize passes 387960749 and -387960748 (sum 1) to store the
 * context, and getContext passes 1080716902 and -1080716902 (sum 0) to read it. getContext
 * therefore gives null until an initialize call has succeeded.
 */
package br.com.bravodex.vcs.components.providers;

import android.app.Application;
import android.content.Context;

import br.com.bravodex.vcs.components.managers.WorkManagerInitializer;
import br.com.bravodex.vcs.exceptions.VCSException;

public final class ContextProvider {

    private static int seed;
    /**
     * Written once, under lock, by initContext; currentContext reads it without taking the lock.
     */
    private static Context appContext = null;
    private static final Object lock = new Object();
    private static int state = 87 % 128;

    public static void initialize(Context context) throws VCSException {
        dispatch(new Object[]{context}, 387960749, -387960748, (int) System.currentTimeMillis());
    }

    public static Context getContext() {
        return (Context) dispatch(new Object[]{}, 1080716902, -1080716902, (int) System.currentTimeMillis());
    }

    public static Object dispatch(Object[] obj, int in1, int in2, int in3) {
        int notIn2 = ~in2;
        return (~(~in1 | in3) | notIn2) * 502
                + (~(~in3 | notIn2 | in1) * -502 + ((~(in2 | in1) | ~(notIn2 | in3)) * -502 + (in2 * 503 + in1 * -501))) != 1
                ? currentContext(obj) : initContext(obj);
    }

    private static Object initContext(Object[] obj) {
        Context context = (Context) obj[0];

        // Only the first successful call stores a context and runs WorkManagerInitializer. Later calls
        // return without effect, whatever context they pass.
        if (appContext == null) {
            if (context instanceof Application) {
                synchronized (lock) {
                    appContext = context;
                }

                WorkManagerInitializer.dispatch(new Object[]{context}, 1614316274, -1614316274, (int) System.currentTimeMillis());
            } else {
                // A non-Application context leaves appContext null, so a later call can still
                // succeed. The checked VCSException is raised through sneakyThrow and escapes from
                // initialize, which declares it.
                throw sneakyThrow(new VCSException(-3, "VCS can only be initialized with Application Context"));
            }
        }
        return null;
    }

    private static Object currentContext(Object[] obj) {
        int current = seed;
        Context context = appContext;
        int xored = current ^ 0x47;
        int doubled = (current & 0x47 | xored) << 1;
        int negated = -xored;
        // This is seed + 0x47 built from bitwise steps. seed is never assigned in this class, so
        // sum is 71 and state is 71. Because 71 is odd, the stored context is returned.
        int sum = (doubled ^ negated) + ((doubled & negated) << 1);
        state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return context;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
