/*
 * Works out the wallet's status by running checks in a fixed priority order and storing the result
 * in status, which getStatus returns. Device checks come first (reinstall required, then
 * violation). Next comes a developer check that is invoked reflectively with the application
 * context, then initialization, then the PIN and registration state, and finally a setting that
 * can turn a registered wallet into PIN reset. execute returns 0 whenever it reaches a status;
 * failures surface as exceptions. The setting name is built at runtime by
 * readNoSuchElementDecoder, whose per-char helpers get their method names from decodeName. The
 * static block prepares nameKey and the seed i before any of this runs.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.DeviceChecker;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.WalletStatus;

import java.lang.reflect.Method;
import java.util.Map;

public class WalletStatusJob extends BaseJob {

    /**
     * Byte table read by decodeName; assigned in initialize.
     */
    private static byte[] nameKey;
    private static int nameKeyOffset;
    /**
     * Seed passed as the second argument to the per-char transform in readNoSuchElementDecoder.
     */
    private static int i;
    private static final String TAG;
    /**
     * Holds WALLET_NOT_INITIALIZED from construction until execute sets it.
     */
    private WalletStatus status;

    public WalletStatusJob() {
        status = WalletStatus.WALLET_NOT_INITIALIZED;
    }

    public final WalletStatus getStatus() {
        return status;
    }

    @Override
    public int execute() {
        try {
            // The context is used only as the argument to the reflective developer check.
            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                    -1080716902, (int) System.currentTimeMillis());
            Object[] args = new Object[1];
            // args[0] is assigned inside the identityHashCode argument, and Java evaluates
            // arguments left to right, so the array already holds the DeviceChecker instance when
            // dispatch reads it.
            if ((Boolean) DeviceChecker.dispatch(args, 1057091457, -1057091457,
                    System.identityHashCode(args[0] = DeviceChecker.getInstance()))) {
                // Each early return keeps the highest-priority match; a device that needs
                // reinstalling is reported as such even if it is also violated.
                status = WalletStatus.WALLET_REINSTALL_REQUIRED;
                return 0;
            }
            if (DeviceChecker.getInstance().isViolated()) {
                status = WalletStatus.WALLET_VIOLATION;
                return 0;
            }
            try {
                boolean developerEnabled;
                // Resolves a static method taking the context at runtime (cached by key) and invokes it.
                try {
                    Object[] contextArgs = {context};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-1173166041);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(38
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                226 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("message", Context.class);
                        cache.put(-1173166041, method);
                    }
                    // A non-Boolean result fails the cast inside this try, gets rethrown by the
                    // catch below, and ends up as a VCSException through the outer catch.
                    developerEnabled = (Boolean) ((Method) method).invoke(null, contextArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (developerEnabled) {
                    status = WalletStatus.WALLET_DEVELOPER_ENABLED;
                    return 0;
                }
                if (!VCSContext.getInstance().isInitialized()) {
                    status = WalletStatus.WALLET_NOT_INITIALIZED;
                    return 0;
                }
                // Later checks overwrite earlier ones: the default is PIN definition, a true
                // HstJsonField result gives registration, and registration gives ready whatever
                // HstJsonField returned. A registered wallet whose setting is enabled ends at
                // WALLET_PIN_RESET.
                status = WalletStatus.WALLET_PIN_DEFINITION_REQUIRED;
                if ((Boolean) VCSNative.HstJsonField(new Object[0], -2048365382, 2048365391,
                        (int) System.currentTimeMillis())) {
                    status = WalletStatus.WALLET_REGISTRATION_REQUIRED;
                }
                if (VCSContext.getInstance().isRegistered()) {
                    status = WalletStatus.WALLET_READY;
                }
                if (VCSContext.getInstance().isRegistered()) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] decoded = new Object[1];
                    // The setting name is built at runtime and written into decoded[0].
                    readNoSuchElementDecoder(false, 5 - TextUtils.indexOf("", "", 0, 0),
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 255,
                            MotionEvent.axisFromString("") + 15,
                            "",
                            decoded);
                    if (SettingsManager.isEnabled(((String) decoded[0]).intern())) {
                        status = WalletStatus.WALLET_PIN_RESET;
                    }
                }
                // Logs the final state only on the normal path; early returns skip this line.
                AppLogger.info(TAG, (new StringBuilder("Leaving, state [")).append(status).append("]")
                        .toString());
                return 0;
            } catch (Exception e) {
                AppLogger.logError(TAG, "Java Exception", e);
                throw new VCSException(-2, -2, e.getMessage());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string: per-char transform, optional rotation and optional reversal.
    private static void readNoSuchElementDecoder(boolean reverse, int rotation, int offset,
                                                 int length, String input, Object[] out) {
        // Each char is built in two steps, first offset plus the source char and then the result
        // of a reflective transform. A rotation and a reversal can follow. Input must hold at
        // least length chars; a shorter or null input makes the indexing throw, and rethrow passes
        // the exception on unchanged.
        try {
            char[] source = input != null ? input.toCharArray() : null;
            CipherState state = new CipherState();
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                // The offset char is stored in state.current and result, then replaced by the
                // transformed value below.
                char c = result[index] = (char) (offset + (state.current = source[index]));
                int seed = i;
                Map cache;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    cache = ReflectionCache.methods;
                    // Each helper's Method is cached under its own key; the second helper's key is
                    // shared with the reverse loop, so that loop reuses this lookup.
                    Object method = cache.get(685802674);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class resolved = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 41,
                                2709 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) KeyEvent.keyCodeFromString(""));
                        Object[] name = new Object[1];
                        decodeName((short) 0, (byte) 0, 0, name);
                        method = resolved.getMethod((String) name[0], int.class, int.class);
                        cache.put(685802674, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                result[index] = transformed;
                // Nothing in the loop body increments state.index, so the loop ends only if this
                // helper advances it.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Reuses the cache reference that the first lookup obtained.
                    Object method = cache.get(596256346);
                    if (method == null) {
                        Class resolved = (Class) ReflectionCache.loadClass(36
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                2439 - TextUtils.getCapsMode("", 0, 0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeName((short) 0, (byte) 1, 0, name);
                        method = resolved.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(596256346, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // Rotates left by rotation places; with length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, result, 0, length - state.shift);
            }

            // Builds the reversed copy, where reversed[i] = result[length - i - 1]; as above, only
            // the helper call advances state.index.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    reversed[index] = result[length - index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(596256346);
                        if (method == null) {
                            Class resolved = (Class) ReflectionCache.loadClass(36 - Color.green(0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 2439,
                                    (char) KeyEvent.getDeadChar(0, 0));
                            Object[] name = new Object[1];
                            decodeName((short) 0, (byte) 1, 0, name);
                            method = resolved.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(596256346, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                result = reversed;
            }
            // The result goes back through out[0] because the method returns void.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the key bytes.
    private static void decodeName(short count, byte start, int offset, Object[] out) {
        // Each next byte is the previous value minus the following key byte. keyIndex is
        // incremented before each write, so the first key byte read is at 4 - 2*offset.
        int keyIndex = 3 - offset * 2;
        byte[] key = nameKey;
        int doubled = count * 2;
        int value = start * 7 + 97;
        // The buffer holds 1 - 2*count bytes, and the loop stops once position reaches last =
        // -2*count, so it writes exactly that many bytes. With count 0 it writes one byte and
        // returns before reading the key.
        byte[] buffer = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (key == null) {
            position = 0;
            // For a null key, the starting value is shifted by doubled; with count 0 the shift is
            // zero.
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            keyIndex++;
            buffer[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor makes each char from a buffer byte with a
                // high byte of 0.
                out[0] = new String(buffer, 0);
                return;
            }
            byte delta = key[keyIndex];
            position++;
            value += -delta;
        }
    }

    /**
     * Called from the static initializer, so decodeName sees a non-null nameKey afterward.
     */
    public static void initialize() {
        nameKey = new byte[]{};
        nameKeyOffset = 134;
    }

    public static void initSeed() {
        i = 595977587;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs before any instance exists, so nameKey and the seed are set before execute can
        // reach readNoSuchElementDecoder.
        initialize();
        initSeed();
        TAG = WalletStatusJob.class.getName();
    }
}
