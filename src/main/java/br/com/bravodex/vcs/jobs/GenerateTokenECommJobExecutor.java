/*
 * Runs an e-commerce token generation job for one job id. execute checks connectivity and starts a
 * GenerateTokenTask. The task reads the stored token, passes the context and id to a generator
 * that is resolved by reflection, saves the token again and reports a VCSJobEventResult to the
 * listener. Reflected methods are looked up once and kept in ReflectionCache.methods under fixed
 * integer keys, so later calls skip class loading. The static counters stateA/stateB and
 * stateC/stateD are rewritten by many methods and shared by all instances. Checked throwables
 * leave the methods unchecked through sneakyThrow.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.TokenRepository;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.internal.BackgroundTask;
import br.com.bravodex.vcs.types.internal.Token;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Holds the job id and listener and passes both unchanged to each GenerateTokenTask it starts.
 */
public class GenerateTokenECommJobExecutor extends BaseJob {
    private static int stateB;
    private static int stateA = 1;
    /**
     * Serves both as the log tag in execute and as the value returned by readEmpty, dispatch and
     * emptyString.
     */
    private static final String EMPTY = "";

    static {
        // With stateA starting at 1, this gives (1&55)+(1|55) = 1+55 = 56, so stateB becomes 56
        // and the even sum skips the throw.
        int i = (stateA & 55) + (stateA | 55);
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private final long jobId;

    private final VCSJobEvents listener;

    /**
     * Performs no validation; a null listener is allowed, because the task checks for null before
     * each callback.
     */
    public GenerateTokenECommJobExecutor(long jobId, VCSJobEvents listener) {
        this.jobId = jobId;
        this.listener = listener;
    }

    @Override
    public int execute() {
        try {
            stateA = (stateB + 49) % 128;
            // Resolves a no-argument static method through the reflection cache and runs it
            try {
                // The map is keyed by fixed ints, so the class load and getMethod below run only
                // on the first call; after that the cached Method is reused.
                Map cache = ReflectionCache.methods;
                Object method = cache.get(1102427460);
                if (method == null) {
                    int classKey = 42 - Gravity.getAbsoluteGravity(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // loadClass takes a key, an offset and a char built from platform calls, with
                    // each call's sign folded into -1, 0 or 1. getMethod with null parameter types
                    // selects the no-argument method, which is invoked statically with a null
                    // receiver.
                    method = ((Class) ReflectionCache.loadClass(classKey,
                            185 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 34655)))
                            .getMethod("min", null);
                    cache.put(1102427460, method);
                }
                ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause lets, for example, a VCSException raised inside the target
                // reach the caller as itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The network check comes before any token work: with no connection, a VCSException
            // with code -12 is thrown and no task is created.
            if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis()))) {
                throw new VCSException(-12, "Internet connection not available");
            }
            try {
                new GenerateTokenTask(jobId, listener).execute(new Void[0]);
            } catch (Exception e) {
                // Only Exception subclasses are logged here and rewrapped as a VCSException with
                // code -2 and the original message; Errors pass straight to the outer catch.
                AppLogger.error(EMPTY, "Java Exception", e);
                throw new VCSException(-2, -2, e.getMessage());
            }
            int i = stateB + 101;
            stateA = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return 0;
        } catch (Throwable undeclared) {
            // sneakyThrow's unchecked cast rethrows the original throwable unchanged, so a checked
            // exception from the reflective calls escapes without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Background task for a single job. onPreExecute and onPostExecute forward to the listener,
     * and doInBackground routes through dispatchRun and invokeRunJob into runJob, whose
     * VCSJobEventResult is returned as the background result.
     */
    public static final class GenerateTokenTask extends BackgroundTask {
        /**
         * Combined with a constant at decodeString to unmask each returned code; it is assigned
         * only in the static block, so the mask is the same for every character.
         */
        private static long seedValue;
        private static int stateD;
        private static int stateC;

        private static int counterA;
        private static int counterB;

        /**
         * Source bytes for buildString; initStringData sets it before any other static field, so
         * buildString never sees it null.
         */
        private static byte[] stringData;
        private static int stringDataIndex;
        static {
            GenerateTokenTask.initStringData();
            stateD = 0;
            stateC = 1;
            counterA = 0;
            counterB = 1;
            seedValue = 2962691259488495681L;
        }

        private final long jobId;

        private final VCSJobEvents listener;

        public GenerateTokenTask(long jobId, VCSJobEvents listener) {
            this.jobId = jobId;
            this.listener = listener;
        }

        @Override
        public final void onPreExecute() {
            int i = (stateD + 59) % 128;
            stateC = i;
            VCSJobEvents listener = this.listener;
            // With no listener, the pre-execute callback is skipped and the job still runs.
            if (listener != null) {
                i += 101;
                stateD = i % 128;
                if (i % 2 != 0) {
                    listener.onPreExecute();
                    int trap = 52 / 0;
                } else {
                    listener.onPreExecute();
                }
            }
        }


        @Override
        public final Object doInBackground(Object[] params) {
            // Only the task itself matters downstream: invokeRunJob reads args[0] and calls runJob
            // on it.
            return dispatchRun(new Object[]{this, params}, -1890236570, 1890236570, System.identityHashCode(this));
        }

        /**
         * Converts every Exception into a result instead of throwing. A VCSException becomes a
         * result built from the exception, and any other Exception becomes code -2,-2 with
         * "Exception: " plus its message. Throwables that are not Exceptions reach sneakyThrow.
         */
        private VCSJobEventResult runJob() {
            try {
                Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
                VCSJobEventResult result;
                try {
                    Token token;
                    TokenRepository tokenStore = new TokenRepository();
                    try {
                        // The repository access is bracketed by two getRequestId.includeIfNull
                        // calls with different keys; the second one sits in finally, so it runs
                        // even when findTokenById throws.
                        getRequestId.includeIfNull(new Object[]{tokenStore}, 836824524, -836824524, System.identityHashCode(tokenStore));
                        token = tokenStore.findTokenById(this.jobId);
                    } finally {
                        getRequestId.includeIfNull(new Object[]{tokenStore}, 1168088036, -1168088035, System.identityHashCode(tokenStore));
                    }
                    int i = stateD + 75;
                    stateC = i % 128;
                    if (i % 2 == 0) {
                        int trap = 56 / 0;
                    }
                    // A missing token produces result -23/-1 and skips the generator call and the
                    // update entirely.
                    if (token == null) {
                        result = new VCSJobEventResult(-23, -1, "No token e-commerce found for this card");
                        stateD = (stateC + 105) % 128;
                    } else {
                        Map cache;
                        Object generator;
                        // Obtains the generator instance from a reflectively loaded class
                        try {
                            cache = ReflectionCache.methods;
                            Object method = cache.get(-1244749680);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classKey = 46
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int classOffset = 341 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // The no-argument static method HstJsonField returns the object
                                // that serves as the receiver for the "message" call below.
                                method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                        (char) (40368
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                        .getMethod("HstJsonField", null);
                                cache.put(-1244749680, method);
                            }
                            generator = ((Method) method).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        VCSNative.includeIfNull();
                        VCSNative.HstJsonField();
                        long jobId = this.jobId;
                        // Calls the generator with the context and the job id
                        try {
                            // The argument order matches the getMethod signature (Context, long);
                            // the boxed Long is unboxed by reflection for the long parameter.
                            Object[] args = new Object[2];
                            args[1] = jobId;
                            args[0] = context;
                            // Reuses the cache reference assigned in the previous block, which is
                            // the same ReflectionCache.methods map.
                            Object method = cache.get(589606044);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(45
                                        - TextUtils.lastIndexOf("", '0'),
                                        TextUtils.lastIndexOf("", '0', 0) + 342,
                                        (char) (40367 - Drawable.resolveOpacity(0, 0))))
                                        .getMethod("message", Context.class, long.class);
                                cache.put(589606044, method);
                            }
                            ((Method) method).invoke(generator, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A fresh repository instance gets the same includeIfNull bracketing
                        // before the token read earlier is written back.
                        TokenRepository updateStore = new TokenRepository();
                        try {
                            getRequestId.includeIfNull(new Object[]{updateStore}, 836824524, -836824524, System.identityHashCode(updateStore));
                            updateStore.updateToken(token);
                        } finally {
                            getRequestId.includeIfNull(new Object[]{updateStore}, 1168088036, -1168088035, System.identityHashCode(updateStore));
                        }
                        // The key becomes DecodeState.key for decodeString; intern then returns
                        // the canonical instance of the decoded message used in the success result
                        // (0, 0).
                        int key = 64433 - (android.os.Process.myPid() >> 22);
                        Object[] decoded = new Object[1];
                        decodeString(key, "", decoded);
                        String message = ((String) decoded[0]).intern();
                        result = new VCSJobEventResult(0, 0, message);
                    }
                } catch (VCSException e) {
                    // dispatch returns EMPTY, so both catch branches log with that tag and differ
                    // only in the message text.
                    AppLogger.error((String) GenerateTokenECommJobExecutor.dispatch(new Object[0], -1222341369, 1222341369, (int) System.currentTimeMillis()), "GenerateTokenECommJobExecutor-VCSException", e);
                    result = new VCSJobEventResult(e);
                } catch (Exception e) {
                    AppLogger.error((String) GenerateTokenECommJobExecutor.dispatch(new Object[0], -1222341369, 1222341369, (int) System.currentTimeMillis()), "GenerateTokenECommJobExecutor-Java Exception", e);
                    result = new VCSJobEventResult(-2, -2, "Exception: " + e.getMessage());
                }
                stateC = (stateD + 27) % 128;
                return result;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Without a listener, the result is dropped with no other reporting.
         */
        private void notifyPostExecute(VCSJobEventResult result) {
            stateC = (stateD + 117) % 128;
            if (this.listener != null) {
                this.listener.onPostExecute(result);
                stateC = (stateD + 21) % 128;
            }
        }
        @Override
        public final void onPostExecute(Object result) {
            stateD = (stateC + 113) % 128;
            // The cast assumes the object is the VCSJobEventResult that doInBackground returned;
            // anything else throws ClassCastException.
            notifyPostExecute((VCSJobEventResult) result);
            int i = stateC + 75;
            stateD = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

      
        /**
         * Forwards only args; the three ints play no part in the result.
         */
        public static Object dispatchRun(Object[] args, int i, int i2, int i3) {
            return invokeRunJob(args);
        }



        // Builds a method name from the string data table
        private static void buildString(byte start, byte offset, int base, Object[] out) {
            // Generates a name one byte at a time: each byte is the previous one minus the next
            // stringData entry. With start 0 the array has one slot and last is 0, so the loop
            // stores current = base*4+113 and returns before reading data. Base 0 and base 1
            // therefore give two different one-character names.
            int current = base * 4 + 113;
            int position = 4 - offset * 3;
            byte[] data = stringData;
            int scaled = start * 3;
            // The length is 1 - 3*start, so a negative start gives more bytes; for example, start
            // -1 gives 4 bytes and last 3, which needs three data entries from position on.
            byte[] bytes = new byte[1 - scaled];
            int last = 0 - scaled;
            int index;
            if (data == null) {
                index = 0;
                current += -last;
                position++;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) current;
                if (index == last) {
                    // The hibyte constructor uses 0 as the high byte of each char, so each byte
                    // maps to a char in the range 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte next = data[position];
                index++;
                current += -next;
                position++;
            }
        }

        /**
         * Resets the table to an empty array; only a start of 0, which reads no entries, can then
         * work in buildString.
         */
        public static void initStringData() {
            stringData = new byte[]{};
            stringDataIndex = 151;
        }

        // Decodes an encoded string with helpers loaded through the reflection cache
        private static void decodeString(int key, String str, Object[] out) {
            try {
                Object chars;
                // A null str leaves charArray null, so charArray.length throws
                // NullPointerException, which propagates unchecked through the outer catch.
                if (str != null) {
                    chars = str.toCharArray();
                    counterB = (counterA + 65) % 128;
                } else {
                    chars = str;
                }
                char[] charArray = (char[]) chars;
                DecodeState state = new DecodeState();
                state.key = key;
                int length = charArray.length;
                long[] codes = new long[length];
                state.index = 0;
                try {
                    while (state.index < charArray.length) {
                        // The index is read before the advance call, so the code is stored at the
                        // slot of the character just processed.
                        int index = state.index;
                        char c = charArray[index];
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(1681405788);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class decoderClass = (Class) ReflectionCache.loadClass(36
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    View.resolveSize(0, 0) + 1849, (char) View.resolveSizeAndState(0, 0, 0));
                            byte start = (byte) 0;
                            byte offset = start;
                            Object[] name = new Object[1];
                            buildString(start, offset, (byte) offset, name);
                            method = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(1681405788, method);
                        }
                        long code = (Long) ((Method) method).invoke(null, args);
                        // The mask seedValue ^ constant is the same for all characters, so each
                        // stored code differs from the returned value only by this fixed XOR.
                        codes[index] = code ^ (seedValue ^ 0xfe848442065c2f4L);

                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advance = cache.get(-1512114301);
                        // This lookup and the one in the second pass share key -1512114301, so
                        // whichever runs first fills the cache entry for both.
                        if (advance == null) {
                            int classKey = (byte) KeyEvent.getModifierMetaStateMask() + 42;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1755,
                                    (char) View.combineMeasuredStates(0, 0));
                            byte start = (byte) 0;
                            byte offset = start;
                            Object[] name = new Object[1];
                            buildString(start, offset, (byte) (offset + 1), name);
                            advance = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1512114301, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (state.index < charArray.length) {
                        int index = state.index;
                        // Casting through int to char keeps only the low 16 bits of each unmasked
                        // long.
                        decoded[index] = (char) (int) codes[index];
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Map cache = ReflectionCache.methods;
                        Object advance = cache.get(-1512114301);
                        if (advance == null) {
                            int classKey = TextUtils.indexOf("", '0') + 42;
                            int classOffset = 1756 - Color.alpha(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte start = (byte) 0;
                            byte offset = start;
                            Object[] name = new Object[1];
                            buildString(start, offset, (byte) (offset + 1), name);
                            advance = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1512114301, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                    String result = new String(decoded);
                    counterA = (counterB + 7) % 128;
                    out[0] = result;
                } catch (Throwable e) {
                    // As in execute, InvocationTargetException from the reflective calls is
                    // unwrapped so that the target's own exception propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Runs the job on the task stored in args[0]; a non-task object there throws
         * ClassCastException before runJob is called.
         */
        private static Object invokeRunJob(Object[] args) {
            GenerateTokenTask task = (GenerateTokenTask) args[0];
            stateD = (stateC + 7) % 128;
            VCSJobEventResult runJob = task.runJob();
            int i = stateD + 49;
            stateC = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return runJob;
        }

        /**
         * T is inferred at the throw site, so the cast is unchecked and the original throwable is
         * rethrown as is.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }
    }


    /**
     * Ignores the three ints and delegates to readEmpty.
     */
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        return readEmpty(args);
    }

    /**
     * Returns the same EMPTY constant through dispatch; the timestamp argument has no effect on
     * the result.
     */
    public static String emptyString() {
        return (String) dispatch(new Object[0], -1222341369, 1222341369, (int) System.currentTimeMillis());
    }

    /**
     * Returns EMPTY after advancing the shared counter stateB from stateA.
     */
    private static Object readEmpty(Object[] args) {
        int i = stateA + 121;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return EMPTY;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
