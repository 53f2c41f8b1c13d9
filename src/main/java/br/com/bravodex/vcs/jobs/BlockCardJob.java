/*
 * Starts a card operation in the background after two checks and reports its outcome through a
 * VCSJobEvents listener. execute first needs a network connection, checked with the Context that
 * ContextProvider.dispatch supplies. It then asks CardTokenManager.validateCard about the long
 * value and only then launches BlockCardTask with the value, flag and listener. The task calls the
 * listener's onPreExecute, builds its result in runJob and hands that VCSJobEventResult to
 * onPostExecute. runJob reaches its working methods through ReflectionCache, sharing one method
 * cache keyed by integers, and the nested class keeps its own groupState apart from the outer one.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.PackedStringState;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.StreamState;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.internal.BackgroundTask;

import java.lang.reflect.Method;
import java.util.Map;

public class BlockCardJob extends BaseJob {
    /**
     * Long value that execute checks with CardTokenManager.validateCard and that the task receives
     * as timeoutMs, later handed to the reflective value call.
     */
    private final long minValue;
    /**
     * Flag copied into the task as cacheEnabled, where it goes to the value call and also picks
     * the first argument of decryptString.
     */
    private final boolean enabled;
    private final VCSJobEvents events;
    /**
     * Shared counters rewritten by emptyString, the static initializer and execute; each write is
     * a sum reduced % 128 whose parity decides the branch taken right after it.
     */
    private static int stateFlag;
    private static int groupState;

    /**
     * Returns the emptyString field and never reads objArr. The bit steps add 61 to stateFlag: i3
     * is i ^ 61, i4 is twice i & 61, and (i3 | i4) * 2 - (i3 ^ i4) equals i3 + i4. With stateFlag
     * 0, i5 is 61, groupState becomes 61 and the odd sum lets the method return.
     */
    private static Object emptyString(Object[] objArr) {
        int i = stateFlag;
        String str = emptyString;
        int i2 = i & 61;
        int i3 = (i | 61) & (~i2);
        int i4 = i2 << 1;
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        groupState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Assigned once in the static initializer; returned by emptyString and used as the log tag
     * when runJob reports a VCSException.
     */
    private static final String emptyString;

    /**
     * Casts to an inferred unchecked type so any Throwable, checked or not, leaves the caller
     * without a throws clause; it never returns, and the RuntimeException return type only lets
     * callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Returns whatever emptyString holds; the three int arguments, the current time among them,
     * are not read by invokeEmptyString.
     */
    public static String timestampString() {
        return (String) invokeEmptyString(new Object[0], -911610668, 911610668, (int) System.currentTimeMillis());
    }

    /**
     * Ignores its three int arguments and forwards the array to emptyString.
     */
    public static Object invokeEmptyString(Object[] objArr, int i, int i2, int i3) {
        return emptyString(objArr);
    }

    static {
        groupState = 1;
        emptyString = "";
        // The start value of groupState set above is replaced here. The steps compute stateFlag +
        // 37: i3 is 2 * (i | 37), i4 is -(i ^ 37), and the last line yields i3 + i4. stateFlag is
        // still 0 during class initialization, so i5 is 37, groupState is 37 and the odd sum skips
        // the throw.
        int i = stateFlag;
        int i2 = i & 37;
        int i3 = ((i ^ 37) | i2) << 1;
        int i4 = -((i | 37) & (~i2));
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        groupState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public BlockCardJob(long j, boolean z, VCSJobEvents vCSJobEvents) {
        this.minValue = j;
        this.enabled = z;
        this.events = vCSJobEvents;
    }

    @Override
    public int execute() {
        // Checks run in a fixed order: no network throws VCSException -12, a failed validateCard
        // returns -10 without touching the listener, and otherwise 0 is returned once the task is
        // launched. The task's outcome reaches the listener through the task's onPostExecute, not
        // through this return value.
        try {
            // ~i + (i << 1) equals i - 1, so stateFlag becomes (groupState + 85) % 128; with
            // groupState 37 that is 122.
            int i = groupState + 86;
            stateFlag = (~i + (i << 1)) % 128;
            if (!(br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0],
                    1080716902, -1080716902, (int) System.currentTimeMillis())))) {
                // Thrown inside the try, so the catch below passes this VCSException to the caller
                // unchanged.
                throw new VCSException(-12, "Internet connection not available");
            } else if (CardTokenManager.validateCard(this.minValue)) {
                // An empty String array is passed as the task's arguments, and doInBackground does
                // not read them.
                new BlockCardTask(this.minValue, this.enabled, this.events).execute(new String[0]);
                int i2 = stateFlag;
                int i3 = i2 & 59;
                int i4 = i3 + ((i2 ^ 59) | i3);
                groupState = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
                return 0;
            } else {
                int i7 = groupState;
                // Adds 43 to groupState, since x ^ 43 plus twice x & 43 is x + 43.
                stateFlag = ((i7 ^ 43) + ((i7 & 43) << 1)) % 128;
                return -10;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Runs the card operation for BlockCardJob: onPreExecute notifies the listener, doInBackground
     * returns runJob's VCSJobEventResult, and onPostExecute passes a result on to the listener.
     */
    public static final class BlockCardTask extends BackgroundTask {
        private static int cursorState = 0;
        private static int cursorStep = 1;
        /**
         * decodeKey and encodedBytes are read only by buildKeyName; both are set by initKeys when
         * the class loads.
         */
        private static int decodeKey = 0;
        private static byte[] encodedBytes = null;
        private static int groupState = 1;
        private static int msgState = 0;
        /**
         * seedValue feeds decryptString twice: XORed with a constant for PackedStringState.expand,
         * and passed unchanged to each per-character helper call.
         */
        private static long seedValue = 6674025855969908325L;
        /**
         * May be null; notifyPreExecute and notifyPostExecute then skip the callback.
         */
        private final VCSJobEvents listener;
        private final long timeoutMs;
        private final boolean cacheEnabled;

        static {
            initKeys();
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
            throw (T) exception;
        }

        public static void initKeys() {
            encodedBytes = new byte[]{};
            decodeKey = 57;
        }

        /**
         * Only the array is used; its single element must be the BlockCardTask whose listener is
         * notified.
         */
        public static Object invokePreExecute(Object[] objArr, int i, int i2, int i3) {
            return notifyPreExecute(objArr);
        }

        public BlockCardTask(long j, boolean z, VCSJobEvents vCSJobEvents) {
            this.timeoutMs = j;
            this.cacheEnabled = z;
            this.listener = vCSJobEvents;
        }

        @Override 
        public final void onPreExecute() {
            invokePreExecute(new Object[]{this}, 661457118, -661457118, System.identityHashCode(this));
        }

        private static Object notifyPreExecute(Object[] objArr) {
            BlockCardTask task = (BlockCardTask) objArr[0];
            int i = groupState;
            msgState = (i + 75) % 128;
            VCSJobEvents vCSJobEvents = task.listener;
            // A null listener skips the callback; each parity branch calls onPreExecute once.
            if (vCSJobEvents != null) {
                i += 107;
                msgState = i % 128;
                if (i % 2 != 0) {
                    vCSJobEvents.onPreExecute();
                    int i2 = 91 / 0;
                } else {
                    vCSJobEvents.onPreExecute();
                }
            }
            return null;
        }

        @Override 
        public final Object doInBackground(Object[] objArr) {
            // objArr is not read; the counter parity only decides which of two paths calls runJob,
            // and the odd path returns its result.
            int i = msgState + 31;
            groupState = i % 128;
            if (i % 2 == 0) {
                runJob();
                throw null;
            }
            VCSJobEventResult runJob = runJob();
            int i2 = groupState + 55;
            msgState = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return runJob;
        }

        // Decodes the characters from index 4 onwards in place through reflectively loaded helpers.
        private static void decryptString(int i, String str, Object[] objArr) {
            try {
                cursorState = (cursorStep + 13) % 128;
                // Works on a copy: str becomes a char array, with null staying null, and is
                // expanded with i and the masked seedValue before the loop.
                char[] charArray = str != null ? str.toCharArray() : null;
                StreamState cursor = new StreamState();
                char[] decoded = PackedStringState.expand(seedValue ^ 0xdf6a262a7446cbe0L, charArray, i);
                // The loop starts at index 4 because indexes 0 to 3 serve as a repeating key and
                // are cut off from the returned string.
                cursor.index = 4;
                cursorState = (cursorStep + 69) % 128;
                while (cursor.index < decoded.length) {
                    int i3 = cursor.index;
                    cursor.offset = i3 - 4;
                    // Each character is XORed with the key character at index % 4, so index 6
                    // pairs with decoded[2] and gets offset 2; the helper combines that with the
                    // offset and seedValue.
                    long j = (long) decoded[i3 % 4];
                    long j2 = (long) decoded[i3];
                    long j3 = (long) cursor.offset;
                    long j4 = seedValue;
                    Map cache = ReflectionCache.methods;
                    char charValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = Long.valueOf(j4);
                        objArr2[1] = Long.valueOf(j3);
                        objArr2[0] = Long.valueOf(j2 ^ j);
                        // Methods are cached in the shared ReflectionCache.methods map under fixed
                        // integer keys, so the class load and getMethod run only on the first miss
                        // for a key.
                        Method method = (Method) cache.get(1704777855);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 40, (1884 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), (char) (27122 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                            // With decodeKey 57 as set by initKeys, b is 1 and b2 is 0, so
                            // buildKeyName builds a one-byte method name.
                            byte b = (byte) (decodeKey & 7);
                            byte b2 = (byte) (b - 1);
                            Object[] objArr3 = new Object[1];
                            buildKeyName(b, b2, b2, objArr3);
                            method = cls.getMethod((String) objArr3[0], Long.TYPE, Long.TYPE, Long.TYPE);
                            cache.put(1704777855, method);
                        }
                        charValue = ((Character) method.invoke(null, objArr2)).charValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Overwrites the current position; the key reads at index % 4 rely on indexes
                    // 0 to 3 not being written, which holds while cursor.index stays at 4 or
                    // above.
                    decoded[i3] = charValue;
                    try {
                        Method method2 = (Method) cache.get(100237052);
                        if (method2 == null) {
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] objArr3 = new Object[1];
                            buildKeyName(b, b2, b2, objArr3);
                            method2 = ((Class) ReflectionCache.loadClass(25 + ExpandableListView.getPackedPositionType(0L), (2144 - android.os.Process.getGidForName("")), (char) (13 + View.combineMeasuredStates(0, 0)))).getMethod((String) objArr3[0], Object.class, Object.class);
                            cache.put(100237052, method2);
                        }
                        // cursor.index changes only inside this call, so the loop ends only if
                        // this helper advances it past the array length.
                        method2.invoke(null, cursor, cursor);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Drops the four key characters; expand must return at least four, since a shorter
                // array makes the length negative and the String constructor throws.
                objArr[0] = new String(decoded, 4, decoded.length - 4);
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        private static void buildKeyName(int i, byte b, byte b2, Object[] objArr) {
            // The buffer length is 1 - 4 * b2. The first byte is i * 3 + 65, and each further byte
            // subtracts the next encodedBytes entry, read from index b * 3 + 4. When b2 is 0, as
            // at both call sites, the buffer holds one byte and the loop returns after storing the
            // start value without reading encodedBytes.
            int i2 = b2 * 4;
            int i3 = 0 - i2;
            int i4 = (i * 3) + 65;
            int i5 = (b * 3) + 4;
            byte[] bArr = encodedBytes;
            byte[] bArr2 = new byte[1 - i2];
            int i6 = 0;
            // Skipped once initKeys has run, since it assigns a non-null array.
            if (bArr == null) {
                i4 = -i4 + i5;
                i5++;
            }
            while (true) {
                bArr2[i6] = (byte) i4;
                int i7 = i6 + 1;
                if (i6 == i3) {
                    objArr[0] = new String(bArr2, 0);
                    return;
                }
                i4 += -bArr[i5];
                i5++;
                i6 = i7;
            }
        }

        private VCSJobEventResult runJob() {
            // Steps run in order: a reflectively found no-argument static method, the two
            // VCSNative calls, the same method again to obtain an instance, that instance's
            // value(Context, long, boolean), and finally decryptString for the message of a result
            // with codes 0 and 0.
            try {
                try {
                    Map cache = ReflectionCache.methods;
                    try {
                        Method method = (Method) cache.get(-1244749680);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(46 - (ViewConfiguration.getJumpTapTimeout() >> 16), (341 - TextUtils.getCapsMode("", 0, 0)), (char) (40367 - View.combineMeasuredStates(0, 0)))).getMethod("HstJsonField", new Class[0]);
                            cache.put(-1244749680, method);
                        }
                        // The first call's return value is discarded; the second call below
                        // supplies the receiver for value.
                        method.invoke(null, new Object[0]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    VCSNative.includeIfNull();
                    VCSNative.HstJsonField();
                    Object invoke;
                    try {
                        Method method2 = (Method) cache.get(-1244749680);
                        if (method2 == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float length = PointF.length(0.0f, 0.0f);
                            method2 = ((Class) ReflectionCache.loadClass(46 - KeyEvent.keyCodeFromString(""), (341 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))), (char) ((length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 40367))).getMethod("HstJsonField", new Class[0]);
                            cache.put(-1244749680, method2);
                        }
                        invoke = method2.invoke(null, new Object[0]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Context context = (Context) ContextProvider.dispatch(new Object[0],
                            1080716902, -1080716902, (int) System.currentTimeMillis());
                    long j = this.timeoutMs;
                    boolean z = this.cacheEnabled;
                    try {
                        Method method3 = (Method) cache.get(-298339282);
                        if (method3 == null) {
                            method3 = ((Class) ReflectionCache.loadClass(46 + (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), (-16776875 - Color.rgb(0, 0, 0)), (char) (40367 - TextUtils.getTrimmedLength("")))).getMethod("value", Context.class, Long.TYPE, Boolean.TYPE);
                            cache.put(-298339282, method3);
                        }
                        // invoke is the receiver, so value runs on the object the second call
                        // returned; an exception it throws is unwrapped by the catch below.
                        method3.invoke(invoke, context, Long.valueOf(j), Boolean.valueOf(z));
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object[] decodedText = new Object[1];
                    // cacheEnabled only changes how the numeric first argument of decryptString is
                    // derived; both branches decode the same input string.
                    if (this.cacheEnabled) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        decryptString(elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1), "", decodedText);
                    } else {
                        decryptString(-TextUtils.lastIndexOf("", '0', 0, 0), "", decodedText);
                    }
                    String intern = ((String) decodedText[0]).intern();
                    return new VCSJobEventResult(0, 0, intern);
                } catch (VCSException e) {
                    // A VCSException, thrown directly or unwrapped from any reflective call, ends
                    // here: it is logged and returned inside a result instead of being thrown.
                    AppLogger.error((String) BlockCardJob.invokeEmptyString(new Object[0],
                            -911610668, 911610668, (int) System.currentTimeMillis()), "BlockCardJobExecutor-VCSException", e);
                    return new VCSJobEventResult(e);
                }
            } catch (Throwable undeclared) {
                // Any other Throwable is passed on unchanged.
                throw rethrowUnchecked(undeclared);
            }
        }

        private void notifyPostExecute(VCSJobEventResult vCSJobEventResult) {
            groupState = (msgState + 101) % 128;
            VCSJobEvents vCSJobEvents = this.listener;
            if (vCSJobEvents != null) {
                vCSJobEvents.onPostExecute(vCSJobEventResult);
                msgState = (groupState + 45) % 128;
            }
        }

        @Override 
        public final void onPostExecute(Object obj) {
            msgState = (groupState + 125) % 128;
            notifyPostExecute((VCSJobEventResult) obj);
            msgState = (groupState + 7) % 128;
        }
    }
}
