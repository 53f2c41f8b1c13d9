/*
 * Runs a device enrollment job. execute first checks network availability through a Context
 * obtained from ContextProvider and fails with VCSException code -12 when offline. It then starts
 * an EnrollTask, whose background work is buildResult. buildResult obtains an enrollment object
 * and its request data through reflectively resolved methods cached in ReflectionCache.methods,
 * and turns the outcome or any failure into a VCSJobEventResult for the listener. Static counters
 * in both classes are rewritten modulo 128 on most calls and shared across all instances.
 * Exceptions are rethrown unchanged through sneakyThrow helpers, so checked types pass through
 * methods that declare none.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.IndexHolder;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.internal.BackgroundTask;

import java.lang.reflect.Method;
import java.util.Map;

public class StartEnrollDeviceJobExecutor extends BaseJob {
    /**
     * Static counters shared by every instance; each arithmetic step below stores its result
     * reduced modulo 128, and the parity of that result selects a branch.
     */
    private static int flowCounter;
    /**
     * Log tag used by execute and returned by resolveTag; assigned once in the static initializer.
     */
    private static final String TAG;
    private static int flowState;
    /**
     * Listener handed to each EnrollTask that execute starts; EnrollTask checks it for null before
     * every callback.
     */
    private final VCSJobEvents events;

    static {
        flowState = 1;
        TAG = "br.com.bravodex.vcs.jobs.getContactNumber";
        int counter = StartEnrollDeviceJobExecutor.flowCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so step is flowCounter + 21; with the default
        // flowCounter 0, flowState becomes 21 and the odd step skips the branch.
        int step = (counter ^ 0x16) + ((counter & 0x16) << 1) - 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            int unreachable = 16 / 0;
        }
    }

    /**
     * Returns the log tag; key, check and seed are ignored, and resolveTagInternal ignores args as
     * well.
     */
    public static Object resolveTag(Object[] args, int key, int check, int seed) {
        return resolveTagInternal(args);
    }

    public static String getTag() {
        // Callers pass a key, its negation and a time-based seed, none of which change the result.
        return (String) resolveTag(new Object[0], 68529437, -68529437, (int) System.currentTimeMillis());
    }

    public StartEnrollDeviceJobExecutor(VCSJobEvents events) {
        this.events = events;
    }

    private static Object resolveTagInternal(Object[] args) {
        int counter = StartEnrollDeviceJobExecutor.flowCounter;
        int mask = counter & 0x67;
        // The expression reduces to counter + 0x67, so a flowCounter of 0 gives step 103, which is
        // odd and returns TAG.
        int step = ((counter ^ 0x67 | mask) << 1) - ((counter | 0x67) & ~mask);
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return TAG;
    }

    @Override
    public int execute() {
        try {
            int counter = StartEnrollDeviceJobExecutor.flowCounter;
            // (c & 0x77) + (c | 0x77) equals c + 119, so a flowCounter of 0 stores 119 in
            // flowState.
            StartEnrollDeviceJobExecutor.flowState = ((counter & 0x77) + (counter | 0x77)) % 128;
            // The Context comes from the same ContextProvider dispatch that buildResult uses;
            // without a network no background work is started.
            if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0],
                    1080716902, -1080716902, (int) System.currentTimeMillis()))) {
                throw new VCSException(-12, "Internet connection not available");
            }
            try {
                // The enrollment outcome reaches events through the task's onPostExecute, not
                // through execute's return value.
                new EnrollTask(events).execute(new String[0]);
            } catch (Exception e) {
                // Failures while creating or launching the task are logged, then reported as
                // VCSException with -2 for both codes and the original message, which may be null.
                AppLogger.log(TAG, "Java Exception", e);
                throw new VCSException(-2, -2, e.getMessage());
            }
            int state = StartEnrollDeviceJobExecutor.flowState;
            int mask = state & 0x3b;
            // This reduces to flowState + 59; continuing the example, 119 + 59 = 178, so
            // flowCounter becomes 50 and the even step lets execute return 0.
            int step = ((state ^ 0x3b | mask) << 1) - ((state | 0x3b) & ~mask);
            StartEnrollDeviceJobExecutor.flowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to the inferred type parameter lets any Throwable be thrown without a
     * throws clause; the RuntimeException return type only allows callers to write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Background task that performs the enrollment call and reports the result to its listener;
     * its static fields are shared by every instance.
     */
    public static final class EnrollTask extends BackgroundTask {
        /**
         * Byte table read by decodeName and a seed stored alongside it; initTables fills both.
         */
        private static byte[] nameTable = null;
        private static int nameSeed = 0;
        /**
         * Separate counters for decode and for the task's callbacks; like the outer class's, they
         * are static and kept modulo 128.
         */
        private static int decodeCounter;
        private static int decodeState;
        private static int flowCounter;
        private static int flowState;
        /**
         * Round-key characters for decode. keyPart0 and keyPart2 are XORed with a long constant
         * and cut to 16 bits before use; keyPart1 and keyPart3 go straight to the round method.
         */
        private static char keyPart0;
        private static char keyPart1;
        private static char keyPart2;
        private static char keyPart3;
        private final VCSJobEvents events;

        static {
            // initTables runs before the counters and keys are set, so the table is in place
            // before any decode call.
            initTables();
            decodeCounter = 0;
            decodeState = 1;
            flowCounter = 0;
            flowState = 1;
            keyPart0 = '\u0ad9';
            keyPart1 = '\ue055';
            keyPart2 = '\u9682';
            keyPart3 = '\u1c34';
        }

        public static Object callPreExecute(Object[] args, int key, int check, int seed) {
            // args[0] must be the EnrollTask; key, check and seed are ignored, and the listener's
            // onPreExecute runs only when it is non-null.
            VCSJobEvents events = ((EnrollTask) args[0]).events;
            if (events != null) {
                flowCounter = (flowState + 111) % 128;
                events.onPreExecute();
                flowCounter = (flowState + 107) % 128;
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            flowState = (flowCounter + 61) % 128;
            // Expects the VCSJobEventResult that doInBackground produces; any other type fails the
            // cast with ClassCastException.
            notifyPostExecute((VCSJobEventResult) result);
            flowCounter = (flowState + 9) % 128;
        }

        @Override
        public final void onPreExecute() {
            // Passes itself in an array so the static callPreExecute can reach this instance's
            // listener; identityHashCode only fills the unused seed slot.
            callPreExecute(new Object[]{this}, 1447543073, -1447543073, System.identityHashCode(this));
        }

        @Override
        public final Object doInBackground(Object[] args) {
            // The arguments are ignored. For example, a flowCounter of 108 gives step 123, which
            // is odd, so the value from buildResult is returned.
            int step = flowCounter + 15;
            flowState = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                buildResult();
                throw null;
            }
            return buildResult();
        }

        private void notifyPostExecute(VCSJobEventResult result) {
            // A null listener only skips notification; the counters are updated either way.
            VCSJobEvents events = this.events;
            if (events != null) {
                events.onPostExecute(result);
                flowCounter = (flowState + 31) % 128;
            }
            int step = flowState + 55;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        public EnrollTask(VCSJobEvents events) {
            this.events = events;
        }

        // Decrypts an encoded string two characters at a time with a reflectively resolved round function.
        private static void decode(int length, String encoded, Object[] out) {
            try {
                int step = (decodeCounter + 121) % 128;
                decodeState = step;
                Object source;
                // With null input, source stays null and the later chars.length access throws
                // NullPointerException, which sneakyThrow passes on.
                if (encoded != null) {
                    step += 71;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        encoded.toCharArray();
                        throw null;
                    }
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                // IndexHolder carries the read position so the reflective advance method can move
                // it between blocks; it starts at 0.
                IndexHolder index = new IndexHolder();
                // Output has the input's length; only the first length characters become the
                // result string.
                char[] decoded = new char[chars.length];
                index.value = 0;
                // Input is read two chars at a time as a left and right half; an odd-length input
                // makes the second read throw ArrayIndexOutOfBoundsException.
                char[] block = new char[2];
                decodeCounter = (decodeState + 83) % 128;
                blocks: while (true) {
                    int position = index.value;
                    if (position >= chars.length) {
                        break;
                    }
                    block[0] = chars[position];
                    position++;
                    block[1] = chars[position];
                    decodeCounter = (decodeState + 119) % 128;
                    // sum drops by 40503 after each of the 16 rounds: 17721 after the first, and
                    // 58224 − 16·40503 = −589824 at the end, which is within int range.
                    int sum = 58224;
                    int round = 0;
                    Throwable error;
                    while (true) {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // By Java precedence this is (left + sum) ^ ((left << 4) + k), where k
                            // is the low 16 bits of keyPart2 XOR the constant; together with left
                            // >>> 5 and keyPart3 it feeds the round method that yields the new
                            // right half.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyPart2 ^ 0xc465a330e2f9f39cL);
                            int shifted = left >>> 5;
                            char key3 = keyPart3;
                            Map cache;
                            char newRight;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) key3;
                                roundArgs[2] = shifted;
                                roundArgs[1] = mixed;
                                roundArgs[0] = (int) right;
                                // The round method is cached under a fixed key, so the class load
                                // and name rebuild happen only on a cache miss; both halves of a
                                // round share that key.
                                cache = ReflectionCache.methods;
                                Object roundMethod = cache.get(-1740093141);
                                if (roundMethod == null) {
                                    // combineMeasuredStates(0, 0) and resolveOpacity(0, 0) are
                                    // both 0, so loadClass receives 50, 1420 and 38683 when scroll
                                    // friction is positive.
                                    int nameLength = 50 - View.combineMeasuredStates(0, 0);
                                    int classOffset = Drawable.resolveOpacity(0, 0) + 1420;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class roundClass = (Class) ReflectionCache.loadClass(nameLength, classOffset,
                                            (char) (38684
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    // The method name comes from decodeName rather than a literal;
                                    // the four int parameter types must match its signature, or
                                    // getMethod throws NoSuchMethodException.
                                    decodeName(first, second, (byte) second, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    roundMethod = roundClass.getMethod(methodName, parameterTypes);
                                    cache.put(-1740093141, roundMethod);
                                }
                                // The null receiver requires a static method, and the boxed result
                                // is unboxed as a Character, so the method must return char.
                                newRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable failure) {
                                error = failure;
                                break;
                            }
                            block[1] = newRight;
                            char currentLeft = block[0];
                            // The second half mixes the updated right half with keyPart0 and
                            // keyPart1 in the same way to produce the new left half.
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (keyPart0 ^ 0xc465a330e2f9f39cL);
                            int shiftedRight = newRight >>> 5;
                            char key1 = keyPart1;
                            char newLeft;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) key1;
                                roundArgs[2] = shiftedRight;
                                roundArgs[1] = mixedRight;
                                roundArgs[0] = (int) currentLeft;
                                // Reuses the cache map fetched in the first half; the fallback
                                // lookup below runs only if the entry is missing.
                                Object roundMethod = cache.get(-1740093141);
                                if (roundMethod == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    // For a positive global-action timeout, getDefaultSize(0, 0)
                                    // of 0 and a key-repeat delay under 65536, these arguments are
                                    // 50, 1420 and 38683, the same class as above.
                                    Class roundClass = (Class) ReflectionCache.loadClass((globalActionKeyTimeout
                                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 49,
                                            View.getDefaultSize(0, 0) + 1420,
                                            (char) (38683 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    roundMethod = roundClass.getMethod(methodName, parameterTypes);
                                    cache.put(-1740093141, roundMethod);
                                }
                                newLeft = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable failure) {
                                error = failure;
                                break;
                            }
                            block[0] = newLeft;
                            // sum steps down once per full round, after both halves are updated.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back where it was read. The
                        // reflective call given the IndexHolder twice is the only thing that
                        // advances the position, since the outer loop rereads index.value.
                        int offset = index.value;
                        decoded[offset] = block[0];
                        decoded[offset + 1] = block[1];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = index;
                            advanceArgs[0] = index;
                            Map cache = ReflectionCache.methods;
                            Object advanceMethod = cache.get(778829669);
                            if (advanceMethod == null) {
                                Class advanceClass = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 36, 2439 - Color.alpha(0),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                advanceMethod = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(778829669, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            continue blocks;
                        } catch (Throwable failure) {
                            error = failure;
                        }
                        break;
                    }
                    // Every exit from the round loop lands here with error set; a cause wrapped by
                    // Method.invoke is unwrapped and rethrown in its place.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // A length larger than the input throws StringIndexOutOfBoundsException; a smaller
                // one drops the trailing characters.
                out[0] = new String(decoded, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rebuilds a method name from the name table.
        private static void decodeName(short offset, int length, short base, Object[] out) {
            // Bytes are built cumulatively: the first is 116 − base, and each later one adds the
            // next table byte, starting at index offset + 5.
            int current = 116 - base;
            byte[] table = nameTable;
            // The result always has length * 3 + 1 bytes, so the loop writes at least one byte.
            int size = length * 3 + 1;
            int position = offset + 4;
            byte[] bytes = new byte[size];
            int written;
            if (table == null) {
                current = size + current;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                int next = written + 1;
                bytes[written] = (byte) current;
                position++;
                if (next == size) {
                    // This String constructor maps each byte to one char with a zero high byte.
                    out[0] = new String(bytes, 0);
                    return;
                }
                current += table[position];
                written = next;
            }
        }

        /**
         * Called by the static initializer; resets the table and seed that decodeName relies on.
         */
        public static void initTables() {
            nameTable = new byte[]{};
            nameSeed = 164;
        }

        private static VCSJobEventResult buildResult() {
            try {
                flowState = (flowCounter + 35) % 128;
                // Same ContextProvider lookup as execute; the Context is later passed to the
                // enrollment request.
                Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                        -1080716902, (int) System.currentTimeMillis());
                VCSException vcsError;
                // Labeled blocks route failures. Breaking out of vcsFailure reaches the
                // VCSException logging path, breaking out of javaFailure reaches the generic
                // Exception path, and success paths return from inside.
                vcsFailure: {
                    Exception javaError;
                    javaFailure: {
                        Map cache;
                        Object enrollment;
                        try {
                            cache = ReflectionCache.methods;
                            // A static no-argument method, cached under its own key, supplies the
                            // enrollment object that receives the request below.
                            Object instanceMethod = cache.get(-1244749680);
                            if (instanceMethod == null) {
                                instanceMethod = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 46,
                                        341 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (ExpandableListView.getPackedPositionType(0L) + 40367)))
                                        .getMethod("HstJsonField", null);
                                cache.put(-1244749680, instanceMethod);
                            }
                            enrollment = ((Method) instanceMethod).invoke(null, null);
                        } catch (Throwable failure) {
                            // Unwrapping the invocation cause sorts target failures by their real
                            // type; an Error or other non-Exception escapes to the outer
                            // sneakyThrow.
                            try {
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            } catch (VCSException e) {
                                vcsError = e;
                                break vcsFailure;
                            } catch (Exception e) {
                                javaError = e;
                                break javaFailure;
                            }
                        }
                        try {
                            // keeps the VCSException handler reachable for the compiler
                            if (false) {
                                throw (VCSException) null;
                            }
                            // A registered device returns early with a result built from -6, 0 and
                            // text from decode, and no request is made; getPackedPositionType(0L)
                            // is 0, so length is 7.
                            if (VCSContext.getInstance().isRegistered()) {
                                int length = 7 - ExpandableListView.getPackedPositionType(0L);
                                Object[] decodedText = new Object[1];
                                decode(length, "", decodedText);
                                String text = ((String) decodedText[0]).intern();
                                return new VCSJobEventResult(-6, 0, text);
                            }
                        } catch (VCSException e) {
                            vcsError = e;
                            break vcsFailure;
                        } catch (Exception e) {
                            javaError = e;
                            break javaFailure;
                        }
                        Object authData;
                        try {
                            Object[] requestArgs = {context};
                            // The request method takes the Context and is invoked on the
                            // enrollment object; its return value decides the status and
                            // description below.
                            Object requestMethod = cache.get(1064546243);
                            if (requestMethod == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                requestMethod = ((Class) ReflectionCache.loadClass(47
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        341 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 40367)))
                                        .getMethod("includeIfNull", Context.class);
                                cache.put(1064546243, requestMethod);
                            }
                            authData = ((Method) requestMethod).invoke(enrollment, requestArgs);
                        } catch (Throwable failure) {
                            try {
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            } catch (VCSException e) {
                                vcsError = e;
                                break vcsFailure;
                            } catch (Exception e) {
                                javaError = e;
                                break javaFailure;
                            }
                        }
                        int status;
                        // Non-null request data selects status -18 and the authentication message;
                        // null selects status 0 and a decoded description.
                        if (authData != null) {
                            flowCounter = (flowState + 99) % 128;
                            status = -18;
                        } else {
                            status = 0;
                        }
                        String description;
                        if (authData != null) {
                            try {
                                if (false) {
                                    throw (VCSException) null;
                                }
                                description = "Success - Request user authentication";
                            } catch (VCSException e) {
                                vcsError = e;
                                break vcsFailure;
                            } catch (Exception e) {
                                javaError = e;
                                break javaFailure;
                            }
                        } else {
                            try {
                                if (false) {
                                    throw (VCSException) null;
                                }
                                int length = TextUtils.getTrimmedLength("") + 7;
                                Object[] decodedText = new Object[1];
                                decode(length, "", decodedText);
                                description = ((String) decodedText[0]).intern();
                            } catch (VCSException e) {
                                vcsError = e;
                                break vcsFailure;
                            } catch (Exception e) {
                                javaError = e;
                                break javaFailure;
                            }
                        }
                        try {
                            if (false) {
                                throw (VCSException) null;
                            }
                            // The result carries 0, the chosen status, the description and the
                            // request data, which is null on the status-0 path.
                            return new VCSJobEventResult(0, status, description, authData);
                        } catch (VCSException e) {
                            vcsError = e;
                            break vcsFailure;
                        } catch (Exception e) {
                            javaError = e;
                        }
                    }
                    // Generic exceptions are logged under the tag from resolveTag and mapped to
                    // codes -4 and -2 with the exception's message, which may be null.
                    AppLogger.log((String) StartEnrollDeviceJobExecutor.resolveTag(new Object[0],
                            68529437, -68529437, (int) System.currentTimeMillis()),
                            "StartEnrollDeviceJobExecutor-Java Exception", javaError);
                    String message = javaError.getMessage();
                    return new VCSJobEventResult(-4, -2, message);
                }
                // For a VCSException, the exception itself is logged and handed to
                // VCSJobEventResult.
                AppLogger.log((String) StartEnrollDeviceJobExecutor.resolveTag(new Object[0],
                        68529437, -68529437, (int) System.currentTimeMillis()),
                        "StartEnrollDeviceJobExecutor-VCSException", vcsError);
                return new VCSJobEventResult(vcsError);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * A copy of the outer helper's unchecked rethrow, used by EnrollTask's own methods.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
