/*
 * Brings the SDK up for one financial institution code through execute, which returns 0 when it
 * finishes. A call made after VCSContext reports initialization only refreshes the stored code and
 * logs the stored wallet id. A first call starts the listener, the native layer and the reflective
 * preparation steps, enforces a permission check and a reinstall check, and starts the lifecycle
 * services. It then runs a registration flow that logs its own failures instead of throwing them,
 * and that hands off to CertificateRequestTask or RegistrationTask as chosen by
 * needsNewCertificate. Method lookups go through the shared ReflectionCache.methods map, which is
 * filled on first use. Failures from reflective calls are unwrapped to their cause and rethrown
 * unchecked through rethrow.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.DeviceProcessor;
import br.com.bravodex.vcs.DeviceChecker;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.info.AppInfo;
import br.com.bravodex.vcs.components.managers.IndexedRunnable;
import br.com.bravodex.vcs.components.managers.LifecycleManager;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.components.managers.VisaSdkManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.service.fcm.FcmListener;
import br.com.bravodex.vcs.service.ots.OnTerminateService;
import br.com.bravodex.vcs.service.qpm.QuickPaymentManager;
import br.com.bravodex.vcs.service.task.TaskInitializer;
import br.com.bravodex.vcs.service.task.TaskJobService;
import br.com.bravodex.vcs.service.task.TaskProcessor;
import br.com.bravodex.vcs.types.external.EventsReceiver;
import br.com.bravodex.vcs.types.external.VCSLogger;
import br.com.bravodex.vcs.types.internal.BackgroundTask;

import java.lang.reflect.Method;
import java.util.Map;

import org.bouncycastle.asn1.ASN1Set;

public class InitializeJob2 extends BaseJob {

    /**
     * Byte table that decodeName reads from; it is assigned only in initEncodedData, which the
     * static initializer calls before anything else runs.
     */
    private static byte[] encodedBytes;

    private static int encodedOffset;

    /**
     * Second argument of the reflective character-mixing call in decodeString; it is set by
     * initSessionKey during static initialization, so decodeString depends on that having run.
     */
    private static int sessionKey;

    // Counters driving the branch parity checks of the string decoder
    private static int codeIndex;

    /**
     * Receives (codeIndex + 115) % 128 and (codeIndex + 79) % 128 in decodeString's reversal pass;
     * the modulo keeps it within 0..127.
     */
    private static int codeCounter;

    // Counters driving the branch parity checks of this job
    private static int tempState;

    /**
     * tempState and prevState are updated from each other throughout the class, each time as
     * (other + constant) % 128, so both stay within 0..127 from their starting values of 0 and 1.
     */
    private static int prevState;

    /**
     * Fully qualified class name, assigned once in the static initializer; it tags every AppLogger
     * call here and, through getLogTag, the log line in RegistrationTask.
     */
    private static final String logTag;

    /**
     * Android context given by the caller; execute hands it to ContextProvider first, then reuses
     * it for quick payment and for the install date in the final log line.
     */
    private final Context context;

    /**
     * May be null; execute then skips storing the receiver's class name and registering it with
     * VCSContext.
     */
    private final EventsReceiver eventReceiver;

    /**
     * Written to SettingsManager on both execute paths and included in the first log line, where
     * string concatenation turns a null value into the text null.
     */
    private final String financialInstitutionCode;

    /**
     * Null when the three-argument constructor is used, which makes execute skip the logger setup
     * step entirely.
     */
    private final VCSLogger logger;

    static {
        // Runs first so that encodedBytes exists before any decodeName call; the counters and the
        // session key follow.
        initEncodedData();
        codeIndex = 0;
        codeCounter = 1;
        tempState = 0;
        prevState = 1;
        // decodeString mixes every character with sessionKey, so the key must be set before
        // execute can decode any settings key.
        initSessionKey();
        logTag = InitializeJob2.class.getName();
        int step = tempState + 41;
        prevState = step % 128;
        if (step % 2 == 0) {
            int trap = 16 / 0;
        }
    }

    /**
     * Leaves logger null, so execute stores no logger name and installs no VCSLogger.
     */
    public InitializeJob2(final Context context,
                          final EventsReceiver eventReceiver,
                          final String financialInstitutionCode) {
        this.context = context;
        this.eventReceiver = eventReceiver;
        this.financialInstitutionCode = financialInstitutionCode;
        this.logger = null;
    }

    /**
     * Runs a CardholderNameJob synchronously on the calling thread and discards its result; the
     * args array is not read, and a normal return yields null.
     */
    private static Object executeCardholderName(Object[] args) {
        new CardholderNameJob().execute();
        // prevState becomes (tempState + 11) % 128 only after the job has run.
        int step = tempState + 11;
        prevState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Public entry that only forwards to logSessionAvailability, which logs one of two
     * availability lines.
     */
    public static void logSessionState() {
        logSessionAvailability();
    }

    /**
     * The two tokens and the seed are ignored; the call simply reaches executeCardholderName,
     * which is how execute and runSessionSetup start the cardholder name job.
     */
    public static Object runCardholderName(Object[] args, int token1, int token2, int seed) {
        return executeCardholderName(args);
    }

    /**
     * Decodes an obfuscated string into {@code out[0]}, rotating and optionally reversing the result.
     */
    private static void decodeString(boolean reverse, int rotation, int offset, int length, String encoded,
                                     Object[] out) {
        // Works in three passes over a buffer of the given length. First, each input char is
        // shifted by offset and passed with sessionKey to a reflectively loaded static method.
        // Next, the buffer is rotated left when rotation is positive. Last, it is optionally
        // copied in reverse order. A failure in any reflective call leaves the loop with error set
        // and is rethrown unwrapped.
        try {
            // A null encoded string passes this point; source is dereferenced only while index is
            // below length.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // Each pass resets state.index to 0 and never increments it directly; progress depends
            // on the reflective call that receives state as both of its arguments.
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            decode:
            while (true) {
                int index = state.index;
                // Once every char has been processed, the post-passes run a single time, because
                // this branch either returns or fails.
                if (index >= length) {
                    // Rotates left by rotation. For length 5 and rotation 2, the buffer abcde is
                    // copied, copy[0..2) lands at result[3..5) and copy[2..5) lands at
                    // result[0..3), giving cdeab. A rotation larger than length makes arraycopy
                    // throw, and that exception is rethrown.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int head = state.rotation;
                        System.arraycopy(copy, 0, result, length - head, head);
                        int tail = state.rotation;
                        System.arraycopy(copy, tail, result, 0, length - tail);
                    }
                    // Fills a new array of the same length position by position; in the odd-parity
                    // branch, reversed[position] takes result[length - position - 1], so abc
                    // becomes cba.
                    if (reverse) {
                        int step = codeIndex + 115;
                        codeCounter = step % 128;
                        char[] reversed;
                        if (step % 2 == 0) {
                            reversed = new char[length];
                        } else {
                            reversed = new char[length];
                        }
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            // The branch depends only on codeIndex, which this method reads but
                            // never writes.
                            int parity = codeIndex + 79;
                            codeCounter = parity % 128;
                            if (parity % 2 == 0) {
                                reversed[position] = result[0];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Map methods = ReflectionCache.methods;
                                    // Looked up under a fixed integer key in the shared cache; the
                                    // first miss loads the class and decodes the method name, and
                                    // later calls reuse the stored Method.
                                    Object method = methods.get(596256346);
                                    if (method == null) {
                                        // These Android calls feed fixed arithmetic into the
                                        // lookup arguments, whose results go straight to
                                        // ReflectionCache.loadClass.
                                        int classId = 35 - ImageFormat.getBitsPerPixel(0);
                                        int classOffset = ExpandableListView.getPackedPositionType(0L) + 2439;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class cls = (Class) ReflectionCache.loadClass(classId, classOffset,
                                                (char) (1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                        byte first = (byte) -1;
                                        byte second = (byte) -first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second - 1), name);
                                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                                        methods.put(596256346, method);
                                    }
                                    // Advances the decode position
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    // The labelled break skips the remaining passes and reaches
                                    // the unwrap-and-rethrow code after the loop.
                                    error = e;
                                    break decode;
                                }
                            } else {
                                reversed[position] = result[length - position - 1];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Map methods = ReflectionCache.methods;
                                    Object method = methods.get(596256346);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                                "", 0) + 36, View.MeasureSpec.getMode(0) + 2439,
                                                (char) View.MeasureSpec.getSize(0));
                                        byte first = (byte) -1;
                                        byte second = (byte) -first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second - 1), name);
                                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                                        methods.put(596256346, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Adds offset to the source char in char arithmetic, so the sum wraps within 16
                // bits; the source char is kept in state.current before the mixing call replaces
                // the slot.
                char decoded = result[index] = (char) (offset + (state.current = source[index]));
                int key = sessionKey;
                Map methods;
                char charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = key;
                    // The shifted char travels as an int alongside sessionKey; the method resolved
                    // below takes two ints and its result is cast to Character.
                    callArgs[0] = (int) decoded;
                    methods = ReflectionCache.methods;
                    Object method = methods.get(685802674);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(42 - Color.blue(0),
                                TextUtils.lastIndexOf("", '0') + 2710, (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = cls.getMethod(methodName, parameterTypes);
                        methods.put(685802674, method);
                    }
                    // Mixes the shifted char with the session key
                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    // A plain break leaves the outer loop with error set, the same exit that the
                    // labelled breaks use.
                    break;
                }
                // The mixed value overwrites the shifted char written above, so only the mixed
                // value survives in the buffer.
                result[index] = charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = methods.get(596256346);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(36 - View.resolveSize(0, 0),
                                2439 - Gravity.getAbsoluteGravity(0, 0), (char) (TextUtils.indexOf("", '0') + 1));
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(596256346, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // continue returns to the length check with the cursor advanced; reaching the
                    // break below means the cursor call failed.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflective invoke wraps target failures, so the cause is thrown when present and the
            // raw error is thrown otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the shared log tag for nested classes such as RegistrationTask, advancing tempState
     * from prevState as it does so.
     */
    public static String getLogTag() {
        int step = prevState + 37;
        tempState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return logTag;
    }

    /**
     * Fixes the key that is mixed into every decoded character; the static initializer calls this
     * before any decode runs.
     */
    public static void initSessionKey() {
        sessionKey = 595977703;
    }

    /**
     * Full constructor; a non-null logger is later registered with VCSContext, and its class name
     * is stored in settings.
     */
    public InitializeJob2(final Context context,
                          final EventsReceiver eventReceiver,
                          final String financialInstitutionCode,
                          final VCSLogger logger) {
        this.context = context;
        this.eventReceiver = eventReceiver;
        this.financialInstitutionCode = financialInstitutionCode;
        this.logger = logger;
    }

    /**
     * Has the same effect as the matching call in execute: it starts the cardholder name job
     * through runCardholderName, whose fixed tokens and time-based seed are ignored.
     */
    private static void runSessionSetup() {
        runCardholderName(new Object[0], 853652560, -853652560, (int) System.currentTimeMillis());
    }

    /**
     * Decodes a reflective method name from {@link #encodedBytes} into {@code out[0]}.
     */
    private static void decodeName(int start, byte seed, short lengthFactor, Object[] out) {
        // Builds a name of 1 - 4 * lengthFactor bytes. The first byte is seed * 7 + 97, and each
        // later byte is the previous one minus the next table entry, read from index start + 5
        // onward. With lengthFactor -1 the buffer holds five bytes, and the loop reads four table
        // entries and stops after writing index 4.
        byte[] source = encodedBytes;
        int scaled = lengthFactor * 4;
        int position = start + 4;
        int current = seed * 7 + 97;
        byte[] decoded = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // With no table, the starting value is replaced by last - current; a single-byte name,
        // from lengthFactor 0, then completes without reading the table.
        if (source == null) {
            current = -current + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) current;
            // index reaches last exactly at the final slot, because last equals the buffer length
            // minus one.
            if (index == last) {
                // The hibyte constructor maps each byte to a char with a high byte of 0, so
                // negative bytes become chars 0x80 to 0xFF.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            index++;
            current = -delta + current;
        }
    }

    /**
     * Installs the byte table that decodeName reads and sets encodedOffset; the static initializer
     * calls it once.
     */
    public static void initEncodedData() {
        encodedBytes = new byte[]{};
        encodedOffset = 77;
    }

    /**
     * The Boolean passed to VisaSdkManager.dispatch is TRUE for an odd step and FALSE for an even
     * one. The returned Boolean picks which availability line is logged, and prevState is updated
     * only on the unavailable path.
     */
    private static void logSessionAvailability() {
        int step = prevState + 23;
        tempState = step % 128;
        if (step % 2 != 0
                ? ((Boolean) VisaSdkManager.dispatch(new Object[]{Boolean.TRUE},
                -1150421604, 1150421608, (int) System.currentTimeMillis())).booleanValue()
                : ((Boolean) VisaSdkManager.dispatch(new Object[]{Boolean.FALSE},
                -1150421604, 1150421608, (int) System.currentTimeMillis())).booleanValue()) {
            AppLogger.info(logTag, "Visa SDK Session is Available");
            return;
        }
        AppLogger.info(logTag, "Visa SDK Session is Unavailable");
        prevState = (tempState + 55) % 128;
    }

    private static void checkDependencies() {
        prevState = (tempState + 19) % 128;
        try {
            // The unreachable throw lets the catch clause for the checked ClassNotFoundException
            // compile, since Java rejects catching a checked exception that the try body cannot
            // throw.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Touching ASN1Set fails when the BouncyCastle dependency is missing
            Object probe = ASN1Set.getInstance(null);
        } catch (ClassNotFoundException e) {
            // Both caught failure paths only log and return, so a caught dependency problem does
            // not stop initialization.
            AppLogger.log(logTag, "Couldn't find BouncyCastle dependency. This will probably result in errors on the SDK.");
            return;
        } catch (Exception e) {
            AppLogger.error(logTag, "Unexpected error when verifying dependencies: " + e.getMessage(), e);
            return;
        }
        int step = tempState + 7;
        prevState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    private static void startWorkerThread() {
        // The thread is started and not joined, so execute can return 0 while IndexedRunnable(1)
        // is still running.
        new Thread(new IndexedRunnable(1)).start();
        prevState = (tempState + 47) % 128;
    }

    /**
     * Chooses between a certificate request and plain registration. An unregistered wallet yields
     * false at once; otherwise a singleton is fetched reflectively, and a boolean method on it
     * gives the answer.
     */
    private static boolean needsNewCertificate() {
        try {
            tempState = (prevState + 21) % 128;
            if (!VCSContext.getInstance().isRegistered()) {
                prevState = (tempState + 7) % 128;
                return false;
            }
            boolean booleanValue;
            try {
                Map methods = ReflectionCache.methods;
                // execute uses the same cache key and method name, so whichever call runs first
                // fills the entry for the other.
                Object getInstance = methods.get(-1244749680);
                if (getInstance == null) {
                    getInstance = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 46,
                            View.combineMeasuredStates(0, 0) + 341, (char) (40367 - (android.os.Process.myTid() >> 22))))
                            .getMethod("HstJsonField", null);
                    methods.put(-1244749680, getInstance);
                }
                // The static getter is invoked with no receiver; its result becomes the receiver
                // of the boolean method resolved next.
                Object instance = ((Method) getInstance).invoke(null, null);
                Object check = methods.get(-358803698);
                if (check == null) {
                    check = ((Class) ReflectionCache.loadClass(46 - Drawable.resolveOpacity(0, 0),
                            341 - (android.os.Process.myTid() >> 22), (char) (40367 - KeyEvent.getDeadChar(0, 0))))
                            .getMethod("value", null);
                    methods.put(-358803698, check);
                }
                // Unboxing means a null reflective result would raise NullPointerException, which
                // the outer catch rethrows.
                booleanValue = (Boolean) ((Method) check).invoke(instance, null);
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException so that callers see the original failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int step = tempState + 107;
            prevState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return booleanValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int execute() {
        // Returns 0 on both paths that finish. A failed permission or reinstall check throws
        // VCSException, and reflective failures outside the registration flow are unwrapped and
        // rethrown unchecked. Failures inside the registration flow are only logged, and
        // initialization still completes.
        try {
            ContextProvider.dispatch(new Object[]{context}, 387960749, -387960748,
                    (int) System.currentTimeMillis());

            AppLogger.log(logTag, "Initializing FinancialInstitutionCode: [" + financialInstitutionCode + "]");

            // Repeat call: only the wallet id log and the institution code are refreshed, and
            // every start-up step below is skipped.
            if (VCSContext.getInstance().isInitialized()) {
                // Decoding parameters for the settings key that holds the wallet id; the key is
                // decoded with rotation and without reversal.
                int rotation = 11 - TextUtils.indexOf("", "");
                int offset = 101 - TextUtils.getTrimmedLength("");
                int length = 13 - Gravity.getAbsoluteGravity(0, 0);
                Object[] walletIdKey = new Object[1];
                decodeString(false, rotation, offset, length, "", walletIdKey);
                // intern returns the canonical instance of the decoded key before it is used for
                // the lookup.
                String walletId = SettingsManager.getString(((String) walletIdKey[0]).intern());

                AppLogger.log(logTag, "Wallet ID: [" + walletId + "]");

                SettingsManager.setFinancialInstitutionCode(financialInstitutionCode);
                // The first-call path makes the same dispatch right after FcmListener.initialize,
                // so both paths perform it.
                VisaSdkManager.dispatch(new Object[0], -2029160218, 2029160220,
                        (int) System.currentTimeMillis());
                tempState = (prevState + 107) % 128;
                return 0;
            }

            FcmListener.initialize();
            VisaSdkManager.dispatch(new Object[0], -2029160218, 2029160220,
                    (int) System.currentTimeMillis());

            // The native layer comes up before the reflective preparation steps and the permission
            // check below.
            VCSContext.getInstance().initializeNativeLayer();

            Throwable error;
            // Reflective failures inside this block break out to the unwrap-and-rethrow code after
            // it; normal completion returns from inside the block.
            failure:
            {
                Map methods;
                int checkResult;
                try {
                    methods = ReflectionCache.methods;
                    // Three no-argument static methods run in this order, and then a fourth
                    // returns an int that is checked as a permission result; each Method is cached
                    // on first lookup.
                    Object prepare = methods.get(1478670426);
                    if (prepare == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        prepare = ((Class) ReflectionCache.loadClass(40
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 226,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                .getMethod("groups", null);
                        methods.put(1478670426, prepare);
                    }
                    ((Method) prepare).invoke(null, null);
                    Object load = methods.get(1102427460);
                    if (load == null) {
                        load = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 42, TextUtils.getTrimmedLength("") + 184,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 34654))).getMethod("min", null);
                        methods.put(1102427460, load);
                    }
                    ((Method) load).invoke(null, null);
                    Object update = methods.get(-14125073);
                    if (update == null) {
                        update = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 39,
                                (android.os.Process.myTid() >> 22) + 226, (char) (48 - AndroidCharacter.getMirror('0'))))
                                .getMethod("value", null);
                        methods.put(-14125073, update);
                    }
                    ((Method) update).invoke(null, null);
                    Object permissionCheck = methods.get(-1734581558);
                    if (permissionCheck == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        permissionCheck = ((Class) ReflectionCache.loadClass(39
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                226 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) View.MeasureSpec.getSize(0))).getMethod("includeIfNull", null);
                        methods.put(-1734581558, permissionCheck);
                    }
                    // Unboxes the Integer result; any non-zero value becomes the detail code of
                    // the exception below.
                    checkResult = (Integer) ((Method) permissionCheck).invoke(null, null);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                if (checkResult != 0) {
                    // Code -13, carrying the returned value, stops execute before the institution
                    // code is stored or any service starts.
                    throw new VCSException(-13, checkResult, "Permission MUST be granted");
                }

                // Settings are set up only when SettingsManager does not already report itself
                // initialized.
                if (!SettingsManager.isInitialized()) {
                    int step = tempState + 55;
                    prevState = step % 128;
                    if (step % 2 == 0) {
                        SettingsManager.dispatch(new Object[0], 1774451982, -1774451977,
                                (int) System.currentTimeMillis());
                        int trap = 32 / 0;
                    } else {
                        SettingsManager.dispatch(new Object[0], 1774451982, -1774451977,
                                (int) System.currentTimeMillis());
                    }
                }

                SettingsManager.setFinancialInstitutionCode(financialInstitutionCode);
                AppLogger.init();

                Object[] installArgs = new Object[1];
                // installArgs[0] is filled with the DeviceChecker instance inside the argument
                // list, so the identity-hash seed comes from the same object the dispatch
                // receives. A true result throws code -20 with detail -23.
                if ((Boolean) DeviceChecker.dispatch(installArgs, 1057091457, -1057091457,
                        System.identityHashCode(installArgs[0] = DeviceChecker.getInstance()))) {
                    throw new VCSException(-20, -23, "Reinstall needed");
                }

                // Lifecycle, termination and app-monitor services start in this order, and only
                // after both checks have passed.
                LifecycleManager.start();

                OnTerminateService.start();

                AppInfo.startAppLifecycleMonitor();

                try {
                    // Fetches the same singleton that needsNewCertificate uses and discards it,
                    // filling that cache entry on the first-call path.
                    Object getInstance = methods.get(-1244749680);
                    if (getInstance == null) {
                        int classId = 46 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int classOffset = TextUtils.indexOf("", '0', 0, 0) + 342;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        getInstance = ((Class) ReflectionCache.loadClass(classId, classOffset,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 40368))).getMethod("HstJsonField", null);
                        methods.put(-1244749680, getInstance);
                    }
                    ((Method) getInstance).invoke(null, null);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }

                // Runs the cardholder name job synchronously before quick payment is set up.
                runCardholderName(new Object[0], 853652560, -853652560, (int) System.currentTimeMillis());

                quickPayment:
                {
                    // When quick payment is enabled, a VCSException from enable is logged and
                    // initialization continues; when it is disabled, disable is called with the
                    // context.
                    if (QuickPaymentManager.isEnabled()) {
                        int step = prevState + 3;
                        tempState = step % 128;
                        int parity = step % 2;
                        try {
                            if (parity == 0) {
                                QuickPaymentManager.getInstance().enable(context);
                                break quickPayment;
                            }
                            QuickPaymentManager.getInstance().enable(context);
                        } catch (final VCSException e) {
                            AppLogger.error(logTag, "QuickPayment enable failed", e);
                            break quickPayment;
                        }
                        throw null;
                    }
                    QuickPaymentManager.disable(context);
                }

                flow:
                {
                    Exception flowError;
                    flowFailed:
                    {
                        defaults:
                        {
                            try {
                                // Defaults apply only to an unregistered wallet: a singleton is
                                // fetched and a reflective no-argument method is invoked on it.
                                if (VCSContext.getInstance().isRegistered()) {
                                    break defaults;
                                }
                                AppLogger.log(logTag, "Wallet not register yet, setting all default parameters");
                                Map cache;
                                Object instance;
                                try {
                                    cache = ReflectionCache.methods;
                                    Object getInstance = cache.get(-1244749680);
                                    if (getInstance == null) {
                                        int classId = 46 - (android.os.Process.myPid() >> 22);
                                        int classOffset = 340 - MotionEvent.axisFromString("");
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        getInstance = ((Class) ReflectionCache.loadClass(classId, classOffset,
                                                (char) ((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 40366)))
                                                .getMethod("HstJsonField", null);
                                        cache.put(-1244749680, getInstance);
                                    }
                                    instance = ((Method) getInstance).invoke(null, null);
                                } catch (Throwable e) {
                                    // An unwrapped cause thrown here is caught by the Exception
                                    // handler below when it is an Exception; an Error bypasses the
                                    // flow and reaches the outer rethrow.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                try {
                                    Object setDefaults = cache.get(1162572521);
                                    if (setDefaults == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        setDefaults = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                                : elapsedCpuTime == 0L ? 0 : 1) + 45,
                                                340 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                (char) (40367 - (android.os.Process.myTid() >> 22))))
                                                .getMethod("includeIfNull", null);
                                        cache.put(1162572521, setDefaults);
                                    }
                                    ((Method) setDefaults).invoke(instance, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Exception e) {
                                // Any caught Exception skips the remaining setup steps and lands
                                // in the single error log below the flow.
                                flowError = e;
                                break flowFailed;
                            }
                            tempState = (prevState + 41) % 128;
                        }

                        receiverSetup:
                        {
                            try {
                                // A null receiver skips both storing its class name and
                                // registering it.
                                if (this.eventReceiver == null) {
                                    break receiverSetup;
                                }
                            } catch (Exception e) {
                                flowError = e;
                                break flowFailed;
                            }
                            tempState = (prevState + 55) % 128;
                            try {
                                int rotation = 4 - TextUtils.getCapsMode("", 0, 0);
                                int offset = 94 - (ViewConfiguration.getEdgeSlop() >> 16);
                                int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
                                Object[] eventReceiverKey = new Object[1];
                                // The receiver key is decoded with reversal enabled, unlike the
                                // wallet id key.
                                decodeString(true, rotation, offset, length, "", eventReceiverKey);
                                // The receiver's runtime class name is stored under that key, and
                                // the object itself is then registered with VCSContext.
                                SettingsManager.putString(((String) eventReceiverKey[0]).intern(),
                                        this.eventReceiver.getClass().getName());
                                VCSContext.getInstance().setEventReceiver(this.eventReceiver);
                            } catch (Exception e) {
                                flowError = e;
                                break flowFailed;
                            }
                        }

                        loggerSetup:
                        {
                            try {
                                // A null logger skips both storing its class name and installing
                                // it in VCSContext.
                                if (this.logger == null) {
                                    break loggerSetup;
                                }
                            } catch (Exception e) {
                                flowError = e;
                                break flowFailed;
                            }
                            prevState = (tempState + 11) % 128;
                            try {
                                int rotation = Color.argb(0, 0, 0, 0) + 3;
                                int offset = (KeyEvent.getMaxKeyCode() >> 16) + 95;
                                int length = Color.blue(0) + 9;
                                Object[] loggerKey = new Object[1];
                                decodeString(true, rotation, offset, length, "", loggerKey);
                                SettingsManager.putString(((String) loggerKey[0]).intern(),
                                        this.logger.getClass().getName());
                                VCSContext.getInstance().setVCSLogger(this.logger);
                            } catch (Exception e) {
                                flowError = e;
                                break flowFailed;
                            }
                        }

                        try {
                            // Settings are applied before the wallet status job and the
                            // certificate or registration task run.
                            SettingsManager.apply();

                            new WalletStatusJob().execute();

                            // The choice is made once per initialization; either task is started
                            // through execute with an empty Void array.
                            if (needsNewCertificate()) {
                                AppLogger.log(logTag, "Requesting new certificate");
                                new CertificateRequestTask((byte) 0).execute(new Void[0]);
                            } else {
                                new RegistrationTask((byte) 0).execute(new Void[0]);
                            }

                            // Session cleanup and device processing follow the task start; a
                            // failure in either is logged like the rest of the flow.
                            new SessionCleanupJob().execute();

                            DeviceProcessor.process();
                            break flow;
                        } catch (Exception e) {
                            flowError = e;
                        }
                    }
                    // Reached only after a flow failure; the error is logged, and execution
                    // continues to mark the context initialized.
                    AppLogger.error(logTag, "Error executing initialization flow!", flowError);
                }

                // Set even when the registration flow failed, so a later execute takes the short
                // path.
                VCSContext.getInstance().setInitialized(true);

                StringBuilder builder = new StringBuilder("Initialized App: [");
                String maskedId;
                try {
                    Map cache = ReflectionCache.methods;
                    Object mask = cache.get(-349612576);
                    if (mask == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        mask = ((Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 41, 298 - ImageFormat.getBitsPerPixel(0),
                                (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("mask", null);
                        cache.put(-349612576, mask);
                    }
                    // The masked id comes from a reflective static no-argument method and is
                    // placed inside the brackets of the log line.
                    maskedId = (String) ((Method) mask).invoke(null, null);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                AppLogger.log(logTag, builder.append(maskedId).append("] InstallDate: [")
                        .append(AppInfo.getInstallDate(context)).append("]").toString());

                // The dependency check and the worker thread start only after the initialized flag
                // and the log line; a failure of the masking call skips both.
                checkDependencies();
                startWorkerThread();
                return 0;
            }
            // Unwraps the reflective failure captured in the labelled block before rethrowing it.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable, checked or not, leaves without being
        // declared. The RuntimeException return type only lets callers write throw rethrow(...) so
        // that the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Background task whose doInBackground and private starter both route through dispatch; the
     * branch taken depends only on the key and check pair.
     */
    public static final class CertificateRequestTask extends BackgroundTask {
        private static int stateA;
        private static int stateB = 1;

        private CertificateRequestTask() {
        }

        @Override
        public final Object doInBackground(Object[] args) {
            // key + check is 0 here, so dispatch takes its first branch with this task and its
            // arguments.
            return dispatch(new Object[]{this, args}, -1486100957, 1486100957, System.identityHashCode(this));
        }

        public CertificateRequestTask(byte b) {
            this();
        }

        /**
         * key + check is 1 here, so dispatch takes its second branch, which queues a task.
         */
        private static Void startCertificateTask() {
            return (Void) dispatch(new Object[0], -1713253281, 1713253282, (int) System.currentTimeMillis());
        }

        /**
         * For every seed, the long condition reduces to key + check. Checking each bit of key,
         * check and seed shows that the bitwise terms sum to 623 times (check - key), and adding
         * -622 * check + 624 * key leaves key + check. Any sum other than 1 runs the first branch,
         * and a sum of 1 runs the second.
         */
        public static Object dispatch(Object[] args, int key, int check, int seed) {
            int notCheck = ~check;
            int mixed = notCheck | key;
            Void result;
            if ((~(key | seed) | (~(notCheck | seed) | ~mixed)) * 623
                    + ((~(check | ~key) | ~seed) * -623 + (~(mixed | seed) * 623 + (check * -622 + key * 624))) != 1) {
                CertificateRequestTask task = (CertificateRequestTask) args[0];
                Object[] params = (Object[]) args[1];
                int previous = stateA;
                int overlap = previous & 0x31;
                // Equivalent to stateB = (stateA + 49) % 128, because the and/or mix with 0x31 is
                // plain addition.
                stateB = (((previous | 0x31) & ~overlap) + (overlap << 1)) % 128;
                Void[] voids = (Void[]) params;
                // Re-enters dispatch with the starter's pair, whose sum of 1 runs the second
                // branch; that result is returned from this branch.
                result = (Void) dispatch(new Object[0], -1713253281, 1713253282, (int) System.currentTimeMillis());
                int current = stateB;
                int common = current & 0x29;
                int combined = -(-(current | 0x29));
                // Equivalent to stateA = (stateB + 41) % 128.
                stateA = (((common | combined) << 1) - (combined ^ common)) % 128;
            } else {
                int current = stateB;
                int common = current & 0x25;
                int doubled = (current ^ 0x25 | common) << 1;
                int negated = -((current | 0x25) & ~common);
                // sum equals stateB + 37; an odd value queues task 52 through TaskProcessor, and
                // an even value queues task 10.
                int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                stateA = sum % 128;
                if (sum % 2 != 0) {
                    TaskProcessor.getInterface().addTask(52);
                } else {
                    TaskProcessor.getInterface().addTask(10);
                }
                int latest = stateB;
                int shared = latest & 0x29;
                int either = latest | 0x29;
                // Equivalent to stateA = (stateB + 41) % 128; this branch always returns null.
                stateA = ((shared ^ either) + ((either & shared) << 1)) % 128;
                result = null;
            }
            return result;
        }
    }

    /**
     * Mirrors CertificateRequestTask with the branches swapped: doInBackground sends key + check =
     * 1 and reaches the branch that re-enters dispatch with a sum of 0, which then runs
     * checkContextAndTasks.
     */
    public static final class RegistrationTask extends BackgroundTask {
        private static int stateB = 1;
        private static int stateA;

        private RegistrationTask() {
        }

        /**
         * For every seed the condition again reduces to key + check, which can be shown bit by bit
         * as in CertificateRequestTask, here with the factor 865. Any sum other than 1 runs
         * checkContextAndTasks, and a sum of 1 re-enters with the starter's pair.
         */
        public static Object dispatch(Object[] args, int key, int check, int seed) {
            int notCheck = ~check;
            int notSeed = ~seed;
            Object result;
            if ((~(key | notSeed) | ~(notCheck | notSeed)) * 865
                    + (~(seed | key) * 865 + ((~(~key | notSeed) | notCheck) * -865 + (check * -864 + key * 866)))
                    != 1) {
                result = checkContextAndTasks(args);
            } else {
                RegistrationTask task = (RegistrationTask) args[0];
                Object[] params = (Object[]) args[1];
                int raised = stateB + 22;
                // ~raised + (raised << 1) equals raised - 1, so stateA becomes (stateB + 21) %
                // 128.
                stateA = (~raised + (raised << 1)) % 128;
                Void[] voids = (Void[]) params;
                result = (Void) dispatch(new Object[0], 1512896402, -1512896402, (int) System.currentTimeMillis());
                int current = stateB;
                int flipped = current & ~0x1d | ~current & 0x1d;
                int carry = -(-((current & 0x1d) << 1));
                // flipped + carry equals stateB + 0x1d, so stateA becomes (stateB + 29) % 128.
                stateA = ((flipped & carry) + (carry | flipped)) % 128;
            }
            return result;
        }

        public RegistrationTask(byte b) {
            this();
        }

        @Override
        public final Object doInBackground(Object[] args) {
            // key + check is 1 here, so dispatch casts this task and its arguments and re-enters
            // through the starter's pair.
            return dispatch(new Object[]{this, args}, -1036960942, 1036960943, System.identityHashCode(this));
        }

        private static Void startRegistrationTask() {
            // key + check is 0 here, so dispatch goes straight to checkContextAndTasks.
            return (Void) dispatch(new Object[0], 1512896402, -1512896402, (int) System.currentTimeMillis());
        }

        /**
         * On either side of the time-based comparison, the Context is fetched from ContextProvider
         * and TaskJobService is asked about it, and TaskJobService is dispatched again with the
         * context when the answer is false. Afterwards a TaskInitializer is built for that
         * context, and the pending task count from TaskProcessor is logged.
         */
        private static Object checkContextAndTasks(Object[] args) {
            // Opaque comparison of two time-based values
            int now = (int) System.currentTimeMillis();
            int left1 = ~now & (~now | now);
            int left2 = 0x48699e54 & left1;
            int left3 = (left1 | 0x48699e54) & ~left2;
            int left4 = left3 & left2 | left3 ^ left2;
            int left5 = ~(left4 & 0x15d7fb32 | left4 ^ 0x15d7fb32);
            int left6 = 0xb7d7fbbb & now;
            int left7 = (0xb7d7fbbb | now) & ~left6;
            int left8 = ~(left7 & left6 | left7 ^ left6);
            int left9 = left5 & left8;
            int left10 = (left5 | left8) & ~left9;
            int left11 = -(-((left10 & left9 | left10 ^ left9) * -302));
            int left12 = 0x9c0b3f9b ^ left11;
            int left13 = 0x5dffff76 & now;
            int left14 = ((left11 & 0x9c0b3f9b | left12) << 1) - left12
                    - ~(~((0x5dffff76 | now) & ~left13 | left13) * -604) - 1;
            int left15 = ~(now | 0x15d7fb32);
            int left16 = -(-((left15 & 0x419a10 | 0x419a10 ^ left15) * 302));
            int left = (left14 & left16) + (left16 | left14);
            int later = (int) System.currentTimeMillis();
            int right1 = ~(0x3fb0db7f & later | 0x3fb0db7f ^ later);
            int right2 = 0xa10800c & right1;
            int right3 = 1770089337 - ~-(-(((right1 | 0xa10800c) & ~right2 | right2) * 449));
            int right4 = right3 & 0xb2e40dc;
            int right5 = 0xb2e40dc ^ right3 | right4;
            int rightBase = (right4 & right5) + (right5 | right4);
            int right6 = (later | ~later) & ~later;
            int right7 = 0x1e30c04e & right6;
            int right8 = (right6 | 0x1e30c04e) & ~right7;
            int right9 = right8 & right7 | right8 ^ right7;
            int right10 = ~(right9 & 0x2b909b3d | right9 ^ 0x2b909b3d);
            int right11 = 0xa10800c ^ right10;
            int right12 = right10 & 0xa10800c;
            int rightTerm = (right12 & right11 | right11 ^ right12) * 449;
            Context context;
            scheduled:
            {
                if (left > (rightBase ^ rightTerm) + ((rightTerm & rightBase) << 1)) {
                    Object[] checkArgs = new Object[1];
                    context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                            -1080716902, (int) System.currentTimeMillis());
                    checkArgs[0] = context;
                    boolean booleanValue = (Boolean) TaskJobService.dispatch(checkArgs, -1519716696, 1519716697,
                            (int) System.currentTimeMillis());
                    int trap = 37 / 0;
                    if (booleanValue) {
                        break scheduled;
                    }
                } else {
                    Object[] checkArgs = new Object[1];
                    context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                            -1080716902, (int) System.currentTimeMillis());
                    checkArgs[0] = context;
                    // A true answer skips the second dispatch; false falls through to it.
                    if ((Boolean) TaskJobService.dispatch(checkArgs, -1519716696, 1519716697,
                            (int) System.currentTimeMillis())) {
                        break scheduled;
                    }
                }
                int current = stateA;
                // Equivalent to stateB = (stateA + 25) % 128; both parity branches dispatch
                // TaskJobService with the same context.
                int next = ((current | 0x19) << 1) - (current ^ 0x19);
                stateB = next % 128;
                if (next % 2 == 0) {
                    TaskJobService.dispatch(new Object[]{context}, 490623963, -490623963,
                            (int) System.currentTimeMillis());
                    int trap = 33 / 0;
                } else {
                    TaskJobService.dispatch(new Object[]{context}, 490623963, -490623963,
                            (int) System.currentTimeMillis());
                }
            }
            // The TaskInitializer is built for the effect of its constructor and is not kept.
            new TaskInitializer(context);
            int checkPendingTasks = TaskProcessor.getInterface().checkPendingTasks();
            // Uses the outer class's tag, so these lines share InitializeJob2's log tag.
            AppLogger.log(InitializeJob2.getLogTag(), "There are " + checkPendingTasks + " pending tasks");
            int current = stateB;
            // Equivalent to stateA = (stateB + 33) % 128.
            int next = (current ^ 0x21) + ((0x21 & current) << 1);
            stateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return null;
        }
    }
}
