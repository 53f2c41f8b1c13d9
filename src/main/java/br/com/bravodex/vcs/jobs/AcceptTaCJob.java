/*
 * Accepts the Terms and Conditions for a card. execute checks connectivity and authentication,
 * loads the card's stored data and acceptance record, and either handles the card locally or
 * starts one of three background tasks, returning a status code. AcceptTaCTask calls a
 * reflectively obtained object with the acceptance fields, then records the timestamp and runs the
 * card follow-up through the static helpers. PendingAcceptTaCTask finishes a job whose card data
 * is not stored yet, using values held in the temporary area. DelayedResultTask reports success
 * after acceptIfEligible has recorded the acceptance itself. Keys and messages are built at run
 * time by each class's decodeString and decodeName, and reflectively resolved methods are cached
 * in ReflectionCache.methods under fixed int keys.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.tokenization.core.tsp.TermsAndConditions;
import br.com.bravodex.vcs.CardLookup;
import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.CharCipherState;
import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.DecodeCursor;
import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.getTokenRequestors;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.CardDatabase;
import br.com.bravodex.vcs.loadDefaultEventReceiver;
import br.com.bravodex.vcs.components.info.DeviceInfo;
import br.com.bravodex.vcs.components.managers.TimestampManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.TempArea;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.service.task.TaskProcessor;
import br.com.bravodex.vcs.types.external.Card;
import br.com.bravodex.vcs.types.external.EventsReceiver;
import br.com.bravodex.vcs.types.internal.BackgroundTask;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.GroupInfo;
import br.com.bravodex.vcs.types.internal.TokenMaster;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Job that accepts the Terms &amp; Conditions for a card.
 */
public class AcceptTaCJob extends BaseJob {
    /**
     * Byte table read by decodeName when it builds method names. Field initializers run before the
     * static block in source order, so the array that initKeyBytes assigns there replaces this
     * null.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * Source characters for the outer decodeString. Each one is passed through a reflective
     * one-int function, and then a slice of params[1] chars starting at params[0] is taken.
     */
    private static char[] charTable;
    /**
     * The four counters are static, so every instance and every thread shares them. counterPrimary
     * and counterSecondary change inside decodeString, and cursor and mod change in the other
     * static methods. Each update reduces its sum modulo 128, which keeps every value in 0..127.
     */
    private static int counterPrimary;
    private static int counterSecondary;
    private static int cursor;
    private static int mod;
    /**
     * Logging tag holding the fully qualified name of this class. The nested tasks read it through
     * getClassName, so their log lines carry the outer class's name rather than their own.
     */
    private static final String className;
    /**
     * Card id this job works on. execute uses it to fetch the card data and acceptance record.
     * When no card data exists, execute compares it with a long held in the temporary area and
     * hands it to PendingAcceptTaCTask.
     */
    private final long jobId;
    /**
     * Optional listener passed to whichever task execute starts. It may be null, and every task
     * checks for null before calling onPreExecute or onPostExecute on it.
     */
    private final VCSJobEvents events;

    static {
        // Runs after the field initializers, so the key table and charTable set here are the
        // values that stay. className is assigned afterwards from the class object, so it does not
        // depend on these tables.
        initKeyBytes();
        counterPrimary = 0;
        counterSecondary = 1;
        cursor = 0;
        mod = 1;
        initCharTable();
        className = AcceptTaCJob.class.getName();
        int i = mod + 117;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the tag stored by the static block. The nested tasks call it to log under the outer
     * class name. The counter updates around the read do not change the value returned.
     */
    public static String getClassName() {
        int cursorValue = cursor;
        int i = cursorValue + 117;
        mod = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String name = className;
        cursorValue += 99;
        mod = cursorValue % 128;
        if (cursorValue % 2 == 0) {
            int trap = 62 / 0;
        }
        return name;
    }

    /**
     * Public entry that AcceptTaCTask calls after a successful acceptance. It forwards the id
     * unchanged to processCardReceiver, which wraps the receiver call in the paired getRequestId
     * calls.
     */
    public static void processCard(long cardId) {
        int i = cursor + 93;
        mod = i % 128;
        int parity = i % 2;
        processCardReceiver(cardId);
        if (parity == 0) {
            throw null;
        }
    }

    /** The int arguments are not used. */
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        // Every call ends in dispatchReceiveToken. The array must therefore hold a Number card id
        // at index 0 and a String timestamp at index 1, whatever the three ints are.
        return dispatchReceiveToken(args);
    }

    /**
     * Unpacks the argument array and passes both values straight to receiveToken. args[0] may be
     * any Number and is narrowed with longValue. args[1] must be a String or null, otherwise the
     * cast throws ClassCastException before anything is stored. An array shorter than two throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Object dispatchReceiveToken(Object[] args) {
        long cardId = ((Number) args[0]).longValue();
        String timestamp = (String) args[1];
        cursor = (mod + 99) % 128;
        receiveToken(cardId, timestamp);
        int i = mod + 97;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Reads the acceptance record for a card through a fresh loadDefaultEventReceiver. The
     * receiver is passed to getRequestId.includeIfNull once before the read and once after it,
     * each time with a different pair of ints. Because the second call sits in finally, it runs
     * even when message throws, so the two calls always come in pairs. execute treats a null
     * result as missing acceptance data.
     */
    private static GroupInfo loadGroups(long cardId) {
        loadDefaultEventReceiver receiver = new loadDefaultEventReceiver();
        GroupInfo acceptanceData;
        try {
            getRequestId.includeIfNull(new Object[]{receiver}, 836824524, -836824524, System.identityHashCode(receiver));
            acceptanceData = receiver.message(cardId);
        } finally {
            getRequestId.includeIfNull(new Object[]{receiver}, 1168088036, -1168088035,
                    System.identityHashCode(receiver));
        }
        // Counter bookkeeping only. acceptanceData is returned exactly as message produced it.
        mod = ((cursor = (mod + 57) % 128) + 75) % 128;
        return acceptanceData;
    }

    /**
     * Handles the card locally instead of through the background acceptance call. The card needs
     * vault 3 and a token master, TokenMaster.dispatch must give a non-null string for that token
     * master, and CardLookup.resolve of the string must also be non-null. Only then does it store
     * the timestamp, run the card follow-up and start DelayedResultTask. In every other case it
     * returns false with nothing changed, and execute falls back to AcceptTaCTask.
     */
    private boolean acceptIfEligible(CardData data, GroupInfo acceptanceData) {
        if (data.getVault() == 3 && data.getTokenMaster() != null) {
            mod = (cursor + 11) % 128;
            Object[] tokenArgs = new Object[1];
            // The assignment inside the identityHashCode argument stores the token master in
            // tokenArgs[0] before dispatch reads the array. One expression therefore fills the
            // array and computes its hash.
            if ((String) TokenMaster.dispatch(tokenArgs, -367282264, 367282267,
                    System.identityHashCode(tokenArgs[0] = data.getTokenMaster())) != null) {
                mod = (cursor + 113) % 128;
                Object[] resolveArgs = new Object[1];
                // The token master's string is fetched a second time with a fresh array rather
                // than by reusing the first result. Both calls receive the same token master
                // object.
                if (CardLookup.resolve((String) TokenMaster.dispatch(resolveArgs, -367282264, 367282267,
                        System.identityHashCode(resolveArgs[0] = data.getTokenMaster()))) != null) {
                    // The card id comes from the acceptance record, not from data. The timestamp
                    // is the current time in milliseconds as a decimal string, the same form
                    // AcceptTaCTask stores.
                    receiveToken(((Long) GroupInfo.dispatch(new Object[]{acceptanceData}, -856895516,
                            856895517, System.identityHashCode(acceptanceData))).longValue(),
                            String.valueOf(System.currentTimeMillis()));
                    // Runs after the timestamp has been stored, with the same card id taken from
                    // the acceptance record.
                    processCardReceiver(((Long) GroupInfo.dispatch(new Object[]{acceptanceData}, -856895516,
                            856895517, System.identityHashCode(acceptanceData))).longValue());
                    // Completion is reported later by DelayedResultTask through events. This lets
                    // execute return 0 at once instead of waiting for the result.
                    new DelayedResultTask(events).execute(new Void[0]);
                    cursor = (mod + 77) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Follow-up for a card after acceptance. Only a card whose stored data exists with vault 1 and
     * card status 0 gets the extra steps. A missing card or any other vault or status returns with
     * nothing done apart from counter bookkeeping.
     */
    private static void handleCard(long cardId) {
        cursor = (mod + 43) % 128;
        // The card data may be null, and the next test covers that before any field is read.
        CardData data = (CardData) CardTokenManager.dispatch(new Object[]{Long.valueOf(cardId)}, 1308075252, -1308075244,
                (int) System.currentTimeMillis());
        if (data != null && data.getVault() == 1 && data.getCardStatus() == 0) {
            String tag = className;
            // Both log lines use className as the tag, so they appear under the outer class name.
            AppLogger.log(tag, "Green flow card. Handle events...");
            VCSContext instance = VCSContext.getInstance();
            // The DeviceInfo check runs against the Context supplied by ContextProvider.
            // EVENT_CARD_RESUMED is sent with a Card built from data only when the check returns
            // true. A null Boolean would throw NullPointerException on unboxing.
            if ((Boolean) DeviceInfo.dispatch(new Object[]{(Context) ContextProvider.dispatch(new Object[0],
                    1080716902, -1080716902, (int) System.currentTimeMillis())}, -1591690669, 1591690671,
                    (int) System.currentTimeMillis())) {
                instance.eventReceiver(EventsReceiver.EventType.EVENT_CARD_RESUMED, new Card(data));
                cursor = (mod + 87) % 128;
            }
            // A card with QR cloud enabled also gets task 21 queued with its id in decimal form,
            // followed by a TimestampManager dispatch for the same id. This runs whether or not
            // the resume event was sent.
            if (data.qrCloudEnabled()) {
                mod = (cursor + 49) % 128;
                AppLogger.log(tag, "Card with QR dual Provisioning enable...");
                TaskProcessor.getInterface().addTask(21, String.valueOf(cardId));
                TimestampManager.getInstance();
                TimestampManager.dispatch(new Object[]{Long.valueOf(cardId)}, -33557220, 33557220,
                        (int) System.currentTimeMillis());
            }
        }
        mod = (cursor + 113) % 128;
    }

    /**
     * Public entry for handleCard. AcceptTaCTask calls it after processCard for the same card id.
     */
    public static void onCard(long cardId) {
        int i = mod + 109;
        cursor = i % 128;
        int parity = i % 2;
        handleCard(cardId);
        if (parity != 0) {
            throw null;
        }
        cursor = (mod + 101) % 128;
    }

    /**
     * Stores the acceptance timestamp for a card through a fresh CardDatabase. It uses the same
     * before-and-after getRequestId.includeIfNull calls as loadGroups, and the finally keeps the
     * second call even if setText throws. The timestamp is passed on as given, including null.
     */
    private static void receiveToken(long cardId, String timestamp) {
        CardDatabase receiver = new CardDatabase();
        try {
            getRequestId.includeIfNull(new Object[]{receiver}, 836824524, -836824524, System.identityHashCode(receiver));
            receiver.setText(cardId, timestamp);
        } finally {
            getRequestId.includeIfNull(new Object[]{receiver}, 1168088036, -1168088035,
                    System.identityHashCode(receiver));
        }
        mod = (cursor + 51) % 128;
    }

    /**
     * Public form of receiveToken for callers holding a primitive id. The id is boxed into the
     * argument array and routed through dispatch, which ignores the three ints.
     */
    public static void notifyToken(long cardId, String timestamp) {
        dispatch(new Object[]{Long.valueOf(cardId), timestamp}, -733557509, 733557509, (int) System.currentTimeMillis());
    }

    /**
     * Called from the static block, so charTable is set before decodeString can run.
     */
    public static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Only stores its arguments. The network, authentication and card checks all wait until
     * execute.
     */
    public AcceptTaCJob(long jobId, VCSJobEvents events) {
        this.jobId = jobId;
        this.events = events;
    }

    /** Decodes an obfuscated string into out[0]. */
    private static void decodeString(String mask, int[] params, boolean reverse, Object[] out) {
        // Runs up to five passes over a char array and then builds the string: table mapping,
        // slicing, optional per-position masking, rotation, optional reversal and a per-char
        // shift. Each reflective helper is looked up once in ReflectionCache.methods and reused
        // afterwards. A failure in any of them leaves the labeled block and is rethrown without
        // wrapping.
        try {
            // ISO-8859-1 maps each char in 0..255 to exactly one byte, so maskBytes has one entry
            // per mask character. A null mask skips the masking pass altogether.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
            DecodeCursor cursorState = new DecodeCursor();
            int index = 0;
            // params layout: index 0 is the start index in the mapped table, 1 the result length,
            // 2 the amount subtracted per char in the shift pass, and 3 the rotation count. The
            // array must hold at least four entries, or ArrayIndexOutOfBoundsException is thrown
            // here.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable error;
            // The labeled block is the normal path and ends by storing the result and returning.
            // Any throwable from a reflective call breaks out of it, and the code after the block
            // unwraps the throwable and rethrows it.
            decode: {
                // When a table is present, every char is mapped through a cached one-int
                // reflective function before slicing. The mapped copy replaces table, so charTable
                // itself is never changed.
                if (table != null) {
                    counterSecondary = (counterPrimary + 81) % 128;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (; index < tableLength; index++) {
                        char tableChar = table[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) tableChar};
                            Map cache = ReflectionCache.methods;
                            // Looks the Method up under a fixed int key. On a miss it loads the
                            // class, builds the method name with decodeName and caches the Method,
                            // so later characters and later calls skip the lookup.
                            Object method = cache.get(49736002);
                            if (method == null) {
                                int classIndex = 30 - TextUtils.lastIndexOf("", '0');
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class target = (Class) ReflectionCache.loadClass(classIndex,
                                        2606 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                                byte first = (byte) (keyBytes[3] + 1);
                                byte second = (byte) (first - 3);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                cache.put(49736002, method);
                            }
                            // Method.invoke wraps the callee's exception in
                            // InvocationTargetException. The catch keeps that wrapper, and the
                            // code after the block rethrows its cause.
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // Copies length chars starting at params[0]. A start or length that runs past the
                // table throws ArrayIndexOutOfBoundsException.
                char[] result = new char[length];
                System.arraycopy(table, offset, result, 0, length);
                // Each output char is computed from the current char and the previous output char,
                // which starts at the null char, so every position depends on all the positions
                // before it. A mask byte of 1 selects one cached two-int function and any other
                // value selects a second one. The mask must be at least length long.
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    cursorState.index = 0;
                    char previous = '\0';
                    while (true) {
                        // The loop has no increment of its own. cursorState.index changes only
                        // through the reflective call made with cursorState at the end of each
                        // pass.
                        int position = cursorState.index;
                        if (position >= length) {
                            break;
                        }
                        if (maskBytes[position] == 1) {
                            counterPrimary = (counterSecondary + 85) % 128;
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1549055042);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass(42
                                            - TextUtils.indexOf("", "", 0, 0),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2709,
                                            (char) TextUtils.indexOf("", "", 0));
                                    byte first = (byte) 5;
                                    byte second = (byte) (first - 5);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = target.getMethod(methodName, parameterTypes);
                                    cache.put(-1549055042, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(747144495);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass(Color.alpha(0) + 55,
                                            2006 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (char) ExpandableListView.getPackedPositionGroup(0L));
                                    byte first = (byte) keyBytes[3];
                                    byte second = (byte) (first - 2);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = target.getMethod(methodName, parameterTypes);
                                    cache.put(747144495, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // previous is read from masked after the write, so the next position sees
                        // this position's output rather than its input.
                        previous = masked[cursorState.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursorState;
                            callArgs[0] = cursorState;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-729007125);
                            if (method == null) {
                                int classIndex = View.MeasureSpec.getSize(0) + 34;
                                int classOffset = 2170 - Color.red(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class target = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-729007125, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        counterPrimary = (counterSecondary + 71) % 128;
                    }
                    result = masked;
                }
                // Moves the first rotation chars to the end. With length 5 and rotation 2, split
                // is 3, copy[0..1] goes to result[3..4] and copy[2..4] to result[0..2], so abcde
                // becomes cdeab. A rotation greater than length makes split negative, and
                // arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reverses into a new array, so abc becomes cba. Reversal runs after rotation, so
                // cdeab from the example above becomes baedc.
                if (reverse) {
                    counterPrimary = (counterSecondary + 105) % 128;
                    char[] reversed = new char[length];
                    int position = 0;
                    while (true) {
                        cursorState.index = position;
                        position = cursorState.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = result[length - position - 1];
                        position++;
                    }
                    result = reversed;
                }
                // In the branch taken when counterPrimary + 1 is odd, params[2] is subtracted from
                // each char and the position moves on by one. counterPrimary is not changed inside
                // this loop, so one branch applies to the whole string.
                if (shift > 0) {
                    cursorState.index = 0;
                    counterSecondary = (counterPrimary + 63) % 128;
                    while (true) {
                        int position = cursorState.index;
                        if (position >= length) {
                            break;
                        }
                        int check = counterPrimary + 1;
                        counterSecondary = check % 128;
                        if (check % 2 == 0) {
                            result[position] >>>= params[4];
                            position %= 0;
                        } else {
                            result[position] -= params[2];
                            position++;
                        }
                        cursorState.index = position;
                    }
                }
                // The method has no return value, so the result goes into out[0]. Every caller
                // passes a one-element array and reads it afterwards.
                out[0] = new String(result);
                return;
            }
            // Reached only through break decode. It rethrows the callee's original exception when
            // a cause exists, otherwise the throwable itself, and the outer catch passes it on
            // undeclared.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Builds a method name from {@link #keyBytes} into out[0]. */
    private static void decodeName(byte base, int lengthSeed, byte offsetSeed, Object[] out) {
        // Produces 1 - 2*lengthSeed chars. The first byte is 114 - base, and each later byte is
        // the previous byte minus the next keyBytes entry, starting at index 4 - 3*offsetSeed.
        // lengthSeed 0 gives one char and reads no key entry, while -1 gives three chars and reads
        // two entries. A positive lengthSeed makes the length negative, and new byte[] throws
        // NegativeArraySizeException.
        int value = 114 - base;
        byte[] key = keyBytes;
        int keyIndex = 3 - offsetSeed * 3;
        int length = 1 - lengthSeed * 2;
        byte[] bytes = new byte[length];
        int index;
        if (key == null) {
            index = 0;
            value = keyIndex + -length;
        } else {
            index = 0;
        }
        while (true) {
            keyIndex++;
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same unsigned value, 0 to 255, without using a charset.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[keyIndex];
            index = next;
            value += -delta;
        }
    }

    /**
     * Passes the card id to loadDefaultEventReceiver.includeIfNull inside the same paired
     * getRequestId calls as loadGroups. The finally makes the closing call run even if the
     * receiver throws.
     */
    private static void processCardReceiver(long cardId) {
        loadDefaultEventReceiver receiver = new loadDefaultEventReceiver();
        try {
            getRequestId.includeIfNull(new Object[]{receiver}, 836824524, -836824524, System.identityHashCode(receiver));
            receiver.includeIfNull(cardId);
        } finally {
            getRequestId.includeIfNull(new Object[]{receiver}, 1168088036, -1168088035,
                    System.identityHashCode(receiver));
        }
        int i = cursor + 111;
        mod = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Fills the table that decodeName reads. It is called from the static block, so it runs before
     * any decoding.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 121;
    }

    /**
     * Returns 0 when the card was handled or a task was started, -9 when the context is not
     * authenticated, and -10 when no card data exists and the temp-area value differs from jobId.
     * Missing connectivity and missing or invalid acceptance data throw VCSException instead. The
     * outer catch passes that exception on unchanged, so callers must handle both codes and
     * exceptions.
     */
    @Override
    public int execute() {
        try {
            mod = (cursor + 65) % 128;
            // Connectivity is checked first, against the Context supplied by ContextProvider, so
            // no card lookup or task starts while offline.
            if (!DeviceInfo.isNetworkConnected((Context) ContextProvider.dispatch(new Object[0],
                    1080716902, -1080716902, (int) System.currentTimeMillis()))) {
                throw new VCSException(-12, "Internet connection not available");
            }
            // Authentication is checked before any card data is read. A context that is not
            // authenticated returns -9 without touching storage.
            if (VCSContext.getInstance().isAuthenticated()) {
                // Fetches the stored CardData for jobId. A null result means the card is not
                // stored yet and leads to the pending path below.
                CardData data = (CardData) CardTokenManager.dispatch(new Object[]{Long.valueOf(jobId)},
                        1308075252, -1308075244, (int) System.currentTimeMillis());
                if (data != null) {
                    // A TaC timestamp that is non-null and non-empty means the terms were accepted
                    // already, so a second acceptance is refused with codes -7 and -27.
                    if (data.getTaCTimeStamp() != null && !data.getTaCTimeStamp().contentEquals("")) {
                        throw new VCSException(-7, -27, "Terms&Conditions already accepted");
                    }
                    // Acceptance record for the card. Without one, nothing can be sent, and the
                    // job fails with codes -7 and -28.
                    GroupInfo acceptanceData = loadGroups(jobId);
                    if (acceptanceData == null) {
                        throw new VCSException(-7, -28, "Terms&Conditions acceptance data not found");
                    }
                    // A valid record needs a non-zero long from one GroupInfo dispatch and
                    // non-null strings from two others. AcceptTaCTask later reads these same three
                    // values as acceptance id, value and detail. If any check fails, control falls
                    // to the invalid-data exception below.
                    if (((Long) GroupInfo.dispatch(new Object[]{acceptanceData}, 1552337554, -1552337551,
                            System.identityHashCode(acceptanceData))).longValue() != 0L) {
                        mod = (cursor + 65) % 128;
                        if ((String) GroupInfo.dispatch(new Object[]{acceptanceData}, 741357825,
                                -741357825, System.identityHashCode(acceptanceData)) != null
                                && (String) GroupInfo.dispatch(new Object[]{acceptanceData}, -1691963184,
                                1691963186, System.identityHashCode(acceptanceData)) != null) {
                            // Local handling is tried first. AcceptTaCTask starts only when
                            // acceptIfEligible declines, so a card is never handled both ways.
                            if (acceptIfEligible(data, acceptanceData)) {
                                int i = cursor + 45;
                                mod = i % 128;
                                if (i % 2 == 0) {
                                    throw null;
                                }
                                return 0;
                            }
                            // execute returns 0 right after starting the task. The actual outcome
                            // reaches events later through the task's onPostExecute.
                            new AcceptTaCTask(acceptanceData, events).execute(new String[0]);
                            return 0;
                        }
                    }
                    throw new VCSException(-7, -28, "Terms&Conditions acceptance data is invalid");
                }
                // No stored card data. The job counts as pending only when the long held in the
                // temp area under a key decoded here equals jobId. PendingAcceptTaCTask then
                // finishes it, and any other value returns -10.
                TempArea tempArea = VCSContext.getInstance().tempArea();
                int[] params = {};
                Object[] keyOut = new Object[1];
                decodeString("", params, false, keyOut);
                if (tempArea.getLong(((String) keyOut[0]).intern()) == jobId) {
                    new PendingAcceptTaCTask(jobId, events).execute(new String[0]);
                    return 0;
                }
                return -10;
            }
            return -9;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time, and any throwable, checked or
        // unchecked, leaves without a throws clause. The RuntimeException return type lets callers
        // write throw rethrow(x), which marks the statement as ending the path.
        throw (T) thrown;
    }

    /**
     * Background task for a card whose data and acceptance record are both present. It calls a
     * reflectively obtained object with the acceptance fields, then records the timestamp and runs
     * processCard and onCard for the card. The outcome, success or failure, goes to the optional
     * listener.
     */
    public static final class AcceptTaCTask extends BackgroundTask {
        private static byte[] keyBytes = null;
        private static int keyOffset = 0;
        private static int counterPrimary;
        private static int counterSecondary;
        private static int cursor;
        private static int mod;
        /**
         * Mixed into every char decoded by decodeString, each after an XOR with the same 64-bit
         * constant.
         */
        private static long keyLong;
        private static int keyInt;
        private static char keyChar;
        /**
         * Acceptance record checked by execute. The acceptance id, value, card id and detail are
         * all read from it through GroupInfo.dispatch.
         */
        private final GroupInfo groupData;
        private final VCSJobEvents events;

        static {
            // Field initializers run first, so the table and offset set by initKeyBytes replace
            // the null and 0 above.
            initKeyBytes();
            counterPrimary = 0;
            counterSecondary = 1;
            cursor = 0;
            mod = 1;
            keyLong = 1168329688138234201L;
            keyInt = 1241889113;
            keyChar = '\u8f71';
        }

        /** The int arguments are not used. */
        public static Object dispatch(Object[] args, int key, int check, int seed) {
            // Every call ends in dispatchExecute, so args must hold the task at index 0 and its
            // params array at index 1.
            return dispatchExecute(args);
        }

        /**
         * Casts its argument to VCSJobEventResult, the type doInBackground returns, and forwards
         * it to notifyResult. Any other type throws ClassCastException.
         */
        @Override
        public final void onPostExecute(Object result) {
            int i = cursor + 59;
            mod = i % 128;
            int parity = i % 2;
            notifyResult((VCSJobEventResult) result);
            if (parity == 0) {
                throw null;
            }
        }

        /**
         * Never returns null. Success gives (0, 0, message), a VCSException gives a result built
         * from that exception, and any other Exception gives codes -1 and -2. Each failure is
         * logged under the outer class name. Throwables that are not Exceptions leave through
         * rethrow instead of becoming a result.
         */
        private VCSJobEventResult executeAccept() {
            try {
                VCSJobEventResult result;
                Exception exception;
                // Breaking out of vcsPathInner or vcsPath lands on the VCSException log below.
                // Breaking out of exceptionPath skips that and lands on the general Exception log.
                exceptionPath: {
                    VCSException vcsException;
                    vcsPath: {
                        vcsPathInner: {
                            Map cache;
                            Object tsp;
                            try {
                                cache = ReflectionCache.methods;
                                // A static no-argument method is resolved once and invoked to get
                                // tsp, the object whose seven-argument method performs the
                                // acceptance. A failure here is unwrapped and sorted into the two
                                // error paths before any data is read.
                                Object method = cache.get(-1244749680);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                            - 2, Color.green(0) + 341, (char) (TextUtils.getOffsetAfter("", 0) + 40367)))
                                            .getMethod("HstJsonField", null);
                                    cache.put(-1244749680, method);
                                }
                                tsp = ((Method) method).invoke(null, null);
                            } catch (Throwable thrown) {
                                try {
                                    // Unwrapping the InvocationTargetException lets a VCSException
                                    // thrown by the callee reach its own catch, and so produce a
                                    // result built from that exception.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (VCSException caught) {
                                    vcsException = caught;
                                    break vcsPathInner;
                                } catch (Exception caught) {
                                    exception = caught;
                                    break exceptionPath;
                                }
                            }
                            try {
                                // These two native calls run before any acceptance data is read.
                                // Any exception they throw is sorted by the catches at the end of
                                // this try.
                                VCSNative.includeIfNull();
                                VCSNative.HstJsonField();
                                // One timestamp is taken here and used for both the acceptance
                                // call and the stored value, so the two always match.
                                String timestamp = String.valueOf(System.currentTimeMillis());
                                TempArea tempArea = VCSContext.getInstance().tempArea();
                                // The temp-area key for the TermsAndConditions object is decoded
                                // at run time and interned. The stored object may be null and is
                                // passed to the acceptance call as is.
                                int keySeed = -1545317798 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                char keyMask = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                Object[] keyOut = new Object[1];
                                decodeString("\0\0\0\0", keySeed, "", keyMask,
                                        "", keyOut);
                                TermsAndConditions tspData = (TermsAndConditions) tempArea.get(((String) keyOut[0])
                                        .intern());
                                Context context = (Context) ContextProvider.dispatch(new Object[0],
                                        1080716902, -1080716902, (int) System.currentTimeMillis());
                                Object[] idArgs = new Object[1];
                                // Each GroupInfo read fills its one-element array inside the
                                // identityHashCode argument, so the array is set before dispatch
                                // runs.
                                long acceptanceId = ((Long) GroupInfo.dispatch(idArgs, 1552337554,
                                        -1552337551, System.identityHashCode(idArgs[0] = groupData))).longValue();
                                Object[] valueArgs = new Object[1];
                                String acceptanceValue = (String) GroupInfo.dispatch(valueArgs, 741357825,
                                        -741357825, System.identityHashCode(valueArgs[0] = groupData));
                                Object[] cardArgs = new Object[1];
                                long cardId = ((Long) GroupInfo.dispatch(cardArgs, -856895516,
                                        856895517, System.identityHashCode(cardArgs[0] = groupData))).longValue();
                                // The detail read gets a try of its own, so a VCSException from it
                                // goes straight to the VCSException path.
                                Object[] detailArgs = new Object[1];
                                int identityHashCode = System.identityHashCode(detailArgs[0] = groupData);
                                String acceptanceDetail;
                                try {
                                    if (false) {
                                        throw (VCSException) null;
                                    }
                                    acceptanceDetail = (String) GroupInfo.dispatch(detailArgs, -1691963184,
                                            1691963186, identityHashCode);
                                } catch (VCSException caught) {
                                    vcsException = caught;
                                    break vcsPath;
                                } catch (Exception caught) {
                                    exception = caught;
                                    break exceptionPath;
                                }
                                try {
                                    // The argument order must match parameterTypes below: Context,
                                    // acceptance id, value, card id, detail, timestamp and
                                    // TermsAndConditions. The two longs box to Long here, and
                                    // invoke unboxes them.
                                    Object[] callArgs = new Object[7];
                                    callArgs[6] = tspData;
                                    callArgs[5] = timestamp;
                                    callArgs[4] = acceptanceDetail;
                                    callArgs[3] = cardId;
                                    callArgs[2] = acceptanceValue;
                                    callArgs[1] = acceptanceId;
                                    callArgs[0] = context;
                                    Object method = cache.get(-1691963686);
                                    if (method == null) {
                                        // The seven-argument Method is resolved by name and exact
                                        // parameter types, then cached under its own key. It is
                                        // invoked on tsp, unlike the static lookup above.
                                        Class target = (Class) ReflectionCache.loadClass(45
                                                - TextUtils.indexOf("", '0'),
                                                android.os.Process.getGidForName("") + 342,
                                                (char) (40367 - Color.green(0)));
                                        Class[] parameterTypes = new Class[7];
                                        parameterTypes[0] = Context.class;
                                        parameterTypes[1] = long.class;
                                        parameterTypes[2] = String.class;
                                        parameterTypes[3] = long.class;
                                        parameterTypes[4] = String.class;
                                        parameterTypes[5] = String.class;
                                        parameterTypes[6] = TermsAndConditions.class;
                                        method = target.getMethod("HstJsonField", parameterTypes);
                                        cache.put(-1691963686, method);
                                    }
                                    ((Method) method).invoke(tsp, callArgs);
                                } catch (Throwable thrown) {
                                    // Rethrowing the cause lets the enclosing try's catches see
                                    // the callee's own exception rather than the reflection
                                    // wrapper.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                // After the call succeeds, the acceptance is recorded through
                                // AcceptTaCJob.dispatch with the same timestamp, and then
                                // processCard and onCard run for the card id. None of these steps
                                // run if the call threw.
                                Object[] tokenArgs = new Object[2];
                                Object[] tokenCardArgs = new Object[1];
                                tokenArgs[0] = ((Long) GroupInfo.dispatch(tokenCardArgs, -856895516, 856895517,
                                        System.identityHashCode(tokenCardArgs[0] = groupData))).longValue();
                                tokenArgs[1] = timestamp;
                                AcceptTaCJob.dispatch(tokenArgs, -733557509, 733557509, (int) System.currentTimeMillis());
                                Object[] processArgs = new Object[1];
                                AcceptTaCJob.processCard(((Long) GroupInfo.dispatch(processArgs, -856895516,
                                        856895517, System.identityHashCode(processArgs[0] = groupData))).longValue());
                                Object[] cardEventArgs = new Object[1];
                                AcceptTaCJob.onCard(((Long) GroupInfo.dispatch(cardEventArgs, -856895516,
                                        856895517, System.identityHashCode(cardEventArgs[0] = groupData))).longValue());
                                // The success message is decoded at run time and interned before
                                // the result is built.
                                int messageSeed = (ViewConfiguration.getTapTimeout() >> 16) + 2009165391;
                                char messageMask = (char) KeyEvent.normalizeMetaState(0);
                                Object[] messageOut = new Object[1];
                                decodeString("\0\0\0\0", messageSeed, "", messageMask,
                                        "", messageOut);
                                String successMessage = ((String) messageOut[0]).intern();
                                // Codes 0 and 0 mean success, the same pair DelayedResultTask and
                                // PendingAcceptTaCTask use.
                                result = new VCSJobEventResult(0, 0, successMessage);
                            } catch (VCSException caught) {
                                vcsException = caught;
                                break vcsPathInner;
                            } catch (Exception caught) {
                                exception = caught;
                                break exceptionPath;
                            }
                            mod = (cursor + 7) % 128;
                            return result;
                        }
                    }
                    // Shared end of both VCSException breaks. The result is built from the
                    // exception itself, so its codes reach the listener.
                    AppLogger.error(AcceptTaCJob.getClassName(),
                            "AcceptTaCJobExecutor-VCSException", vcsException);
                    return new VCSJobEventResult(vcsException);
                }
                AppLogger.error(AcceptTaCJob.getClassName(),
                        "AcceptTaCJobExecutor-Java Exception", exception);
                String errorMessage = androidx.datastore.preferences.core.a_2.r(exception, new StringBuilder("Exception: "));
                // Every failure that is not a VCSException maps to codes -1 and -2.
                result = new VCSJobEventResult(-1, -2, errorMessage);
                return result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Forwards the start of the task to the listener when one is set. A null listener is
         * skipped.
         */
        @Override
        public final void onPreExecute() {
            int i = mod + 69;
            cursor = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            VCSJobEvents listener = events;
            if (listener != null) {
                listener.onPreExecute();
            }
            cursor = (mod + 103) % 128;
        }

        /**
         * Delivers the result to the listener's onPostExecute. With no listener, the result is
         * dropped.
         */
        private void notifyResult(VCSJobEventResult result) {
            int i = mod + 51;
            cursor = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            VCSJobEvents listener = events;
            if (listener != null) {
                listener.onPostExecute(result);
                cursor = (mod + 15) % 128;
            }
        }

        /**
         * Only stores its arguments. The acceptance record has already been checked by execute
         * before this task is built.
         */
        public AcceptTaCTask(GroupInfo groupData, VCSJobEvents events) {
            this.groupData = groupData;
            this.events = events;
        }

        /** Decodes an obfuscated string into out[0]. */
        private static void decodeString(String keyText, int keyAdjust, String stateText, char stateMask, String data,
                Object[] out) {
            // Decodes data one char per step. keyText and stateText are copied, so the arguments
            // are never modified. state[0] is XORed with stateMask and key[2] is raised by
            // keyAdjust, so the key needs at least three chars and the state at least one. Each
            // step gets a key index and a state index from two cached reflective functions of
            // cipher, updates key and state, and combines cipher.output with the data char.
            try {
                int check = counterPrimary + 61;
                counterSecondary = check % 128;
                if (check % 2 == 0) {
                    throw null;
                }
                // A null argument passes the ternary, but the later length reads then throw
                // NullPointerException, so all three strings must be non-null in practice.
                char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
                char[] stateChars = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
                Object keyValue;
                if (keyText != null) {
                    keyValue = keyText.toCharArray();
                    counterPrimary = (counterSecondary + 45) % 128;
                } else {
                    keyValue = keyText;
                }
                char[] keyChars = (char[]) keyValue;
                CipherState cipher = new CipherState();
                int stateLength = stateChars.length;
                char[] state = new char[stateLength];
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                System.arraycopy(stateChars, 0, state, 0, stateLength);
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                state[0] ^= stateMask;
                key[2] += (char) keyAdjust;
                int dataLength = dataChars.length;
                char[] decoded = new char[dataLength];
                cipher.index = 0;
                // cipher.index moves on only at the end of a full step, after all three reflective
                // calls have succeeded.
                while (cipher.index < dataLength) {
                    counterSecondary = (counterPrimary + 67) % 128;
                    Throwable error;
                    step: {
                        Map cache;
                        int keyIndex;
                        int stateIndex;
                        try {
                            Object[] callArgs = {cipher};
                            cache = ReflectionCache.methods;
                            Object method = cache.get(1985492460);
                            if (method == null) {
                                int classIndex = TextUtils.getTrimmedLength("") + 36;
                                int classOffset = ExpandableListView.getPackedPositionGroup(0L) + 2439;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class target = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte first = (byte) -1;
                                byte nameLength = (byte) keyBytes.length;
                                Object[] nameOut = new Object[1];
                                decodeName(first, (byte) (first + 1), nameLength, nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class);
                                cache.put(1985492460, method);
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, callArgs);
                            Object[] stateArgs = {cipher};
                            Object stateMethod = cache.get(1089799671);
                            if (stateMethod == null) {
                                int classIndex = ExpandableListView.getPackedPositionType(0L) + 40;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class target = (Class) ReflectionCache.loadClass(classIndex,
                                        1885 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (27122 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                stateMethod = target.getMethod((String) nameOut[0], Object.class);
                                cache.put(1089799671, stateMethod);
                            }
                            stateIndex = (Integer) ((Method) stateMethod).invoke(null, stateArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break step;
                        }
                        // mixed is the state char at index % 4 times 32718, so only the first four
                        // state entries are read here. The return value of the three-argument call
                        // that follows is not used.
                        int mixed = state[cipher.index % 4] * 32718;
                        char currentKey = key[keyIndex];
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = (int) currentKey;
                            callArgs[1] = mixed;
                            callArgs[0] = cipher;
                            Object method = cache.get(-527903364);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                        >> 16) + 35, View.MeasureSpec.getMode(0) + 1673,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 3), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[3];
                                parameterTypes[0] = Object.class;
                                parameterTypes[2] = parameterTypes[1] = int.class;
                                method = target.getMethod(methodName, parameterTypes);
                                cache.put(-527903364, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break step;
                        }
                        // The state entry chosen by stateIndex, times 32718, is combined with the
                        // current key char by a cached two-int function to give the new key char.
                        int stateMixed = state[stateIndex] * 32718;
                        char nextKey = key[keyIndex];
                        char charValue;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) nextKey;
                            callArgs[0] = stateMixed;
                            Object method = cache.get(-1492373685);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(Color.green(0) + 42,
                                        1631 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = target.getMethod(methodName, parameterTypes);
                                cache.put(-1492373685, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break step;
                        }
                        // The new key char goes to key[stateIndex] and cipher.output goes to
                        // state[stateIndex], so later steps see both updates.
                        key[stateIndex] = charValue;
                        char output = state[stateIndex] = cipher.output;
                        int position = cipher.index;
                        // Each output char is cipher.output XOR the data char XOR the three static
                        // constants, each first XORed with 0x1036bda94a05b959. The 64-bit result
                        // is narrowed to char, so only its low 16 bits count.
                        decoded[position] = (char) (int) (output ^ dataChars[position]
                                ^ (keyLong ^ 0x1036bda94a05b959L) ^ (int) (keyInt ^ 0x1036bda94a05b959L)
                                ^ (char) (int) (keyChar ^ 0x1036bda94a05b959L));
                        cipher.index = position + 1;
                        continue;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                out[0] = new String(decoded);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /** Builds a method name from {@link #keyBytes} into out[0]. */
        private static void decodeName(short base, byte lengthSeed, int valueSeed, Object[] out) {
            // Produces 2*lengthSeed + 1 chars. The first is valueSeed + 102, and each later one
            // adds the next keyBytes entry, starting at index base + 5. lengthSeed 0 gives one
            // char and 2 gives five. A negative lengthSeed makes the length negative and throws
            // NegativeArraySizeException.
            int value = valueSeed + 102;
            int keyIndex = base + 4;
            byte[] key = keyBytes;
            int length = lengthSeed * 2 + 1;
            byte[] bytes = new byte[length];
            int index;
            if (key == null) {
                value = length + value;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                keyIndex++;
                int next = index + 1;
                bytes[index] = (byte) value;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += key[keyIndex];
                index = next;
            }
        }

        /**
         * args[0] must be this task and args[1] the params array, which must be a String[] or the
         * cast throws ClassCastException. The result of executeAccept is returned as is.
         */
        private static Object dispatchExecute(Object[] args) {
            AcceptTaCTask task = (AcceptTaCTask) args[0];
            Object[] params = (Object[]) args[1];
            int i = cursor + 59;
            mod = i % 128;
            int parity = i % 2;
            String[] stringParams = (String[]) params;
            if (parity == 0) {
                task.executeAccept();
                throw null;
            }
            VCSJobEventResult result = task.executeAccept();
            int check = cursor + 85;
            mod = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * Called from the static block, before any decodeName call reads the table.
         */
        public static void initKeyBytes() {
            keyBytes = new byte[]{};
            keyOffset = 40;
        }

        /**
         * Packs this task and its params into the array layout that dispatchExecute expects. The
         * three ints are ignored there.
         */
        @Override
        public final Object doInBackground(Object[] params) {
            return dispatch(new Object[]{this, params}, 461597769, -461597769, System.identityHashCode(this));
        }

        /** Rethrows any throwable without declaring it. */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Finishes acceptance for a job whose card data is not stored yet. It writes the timestamp to
     * the temporary area, then chooses one of two reflective calls on the acceptance object
     * depending on whether ENC_CARD_INFO is set, and records the acceptance under tokenId. Unlike
     * AcceptTaCTask, it does not run processCard or onCard.
     */
    public static final class PendingAcceptTaCTask extends BackgroundTask {
        private static byte[] keyBytes = null;
        private static int keyOffset = 0;
        private static short[] keyShorts;
        private static int counterPrimary;
        private static int counterSecondary;
        private static int cursor;
        private static int mod;
        /**
         * decodeOffset and decodeBase are XORed with 0x5b63cebedc5d857c each time they are used,
         * and decodeBytes entries are XORed with the same constant when read.
         */
        private static int decodeOffset;
        private static int decodeBase;
        private static int decodeSeed;
        private static byte[] decodeBytes;
        /**
         * The outer job's jobId. It is passed to whichever reflective call runs and is used to
         * record the timestamp.
         */
        private final long tokenId;
        private final VCSJobEvents events;

        static {
            // Field initializers run first, so the table and offset set by initKeyBytes replace
            // the null and 0 above.
            initKeyBytes();
            counterPrimary = 0;
            counterSecondary = 1;
            cursor = 0;
            mod = 1;
            decodeOffset = -1811916901;
            decodeBase = -597850824;
            decodeSeed = 1866012539;
            decodeBytes = new byte[]{};
        }

        /** The int arguments are not used. */
        public static Object dispatchPreExecute(Object[] args, int key, int check, int seed) {
            // args[0] must be the task. Its listener, when set, gets onPreExecute. Nothing else
            // happens here, so no data is read before the background work starts.
            PendingAcceptTaCTask task = (PendingAcceptTaCTask) args[0];
            int modValue = mod;
            cursor = (modValue + 23) % 128;
            VCSJobEvents listener = task.events;
            if (listener != null) {
                modValue += 55;
                cursor = modValue % 128;
                listener.onPreExecute();
                cursor = (mod + 33) % 128;
            }
            return null;
        }

        /**
         * Calls executeAccept directly rather than through a dispatch step. The params cast needs
         * a String[], and any other array type throws ClassCastException.
         */
        @Override
        public final Object doInBackground(Object[] params) {
            cursor = (mod + 61) % 128;
            String[] stringParams = (String[]) params;
            VCSJobEventResult result = executeAccept();
            int i = cursor + 125;
            mod = i % 128;
            if (i % 2 == 0) {
                int trap = 67 / 0;
            }
            return result;
        }

        /**
         * Returns (0, 0, message) on success, a result built from any VCSException, or (-1, -2,
         * message) for any other Exception. When ENC_CARD_INFO is absent and no TermsAndConditions
         * object is stored, the failure becomes a VCSException with codes -1 and -6.
         */
        private VCSJobEventResult executeAccept() {
            try {
                mod = (cursor + 19) % 128;
                VCSException vcsException;
                // vcsPath breaks land on the VCSException log at the end. exceptionPath breaks
                // land on the general Exception log just before it.
                vcsPath: {
                    Exception exception;
                    exceptionPath: {
                        Object tsp;
                        Map cache;
                        try {
                            cache = ReflectionCache.methods;
                            Object method = cache.get(-1244749680);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 46,
                                        341 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (-16736849 - Color.rgb(0, 0, 0)))).getMethod("HstJsonField", null);
                                cache.put(-1244749680, method);
                            }
                            // The same static no-argument lookup as AcceptTaCTask, cached under
                            // the same key, so whichever task runs first resolves it for both.
                            tsp = ((Method) method).invoke(null, null);
                        } catch (Throwable thrown) {
                            try {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            } catch (VCSException caught) {
                                vcsException = caught;
                                break vcsPath;
                            } catch (Exception caught) {
                                exception = caught;
                                break exceptionPath;
                            }
                        }
                        String timestamp;
                        // The accepted block holds the two alternative calls. break accepted skips
                        // the TermsAndConditions check and the second call once the ENC_CARD_INFO
                        // call has returned.
                        accepted: {
                            TempArea tempArea;
                            TermsAndConditions tspData;
                            try {
                                VCSNative.includeIfNull();
                                VCSNative.HstJsonField();
                                // The timestamp is written to the temp area before either call is
                                // made, so it stays there even if the call fails. The same string
                                // is later recorded through AcceptTaCJob.dispatch.
                                timestamp = String.valueOf(System.currentTimeMillis());
                                tempArea = VCSContext.getInstance().tempArea();
                                int timeKeySeed = (android.os.Process.myTid() >> 22) + 1285254726;
                                byte timeKeyMask = (byte) TextUtils.getCapsMode("", 0, 0);
                                int timeKeyLength = -44 - ExpandableListView.getPackedPositionChild(0L);
                                short timeKeyShift = (short) (TextUtils.indexOf("", '0') + 1);
                                int timeKeyOffset = (ViewConfiguration.getPressedStateDuration() >> 16) - 1214108391;
                                Object[] timeKeyOut = new Object[1];
                                // Each temp-area key is decoded from five arguments built from
                                // constants and platform queries, then interned before use.
                                decodeString(timeKeySeed, timeKeyMask, timeKeyLength, timeKeyShift, timeKeyOffset,
                                        timeKeyOut);
                                tempArea.putString(((String) timeKeyOut[0]).intern(), timestamp);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int dataKeySeed = 1285254716 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                byte dataKeyMask = (byte) Gravity.getAbsoluteGravity(0, 0);
                                int dataKeyLength = -59 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                short dataKeyShift = (short) TextUtils.getCapsMode("", 0, 0);
                                int dataKeyOffset = -1214108319 - AndroidCharacter.getMirror('0');
                                Object[] dataKeyOut = new Object[1];
                                decodeString(dataKeySeed, dataKeyMask, dataKeyLength, dataKeyShift, dataKeyOffset,
                                        dataKeyOut);
                                tspData = (TermsAndConditions) tempArea.get(((String) dataKeyOut[0])
                                        .intern());
                                // A non-null ENC_CARD_INFO selects the five-argument message call
                                // with that string and skips the TermsAndConditions check. A null
                                // value leads to the includeIfNull call with the stored
                                // TermsAndConditions object.
                                String encCardInfo = tempArea.getString("ENC_CARD_INFO");
                                if (encCardInfo != null) {
                                    Context context = (Context) ContextProvider.dispatch(new Object[0],
                                            1080716902, -1080716902, (int) System.currentTimeMillis());
                                    int idKeySeed = 1285254727 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte idKeyMask = (byte) TextUtils.getCapsMode("", 0, 0);
                                    int idKeyLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 53;
                                    short idKeyShift = (short) (-1 - TextUtils.lastIndexOf("", '0'));
                                    int idKeyOffset = -1214108359 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    Object[] idKeyOut = new Object[1];
                                    decodeString(idKeySeed, idKeyMask, idKeyLength, idKeyShift, idKeyOffset, idKeyOut);
                                    // An id and a value stored earlier in the temp area are read
                                    // under their decoded keys. getLong and getString results are
                                    // passed on without checks.
                                    long storedId = tempArea.getLong(((String) idKeyOut[0]).intern());
                                    int valueKeySeed = View.MeasureSpec.getMode(0) + 1285254727;
                                    byte valueKeyMask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    int valueKeyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) - 46;
                                    short valueKeyShift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int valueKeyOffset = -1214108344
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    Object[] valueKeyOut = new Object[1];
                                    decodeString(valueKeySeed, valueKeyMask, valueKeyLength, valueKeyShift,
                                            valueKeyOffset, valueKeyOut);
                                    String storedValue = tempArea.getString(((String) valueKeyOut[0]).intern());
                                    long tokenId = this.tokenId;
                                    try {
                                        // The argument order must match parameterTypes below:
                                        // Context, stored id, stored value, tokenId and the
                                        // ENC_CARD_INFO string.
                                        Object[] callArgs = new Object[5];
                                        callArgs[4] = encCardInfo;
                                        callArgs[3] = tokenId;
                                        callArgs[2] = storedValue;
                                        callArgs[1] = storedId;
                                        callArgs[0] = context;
                                        Object method = cache.get(-455491352);
                                        if (method == null) {
                                            int classIndex = TextUtils.indexOf("", '0', 0) + 47;
                                            int classOffset = 341 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            float frictionCheck = ViewConfiguration.getScrollFriction();
                                            Class target = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                                    (char) (40368
                                                    - (frictionCheck > 0.0F ? 1 : frictionCheck == 0.0F ? 0 : -1)));
                                            Class[] parameterTypes = new Class[5];
                                            parameterTypes[0] = Context.class;
                                            parameterTypes[1] = long.class;
                                            parameterTypes[2] = String.class;
                                            parameterTypes[3] = long.class;
                                            parameterTypes[4] = String.class;
                                            method = target.getMethod("message", parameterTypes);
                                            cache.put(-455491352, method);
                                        }
                                        ((Method) method).invoke(tsp, callArgs);
                                        break accepted;
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                }
                                // Without ENC_CARD_INFO, the stored TermsAndConditions object is
                                // required. When it is missing, the failure is logged and raised
                                // with codes -1 and -6, which the catch below turns into the
                                // VCSException result.
                                if (tspData == null) {
                                    AppLogger.log(new Object[]{AcceptTaCJob.getClassName(),
                                            "AcceptTaCJobExecutor- Invalid flow for MDES, information"}, -1096424882,
                                            1096424883, (int) System.currentTimeMillis());
                                    throw new VCSException(-1, -6,
                                            "Invalid flow for MDES, information not available to execute command");
                                }
                            } catch (VCSException caught) {
                                vcsException = caught;
                                break vcsPath;
                            } catch (Exception caught) {
                                exception = caught;
                                break exceptionPath;
                            }
                            cursor = (mod + 87) % 128;
                            // Second path: the stored id and value are read again under freshly
                            // decoded keys, because the reads in the first path happen only when
                            // ENC_CARD_INFO is set.
                            try {
                                Context context = (Context) ContextProvider.dispatch(new Object[0],
                                        1080716902, -1080716902, (int) System.currentTimeMillis());
                                int idKeySeed = 1285254727 - View.MeasureSpec.getSize(0);
                                byte idKeyMask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                int idKeyLength = TextUtils.lastIndexOf("", '0') - 52;
                                short idKeyShift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
                                int idKeyOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1214108359;
                                Object[] idKeyOut = new Object[1];
                                decodeString(idKeySeed, idKeyMask, idKeyLength, idKeyShift, idKeyOffset, idKeyOut);
                                long storedId = tempArea.getLong(((String) idKeyOut[0]).intern());
                                int valueKeySeed = 1285254726 - TextUtils.indexOf("", '0', 0);
                                byte valueKeyMask = (byte) Color.blue(0);
                                int valueKeyLength = -46 - View.combineMeasuredStates(0, 0);
                                short valueKeyShift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int valueKeyOffset = -1214108346 - ExpandableListView.getPackedPositionChild(0L);
                                Object[] valueKeyOut = new Object[1];
                                decodeString(valueKeySeed, valueKeyMask, valueKeyLength, valueKeyShift,
                                        valueKeyOffset, valueKeyOut);
                                String storedValue = tempArea.getString(((String) valueKeyOut[0]).intern());
                                long tokenId = this.tokenId;
                                try {
                                    Object[] callArgs = new Object[5];
                                    // Same layout as the message call, except that the last
                                    // argument is the TermsAndConditions object instead of the
                                    // ENC_CARD_INFO string.
                                    callArgs[4] = tspData;
                                    callArgs[3] = tokenId;
                                    callArgs[2] = storedValue;
                                    callArgs[1] = storedId;
                                    callArgs[0] = context;
                                    Object method = cache.get(1782338679);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass(46
                                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                View.resolveSizeAndState(0, 0, 0) + 341,
                                                (char) (TextUtils.indexOf("", "", 0) + 40367));
                                        Class[] parameterTypes = new Class[5];
                                        parameterTypes[0] = Context.class;
                                        parameterTypes[1] = long.class;
                                        parameterTypes[2] = String.class;
                                        parameterTypes[3] = long.class;
                                        parameterTypes[4] = TermsAndConditions.class;
                                        method = target.getMethod("includeIfNull", parameterTypes);
                                        cache.put(1782338679, method);
                                    }
                                    ((Method) method).invoke(tsp, callArgs);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            } catch (VCSException caught) {
                                vcsException = caught;
                                break vcsPath;
                            } catch (Exception caught) {
                                exception = caught;
                                break exceptionPath;
                            }
                        }
                        try {
                            if (false) {
                                throw (VCSException) null;
                            }
                            // Both paths reach this point. The timestamp is recorded under
                            // tokenId, because this job has no stored card data to take a card id
                            // from.
                            AcceptTaCJob.dispatch(new Object[]{Long.valueOf(this.tokenId), timestamp}, -733557509,
                                    733557509, (int) System.currentTimeMillis());
                            int resultSeed = Color.green(0) + 1285254732;
                            byte resultMask = (byte) ExpandableListView.getPackedPositionType(0L);
                            int resultLength = -62 - TextUtils.indexOf("", '0', 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            short resultShift = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int resultOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                    - 1214108324;
                            Object[] resultOut = new Object[1];
                            decodeString(resultSeed, resultMask, resultLength, resultShift, resultOffset, resultOut);
                            // The success message is decoded at run time and interned. The codes 0
                            // and 0 match the other tasks.
                            String successMessage = ((String) resultOut[0]).intern();
                            return new VCSJobEventResult(0, 0, successMessage);
                        } catch (VCSException caught) {
                            vcsException = caught;
                            break vcsPath;
                        } catch (Exception caught) {
                            exception = caught;
                        }
                    }
                    // Reached by any Exception that is not a VCSException. The last catch above
                    // needs no break, because the exceptionPath block ends right after it.
                    AppLogger.error(AcceptTaCJob.getClassName(),
                            "AcceptTaCJobExecutor-Java Exception", exception);
                    String errorMessage = androidx.datastore.preferences.core.a_2.r(exception,
                            new StringBuilder("Exception: "));
                    return new VCSJobEventResult(-1, -2, errorMessage);
                }
                // Every VCSException break ends here, and its codes reach the listener through the
                // result built from it.
                AppLogger.error(AcceptTaCJob.getClassName(), "AcceptTaCJobExecutor-VCSException",
                        vcsException);
                return new VCSJobEventResult(vcsException);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Casts its argument to VCSJobEventResult, the type doInBackground returns, and forwards
         * it to notifyResult.
         */
        @Override
        public final void onPostExecute(Object result) {
            int i = cursor + 107;
            mod = i % 128;
            int parity = i % 2;
            notifyResult((VCSJobEventResult) result);
            if (parity == 0) {
                throw null;
            }
        }

        /**
         * Routes through dispatchPreExecute with this task at args[0]. The ints are ignored there.
         */
        @Override
        public final void onPreExecute() {
            dispatchPreExecute(new Object[]{this}, 507296043, -507296043, System.identityHashCode(this));
        }

        /**
         * Only stores its arguments. The temp-area checks happen later in executeAccept.
         */
        public PendingAcceptTaCTask(long tokenId, VCSJobEvents events) {
            this.tokenId = tokenId;
            this.events = events;
        }

        /** Decodes an obfuscated string into out[0]. */
        private static void decodeString(int seed, byte mask, int lengthKey, short shift, int offset, Object[] out) {
            // Builds a string one char at a time in builder. A reflective two-int call on
            // lengthKey and decodeBase gives the char count, and a result of -1 means the count is
            // read from decodeBytes or keyShorts instead. The first char comes from a reflective
            // call that also receives builder. Each later char is the previous char plus ((raw +
            // shift) XOR mask), with raw read from the table moving downward from state.position.
            // A count of zero or less gives an empty string.
            try {
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int base = decodeBase;
                Throwable error;
                decode: {
                    int charCount;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = base;
                        callArgs[0] = lengthKey;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-936912679);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0)
                                    + 50, TextUtils.indexOf("", "", 0) + 1420,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38684));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = target.getMethod(methodName, parameterTypes);
                            cache.put(-936912679, method);
                        }
                        charCount = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    int flag;
                    // flag is 1 only for the -1 count. It also adds one to the starting position
                    // below.
                    if (charCount == -1) {
                        counterPrimary = (counterSecondary + 69) % 128;
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                    if (flag != 0) {
                        int check = counterPrimary + 113;
                        counterSecondary = check % 128;
                        byte[] bytes;
                        copied: {
                            if (check % 2 == 0) {
                                bytes = decodeBytes;
                                int trap = 97 / 0;
                                // The bytes are mapped through a cached reflective byte function
                                // only when decodeBytes is set. A null table leaves bytes null,
                                // and the count is then taken from keyShorts.
                                if (bytes == null) {
                                    break copied;
                                }
                            } else {
                                bytes = decodeBytes;
                                if (bytes == null) {
                                    break copied;
                                }
                            }
                            int length = bytes.length;
                            byte[] mapped = new byte[length];
                            int index = 0;
                            while (index < length) {
                                counterPrimary = (counterSecondary + 73) % 128;
                                byte current = bytes[index];
                                byte byteValue;
                                try {
                                    Object[] callArgs = {(int) current};
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(2006288069);
                                    if (method == null) {
                                        int classIndex = 54 - TextUtils.indexOf("", "");
                                        int classOffset = 2338 - (ViewConfiguration.getEdgeSlop() >> 16);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class target = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                                (char) (1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                        byte first = (byte) 0;
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, (byte) (first | 7), first, nameOut);
                                        method = target.getMethod((String) nameOut[0], int.class);
                                        cache.put(2006288069, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mapped[index] = byteValue;
                                index++;
                                counterSecondary = (counterPrimary + 47) % 128;
                            }
                            counterSecondary = (counterPrimary + 35) % 128;
                            bytes = mapped;
                        }
                        if (bytes != null) {
                            byte[] table = decodeBytes;
                            int tableOffset = decodeOffset;
                            int tableIndex;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = tableOffset;
                                callArgs[0] = offset;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-936912679);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass(50
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            1420 - ExpandableListView.getPackedPositionType(0L),
                                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38683));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = target.getMethod(methodName, parameterTypes);
                                    cache.put(-936912679, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // tableIndex comes from the second call with offset and decodeOffset
                            // and picks the table byte. The count is that byte unmasked plus the
                            // unmasked decodeBase, narrowed to byte, so it lies in -128..127.
                            charCount = (byte) ((byte) (int) (table[tableIndex] ^ 0x5b63cebedc5d857cL)
                                    + (int) (decodeBase ^ 0x5b63cebedc5d857cL));
                        } else {
                            // Without a byte table, the count comes from keyShorts at offset plus
                            // the unmasked decodeOffset and is narrowed to short.
                            charCount = (short) ((short) (int) (keyShorts[offset
                                    + (int) (decodeOffset ^ 0x5b63cebedc5d857cL)] ^ 0x5b63cebedc5d857cL)
                                    + (int) (decodeBase ^ 0x5b63cebedc5d857cL));
                        }
                    }
                    if (charCount > 0) {
                        counterPrimary = (counterSecondary + 15) % 128;
                        // state.position starts at offset + charCount - 2 plus the unmasked
                        // decodeOffset and flag. It is decremented for each char, so the table is
                        // read backward.
                        state.position = offset + charCount - 2 + (int) (decodeOffset ^ 0x5b63cebedc5d857cL) + flag;
                        int seedValue = decodeSeed;
                        Object appended;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = builder;
                            callArgs[2] = seedValue;
                            callArgs[1] = seed;
                            callArgs[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(288284007);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(40
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 1884,
                                        (char) (27122 - View.resolveSizeAndState(0, 0, 0)));
                                byte nameLength = (byte) keyBytes.length;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) 0, nameLength, (byte) (nameLength - 4), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                parameterTypes[0] = Object.class;
                                parameterTypes[2] = parameterTypes[1] = int.class;
                                parameterTypes[3] = Object.class;
                                method = target.getMethod(methodName, parameterTypes);
                                cache.put(288284007, method);
                            }
                            appended = ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;
                        byte[] table = decodeBytes;
                        if (table != null) {
                            int length = table.length;
                            byte[] unmasked = new byte[length];
                            for (int index = 0; index < length; index++) {
                                unmasked[index] = (byte) (int) (table[index] ^ 0x5b63cebedc5d857cL);
                            }
                            table = unmasked;
                        }
                        // useBytes depends only on whether decodeBytes is set. The unmasked copy
                        // in table is not read by the loop, which unmasks each entry as it goes.
                        int useBytes = table != null ? 1 : 0;
                        state.count = 1;
                        while (state.count < charCount) {
                            counterSecondary = (counterPrimary + 87) % 128;
                            if (useBytes != 0) {
                                byte raw = (byte) (int) (decodeBytes[state.position--] ^ 0x5b63cebedc5d857cL);
                                // Example: previous a (97) with raw + shift equal to 3 and mask 0
                                // gives 100, which is d. The sum is cast to char, so it wraps
                                // modulo 65536.
                                state.current = (char) (state.previous + ((byte) (raw + shift) ^ mask));
                            } else {
                                short raw = (short) (int) (keyShorts[state.position--] ^ 0x5b63cebedc5d857cL);
                                state.current = (char) (state.previous + ((short) (raw + shift) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // The string is stored even when the count was not positive, in which case it
                    // is empty.
                    out[0] = builder.toString();
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /** Builds a method name from {@link #keyBytes} into out[0]. */
        private static void decodeName(int lengthSeed, byte base, byte offsetSeed, Object[] out) {
            // Produces 1 - 2*lengthSeed chars. The first is base + 66, and each later one
            // subtracts the next keyBytes entry, starting at index 4 - 4*offsetSeed. The loop
            // stops when index reaches last, which is -2*lengthSeed. lengthSeed 0 gives one char
            // and -2 gives five. A positive lengthSeed throws NegativeArraySizeException.
            int value = base + 66;
            int keyIndex = 3 - offsetSeed * 4;
            int doubled = lengthSeed * 2;
            byte[] key = keyBytes;
            byte[] bytes = new byte[1 - doubled];
            int last = 0 - doubled;
            int index;
            if (key == null) {
                index = 0;
                value = keyIndex + -last;
            } else {
                index = 0;
            }
            while (true) {
                keyIndex++;
                bytes[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                value += -key[keyIndex];
            }
        }

        /**
         * Delivers the result to the listener's onPostExecute. With no listener, the result is
         * dropped.
         */
        private void notifyResult(VCSJobEventResult result) {
            mod = (cursor + 91) % 128;
            VCSJobEvents listener = this.events;
            if (listener != null) {
                listener.onPostExecute(result);
                cursor = (mod + 23) % 128;
            }
        }

        /**
         * Called from the static block, before any decodeName call reads the table.
         */
        public static void initKeyBytes() {
            keyBytes = new byte[]{};
            keyOffset = 110;
        }

        /** Rethrows any throwable without declaring it. */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Reports success for a card that acceptIfEligible handled locally. In the background it calls
     * getTokenRequestors.HstJsonField with 3000 and returns (0, 0, message). No acceptance call is
     * made here.
     */
    public static final class DelayedResultTask extends BackgroundTask {
        private static byte[] keyBytes = null;
        private static int keyOffset;
        private static int counterPrimary;
        private static int counterSecondary;
        private static int cursor;
        private static int mod;
        private static long keyLong;
        private final VCSJobEvents events;

        static {
            // keyOffset is set to 0 here and then replaced by initKeyBytes. decodeName reads the
            // later value through keyOffset & 5.
            keyOffset = 0;
            initKeyBytes();
            counterPrimary = 0;
            counterSecondary = 1;
            cursor = 0;
            mod = 1;
            // XORed with 0xfe848442065c2f4 before it is mixed into each value in decodeString.
            keyLong = -8939279651430974358L;
        }

        /**
         * args[0] must be the task and args[1] a Void[], or the cast throws ClassCastException.
         * The work itself is the static waitForResult, so no task field is read.
         */
        private static Object dispatchExecute(Object[] args) {
            DelayedResultTask task = (DelayedResultTask) args[0];
            Object[] params = (Object[]) args[1];
            cursor = (mod + 41) % 128;
            Void[] voidParams = (Void[]) params;
            VCSJobEventResult result = waitForResult();
            int i = cursor + 115;
            mod = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * Casts its argument to VCSJobEventResult, the type doInBackground returns, and forwards
         * it to notifyResult.
         */
        @Override
        public final void onPostExecute(Object result) {
            cursor = (mod + 59) % 128;
            notifyResult((VCSJobEventResult) result);
            int i = cursor + 9;
            mod = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        /**
         * Delivers the result to the listener's onPostExecute. A null listener returns without
         * doing anything.
         */
        private void notifyResult(VCSJobEventResult result) {
            int i = cursor + 97;
            int modValue = i % 128;
            mod = modValue;
            if (i % 2 == 0) {
                VCSJobEvents listener = events;
                int trap = 86 / 0;
                if (listener == null) {
                    return;
                }
            } else if (events == null) {
                return;
            }
            modValue += 63;
            cursor = modValue % 128;
            events.onPostExecute(result);
        }

        /**
         * Forwards the start of the task to the listener when one is set.
         */
        @Override
        public final void onPreExecute() {
            int i = (mod + 81) % 128;
            cursor = i;
            VCSJobEvents listener = events;
            if (listener != null) {
                i += 93;
                mod = i % 128;
                listener.onPreExecute();
            }
        }

        /**
         * Only stores the listener. acceptIfEligible builds this task with the outer job's events.
         */
        public DelayedResultTask(VCSJobEvents events) {
            this.events = events;
        }

        /** The int arguments are not used. */
        public static Object dispatch(Object[] args, int key, int check, int seed) {
            // Every call ends in dispatchExecute, so args must hold the task at index 0 and its
            // params at index 1.
            return dispatchExecute(args);
        }

        /** Decodes an obfuscated string into out[0]. */
        private static void decodeString(int seed, String data, Object[] out) {
            // Works in two passes over the input. The first pass turns each char into a long
            // through a cached three-argument reflective function, XORs it with the derived
            // constant, and moves state along through a second reflective call. The second pass
            // narrows each long to a char. Neither loop increments state.index itself; each
            // depends on the reflective call made with state.
            try {
                char[] chars = (char[]) (data != null ? data.toCharArray() : data);
                CharCipherState state = new CharCipherState();
                state.seed = seed;
                int length = chars.length;
                long[] values = new long[length];
                state.index = 0;
                Throwable error;
                while (true) {
                    int index = state.index;
                    if (index >= chars.length) {
                        // Second pass: each long is narrowed to its low 16 bits, in the same order
                        // the first pass produced them.
                        char[] decoded = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= chars.length) {
                                out[0] = new String(decoded);
                                return;
                            }
                            int check = counterSecondary + 47;
                            counterPrimary = check % 128;
                            if (check % 2 != 0) {
                                decoded[position] = (char) (int) values[position];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(-1512114301);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class target = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                                : minVolume == 0.0F ? 0 : -1) + 41,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1755,
                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                                        byte first = (byte) (keyOffset & 5);
                                        byte second = (byte) (first - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(-1512114301, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                throw null;
                            }
                            decoded[position] = (char) (int) values[position];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1512114301);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int classIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40;
                                    int classOffset = View.MeasureSpec.getSize(0) + 1756;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class target = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1));
                                    byte first = (byte) (keyOffset & 5);
                                    byte second = (byte) (first - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-1512114301, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        break;
                    }
                    counterSecondary = (counterPrimary + 97) % 128;
                    char current = chars[index];
                    Map cache;
                    long longValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = state;
                        callArgs[1] = state;
                        callArgs[0] = (int) current;
                        cache = ReflectionCache.methods;
                        Object method = cache.get(1681405788);
                        if (method == null) {
                            int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 35;
                            int classOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1849;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class target = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = target.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            cache.put(1681405788, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // values keeps the full long so that narrowing to char happens only once, in
                    // the second pass.
                    values[index] = longValue ^ (keyLong ^ 0xfe848442065c2f4L);
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = cache.get(-1512114301);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class target = (Class) ReflectionCache.loadClass(42
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    ExpandableListView.getPackedPositionGroup(0L) + 1756,
                                    (char) View.MeasureSpec.getSize(0));
                            byte first = (byte) (keyOffset & 5);
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-1512114301, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                // Reached only through one of the breaks above. It rethrows the callee's own
                // exception when a cause exists.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /** Builds a method name from {@link #keyBytes} into out[0]. */
        private static void decodeName(short base, int offsetSeed, short lengthSeed, Object[] out) {
            // Produces 1 - 4*lengthSeed chars. The first is 4*base + 113, and each later one
            // subtracts the next keyBytes entry, starting at index 2*offsetSeed + 4. lengthSeed 0
            // gives one char and -1 gives five. A positive lengthSeed makes the length negative
            // and throws NegativeArraySizeException.
            byte[] key = keyBytes;
            int scaled = lengthSeed * 4;
            int value = base * 4 + 113;
            int keyIndex = offsetSeed * 2 + 4;
            byte[] bytes = new byte[1 - scaled];
            int last = 0 - scaled;
            int index;
            if (key == null) {
                keyIndex++;
                value = -value + last;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                byte delta = key[keyIndex];
                keyIndex++;
                value = -delta + value;
            }
        }

        /**
         * Calls getTokenRequestors.HstJsonField with 3000L before building the result. The result
         * is always codes 0 and 0 with a message decoded at run time and interned.
         */
        private static VCSJobEventResult waitForResult() {
            getTokenRequestors.HstJsonField(3000L);
            int seed = KeyEvent.keyCodeFromString("") + 18787;
            Object[] messageOut = new Object[1];
            decodeString(seed, "", messageOut);
            String successMessage = ((String) messageOut[0]).intern();
            VCSJobEventResult result = new VCSJobEventResult(0, 0, successMessage);
            int i = cursor + 93;
            mod = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * Called from the static block, so the table and offset are set before decodeName runs.
         */
        public static void initKeyBytes() {
            keyBytes = new byte[]{};
            keyOffset = 115;
        }

        /**
         * Packs this task and its params for dispatchExecute. The three ints are ignored there.
         */
        @Override
        public final Object doInBackground(Object[] params) {
            return dispatch(new Object[]{this, params}, -1220387875, 1220387875, System.identityHashCode(this));
        }

        /** Rethrows any throwable without declaring it. */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is erased, so any throwable leaves unchanged and undeclared. The RuntimeException
            // return type lets callers write throw rethrow(x).
            throw (T) thrown;
        }
    }
}
