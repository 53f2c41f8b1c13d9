/*
 * Enables or disables offline payment on the payment SDK from a background task and reports the
 * outcome to a VCSJobEvents listener. execute starts an OfflinePaymentTask with the flag, and
 * every override of that task routes through its dispatch method, which picks one private handler
 * from a code and mask pair. The background chain runs callInvoke, then runOffline, then
 * setOfflineEnabled, which calls the SDK, persists the flag through enableOffline and
 * setOfflinePayment, and turns failures into a VCSJobEventResult with codes -29 and -43. Strings
 * used as settings keys and reflective method names are rebuilt at run time by decodeLookupTwo and
 * decodeLookupHash from static values set in the static initializer, while the counters mode,
 * index, lastValue and counter are rewritten by arithmetic in many methods.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.vcs.components.managers.VisaSdkManager;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.OfflineErrorCodes;
import br.com.bravodex.vcs.exceptions.OfflinePaymentException;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.internal.BackgroundTask;
import br.com.bravodex.vcs.types.internal.SdkOperation;

import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Map;

/**
 * Job that Sets Offline Payment In SDK
 * <p>
 * Extends: {@link VCSJob}
 */
public class SetupOfflinePaymentJob extends BaseJob {
    
    /** Enables & Disables Offline Payment based on given enabled Boolean */
    private final Boolean enabled;
    
    /** Events listener to receive job's results */
    private final VCSJobEvents listener;
    
    /** Full name of this class, used as log tag */
    private static final String className = SetupOfflinePaymentJob.class.getName();
    
    /**
     * Setup Offline Payment occurrences
     *
     * @param enabled  to either enable or disable Offline Payment
     * @param listener to events posted during the job execution.
     */
    public SetupOfflinePaymentJob(Boolean enabled, VCSJobEvents listener) {
        // Kept boxed and unboxed later in setOfflinePayment and setOfflineEnabled, so a null flag
        // fails there with NullPointerException rather than here.
        this.enabled = enabled;
        // May be null; preExecute and postExecute skip the listener callbacks in that case.
        this.listener = listener;
    }
    
    /**
     * Returns 0 as soon as the task is started; the real outcome reaches the listener later
     * through onPostExecute, not through this return value.
     */
    @Override
    @RequiresApi
    public int execute() throws VCSException {
        try {
            // run async task to set offline payment
            new OfflinePaymentTask(listener).execute(new Boolean[]{enabled});
        } catch (Exception e) {
            // Logged with the exception first because the VCSException thrown next carries only
            // code -2 and the message, not the cause.
            AppLogger.error(className, "Setup Offline Payment Error: " + e.getMessage(), e);
            throw new VCSException(-2, e.getMessage());
        }
        // The value stays in 0..127: mode and index start non-negative, are only ever increased by
        // positive constants and are reduced modulo 128.
        index = (mode + 55) % 128;
        return 0;
    }
    
    /**
     * Persists the flag in SettingsManager under a key string rebuilt by decodeLookupTwo, then
     * builds the success result with codes 0 and 0 and a message naming the new state.
     */
    @NonNull
    private static VCSJobEventResult setOfflinePayment(Boolean enabled) {
        // Android thread priorities span -20..19, so adding 20 gives 0..39, shifting right by 6
        // yields 0, and shift is 6.
        int shift = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6;
        int offset = 169 - TextUtils.indexOf("", "", 0, 0);
        int length = 11 - TextUtils.getOffsetAfter("", 0);
        // decodeLookupTwo hands back its string through this one-element array instead of a return
        // value.
        Object[] out = new Object[1];
        decodeLookupTwo(true, shift, offset, length, "", out);
        // The decoded key is interned, so each call passes SettingsManager the canonical String
        // instance.
        SettingsManager.putBoolean(((String) out[0]).intern(), enabled.booleanValue());
        return new VCSJobEventResult(
                0,
                0,
                enabled.booleanValue() ? "Offline Payment Enabled" : "Offline Payment Disabled");
    }
    
    static {
        // Runs before any other static code of the class: it fills lookupBytes and keyBase, resets
        // the counters and sets seedValue, which decodeLookupTwo and decodeLookupHash read. The
        // field declarations below have no initializers, so Java's textual-order static
        // initialization does not overwrite these values afterwards.
        initialiseLookupTableIndexOne();
        lookupStart = 0;
        lookupOne = 1;
        mode = 0;
        index = 1;
        init_seed();
        mode = (SetupOfflinePaymentJob.index + 1) % 128;
    }
    
    /**
     * Byte table walked by decodeLookupHash; a null table takes a separate starting branch there.
     */
    private static byte[] lookupBytes;
    
    private static int keyBase;
    
    private static int lookupOne;
    
    private static int lookupStart;
    
    /**
     * mode and index form a counter pair that static methods of this class advance modulo 128.
     */
    private static int mode;
    
    private static int index;
    
    /**
     * Seed passed as the second argument of the reflective per-character mapping in
     * decodeLookupTwo; set by init_seed.
     */
    private static int seedValue;
    
    /**
     * Installs the lookup table and key base; called from the static initializer before init_seed.
     */
    public static void initialiseLookupTableIndexOne() {
        lookupBytes = new byte[]{};
        keyBase = 119;
    }
    
    /**
     * Rebuilds a string of length characters from encoded: each character is offset, passed with
     * seedValue to a reflectively loaded static (int, int) method, and the result stored, while a
     * second reflective call advances the cursor in a CipherState. The buffer is then rotated left
     * by shift and, if reverse is set, reversed before being published in out[0]. Any Throwable,
     * checked or not, leaves through sneakyThrow unchanged.
     */
    private static void decodeLookupTwo(boolean reverse, int shift, int offset, int length, String encoded, Object[] out) {
        try {
            int step = lookupStart + 63;
            lookupOne = step % 128;
            char[] source;
            if (step % 2 == 0) {
                int trap = 99 / 0;
                source = encoded == null ? null : encoded.toCharArray();
            } else {
                source = encoded == null ? null : encoded.toCharArray();
            }
            // CipherState carries the cursor (position), the last raw character (current) and the
            // rotation amount (shift) between this method and the reflective helpers.
            CipherState state = new CipherState();
            char[] decoded = new char[length];
            state.position = 0;
            lookupOne = (lookupStart + 125) % 128;

            while (state.position < length) {
                int position = state.position;
                // Records the raw source character in state.current and feeds source plus offset
                // to the mapper; the slot is overwritten with the mapped value below.
                char c = decoded[position] = (char) (offset + (state.current = source[position]));
                int seed = seedValue;
                Map methods;
                char mapped;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = seed;
                    callArgs[0] = (int) c;
                    methods = ReflectionCache.methods;
                    // Method objects are cached in the shared ReflectionCache.methods map by
                    // integer key, so the class load and name decode happen once per key while the
                    // entry stays in the map.
                    Object method = methods.get(685802674);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0') + 43;
                        int classOffset = View.combineMeasuredStates(0, 0) + 2709;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1));
                        byte nameLength = (byte) 0;
                        byte nameBase = (byte) (nameLength + 1);
                        Object[] name = new Object[1];
                        decodeLookupHash(nameLength, nameBase, (byte) (nameBase - 1), name);
                        // Looked up as a public method taking two ints and invoked with a null
                        // receiver, so the helper must be static.
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        methods.put(685802674, method);
                    }
                    // Method.invoke boxes the char result as Character; any other return type
                    // would fail this cast with ClassCastException.
                    mapped = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    // unwrap the target's exception from reflective calls
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mapped;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    // Reuses the map fetched in the first try under a different key, so the
                    // cursor-advancing helper is cached separately from the mapper.
                    Object method = methods.get(596256346);
                    if (method == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.loadClass(
                                37 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 2438,
                                (char) (android.os.Process.myPid() >> 22));
                        byte nameLength = (byte) 0;
                        byte nameBase = nameLength;
                        Object[] name = new Object[1];
                        decodeLookupHash(nameLength, nameBase, nameBase, name);
                        // Resolved with two Object parameters so the same CipherState can be
                        // passed as both arguments.
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(596256346, method);
                    }
                    // advances state.position
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Rotates left by shift: with length 5, shift 2 and buffer abcde, the last two slots
            // receive ab from the copy and the first three receive cde, giving cdeab. shift must
            // not exceed length, or the copy lengths go negative and arraycopy throws.
            if (shift > 0) {
                lookupOne = (lookupStart + 83) % 128;
                state.shift = shift;
                // Working from a copy keeps the first arraycopy from overwriting characters the
                // second one still has to read.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }

            // Reverses the rotated buffer into a new array, stepping state.position through the
            // same reflective advancing helper as the first loop.
            if (reverse) {
                lookupOne = (lookupStart + 13) % 128;
                char[] reversed = new char[length];
                state.position = 0;

                while (state.position < length) {
                    lookupOne = (lookupStart + 55) % 128;
                    // Position p takes the character from length - p - 1, so abc becomes cba.
                    reversed[state.position] = decoded[length - state.position - 1];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(596256346);
                        if (method == null) {
                            // If the first loop ran at least once, key 596256346 is already cached
                            // and this branch is skipped.
                            Class owner = (Class) ReflectionCache.loadClass(
                                    36 - (ViewConfiguration.getTouchSlop() >> 8),
                                    Color.rgb(0, 0, 0) + 16779655,
                                    (char) View.resolveSize(0, 0));
                            byte nameLength = (byte) 0;
                            byte nameBase = nameLength;
                            Object[] name = new Object[1];
                            decodeLookupHash(nameLength, nameBase, nameBase, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(596256346, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                decoded = reversed;
            }

            // Single exit point: the result is published only through out[0].
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, including causes unwrapped from reflective calls,
            // without wrapping it in another exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the seed for the per-character mapping; called from the static initializer after the
     * lookup table is installed.
     */
    public static void init_seed() {
        seedValue = 595977642;
    }

    /**
     * Builds a string of 1 - 3 * count bytes by writing a running value and then subtracting the
     * next table byte from it, stopping when written reaches last, the final index. With count 0,
     * as in every call shown, bytes has length 1 and last is 0, so exactly one byte, the starting
     * value, is written and table is never indexed.
     */
    private static void decodeLookupHash(byte count, byte base, short start, Object[] out) {
        int scaled = count * 3;
        int cursor = 3 - start * 2;
        byte[] table = lookupBytes;
        int value = 104 - base * 7;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int written = -1;
        if (table == null) {
            value = last + -cursor;
            written = -1;
        }

        while (true) {
            written++;
            cursor++;
            bytes[written] = (byte) value;
            if (written == last) {
                // The high-byte String constructor with high byte 0 maps each byte to one char in
                // U+0000..U+00FF.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[cursor];
        }
    }

    /**
     * Returns the log tag used by OfflinePaymentTask and advances index and mode as a side effect.
     */
    public static String getClassName() {
        mode = ((index = (mode + 25) % 128) + 49) % 128;
        return className;
    }

    /**
     * Called by the background task after the SDK accepts the change or reports error code 2004;
     * persistence and result building are left to setOfflinePayment.
     */
    public static VCSJobEventResult enableOffline(Boolean enabled) {
        mode = (index + 75) % 128;
        VCSJobEventResult result = setOfflinePayment(enabled);
        int step = mode + 27;
        index = step % 128;
        if (step % 2 == 0) {
            int trap = 81 / 0;
        }
        return result;
    }

    /**
     * The cast to the type variable is erased, so any Throwable, checked or not, is thrown as is;
     * the RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
     * treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Enables or disables Offline Payment in the background and posts the result to the listener.
     */
    public static final class OfflinePaymentTask extends BackgroundTask {
        /** State of the opaque checks guarding the handlers */
        private static int lastValue = 1;
        
        /**
         * Paired with lastValue; the handlers rewrite both with bit arithmetic reduced modulo 128.
         */
        private static int counter = 0;
        
        /**
         * May be null; the handlers check it before each callback.
         */
        private final VCSJobEvents listener;
        
        /**
         * Target 0 of dispatch, reached from onPreExecute: forwards onPreExecute to the listener
         * when one is set, otherwise only updates the counter state.
         */
        private static Object preExecute(Object[] args) {
            OfflinePaymentTask task = (OfflinePaymentTask) args[0];
            int last = lastValue;
            int i = last ^ 0x65;
            int i1 = -(-((last & 0x65) << 1));
            int i2 = ((i & i1) + (i1 | i)) % 128;
            counter = i2;
            VCSJobEvents listener = task.listener;
            if (listener != null) {
                lastValue = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i2 & ~0x37 | ~i2 & 0x37,
                        ~((i2 & 0x37) << 1), 1, 128);
                listener.onPreExecute();
                int current = counter;
                int i3 = current & 0x79;
                int i4 = (current | 0x79) & ~i3;
                int i5 = -(-(i3 << 1));
                lastValue = ((i4 & i5) + (i4 | i5)) % 128;
            }
            int current = counter;
            int i3 = (current ^ 7) + ((current & 7) << 1);
            lastValue = i3 % 128;
            if (i3 % 2 == 0) {
                int trap = 13 / 0;
            }
            return null;
        }

        /**
         * Routes to callInvoke, since 1016823330 + -1016823326 = 4; params is the array handed to
         * execute and must be a Boolean[] because callInvoke casts it.
         */
        @Override
        @RequiresApi
        public final Object doInBackground(Object[] params) {
            return dispatch(new Object[]{this, params}, 1016823330, -1016823326, System.identityHashCode(this));
        }

        /**
         * Target 5: takes the flag from args[0], fetches the SDK instance and a Context through
         * dispatch calls on VisaSdkManager and ContextProvider, and calls enableOfflinePayment or
         * disableOfflinePayment. On success the flag is persisted and the result built by
         * SetupOfflinePaymentJob.enableOffline. SDK errors become a result instead of an
         * exception, while key-store, certificate, algorithm, provider and I/O failures are
         * rethrown as OfflinePaymentException for runOffline to catch.
         */
        private static Object setOfflineEnabled(Object[] args) {
            try {
                Boolean enabled = (Boolean) args[0];
                int last = lastValue;
                int i = last & 0x27;
                int i1 = last ^ 0x27 | i;
                int i2 = (i & i1) + (i1 | i);
                counter = i2 % 128;

                try {
                    VisaPaymentSDK sdk = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0],
                            -1915554271, 1915554276, (int) System.currentTimeMillis());
                    if (i2 % 2 != 0) {
                        enabled.booleanValue();
                        throw null;
                    }
                    // Auto-unboxing; a null flag throws NullPointerException here, outside the
                    // specific catches, and it escapes through sneakyThrow.
                    if (enabled) {
                        sdk.enableOfflinePayment((Context) ContextProvider.dispatch(new Object[0],
                                1080716902, -1080716902, (int) System.currentTimeMillis()));
                        counter = (lastValue + 109) % 128;
                    } else {
                        sdk.disableOfflinePayment((Context) ContextProvider.dispatch(new Object[0],
                                1080716902, -1080716902, (int) System.currentTimeMillis()));
                        int current = counter;
                        int i3 = current & 0x51;
                        int i4 = (current ^ 0x51 | i3) << 1;
                        int i5 = -((current | 0x51) & ~i3);
                        lastValue = ((i4 & i5) + (i5 | i4)) % 128;
                    }
                    VCSJobEventResult result = SetupOfflinePaymentJob.enableOffline(enabled);
                    int current = counter;
                    int i3 = (current ^ 0x5a) + ((current & 0x5a) << 1);
                    int i4 = ~i3 + (i3 << 1);
                    lastValue = i4 % 128;
                    if (i4 % 2 == 0) {
                        throw null;
                    }
                    return result;
                } catch (VisaPaymentSDKException e) {
                    // The formatted message is built before the error code is checked, but only
                    // the path for codes other than 2004 logs it.
                    String message = (String) ComponentUtils.dispatch(
                            new Object[]{SdkOperation.ENABLE_DISABLE_OFFLINE_PAYMENT, e},
                            -965504409, 965504409, (int) System.currentTimeMillis());
                    // SDK error code 2004 is handled like success: the flag is still persisted and
                    // the result from enableOffline returned.
                    if (e.getCbpError().getErrorCode() == 2004) {
                        AppLogger.info(SetupOfflinePaymentJob.getClassName(), "Already enabled");
                        VCSJobEventResult result = SetupOfflinePaymentJob.enableOffline(enabled);
                        int current = lastValue;
                        int i3 = current | 0x61;
                        int i4 = i3 << 1;
                        int i5 = -(~(current & 0x61) & i3);
                        counter = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
                        return result;
                    }

                    // Other SDK errors are logged through AppLogger.log and reported as result
                    // codes -29 and -43 with the exception message, the same pair runOffline uses.
                    AppLogger.log(new Object[]{SetupOfflinePaymentJob.getClassName(), message},
                            -1096424882, 1096424883, (int) System.currentTimeMillis());
                    VCSJobEventResult result = new VCSJobEventResult(-29, -43, "Exception: " + e.getMessage());
                    int current = counter;
                    int i3 = current & 0x61;
                    int i4 = i3 + (current ^ 0x61 | i3);
                    lastValue = i4 % 128;
                    if (i4 % 2 == 0) {
                        throw null;
                    }
                    return result;
                } catch (InvalidAlgorithmParameterException e) {
                    throw new OfflinePaymentException(OfflineErrorCodes.INVALID_ALGORITHM, e.getMessage());
                } catch (UnrecoverableEntryException e) {
                    throw new OfflinePaymentException(OfflineErrorCodes.UNRECOVERABLE_ENTRY, e.getMessage());
                } catch (CertificateException e) {
                    throw new OfflinePaymentException(OfflineErrorCodes.CERTIFICATE, e.getMessage());
                } catch (NoSuchAlgorithmException e) {
                    throw new OfflinePaymentException(OfflineErrorCodes.NO_SUCH_ALGORITHM, e.getMessage());
                } catch (KeyStoreException e) {
                    throw new OfflinePaymentException(OfflineErrorCodes.KEY_STORE, e.getMessage());
                } catch (IOException e) {
                    throw new OfflinePaymentException(OfflineErrorCodes.IO, e.getMessage());
                } catch (NoSuchProviderException e) {
                    throw new OfflinePaymentException(OfflineErrorCodes.NO_SUCH_PROVIDER, e.getMessage());
                }
            } catch (Throwable thrown) {
                // OfflinePaymentException and anything else uncaught leave unchanged, so
                // runOffline's catch sees the original type.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Target 3, reached from notifyPost: hands the result to the listener's onPostExecute when
         * a listener is set.
         */
        private static Object postExecute(Object[] args) {
            OfflinePaymentTask task = (OfflinePaymentTask) args[0];
            VCSJobEventResult result = (VCSJobEventResult) args[1];
            int last = lastValue;
            int i = ((last | 0x41) << 1) - (last ^ 0x41);
            counter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            VCSJobEvents listener = task.listener;
            if (listener != null) {
                last += 46;
                int i1 = ~last + (last << 1);
                counter = i1 % 128;
                if (i1 % 2 != 0) {
                    listener.onPostExecute(result);
                    throw null;
                }
                listener.onPostExecute(result);
            }
            int current = lastValue;
            counter = ((current ^ 1) + ((current & 1) << 1)) % 128;
            return null;
        }

        /**
         * Target 2, reached from callInvoke: forwards params[0] to setOfflineEnabled, since
         * -1247477107 + 1247477112 = 5. params must have at least one element, or reading
         * params[0] throws.
         */
        private static Object runOffline(Object[] args) {
            Boolean[] params = (Boolean[]) args[0];
            int i = lastValue + 30;
            int i1 = ~i + (i << 1);
            counter = i1 % 128;
            VCSJobEventResult result;

            try {
                // lets the compiler accept the catch below; dispatch may throw it
                if (false) {
                    throw (OfflinePaymentException) null;
                }
                Object[] forwarded = {params[0]};
                result = (VCSJobEventResult) dispatch(forwarded, -1247477107, 1247477112, (int) System.currentTimeMillis());
                int last = lastValue;
                int i2 = last & 0x59;
                int i3 = -(-(last ^ 0x59 | i2));
                counter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
            } catch (OfflinePaymentException e) {
                // The message carries both the exception text and its OfflineErrorCodes value from
                // getError.
                String message = "VisaSDK Exception: " + e.getMessage() + " - Cause [ " + e.getError() + " ]";
                AppLogger.log(new Object[]{SetupOfflinePaymentJob.getClassName(), message},
                        -1096424882, 1096424883, (int) System.currentTimeMillis());
                // The caller receives a result either way, so an offline-payment failure never
                // reaches the listener as an exception.
                result = new VCSJobEventResult(-29, -43, "Exception: " + e.getMessage());
            }

            int last = lastValue;
            int i2 = last & 0x65;
            int i3 = (last | 0x65) & ~i2;
            int i4 = i2 << 1;
            counter = ((i3 & i4) + (i3 | i4)) % 128;
            return result;
        }


        /**
         * Target 4, reached from doInBackground: passes the params array on to runOffline, since
         * 1798111332 + -1798111330 = 2, and returns its result as the background result.
         */
        private static Object callInvoke(Object[] args) {
            OfflinePaymentTask task = (OfflinePaymentTask) args[0];
            Object[] forwarded = new Object[1];
            Object[] params = (Object[]) args[1];
            int current = counter;
            lastValue = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(current ^ 0x54,
                    (current & 0x54) << 1, 1, 128);
            // The cast throws ClassCastException unless execute was given a Boolean[], as
            // SetupOfflinePaymentJob.execute does.
            forwarded[0] = (Boolean[]) params;
            VCSJobEventResult result = (VCSJobEventResult) dispatch(forwarded, 1798111332, -1798111330,
                    (int) System.currentTimeMillis());
            int last = lastValue;
            int i = last & 0x5f;
            int i1 = (last | 0x5f) & ~i;
            int i2 = i << 1;
            int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return result;
        }

        /**
         * Target 1, reached from onPostExecute: forwards the task and result to postExecute, since
         * 1613175551 + -1613175548 = 3.
         */
        private static Object notifyPost(Object[] args) {
            Object[] forwarded = new Object[2];
            OfflinePaymentTask task = (OfflinePaymentTask) args[0];
            forwarded[0] = task;
            Object value = args[1];
            int current = counter;
            int i = -2 - ~(((current | 0x78) << 1) - (current ^ 0x78));
            lastValue = i % 128;
            int i1 = i % 2;
            // Casting here checks that the background result is a VCSJobEventResult before it
            // reaches the listener.
            forwarded[1] = (VCSJobEventResult) value;
            if (i1 == 0) {
                dispatch(forwarded, 1613175551, -1613175548, System.identityHashCode(task));
                int trap = 2 / 0;
            } else {
                dispatch(forwarded, 1613175551, -1613175548, System.identityHashCode(task));
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            // -1056536058 + 1056536059 = 1, so this lands in notifyPost.
            dispatch(new Object[]{this, result}, -1056536058, 1056536059, System.identityHashCode(this));
        }

        @Override
        public final void onPreExecute() {
            // -1632104657 + 1632104657 = 0, which falls to the default branch, preExecute.
            dispatch(new Object[]{this}, -1632104657, 1632104657, System.identityHashCode(this));
        }

        /** Selects the handler from code + mask; salt does not change the choice. */
        public static Object dispatch(Object[] args, int code, int mask, int salt) {
            int notMask = ~mask;
            int notSalt = ~salt;
            // The bitwise expression works out to code + mask; for example code 1, mask 0 and salt
            // 0 give 988 - 1976 + 989 = 1.
            int target = (~(code | notSalt | mask) | (~(salt | notMask) | ~(~code | notMask))) * 988
                    + ((code | notMask) * -988
                    + ((~(notMask | notSalt | code) | ~(code | mask | salt)) * 988 + (mask * -987 + code * 989)));
            // Targets 1 to 5 select notifyPost, runOffline, postExecute, callInvoke and
            // setOfflineEnabled; any other value falls through to preExecute.
            return target != 1
                    ? target != 2 ? target != 3 ? target != 4 ? target != 5 ? preExecute(args)
                    : setOfflineEnabled(args) : callInvoke(args) : postExecute(args)
                    : runOffline(args) : notifyPost(args);
        }

        /**
         * Create new initial state with passed in listener.
         *
         * @param listener       to events this async task must be able to post.
         */
        public OfflinePaymentTask(VCSJobEvents listener) {
            this.listener = listener;
        }


        @RequiresApi
        private static VCSJobEventResult invoke(Boolean var) {
            Object[] var1 = new Object[]{var};
            return (VCSJobEventResult) dispatch(var1, -1247477107, 1247477112, (int) System.currentTimeMillis());
        }

        /**
         * The pair sums to 3, so the result goes straight to postExecute, bypassing notifyPost.
         */
        private void postResult(VCSJobEventResult result) {
            dispatch(new Object[]{this, result}, 1613175551, -1613175548, System.identityHashCode(this));
        }

        @RequiresApi
        private static VCSJobEventResult invokeAll(Boolean... params) {
            return (VCSJobEventResult) dispatch(new Object[]{params}, 1798111332, -1798111330, (int) System.currentTimeMillis());
        }

        /**
         * Same erased-cast rethrow as the outer class's helper, private to the task.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
