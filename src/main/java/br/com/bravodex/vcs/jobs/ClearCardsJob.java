/*
 * Clears stored card data in one of two ways, chosen by the constructor. The no-argument
 * constructor sets clearMode, so execute deletes the local database and clears LocalDataCleaner on
 * the calling thread. The listener constructor first requires network availability and then starts
 * a CleanupTask. In the background, that task makes a reflected per-card call for every card read
 * from CardDatabase, then calls clearAll and hands a VCSJobEventResult to the listener. The
 * database name and the reflected method names are built at run time by decodeString and
 * decodeBytes, and resolved Method objects are cached in ReflectionCache.methods under fixed
 * integer keys shared by both classes.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.CardDatabase;
import br.com.bravodex.vcs.DecodeCursor;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.LocalDataCleaner;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.internal.BackgroundTask;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.RemovalReason;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Clears the stored card data. Without a listener the local data is cleared directly; with a
 * listener a background task first runs a per-card operation for every stored card.
 */
public class ClearCardsJob extends BaseJob {

    /**
     * Key bytes read by decodeBytes. initDecodeKeys sets them to an empty array in the static
     * initializer, so the field is non-null by the time any decoder runs. With the counts passed
     * in this class, decodeBytes never indexes into it.
     */
    private static byte[] decodeKeyBytes = null;
    private static int decodeKeyCount = 0;
    /**
     * Source table for decodeString. Before use, each entry is mapped through a reflected
     * int-to-Character method, and the input bytes index that mapped copy, not this array.
     */
    private static char[] decodeChars;
    /**
     * Together with isPayload, selects the decodeString branch. initChars sets both to true and no
     * other code assigns them, so decodeString always runs its byte-driven loop and never reaches
     * the grouped or index-array branches.
     */
    private static boolean isGrouped;
    private static boolean isPayload;
    /**
     * Passed through a reflected int-to-int method in decodeString. The result is the key
     * subtracted from every mapped table character.
     */
    private static int decodeSeed;
    /**
     * decodeCounterA is rewritten on each decoder round. decodeCounterB is only assigned in the
     * static initializer, where it becomes 1, so every parity test built as decodeCounterB plus a
     * constant has a fixed outcome. For example, 1 + 45 = 46 is even.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Shared counters that each method advances by a constant and reduces modulo 128, so they stay
     * in 0..127. Their parity selects between otherwise equivalent branches, and CleanupTask keeps
     * its own separate pair.
     */
    private static int stateIndex;
    private static int nextState;
    /**
     * Fully qualified class name. execute logs under it, and getTag returns it so CleanupTask can
     * log under the same tag.
     */
    private static final String TAG;
    /**
     * Receives CleanupTask callbacks. It is null for the no-argument constructor, which never
     * starts a task.
     */
    private final VCSJobEvents listener;
    /**
     * True only for the no-argument constructor. It makes execute skip the connectivity check and
     * clear the data synchronously instead of starting CleanupTask.
     */
    private final boolean clearMode;

    static {
        // The key bytes and the character table must be set before any decoder call, and both init
        // methods run here before TAG or any instance exists.
        initDecodeKeys();
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateIndex = 0;
        nextState = 1;
        initChars();
        TAG = ClearCardsJob.class.getName();
        int state = stateIndex + 31;
        nextState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Direct mode: execute clears the database and local data on the caller's thread, with no
     * callbacks and no connectivity requirement.
     */
    public ClearCardsJob() {
        this.listener = null;
        this.clearMode = true;
    }

    /**
     * Listener mode. clearMode is false even when listener is null, so the connectivity check and
     * background path still apply; CleanupTask then skips the callbacks through its null checks.
     */
    public ClearCardsJob(VCSJobEvents listener) {
        this.listener = listener;
        this.clearMode = false;
    }

    /**
     * Fills the table, seed and branch flags that decodeString reads. It runs from the static
     * initializer before TAG is set, and because it assigns isPayload true, decodeString stays on
     * its byte-driven loop.
     */
    public static void initChars() {
        decodeChars = new char[]{'\ud7cc'};
        decodeSeed = -1953704095;
        isGrouped = true;
        isPayload = true;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int offset, String bytesText, String charsText, int[] indices, Object[] out) {
        try {
            // ISO-8859-1 maps each character 0..255 to one byte of the same value. Java bytes are
            // signed, so a source value above 127 becomes negative when it is later used with
            // offset as a table index.
            Object bytesSource = bytesText;
            int counter = decodeCounterB;
            int step = counter + 117;
            decodeCounterA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            Object charsSource;
            // charsText is converted only when non-null. clearDatabase, the only caller, passes
            // null, and the resulting array is read only by the grouped branch that isPayload
            // keeps unreachable.
            if (charsText != null) {
                counter += 73;
                decodeCounterA = counter % 128;
                if (counter % 2 != 0) {
                    charsText.toCharArray();
                    throw null;
                }
                charsSource = charsText.toCharArray();
            } else {
                charsSource = charsText;
            }
            char[] chars = (char[]) charsSource;
            byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("ISO-8859-1") : bytesSource);
            // The cursor carries index and length between this method and the reflected advance
            // method. Each round reads cursor.index back instead of counting locally, so the
            // advance call alone decides how far the loop moves.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = decodeChars;
            Throwable failure;
            failed: {
                // Each table character is replaced by the result of a static method on a class
                // from ReflectionCache.loadClass. The method is resolved once, cached under
                // -357733616, and reused by later calls. A null table skips the mapping entirely.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(-357733616);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(31
                                        - ImageFormat.getBitsPerPixel(0), TextUtils.getOffsetAfter("", 0) + 2261,
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 28540));
                                // nameBase 3 gives nameStart -1 and a count of 0, so decodeBytes
                                // builds a one-byte name without reading the key array. The same
                                // arithmetic holds for every decodeBytes call in this class.
                                byte nameBase = (byte) 3;
                                byte nameStart = (byte) (nameBase - 4);
                                Object[] name = new Object[1];
                                decodeBytes(nameBase, nameStart, (byte) (nameStart + 1), name);
                                method = target.getMethod((String) name[0], int.class);
                                methods.put(-357733616, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any throwable from the reflected lookup or call leaves the labelled
                            // block. The code after the block then rethrows it, unwrapped if it
                            // carries a cause.
                            failure = e;
                            break failed;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                // The seed goes through a second cached static method, cached under -1362304904.
                // The integer it returns is the key subtracted from every selected table character
                // in the loops below.
                int seed = ClearCardsJob.decodeSeed;
                int key;
                try {
                    Object[] args = {seed};
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(-1362304904);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class target = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 29, 1924 - TextUtils.indexOf("", "", 0),
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 62453));
                        byte nameBase = (byte) 2;
                        byte nameStart = (byte) (nameBase - 3);
                        Object[] name = new Object[1];
                        decodeBytes(nameBase, nameStart, (byte) (nameStart + 1), name);
                        method = target.getMethod((String) name[0], int.class);
                        methods.put(-1362304904, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // Because initChars sets isPayload to true, this condition is false and control
                // continues at the byte-driven loop after this block.
                if (!isPayload) {
                    if (isGrouped) {
                        decodeCounterA = (decodeCounterB + 65) % 128;
                        char[] result = new char[cursor.length = chars.length];
                        cursor.index = 0;
                        while (true) {
                            int index = cursor.index;
                            int end = cursor.length;
                            if (index >= end) {
                                out[0] = new String(result);
                                return;
                            }
                            end--;
                            result[index] = (char) (table[chars[end - index] - offset] - key);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(1088923898);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24;
                                    int classOffset = TextUtils.getOffsetAfter("", 0) + 2094;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class target = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                                    byte nameBase = (byte) 0;
                                    byte nameStart = (byte) (nameBase - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(nameBase, nameStart, (byte) (nameStart + 1), name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(1088923898, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                    }
                    int position = 0;
                    char[] result = new char[cursor.length = indices.length];
                    while (true) {
                        cursor.index = position;
                        position = cursor.index;
                        int end = cursor.length;
                        if (position >= end) {
                            break;
                        }
                        int round = decodeCounterB + 85;
                        decodeCounterA = round % 128;
                        if (round % 2 != 0) {
                            result[position] = (char) (table[indices[end >>> position] * offset] + key);
                            position <<= 1;
                            continue;
                        }
                        end--;
                        result[position] = (char) (table[indices[end - position] - offset] - key);
                        position++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // The output has one character per input byte. A zero-length input leaves length
                // 0, so the loop returns an empty string on its first check.
                char[] result = new char[cursor.length = bytes.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int end = cursor.length;
                    if (index >= end) {
                        out[0] = new String(result);
                        return;
                    }
                    // decodeCounterB is fixed at 1, so round is 46 and even. The else branch
                    // therefore runs on every iteration.
                    int round = decodeCounterB + 45;
                    decodeCounterA = round % 128;
                    if (round % 2 != 0) {
                        result[index] = (char) (table[bytes[end - index] - offset] >> key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(1088923898);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class target = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2094,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte nameBase = (byte) 0;
                                byte nameStart = (byte) (nameBase - 1);
                                Object[] name = new Object[1];
                                decodeBytes(nameBase, nameStart, (byte) (nameStart + 1), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    } else {
                        end--;
                        // Bytes are read from the end: with three bytes, index 0 reads bytes[2],
                        // index 1 reads bytes[1] and index 2 reads bytes[0]. Each signed byte plus
                        // offset selects a mapped table character, key is subtracted, and the
                        // result is narrowed to char, so the output is the reversed input run
                        // through the table.
                        result[index] = (char) (table[bytes[end - index] + offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(1088923898);
                            if (method == null) {
                                int classIndex = Color.blue(0) + 24;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class target = (Class) ReflectionCache.loadClass(classIndex,
                                        2095 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte nameBase = (byte) 0;
                                byte nameStart = (byte) (nameBase - 1);
                                Object[] name = new Object[1];
                                decodeBytes(nameBase, nameStart, (byte) (nameStart + 1), name);
                                // The advance method takes the cursor for both of its Object
                                // parameters. All three loops share its cache key 1088923898, so
                                // whichever loop resolves it first fixes the Method the others
                                // reuse.
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
            }
            // Reached only by a break out of the failed block. A reflected call wraps the thrown
            // exception in InvocationTargetException, so the cause is rethrown when present and
            // callers see the original exception; a throwable without a cause is rethrown as it
            // is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass through without a throws clause on this method.
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the key bytes into out[0].
    private static void decodeBytes(int base, short start, int count, Object[] out) {
        // Builds a string of count * 4 + 1 bytes. The first byte is 110 - base, and each later
        // byte adds the next key byte, starting at key[start + 5]. Every caller here passes count
        // 0, so length is 1 and the loop returns after writing one byte, before any key read.
        byte[] key = decodeKeyBytes;
        int length = count * 4 + 1;
        int value = 110 - base;
        int position = start + 4;
        byte[] result = new byte[length];
        int index;
        // A null key array would add length to the starting value. initDecodeKeys assigns the
        // array during class initialization, so this branch applies only if the field is later set
        // to null.
        if (key == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            position++;
            if (next == length) {
                // The String(byte[], int hibyte) constructor widens each byte to a char whose high
                // byte is the given 0. A byte b therefore becomes char (b & 0xFF).
                out[0] = new String(result, 0);
                return;
            }
            value += key[position];
            index = next;
        }
    }

    /**
     * Lets CleanupTask log under the same tag as execute. It also advances stateIndex.
     */
    public static String getTag() {
        int state = nextState;
        String tag = ClearCardsJob.TAG;
        stateIndex = (state + 41) % 128;
        return tag;
    }

    /**
     * Runs first in the static initializer, so decodeBytes always finds a non-null key array.
     */
    public static void initDecodeKeys() {
        decodeKeyBytes = new byte[]{};
        decodeKeyCount = 16;
    }

    /**
     * Starts the background cleanup with an empty parameter array. The outcome of processCards
     * reaches the listener through CleanupTask.onPostExecute, not through the value execute
     * returns.
     */
    private void runJob() {
        try {
            try {
                // The task holds this job only weakly, so the clearAll step at the end of
                // processCards runs only if the job is still reachable when the last card is done.
                new CleanupTask(this, listener).execute(new String[0]);
            } catch (Exception e) {
                // Any Exception while creating or starting the task becomes a VCSException with
                // code -2 and the original message. execute then catches, logs and wraps it again.
                throw new VCSException(-2, e.getMessage());
            }
            int state = nextState + 49;
            stateIndex = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Deletes the local database and clears the stored local data.
    private static void clearDatabase() {
        // Both parity branches do the same three steps in the same order: delete the database
        // whose name decodeString produces, clear LocalDataCleaner, then call the static
        // includeIfNull(Context) method cached under 439234813. They differ only in how the offset
        // and the class-lookup arguments are computed.
        try {
            int state = nextState + 93;
            stateIndex = state % 128;
            done: {
                Throwable failure;
                if (state % 2 != 0) {
                    // The Context comes from ContextProvider.dispatch with a fixed pair of keys
                    // and the current time, truncated to int, as the last argument.
                    Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                            -1080716902, (int) System.currentTimeMillis());
                    // Java masks an int shift distance to its low five bits, so >> 80 shifts by
                    // 16, the same distance the other branch uses.
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 80) + 115;
                    Object[] name = new Object[1];
                    decodeString(offset, "\u0081\u0081\u0081\u0081", null, null, name);
                    // The name is interned before use. Context.deleteDatabase reports success as a
                    // boolean, which is ignored here, so a database that does not exist does not
                    // stop the following steps.
                    context.deleteDatabase(((String) name[0]).intern());
                    // Local data is cleared after the database deletion and before the reflected
                    // call, whether or not a database was deleted.
                    LocalDataCleaner.clear();
                    try {
                        Object[] args = {context};
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(439234813);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 35,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 265,
                                    (char) (KeyEvent.normalizeMetaState(0) + 277)))
                                    .getMethod("includeIfNull", Context.class);
                            methods.put(439234813, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Leaving the labelled block on success skips the unwrap-and-rethrow code
                        // below.
                        break done;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                            -1080716902, (int) System.currentTimeMillis());
                    int offset = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] name = new Object[1];
                    decodeString(offset, "\u0081\u0081\u0081\u0081", null, null, name);
                    context.deleteDatabase(((String) name[0]).intern());
                    LocalDataCleaner.clear();
                    try {
                        Object[] args = {context};
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(439234813);
                        if (method == null) {
                            int classIndex = 34 - KeyEvent.normalizeMetaState(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 264,
                                    (char) (277 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                    .getMethod("includeIfNull", Context.class);
                            methods.put(439234813, method);
                        }
                        ((Method) method).invoke(null, args);
                        break done;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reached only when the reflected call or its lookup failed. The wrapped cause is
                // rethrown when present, so the caller sees the exception from inside
                // includeIfNull.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            int next = stateIndex + 71;
            nextState = next % 128;
            if (next % 2 == 0) {
                int unused = 35 / 0;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry point that CleanupTask.processCards calls after the per-card operations. It
     * performs the same clearing as the direct mode of execute.
     */
    public static void clearAll() {
        int state = nextState + 75;
        stateIndex = state % 128;
        int parity = state % 2;
        clearDatabase();
        if (parity != 0) {
            int unused = 56 / 0;
        }
        int next = nextState + 37;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public int execute() {
        // Returns 0 on both paths, and failures surface only as exceptions. The connectivity check
        // sits before the inner try, so its VCSException with code -12 reaches the caller
        // unwrapped. Exceptions from clearing or from starting the task are logged under TAG and
        // rethrown as VCSException(-2, -2, message).
        try {
            int state = stateIndex + 27;
            nextState = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            // Only listener mode checks connectivity; the direct clear runs without a network. The
            // Context comes from the same ContextProvider.dispatch call that clearDatabase uses.
            if (!clearMode
                    && !br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0],
                    1080716902, -1080716902, (int) System.currentTimeMillis()))) {
                throw new VCSException(-12, "Internet connection not available");
            }
            int next;
            cleared: {
                try {
                    // In direct mode the clearing finishes before execute returns. In listener
                    // mode execute returns once runJob has started the task.
                    if (clearMode) {
                        clearDatabase();
                        break cleared;
                    }
                    runJob();
                } catch (Exception e) {
                    // The exception is logged with its stack trace before being replaced by a
                    // VCSException that keeps only the message.
                    AppLogger.error(TAG, "Java Exception", e);
                    throw new VCSException(-2, -2, e.getMessage());
                }
                next = stateIndex + 123;
                nextState = next % 128;
                return 0;
            }
            next = stateIndex + 35;
            nextState = next % 128;
            return 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause. The method
     * never returns normally; its RuntimeException return type only lets callers write throw
     * rethrow(e), so the compiler treats that path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Background side of listener mode. onPreExecute forwards to the listener, doInBackground runs
     * processCards through dispatch, and onPostExecute passes the resulting VCSJobEventResult to
     * the listener. Its static counters and decoder fields are separate from the outer class's
     * fields of the same names.
     */
    public static final class CleanupTask extends BackgroundTask {
        private static byte[] decodeKeyBytes = null;
        private static int decodeKeyCount = 0;
        private static int decodeCounterA;
        private static int decodeCounterB;
        private static int stateIndex;
        private static int nextState;
        /**
         * Empty table, so the mapping loop in decodeString makes no reflected calls, and every
         * grid lookup indexes an empty array.
         */
        private static char[] decodeChars;
        /**
         * Passed through the cached int-to-Character method in decodeString. The character
         * returned is used as the grid width for row and column arithmetic.
         */
        private static char decodeSeed;
        /**
         * A weak reference does not keep the job reachable. processCards reads it once, after the
         * last card, to decide whether clearAll runs.
         */
        private final WeakReference<ClearCardsJob> ownerRef;
        /**
         * Optional callback target. Both callbacks are skipped when it is null.
         */
        private final VCSJobEvents listener;

        static {
            initDecodeKeys();
            decodeCounterA = 0;
            decodeCounterB = 1;
            stateIndex = 0;
            nextState = 1;
            decodeChars = new char[]{};
            decodeSeed = '\ua62a';
        }

        /**
         * Ignores key, check and hash and always forwards args to processCards, which expects
         * args[0] to be the CleanupTask.
         */
        public static Object dispatch(Object[] args, int key, int check, int hash) {
            return processCards(args);
        }

        @Override
        public final void onPostExecute(Object result) {
            // result must be the VCSJobEventResult that doInBackground returned; any other type
            // fails the cast with ClassCastException before the listener is called.
            stateIndex = (nextState + 1) % 128;
            notifyPostExecute((VCSJobEventResult) result);
            stateIndex = (nextState + 27) % 128;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // params are cast to String[], matching runJob's empty array, but are not read
            // otherwise. The result comes from processCards, which turns Exceptions into a failure
            // result rather than throwing them.
            int state = nextState + 25;
            stateIndex = state % 128;
            int parity = state % 2;
            String[] jobParams = (String[]) params;
            Object[] args = {this};
            VCSJobEventResult result;
            if (parity != 0) {
                result = (VCSJobEventResult) dispatch(args, 911259184, -911259184, System.identityHashCode(this));
                int unused = 47 / 0;
            } else {
                result = (VCSJobEventResult) dispatch(args, 911259184, -911259184, System.identityHashCode(this));
            }
            return result;
        }

        @Override
        public final void onPreExecute() {
            // The listener's onPreExecute is called only when a listener was supplied; otherwise
            // only the counters change.
            int state = (stateIndex + 125) % 128;
            nextState = state;
            VCSJobEvents listener = this.listener;
            if (listener != null) {
                state += 63;
                stateIndex = state % 128;
                listener.onPreExecute();
            }
            int next = stateIndex + 87;
            nextState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        /**
         * Makes the same call that doInBackground makes, with this task as the only argument.
         */
        private VCSJobEventResult dispatchSelf() {
            return (VCSJobEventResult) dispatch(new Object[]{this}, 911259184, -911259184, System.identityHashCode(this));
        }

        private void notifyPostExecute(VCSJobEventResult eventResult) {
            // Forwards the background result to the listener if one was supplied. Without a
            // listener the result is dropped.
            int state = stateIndex;
            nextState = (state + 17) % 128;
            VCSJobEvents listener = this.listener;
            if (listener != null) {
                state += 97;
                nextState = state % 128;
                if (state % 2 == 0) {
                    listener.onPostExecute(eventResult);
                    throw null;
                }
                listener.onPostExecute(eventResult);
            }
        }

        public CleanupTask(ClearCardsJob owner, VCSJobEvents listener) {
            // Only the owner is held weakly; the listener is held strongly for the task's
            // lifetime.
            ownerRef = new WeakReference<>(owner);
            this.listener = listener;
        }

        // Builds a short string from the key bytes into out[0].
        private static void decodeBytes(short base, byte count, byte start, Object[] out) {
            // Builds a string of 1 - count * 2 bytes, starting from 121 - base and adding key
            // bytes from key[4 - start * 4] onward. Every caller passes count 0, so exactly one
            // byte is written and the key array is not read.
            byte[] key = decodeKeyBytes;
            int length = 1 - count * 2;
            int value = 121 - base;
            int position = 3 - start * 4;
            byte[] result = new byte[length];
            int index;
            // A null key array would add the starting position to the first value. initDecodeKeys
            // sets the array during class initialization, so this branch does not apply to the
            // callers here.
            if (key == null) {
                value += position;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                result[index] = (byte) value;
                if (next == length) {
                    // hibyte 0 widens each byte b to char (b & 0xFF).
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                value += key[position];
                index = next;
            }
        }

        // Decodes an obfuscated string of the given length into out[0], working on character pairs.
        private static void decodeString(int length, String text, byte shift, Object[] out) {
            // Decodes length characters in pairs over a table arranged as a grid of width columns,
            // where cell index = row * width + column. An odd trailing character is only shifted,
            // and every output character is finally XORed with 0x359a.
            try {
                char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                DecodeCursor cursor = new DecodeCursor();
                char[] table = decodeChars;
                Throwable failure;
                failed: {
                    // Table characters go through the static method cached under -1048110707. The
                    // same method also turns decodeSeed into the grid width below, so the first of
                    // these lookups to run resolves it for both.
                    if (table != null) {
                        int size = table.length;
                        char[] mapped = new char[size];
                        decodeCounterA = (decodeCounterB + 43) % 128;
                        for (int i = 0; i < size; i++) {
                            char c = table[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(-1048110707);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((android.os.Process.myPid()
                                            >> 22) + 55, (android.os.Process.myPid() >> 22) + 2006,
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte nameBase = (byte) 0;
                                    byte nameCount = nameBase;
                                    Object[] name = new Object[1];
                                    decodeBytes(nameBase, nameCount, nameCount, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    methods.put(-1048110707, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            mapped[i] = charValue;
                        }
                        table = mapped;
                    }
                    char seed = decodeSeed;
                    char width;
                    try {
                        Object[] args = {(int) seed};
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-1048110707);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0)
                                    + 55, (ViewConfiguration.getTouchSlop() >> 8) + 2006,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                            byte nameBase = (byte) 0;
                            byte nameCount = nameBase;
                            Object[] name = new Object[1];
                            decodeBytes(nameBase, nameCount, nameCount, name);
                            method = target.getMethod((String) name[0], int.class);
                            methods.put(-1048110707, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The output length comes from the caller, not from text, so text must provide
                    // at least length characters.
                    char[] result = new char[length];
                    int pairsEnd;
                    // With an odd length such as 7, pairsEnd becomes 6 and result[6] is chars[6] -
                    // shift. The pairs then cover (0,1), (2,3) and (4,5).
                    if (length % 2 != 0) {
                        pairsEnd = length - 1;
                        result[pairsEnd] = (char) (chars[pairsEnd] - shift);
                    } else {
                        pairsEnd = length;
                    }
                    if (pairsEnd > 1) {
                        cursor.index = 0;
                        while (true) {
                            int index = cursor.index;
                            if (index >= pairsEnd) {
                                break;
                            }
                            // decodeCounterB is only assigned in the static initializer, where it
                            // becomes 1. In the equal-pair test below, 1 + 19 = 20 is even, so
                            // equal characters take the branch that subtracts shift from both.
                            int counter = decodeCounterB;
                            decodeCounterA = (counter + 51) % 128;
                            char first = chars[index];
                            cursor.first = first;
                            char second = chars[index + 1];
                            cursor.second = second;
                            // A pair of identical characters is decoded by the shift alone,
                            // without any grid lookup.
                            if (first == second) {
                                counter += 19;
                                decodeCounterA = counter % 128;
                                if (counter % 2 != 0) {
                                    result[index] = (char) (first % shift);
                                    result[index] = (char) (second * shift);
                                } else {
                                    result[index] = (char) (first - shift);
                                    index++;
                                    result[index] = (char) (second - shift);
                                }
                            } else {
                                Map methods;
                                int column;
                                try {
                                    // The reflected method cached under 749415430 receives the
                                    // cursor and the width four times each. It returns a column
                                    // that is compared with cursor.secondColumn, and the branches
                                    // below read the cursor's row and column fields after this
                                    // call.
                                    Object[] args = new Object[13];
                                    args[12] = cursor;
                                    args[11] = (int) width;
                                    args[10] = cursor;
                                    args[9] = cursor;
                                    args[8] = (int) width;
                                    args[7] = cursor;
                                    args[6] = cursor;
                                    args[5] = (int) width;
                                    args[4] = cursor;
                                    args[3] = cursor;
                                    args[2] = (int) width;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    methods = ReflectionCache.methods;
                                    Object method = methods.get(749415430);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("")
                                                + 27, TextUtils.indexOf("", "") + 2118,
                                                (char) (18128 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                                        byte nameBase = (byte) 3;
                                        byte nameCount = (byte) (nameBase - 3);
                                        Object[] name = new Object[1];
                                        decodeBytes(nameBase, nameCount, nameCount, name);
                                        String methodName = (String) name[0];
                                        Class[] types = new Class[13];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = Object.class;
                                        types[4] = Object.class;
                                        types[5] = intType;
                                        types[6] = Object.class;
                                        types[7] = Object.class;
                                        types[8] = intType;
                                        types[9] = Object.class;
                                        types[10] = Object.class;
                                        types[11] = intType;
                                        types[12] = Object.class;
                                        method = target.getMethod(methodName, types);
                                        methods.put(749415430, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                int secondColumn = cursor.secondColumn;
                                // Same-column case: the first cell's index comes from a second
                                // reflected method, cached under -305378746, and the second cell's
                                // index is computed directly from the cursor.
                                if (column == secondColumn) {
                                    decodeCounterA = (decodeCounterB + 59) % 128;
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = cursor;
                                        args[9] = (int) width;
                                        args[8] = cursor;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = cursor;
                                        args[4] = cursor;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = methods.get(-305378746);
                                        if (method == null) {
                                            Class target = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                                    + 39, KeyEvent.getDeadChar(0, 0) + 952,
                                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 61726));
                                            byte nameBase = (byte) 1;
                                            byte nameCount = (byte) (nameBase - 1);
                                            Object[] name = new Object[1];
                                            decodeBytes(nameBase, nameCount, nameCount, name);
                                            String methodName = (String) name[0];
                                            Class[] types = new Class[11];
                                            types[0] = Object.class;
                                            types[1] = Object.class;
                                            Class<Integer> intType = int.class;
                                            types[2] = intType;
                                            types[3] = intType;
                                            types[4] = Object.class;
                                            types[5] = Object.class;
                                            types[6] = intType;
                                            types[7] = intType;
                                            types[8] = Object.class;
                                            types[9] = intType;
                                            types[10] = Object.class;
                                            method = target.getMethod(methodName, types);
                                            methods.put(-305378746, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    // Example: with width 5, a second cell at row 2, column 3
                                    // gives index 2 * 5 + 3 = 13.
                                    int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                    int position = cursor.index;
                                    result[position] = table[firstIndex];
                                    result[position + 1] = table[secondIndex];
                                } else {
                                    // Same-row case: both columns are replaced by b_2.A results
                                    // and written back to the cursor, and each character takes the
                                    // cell at its own row and its new column.
                                    int firstRow = cursor.firstRow;
                                    int secondRow = cursor.secondRow;
                                    if (firstRow == secondRow) {
                                        int firstColumn = cursor.firstColumn = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(cursor.firstColumn,
                                                width, 1, width);
                                        int newSecondColumn = cursor.secondColumn = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(secondColumn,
                                                width, 1, width);
                                        int position = cursor.index;
                                        result[position] = table[firstRow * width + firstColumn];
                                        result[position + 1] = table[secondRow * width + newSecondColumn];
                                    } else {
                                        // Different row and column: each character takes the cell
                                        // in its own row and the other's column. With width 5,
                                        // first at (1, 2) and second at (3, 4), the outputs come
                                        // from cells 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                                        int secondIndex = secondRow * width + cursor.firstColumn;
                                        int position = cursor.index;
                                        result[position] = table[firstRow * width + secondColumn];
                                        result[position + 1] = table[secondIndex];
                                    }
                                }
                            }
                            // Each step consumes one pair. pairsEnd is always even, so the loop
                            // stops exactly at pairsEnd and never reads past the paired region.
                            cursor.index += 2;
                        }
                    }
                    // The XOR covers all length characters, including the odd trailing one that
                    // skipped the pair step.
                    for (int i = 0; i < length; i++) {
                        result[i] ^= 0x359a;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reached only after a failed reflected lookup or call. The cause is rethrown when
                // present, otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Runs first in the static initializer, so decodeBytes finds a non-null array.
         */
        public static void initDecodeKeys() {
            decodeKeyBytes = new byte[]{};
            decodeKeyCount = 96;
        }

        // Runs the per-card operation for every stored card, then clears the local data.
        private static Object processCards(Object[] args) {
            // Returns VCSJobEventResult(0, 0, decoded text) once the cards are done, or logs the
            // first Exception under the outer class's tag and returns a result with codes -2 and
            // -2. Errors are not caught here and escape through rethrow.
            try {
                CleanupTask task = (CleanupTask) args[0];
                Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                        -1080716902, (int) System.currentTimeMillis());
                Exception failure;
                failed: {
                    CardData[] cards;
                    try {
                        // The two getRequestId.includeIfNull calls bracket getAllCards. The second
                        // sits in finally, so it runs even when reading the cards throws.
                        CardDatabase store = new CardDatabase();
                        try {
                            getRequestId.includeIfNull(new Object[]{store}, 836824524, -836824524,
                                    System.identityHashCode(store));
                            cards = store.getAllCards();
                        } finally {
                            getRequestId.includeIfNull(new Object[]{store}, 1168088036, -1168088035,
                                    System.identityHashCode(store));
                        }
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    int state = stateIndex + 101;
                    nextState = state % 128;
                    int parity = state % 2;
                    int count;
                    int i;
                    try {
                        // A null array from getAllCards throws NullPointerException here and ends
                        // in the failure result. An empty array goes straight to the owner check
                        // and clearAll.
                        count = cards.length;
                        i = 0;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    while (true) {
                        loopDone: {
                            ownerPresent: {
                                try {
                                    // After the last card, break ownerPresent falls through into
                                    // clearAll while the owning job is still referenced; if it has
                                    // been collected, break loopDone skips clearAll. Both paths
                                    // then build the success result.
                                    if (i >= count) {
                                        if (task.ownerRef.get() != null) {
                                            break ownerPresent;
                                        }
                                        break loopDone;
                                    }
                                    CardData card = cards[i];
                                    Map methods;
                                    Object instance;
                                    try {
                                        // The target instance comes from the no-argument static
                                        // HstJsonField. It is fetched again for each card, but the
                                        // Method lookup happens only once thanks to the cache key
                                        // -1244749680.
                                        methods = ReflectionCache.methods;
                                        Object method = methods.get(-1244749680);
                                        if (method == null) {
                                            int classIndex = Gravity.getAbsoluteGravity(0, 0) + 46;
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                                    (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 341,
                                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 40368)))
                                                    .getMethod("HstJsonField", null);
                                            methods.put(-1244749680, method);
                                        }
                                        instance = ((Method) method).invoke(null, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Each card's id goes to includeIfNull(Context, long, String)
                                    // on that instance, together with the context and the
                                    // RemovalReason.R003 code. An InvocationTargetException is
                                    // unwrapped so the original exception reaches the catch below.
                                    long cardId = card.getCardId();
                                    String code = RemovalReason.R003.getCode();
                                    try {
                                        Object[] callArgs = new Object[3];
                                        callArgs[2] = code;
                                        callArgs[1] = cardId;
                                        callArgs[0] = context;
                                        Object method = methods.get(358382307);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                                    0) + 46, 340 - android.os.Process.getGidForName(""),
                                                    (char) (40367 - View.MeasureSpec.getSize(0))))
                                                    .getMethod("includeIfNull", Context.class, long.class, String.class);
                                            methods.put(358382307, method);
                                        }
                                        ((Method) method).invoke(instance, callArgs);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } catch (Exception e) {
                                    // The first card whose call throws an Exception ends the loop.
                                    // Later cards are not processed, clearAll is not called, and
                                    // the failure result is returned.
                                    failure = e;
                                    break;
                                }
                                i++;
                                stateIndex = (nextState + 89) % 128;
                                continue;
                            }
                            // clearAll deletes the database and clears local data in this
                            // background thread. An Exception from it also leads to the failure
                            // result.
                            stateIndex = (nextState + 105) % 128;
                            try {
                                ClearCardsJob.clearAll();
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        }
                        try {
                            // The success message is produced by decodeString with a computed
                            // length and shift, interned, and returned with codes 0 and 0.
                            int textLength = 7 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte shift = (byte) (45 - TextUtils.indexOf("", '0', 0, 0));
                            Object[] message = new Object[1];
                            decodeString(textLength, "", shift, message);
                            String text = ((String) message[0]).intern();
                            return new VCSJobEventResult(0, 0, text);
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                    }
                }
                // The failure is logged with its stack trace before the -2 result is built, so the
                // listener sees only the result while the log keeps the details.
                AppLogger.error(ClearCardsJob.getTag(), "Exception: ", failure);
                String text = androidx.datastore.preferences.core.a_2.r(failure, new StringBuilder("Exception: "));
                return new VCSJobEventResult(-2, -2, text);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Same pass-through as the outer class's rethrow; the RuntimeException return type only
         * lets callers write throw rethrow(e).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
