package br.com.bravodex.vcs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioTrack;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import br.com.bravodex.mcbp.McbpSdk;
import br.com.bravodex.vcs.components.AppLogger;
import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.info.DeviceInfo;
import br.com.bravodex.vcs.components.interfaces.McbpComponent;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSExCodes;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.exceptions.VCSRuntime;
import br.com.bravodex.vcs.types.external.FingerprintEvents;
import br.com.bravodex.vcs.types.external.FingerprintStatus;
import br.com.bravodex.vcs.types.internal.DeviceStatus;

/**
 *  Manages the fingerprint protected key and the fingerprint authentication.
 */
@RequiresApi
public class FingerprintController
{
    // Local tag name
    private static final String logTag = FingerprintController.class.getName();
    // FP events callbacks
    private FingerprintEvents callback;
    // Cancels the running authentication
    private CancellationSignal cancellationSignal;
    // Instance
    private static FingerprintController instance = null;
    // Status
    private boolean authenticating = false;
    private FingerprintStatus status = FingerprintStatus.FPSTATUS_NOT_INITIALIZED;
    // Control flow counters
    private static int counterA;
    private static int counterB;
    private static int auxCounter;
    private static int stateCounter;
    // String decoding tables and keys
    private static int tableSeed;
    private static char[] charTable;
    private static boolean maskEnabled;
    private static boolean mcbpEnabled;
    private static int seedValue;
    private static byte[] xorKey;
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;

    static
    {
        initXorKey();
        counterA = 0;
        counterB = 1;
        auxCounter = 0;
        stateCounter = 1;
        initTables();
        initChars();
        stateCounter = (auxCounter + 79) % 128;
    }

    private FingerprintController() { }

    /**
     *  Marks the given instance as authenticating.
     *
     *  @return The new state.
     */
    public static boolean markAuthenticating(FingerprintController controller)
    {
        int counter = stateCounter + 35;
        auxCounter = counter % 128;
        boolean started;
        if (counter % 2 != 0)
        {
            started = false;
        }
        else
        {
            started = true;
        }
        controller.authenticating = started;
        return started;
    }

    /**
     *  Return whether the given instance is authenticating.
     */
    public static boolean isAuthenticating(FingerprintController controller)
    {
        int counter = stateCounter;
        int next = counter + 79;
        auxCounter = next % 128;
        int parity = next % 2;
        boolean result = controller.authenticating;
        if (parity != 0)
        {
            throw null;
        }
        counter += 5;
        auxCounter = counter % 128;
        if (counter % 2 != 0)
        {
            throw null;
        }
        return result;
    }

    private static Object handleMessage(Object[] creationParams)
    {
        int counter = auxCounter + 27;
        stateCounter = counter % 128;
        updateKeyStore(true);
        int next = auxCounter + 45;
        stateCounter = next % 128;
        if (next % 2 == 0)
        {
            throw null;
        }
        return null;
    }

    private static Object readPayloadDispatch(Object[] creationParams)
    {
        FingerprintController controller = (FingerprintController) creationParams[0];
        int counter = stateCounter + 117;
        auxCounter = counter % 128;
        int parity = counter % 2;
        boolean result = controller.authenticating;
        if (parity != 0)
        {
            int unreachable = 55 / 0;
        }
        return result;
    }

    /**
     *  Routes the call to one of the private handlers, chosen by the three keys.
     */
    public static Object dispatch(Object[] creationParams, int selector, int check, int salt)
    {
        int inverted = ~check;
        int combined = inverted | selector;
        switch ((~(~selector | check) | ~(combined | salt)) * 130 + (~combined * -260
                + (~(~salt | inverted | selector) * 130 + (check * 131 + selector * -129))))
        {
        case 1:
            return handleMessage(creationParams);
        case 2:
            return readPayloadDispatch(creationParams);
        default:
            return cancelSignal(creationParams);
        }
    }

    /**
     *  Return the singleton instance.
     *
     *  @return Object instance.
     */
    public static synchronized FingerprintController getInstance()
    {
        int counter = stateCounter + 101;
        auxCounter = counter % 128;
        if (counter % 2 == 0)
        {
            if (instance == null)
            {
                instance = new FingerprintController();
                stateCounter = (auxCounter + 21) % 128;
            }
            return instance;
        }
        throw null;
    }

    /**
     *  Creates the fingerprint protected key and starts an authentication with it.
     */
    public final void authenticate()
    {
        try
        {
            auxCounter = (stateCounter + 53) % 128;
            if (!isFingerprintAvailable())
            {
                throw new VCSException(-18, -19, "Fingerprint is not available");
            }

            if (getStatus() == FingerprintStatus.FPSTATUS_INITIALIZED)
            {
                return;
            }

            final Context context = (Context) ContextProvider.dispatch(new Object[]{}, 1080716902, -1080716902, (int) System.currentTimeMillis());

            updateKeyStore(false);

            final FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

            if (fingerprintManager != null)
            {
                stateCounter = (auxCounter + 105) % 128;
                if (!fingerprintManager.hasEnrolledFingerprints())
                {
                    throw new VCSException(-18, -20, "Fingerprint is not enrolled yet");
                }
            }

            String value;
            try
            {
                Object[] decodedName = new Object[1];
                decryptString(KeyEvent.keyCodeFromString("") + 3, "", decodedName);
                String firstArgument = ((String) decodedName[0]).intern();
                stateCounter = (auxCounter + 25) % 128;

                Object generator;
                try
                {
                    Object[] args = {firstArgument, "AndroidKeyStore"};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] className = new Object[1];
                    decodeWithTable((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126, "", null, null, className);
                    Class<?> type = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeWithTable(127 - TextUtils.getOffsetAfter("", 0), "", null, null, methodName);
                    generator = type.getMethod((String) methodName[0], String.class, String.class).invoke(null, args);
                }
                catch (Throwable error)
                {
                    Throwable cause = error.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw error;
                }

                // 3 -> PURPOSE_ENCRYPT + PURPOSE_DECRYPT
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("WalletFingerprintMK", 3)
                        .setBlockModes("CBC")
                        .setKeySize(256)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings("PKCS7Padding")
                        .build();

                try
                {
                    Object[] args = {spec};
                    Object[] className = new Object[1];
                    decodeWithTable(127 - Drawable.resolveOpacity(0, 0), "", null, null, className);
                    Class<?> type = Class.forName((String) className[0]);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object[] methodName = new Object[1];
                    decodeWithTable((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128, "", null, null, methodName);
                    type.getMethod((String) methodName[0], AlgorithmParameterSpec.class).invoke(generator, args);
                }
                catch (Throwable error)
                {
                    Throwable cause = error.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw error;
                }

                Object secretKey;
                try
                {
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] className = new Object[1];
                    decodeWithTable((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127, "", null, null, className);
                    Class<?> type = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeWithTable((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, "", null, null, methodName);
                    secretKey = type.getMethod((String) methodName[0]).invoke(generator);
                }
                catch (Throwable error)
                {
                    Throwable cause = error.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw error;
                }

                Cipher cipher;
                try
                {
                    Object[] args = {"AES/CBC/PKCS7Padding"};
                    Object[] className = new Object[1];
                    decodeWithTable(126 - TextUtils.indexOf("", '0'), "", null, null, className);
                    Class<?> type = Class.forName((String) className[0]);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] methodName = new Object[1];
                    decodeWithTable((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, "", null, null, methodName);
                    cipher = (Cipher) type.getMethod((String) methodName[0], String.class).invoke(null, args);
                }
                catch (Throwable error)
                {
                    Throwable cause = error.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw error;
                }

                try
                {
                    Object[] args = {1, secretKey};
                    Object[] className = new Object[1];
                    decodeWithTable((ViewConfiguration.getLongPressTimeout() >> 16) + 127, "", null, null, className);
                    Class<?> type = Class.forName((String) className[0]);
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] methodName = new Object[1];
                    decodeWithTable(127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "", null, null, methodName);
                    type.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, args);
                }
                catch (Throwable error)
                {
                    Throwable cause = error.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw error;
                }

                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);

                final FingerprintCallback localCallback = new FingerprintCallback(context, this.callback, true);

                localCallback.authenticate(fingerprintManager, cryptoObject);
                return;
            }
            catch (final KeyPermanentlyInvalidatedException keyException)
            {
                value = keyException.getMessage();
            }
            catch (final Exception exception)
            {
                AppLogger.error(logTag, "Initialize-Java Exception", exception);

                throw new VCSException(-2, -1, exception.getMessage());
            }

            updateKeyStore(true);

            throw new VCSException(-16, -25, value);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     *  Return the fingerprint status.
     *
     *  @return FingerprintStatus instance.
     */
    public final FingerprintStatus getStatus()
    {
        int counter = stateCounter + 27;
        auxCounter = counter % 128;
        if (counter % 2 != 0)
        {
            boolean available = isFingerprintAvailable();
            int unreachable = 97 / 0;
            if (!available)
            {
                auxCounter = (stateCounter + 85) % 128;
                return FingerprintStatus.FPSTATUS_NOT_SUPPORTED;
            }
        }
        else if (!isFingerprintAvailable())
        {
            auxCounter = (stateCounter + 85) % 128;
            return FingerprintStatus.FPSTATUS_NOT_SUPPORTED;
        }

        if (hasEnrolledFingerprints())
        {
            status = FingerprintStatus.FPSTATUS_NOT_INITIALIZED;

            Object[] entryName = new Object[1];
            decryptString(9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "", entryName);

            if (SettingsManager.getString(((String) entryName[0]).intern()) != null)
            {
                status = FingerprintStatus.FPSTATUS_INITIALIZED;
            }

            Object[] flagName = new Object[1];
            decryptString(Color.argb(0, 0, 0, 0) + 11, "", flagName);

            if (SettingsManager.getBoolean(((String) flagName[0]).intern()))
            {
                auxCounter = (stateCounter + 117) % 128;
                status = FingerprintStatus.FPSTATUS_INVALIDATED;
            }

            return status;
        }

        int next = stateCounter + 115;
        auxCounter = next % 128;
        if (next % 2 != 0)
        {
            FingerprintStatus unsupported = FingerprintStatus.FPSTATUS_NOT_SUPPORTED;
            throw null;
        }
        return FingerprintStatus.FPSTATUS_NO_ENROLLED_FINGERPRINTS;
    }

    /**
     *  Return whether an authentication is running.
     *
     *  @return True if an authentication is running, otherwise False.
     */
    public final boolean isActive()
    {
        return (Boolean) dispatch(new Object[]{this}, 1901052666, -1901052664, System.identityHashCode(this));
    }

    /**
     *  Sets the receiver of the fingerprint events.
     */
    public final void setCallback(FingerprintEvents callback)
    {
        int counter = stateCounter + 49;
        auxCounter = counter % 128;
        if (counter % 2 != 0)
        {
            this.callback = callback;
            int unreachable = 4 / 0;
        }
        else
        {
            this.callback = callback;
        }
    }

    /**
     *  Check the biometric hardware.
     *
     *  @return True if the fingerprint is available for use, otherwise False.
     */
    public static boolean isFingerprintAvailable()
    {
        int counter = stateCounter + 91;
        auxCounter = counter % 128;
        if (counter % 2 != 0)
        {
            final Context context = (Context) ContextProvider.dispatch(new Object[]{}, 1080716902, -1080716902, (int) System.currentTimeMillis());
            throw null;
        }

        final Context context = (Context) ContextProvider.dispatch(new Object[]{}, 1080716902, -1080716902, (int) System.currentTimeMillis());

        if (context != null)
        {
            int next = auxCounter + 9;
            stateCounter = next % 128;
            if (next % 2 == 0)
            {
                int permission = ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT");
                int unreachable = 39 / 0;
                if (permission != 0)
                {
                    return false;
                }
            }
            else if (ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") != 0)
            {
                return false;
            }

            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

            if (fingerprintManager != null && fingerprintManager.isHardwareDetected())
            {
                auxCounter = ((stateCounter = (auxCounter + 49) % 128) + 81) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     *  Stores the given flag in the settings.
     */
    private static void updateKeyStore(boolean value)
    {
        auxCounter = (stateCounter + 77) % 128;
        if (SettingsManager.isAvailable())
        {
            Object[] flagName = new Object[1];
            decryptString(11 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "", flagName);
            SettingsManager.putBoolean(((String) flagName[0]).intern(), value);
            SettingsManager.commit();
            auxCounter = (stateCounter + 59) % 128;
        }
    }

    private static Object cancelSignal(Object[] creationParams)
    {
        FingerprintController obj = (FingerprintController) creationParams[0];
        int counter = stateCounter + 69;
        auxCounter = counter % 128;
        if (counter % 2 != 0)
        {
            CancellationSignal signal = obj.cancellationSignal;
            throw null;
        }
        CancellationSignal signal = obj.cancellationSignal;
        if (signal != null)
        {
            signal.cancel();
            obj.cancellationSignal = null;
            stateCounter = (auxCounter + 69) % 128;
        }
        obj.authenticating = false;
        return null;
    }

    public static void initChars()
    {
        charKeyA = '\ud965';
        charKeyB = '\u8b26';
        charKeyC = '\ub559';
        charKeyD = '\u7bc8';
    }

    // Decodes an obfuscated string into result[0]
    private static void decryptString(final int length, String encrypted, Object[] result)
    {
        try
        {
            counterA = (counterB + 35) % 128;
            char[] xBuffer = encrypted != null ? encrypted.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] output = new char[xBuffer.length];
            state.value = 0;
            char[] block = new char[2];
            while (state.value < xBuffer.length)
            {
                int position = state.value;
                int counter = counterA = (counterB + 115) % 128;
                block[0] = xBuffer[position];
                block[1] = xBuffer[position + 1];
                counterB = (counter + 79) % 128;
                int DELTA = 58224;
                for (int i = 0; i < 16; i++)
                {
                    char second = block[1];
                    char first = block[0];
                    int mixed = first + DELTA ^ (first << 4) + (char) (int) (charKeyC ^ 0xc465a330e2f9f39cL);
                    int shifted = first >>> 5;
                    char decoded;
                    try
                    {
                        Object[] args = {(int) second, mixed, shifted, (int) charKeyD};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1740093141);
                        if (method == null)
                        {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int classIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 49;
                            int classOffset = 1419 - TextUtils.indexOf("", '0', 0, 0);
                            long threadTime1 = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                    (char) ((threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1) + 38682));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, (byte) (zero | 9), zero, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            cache.put(-1740093141, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable error)
                    {
                        Throwable cause = error.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw error;
                    }
                    block[1] = decoded;

                    char current = block[0];
                    int mixedNext = decoded + DELTA ^ (decoded << 4) + (char) (int) (charKeyA ^ 0xc465a330e2f9f39cL);
                    int shiftedNext = decoded >>> 5;
                    char decodedNext;
                    try
                    {
                        Object[] args = {(int) current, mixedNext, shiftedNext, (int) charKeyB};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1740093141);
                        if (method == null)
                        {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 50,
                                    1420 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (38683 - TextUtils.indexOf("", "", 0)));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, (byte) (zero | 9), zero, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            cache.put(-1740093141, method);
                        }
                        decodedNext = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable error)
                    {
                        Throwable cause = error.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw error;
                    }
                    block[0] = decodedNext;

                    DELTA -= 40503;
                }
                int target = state.value;
                output[target] = block[0];
                output[target + 1] = block[1];
                try
                {
                    Object[] args = {state, state};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(778829669);
                    if (method == null)
                    {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 36,
                                2439 - View.resolveSizeAndState(0, 0, 0),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 8), zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(778829669, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable error)
                {
                    Throwable cause = error.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(output, 0, length);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string through the character table into result[0]
    private static void decodeWithTable(final int xorSeed, String cryptotext, final String cyphertext, final int[] chars, Object[] result)
    {
        try
        {
            char[] cyphertextChars = cyphertext != null ? cyphertext.toCharArray() : null;
            byte[] cryptotextBytes = cryptotext != null ? cryptotext.getBytes("ISO-8859-1") : null;
            DecodeState state = new DecodeState();
            char[] shuffledChars = charTable;

            if (shuffledChars != null)
            {
                int count = shuffledChars.length;
                char[] localResult = new char[count];
                for (int i1 = 0; i1 < count; i1++)
                {
                    char original = shuffledChars[i1];
                    char decoded;
                    try
                    {
                        Object[] args = {(int) original};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-357733616);
                        if (method == null)
                        {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 32,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 2261,
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 28539));
                            byte zero = (byte) 0;
                            byte same = zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, same, same, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-357733616, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable error)
                    {
                        Throwable cause = error.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw error;
                    }
                    localResult[i1] = decoded;
                }
                shuffledChars = localResult;
            }

            int seed = tableSeed;
            int key;
            try
            {
                Object[] args = {seed};
                Map cache = ReflectionCache.methods;
                Object method = cache.get(-1362304904);
                if (method == null)
                {
                    int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 30;
                    int classOffset = (android.os.Process.myPid() >> 22) + 1924;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class type = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 62452));
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    Object[] name = new Object[1];
                    decodeBytes(zero, one, (byte) (one - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    cache.put(-1362304904, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            }
            catch (Throwable error)
            {
                Throwable cause = error.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw error;
            }

            if (maskEnabled)
            {
                char[] localResult = new char[state.value = cryptotextBytes.length];
                state.min = 0;
                while (true)
                {
                    int position = state.min;
                    int last = state.value;
                    if (position >= last)
                    {
                        result[0] = new String(localResult);
                        return;
                    }
                    last--;
                    localResult[position] = (char) (shuffledChars[cryptotextBytes[last - position] + xorSeed] - key);
                    try
                    {
                        Object[] args = {state, state};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(1088923898);
                        if (method == null)
                        {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 24,
                                    TextUtils.getCapsMode("", 0, 0) + 2094,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                            byte zero = (byte) 0;
                            byte three = (byte) (zero + 3);
                            Object[] name = new Object[1];
                            decodeBytes(zero, three, (byte) (three - 3), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1088923898, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable error)
                    {
                        Throwable cause = error.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw error;
                    }
                }
            }

            if (mcbpEnabled)
            {
                char[] localResult = new char[state.value = cyphertextChars.length];
                state.min = 0;
                while (true)
                {
                    int position = state.min;
                    int last = state.value;
                    if (position >= last)
                    {
                        result[0] = new String(localResult);
                        return;
                    }
                    last--;
                    localResult[position] = (char) (shuffledChars[cyphertextChars[last - position] - xorSeed] - key);
                    try
                    {
                        Object[] args = {state, state};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(1088923898);
                        if (method == null)
                        {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 25,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 2094,
                                    (char) TextUtils.getCapsMode("", 0, 0));
                            byte zero = (byte) 0;
                            byte three = (byte) (zero + 3);
                            Object[] name = new Object[1];
                            decodeBytes(zero, three, (byte) (three - 3), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1088923898, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable error)
                    {
                        Throwable cause = error.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw error;
                    }
                }
            }

            int position = 0;
            char[] localResult = new char[state.value = chars.length];
            while (true)
            {
                state.min = position;
                position = state.min;
                int last = state.value;
                if (position >= last)
                {
                    break;
                }
                last--;
                localResult[position] = (char) (shuffledChars[chars[last - position] - xorSeed] - key);
                position++;
            }
            result[0] = new String(localResult);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short name from the key bytes into result[0]
    private static void decodeBytes(int offset, short length, int start, Object[] result)
    {
        byte[] word = xorKey;
        int last = start * 3;
        int pos = 4 - offset * 2;
        int d = length + 107;
        byte[] buffer = new byte[last + 1];
        int i = -1;
        if (word == null)
        {
            pos++;
            d = -d + last;
            i = -1;
        }
        while (true)
        {
            i++;
            buffer[i] = (byte) d;
            if (i == last)
            {
                result[0] = new String(buffer, 0);
                return;
            }
            byte next = word[pos];
            pos++;
            d = -next + d;
        }
    }

    /**
     *  Removes the stored fingerprint data and the fingerprint key.
     */
    public static void reset()
    {
        stateCounter = (auxCounter + 119) % 128;
        if (SettingsManager.isAvailable())
        {
            stateCounter = (auxCounter + 49) % 128;
            Object[] entryName = new Object[1];
            decryptString(9 - View.MeasureSpec.makeMeasureSpec(0, 0), "", entryName);
            SettingsManager.remove(((String) entryName[0]).intern());
            SettingsManager.commit();
        }

        updateKeyStore(false);

        final Context context = (Context) ContextProvider.dispatch(new Object[]{}, 1080716902, -1080716902, (int) System.currentTimeMillis());

        Object[] fileName = new Object[1];
        decryptString(TextUtils.indexOf("", '0', 0, 0) + 12, "", fileName);
        context.deleteFile(((String) fileName[0]).intern());

        try
        {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            keyStore.deleteEntry("WalletFingerprintMK");
        }
        catch (Exception ex)
        {
            AppLogger.error(logTag, "reset-Java Exception", ex);
            return;
        }

        int counter = stateCounter + 73;
        auxCounter = counter % 128;
        if (counter % 2 != 0)
        {
            throw null;
        }
    }

    public static CancellationSignal setCancellationSignal(FingerprintController controller, CancellationSignal signal)
    {
        int counter = stateCounter;
        auxCounter = (counter + 37) % 128;
        controller.cancellationSignal = signal;
        auxCounter = (counter + 65) % 128;
        return signal;
    }

    public static CancellationSignal getCancellationSignal(FingerprintController controller)
    {
        int counter = auxCounter;
        int next = counter + 65;
        stateCounter = next % 128;
        int parity = next % 2;
        CancellationSignal signal = controller.cancellationSignal;
        if (parity == 0)
        {
            throw null;
        }
        counter += 41;
        stateCounter = counter % 128;
        if (counter % 2 == 0)
        {
            throw null;
        }
        return signal;
    }

    public static void initXorKey()
    {
        xorKey = new byte[]{};
        seedValue = 193;
    }

    public static void initDispatch()
    {
        dispatch(new Object[]{}, 1220149396, -1220149395, (int) System.currentTimeMillis());
    }

    public static void initTables()
    {
        charTable = new char[]{};
        tableSeed = -1953704127;
        mcbpEnabled = true;
        maskEnabled = true;
    }

    /**
     *  Check the fingerprint enrolled devices.
     *
     *  @return True if at least one fingerprint is enrolled, otherwise False.
     */
    private static boolean hasEnrolledFingerprints()
    {
        int counter = auxCounter + 59;
        stateCounter = counter % 128;
        final Context context;
        if (counter % 2 == 0)
        {
            context = (Context) ContextProvider.dispatch(new Object[]{}, 1080716902, -1080716902, (int) System.currentTimeMillis());
            int unreachable = 25 / 0;
        }
        else
        {
            context = (Context) ContextProvider.dispatch(new Object[]{}, 1080716902, -1080716902, (int) System.currentTimeMillis());
        }

        if (context == null)
        {
            int next = stateCounter + 55;
            auxCounter = next % 128;
            if (next % 2 != 0)
            {
                throw null;
            }
            return false;
        }

        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

        if (fingerprintManager != null)
        {
            int next = stateCounter + 9;
            auxCounter = next % 128;
            if (next % 2 != 0)
            {
                fingerprintManager.hasEnrolledFingerprints();
                throw null;
            }
            if (fingerprintManager.hasEnrolledFingerprints())
            {
                return true;
            }
        }
        return false;
    }

    /**
     *  Cancels a running authentication.
     */
    public final void invalidate()
    {
        dispatch(new Object[]{this}, 821307040, -821307040, System.identityHashCode(this));
    }

    /**
     *  Starts an authentication with the stored fingerprint key.
     */
    public final void authenticateWithKey()
    {
        try
        {
            stateCounter = (auxCounter + 49) % 128;
            if (!isFingerprintAvailable())
            {
                throw new VCSException(-18, -19, "Fingerprint is not available");
            }

            if (getStatus() != FingerprintStatus.FPSTATUS_INITIALIZED)
            {
                throw new VCSException(-18, -1, "Fingerprint is not initialized");
            }

            final Context context = (Context) ContextProvider.dispatch(new Object[]{}, 1080716902, -1080716902, (int) System.currentTimeMillis());

            final FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

            if (fingerprintManager != null)
            {
                try
                {
                    if (!fingerprintManager.hasEnrolledFingerprints())
                    {
                        throw new VCSException(-18, -20, "Fingerprint is not enrolled yet");
                    }
                }
                catch (final SecurityException securityException)
                {
                    throw new VCSException(-18, -19, "Fingerprint is not available");
                }
            }

            auxCounter = (stateCounter + 79) % 128;
            if (!DeviceInfo.isDeviceSecure(context))
            {
                throw new VCSException(-18, -22, "Lockscreen security MUST be enabled");
            }

            String value;
            try
            {
                final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");

                keyStore.load(null);

                if (!keyStore.containsAlias("WalletFingerprintMK"))
                {
                    throw new KeyStoreException("Fingerprint is not initialized");
                }

                final Cipher cipher;
                try
                {
                    Object[] args = {"AES/CBC/PKCS7Padding"};
                    Object[] className = new Object[1];
                    decodeWithTable((ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, "", null, null, className);
                    Class<?> type = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeWithTable((ViewConfiguration.getWindowTouchSlop() >> 8) + 127, "", null, null, methodName);
                    cipher = (Cipher) type.getMethod((String) methodName[0], String.class).invoke(null, args);
                }
                catch (Throwable error)
                {
                    Throwable cause = error.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw error;
                }

                final SecretKey key = (SecretKey) keyStore.getKey("WalletFingerprintMK", null);
                Object[] entryName = new Object[1];
                decryptString(9 - (ViewConfiguration.getEdgeSlop() >> 16), "", entryName);
                final String keyValue5 = SettingsManager.getString(((String) entryName[0]).intern());
                final byte[] cipherForKey = ComponentUtils.decodeHex(keyValue5);
                final IvParameterSpec IV = new IvParameterSpec(cipherForKey);

                stateCounter = (auxCounter + 11) % 128;
                try
                {
                    Object[] args = {2, key, IV};
                    Object[] className = new Object[1];
                    decodeWithTable(Color.argb(0, 0, 0, 0) + 127, "", null, null, className);
                    Class<?> type = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeWithTable(127 - Color.red(0), "", null, null, methodName);
                    type.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, args);
                }
                catch (Throwable error)
                {
                    Throwable cause = error.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw error;
                }

                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                final FingerprintCallback localCallback = new FingerprintCallback(context, this.callback, false);

                localCallback.authenticate(fingerprintManager, cryptoObject);
                return;
            }
            catch (final KeyPermanentlyInvalidatedException ex)
            {
                value = ex.getMessage();
            }
            catch (final KeyStoreException ex)
            {
                throw new VCSException(-2, -1, ex.getMessage());
            }
            catch (final SecurityException exception)
            {
                throw new VCSException(-18, -21, exception.getMessage());
            }
            catch (final Exception exception)
            {
                AppLogger.error(logTag, "authenticate-Java Exception", exception);

                throw new VCSException(-2, -2, exception.getMessage());
            }

            updateKeyStore(true);

            throw new VCSException(-16, -25, value);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     *  Receives the fingerprint authentication results.
     */
    public class FingerprintCallback extends FingerprintManager.AuthenticationCallback
    {
        private static byte[] keyBytes;
        private static int keySeed;
        private static int[] intKeys;
        private static int loopCounterA;
        private static int loopCounterB;
        private static int flowCounter;
        private static int stepCounter;
        private static char teaKeyA;
        private static char teaKeyB;
        private static char teaKeyC;
        private static char teaKeyD;
        private final String callbackTag = FingerprintCallback.class.getName();
        private final Context context;
        private final FingerprintEvents events;
        // True when the key is being created, false when it is being used
        private final boolean initialize;

        static
        {
            initKeyBytes();
            loopCounterA = 0;
            loopCounterB = 1;
            flowCounter = 0;
            stepCounter = 1;
            initIntKeys();
            teaKeyA = '\uc3ef';
            teaKeyB = '\u033c';
            teaKeyC = '\u5ceb';
            teaKeyD = '\ua30c';
        }

        public FingerprintCallback(Context context, FingerprintEvents events, boolean initialize)
        {
            super();
            this.context = context;
            this.events = events;
            this.initialize = initialize;
        }

        // Decodes an obfuscated string from packed ints into result[0]
        private static void decodeInts(final int seed, final int[] keys, Object[] params)
        {
            try
            {
                DecodeState state = new DecodeState();
                char[] block = new char[4];
                char[] output = new char[keys.length * 2];
                int[] decodedKeys = intKeys;
                Integer cacheKey = 1323357826;

                if (decodedKeys != null)
                {
                    int count = decodedKeys.length;
                    int[] temp = new int[count];
                    for (int i = 0; i < count; i++)
                    {
                        int original = decodedKeys[i];
                        int decoded;
                        try
                        {
                            Object[] args = {original};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(cacheKey);
                            if (method == null)
                            {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 33,
                                        1546 - android.os.Process.getGidForName(""),
                                        (char) (17876 - Gravity.getAbsoluteGravity(0, 0)));
                                byte zero = (byte) 0;
                                byte same = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) (same | 0x34), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(cacheKey, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable error)
                        {
                            Throwable cause = error.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw error;
                        }
                        temp[i] = decoded;
                    }
                    decodedKeys = temp;
                }

                int length = decodedKeys.length;
                int[] schedule = new int[length];
                int[] source = intKeys;
                if (source != null)
                {
                    int count = source.length;
                    int[] temp = new int[count];
                    for (int i = 0; i < count; i++)
                    {
                        int original = source[i];
                        int decoded;
                        try
                        {
                            Object[] args = {original};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(cacheKey);
                            if (method == null)
                            {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classIndex = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 32;
                                int classOffset = 1547 - View.getDefaultSize(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17875));
                                byte zero = (byte) 0;
                                byte same = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) (same | 0x34), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(cacheKey, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable error)
                        {
                            Throwable cause = error.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw error;
                        }
                        temp[i] = decoded;
                    }
                    source = temp;
                }
                System.arraycopy(source, 0, schedule, 0, length);

                state.index = 0;
                while (state.index < keys.length)
                {
                    int position = state.index;
                    int t = keys[position];
                    char c0 = block[0] = (char) (t >> 16);
                    char c1 = block[1] = (char) t;
                    char c2 = block[2] = (char) (keys[position + 1] >> 16);
                    position++;
                    char c3 = block[3] = (char) keys[position];
                    state.left = (c0 << 16) + c1;
                    state.right = (c2 << 16) + c3;
                    GenerateQRCodeJob.permuteKeys(schedule);
                    for (int round = 0; round < 16; round++)
                    {
                        int mixed = GenerateQRCodeJob.roundFunction(state.left ^= schedule[round]);
                        int next;
                        try
                        {
                            Object[] args = {state, mixed, state, state};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-211558366);
                            if (method == null)
                            {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int classIndex = 35 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                int classOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2170;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte same = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) (same | 0x37), name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                cache.put(-211558366, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable error)
                        {
                            Throwable cause = error.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw error;
                        }
                        state.left = state.right;
                        state.right = next;
                    }
                    int p = state.left;
                    int q = state.right;
                    int newRight = p ^ schedule[16];
                    state.right = newRight;
                    int newLeft = q ^ schedule[17];
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    GenerateQRCodeJob.permuteKeys(schedule);
                    int index = state.index;
                    output[index * 2] = block[0];
                    output[index * 2 + 1] = block[1];
                    output[index * 2 + 2] = block[2];
                    output[index * 2 + 3] = block[3];
                    try
                    {
                        Object[] args = {state, state};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1271495396);
                        if (method == null)
                        {
                            int classIndex = 40 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2669,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte same = zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1271495396, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable error)
                    {
                        Throwable cause = error.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw error;
                    }
                }
                params[0] = new String(output, 0, seed);
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        // Decodes an obfuscated string into result[0]
        private static void decryptText(int length, String encrypted, Object[] result)
        {
            try
            {
                char[] input;
                if (encrypted != null)
                {
                    loopCounterB = (loopCounterA + 67) % 128;
                    input = encrypted.toCharArray();
                }
                else
                {
                    input = null;
                }
                DecodeState state = new DecodeState();
                char[] output = new char[input.length];
                state.value = 0;
                char[] block = new char[2];
                while (state.value < input.length)
                {
                    int position = state.value;
                    loopCounterB = (loopCounterA + 119) % 128;
                    block[0] = input[position];
                    block[1] = input[position + 1];
                    int delta = 58224;
                    for (int round = 0; round < 16; round++)
                    {
                        loopCounterA = (loopCounterB + 117) % 128;
                        char second = block[1];
                        char first = block[0];
                        int mixed = first + delta ^ (first << 4) + (char) (int) (teaKeyC ^ 0xc465a330e2f9f39cL);
                        int shifted = first >>> 5;
                        char decoded;
                        try
                        {
                            Object[] args = {(int) second, mixed, shifted, (int) teaKeyD};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1740093141);
                            if (method == null)
                            {
                                int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 50;
                                int classOffset = Drawable.resolveOpacity(0, 0) + 1420;
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                        (char) (38683 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)));
                                byte zero = (byte) 0;
                                byte same = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) (same | 0x31), name);
                                method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                cache.put(-1740093141, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable error)
                        {
                            Throwable cause = error.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw error;
                        }
                        block[1] = decoded;

                        char current = block[0];
                        int mixedNext = decoded + delta ^ (decoded << 4) + (char) (int) (teaKeyA ^ 0xc465a330e2f9f39cL);
                        int shiftedNext = decoded >>> 5;
                        char decodedNext;
                        try
                        {
                            Object[] args = {(int) current, mixedNext, shiftedNext, (int) teaKeyB};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1740093141);
                            if (method == null)
                            {
                                Class type = (Class) ReflectionCache.loadClass(50
                                        - (ViewConfiguration.getScrollBarSize() >> 8), 1420 - View.resolveSize(0, 0),
                                        (char) (TextUtils.indexOf("", "") + 38683));
                                byte zero = (byte) 0;
                                byte same = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) (same | 0x31), name);
                                method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                cache.put(-1740093141, method);
                            }
                            decodedNext = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable error)
                        {
                            Throwable cause = error.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw error;
                        }
                        block[0] = decodedNext;
                        delta -= 40503;
                    }
                    int target = state.value;
                    output[target] = block[0];
                    output[target + 1] = block[1];
                    try
                    {
                        Object[] args = {state, state};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(778829669);
                        if (method == null)
                        {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass((packedPosition < 0L ? -1
                                    : packedPosition == 0L ? 0 : 1) + 37,
                                    2439 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) TextUtils.getOffsetAfter("", 0));
                            byte zero = (byte) 0;
                            byte same = zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) (same | 0x30), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(778829669, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable error)
                    {
                        Throwable cause = error.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw error;
                    }
                }
                result[0] = new String(output, 0, length);
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        // Builds a short name from the key bytes into result[0]
        private static void decodeName(byte start, int offset, byte base, Object[] result)
        {
            int pos = 3 - offset * 4;
            int value = base + 67;
            byte[] bytes = keyBytes;
            int scaled = start * 4;
            byte[] buffer = new byte[1 - scaled];
            int last = 0 - scaled;
            int index = -1;
            if (bytes == null)
            {
                value = -value + last;
                index = -1;
            }
            while (true)
            {
                index++;
                buffer[index] = (byte) value;
                pos++;
                if (index == last)
                {
                    result[0] = new String(buffer, 0);
                    return;
                }
                value = -bytes[pos] + value;
            }
        }

        public static void initKeyBytes()
        {
            keyBytes = new byte[]{};
            keySeed = 86;
        }

        public static void initIntKeys()
        {
            intKeys = new int[]{};
        }

        // Checks the key data natively and reports the result
        private void validateKey(byte[] key)
        {
            try
            {
                int counter = flowCounter + 69;
                stepCounter = counter % 128;
                if (counter % 2 == 0)
                {
                    ((Integer) VCSNative.HstJsonField(new Object[]{key}, 1184555436,
                            -1184555421, (int) System.currentTimeMillis())).intValue();
                    throw null;
                }
                int result = ((Integer) VCSNative.HstJsonField(new Object[]{key}, 1184555436,
                        -1184555421, (int) System.currentTimeMillis())).intValue();
                if (result == 0)
                {
                    FingerprintEvents listener = events;
                    if (listener != null)
                    {
                        flowCounter = (stepCounter + 101) % 128;
                        listener.onAuthenticationSucceeded();
                    }
                    VCSContext.getInstance().startCardEmulationService();
                    McbpSdk.initialize((Context) ContextProvider.dispatch(new Object[0],
                            1080716902, -1080716902, (int) System.currentTimeMillis()),
                            McbpComponent.class);
                    McbpSdk.getInstance().start();
                    return;
                }
                AppLogger.log(new Object[]{callbackTag,
                        "authenticateUser-authenticateUserFP. Error: ".concat(String.valueOf(result))}, -1096424882,
                        1096424883, (int) System.currentTimeMillis());
                FingerprintEvents listener = events;
                if (listener != null)
                {
                    listener.onAuthenticationError(-2,
                            "Fingerprint key could not be validated. Error: ".concat(String.valueOf(result)));
                }
                if (result == -17)
                {
                    VCSContext.getInstance().processDevice(DeviceStatus.PARAMETERS_MISMATCH);
                    throw new VCSException(-17, VCSExCodes.EX_CODE_NUM_32);
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }

        /**
         *  Starts the fingerprint authentication unless one is running.
         */
        public final void authenticate(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject)
                throws VCSException
        {
            flowCounter = (stepCounter + 95) % 128;
            if (FingerprintController.isAuthenticating(FingerprintController.this))
            {
                return;
            }
            FingerprintController.markAuthenticating(FingerprintController.this);
            FingerprintController.setCancellationSignal(FingerprintController.this, new CancellationSignal());
            try
            {
                manager.authenticate(cryptoObject, FingerprintController.getCancellationSignal(FingerprintController.this), 0, this, null);
            }
            catch (SecurityException e)
            {
                throw new VCSException(-18, -19, "Fingerprint is not available");
            }
            flowCounter = (stepCounter + 53) % 128;
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString)
        {
            if (!FingerprintController.isAuthenticating(FingerprintController.this))
            {
                flowCounter = (stepCounter + 23) % 128;
                return;
            }
            FingerprintEvents listener = events;
            if (listener != null)
            {
                int counter = stepCounter + 21;
                int reduced = counter % 128;
                flowCounter = reduced;
                int code = 2;
                if (counter % 2 != 0)
                {
                    throw null;
                }
                if (errorCode != 3)
                {
                    if (errorCode != 5)
                    {
                        if (errorCode != 7)
                        {
                            code = 0;
                        }
                        else
                        {
                            reduced += 103;
                            stepCounter = reduced % 128;
                            code = 3;
                        }
                    }
                    else
                    {
                        code = 1;
                    }
                }
                listener.onAuthenticationError(code, errString);
            }
        }

        @Override
        public void onAuthenticationFailed()
        {
            if (!FingerprintController.isAuthenticating(FingerprintController.this))
            {
                return;
            }
            FingerprintEvents listener = events;
            if (listener != null)
            {
                stepCounter = (flowCounter + 81) % 128;
                listener.onAuthenticationFailed();
                stepCounter = (flowCounter + 21) % 128;
            }
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString)
        {
            int counter = flowCounter + 51;
            stepCounter = counter % 128;
            boolean running;
            if (counter % 2 == 0)
            {
                running = FingerprintController.isAuthenticating(FingerprintController.this);
                int unreachable = 28 / 0;
            }
            else
            {
                running = FingerprintController.isAuthenticating(FingerprintController.this);
            }
            if (!running)
            {
                int next = flowCounter + 83;
                stepCounter = next % 128;
                if (next % 2 == 0)
                {
                    throw null;
                }
                return;
            }
            FingerprintEvents listener = events;
            if (listener != null)
            {
                stepCounter = (flowCounter + 97) % 128;
                listener.onAuthenticationHelp(helpCode, helpString);
            }
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result)
        {
            try
            {
                if (!FingerprintController.isAuthenticating(FingerprintController.this))
                {
                    return;
                }
                Exception failure;
                try
                {
                    byte[] keyData;
                    Cipher cipher = result.getCryptoObject().getCipher();
                    if (initialize)
                    {
                        keyData = (byte[]) VCSNative.HstJsonField(new Object[]{Integer.valueOf(2)},
                                -965378931, 965378942, 2);
                        if (keyData == null)
                        {
                            throw new VCSRuntime(VCSExCodes.EX_CODE_NUM_23, "(Initialize)");
                        }

                        flowCounter = (stepCounter + 111) % 128;
                        byte[] encrypted;
                        try
                        {
                            Object[] args = {keyData};
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Object[] className = new Object[1];
                            decodeInts((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18, new int[]{}, className);
                            Class<?> type = Class.forName((String) className[0]);
                            Object[] methodName = new Object[1];
                            decodeInts((ViewConfiguration.getPressedStateDuration() >> 16) + 7, new int[]{}, methodName);
                            encrypted = (byte[]) type.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                        }
                        catch (Throwable error)
                        {
                            Throwable cause = error.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw error;
                        }

                        Object[] fileName = new Object[1];
                        decryptText((ViewConfiguration.getFadingEdgeLength() >> 16) + 11, "", fileName);
                        ComponentUtils.writeFileBytes(context, ((String) fileName[0]).intern(), encrypted);

                        flowCounter = (stepCounter + 31) % 128;
                        AlgorithmParameters parameters;
                        try
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Object[] className = new Object[1];
                            decodeInts((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18, new int[]{}, className);
                            Class<?> type = Class.forName((String) className[0]);
                            Object[] methodName = new Object[1];
                            decodeInts(12 - TextUtils.lastIndexOf("", '0', 0, 0), new int[]{}, methodName);
                            parameters = (AlgorithmParameters) type.getMethod((String) methodName[0]).invoke(cipher);
                        }
                        catch (Throwable error)
                        {
                            Throwable cause = error.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw error;
                        }

                        IvParameterSpec parameterSpec = parameters.getParameterSpec(IvParameterSpec.class);
                        Object[] entryName = new Object[1];
                        decryptText((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9, "", entryName);
                        SettingsManager.putString(((String) entryName[0]).intern(),
                                ComponentUtils.bytesToHex(parameterSpec.getIV()));
                        SettingsManager.commit();
                    }
                    else
                    {
                        Object[] fileName = new Object[1];
                        decryptText((ViewConfiguration.getLongPressTimeout() >> 16) + 11, "", fileName);
                        byte[] stored = ComponentUtils.readFileBytes(context, ((String) fileName[0]).intern());
                        if (stored == null)
                        {
                            throw new VCSRuntime(VCSExCodes.EX_CODE_NUM_23, "(authenticate)");
                        }

                        flowCounter = (stepCounter + 75) % 128;
                        try
                        {
                            Object[] args = {stored};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Object[] className = new Object[1];
                            decodeInts((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19, new int[]{}, className);
                            Class<?> type = Class.forName((String) className[0]);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Object[] methodName = new Object[1];
                            decodeInts(8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), new int[]{}, methodName);
                            keyData = (byte[]) type.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                        }
                        catch (Throwable error)
                        {
                            Throwable cause = error.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw error;
                        }
                    }

                    validateKey(keyData);
                    return;
                }
                catch (Exception exception)
                {
                    failure = exception;
                }

                AppLogger.error(callbackTag, "onAuthenticationSucceeded-Java Exception", failure);
                if (failure instanceof IllegalBlockSizeException)
                {
                    FingerprintController.dispatch(new Object[0], 1220149396, -1220149395, (int) System.currentTimeMillis());
                    FingerprintEvents listener = events;
                    if (listener != null)
                    {
                        listener.onAuthenticationError(4, failure.getMessage());
                        return;
                    }
                }
                else
                {
                    FingerprintEvents listener = events;
                    if (listener != null)
                    {
                        int counter = flowCounter + 77;
                        stepCounter = counter % 128;
                        listener.onAuthenticationError(counter % 2 == 0 ? 78 : -2, failure.getMessage());
                    }
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }
    }
}
