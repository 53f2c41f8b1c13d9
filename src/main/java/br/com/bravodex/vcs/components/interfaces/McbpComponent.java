/*
 * Implements the McbpListener callbacks by packing the receiver and its arguments into an Object[]
 * and handing them to the static dispatch method with a key pair. dispatch turns that pair into a
 * selector and runs one private handler. The handlers read and write SettingsManager, queue work
 * on TaskProcessor, query VCSContext, CardEmulationService, QuickPaymentManager, AppInfo and
 * DeviceInfo, and log through AppLogger. Two handlers invoke methods looked up by reflection and
 * cached in ReflectionCache.methods. Every handler shares the static ints stateCounter and
 * stateValue, reworks them with bitwise arithmetic, and branches on their parity.
 */
package br.com.bravodex.vcs.components.interfaces;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.mcbp.McbpListener;
import br.com.bravodex.tokenization.core.tsp.TokenResult;
import br.com.bravodex.vcs.components.info.AppInfo;
import br.com.bravodex.vcs.components.info.DeviceInfo;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.service.hce.CardEmulationService;
import br.com.bravodex.vcs.service.qpm.QuickPaymentManager;
import br.com.bravodex.vcs.service.task.TaskProcessor;
import br.com.bravodex.vcs.types.external.PaymentStatus;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Each instance contributes only its context and its identity hash. All behaviour lives in static
 * handlers, so instances share the same counters.
 */
public class McbpComponent implements McbpListener {
    /**
     * Handlers read this field through args[0]. It is final, so every handler sees the context
     * given to the constructor.
     */
    private final Context context;

    /**
     * Static, so every instance and every handler shares it. Handlers store results reduced with %
     * 128, so a nonnegative sum stays between 0 and 127.
     */
    private static int stateCounter = 1;
    /**
     * Starts at the int default of 0 and is rewritten by most handlers alongside stateCounter.
     */
    private static int stateValue;

    /**
     * The context is kept for the object's lifetime and handed to DeviceInfo and to the reflective
     * "value" call.
     */
    public McbpComponent(Context ctx) {
        this.context = ctx;
    }

    @Override
    public final boolean isValid() {
        // The identity hash fills dispatch's third argument. The Boolean result is unboxed here.
        return (Boolean) dispatch(new Object[]{this}, -1694117875, 1694117879, System.identityHashCode(this));
    }

    /**
     * Reached through selector 17, which several readers and writers call before touching
     * SettingsManager. The args array is never read.
     */
    private static Object checkManagerReady(Object[] args) {
        int state = stateValue;
        // 2·(state | 0x65) − (state ^ 0x65) equals state + 0x65. With stateValue 0, mixed is 101,
        // stateCounter becomes 101 and the sum is odd.
        int mixed = ((state ^ 0x65 | state & 0x65) << 1) - (~state & 0x65 | state & ~0x65);
        stateCounter = mixed % 128;
        if (mixed % 2 == 0) {
            SettingsManager.isAvailable();
            throw null;
        }
        boolean ready = SettingsManager.isAvailable();
        // SettingsManager.dispatch is called only when isAvailable reports false. Otherwise this
        // method only updates the counters.
        if (!ready) {
            SettingsManager.dispatch(new Object[0], 1774451982, -1774451977, (int) System.currentTimeMillis());
            int state_check = stateCounter;
            int low = state_check & 1;
            // high is state_check | 1, and low + high equals state_check + 1 for odd and even
            // values alike. A stateCounter of 101 gives a stateValue of 102.
            int high = -(-(state_check | 1));
            // The XOR-plus-shifted-AND form is plain addition of low and high.
            stateValue = ((low ^ high) + ((high & low) << 1)) % 128;
        }
        int final_state = stateValue;
        int final_mask = (final_state ^ 0x6f | final_state & 0x6f) << 1;
        int final_val = -(~final_state & 0x6f | final_state & ~0x6f);
        // The expression reduces to stateValue + 0x6f. With 102 that is 213, and 213 % 128 stores
        // 85 in stateCounter.
        stateCounter = (((final_mask | final_val) << 1) - (final_val ^ final_mask)) % 128;
        // Callers use this handler only for its side effects, so null is returned.
        return null;
    }

    // Opaque comparison built from the identity hash guards the authentication query.
    private static Object isAuthenticatedState(Object[] args) {
        McbpComponent instance = (McbpComponent) args[0];
        int systemHash = System.identityHashCode(instance);
        int notSystemHash = ~systemHash;
        int term1 = 0xdf77eded ^ notSystemHash;
        int term2 = 0xdf77eded & notSystemHash;
        int term3 = ~(term2 & term1 | term1 ^ term2);
        int term4 = 0x38881272 ^ systemHash;
        int term5 = ~systemHash;
        int term6 = 0x38881272 & systemHash;
        int term7 = term6 & term4 | term4 ^ term6;
        int term8 = (term7 | ~term7) & ~term7;
        int term9 = ~term8 & term3 | ~term3 & term8;
        int term10 = term3 & term8;
        int term11 = (term10 & term9 | term9 ^ term10) * 520;
        int term12 = (0xc6f896c5 & term11) + (term11 | 0xc6f896c5);
        int term13 = ~(0xc777ed8d & notSystemHash | 0xc777ed8d ^ notSystemHash);
        int term14 = 0xa1ec3f9b & systemHash;
        int term15 = ~(0xa1ec3f9b ^ systemHash | term14);
        int term16 = term13 & term15;
        int term17 = (term13 | term15) & ~term16;
        int term18 = -(-((term17 & term16 | term17 ^ term16) * -1040));
        int term19 = term12 & term18;
        int term20 = term19 + (term18 ^ term12 | term19);
        int term21 = ~(notSystemHash & (term5 | systemHash) | 0x5e13c064);
        int term22 = term21 & 0x18000060;
        int term23 = (term21 | 0x18000060) & ~term22;
        int term24 = term23 & term22 | term23 ^ term22;
        int term25 = (systemHash | 0xa1ec3f9b) & ~term14;
        int term26 = ~(term25 & term14 | term25 ^ term14);
        int term27 = ~term26 & term24 | ~term24 & term26;
        int term28 = term26 & term24;
        int term29 = (term28 & term27 | term27 ^ term28) * 520;
        int term30 = term20 ^ term29;
        int term31 = (term29 & term20 | term30) << 1;
        int term32 = -term30;
        int leftSide = (term31 & term32) + (term31 | term32);
        // identityHashCode is fixed for an object's lifetime, so this read gives the same value as
        // systemHash.
        int systemHash2 = System.identityHashCode(instance);
        int term34 = 0xb57fdfee ^ systemHash2;
        int notSystemHash2 = ~systemHash2;
        int term36 = 0xb57fdfee & systemHash2;
        int term37 = ~(term36 & term34 | term34 ^ term36);
        int term38 = ~systemHash2 & (notSystemHash2 | systemHash2) | 0xb57bdfa0;
        int term39 = ~(term38 & 0xefa93591 | term38 ^ 0xefa93591);
        int term40 = (term37 & term39 | (~term39 & term37 | ~term37 & term39)) * 497;
        int term41 = 0xeae7c001 & term40;
        int term42 = term40 ^ 0xeae7c001 | term41;
        int term43 = (term41 ^ term42) + ((term42 & term41) << 1);
        int term44 = 0x1056ca6e & notSystemHash2;
        int term45 = (0x1056ca6e | notSystemHash2) & ~term44;
        int term46 = ~(term45 & term44 | term45 ^ term44);
        int term47 = term46 & 0xa5291580;
        int term48 = (term46 | 0xa5291580) & ~term47;
        int term49 = term48 & term47 | term48 ^ term47;
        int term50 = ~0x4004e & systemHash2;
        int term51 = (systemHash2 | 0xfffbffb1) & ~term50;
        int term52 = term51 & term50 | term51 ^ term50;
        int term53 = (term52 | ~term52) & ~term52;
        int term54 = (term53 & term49 | (~term53 & term49 | ~term49 & term53)) * 497;

        // Both sides of the comparison below are built only from the instance's identity hash and
        // fixed constants.
        VCSContext appContext = VCSContext.getInstance();
        if (leftSide > ((term43 | term54) << 1) - (term54 ^ term43)) {
            appContext.isAuthenticated();
            throw null;
        }
        // The flag comes back boxed as a Boolean. Unlike most handlers, this one writes neither
        // counter.
        return appContext.isAuthenticated();
    }

    private static Object invokeNative(Object[] args) {
        try {
            McbpComponent self = (McbpComponent) args[0];
            // args must be [component, key alias, status array], in that order, or the casts fail.
            String keyAlias = (String) args[1];
            SingleUseKeyStatus[] statusList = (SingleUseKeyStatus[]) args[2];
            int state_step1 = stateValue;
            // (s ^ 0x52) + ((s & 0x52) << 1) is s + 82, so check1 is stateValue + 81. A stateValue
            // of 0 gives 81.
            int check1 = (state_step1 ^ 0x52) + ((state_step1 & 0x52) << 1) - 1;
            stateCounter = check1 % 128;
            // Both parity paths resolve the same no-argument getter and the same value method
            // under the same cache keys. They differ only in how the loadClass arguments are
            // written.
            int parity = check1 % 2;
            Throwable failure;
            failed: {
                Map cache;
                Object target;
                evenPath: {
                    Map oddCache;
                    Object oddTarget;
                    try {
                        if (parity == 0) {
                            cache = ReflectionCache.methods;
                            // Methods are cached in ReflectionCache.methods under fixed
                            // integer keys. Only the first call pays for resolveClass and
                            // getMethod, and later calls reuse the cached Method.
                            Object getter = cache.get(-1244749680);
                            if (getter == null) {
                                getter = ((Class) ReflectionCache.loadClass(46 - KeyEvent.keyCodeFromString(""),
                                        340 - MotionEvent.axisFromString(""),
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 40367)))
                                        .getMethod("HstJsonField", null);
                                cache.put(-1244749680, getter);
                            }
                            // The getter is called statically with no arguments. Its return value
                            // is the receiver for the value call.
                            target = ((Method) getter).invoke(null, null);
                            break evenPath;
                        }
                        oddCache = ReflectionCache.methods;
                        Object getter = oddCache.get(-1244749680);
                        if (getter == null) {
                            getter = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 46,
                                    341 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (40367 - TextUtils.indexOf("", "", 0, 0)))).getMethod("HstJsonField", null);
                            oddCache.put(-1244749680, getter);
                        }
                        oddTarget = ((Method) getter).invoke(null, null);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    Context ctx = self.context;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = statusList;
                        callArgs[1] = keyAlias;
                        // The order Context, String, status array matches the parameter types
                        // passed to getMethod.
                        callArgs[0] = ctx;
                        Object valueMethod = oddCache.get(-1538131678);
                        if (valueMethod == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            valueMethod = ((Class) ReflectionCache.loadClass(46 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 341 - View.resolveSize(0, 0),
                                    (char) (TextUtils.indexOf("", '0') + 40368)))
                                    .getMethod("value", Context.class, String.class, SingleUseKeyStatus[].class);
                            oddCache.put(-1538131678, valueMethod);
                        }
                        // The reflective result becomes the handler's result unchanged, without
                        // any cast here.
                        return ((Method) valueMethod).invoke(oddTarget, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                Context ctx = self.context;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = statusList;
                    callArgs[1] = keyAlias;
                    callArgs[0] = ctx;
                    Object valueMethod = cache.get(-1538131678);
                    if (valueMethod == null) {
                        valueMethod = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 46,
                                340 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (40367 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                .getMethod("value", Context.class, String.class, SingleUseKeyStatus[].class);
                        cache.put(-1538131678, valueMethod);
                    }
                    ((Method) valueMethod).invoke(target, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                throw null;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // The underlying cause is rethrown when present, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns, so the throw keyword only satisfies the compiler. Checked
            // exceptions leave without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Selector 16 (getLong). It runs selector 17 first so the manager is checked before
     * the value is read.
     */
    private static Object getManagerLong(Object[] args) {
        McbpComponent ctx = (McbpComponent) args[0];
        String name = (String) args[1];
        long result = 0;
        int state_int = stateCounter;
        int mask1 = state_int & 0x55;
        int mask2 = state_int | 0x55;
        // (s & 0x55) + (s | 0x55) equals s + 0x55. The initial stateCounter of 1 gives 86, which
        // is even.
        int phases = (mask1 & mask2) + (mask2 | mask1);
        stateValue = phases % 128;
        if (phases % 2 != 0) {
            dispatch(new Object[0], -1239383457, 1239383474, (int) System.currentTimeMillis());
            // The long is boxed to Long by the Object return type. Callers unbox it again.
            result = SettingsManager.getLong(name);
            phases = 65 / 0;
            return result;
        }
        dispatch(new Object[0], -1239383457, 1239383474, (int) System.currentTimeMillis());
        result = SettingsManager.getLong(name);
        return result;
    }

    /**
     * Selector 8 (getString). It runs selector 17 first, then returns SettingsManager.getString for
     * the alias.
     */
    private static Object getManagerString(Object[] args) {
        McbpComponent self = (McbpComponent) args[0];
        String alias = (String) args[1];
        String out = null;
        int seq = stateValue ^ 0x69;
        int both = (stateValue & 0x69) << 1;
        // seq ends as stateValue + 0x69. A stateValue of 0 gives 105, which is odd.
        seq = (seq ^ both) + ((both & seq) << 1);
        stateCounter = seq % 128;
        if (seq % 2 == 0) {
            dispatch(new Object[0], -1239383457, 1239383474, (int) System.currentTimeMillis());
            out = SettingsManager.getString(alias);
            int crash = 96 / 0;
        } else {
            dispatch(new Object[0], -1239383457, 1239383474, (int) System.currentTimeMillis());
            out = SettingsManager.getString(alias);
        }
        int statePost1 = stateValue ^ 0x5d;
        int statePost2 = (stateValue & 0x5d) << 1;
        // stateCounter becomes (stateValue + 93) % 128. The string result is not affected.
        stateCounter = (statePost1 + statePost2) % 128;
        return out;
    }

    /**
     * Selector 9 (put). args is [component, key, value]. The manager check runs before the value is written,
     * and the method returns null.
     */
    private static Object storeData(Object[] args) {
        McbpComponent self = (McbpComponent) args[0];
        String keyName = (String) args[1];
        String valueData = (String) args[2];
        int st_inner = stateCounter;
        int mix = st_inner & ~0x31;
        int mix2 = ~st_inner & 0x31;
        // val1 is the XOR of stateCounter and 0x31. Adding val2, the shifted AND, yields
        // stateCounter + 49. A counter of 1 gives 50.
        int val1 = (mix ^ mix2);
        int val2 = ((st_inner & 0x31) << 1);
        int fce = (val1 + val2) % 128;
        stateValue = fce;
        if (fce % 2 != 0) {
            dispatch(new Object[0], -1239383457, 1239383474, (int) System.currentTimeMillis());
            SettingsManager.putString(keyName, valueData);
            // On both paths putString comes before apply, keeping the write and its apply step in
            // that order.
            SettingsManager.apply();
            throw null;
        }
        dispatch(new Object[0], -1239383457, 1239383474, (int) System.currentTimeMillis());
        SettingsManager.putString(keyName, valueData);
        SettingsManager.apply();
        // stateCounter becomes (stateValue + 7) % 128 after the write.
        int last = stateValue + 7;
        fce = last % 128;
        stateCounter = fce;
        if (fce % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Selector 13 (getName). The name is the device serial DeviceInfo reads from the held context.
     */
    private static Object getDeviceInfo(Object[] args) {
        McbpComponent mcbp = (McbpComponent) args[0];
        int stat_1 = stateCounter;
        int stat_2 = stat_1 & 0x73;
        int stat_3 = (stat_1 | 0x73) & ~stat_2;
        int stat_4 = stat_2 << 1;
        // stat_3 is stat_1 ^ 0x73 and stat_4 is the shifted AND, so stat_sum is stateCounter +
        // 115. A counter of 1 gives 116.
        int stat_sum = (stat_3 & stat_4) + (stat_3 | stat_4);
        stateValue = stat_sum % 128;
        if (stat_sum % 2 != 0) {
            DeviceInfo.getDeviceSerial(mcbp.context);
            throw null;
        }
        String dd = DeviceInfo.getDeviceSerial(mcbp.context);
        int stat_5 = stateCounter;
        // (s ^ 0x4c) + ((s & 0x4c) << 1) − 1 is stateCounter + 75.
        int stat_6 = (stat_5 ^ 0x4c) + ((stat_5 & 0x4c) << 1) - 1;
        stateValue = stat_6 % 128;
        if (stat_6 % 2 != 0) {
            throw null;
        }
        return dd;
    }

    /**
     * Reached from dispatch's default branch, so any selector outside 1 to 17 ends here. It passes
     * the held context to DeviceInfo.dispatch and returns that Boolean.
     */
    private static Object checkContext(Object[] args) {
        Object[] calldata = new Object[1];
        McbpComponent instance = (McbpComponent) args[0];
        int s1 = stateValue;
        // m1 is stateValue + 31. stateValue 0 gives 31, which is odd.
        int m1 = (s1 ^ 0x1f) + ((s1 & 0x1f) << 1);
        stateCounter = m1 % 128;
        int cond = m1 % 2;
        // The context is the only element DeviceInfo.dispatch receives.
        calldata[0] = instance.context;
        long start_time = System.currentTimeMillis();
        if (cond == 0) {
            ((Boolean) DeviceInfo.dispatch(calldata, -1591690669, 1591690671, (int) start_time)).booleanValue();
            throw null;
        }
        boolean status = (Boolean) DeviceInfo.dispatch(calldata, -1591690669, 1591690671, (int) start_time);
        int e1 = stateCounter;
        int e2 = (e1 | 0x39) << 1;
        int e3 = -(~e1 & 0x39 | e1 & ~0x39);
        // e2 is 2·(e1 | 0x39) and e3 is −(e1 ^ 0x39), so r1 is stateCounter + 57.
        int r1 = (e2 & e3) + (e3 | e2);
        stateValue = r1 % 128;
        if (r1 % 2 != 0) {
            throw null;
        }
        return status;
    }

    private static Object logFormattedWarning(Object[] args) {
        McbpComponent inst = (McbpComponent) args[0];
        String line = (String) args[1];
        // args is [component, format string, format arguments]. chunks is used directly as the
        // varargs array of String.format.
        Object[] chunks = (Object[]) args[2];
        int control1 = stateCounter;
        int mask1 = control1 & 0x63;
        int mask2 = control1 ^ 0x63;
        int token = (mask2 | mask1);
        // token is stateCounter | 0x63, so calc is (s & 0x63) + (s | 0x63) = s + 99.
        int calc = mask1 + token;
        stateValue = calc % 128;
        if (calc % 2 != 0) {
            AppLogger.warn("ACME MCBP", String.format(line, chunks));
            throw null;
        }
        // The message is formatted before logging, so a format mismatch raises from String.format
        // before AppLogger.warn runs.
        AppLogger.warn("ACME MCBP", String.format(line, chunks));
        return null;
    }

    /**
     * The result is FALSE when there is no card-emulation interface or a VCSException occurs, and
     * TRUE while a payment is waiting or processing. In any other status the result follows
     * AppInfo.isForeground.
     */
    private static Object checkPaymentPending(Object[] args) {
        McbpComponent component = (McbpComponent) args[0];
        int v0 = stateValue;
        int v1 = v0 & 0x23;
        int v2 = v0 ^ 0x23;
        // v1 + (v2 | v1) is (s & 0x23) + (s | 0x23), which is stateValue + 35.
        stateCounter = (v1 + (v2 | v1)) % 128;
        if (CardEmulationService.getInterface() == null) {
            int counter = stateCounter;
            // The AND-plus-OR pair sums to counter + 41. A counter of 35 gives 76.
            int sum = (counter & 0x29) + (counter | 0x29);
            int next = sum % 128;
            stateValue = next;
            int both = next & 0x71;
            int either = (next | 0x71) & ~both;
            int shifted = -(-(both << 1));
            // either and shifted add to next + 113. With next 76, stateCounter becomes 189 % 128 =
            // 61.
            stateCounter = (((either | shifted) << 1) - (either ^ shifted)) % 128;
            return Boolean.FALSE;
        }
        try {
            // getInterface is called a second time here instead of reusing the null-checked value.
            PaymentStatus status = CardEmulationService.getInterface().getPaymentStatus();
            // Only states other than waiting and processing reach the foreground check below.
            if (status != PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT) {
                int waitState = stateValue;
                int waitMix = waitState ^ 0x6b;
                // 2·(s | 0x6b) − (s ^ 0x6b) gives stateCounter = stateValue + 107.
                stateCounter = (((waitState & 0x6b | waitMix) << 1) - waitMix) % 128;
                if (status != PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT) {
                    int st1 = stateCounter;
                    int st3 = st1 & 0x39;
                    // ~x equals −x − 1, so st_calc reduces to (st1 & 0x39) + (st1 | 0x39), which
                    // is stateCounter + 57.
                    int st_calc = st3 - ~-(-(st1 ^ 0x39 | st3)) - 1;
                    stateValue = st_calc % 128;
                    if (st_calc % 2 != 0) {
                        AppInfo.isForeground().booleanValue();
                        throw null;
                    }
                    boolean boolCheck = AppInfo.isForeground();
                    // When the app is not in the foreground, the result is FALSE; when it reports
                    // true, control falls through to the final TRUE.
                    if (!boolCheck) {
                        int sb1 = stateCounter;
                        int sb2 = sb1 & 0x2b;
                        int sb_xor = (sb1 | 0x2b) & ~sb2;
                        int sb_shift = -(-(sb2 << 1));
                        // sb_xor plus sb_shift adds 0x2b, so sb_final is stateCounter + 43.
                        int sb_final = (sb_xor & sb_shift) + (sb_xor | sb_shift);
                        stateValue = sb_final % 128;
                        if (sb_final % 2 != 0) {
                            throw null;
                        }
                        return Boolean.FALSE;
                    }
                }
            }
        } catch (VCSException e) {
            // A failure to read the status is logged with the exception and treated as no pending
            // payment.
            AppLogger.error("ACME MCBP", "Exception obtaining ps", e);
            return Boolean.FALSE;
        }
        int outer1 = stateValue;
        int outer3 = outer1 ^ 0x47;
        int outer4 = -(-((outer1 & 0x47) << 1));
        // outer3 and outer4 together add 0x47, so finalCond is stateValue + 71.
        int finalCond = (outer3 ^ outer4) + ((outer4 & outer3) << 1);
        stateCounter = (finalCond % 128);
        if (finalCond % 2 == 0) {
            throw null;
        }
        return Boolean.TRUE;
    }

    private static Object logFormatted(Object[] args) {
        McbpComponent component = (McbpComponent) args[0];
        String line = (String) args[1];
        Object[] chunk = (Object[]) args[2];
        // fmt starts as the argument array and is replaced by a placeholder string when the array
        // is null.
        Object fmt = chunk;
        int counter = stateCounter;
        // stateValue becomes counter + 51, then counter + 103 in the next branch. Only the last
        // write survives.
        stateValue = (counter + 51) % 128;
        if (fmt != null) {
            int step = counter + 103;
            stateValue = step % 128;
            if (chunk.length > 0) {
                Object top = chunk[0];
                // When the first argument is an Exception, it goes to AppLogger.error with the raw
                // format string as the message, and no formatting is done.
                if (top instanceof Exception) {
                    int inner = ((counter | 0x4) << 1) - (counter ^ 0x4);
                    // inner is counter + 4, and ~inner + 2·inner is inner − 1, giving counter + 3.
                    stateValue = (~inner + (inner << 1)) % 128;
                    AppLogger.error("ACME MCBP", line, (Exception) top);
                    int current = stateCounter;
                    // The XOR term plus the shifted AND term is current + 123.
                    int mixed = (current & ~0x7b | ~current & 0x7b) + ((current & 0x7b) << 1);
                    stateValue = mixed % 128;
                    if (mixed % 2 != 0) {
                        throw null;
                    }
                    return null;
                }
            }
        }
        if (fmt != null) {
            // An empty or non-exception array still reaches here and is formatted normally. An
            // empty array formats with no arguments.
            counter += 17;
            stateValue = counter % 128;
        } else {
            int current = stateValue;
            // The two terms sum to stateValue + 33.
            stateCounter = ((current & ~0x21 | ~current & 0x21) + ((current & 0x21) << 1)) % 128;
            // With no arguments, String.format receives a one-element array holding this
            // placeholder.
            fmt = "[paramters is null]";
        }

        long now = System.currentTimeMillis();
        // The tag and formatted line are sent through AppLogger.log's own key-pair dispatch, not a
        // direct level method.
        AppLogger.log(new Object[] { "ACME MCBP",
                String.format(line, fmt instanceof Object[] ? (Object[]) fmt : new Object[] { fmt }) },
                -1096424882, 1096424883, (int) now);
        int last = stateValue;
        int lastAnd = last & 0x7b;
        // lastAnd + (last ^ 0x7b | lastAnd) is (l & 0x7b) + (l | 0x7b), which is stateValue + 123.
        stateCounter = (lastAnd + (last ^ 0x7b | lastAnd)) % 128;
        return null;
    }

    private static Object invokeMessage(Object[] args) {
        try {
            McbpComponent classRef = (McbpComponent) args[0];
            int current = stateCounter;
            int toggle = current & 0x65;
            int fluff1 = (current | 0x65) & ~toggle;
            int fluff2 = toggle << 1;
            // fluff1 plus fluff2 adds 0x65, so sum is stateCounter + 101. The initial counter of 1
            // gives 102, which is even.
            int sum = (fluff1 & fluff2) + (fluff1 | fluff2);
            stateValue = sum % 128;
            int parity = sum % 2;
            try {
                if (parity == 0) {
                    Map cache = ReflectionCache.methods;
                    // Both parity paths cache the static no-argument message method under the same
                    // key. It is invoked with a null receiver.
                    Object m = cache.get(-1363791355);
                    if (m == null) {
                        m = ((Class) ReflectionCache.loadClass(39 - Color.alpha(0),
                                226 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("message", null);
                        cache.put(-1363791355, m);
                    }
                    ((Method) m).invoke(null, null);
                    return null;
                }
                Map cache = ReflectionCache.methods;
                Object call = cache.get(-1363791355);
                if (call == null) {
                    int classKey = View.resolveSize(0, 0) + 39;
                    int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 226;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    call = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                            .getMethod("message", null);
                    cache.put(-1363791355, call);
                }
                ((Method) call).invoke(null, null);
            } catch (Throwable e) {
                // Exceptions from the reflective call are unwrapped the same way as in
                // invokeNative.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int crash = 24 / 0;
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static Object isRegisteredVcs(Object[] args) {
        boolean registered = false;
        McbpComponent component = (McbpComponent) args[0];
        int counter = stateCounter;
        stateValue = b_2.D(counter & 0x70, counter | 0x70, -1, 128);
        notReady: {
            // With no VCSContext instance, control goes straight to the final FALSE.
            if (VCSContext.getInstance() != null) {
                int current = stateCounter;
                int both = current & 0x7d;
                int either = -(-(current ^ 0x7d | both));
                // both plus either, the AND and OR with 0x7d, is stateCounter + 125.
                int sum = (both & either) + (either | both);
                stateValue = sum % 128;
                if (sum % 2 != 0) {
                    boolean initialized = VCSContext.getInstance().isInitialized();
                    int crash = 10 / 0;
                    if (!initialized) {
                        break notReady;
                    }
                } else if (!VCSContext.getInstance().isInitialized()) {
                    break notReady;
                }
                int state = stateValue;
                int stateBoth = state & 0x3d;
                int stateEither = -(-(state ^ 0x3d | stateBoth));
                // The terms sum to stateValue + 61.
                stateCounter = ((stateBoth ^ stateEither) + ((stateEither & stateBoth) << 1)) % 128;
                if (VCSContext.getInstance().isRegistered()) {
                    int next = stateCounter;
                    int step = next + 27;
                    stateValue = step % 128;
                    if (step % 2 == 0) {
                        // An odd counter makes counter + 27 even and sets registered. counter + 93
                        // is then even too, so the returning path always carries true.
                        registered = true;
                    }
                    next += 93;
                    stateValue = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return registered;
                }
            }
        }
        int last = stateCounter;
        int lastBoth = last & 9;
        int lastEither = (last | 9) & ~lastBoth;
        int lastShift = -(-(lastBoth << 1));
        // lastEither and lastShift add 9, so lastSum is stateCounter + 9.
        int lastSum = (lastEither & lastShift) + (lastEither | lastShift);
        stateValue = lastSum % 128;
        if (lastSum % 2 != 0) {
            throw null;
        }
        // The result is reached when the context is missing, not initialized, or not registered.
        return Boolean.FALSE;
    }

    @Override
    public final void log(String format, Object... args) {
        // The varargs array is passed as one element, so the handler receives it as an Object[].
        dispatch(new Object[]{this, format, args}, -546375821, 546375822, System.identityHashCode(this));
    }


    @Override
    public final boolean isEnabled() { return (Boolean) dispatch(new Object[]{this}, -1850655371, 1850655374, System.identityHashCode(this)); }

    @Override
    public final void clear() {
        dispatch(new Object[]{this}, 1337282758, -1337282746, System.identityHashCode(this));
    }

    @Override
    public final void put(String text, String text2) {
        // Both strings travel in order after the receiver. The void method ignores dispatch's
        // result.
        dispatch(new Object[]{this, text, text2}, -1939404400, 1939404409, System.identityHashCode(this));
    }

    private static void resetState() {
        // Sends the same key pair the storage handlers send before touching SettingsManager, with
        // no arguments.
        dispatch(new Object[0], -1239383457, 1239383474, (int) System.currentTimeMillis());
    }

    @Override
    public final boolean contains(String text) {
        return (Boolean) dispatch(new Object[]{this, text}, -198023040, 198023046, System.identityHashCode(this));
    }

    @Override
    public final long getLong(String string) { return (Long) dispatch(new Object[]{this, string}, 1004833211, -1004833195, System.identityHashCode(this)); }

    @Override
    public final boolean isRunning() { return (Boolean) dispatch(new Object[]{this}, 667268634, -667268634, System.identityHashCode(this)); }

    @Override
    public final void update(String string, Object... object) {
        dispatch(new Object[]{this, string, object}, -84868757, 84868771, System.identityHashCode(this));
    }

    @Override
    public final boolean isActive() { return (Boolean) dispatch(new Object[]{this}, 1772713883, -1772713881, System.identityHashCode(this)); }

    @Override
    public final void logWarning(String string, Object... object) {
        dispatch(new Object[]{this, string, object}, -1856766677, 1856766682, System.identityHashCode(this));
    }

    @Override
    public final String getName() { return (String) dispatch(new Object[]{this}, 1277630187, -1277630174, System.identityHashCode(this)); }

    @Override
    public final boolean isReady() { return (Boolean) dispatch(new Object[]{this}, -600632351, 600632358, System.identityHashCode(this)); }

    @Override
    public final void store(String text, long l, String string) {
        // The long is autoboxed to Long in the array, which lets a handler read it back as a
        // Number.
        dispatch(new Object[]{this, text, l, string}, 869300731, -869300720, System.identityHashCode(this));
    }

    @Override
    public final TokenResult getToken(String string, SingleUseKeyStatus[] singleUseKeyStatusArray) {
        // The reflective or handler result is cast to TokenResult here. A different type fails
        // with ClassCastException.
        return (TokenResult) dispatch(new Object[]{this, string, singleUseKeyStatusArray}, 1645314349, -1645314334, System.identityHashCode(this));
    }


    @Override
    public final long readLong(String string) { return (Long) dispatch(new Object[]{this, string}, -198154358, 198154368, System.identityHashCode(this)); }

    @Override
    public final String getString(String string) { return (String) dispatch(new Object[]{this, string}, -721916744, 721916752, System.identityHashCode(this)); }

    // Selects the handler from the encoded key pair; the third argument does not change the result.
    public static Object dispatch( Object[] args, int value, int key, int code ) {
        int notValue = ~value;
        int notKey = ~key;
        // Each public method passes a value and key whose combination lands on one case. The
        // default case catches any other selector.
        switch (~(value | notKey) * 69 + ((~(key | code) | (~(notValue | code) | ~(notValue | key))) * -69
                + ((~(notValue | notKey | code) | ~(value | key | code)) * 69 + (key * -68 + value * 70)))) {
        case 1:
            return logFormattedWarning(args);
        case 2: {
            McbpComponent self = (McbpComponent) args[0];
            int state = stateValue;
            int mixed = ((state | 0x6e) << 1) - (state ^ 0x6e);
            // mixed is stateValue + 110, and ~mixed + 2·mixed is mixed − 1, giving stateValue +
            // 109.
            stateCounter = (~mixed + (mixed << 1)) % 128;
            boolean active = QuickPaymentManager.getInstance().isAvailable();
            // This write replaces the one two lines above before anything reads it.
            stateCounter = (stateValue + 89) % 128;
            return active;
        }
        case 3:
            return checkPaymentPending(args);
        case 4:
            return isRegisteredVcs(args);
        case 5:
            return logFormatted(args);
        // Selector 6 (contains). The string is queued as task 9, and the return value is whether
        // TaskProcessor accepted it, not whether anything is stored.
        case 6: {
            McbpComponent passThis = (McbpComponent) args[0];
            String logMessage = (String) args[1];
            int counter = stateCounter;
            int s1 = counter & 0x4d;
            int s2 = counter ^ 0x4d;
            int s3 = (s2 | s1);
            int s4 = (s1 + s3);
            // s3 is counter | 0x4d, so s4 is (counter & 0x4d) + (counter | 0x4d) = counter + 77.
            stateValue = (s4 % 128);
            boolean success = (s4 % 2 != 0)
                ? TaskProcessor.getInterface().addTask(9, logMessage)
                : TaskProcessor.getInterface().addTask(9, logMessage);
            int finalState = stateValue;
            int r1 = finalState ^ 0x4d;
            int r2 = (finalState & 0x4d) << 1;
            int r3 = (r1 + r2);
            // r3 is stateValue + 77, built from the XOR and the shifted AND.
            stateCounter = (r3 % 128);
            return success;
        }
        case 7:
            return isAuthenticatedState(args);
        case 8:
            return getManagerString(args);
        case 9:
            return storeData(args);
        // Selector 10 (readLong). The manager check runs first, then SettingsManager.getLong, as
        // selector 16 reads it.
        case 10: {
            McbpComponent self = (McbpComponent) args[0];
            String name = (String) args[1];
            int stage = stateValue;
            int mod1 = (stage | 0x3) << 1;
            int mod4 = -(~stage & 0x3 | stage & ~0x3);
            int combo = ((mod1 | mod4) << 1) - (mod4 ^ mod1);
            // mod1 + mod4 is 2·(s | 3) − (s ^ 3), so stateCounter becomes stateValue + 3.
            stateCounter = (combo % 128);
            dispatch(new Object[0], -1239383457, 1239383474, (int) System.currentTimeMillis());
            long outVal = SettingsManager.getLong(name);
            int fin1 = stateCounter;
            int fin2 = fin1 | 0x2f;
            // fin3 is stateCounter + 47.
            int fin3 = (fin2 << 1) - (fin1 ^ 0x2f);
            stateValue = (fin3 % 128);
            return outVal;
        }
        case 11: {
            McbpComponent self = (McbpComponent) args[0];
            String name = (String) args[1];
            // Reading through Number accepts any boxed numeric type, including the Long boxed by
            // store.
            long number = ((Number) args[2]).longValue();
            String detail = (String) args[3];
            int var1 = stateValue & 0x1d;
            int var2 = stateValue | 0x1d;
            int mask1 = (var2 & ~var1);
            stateCounter = b_2.B(mask1, ~(var1 << 1), 1, 128);
            // The three values are queued as task 22 in the order name, number as text, detail.
            // addTask's result is ignored, and the handler returns null.
            TaskProcessor.getInterface().addTask(22, new String[]{name,
                                                                  String.valueOf(number),
                                                                  detail});
            int q1 = stateCounter;
            int q2 = q1 & 0x51;
            int q3 = q1 | 0x51;
            int q4 = q3 & ~q2;
            int q5 = q2 << 1;
            // q4 is q1 ^ 0x51 and q5 the shifted AND, so ret is stateCounter + 81.
            int ret = (q4 + q5) % 128;
            stateValue = ret;
            return null;
        }
        case 12:
            return invokeMessage(args);
        case 13:
            return getDeviceInfo(args);
        case 14: {
            McbpComponent inst = (McbpComponent) args[0];
            String tag = (String) args[1];
            Object[] params = (Object[]) args[2];
            int mark = stateValue;
            int s1 = mark & 0x3f;
            stateCounter = b_2.B((mark ^ 0x3f | s1) << 1, ~-((mark | 0x3f) & ~s1), 1, 128);
            // The format and its arguments are expanded with String.format before the info log
            // call.
            AppLogger.info("ACME MCBP", String.format(tag, params));
            int cur = stateCounter;
            int low = cur & 0x33;
            int high = cur | 0x33;
            int diff = (high & ~low);
            // diff is cur ^ 0x33, and adding the shifted AND gives cur + 51.
            int total = diff + (low << 1);
            stateValue = (total % 128);
            return null;
        }
        case 15:
            return invokeNative(args);
        case 16:
            return getManagerLong(args);
        case 17:
            return checkManagerReady(args);
        default:
            return checkContext(args);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
