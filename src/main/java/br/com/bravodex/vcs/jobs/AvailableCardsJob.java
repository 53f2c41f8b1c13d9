/*
 * Runs an available-cards request as a background job: execute checks network connectivity using
 * the context from ContextProvider, then starts a RequestExecutor bound to the caller's
 * VCSJobEvents. RequestExecutor forwards its pre- and post-execute callbacks to those events. In
 * its background step it calls requestAvailableCards, which gets a client object by reflection,
 * calls VCSNative, passes the context to the client's includeIfNull method and wraps the outcome
 * in a VCSJobEventResult. Reflected Method objects are cached in ReflectionCache.methods under
 * integer keys, so each is looked up once. Both classes keep static stateIndex and stateFlag
 * counters that many methods advance modulo 128 and test for parity.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.internal.BackgroundTask;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Job that checks connectivity and then launches a RequestExecutor; the request's outcome reaches
 * events through that executor's callbacks, not through execute's return value.
 */
public class AvailableCardsJob extends BaseJob {

    /**
     * Shared counters, reduced modulo 128 on every assignment; their parities select the branches
     * taken in availableCards and execute.
     */
    private static int stateIndex;
    private static final String emptyMessage;
    private static int stateFlag;

    /**
     * Listener handed to each RequestExecutor this job starts; it may be null, since
     * RequestExecutor checks for null before each callback.
     */
    private final VCSJobEvents events;

    static {
        emptyMessage = "";
        stateFlag = 1;
        int index = stateIndex;
        // The masked sum reduces to index + 0x73, because both plus either equals (index & k) +
        // (index | k), which is index + k. With stateIndex still 0, stateFlag starts at 115.
        int both = index & 0x73;
        int either = -(-(index ^ 0x73 | both));
        stateFlag = ((both ^ either) + ((either & both) << 1)) % 128;
    }

    public AvailableCardsJob(VCSJobEvents events) {
        this.events = events;
    }

    /**
     * Ignores key, checksum and timestamp and returns what availableCards gives for args; callers
     * cast the result to String and use it as the AppLogger tag.
     */
    public static Object getTag(Object[] args, int key, int checksum, int timestamp) {
        return availableCards(args);
    }

    public static String getErrorMessage() {
        // The integer arguments are never read by getTag, so the value returned depends only on
        // the counters.
        return (String) getTag(new Object[0], -2128484038, 2128484038, (int) System.currentTimeMillis());
    }

    /**
     * Ignores its argument and returns emptyMessage, advancing both counters on the way.
     */
    private static Object availableCards(Object[] objects) {
        int flag = stateFlag;
        // Here -2 - ~x equals x - 1 and the masked sum is flag + 0x60, so step is flag + 95. From
        // the initial 115 that gives 210, an even step, so stateIndex becomes 82.
        int step = -2 - ~((flag & 0x60) + (flag | 0x60));
        int index = step % 128;
        stateIndex = index;
        if (step % 2 != 0) {
            throw null;
        }
        String s = emptyMessage;
        // Likewise next is index + 99. From 82 that is 181, which is odd, so stateFlag becomes 53
        // and emptyMessage is returned.
        int next = (index & 0x64) + (index | 0x64) - 1;
        stateFlag = next % 128;
        if (next % 2 == 0) {
            int ignored = 4 / 0;
        }
        return s;
    }

    @Override
    public int execute() {
        try {
            int flag = stateFlag;
            // ((flag | 0x21) << 1) - (flag ^ 0x21) equals flag + 33. From the initial stateFlag of
            // 115 that is 148, which is even, so stateIndex becomes 20.
            int step = ((flag | 0x21) << 1) - (flag ^ 0x21);
            stateIndex = step % 128;
            if (step % 2 != 0) {
                br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0],
                        1080716902, -1080716902, (int) System.currentTimeMillis()));
                throw null;
            }
            // Without connectivity the job fails with code -12 before any executor is created.
            if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0],
                    1080716902, -1080716902, (int) System.currentTimeMillis()))) {
                throw new VCSException(-12, "Internet connection not available");
            }
            try {
                // Any exception thrown while creating or starting the executor is logged and
                // rethrown as a VCSException with codes -2, -2, keeping only the original message.
                new RequestExecutor(events).execute(new String[0]);
            } catch (Exception e) {
                AppLogger.error(emptyMessage, "Java Exception", e);
                throw new VCSException(-2, -2, e.getMessage());
            }
            int index = stateIndex;
            int both = index & 0x29;
            int either = -(-(index ^ 0x29 | both));
            stateFlag = ((both ^ either) + ((both & either) << 1)) % 128;
            // next is index + 25, so result is 1 when index is odd and 0 when it is even. With
            // index 20, next is 45 and result is 0.
            int next = (index ^ 0x1a) + ((index & 0x1a) << 1) - 1;
            stateFlag = next % 128;
            int result = next % 2 == 0 ? 1 : 0;
            // last is index + 63, and its value modulo 128 overwrites the two stateFlag
            // assignments above. From index 20, stateFlag becomes 83.
            int low = index & 0x3f;
            int mixed = index ^ 0x3f | low;
            int last = (low ^ mixed) + ((mixed & low) << 1);
            stateFlag = last % 128;
            if (last % 2 == 0) {
                int ignored = 50 / 0;
            }
            return result;
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves execute as the same object through
            // sneakyThrow, without being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original object is thrown as-is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t) so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }

    /**
     * Background task that performs the request and relays lifecycle callbacks to the VCSJobEvents
     * given at construction. When events is null, both callbacks are skipped.
     */
    public static final class RequestExecutor extends BackgroundTask {

        /**
         * Byte table set by initBytes and read by decodeBytes.
         */
        private static byte[] bytes;
        private static int bytesKey;
        /**
         * decodeCounter and decodeFlag are advanced only in decodeChars, during its rotate and
         * reverse steps.
         */
        private static int decodeCounter;
        private static int decodeFlag;
        private static int stateIndex;
        private static int stateFlag;
        /**
         * Passed with each character to the reflected per-character method in decodeChars.
         */
        private static int charKey;

        private final VCSJobEvents events;

        static {
            // initBytes runs on class load, so bytes is set before any call to decodeBytes.
            initBytes();
            decodeCounter = 0;
            decodeFlag = 1;
            stateIndex = 0;
            stateFlag = 1;
            charKey = 595977603;
        }

        /**
         * Delivers the background result to listener.onPostExecute when events is set; with no
         * listener the result is dropped.
         */
        private void run(VCSJobEventResult result) {
            int step = (stateFlag + 43) % 128;
            stateIndex = step;
            VCSJobEvents listener = events;
            if (listener != null) {
                step += 45;
                stateFlag = step % 128;
                if (step % 2 == 0) {
                    listener.onPostExecute(result);
                    int ignored = 92 / 0;
                } else {
                    listener.onPostExecute(result);
                }
            }
            int next = stateIndex + 103;
            stateFlag = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        /**
         * Ignores its int arguments and runs requestAvailableCards synchronously on the calling
         * thread.
         */
        public static Object moveNotification(Object[] args, int key, int checksum, int timestamp) {
            return requestAvailableCards(args);
        }

        @Override
        public final void onPostExecute(Object o) {
            int step = stateFlag + 7;
            stateIndex = step % 128;
            int parity = step % 2;
            run((VCSJobEventResult) o);
            if (parity != 0) {
                throw null;
            }
            stateFlag = (stateIndex + 91) % 128;
        }

        @Override
        public final void onPreExecute() {
            // Forwards to events.onPreExecute when events is non-null, adjusting both counters
            // around the call.
            stateIndex = (stateFlag + 17) % 128;
            VCSJobEvents listener = events;
            if (listener != null) {
                listener.onPreExecute();
            }
            stateFlag = (stateIndex + 77) % 128;
        }

        private static VCSJobEventResult onCall() {
            return (VCSJobEventResult) moveNotification(new Object[0], -673944924, 673944924, (int) System.currentTimeMillis());
        }

        public RequestExecutor(VCSJobEvents events) {
            this.events = events;
        }

        // Builds a string from the byte table into out[0].
        private static void decodeBytes(int seed, byte length, int start, Object[] out) {
            // value starts at seed * 7 + 97 and position at start * 4 + 4. The output array has 1
            // - 4 * length bytes, so with length 0 it holds one byte and the loop stops after the
            // first write, never reading source.
            int value = seed * 7 + 97;
            int position = start * 4 + 4;
            byte[] source = bytes;
            int count = length * 4;
            byte[] result = new byte[1 - count];
            int last = 0 - count;
            int index = -1;
            if (source == null) {
                value += position++;
            }
            while (true) {
                index++;
                // Each pass stores the low byte of value, then adds the next table byte to form
                // the following one, so every output byte is a running sum of the table.
                result[index] = (byte) value;
                if (index == last) {
                    // new String(byte[], int) uses its second argument as the high byte of each
                    // char, so each byte becomes one char with high byte 0.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[position];
                position++;
                value += delta;
            }
        }

        // Decodes an encoded string into out[0], using reflectively resolved helpers.
        private static void decodeChars(boolean reverse, int rotation, int offset, int length, String source, Object[] out) {
            try {
                // A null source works only when length is 0, since the loop reads chars at every
                // position below length.
                char[] chars = source != null ? source.toCharArray() : null;
                // cursor holds the loop position and the current source char and is passed to the
                // reflected step method. The loop relies on that call to advance cursor.index,
                // because nothing else in the loop changes it.
                CipherState cursor = new CipherState();
                char[] decoded = new char[length];
                cursor.index = 0;
                Throwable error;
                decode: while (true) {
                    int position = cursor.index;
                    if (position >= length) {
                        // Rotation moves the first shift chars to the end: for length 5 and
                        // rotation 2, abcde becomes cdeab. The rotation must not exceed length, or
                        // System.arraycopy throws.
                        if (rotation > 0) {
                            decodeCounter = (decodeFlag + 111) % 128;
                            cursor.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            int shift = cursor.shift;
                            System.arraycopy(copy, 0, decoded, length - shift, shift);
                            int remaining = cursor.shift;
                            System.arraycopy(copy, remaining, decoded, 0, length - remaining);
                            decodeFlag = (decodeCounter + 27) % 128;
                        }
                        // Reversal fills a new array from the end, so cdeab becomes baedc.
                        // cursor.index is reset to 0 and again depends on the reflected step call
                        // to move forward.
                        if (reverse) {
                            char[] reversed = new char[length];
                            cursor.index = 0;
                            decodeCounter = (decodeFlag + 123) % 128;
                            while (true) {
                                int reversePosition = cursor.index;
                                if (reversePosition >= length) {
                                    decoded = reversed;
                                    break;
                                }
                                reversed[reversePosition] = decoded[length - reversePosition - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map methods = ReflectionCache.methods;
                                    // Resolved once and stored under its key. Later calls,
                                    // including those in the main loop below, reuse the cached
                                    // Method.
                                    Object method = methods.get(596256346);
                                    if (method == null) {
                                        int classKey = (android.os.Process.myPid() >> 22) + 36;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class type = (Class) ReflectionCache.loadClass(classKey,
                                                2440 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                (char) (android.os.Process.myPid() >> 22));
                                        byte first = (byte) 1;
                                        byte second = (byte) (first - 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        methods.put(596256346, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // Each output char starts as offset plus the source char, truncated to 16
                    // bits, and cursor.current keeps the source char for the step method.
                    char decodedChar = decoded[position] = (char) (offset + (cursor.current = chars[position]));
                    int key = charKey;
                    Map methods;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) decodedChar;
                        methods = ReflectionCache.methods;
                        Object method = methods.get(685802674);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(42
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    2709 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) Drawable.resolveOpacity(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methods.put(685802674, method);
                        }
                        // The reflected method receives that char and charKey as two ints, and its
                        // Character result replaces the char just stored.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // Reuses the step method cached under the same key as in the reversal
                        // loop, so whichever path runs first populates it.
                        Object method = methods.get(596256346);
                        if (method == null) {
                            int classKey = 36 - Color.blue(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.loadClass(classKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2439,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(596256346, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                    break;
                }
                // Failures from reflective invocation arrive wrapped, so the cause is thrown when
                // present and the throwable itself otherwise; sneakyThrow passes either out
                // undeclared.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Public, so calling it again resets bytes and bytesKey for every later decodeBytes call.
         */
        public static void initBytes() {
            bytes = new byte[]{};
            bytesKey = 220;
        }

        /**
         * Runs the request synchronously. Once the context is obtained, every Exception becomes a
         * VCSJobEventResult instead of being thrown: success gives codes 0, 0 with the decoded
         * message; a VCSException gives a result built from it; any other Exception gives -1, -2.
         * Only non-Exception throwables escape through sneakyThrow.
         */
        private static Object requestAvailableCards(Object[] os) {
            try {
                Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                        -1080716902, (int) System.currentTimeMillis());
                VCSJobEventResult result;
                VCSException vcsError;
                // The labelled blocks route errors: break failed jumps to the VCSException logging
                // below, and break crashed jumps to the generic Exception logging. A normal finish
                // returns inside both blocks.
                failed: {
                    Exception error;
                    crashed: {
                        Map methods;
                        Object client;
                        try {
                            methods = ReflectionCache.methods;
                            // The client factory is resolved once and cached; invoke(null, null)
                            // shows it is a static method with no arguments.
                            Object method = methods.get(-1244749680);
                            if (method == null) {
                                int classKey = 46 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int classIndex = 340 - TextUtils.indexOf("", '0', 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 40368))).getMethod("HstJsonField", null);
                                methods.put(-1244749680, method);
                            }
                            client = ((Method) method).invoke(null, null);
                        } catch (Throwable t) {
                            // The cause is unwrapped first, so a VCSException thrown inside the
                            // reflected code is classed as such rather than as the
                            // InvocationTargetException around it. Errors escape both catches.
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (VCSException e) {
                                vcsError = e;
                                break failed;
                            } catch (Exception e) {
                                error = e;
                                break crashed;
                            }
                        }
                        try {
                            // These native calls run after the client exists and before its
                            // includeIfNull is invoked; a VCSException from either one fails the
                            // request.
                            VCSNative.includeIfNull();
                            VCSNative.HstJsonField();
                            try {
                                // The client's includeIfNull receives the context, a null String
                                // and true, and its return value is not used.
                                Object[] args = new Object[3];
                                args[2] = Boolean.TRUE;
                                args[1] = null;
                                args[0] = context;
                                Object method = methods.get(-874648049);
                                if (method == null) {
                                    int classKey = Color.green(0) + 46;
                                    int classIndex = ImageFormat.getBitsPerPixel(0) + 342;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                            (char) (40368
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                            .getMethod("includeIfNull", Context.class, String.class, boolean.class);
                                    methods.put(-874648049, method);
                                }
                                ((Method) method).invoke(client, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // MeasureSpec.getSize(0) is 0, so the message is rotated by 4 and then
                            // reversed. Interning returns the canonical shared instance of the
                            // decoded string.
                            int rotation = View.MeasureSpec.getSize(0) + 4;
                            int offset = 206 - KeyEvent.keyCodeFromString("");
                            int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
                            Object[] decoded = new Object[1];
                            decodeChars(true, rotation, offset, length, "", decoded);
                            String message = ((String) decoded[0]).intern();
                            result = new VCSJobEventResult(0, 0, message);
                        } catch (VCSException e) {
                            vcsError = e;
                            break failed;
                        } catch (Exception e) {
                            error = e;
                            break crashed;
                        }
                        // Only the success path advances stateIndex here before returning.
                        stateIndex = (stateFlag + 61) % 128;
                        return result;
                    }
                    // Generic failures are logged with the tag from AvailableCardsJob.getTag. The
                    // string built by a_2.r from the exception and the prefix builder becomes the
                    // result message.
                    AppLogger.error((String) AvailableCardsJob.getTag(new Object[0],
                            -2128484038, 2128484038, (int) System.currentTimeMillis()),
                            "RequestAvailableCardsJobExecutor-Java Exception", error);
                    String message = androidx.datastore.preferences.core.a_2.r(error, new StringBuilder("Exception: "));
                    return new VCSJobEventResult(-1, -2, message);
                }
                AppLogger.error((String) AvailableCardsJob.getTag(new Object[0], -2128484038,
                        2128484038, (int) System.currentTimeMillis()), "RequestAvailableCardsJobExecutor-VCSException",
                        vcsError);
                // The failure result is built directly from the caught VCSException.
                result = new VCSJobEventResult(vcsError);
                return result;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final Object doInBackground(Object[] params) {
            int step = stateFlag + 17;
            stateIndex = step % 128;
            int parity = step % 2;
            Object[] args = new Object[0];
            VCSJobEventResult result;
            if (parity != 0) {
                result = (VCSJobEventResult) moveNotification(args, -673944924, 673944924, (int) System.currentTimeMillis());
                int ignored = 33 / 0;
            } else {
                result = (VCSJobEventResult) moveNotification(args, -673944924, 673944924, (int) System.currentTimeMillis());
            }
            return result;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // As in the outer class, the erased cast rethrows the same object without wrapping it.
            throw (T) thrown;
        }
    }
}
