/*
 * Decides whether consumer-device cardholder verification applies to a card and whether it has
 * been satisfied, from the card's contactless model, a quick-payment flag from SecureDevice, the
 * device lock state, the time of the last successful authentication and a per-card count of
 * consecutive transactions. The constructor registers the first instance as a process-wide
 * singleton, which getInstance later returns through dispatch and requireInstance. The checks in
 * isCdCvmSuccessful and isCdCvmModelSuccessful call isAuthenticatedRecently and
 * isInConsecutiveLimit. Those two read configuration values whose key names come from
 * decodeString. That decoder needs the static tables set by initKeyBytes and initStatics in the
 * static initializer. The static counters stateA, stateB, offsetA and offsetB are shared by every
 * method and rewritten as a side effect of most calls.
 */
package br.com.bravodex.mcbp;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.CdCvmStatusProvider;
import br.com.bravodex.vcs.components.AppLogger;
import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.ReflectionCache;

import com.sylatix.mpsdk.componentinterface.HstJsonField;
import com.sylatix.mpsdk.componentinterface.d;
import com.sylatix.mpsdk.componentinterface.message;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class CdCvmChecker implements CdCvmStatusProvider {

    /**
     * Source bytes read by decodeName, indexed from a position derived from its start argument.
     */
    private static byte[] keyBytes;
    /**
     * Set in initKeyBytes and initStatics; intKey is the argument from which decodeString obtains
     * its subtraction shift.
     */
    private static int keyVersion, intKey;
    /**
     * Character table that decodeString maps entry by entry through a reflected method before
     * indexing into it.
     */
    private static char[] charKeys;
    /**
     * Select decodeString's output path; bytesMode is tested first, so when both are true the byte
     * path produces the result.
     */
    private static boolean reverseMode, bytesMode;
    /**
     * First constructed instance; set once by the constructor and never replaced by later
     * constructions.
     */
    private static CdCvmChecker instance;

    /**
     * Shared counters, kept in the range 0 to 127 by the modulo 128 applied at each update.
     */
    private static int offsetA, offsetB, stateA, stateB;

    private static final String TAG;
    /**
     * Context passed to SecureDevice and to the lock check in dispatch.
     */
    private final Application application;
    /**
     * Consecutive-transaction counts keyed by card.min(); a missing key is read as zero by
     * isInConsecutiveLimit.
     */
    private final Map<String, Integer> transactionCounters;

    static {
        // Runs before initStatics so that both tables exist before anything can call decodeString;
        // TAG is assigned after both.
        initKeyBytes();
        offsetA = 0;
        offsetB = 1;
        stateA = 0;
        stateB = 1;
        initStatics();
        TAG = CdCvmChecker.class.getName();
        stateB = (stateA + 73) % 128;
    }

    /**
     * Returns the singleton for the getInstance path of dispatch; args is not read.
     */
    private static Object requireInstance(Object[] args) {
        int counter = stateB;
        int step = counter + 77;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        final CdCvmChecker current = instance;
        // Fails with a RuntimeException when no CdCvmChecker has been constructed yet, so a
        // constructor call must precede getInstance.
        if (current == null) {
            throw new RuntimeException("CdCvmStatusProviderImpl constructor MUST be called first");
        }
        counter += 101;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return current;
    }

    // The encoded arguments select either the device lock check or the singleton lookup
    public static Object dispatch(Object[] args, int opcode, int operand, int noise) {
        // The complemented values feed a bitwise-arithmetic test that works out to opcode +
        // operand, with noise cancelling out. Example: opcode 1, operand 1, noise 5 gives 4325 -
        // 5190 + 865 - 864 + 866 = 2. isDeviceLocked's pair sums to 0, so it takes the lock
        // branch. getInstance's pair sums to 1, so it takes requireInstance. The callers cast the
        // result to Boolean and CdCvmChecker respectively.
        final int notOperand = ~operand;
        final int notNoise = ~noise;
        Object result;
        if ((~(opcode | notNoise) | ~(notOperand | notNoise)) * 865 + (~(noise | opcode) * 865
                + ((~(~opcode | notNoise) | notOperand) * -865 + (operand * -864 + opcode * 866))) != 1) {
            // In the lock branch args[0] must be a Context; any other object fails the cast with
            // ClassCastException.
            final Context value = (Context) args[0];
            AppLogger.init();
            final StringBuilder builder = new StringBuilder();
            final String tag = TAG;
            final String str = com.google.android.gms.internal.mlkit_vision_barcode.b_2.l(builder, tag,
                    " isDeviceLocked method.");
            final Object[] logArgs = new Object[0];
            // The logging flag is read once and reused for both log calls in this branch; messages
            // are built even when logging is off.
            final boolean logEnabled = DebugConfig.loggingEnabled;
            if (logEnabled) {
                Platform.environment().logDebug(str, logArgs);
            }
            // Looks up the services by their string names; a null manager simply does not
            // contribute to the locked result.
            final KeyguardManager keyguardManager = (KeyguardManager) value.getSystemService("keyguard");
            final PowerManager powerManager = (PowerManager) value.getSystemService("power");
            final boolean locked;
            // Locked means either the keyguard is showing or the screen is not interactive;
            // unlocked requires both managers to report otherwise, or to be absent.
            if (keyguardManager != null && keyguardManager.isKeyguardLocked()
                    || powerManager != null && !powerManager.isInteractive()) {
                locked = true;
            } else {
                locked = false;
            }
            AppLogger.init();
            final String str2 = new StringBuilder().append(tag).append(" isDeviceLocked: ").append(locked).toString();
            final Object[] logArgs2 = new Object[0];
            if (logEnabled) {
                stateA = (stateB + 99) % 128;
                Platform.environment().logDebug(str2, logArgs2);
                stateB = (stateA + 87) % 128;
            }
            result = locked;
        } else {
            result = requireInstance(args);
        }
        return result;
    }

    /**
     * Checks in fixed order. A running quick payment returns true at once. Otherwise a
     * CDCVM_ALWAYS contactless model returns the environment's user-verified flag, and a
     * FLEXIBLE_CDCVM model returns isAuthenticatedRecently. Any other model falls through to the
     * device-lock test.
     */
    @Override
    public final boolean isCdCvmSuccessful(final HstJsonField card) {
        AppLogger.init();
        final StringBuilder builder = new StringBuilder();
        final String tag = TAG;
        final String str = com.google.android.gms.internal.mlkit_vision_barcode.b_2.l(builder, tag,
                " isCdCvmSuccessful method.");
        final Object[] logArgs = new Object[0];
        final boolean logEnabled = DebugConfig.loggingEnabled;
        if (logEnabled) {
            Platform.environment().logDebug(str, logArgs);
        }
        // Checked before the card model is inspected, so during a quick payment the card's model
        // has no effect on the result.
        if (SecureDevice.isQuickPaymentExecuting(this.application)) {
            AppLogger.init();
            final String str2 = androidx.datastore.preferences.core.a_2.x(tag,
                    " isQuickPaymentExecutingInSecureDevice - Return: true");
            final Object[] logArgs2 = new Object[0];
            if (logEnabled) {
                stateA = (stateB + 79) % 128;
                Platform.environment().logDebug(str2, logArgs2);
            }
            return true;
        }
        final d contactless = d.CONTACTLESS;
        // card.min(d.CONTACTLESS) yields the card's verification model for the contactless
        // interface, compared here by identity with the message constants.
        if (card.min(contactless) == message.CDCVM_ALWAYS) {
            AppLogger.init();
            String str3 = android.support.v4.media.a_2.s(tag,
                    " config: CdCvmModel.CONTACTLESS & CDCVM_ALWAYS - Return: ")
                    .append(Platform.environment().isUserVerified()).toString();
            final Object[] logArgs3 = new Object[0];
            if (logEnabled) {
                Platform.environment().logDebug(str3, logArgs3);
                stateA = (stateB + 107) % 128;
            }
            // Queried again rather than reused from the log message, so the returned value is the
            // environment's flag at this moment.
            final boolean verified = Platform.environment().isUserVerified();
            final int step = stateB + 113;
            stateA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return verified;
        }
        if (card.min(contactless) == message.FLEXIBLE_CDCVM) {
            AppLogger.init();
            String str4 = android.support.v4.media.a_2.s(tag,
                    " config: CdCvmModel.CONTACTLESS & FLEXIBLE_CDCVM - Return: ")
                    .append(this.isAuthenticatedRecently()).toString();
            final Object[] logArgs4 = new Object[0];
            if (logEnabled) {
                stateB = (stateA + 111) % 128;
                Platform.environment().logDebug(str4, logArgs4);
            }
            return this.isAuthenticatedRecently();
        }
        AppLogger.init();
        final StringBuilder builder5 = android.support.v4.media.a_2.s(tag, " config: CdCvmModel else - Return: ");
        final boolean unlocked;
        // Calls dispatch with the same constants as isDeviceLocked; a locked device is logged as
        // false and an unlocked one as true.
        if (!(Boolean) dispatch(new Object[]{this.application}, -788946153, 788946153, (int) System.currentTimeMillis())) {
            stateB = (stateA + 27) % 128;
            unlocked = true;
        } else {
            unlocked = false;
        }
        String str6 = builder5.append(unlocked).toString();
        final Object[] logArgs6 = new Object[0];
        if (logEnabled) {
            int i4 = stateA + 1;
            stateB = i4 % 128;
            if (i4 % 2 == 0) {
                Platform.environment().logDebug(str6, logArgs6);
                throw null;
            }
            Platform.environment().logDebug(str6, logArgs6);
            stateB = (stateA + 21) % 128;
        }
        // The lock state is re-read for the return value; a device that is locked at this point
        // yields false.
        if (!(Boolean) dispatch(new Object[]{this.application}, -788946153, 788946153, (int) System.currentTimeMillis())) {
            final int i5 = stateA + 61;
            stateB = i5 % 128;
            return i5 % 2 != 0;
        }
        return false;
    }

    @Override
    public final boolean checkStatusFlag() {
        // The result depends only on the shared counter: with stateB at 0, step is 31, which is
        // odd, so true is returned and stateA becomes 31.
        final int step = stateB + 31;
        stateA = step % 128;
        return step % 2 != 0;
    }

    /**
     * Counts transactions per card.min() key. An existing count n is stored back as n + 1, so 2
     * becomes 3. A card with no entry starts at 1.
     */
    public final void incrementConsecutiveTransactions(final HstJsonField card) {
        AppLogger.init();
        final StringBuilder builder = new StringBuilder();
        final String tag = TAG;
        final String str = com.google.android.gms.internal.mlkit_vision_barcode.b_2.l(builder, tag,
                " incrementConsecutiveTransactions method.");
        final Object[] logArgs = new Object[0];
        final boolean logEnabled = DebugConfig.loggingEnabled;
        if (logEnabled) {
            Platform.environment().logDebug(str, logArgs);
        }
        // card.min() with no argument is the map key here and in isInConsecutiveLimit, so both
        // methods must keep using the same key form.
        final Integer n = this.transactionCounters.get(card.min());
        if (n != null) {
            AppLogger.init();
            final String str2 = androidx.datastore.preferences.core.a_2.x(tag, " counterTransactions is not null.");
            final Object[] logArgs2 = new Object[0];
            if (logEnabled) {
                final int step = stateA + 97;
                stateB = step % 128;
                if (step % 2 == 0) {
                    Platform.environment().logDebug(str2, logArgs2);
                    throw null;
                }
                Platform.environment().logDebug(str2, logArgs2);
            }
            // The old entry is removed before the new count is put under the same key.
            this.transactionCounters.remove(card.min());
            this.transactionCounters.put(card.min(), n + 1);
            return;
        }
        AppLogger.init();
        String str3 = androidx.datastore.preferences.core.a_2.x(tag, " counterTransactions is null.");
        final Object[] logArgs3 = new Object[0];
        if (logEnabled) {
            Platform.environment().logDebug(str3, logArgs3);
            stateA = (stateB + 3) % 128;
        }
        this.transactionCounters.put(card.min(), 1);
    }

    /**
     * Returns whether verification is enabled for the session's selected card. A CARD_LIKE model
     * always disables it. During a quick payment every other model enables it. Outside a quick
     * payment the environment must also report isCdCvmAvailable.
     */
    @Override
    public final boolean isCdCvmEnabled() {
        AppLogger.init();
        final StringBuilder builder = new StringBuilder();
        final String tag = TAG;
        final String str = com.google.android.gms.internal.mlkit_vision_barcode.b_2.l(builder, tag,
                " isCdCvmEnabled method.");
        final Object[] logArgs = new Object[0];
        final boolean logEnabled = DebugConfig.loggingEnabled;
        if (logEnabled) {
            stateA = (stateB + 41) % 128;
            Platform.environment().logDebug(str, logArgs);
        }
        // With no selected card the model stays UNKNOWN, which differs from CARD_LIKE, so the
        // outcome then rests on the quick-payment flag and environment availability.
        message model = message.UNKNOWN;
        final HstJsonField selectedCard = SessionHolder.getInstance().getSession();
        if (selectedCard != null) {
            AppLogger.init();
            final String str2 = androidx.datastore.preferences.core.a_2.x(tag, " getting cardSelect..");
            final Object[] logArgs2 = new Object[0];
            if (logEnabled) {
                Platform.environment().logDebug(str2, logArgs2);
            }
            model = selectedCard.min(d.CONTACTLESS);
        }
        if (SecureDevice.isQuickPaymentExecuting(this.application)) {
            AppLogger.init();
            final String str3 = androidx.datastore.preferences.core.a_2.x(tag,
                    " Executing isQuickPaymentExecutingInSecureDevice... ");
            final Object[] logArgs3 = new Object[0];
            if (logEnabled) {
                Platform.environment().logDebug(str3, logArgs3);
            }
            AppLogger.init();
            final StringBuilder builder4 = android.support.v4.media.a_2.s(tag, " result of isCdCvmEnabled: ");
            final message cardLike = message.CARD_LIKE;
            final String str4 = builder4.append(model != cardLike).toString();
            final Object[] logArgs4 = new Object[0];
            if (logEnabled) {
                Platform.environment().logDebug(str4, logArgs4);
            }
            // No availability check on this path: a quick payment with any model except CARD_LIKE
            // reports enabled.
            return model != cardLike;
        }
        AppLogger.init();
        final StringBuilder builder5 = android.support.v4.media.a_2.s(tag, " result of isCdCvmEnabled: ");
        final message cardLike = message.CARD_LIKE;
        final boolean enabled;
        if (model != cardLike && Platform.environment().isCdCvmAvailable()) {
            stateA = (stateB + 41) % 128;
            stateB = (stateA + 65) % 128;
            enabled = true;
        } else {
            enabled = false;
        }
        final String str5 = builder5.append(enabled).toString();
        final Object[] logArgs5 = new Object[0];
        if (logEnabled) {
            stateA = (stateB + 45) % 128;
            Platform.environment().logDebug(str5, logArgs5);
        }
        // The availability check is repeated for the return value instead of reusing enabled, so a
        // change in the environment between the two calls is reflected here.
        if (model != cardLike) {
            stateB = (stateA + 107) % 128;
            if (Platform.environment().isCdCvmAvailable()) {
                return true;
            }
        }
        return false;
    }

    public final void resetConsecutiveTransactions() {
        stateB = (stateA + 55) % 128;
        // Clears the counts of every card, not only one.
        this.transactionCounters.clear();
        final int step = stateB + 57;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reports whether the card is still below the configured maximum of consecutive transactions.
     * A card with no count is treated as 0. A maximum of 0 disables the limit. Any exception is
     * logged and turns into false.
     */
    private boolean isInConsecutiveLimit(final HstJsonField card) {
        AppLogger.init();
        final StringBuilder builder = new StringBuilder();
        final String tag = TAG;
        final String str = com.google.android.gms.internal.mlkit_vision_barcode.b_2.l(builder, tag,
                " isInConsecutiveLimit method.");
        final Object[] logArgs = new Object[0];
        final boolean logEnabled = DebugConfig.loggingEnabled;
        if (logEnabled) {
            final int step = stateB + 35;
            stateA = step % 128;
            if (step % 2 != 0) {
                Platform.environment().logDebug(str, logArgs);
                throw null;
            }
            Platform.environment().logDebug(str, logArgs);
        }
        try {
            Integer n = this.transactionCounters.get(card.min());
            if (n == null) {
                AppLogger.init();
                final String str2 = new StringBuilder().append(tag).append(" consecutiveTransactions null").toString();
                final Object[] logArgs2 = new Object[0];
                if (logEnabled) {
                    Platform.environment().logDebug(str2, logArgs2);
                }
                n = 0;
            }
            // The configuration key is decoded into a one-element array and interned before
            // lookup; decodeString throws rather than returning when decoding fails, and that
            // throw lands in the catch below.
            final PaymentEnvironment environment = Platform.environment();
            final int offset = 126 - TextUtils.lastIndexOf("", '0', 0);
            final Object[] decoded = new Object[1];
            decodeString(offset, "", null, null, decoded);
            final long maxConsecutiveLimit = environment.getLongValue(((String) decoded[0]).intern());
            AppLogger.init();
            final String str3 = new StringBuilder().append(tag).append(" maxConsecutiveLimit: ")
                    .append(maxConsecutiveLimit).toString();
            final Object[] logArgs3 = new Object[0];
            if (logEnabled) {
                stateB = (stateA + 45) % 128;
                Platform.environment().logDebug(str3, logArgs3);
            }
            // Example with a limit of 3: counts 0, 1 and 2 pass, while 3 or more return false;
            // with a limit of 0 every count passes.
            if (maxConsecutiveLimit != 0L) {
                stateB = (stateA + 23) % 128;
                if (n >= maxConsecutiveLimit) {
                    return false;
                }
            }
        }
        catch (Exception ex) {
            // Errors from the lookup or decoding are logged and treated as over the limit.
            Platform.environment().logError(TAG, "isInConsecutiveLimit Exception", ex);
            return false;
        }
        stateA = (stateB + 125) % 128;
        return true;
    }

    private static boolean isDeviceLocked(final Context context) {
        // Unboxes the Boolean produced by dispatch's lock branch.
        return (boolean) dispatch(new Object[]{context}, -788946153, 788946153, (int) System.currentTimeMillis());
    }

    public static CdCvmChecker getInstance() {
        // Returns the first constructed instance, or throws RuntimeException from requireInstance
        // if there is none.
        return (CdCvmChecker) dispatch(new Object[0], -1698433742, 1698433743, (int) System.currentTimeMillis());
    }

    /**
     * Models other than FLEXIBLE_CDCVM and CDCVM_ALWAYS need no check here and return true. For
     * those two models a running quick payment also returns true. Otherwise both a recent
     * authentication and remaining room under the consecutive limit are required.
     */
    public final boolean isCdCvmModelSuccessful(final HstJsonField card) {
        AppLogger.init();
        final StringBuilder builder = new StringBuilder();
        final String tag = TAG;
        final String str = com.google.android.gms.internal.mlkit_vision_barcode.b_2.l(builder, tag,
                " isCdCvmModelSuccessful method.");
        final Object[] logArgs = new Object[0];
        final boolean logEnabled = DebugConfig.loggingEnabled;
        boolean flag = true;
        if (logEnabled) {
            Platform.environment().logDebug(str, logArgs);
        }
        final d contactless = d.CONTACTLESS;
        if (card.min(contactless) != message.FLEXIBLE_CDCVM) {
            stateB = (stateA + 77) % 128;
            if (card.min(contactless) != message.CDCVM_ALWAYS) {
                return flag;
            }
        }
        if (!SecureDevice.isQuickPaymentExecuting(this.application)) {
            // By short-circuit evaluation the consecutive limit is only read when the last
            // authentication is still within its validity window.
            if (this.isAuthenticatedRecently() && this.isInConsecutiveLimit(card)) {
                final int step = stateA + 13;
                stateB = step % 128;
                if (step % 2 == 0) {
                    flag = false;
                }
            } else {
                // A stale authentication or an exhausted count makes the model check fail.
                flag = false;
            }
            AppLogger.init();
            final String str2 = new StringBuilder().append(tag)
                    .append(" config: CvCvmModel.CONTACTLESS && FLEXIBLE_CDCVM|CDCVM_ALWAYS && isQuickPaymentExecutingInSecureDevice - Return: ")
                    .append(flag).toString();
            final Object[] logArgs2 = new Object[0];
            if (logEnabled) {
                Platform.environment().logDebug(str2, logArgs2);
                stateA = (stateB + 101) % 128;
            }
        }
        return flag;
    }

    /**
     * Every instance has its own counter map, but only the first one becomes the singleton that
     * getInstance returns.
     */
    public CdCvmChecker(final Application application) {
        this.application = application;
        this.transactionCounters = new HashMap<String, Integer>();
        if (instance == null) {
            instance = this;
        }
    }

    // Decodes an obfuscated string from the static tables into out[0]
    private static void decodeString(int offset, String bytesSource, String charsSource, int[] indices, Object[] out) {
        // Converts the sources to arrays and maps the charKeys table through a reflected
        // per-character method. It then obtains a shift by passing intKey to a second reflected
        // method. Output characters are built from the source read back to front: each source
        // value, adjusted by offset, indexes the table and shift is subtracted. Reflected methods
        // are cached in ReflectionCache.methods under fixed integer keys, so each is resolved once
        // per process.
        try {
            Object source = bytesSource;
            offsetA = (offsetB + 39) % 128;
            char[] chars = charsSource != null ? charsSource.toCharArray() : null;
            if (bytesSource != null) {
                offsetA = (offsetB + 37) % 128;
                // ISO-8859-1 turns each char from 0 to 255 into exactly one byte, so the byte
                // count equals the string length for such input.
                source = bytesSource.getBytes("ISO-8859-1");
                offsetA = (offsetB + 35) % 128;
            }
            byte[] bytes = (byte[]) source;
            DecodeState state = new DecodeState();
            char[] table = charKeys;
            Throwable failure;
            decode: {
                // An empty table skips the loop below but still replaces nothing, since the mapped
                // array is only assigned after the loop.
                if (table != null) {
                    int step = offsetB + 17;
                    offsetA = step % 128;
                    char[] mapped;
                    int index;
                    int length;
                    if (step % 2 != 0) {
                        length = table.length;
                        mapped = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        index = 0;
                    }
                    while (index < length) {
                        int round = offsetB + 117;
                        offsetA = round % 128;
                        if (round % 2 != 0) {
                            char current = table[index];
                            char mappedChar;
                            try {
                                Object[] callArgs = {(int) current};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-357733616);
                                // On a cache miss the class comes from ReflectionCache.loadClass
                                // with arguments computed from platform calls, and the method name
                                // from decodeName; the Method is stored so later calls skip this
                                // lookup.
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(32
                                            - ExpandableListView.getPackedPositionType(0L),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2261,
                                            (char) (28539 - KeyEvent.keyCodeFromString("")));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zero, zero, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(-357733616, method);
                                }
                                // The reflected method takes an int and returns a Character, which
                                // is unboxed into the mapped table.
                                mappedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                // Any failure leaves the labelled block; the code after it
                                // rethrows the underlying cause.
                                failure = e;
                                break decode;
                            }
                            mapped[index] = mappedChar;
                            index >>= 1;
                        } else {
                            char current = table[index];
                            char mappedChar;
                            try {
                                Object[] callArgs = {(int) current};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-357733616);
                                if (method == null) {
                                    int classCode = Color.rgb(0, 0, 0) + 16777248;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.loadClass(classCode,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2261,
                                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 28539));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zero, zero, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(-357733616, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = mappedChar;
                            index++;
                        }
                    }
                    table = mapped;
                }
                // The shift applied to every output character comes from passing intKey through a
                // second reflected method, cached under its own key.
                int key = intKey;
                int shift;
                try {
                    Object[] callArgs = {key};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-1362304904);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 30,
                                1924 - View.MeasureSpec.getMode(0), (char) (62452 - TextUtils.lastIndexOf("", '0', 0)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        cache.put(-1362304904, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (bytesMode) {
                    // state.count holds the source length and state.index the next output
                    // position; both are read back on each pass.
                    char[] result = new char[state.count = bytes.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int limit = state.count;
                        // The loop ends only when state.index reaches state.count. Nothing here
                        // increments the index, so advancing it depends on the reflected call that
                        // receives state.
                        if (index >= limit) {
                            out[0] = new String(result);
                            return;
                        }
                        offsetB = (offsetA + 75) % 128;
                        limit--;
                        // Reads the source from the end: with 3 bytes, index 0 reads bytes[2] and
                        // index 1 reads bytes[1]. Java bytes are signed, so a byte such as 0x90
                        // contributes -112 before offset is added.
                        result[index] = (char) (table[bytes[limit - index] + offset] - shift);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1088923898);
                            if (method == null) {
                                int classCode = 24 - ExpandableListView.getPackedPositionType(0L);
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.loadClass(classCode,
                                        (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 2094,
                                        (char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, (byte) (zero + 3), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Same back-to-front scheme over the char source, with offset subtracted from each
                // char rather than added.
                if (reverseMode) {
                    offsetA = (offsetB + 125) % 128;
                    char[] result = new char[state.count = chars.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int limit = state.count;
                        if (index >= limit) {
                            out[0] = new String(result);
                            return;
                        }
                        limit--;
                        result[index] = (char) (table[chars[limit - index] - offset] - shift);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1088923898);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectionCache.loadClass((threadTime < -1L
                                        ? -1 : threadTime == -1L ? 0 : 1) + 23,
                                        MotionEvent.axisFromString("") + 2095,
                                        (char) (android.os.Process.myTid() >> 22));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, (byte) (zero + 3), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Reached only when neither mode flag is set; reads its values from the indices
                // array.
                int index = 0;
                char[] result = new char[state.count = indices.length];
                while (true) {
                    state.index = index;
                    index = state.index;
                    int limit = state.count;
                    if (index >= limit) {
                        break;
                    }
                    int round = offsetA + 3;
                    offsetB = round % 128;
                    if (round % 2 == 0) {
                        result[index] = (char) (table[indices[(limit >>> 1) % index] >>> offset] % shift);
                    } else {
                        limit--;
                        result[index] = (char) (table[indices[limit - index] - offset] - shift);
                    }
                    index++;
                }
                out[0] = new String(result);
                return;
            }
            // Reflective invoke wraps the called method's exception, so the cause is rethrown when
            // present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the key bytes into out[0]
    private static void decodeName(short count, short start, byte seed, Object[] out) {
        // Builds count * 3 + 1 bytes. The first byte is derived from seed, and each following byte
        // subtracts the next keyBytes entry from the running value, starting at position 4 - start
        // * 4. With count 0, as every call here passes, only one byte is produced and keyBytes is
        // never read.
        int last = count * 3;
        byte[] source = keyBytes;
        int value = seed + 107;
        int position = 4 - start * 4;
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            position++;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // to the char with the same unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            int delta = -source[position];
            position++;
            value += delta;
        }
    }

    /**
     * Public and callable again; a repeat call resets keyBytes to an empty array.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[0];
        keyVersion = 66;
    }

    /**
     * True only when the last successful verification time is non-negative and that time plus the
     * configured validity is still after now. Example: last 1000 and validity 500 give true at
     * 1499 and false at 1500. Errors are logged and give false.
     */
    private boolean isAuthenticatedRecently() {
        boolean flag;
        try {
            final long timeOfLastSuccessfulCdCvm = this.getTimeOfLastSuccessfulCdCvm();
            final PaymentEnvironment environment = Platform.environment();
            final int offset = 127 - TextUtils.getTrimmedLength("");
            flag = true;
            final Object[] decoded = new Object[1];
            decodeString(offset, "", null, null, decoded);
            // The validity duration is read from the environment under a decoded key; it is added
            // directly to a millisecond timestamp.
            final long validity = environment.getDurationValue(((String) decoded[0]).intern());
            // A negative last time is treated as never verified, whatever the validity.
            if (timeOfLastSuccessfulCdCvm < 0L || timeOfLastSuccessfulCdCvm + validity <= System.currentTimeMillis()) {
                flag = false;
            } else {
                stateA = (stateB + 35) % 128;
            }
        }
        catch (Exception ex) {
            Platform.environment().logError(TAG, "isAuthenticatedRecently Exception", ex);
            return false;
        }
        try {
            AppLogger.init();
            final String str = new StringBuilder().append(TAG).append(" isAuthenticatedRecently: ").append(flag).toString();
            final Object[] logArgs = new Object[0];
            if (DebugConfig.loggingEnabled) {
                Platform.environment().logDebug(str, logArgs);
            }
        }
        catch (Exception ex) {
            Platform.environment().logError(TAG, "isAuthenticatedRecently Exception", ex);
            return false;
        }
        final int step = stateA + 3;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return flag;
    }

    /**
     * Sets the decoding inputs read by decodeString; both mode flags are true, so the byte path is
     * the one taken.
     */
    public static void initStatics() {
        charKeys = new char[0];
        intKey = -1953703940;
        reverseMode = true;
        bytesMode = true;
    }

    @Override
    public final long getTimeOfLastSuccessfulCdCvm() {
        AppLogger.init();
        final StringBuilder builder = new StringBuilder();
        final String tag = TAG;
        final String str = com.google.android.gms.internal.mlkit_vision_barcode.b_2.l(builder, tag,
                " getTimeOfLastSuccessfulCdCvm method.");
        final Object[] logArgs = new Object[0];
        final boolean logEnabled = DebugConfig.loggingEnabled;
        if (logEnabled) {
            final int step = stateB + 97;
            stateA = step % 128;
            if (step % 2 != 0) {
                Platform.environment().logDebug(str, logArgs);
                throw null;
            }
            Platform.environment().logDebug(str, logArgs);
        }
        if (SecureDevice.isQuickPaymentExecuting(this.application)) {
            String str2 = android.support.v4.media.a_2.s(tag, " isQuickPaymentExecutingInSecureDevice - Return: ")
                    .append(System.currentTimeMillis()).toString();
            AppLogger.init();
            final Object[] logArgs2 = new Object[0];
            if (logEnabled) {
                final int step = stateA + 121;
                stateB = step % 128;
                if (step % 2 == 0) {
                    Platform.environment().logDebug(str2, logArgs2);
                    throw null;
                }
                Platform.environment().logDebug(str2, logArgs2);
            }
            // The clock is read again here, so the returned value can be slightly later than the
            // logged one.
            return System.currentTimeMillis();
        }
        // Whatever the history reports is passed through unchanged, including negative values that
        // isAuthenticatedRecently treats as never verified.
        final long lastAuthTime = Platform.authHistory().getLastAuthTime();
        AppLogger.init();
        final String str3 = new StringBuilder().append(tag).append(" getTimeOfLastSuccessfulCdCvm - Return: ")
                .append(lastAuthTime).toString();
        final Object[] logArgs3 = new Object[0];
        if (logEnabled) {
            Platform.environment().logDebug(str3, logArgs3);
        }
        return lastAuthTime;
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable propagates
     * unchanged. The declared RuntimeException return only lets callers write throw
     * sneakyThrow(...); no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
