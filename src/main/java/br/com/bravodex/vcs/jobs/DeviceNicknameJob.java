/*
 * Validates a requested device nickname and hands it to a background task that applies it through
 * reflectively loaded code and reports the outcome to a VCSJobEvents listener. execute checks
 * network availability with a Context from ContextProvider, rejects a null or empty nickname with
 * a VCSException, and otherwise starts a DeviceNicknameExecutor with the nickname as its only
 * parameter. The executor notifies the listener before its work, builds a VCSJobEventResult in the
 * background from success, a VCSException or any other Exception, and passes that result to the
 * listener afterwards. Reflected Method objects are shared through ReflectionCache.methods, and
 * static flowCounter and flowState values in both classes are rewritten modulo 128 as calls pass
 * through.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.exceptions.VCSException;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Holds the nickname and listener given at construction; execute returns 0 only after the executor
 * has been started, and every failure leaves it as a thrown exception.
 */
public class DeviceNicknameJob extends BaseJob {

    // Control-flow state counters
    private static int flowCounter = 1;
    /**
     * Returned by readTag, so it is the tag getTag supplies and the one the executor's log calls
     * use.
     */
    private static final String EMPTY_STRING = "";
    /**
     * Static, so it is shared by all jobs and by the static tag helpers; the methods below
     * alternate between writing this and flowCounter.
     */
    private static int flowState;

    private final String nickname;

    private final VCSJobEvents events;

    static {
        // Seeds flowState from flowCounter's starting value of 1 through an external helper; the
        // result only feeds the later modulo-128 updates.
        int counter = flowCounter;
        flowState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(counter & 0x66, counter | 0x66, 1, 128);
    }

    public DeviceNicknameJob(String nickname, VCSJobEvents events) {
        this.nickname = nickname;
        this.events = events;
    }

    /**
     * The three int arguments are ignored and only args is forwarded, so any values may be passed
     * for them.
     */
    public static Object resolveTag(Object[] args, int salt, int check, int stamp) {
        return readTag(args);
    }

    private static Object readTag(Object[] args) {
        // Because ~x is -x - 1, -2 - ~x equals x - 1, so step is flowState + 121; with flowState 7
        // it is 128 and flowCounter becomes 0.
        int step = -2 - ~(flowState + 122);
        int next = step % 128;
        flowCounter = next;
        String tag;
        if (step % 2 == 0) {
            tag = EMPTY_STRING;
            int trap = 36 / 0;
        } else {
            tag = EMPTY_STRING;
        }
        next += 55;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 94 / 0;
        }
        return tag;
    }

    /**
     * The numeric arguments have no effect on the returned tag, since resolveTag drops them before
     * readTag runs.
     */
    public static String getTag() {
        return (String) resolveTag(new Object[0], -1739740736, 1739740736, (int) System.currentTimeMillis());
    }

    @Override
    public int execute() {
        // Every throwable, including the VCSExceptions raised below, is caught and passed to
        // rethrow unchanged, so callers see the original exception type rather than a wrapper.
        try {
            // The remainder stays within 0 to 127 as long as the sum is not negative.
            flowState = (flowCounter + 101) % 128;
            // A missing connection fails with code -12 before the nickname is examined at all.
            if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0],
                    1080716902, -1080716902, (int) System.currentTimeMillis()))) {
                throw new VCSException(-12, "Internet connection not available");
            }
            // The field is final, so this local and the this.nickname passed to the executor below
            // are the same reference.
            String nickname = this.nickname;
            if (nickname != null) {
                int state = flowState;
                // (a & ~m | ~a & m) is a XOR m, and adding the shared bits shifted left restores
                // the carries, so step equals state + 0x23; for state 10, 10 XOR 35 is 41 and (10
                // & 35) << 1 is 4, giving 45.
                int step = (state & ~0x23 | ~state & 0x23) + ((state & 0x23) << 1);
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    nickname.getClass();
                    throw null;
                }
                // Null and empty both fall through to the -7/-30 VCSException below; any non-empty
                // name, even one made only of spaces, is accepted.
                if (nickname.length() != 0) {
                    // A fresh executor is built for each call and carries this job's listener; the
                    // single-element array is what the task receives as its parameters.
                    new DeviceNicknameExecutor(events).execute(new String[]{this.nickname});
                    int shifted = flowState + 110;
                    // ~x + (x << 1) is -x - 1 + 2x, which is x - 1, so next equals flowState +
                    // 109.
                    int next = ~shifted + (shifted << 1);
                    flowCounter = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    // 0 only means the task was started; the outcome of the update reaches the
                    // listener through the executor, not this return value.
                    return 0;
                }
            }
            throw new VCSException(-7, -30, "Invalid Device Nickname");
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Casting to the unchecked type parameter lets a checked Throwable escape without a throws
     * clause; the RuntimeException return type exists only so callers can write throw rethrow(e)
     * and the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Performs the nickname update for one job; the counters, name table and decode key are static
     * and shared by all executors, while events belongs to each instance.
     */
    public static final class DeviceNicknameExecutor extends br.com.bravodex.vcs.types.internal.BackgroundTask {

        /**
         * Byte table that decodeName reads when building reflected method names; assigned by
         * initNameData.
         */
        private static byte[] nameData = null;
        private static int nameSeed = 0;
        private static int decodeCounter;
        private static int decodeState;
        private static int flowCounter;
        private static int flowState;
        /**
         * Combined with a fixed constant and XORed into every value decodeString computes.
         */
        private static long decodeKey;

        private final VCSJobEvents events;

        static {
            // Static state is set once per class load; initNameData assigns the name table before
            // the counters and key are set.
            initNameData();
            decodeCounter = 0;
            decodeState = 1;
            flowCounter = 0;
            flowState = 1;
            decodeKey = -1991750742927296728L;
        }

        /**
         * Ignores its three int arguments and forwards args, whose first element must be the
         * executor.
         */
        public static Object dispatchPreExecute(Object[] args, int salt, int check, int stamp) {
            return firePreExecute(args);
        }

        public DeviceNicknameExecutor(VCSJobEvents events) {
            this.events = events;
        }

        @Override
        public final void onPreExecute() {
            // Wraps this in an Object array; the identity hash code only fills the stamp
            // parameter, which is ignored.
            dispatchPreExecute(new Object[]{this}, -711898068, 711898068, System.identityHashCode(this));
        }

        @Override
        public final Object doInBackground(Object[] params) {
            flowCounter = (flowState + 107) % 128;
            // params is cast to String[], so a task started with any other array type fails with a
            // ClassCastException here.
            VCSJobEventResult result = updateNickname((String[]) params);
            int step = flowCounter + 67;
            flowState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * Yields a result for every Exception: success with codes 0/0, a VCSException turned into
         * a result by VCSJobEventResult's constructor, or any other Exception as codes -1/-2;
         * throwables that are not Exceptions are rethrown.
         */
        private static VCSJobEventResult updateNickname(String... params) {
            VCSJobEventResult vcsJobEventResult = null;
            try {
                try {
                    // Loads the nickname service reflectively and hands it the new nickname
                    Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                    Object instance;
                    try {
                        // Methods are cached under fixed int keys in the shared map, so each class
                        // is loaded and its method looked up only on the first miss for that key.
                        Object method = cache.get(-1244749680);
                        if (method == null) {
                            method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(android.os.Process.getGidForName("")
                                    + 47, 341 - View.resolveSize(0, 0),
                                    (char) (40366 - TextUtils.indexOf("", '0', 0)))).getMethod("HstJsonField", null);
                            cache.put(-1244749680, method);
                        }
                        // Invoked statically with no arguments; the returned object is the
                        // receiver of the second reflected call.
                        instance = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        // Reflection wraps failures thrown by the invoked code, so the cause is
                        // rethrown when present; this lets a VCSException from the target reach
                        // the VCSException handler instead of the generic one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both native calls run after the instance is obtained and before the nickname
                    // is handed to it.
                    VCSNative.includeIfNull();
                    VCSNative.HstJsonField();
                    // A zero-length params array fails here with an index exception, which the
                    // Exception handler below turns into a -1/-2 result.
                    String nickname = params[0];
                    Context context = (Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0],
                            1080716902, -1080716902, (int) System.currentTimeMillis());
                    try {
                        // Slot order matches the looked-up signature of Context first, then
                        // String.
                        Object[] args = new Object[2];
                        args[1] = nickname;
                        args[0] = context;
                        Object method = cache.get(-282022294);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(47
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 341,
                                    (char) (TextUtils.getOffsetAfter("", 0) + 40367)))
                                    .getMethod("message", Context.class, String.class);
                            cache.put(-282022294, method);
                        }
                        ((Method) method).invoke(instance, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int seed = TextUtils.indexOf("", '0') + 53918;
                    Object[] decoded = new Object[1];
                    // decodeString writes its String into decoded[0]; intern then returns the
                    // canonical instance used as the success message.
                    decodeString(seed, "", decoded);
                    String message = ((String) decoded[0]).intern();
                    vcsJobEventResult = new VCSJobEventResult(0, 0, message);
                    flowState = (flowCounter + 31) % 128;
                } catch (VCSException e) {
                    // Logs under the shared tag, then lets VCSJobEventResult take its codes and
                    // message from the exception.
                    AppLogger.error((String) DeviceNicknameJob.resolveTag(new Object[0], -1739740736,
                            1739740736, (int) System.currentTimeMillis()), "DeviceNicknameExecutor-VCSException", e);
                    vcsJobEventResult = new VCSJobEventResult(e);
                } catch (Exception e) {
                    AppLogger.error((String) DeviceNicknameJob.resolveTag(new Object[0], -1739740736,
                            1739740736, (int) System.currentTimeMillis()), "DeviceNicknameExecutor-Java Exception", e);
                    // Codes -1 and -2 mark a failure that is not a VCSException; the message comes
                    // from a helper given the exception and a builder already holding "Exception:
                    // ".
                    vcsJobEventResult = new VCSJobEventResult(-1, -2,
                            androidx.datastore.preferences.core.a_2.r(e, new StringBuilder("Exception: ")));
                }
            } catch (Throwable error) {
                // Only throwables that are not Exceptions, such as Errors, reach this handler.
                throw rethrow(error);
            }
            return vcsJobEventResult;
        }

        @Override
        public final void onPostExecute(Object o) {
            flowCounter = (flowState + 15) % 128;
            // The value is cast to VCSJobEventResult, the type doInBackground returns.
            firePostExecute((VCSJobEventResult) o);
            flowCounter = (flowState + 107) % 128;
        }

        private static Object firePreExecute(Object[] args) {
            // args[0] must be a DeviceNicknameExecutor; when its listener is null no callback is
            // made.
            VCSJobEvents events = ((DeviceNicknameExecutor) args[0]).events;
            if (events != null) {
                int step = flowState + 69;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    events.onPreExecute();
                    throw null;
                }
                events.onPreExecute();
            }
            int step = flowCounter + 107;
            flowState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return null;
        }

        private void firePostExecute(VCSJobEventResult vcsJobEventResult) {
            flowState = (flowCounter + 61) % 128;
            VCSJobEvents events = this.events;
            // With a null listener the result is dropped without notice.
            if (events != null) {
                events.onPostExecute(vcsJobEventResult);
            }
            flowState = (flowCounter + 89) % 128;
        }

        // Decodes an encoded string through reflectively loaded helpers
        private static void decodeString(int seed, String encoded, Object[] out) {
            try {
                int state = decodeState;
                decodeCounter = (state + 49) % 128;
                Object source;
                if (encoded != null) {
                    state += 53;
                    decodeCounter = state % 128;
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                // The DecodeState carries seed and position and is the object both reflected
                // helpers receive as their arguments.
                DecodeState decoder = new DecodeState();
                decoder.seed = seed;
                int length = chars.length;
                // One long per input char; the first loop fills these and the second narrows them
                // into chars.
                long[] values = new long[length];
                decoder.position = 0;
                Throwable failure;
                // Nothing in this method advances decoder.position, so each pass of both loops
                // relies on the reflected call cached under -1512114301 to move it forward.
                while (true) {
                    int position = decoder.position;
                    if (position >= chars.length) {
                        char[] decoded = new char[length];
                        decoder.position = 0;
                        decodeCounter = (decodeState + 107) % 128;
                        while (true) {
                            int outPosition = decoder.position;
                            if (outPosition >= chars.length) {
                                String result = new String(decoded);
                                int step = decodeState + 9;
                                decodeCounter = step % 128;
                                if (step % 2 != 0) {
                                    int trap = 7 / 0;
                                    out[0] = result;
                                    return;
                                }
                                out[0] = result;
                                return;
                            }
                            decodeCounter = (decodeState + 115) % 128;
                            // The cast keeps only the low 16 bits of each computed long.
                            decoded[outPosition] = (char) (int) values[outPosition];
                            try {
                                Object[] args = new Object[2];
                                args[1] = decoder;
                                args[0] = decoder;
                                Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                                // Same key as the first loop uses, so whichever loop resolves this
                                // method first stores it for the other.
                                Object method = cache.get(-1512114301);
                                if (method == null) {
                                    int nameLength = 41 - TextUtils.getOffsetAfter("", 0);
                                    int nameOffset = 1756 - Drawable.resolveOpacity(0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(nameLength, nameOffset,
                                            (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)));
                                    byte start = (byte) -1;
                                    byte count = (byte) -start;
                                    Object[] name = new Object[1];
                                    decodeName(start, count, (byte) (count - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1512114301, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Any failure stops both loops with failure set; it is unwrapped
                                // and thrown after the outer loop.
                                failure = e;
                                break;
                            }
                        }
                        break;
                    }
                    char c = chars[position];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decoder;
                        args[1] = decoder;
                        // Each character is passed as its int code, with the decoder filling the
                        // other two slots; the helper's Long result is unboxed below.
                        args[0] = (int) c;
                        cache = br.com.bravodex.vcs.ReflectionCache.methods;
                        Object method = cache.get(1681405788);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 34, 1849 - KeyEvent.keyCodeFromString(""),
                                    (char) (48 - AndroidCharacter.getMirror('0')));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, count, (byte) count, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(1681405788, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The mask is decodeKey XORed with a fixed constant, so the same mask is
                    // applied to every character.
                    values[position] = longValue ^ (decodeKey ^ 0xfe848442065c2f4L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decoder;
                        args[0] = decoder;
                        Object method = cache.get(-1512114301);
                        if (method == null) {
                            Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(40 - TextUtils.indexOf("", '0'),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1756,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte start = (byte) -1;
                            byte count = (byte) -start;
                            Object[] name = new Object[1];
                            decodeName(start, count, (byte) (count - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1512114301, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Reached only after a failure; the reflection wrapper's cause is thrown in its
                // place when one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }

        // Builds a method name from the name data table
        private static void decodeName(int start, short seedIndex, byte lengthFactor, Object[] out) {
            byte[] data = nameData;
            // Output length is lengthFactor * 3 + 1; for example, lengthFactor 2 gives 7 bytes.
            int length = lengthFactor * 3 + 1;
            // value starts at seedIndex * 4 + 113 and becomes the first byte; each later byte adds
            // the next table entry to the previous running value, narrowed to a byte.
            int value = seedIndex * 4 + 113;
            int index = start + 4;
            byte[] bytes = new byte[length];
            int written;
            // Without a table, index is added to the starting value; the table is first read only
            // for the second byte, so a length of one never indexes it.
            if (data == null) {
                written = 0;
                value = index + value;
            } else {
                written = 0;
            }
            while (true) {
                bytes[written] = (byte) value;
                written++;
                index++;
                if (written == length) {
                    // The hibyte of 0 in String(byte[], int) maps each byte to the char with the
                    // same code from 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value = data[index] + value;
            }
        }

        /**
         * Called from the static initializer; because it is public, calling it again reassigns
         * both the table and nameSeed.
         */
        public static void initNameData() {
            nameData = new byte[]{};
            nameSeed = 149;
        }

        /**
         * Same unchecked rethrow as the outer class's, private to the executor.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
