/*
 * TokenType is a job whose execute checks for a network connection using the context from
 * ContextProvider, then starts a TokenTask that carries the caller's VCSJobEvents. The task's
 * doInBackground goes through dispatch to performTask. performTask gets an instance from a
 * reflected static no-argument method, calls a method on that instance with the context, and then
 * runs resetContext, which calls more reflected methods and marks VCSContext as not initialized.
 * Each outcome becomes a VCSJobEventResult, and onPostExecute hands that result to the job events.
 * Reflected Method objects are shared across both methods through ReflectionCache.methods under
 * fixed integer keys, so whichever call runs first fills the cache for the other.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.internal.BackgroundTask;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * execute returns 0 once the task has been handed to BackgroundTask.execute. The real outcome
 * reaches the caller as the VCSJobEventResult delivered to jobEvents.onPostExecute, not as this
 * return value.
 */
public class TokenType extends BaseJob {

    private static int stateFlag = 1;
    /**
     * Used as the log tag for AppLogger.error, both directly in execute and through getEmptyText
     * and dispatch in TokenTask.
     */
    private static final String emptyText = "";
    private static int stateCounter = 0;
    /**
     * Passed unchanged to every TokenTask that execute creates. It may be null, in which case the
     * task's pre- and post-execute callbacks notify no one.
     */
    private final VCSJobEvents jobEvents;

    static {
        int i = stateCounter;
        int i1 = i & 0x71;
        int i2 = ((i ^ 0x71 | i1) << 1) - ~-((i | 0x71) & ~i1) - 1;
        stateFlag = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    private static Object loadEmptyText(Object[] objArr) {
        int i = stateCounter;
        String str = emptyText;
        int i1 = i + 113;
        stateFlag = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public TokenType(VCSJobEvents vCSJobEvents) {
        this.jobEvents = vCSJobEvents;
    }

    /**
     * Reaches emptyText by way of dispatch and loadEmptyText. The three numeric arguments are
     * never read along that path.
     */
    public static String getEmptyText() {
        return (String) dispatch(new Object[0], -793984890, 793984890, (int) System.currentTimeMillis());
    }

    /**
     * Only objArr is forwarded to loadEmptyText, and loadEmptyText does not read it, so every call
     * returns emptyText.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return loadEmptyText(objArr);
    }

    /**
     * Fails with VCSException before any task exists. The task and its callbacks are only created
     * after the network check passes.
     */
    @Override // br.com.bravodex.vcs.jobs.BaseJob
    public int execute() throws VCSException {
        int flag = stateFlag;
        stateCounter = (((flag | 1) << 1) - (flag ^ 1)) % 128;
        // With no connection, the job fails with error -12 and onPreExecute is never called on
        // jobEvents.
        if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis()))) {
            throw new VCSException(-12, "Internet connection not available");
        }
        // Any Exception thrown while building or starting the task is logged and turned into a
        // VCSException whose error and detail are both -2, carrying the original message, which
        // may be null.
        try {
            new TokenTask(this.jobEvents).execute(new Void[0]);
        } catch (Exception e) {
            AppLogger.error(emptyText, "Java Exception", e);
            throw new VCSException(-2, -2, e.getMessage());
        }
        int i = stateFlag;
        int i1 = i & ~81 | ~i & 81;
        int i2 = (i & 81) << 1;
        stateCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        return 0;
    }

    /**
     * A BackgroundTask whose background step returns a VCSJobEventResult from performTask and
     * whose onPostExecute forwards that result to jobEvents.
     */
    public static final class TokenTask extends BackgroundTask {
        /**
         * The byte table that decodeMethodName reads. initKeys fills it from the static
         * initializer, before any reflected lookup can ask for a method name.
         */
        private static byte[] keyBytes = null;
        private static int keyOffset = 0;
        private static int phaseA;
        private static int phaseB;
        private static int guardIndex;
        private static int guardCounter;
        /**
         * seedLong, seedInt and seedChar are each XORed with the same 64-bit constant inside
         * decryptString and mixed into every decoded character.
         */
        private static long seedLong;
        private static int seedInt;
        private static char seedChar;
        private final boolean hasJobEvents = true;
        private final VCSJobEvents jobEvents;

        static {
            // initKeys runs first, so keyBytes is already set by the time the phase and guard
            // counters below are assigned.
            initKeys();
            phaseA = 0;
            phaseB = 1;
            guardCounter = 0;
            guardIndex = 1;
            seedLong = 1168329688138234201L;
            seedInt = 1241889113;
            seedChar = '\u5535';
        }

        /**
         * The result is only delivered when jobEvents is non-null; with a null listener the
         * outcome is dropped without any error.
         */
        private void notifyResult(VCSJobEventResult vCSJobEventResult) {
            int i = guardIndex + 81;
            guardCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            VCSJobEvents vCSJobEvents = this.jobEvents;
            if (vCSJobEvents != null) {
                vCSJobEvents.onPostExecute(vCSJobEventResult);
                guardCounter = (guardIndex + 123) % 128;
            }
        }

        /**
         * The three integer arguments are ignored. objArr must hold this task at index 0 and the
         * background params at index 1, which is the layout doInBackground builds.
         */
        public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
            return dispatchImpl(objArr);
        }

        /**
         * performTask takes no arguments, so the unpacked task and params do not affect the
         * result. The outcome depends only on the context and the reflected calls.
         */
        private static Object dispatchImpl(Object[] objArr) {
            TokenTask tokenTask = (TokenTask) objArr[0];
            Object[] params = (Object[]) objArr[1];
            int i = guardCounter + 55;
            guardIndex = i % 128;
            int i1 = i % 2;
            Void[] voidArr = (Void[]) params;
            if (i1 == 0) {
                performTask();
                throw null;
            }
            return performTask();
        }

        @Override // br.com.bravodex.vcs.types.internal.BackgroundTask
        public final void onPostExecute(Object obj) {
            guardIndex = (guardCounter + 69) % 128;
            notifyResult((VCSJobEventResult) obj);
            guardIndex = (guardCounter + 105) % 128;
        }

        @Override // br.com.bravodex.vcs.types.internal.BackgroundTask
        public final void onPreExecute() {
            VCSJobEvents vCSJobEvents = this.jobEvents;
            if (vCSJobEvents != null) {
                guardCounter = (guardIndex + 11) % 128;
                vCSJobEvents.onPreExecute();
                guardIndex = (guardCounter + 73) % 128;
            }
            guardCounter = (guardIndex + 109) % 128;
        }

        /* Invokes the reset routines reflectively and marks the VCS context as not initialized. */
        private static void resetContext() {
            // The outer catch lets checked exceptions from reflection leave this method without a
            // throws clause by passing them through rethrowUnchecked.
            try {
                int i = guardIndex + 55;
                guardCounter = i % 128;
                Throwable thrown;
                // Any Throwable from the reflected steps breaks out of this block with thrown set.
                // Afterwards, if thrown has a cause, as an InvocationTargetException does for the
                // invoked method's own exception, the cause is rethrown in its place, so callers
                // see the underlying error.
                failure: {
                    Object instance;
                    Method instanceMethod;
                    // Both branches look up the same three cache keys in the same order and invoke
                    // the methods the same way. They differ only in the expressions that build the
                    // loadClass arguments.
                    if (i % 2 != 0) {
                        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                                (int) System.currentTimeMillis());
                        try {
                            Object[] objArr = {context};
                            Map map = ReflectionCache.methods;
                            // On a cache miss, the class comes from ReflectionCache.loadClass and
                            // the Method is stored under the key, so later calls reuse it without
                            // another getMethod.
                            Object obj = map.get(439234813);
                            if (obj == null) {
                                obj = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 34,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 265,
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 277)))
                                        .getMethod("includeIfNull", Context.class);
                                map.put(439234813, obj);
                            }
                            ((Method) obj).invoke(null, objArr);
                            Object obj2 = map.get(-1244749680);
                            if (obj2 == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                obj2 = ((Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 46,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 341,
                                        (char) (40367 - KeyEvent.getDeadChar(0, 0)))).getMethod("HstJsonField", null);
                                map.put(-1244749680, obj2);
                            }
                            // The second call is a static no-argument method. Its return value
                            // becomes the receiver for the third method.
                            instance = ((Method) obj2).invoke(null, null);
                            Object obj3 = map.get(1162572521);
                            if (obj3 == null) {
                                obj3 = ((Class) ReflectionCache.loadClass(45 - TextUtils.indexOf("", '0'),
                                        View.combineMeasuredStates(0, 0) + 341,
                                        (char) (40367 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                        .getMethod("includeIfNull", null);
                                map.put(1162572521, obj3);
                            }
                            // The third method is only looked up here. It is invoked after the
                            // branch, so both paths share one invocation and one error route.
                            instanceMethod = (Method) obj3;
                        } catch (Throwable e) {
                            thrown = e;
                            break failure;
                        }
                    } else {
                        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                                (int) System.currentTimeMillis());
                        try {
                            Object[] objArr = {context};
                            Map map = ReflectionCache.methods;
                            Object obj = map.get(439234813);
                            if (obj == null) {
                                int i1 = 33 - TextUtils.indexOf("", '0', 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                obj = ((Class) ReflectionCache.loadClass(i1,
                                        266 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (277 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                        .getMethod("includeIfNull", Context.class);
                                map.put(439234813, obj);
                            }
                            ((Method) obj).invoke(null, objArr);
                            Object obj2 = map.get(-1244749680);
                            if (obj2 == null) {
                                obj2 = ((Class) ReflectionCache.loadClass(46 - Color.argb(0, 0, 0, 0),
                                        340 - TextUtils.indexOf("", '0', 0),
                                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 40367)))
                                        .getMethod("HstJsonField", null);
                                map.put(-1244749680, obj2);
                            }
                            instance = ((Method) obj2).invoke(null, null);
                            Object obj3 = map.get(1162572521);
                            if (obj3 == null) {
                                obj3 = ((Class) ReflectionCache.loadClass(46 - TextUtils.indexOf("", "", 0),
                                        Color.rgb(0, 0, 0) + 16777557, (char) (40367 - Drawable.resolveOpacity(0, 0))))
                                        .getMethod("includeIfNull", null);
                                map.put(1162572521, obj3);
                            }
                            instanceMethod = (Method) obj3;
                        } catch (Throwable e) {
                            thrown = e;
                            break failure;
                        }
                    }
                    try {
                        instanceMethod.invoke(instance, null);
                    } catch (Throwable e) {
                        thrown = e;
                        break failure;
                    }
                    // setInitialized(false) runs only after all three reflected calls succeed. Any
                    // failure skips it and propagates to the caller instead.
                    VCSContext.getInstance().setInitialized(false);
                    return;
                }
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        public TokenTask(VCSJobEvents vCSJobEvents) {
            this.jobEvents = vCSJobEvents;
        }

        /* Runs the reset and maps its outcome to a job result. */
        private static VCSJobEventResult performTask() {
            // Like resetContext, this method routes anything undeclared through rethrowUnchecked.
            // An Error raised while unwrapping a cause escapes both inner catches and ends up
            // there.
            try {
                Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                        (int) System.currentTimeMillis());
                VCSJobEventResult result;
                VCSException vcsException;
                // The labelled blocks sort failures by type. After its cause is unwrapped, a
                // VCSException breaks to vcsFailure and any other Exception breaks to javaFailure.
                // A VCSException thrown inside a reflected method is therefore handled as a
                // VCSException, not as an invocation error.
                vcsFailure: {
                    Exception exception;
                    javaFailure: {
                        Map map;
                        Object instance;
                        try {
                            map = ReflectionCache.methods;
                            // Uses the same cache key and static no-argument method that
                            // resetContext calls, so the Method looked up by either one is reused
                            // by the other.
                            Object obj = map.get(-1244749680);
                            if (obj == null) {
                                int i = Color.alpha(0) + 46;
                                int i1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 341;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                obj = ((Class) ReflectionCache.loadClass(i, i1,
                                        (char) (40367
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                                        .getMethod("HstJsonField", null);
                                map.put(-1244749680, obj);
                            }
                            instance = ((Method) obj).invoke(null, null);
                        } catch (Throwable thrown) {
                            try {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            } catch (VCSException e) {
                                vcsException = e;
                                break vcsFailure;
                            } catch (Exception e) {
                                exception = e;
                                break javaFailure;
                            }
                        }
                        try {
                            Object[] objArr = {context};
                            // Calls an instance method on the object returned above, passing the
                            // context. It is cached under its own key.
                            Object obj = map.get(82546494);
                            if (obj == null) {
                                obj = ((Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 46,
                                        341 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (Color.rgb(0, 0, 0) + 16817583))).getMethod("value", Context.class);
                                map.put(82546494, obj);
                            }
                            ((Method) obj).invoke(instance, objArr);
                        } catch (Throwable thrown) {
                            try {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            } catch (VCSException e) {
                                vcsException = e;
                                break vcsFailure;
                            } catch (Exception e) {
                                exception = e;
                                break javaFailure;
                            }
                        }
                        try {
                            // keeps the VCSException handler reachable for the compiler
                            if (false) {
                                throw (VCSException) null;
                            }
                            // The reset runs only after both reflected calls succeed. A
                            // VCSException from the reset takes the same vcsFailure route as one
                            // from the earlier calls.
                            resetContext();
                            int i = 905617183 - ExpandableListView.getPackedPositionType(0L);
                            char c = (char) KeyEvent.normalizeMetaState(0);
                            Object[] out = new Object[1];
                            // The success message is produced by decryptString into out[0] and
                            // then interned. The result and detail codes are both 0.
                            decryptString("\0\0\0\0", i, "", c, "", out);
                            String str = ((String) out[0]).intern();
                            result = new VCSJobEventResult(0, 0, str);
                        } catch (VCSException e) {
                            vcsException = e;
                            break vcsFailure;
                        } catch (Exception e) {
                            exception = e;
                            break javaFailure;
                        }
                        guardCounter = (guardIndex + 23) % 128;
                        return result;
                    }
                    // javaFailure: the exception is logged under the tag from
                    // TokenType.getEmptyText and reported as result and detail -2 with its
                    // message, which may be null.
                    AppLogger.error((String) TokenType.dispatch(new Object[0], -793984890, 793984890,
                            (int) System.currentTimeMillis()), "Java Exception", exception);
                    String message = exception.getMessage();
                    return new VCSJobEventResult(-2, -2, message);
                }
                // Error -4 counts as success. resetContext still runs and the result is 0, 0,
                // "Success - Wallet was not registered". If that reset then throws an Exception,
                // the result becomes -2 with the message "resetDevice: " followed by the
                // exception's message. Any other error code, for example -12, is logged, and the
                // VCSException constructor copies its error, detail and message and keeps the
                // exception as the result object.
                if (vcsException.getError() == -4) {
                    try {
                        resetContext();
                        result = new VCSJobEventResult(0, 0, "Success - Wallet was not registered");
                    } catch (Exception e) {
                        AppLogger.error((String) TokenType.dispatch(new Object[0], -793984890, 793984890,
                                (int) System.currentTimeMillis()), "Java Exception", e);
                        String message = new StringBuilder("resetDevice: ").append(e.getMessage()).toString();
                        return new VCSJobEventResult(-2, -2, message);
                    }
                    guardIndex = (guardCounter + 59) % 128;
                } else {
                    AppLogger.error((String) TokenType.dispatch(new Object[0], -793984890, 793984890,
                            (int) System.currentTimeMillis()), "VCSException", vcsException);
                    result = new VCSJobEventResult(vcsException);
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        /* Decodes an obfuscated string and stores it in out[0]. */
        private static void decryptString(String keyText, int offset, String stateText, char mask, String encrypted,
                Object[] out) {
            // The input strings are copied into char arrays, and the working copies state and key
            // are the ones changed during the loop.
            try {
                char[] encryptedChars = encrypted != null ? encrypted.toCharArray() : null;
                char[] stateChars;
                if (stateText != null) {
                    stateChars = stateText.toCharArray();
                    phaseB = (phaseA + 63) % 128;
                } else {
                    stateChars = null;
                }
                char[] keyChars;
                if (keyText != null) {
                    int i = phaseB + 15;
                    phaseA = i % 128;
                    if (i % 2 != 0) {
                        keyText.toCharArray();
                        throw null;
                    }
                    keyChars = keyText.toCharArray();
                } else {
                    keyChars = null;
                }
                // cursor.index is the loop position shared with the reflected helpers, which
                // receive the cursor as an argument. After the helper calls, cursor.currentChar is
                // read and stored into state.
                CipherState cursor = new CipherState();
                int stateLength = stateChars.length;
                char[] state = new char[stateLength];
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                System.arraycopy(stateChars, 0, state, 0, stateLength);
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                // mask is XORed into state[0] and offset is added to key[2] before the loop, so
                // both arguments feed into the values the loop reads.
                state[0] ^= mask;
                key[2] += (char) offset;
                int length = encryptedChars.length;
                char[] decoded = new char[length];
                cursor.index = 0;
                // In each step, two single-argument helpers return keyIndex and stateIndex from
                // the cursor. A three-argument helper receives the cursor, state[index % 4] *
                // 32718 and key[keyIndex]. A two-argument helper returns the char written to
                // key[stateIndex].
                while (cursor.index < length) {
                    Throwable thrown;
                    failure: {
                        Map map;
                        int keyIndex;
                        int stateIndex;
                        try {
                            Object[] args = {cursor};
                            map = ReflectionCache.methods;
                            Object obj = map.get(1985492460);
                            // The helper method names come from decodeMethodName instead of
                            // literals. Each Method is cached after its first lookup, so later
                            // characters skip both the name building and getMethod.
                            if (obj == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class cls = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L
                                        ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 35,
                                        2440 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                                byte b = (byte) keyBytes.length;
                                Object[] name = new Object[1];
                                decodeMethodName((byte) -1, b, (byte) (b - 4), name);
                                obj = cls.getMethod((String) name[0], Object.class);
                                map.put(1985492460, obj);
                            }
                            keyIndex = (Integer) ((Method) obj).invoke(null, args);
                            Object[] args2 = {cursor};
                            Object obj2 = map.get(1089799671);
                            if (obj2 == null) {
                                Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40,
                                        1884 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) (ExpandableListView.getPackedPositionType(0L) + 27122));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(b, b1, (byte) b1, name);
                                obj2 = cls.getMethod((String) name[0], Object.class);
                                map.put(1089799671, obj2);
                            }
                            stateIndex = (Integer) ((Method) obj2).invoke(null, args2);
                        } catch (Throwable e) {
                            thrown = e;
                            break failure;
                        }
                        int scaledState = state[cursor.index % 4] * 32718;
                        char keyChar = key[keyIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) keyChar;
                            args[1] = scaledState;
                            args[0] = cursor;
                            Object obj = map.get(-527903364);
                            if (obj == null) {
                                int i = TextUtils.indexOf("", "", 0) + 35;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class cls = (Class) ReflectionCache.loadClass(i,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1672,
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 4);
                                Object[] name = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 - 3), name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[3];
                                types[0] = Object.class;
                                types[2] = types[1] = int.class;
                                obj = cls.getMethod(methodName, types);
                                map.put(-527903364, obj);
                            }
                            ((Method) obj).invoke(null, args);
                        } catch (Throwable e) {
                            thrown = e;
                            break failure;
                        }
                        int scaledNext = state[stateIndex] * 32718;
                        char nextKeyChar = key[keyIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) nextKeyChar;
                            args[0] = scaledNext;
                            Object obj = map.get(-1492373685);
                            if (obj == null) {
                                Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42,
                                        (android.os.Process.myTid() >> 22) + 1631,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte b = (byte) -1;
                                byte b1 = (byte) -b;
                                Object[] name = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 - 1), name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                obj = cls.getMethod(methodName, types);
                                map.put(-1492373685, obj);
                            }
                            charValue = (Character) ((Method) obj).invoke(null, args);
                        } catch (Throwable e) {
                            thrown = e;
                            break failure;
                        }
                        key[stateIndex] = charValue;
                        char current = state[stateIndex] = cursor.currentChar;
                        int index = cursor.index;
                        // The output char is cursor.currentChar XOR the input char at the same
                        // index, XOR the three seed-derived values, with the whole expression
                        // truncated to char.
                        decoded[index] = (char) (int) (current ^ encryptedChars[index]
                                ^ (seedLong ^ 0x1036bda94a05b959L) ^ (int) (seedInt ^ 0x1036bda94a05b959L)
                                ^ (char) (int) (seedChar ^ 0x1036bda94a05b959L));
                        cursor.index = index + 1;
                        continue;
                    }
                    // Uses the same cause unwrapping as resetContext, so a helper's own exception
                    // is rethrown in place of its reflective wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The result is returned through a one-element array because the method is void.
                // Callers read out[0] afterwards.
                out[0] = new String(decoded);
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        /* Builds a reflected method name from keyBytes and stores it in out[0]. */
        private static void decodeMethodName(int start, int base, short lengthSeed, Object[] out) {
            // value starts at base + 102 and count = 1 - lengthSeed * 4 bytes are produced. For
            // example, the call with start -1, base 0 and lengthSeed 0 gives count 1, so a single
            // byte is written and the table is never read.
            int value = base + 102;
            int count = 1 - lengthSeed * 4;
            byte[] table = keyBytes;
            int position = start + 4;
            byte[] bytes = new byte[count];
            int written;
            // With a null table, the starting value becomes count minus value.
            if (table == null) {
                value = -value + count;
                written = 0;
            } else {
                written = 0;
            }
            // Each pass writes a byte before checking the count, so count must be at least 1.
            // Because position is incremented before the table is read, the first table read is at
            // start + 5, and each later byte is the previous value minus that table entry.
            while (true) {
                int next = written + 1;
                bytes[written] = (byte) value;
                position++;
                if (next == count) {
                    // The String(byte[], int) constructor with a high byte of 0 maps each byte
                    // straight to a char.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value = -table[position] + value;
                written = next;
            }
        }

        public static void initKeys() {
            // Called from the static initializer before the other static fields of TokenTask are
            // assigned.
            keyBytes = new byte[]{};
            keyOffset = 154;
        }

        @Override // br.com.bravodex.vcs.types.internal.BackgroundTask
        public final Object doInBackground(Object[] objArr) {
            // Packs this task and its params into the layout dispatchImpl expects. The integer
            // arguments are not read by dispatch.
            return dispatch(new Object[]{this, objArr}, 908451596, -908451596, System.identityHashCode(this));
        }

        /* Rethrows any throwable without declaring it. */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // It is declared to return RuntimeException so callers can write "throw
            // rethrowUnchecked(x)" and satisfy the compiler. It never returns normally, and with T
            // inferred as an unchecked type the original throwable propagates unchanged.
            throw (T) thrown;
        }
    }
}
