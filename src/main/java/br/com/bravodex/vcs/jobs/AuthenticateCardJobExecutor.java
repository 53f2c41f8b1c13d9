/*
 * Runs a card-authentication job: execute checks network availability and that authentication data
 * is present, then hands the data to an AuthenticateCardTask. The task's doInBackground calls
 * authenticate, which obtains an authenticator object and its methods through reflection, caching
 * each Method in ReflectionCache.methods under a fixed int key. authenticate turns success or
 * failure into a VCSJobEventResult. onPreExecute and onPostExecute forward to the VCSJobEvents
 * listener when one is set, the latter through invokeCallback. Static int counters in both classes
 * change on most calls and are reduced with % 128; decodeString builds the success message with a
 * 16-round pairwise cipher whose round step is a reflectively loaded method.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.IndexHolder;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.UserAuthenticationData;
import br.com.bravodex.vcs.types.internal.BackgroundTask;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Job whose execute checks preconditions and starts an AuthenticateCardTask, returning 0 once the
 * task is started; the outcome of authentication reaches the caller through the VCSJobEvents
 * listener rather than the return value.
 */
public class AuthenticateCardJobExecutor extends BaseJob {
    
    /**
     * Tag passed to AppLogger.log by execute and, via lookupLogTag, by the task's authenticate;
     * assigned once in the static initializer.
     */
    private static final String logTag;
    /**
     * Static counters shared by every instance; each update reduces a non-negative sum modulo 128,
     * so they stay in 0..127.
     */
    private static int stateValue;
    private static int stateFlag;
    /**
     * Data to authenticate; may be null, which execute rejects with a VCSException before any task
     * is created.
     */
    private final UserAuthenticationData authenticationData;
    /**
     * Listener handed to the task; may be null, in which case the task's callbacks skip
     * notification.
     */
    private final VCSJobEvents events;

    public AuthenticateCardJobExecutor(UserAuthenticationData authenticationData, VCSJobEvents events) {
        this.authenticationData = authenticationData;
        this.events = events;
    }

    static {
        logTag = "";
        stateFlag = 1;
        // stateValue still holds its default 0 here, so stateFlag becomes (0 + 103) % 128 = 103,
        // replacing the 1 set just above.
        stateFlag = (stateValue + 0x67) % 128;
    }

    public static String getLogTag() {
        // The arguments, including the current time, don't affect the value: lookupLogTag returns
        // logTag whatever it receives.
        return (String) lookupLogTag(new Object[0], -604473260, 604473260, (int) System.currentTimeMillis());
    }

    public static Object lookupLogTag(Object[] objArr, int i, int i2, int i3) {
        Object obj;
        stateFlag = (stateValue + 91) % 128;
        obj = logTag;
        // (x ^ -1) equals -x - 1, so this reduces to (stateFlag + 63) % 128; with stateFlag 10,
        // stateValue becomes 73.
        stateValue = (-2 - ((stateFlag + 64) ^ -1)) % 128;
        return obj;
    }

    @Override
    public int execute() throws VCSException {
        int counter = stateFlag + 0x71;
        stateValue = counter % 128;
        boolean connected;
        if (counter % 2 != 0) {
            connected = br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis()));
            // deliberately faults on this counter state
            int trap = 42 / 0;
        } else {
            // Connectivity is checked with the Context returned by ContextProvider.dispatch, the
            // same source authenticate uses.
            connected = br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis()));
        }
        // Both precondition failures are thrown outside the try below, so they reach the caller
        // with their own codes instead of being rewrapped with -2.
        if (!connected) {
            throw new VCSException(-12, "Internet connection not available");
        }
        UserAuthenticationData userAuthenticationData = this.authenticationData;
        if (userAuthenticationData == null) {
            throw new VCSException(-7, -13, "Authentication data is missing");
        }
        try {
            // The data goes in a one-element array; doInBackground casts its params back to
            // UserAuthenticationData[] and authenticate reads element 0.
            new AuthenticateCardTask(this.events).execute(new UserAuthenticationData[]{userAuthenticationData});
            stateValue = (stateFlag + 37) % 128;
            return 0;
        } catch (Exception ex) {
            AppLogger.log(logTag, "Java Exception", ex);
            throw new VCSException(-2, -2, ex.getMessage());
        }
    }

    /**
     * Task that performs the authentication through authenticate and reports the resulting
     * VCSJobEventResult to its listener; its static fields are shared by all instances.
     */
    public static final class AuthenticateCardTask extends BackgroundTask {
        /**
         * Byte table read by buildName; set by initEncodedBytes from the static initializer.
         */
        private static byte[] encodedBytes;
        private static int seed;
        private static int cursor;
        private static int nextCursor;
        private static int passCount;
        private static int passState;
        /**
         * Key and addend chars for decodeString: the first pair feeds the half-round that replaces
         * the right char, the second pair the half-round that replaces the left char.
         */
        private static char secondRoundKey;
        private static char secondRoundAddend;
        private static char firstRoundKey;
        private static char firstRoundAddend;
        private final VCSJobEvents events;

        static {
            initEncodedBytes();
            cursor = 0;
            nextCursor = 1;
            passCount = 0;
            passState = 1;
            secondRoundKey = '\u2e99';
            secondRoundAddend = '\u5000';
            firstRoundKey = '\u2550';
            firstRoundAddend = '\ub094';
        }

        // Builds a method name from the encoded byte table.
        private static void buildName(int start, short count, byte base, Object[] out) {
            // Each output byte is the previous one minus the next table byte; since offset is
            // incremented before each read, reading starts at index 4 - 3 * start. The array holds
            // count * 2 + 1 bytes and the first is 116 - base.
            int offset = 3 - start * 3;
            byte[] source = encodedBytes;
            int last = count * 2;
            int current = 116 - base;
            byte[] bytes = new byte[last + 1];
            int index = -1;
            // With a null table the first byte becomes last - (116 - base) instead.
            if (source == null) {
                current = -current + last;
                index = -1;
            }
            while (true) {
                index++;
                bytes[index] = (byte) current;
                // Every call in this class passes count 0, so last is 0, the first byte is stored,
                // and the loop returns before reading the table.
                if (index == last) {
                    // The (bytes, hibyte) constructor with hibyte 0 turns each byte into a char
                    // holding its unsigned value.
                    out[0] = new String(bytes, 0);
                    return;
                }
                offset++;
                current = -source[offset] + current;
            }
        }

        // Decodes a string pairwise with a 16-round cipher whose round function is loaded reflectively.
        private static void decodeString(int length, String str, Object[] out) {
            try {
                Object source;
                // A null str stays null, so reading encoded.length below throws
                // NullPointerException, which the outer catch rethrows.
                if (str != null) {
                    int step = cursor + 73;
                    nextCursor = step % 128;
                    if (step % 2 == 0) {
                        str.toCharArray();
                        throw null;
                    }
                    source = str.toCharArray();
                    nextCursor = (cursor + 55) % 128;
                } else {
                    source = str;
                }
                char[] encoded = (char[]) source;
                IndexHolder holder = new IndexHolder();
                // The output is as long as the input, but the final String keeps only its first
                // length chars, so length must not exceed the input length.
                char[] decoded = new char[encoded.length];
                holder.value = 0;
                char[] pair = new char[2];
                nextCursor = (cursor + 113) % 128;
                // Each pass reads two chars starting at holder.value, so the input must have even
                // length; with an odd length the read of the second char runs past the end.
                blocks:
                while (true) {
                    // Nothing else in this method changes holder.value after it is set to 0, so
                    // the loop relies on the reflected call that receives holder to move it
                    // forward.
                    int index = holder.value;
                    if (index >= encoded.length) {
                        break;
                    }
                    pair[0] = encoded[index];
                    index++;
                    pair[1] = encoded[index];
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending
                    // at 58224 - 16 * 40503 = -589824.
                    int sum = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // + binds tighter than ^, so mixed is (left + sum) ^ ((left << 4) +
                            // k), where k is the low 16 bits of firstRoundKey XOR the long
                            // constant.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0xc465a330e2f9f39cL);
                            int shifted = left >>> 5;
                            char addend = firstRoundAddend;
                            Map methodCache;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) addend;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                methodCache = ReflectionCache.methods;
                                // The round method is resolved once and cached under this key; the
                                // second half-round reads the same key from the same map, so it
                                // reuses whatever the first stored.
                                Object method = methodCache.get(-1740093141);
                                if (method == null) {
                                    Class resolved = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                            >> 16) + 50, 1420 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) (View.getDefaultSize(0, 0) + 38683));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    buildName(b, b1, (byte) b1, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = resolved.getMethod(name, parameterTypes);
                                    methodCache.put(-1740093141, method);
                                }
                                // The reflected static method combines the right char, mixed,
                                // shifted and addend into the new right char; its result must be a
                                // Character or the cast fails.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                // Any throwable ends decoding; the code after the round loop
                                // rethrows its cause if it has one, else the throwable itself.
                                break;
                            }
                            pair[1] = newRight;
                            char oldLeft = pair[0];
                            // The second half-round mirrors the first but mixes the new right char
                            // to produce a new left char.
                            int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0xc465a330e2f9f39cL);
                            int shifted2 = newRight >>> 5;
                            char addend2 = secondRoundAddend;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) addend2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) oldLeft;
                                Object method = methodCache.get(-1740093141);
                                if (method == null) {
                                    int first = 49 - (byte) KeyEvent.getModifierMetaStateMask();
                                    int second = 1420 - KeyEvent.normalizeMetaState(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class resolved = (Class) ReflectionCache.loadClass(first, second,
                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 38682));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    buildName(b, b1, (byte) b1, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = resolved.getMethod(name, parameterTypes);
                                    methodCache.put(-1740093141, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the positions it was read
                        // from.
                        int position = holder.value;
                        decoded[position] = pair[0];
                        decoded[position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map methodCache = ReflectionCache.methods;
                            // A second cached method, called with holder as both arguments after
                            // each pair and before the next pass.
                            Object method = methodCache.get(778829669);
                            if (method == null) {
                                Class resolved = (Class) ReflectionCache.loadClass(36
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        TextUtils.indexOf("", '0', 0) + 2440,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                buildName(b, b1, (byte) (b1 + 1), nameOut);
                                method = resolved.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(778829669, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        nextCursor = (cursor + 51) % 128;
                        continue blocks;
                    }
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException, so the cause is rethrown to surface the
                    // underlying error.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                out[0] = new String(decoded, 0, length);
            } catch (Throwable undeclared) {
                // rethrowUnchecked lets checked throwables leave a method that declares none.
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * objArr[0] must be the task and objArr[1] the result; the result reaches the listener's
         * onPostExecute only when the task has a listener. Always returns null.
         */
        public static Object invokeCallback(Object[] objArr, int i, int i2, int i3) {
            AuthenticateCardTask task = (AuthenticateCardTask) objArr[0];
            VCSJobEventResult result = (VCSJobEventResult) objArr[1];
            passState = (passCount + 99) % 128;
            VCSJobEvents events2 = task.events;
            if (events2 != null) {
                events2.onPostExecute(result);
                passState = (passCount + 67) % 128;
            }
            return null;
        }

        public AuthenticateCardTask(VCSJobEvents events2) {
            this.events = events2;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            int i = passState + 71;
            passCount = i % 128;
            int parity = i % 2;
            // params must be the UserAuthenticationData[] that execute passes; any other array
            // type fails this cast.
            UserAuthenticationData[] userAuthenticationDataArr = (UserAuthenticationData[]) params;
            if (parity != 0) {
                authenticate(userAuthenticationDataArr);
                throw null;
            }
            // Exceptions inside authenticate come back as error-coded results rather than being
            // thrown.
            VCSJobEventResult vCSJobEventResult = authenticate(userAuthenticationDataArr);
            passState = (passCount + 115) % 128;
            return vCSJobEventResult;
        }

        @Override
        public final void onPostExecute(Object result) {
            passCount = (passState + 11) % 128;
            // The result is delivered through invokeCallback, which skips the listener call when
            // none is set.
            invokeCallback(new Object[]{this, (VCSJobEventResult) result}, -1681013930, 1681013930, System.identityHashCode(this));
            passState = (passCount + 95) % 128;
        }

        @Override
        public final void onPreExecute() {
            // Notifies the listener before work starts; with no listener only the counter changes.
            VCSJobEvents events2 = this.events;
            if (events2 != null) {
                passCount = (passState + 67) % 128;
                events2.onPreExecute();
            }
            passCount = (passState + 117) % 128;
        }

        /**
         * Returns codes 0, 0 with a decoded message on success, -4, -2 with "Exception: " plus the
         * message for an ordinary exception, or a result built from a VCSException; the labeled
         * blocks route each case to its logging before break done.
         */
        private static VCSJobEventResult authenticate(UserAuthenticationData... userAuthenticationDataArr) {
            try {
                Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                        -1080716902, (int) System.currentTimeMillis());
                VCSJobEventResult result;
                done:
                {
                    VCSException vcsException;
                    vcsFailure:
                    {
                        Exception exception;
                        javaFailure:
                        {
                            Map methodCache;
                            Object authenticator;
                            try {
                                methodCache = ReflectionCache.methods;
                                // A static no-argument method on a reflectively loaded class,
                                // cached under this key; it returns the object that the later
                                // "min" call runs on.
                                Object method = methodCache.get(-1244749680);
                                if (method == null) {
                                    int first = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46;
                                    int second = Color.rgb(0, 0, 0) + 16777557;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(first, second,
                                            (char) (40368
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                            .getMethod("HstJsonField", null);
                                    methodCache.put(-1244749680, method);
                                }
                                authenticator = ((Method) method).invoke(null, null);
                            } catch (Throwable th) {
                                // An invocation failure is unwrapped to its cause: a VCSException
                                // goes to the vcsFailure logging, any other Exception to the
                                // javaFailure logging, and an Error escapes to the outer catch.
                                try {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                } catch (VCSException e) {
                                    vcsException = e;
                                    break vcsFailure;
                                } catch (Exception e) {
                                    exception = e;
                                    break javaFailure;
                                }
                            }
                            try {
                                // These two native calls run before the authenticator receives the
                                // data; a VCSException from them also takes the vcsFailure path.
                                VCSNative.includeIfNull();
                                VCSNative.HstJsonField();
                                // An empty array throws ArrayIndexOutOfBoundsException here, which
                                // is caught below and reported with codes -4, -2.
                                UserAuthenticationData userAuthenticationData = userAuthenticationDataArr[0];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = userAuthenticationData;
                                    args[0] = context;
                                    // An instance method taking Context and
                                    // UserAuthenticationData, cached under this key and invoked on
                                    // the object from the factory call above.
                                    Object method = methodCache.get(-102025543);
                                    if (method == null) {
                                        int first = 46 - View.getDefaultSize(0, 0);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.loadClass(first,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 341,
                                                (char) (40367 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                                .getMethod("min", Context.class, UserAuthenticationData.class);
                                        methodCache.put(-102025543, method);
                                    }
                                    ((Method) method).invoke(authenticator, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                // Message length handed to decodeString, which trims its output to
                                // it.
                                int length = 6 - android.os.Process.getGidForName("");
                                Object[] decoded = new Object[1];
                                decodeString(length, "", decoded);
                                // intern returns the pooled canonical String with the same
                                // contents.
                                String message = ((String) decoded[0]).intern();
                                result = new VCSJobEventResult(0, 0, message);
                                break done;
                            } catch (VCSException e) {
                                vcsException = e;
                                break vcsFailure;
                            } catch (Exception e) {
                                exception = e;
                            }
                        }
                        // Reached through break javaFailure or by falling out of that block after
                        // an Exception in the second try; the exception is logged before becoming
                        // a result.
                        AppLogger.log((String) AuthenticateCardJobExecutor.lookupLogTag(new Object[0],
                                -604473260, 604473260, (int) System.currentTimeMillis()),
                                "AuthenticateCardJobExecutor-Java Exception", exception);
                        String message = "Exception: " + exception.getMessage();
                        result = new VCSJobEventResult(-4, -2, message);
                        break done;
                    }
                    AppLogger.log((String) AuthenticateCardJobExecutor.lookupLogTag(new Object[0],
                            -604473260, 604473260, (int) System.currentTimeMillis()),
                            "AuthenticateCardJobExecutor-VCSException", vcsException);
                    // The result is built from the VCSException itself, keeping its codes.
                    result = new VCSJobEventResult(vcsException);
                }
                int i = passState + 67;
                passCount = i % 128;
                if (i % 2 != 0) {
                    int trap = 71 / 0;
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        private void doWork(VCSJobEventResult vCSJobEventResult) {
            // Delivers a result the same way onPostExecute does, through invokeCallback.
            invokeCallback(new Object[]{this, vCSJobEventResult}, -1681013930, 1681013930, System.identityHashCode(this));
        }

        /**
         * Called from the static initializer; sets the table read by buildName and the seed.
         */
        public static void initEncodedBytes() {
            encodedBytes = new byte[]{};
            seed = 134;
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // T is erased, so the cast isn't checked at runtime and any throwable, checked or not,
            // is thrown unchanged; the RuntimeException return type lets callers write throw
            // rethrowUnchecked(...).
            throw (T) thrown;
        }
    }
}
