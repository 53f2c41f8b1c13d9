package br.com.bravodex.vcs.utility;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.DecodeContext;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.core.internal.Constants;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.exceptions.VCSRuntime;
import br.com.bravodex.vcs.types.external.LastNfcTransactionInfo;

import java.lang.reflect.Method;
import java.util.Map;

public class VCSUtils {

    private static byte[] cipherBytes;
    private static int cipherSeed;
    private static char charKey;
    private static long longKey;
    private static int intKey;
    private static int stateA;
    private static int stateB;
    private static int sequence;
    private static int phase;
    private static int minKey;

    static {
        initCipher();
        stateA = 0;
        stateB = 1;
        sequence = 0;
        phase = 1;
        initKeys();
        minKey = 595977716;
    }

    private VCSUtils() {
        // not used
    }

    /**
     * Initializes the keys used by {@link #decodeChars}.
     */
    public static void initKeys() {
        longKey = 1168329688138234201L;
        intKey = 1131686243;
        charKey = '\ub959';
    }

    /**
     * Decodes a string with reflectively loaded key steps and stores it in {@code result[0]}.
     */
    private static void decodeChars(String word, int key1, String word2, char key2, String word3,
                                    Object[] result) {
        try {
            char[] initKey = word3 != null ? word3.toCharArray() : null;
            char[] xorKey = word2 != null ? word2.toCharArray() : null;
            char[] input = word != null ? word.toCharArray() : null;
            DecodeContext ctx = new DecodeContext();
            int keyLength = initKey.length;
            char[] keyBuffer = new char[keyLength];
            int inputLength = input.length;
            char[] inputBuffer = new char[inputLength];
            System.arraycopy(initKey, 0, keyBuffer, 0, keyLength);
            System.arraycopy(input, 0, inputBuffer, 0, inputLength);
            keyBuffer[0] ^= key2;
            inputBuffer[2] += (char) key1;
            int outputLength = xorKey.length;
            char[] output = new char[outputLength];
            ctx.index = 0;
            while (ctx.index < outputLength) {
                Map cache;
                int firstIndex;
                int secondIndex;
                try {
                    Object[] args = {ctx};
                    cache = ReflectionCache.methods;
                    Object method = cache.get(1985492460);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class loaded = (Class) ReflectionCache.loadClass(37
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                2440 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) Color.green(0));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeBytesToString(b, b1, (byte) b1, name);
                        method = loaded.getMethod((String) name[0], Object.class);
                        cache.put(1985492460, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {ctx};
                    Object method2 = cache.get(1089799671);
                    if (method2 == null) {
                        int first = 40 - Color.alpha(0);
                        int second = (ViewConfiguration.getTouchSlop() >> 8) + 1884;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class loaded = (Class) ReflectionCache.loadClass(first, second,
                                (char) (27123 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                        byte b = (byte) -1;
                        byte b1 = (byte) cipherBytes.length;
                        Object[] name = new Object[1];
                        decodeBytesToString(b, (byte) (b + 1), b1, name);
                        method2 = loaded.getMethod((String) name[0], Object.class);
                        cache.put(1089799671, method2);
                    }
                    secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int additiveKey = keyBuffer[ctx.index % 4] * 32718;
                char inputChar = inputBuffer[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) inputChar;
                    args[1] = additiveKey;
                    args[0] = ctx;
                    Object method = cache.get(-527903364);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class loaded = (Class) ReflectionCache.loadClass(35
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1673,
                                (char) (-1 - android.os.Process.getGidForName("")));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeBytesToString(b, b1, (byte) (b1 + 1), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = loaded.getMethod(methodName, parameterTypes);
                        cache.put(-527903364, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyOut = keyBuffer[secondIndex] * 32718;
                char keyInput = inputBuffer[firstIndex];
                char outChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyInput;
                    args[0] = keyOut;
                    Object method = cache.get(-1492373685);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16)
                                + 42, View.MeasureSpec.getSize(0) + 1631,
                                (char) (-1 - TextUtils.indexOf("", '0', 0)));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeBytesToString(b, b1, (byte) (b1 + 3), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = loaded.getMethod(methodName, parameterTypes);
                        cache.put(-1492373685, method);
                    }
                    outChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                inputBuffer[secondIndex] = outChar;
                char seed = keyBuffer[secondIndex] = ctx.seedChar;
                int index = ctx.index;
                output[index] = (char) (int) (seed ^ xorKey[index] ^ (longKey ^ 0x1036bda94a05b959L)
                        ^ (int) (intKey ^ 0x1036bda94a05b959L) ^ (char) (int) (charKey ^ 0x1036bda94a05b959L));
                ctx.index = index + 1;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes a string by offset, key step, rotation and optional reversal and stores it in {@code result[0]}.
     */
    private static void decodeShifted(boolean reverse, int shift, int offset, int length, String data,
                                      Object[] result) {
        try {
            stateA = (stateB + 107) % 128;
            char[] source = data != null ? data.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                char current = chars[index] = (char) (offset + (state.current = source[index]));
                int key = VCSUtils.minKey;
                Map cache;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    cache = ReflectionCache.methods;
                    Object method = cache.get(685802674);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(42 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 2709,
                                (char) KeyEvent.keyCodeFromString(""));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeBytesToString(b, b1, (byte) (b1 | 9), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = loaded.getMethod(methodName, parameterTypes);
                        cache.put(685802674, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(596256346);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 36,
                                -16774777 - Color.rgb(0, 0, 0), (char) TextUtils.getCapsMode("", 0, 0));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeBytesToString(b, b1, (byte) (b1 + 2), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(596256346, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (shift > 0) {
                state.rotation = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            if (reverse) {
                int counter = stateB + 1;
                stateA = counter % 128;
                char[] reversed;
                if (counter % 2 != 0) {
                    reversed = new char[length];
                    state.index = 1;
                } else {
                    reversed = new char[length];
                    state.index = 0;
                }
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        chars = reversed;
                        break;
                    }
                    int parity = stateB + 101;
                    stateA = parity % 128;
                    if (parity % 2 != 0) {
                        reversed[index] = chars[length >> index >>> 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(596256346);
                            if (method == null) {
                                Class loaded = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 36, 2439 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeBytesToString(b, b1, (byte) (b1 + 2), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(596256346, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        reversed[index] = chars[length - index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(596256346);
                            if (method == null) {
                                int first = TextUtils.indexOf("", "", 0, 0) + 36;
                                int second = View.resolveSize(0, 0) + 2439;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class loaded = (Class) ReflectionCache.loadClass(first, second,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeBytesToString(b, b1, (byte) (b1 + 2), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(596256346, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a method name from the cipher table and stores it in {@code result[0]}.
     */
    private static void decodeBytesToString(byte offset, int count, byte base, Object[] result) {
        int value = 106 - base;
        byte[] table = cipherBytes;
        int position = offset + 4;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int index = 0;
        if (table == null) {
            value += size;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[position];
            index = next;
        }
    }

    /**
     * Checks the device manufacturer on Android 10 or later
     *
     * @return true or false
     */
    private static boolean checkHuaweiAndroid10() {
        sequence = (phase + 7) % 128;
        if (Build.VERSION.SDK_INT >= 29) {
            int counter = phase + 109;
            sequence = counter % 128;
            if (counter % 2 != 0) {
                boolean contains = Build.MANUFACTURER.toUpperCase().contains("");
                int trap = 99 / 0;
                if (!contains) {
                    return false;
                }
            } else if (!Build.MANUFACTURER.toUpperCase().contains("")) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Verify if is possible get last transaction information
     *
     * @return instance from {@link LastNfcTransactionInfo}, or null on failure
     */
    public static LastNfcTransactionInfo getLastNfcTransactionInfo() {
        try {
            try {
                int shift = View.resolveSize(0, 0) + 2;
                int offset = 116 - (byte) KeyEvent.getModifierMetaStateMask();
                int length = 15 - TextUtils.getCapsMode("", 0, 0);
                Object[] result = new Object[1];
                decodeShifted(true, shift, offset, length,
                        "",
                        result);
                String key = ((String) result[0]).intern();
                String stored;
                try {
                    Object[] args = {key};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(2005421431);
                    if (method == null) {
                        int first = TextUtils.indexOf("", "", 0) + 42;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(first,
                                299 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("value", String.class);
                        cache.put(2005421431, method);
                    }
                    stored = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String firstPart = null;
                String secondPart = null;
                if (stored != null) {
                    for (String entry : stored.split(";")) {
                        if (entry.startsWith("")) {
                            sequence = (phase + 29) % 128;
                            firstPart = entry.substring(6);
                        }
                        if (entry.startsWith("")) {
                            secondPart = entry.substring(6);
                        }
                    }
                }
                if (secondPart != null) {
                    phase = (sequence + 49) % 128;
                    if (firstPart != null) {
                        return new LastNfcTransactionInfo(secondPart, firstPart);
                    }
                }
                throw new VCSRuntime("getLastNfcTransactionInfo/Currency or Value must not be null.");
            } catch (VCSException e) {
                Log.e("VCSUtils", "getLastNfcTransactionInfo", e);
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Initializes the table used to decode reflected method names.
     */
    public static void initCipher() {
        cipherBytes = new byte[]{};
        cipherSeed = 132;
    }

    /**
     * Check  is the default payment application
     *
     * @param context is {@link Context}
     * @return {@link boolean}
     */
    public static boolean isDefaultPaymentApplication(Context context) {
        sequence = (phase + 121) % 128;
        if (isHCESupported(context)) {
            phase = (sequence + 63) % 128;
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
            if (adapter != null) {
                CardEmulation cardEmulation = CardEmulation.getInstance(adapter);
                if (cardEmulation != null) {
                    return cardEmulation.isDefaultServiceForCategory(
                            new ComponentName(context, Constants.PAYMENT_SERVICE), "payment");
                }
            }
        }
        int counter = sequence + 51;
        phase = counter % 128;
        if (counter % 2 == 0) {
            int trap = 1 / 0;
        }
        return false;
    }

    /**
     * Check required permission to save settings
     *
     * @param context is {@link Context}
     * @return {@link boolean} true or false
     */
    public static boolean isEnabledWriteSettings(Context context) {
        if (Build.VERSION.RELEASE.startsWith("6.0")) {
            int counter = sequence + 125;
            phase = counter % 128;
            if (counter % 2 == 0) {
                Settings.System.canWrite(context);
                throw null;
            }
            return Settings.System.canWrite(context);
        }
        sequence = (phase + 83) % 128;
        return true;
    }

    /**
     * Check if the device has the HCE feature
     *
     * @param context is {@link Context}
     * @return {@link boolean}
     */
    private static boolean isHCESupported(Context context) {
        int counter = sequence + 75;
        phase = counter % 128;
        int parity = counter % 2;
        PackageManager packageManager = context.getPackageManager();
        if (parity == 0) {
            packageManager.hasSystemFeature("android.hardware.nfc.hce");
            throw null;
        }
        boolean hasSystemFeature = packageManager.hasSystemFeature("android.hardware.nfc.hce");
        phase = (sequence + 19) % 128;
        return hasSystemFeature;
    }

    /**
     * Checks if current NFC resources are available
     *
     * @param context instance of {@link Context}
     * @return true or false
     */
    public static boolean isNFCAvailable(Context context) {
        sequence = (phase + 29) % 128;
        if (checkHuaweiAndroid10()) {
            phase = (sequence + 5) % 128;
            return true;
        }
        if (NfcAdapter.getDefaultAdapter(context) != null) {
            phase = (sequence + 83) % 128;
            return true;
        }
        return false;
    }

    /**
     * Checks if current NFC resources are enabled
     *
     * @param context instance of {@link Context}
     * @return true or false
     */
    public static boolean isNFCEnabled(Context context) {
        sequence = (phase + 93) % 128;
        NfcManager nfcManager = (NfcManager) context.getSystemService("nfc");
        if (nfcManager != null && nfcManager.getDefaultAdapter() != null) {
            int counter = phase + 57;
            sequence = counter % 128;
            if (counter % 2 != 0) {
                nfcManager.getDefaultAdapter().isEnabled();
                throw null;
            }
            if (nfcManager.getDefaultAdapter().isEnabled()) {
                return true;
            }
        }
        sequence = (phase + 73) % 128;
        return false;
    }

    /**
     * Check if network is available
     *
     * @param context is {@link Context}
     * @return {@link boolean}
     */
    public static boolean isNetworkAvailable(Context context) {
        phase = (sequence + 101) % 128;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            int counter = phase + 63;
            sequence = counter % 128;
            if (counter % 2 != 0) {
                connectivityManager.getActiveNetworkInfo();
                throw null;
            }
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (activeNetworkInfo != null) {
            phase = (sequence + 87) % 128;
            if (activeNetworkInfo.isConnected()) {
                return true;
            }
        }
        phase = (sequence + 31) % 128;
        return false;
    }

    /**
     * Asks the user to make this application the default payment service
     *
     * @param activity    {@link Activity}
     * @param requestCode request code for the result
     */
    public static void setDefaultPayment(Activity activity, int requestCode) {
        sequence = (phase + 45) % 128;
        if (activity != null) {
            try {
                ComponentName componentName = new ComponentName(activity.getApplicationContext(), Constants.PAYMENT_SERVICE);
                Intent intent = new Intent("android.nfc.cardemulation.action.ACTION_CHANGE_DEFAULT");
                intent.putExtra("category", "payment");
                intent.putExtra("component", componentName);
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                Log.e("VCSUtils", "setDefaultPayment", e);
                return;
            }
            sequence = (phase + 37) % 128;
        }
    }

    /**
     * Used to request to user that changes the settings
     *
     * @param activity {@link Activity}
     */
    public static void startManageWriteSettings(Activity activity) {
        try {
            if (activity != null) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                StringBuilder builder = new StringBuilder("package:");
                sequence = (phase + 103) % 128;
                String packageName;
                // the package name is read through a reflectively resolved method
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int classKey = 1053875929 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    char classSeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    Object[] className = new Object[1];
                    decodeChars("\0\0\0\0", classKey,
                            "",
                            classSeed, "", className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int methodKey = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    char methodSeed = (char) (51753 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    Object[] methodName = new Object[1];
                    decodeChars("\0\0\0\0", methodKey,
                            "", methodSeed,
                            "", methodName);
                    packageName = (String) targetClass.getMethod((String) methodName[0], (Class<?>[]) null)
                            .invoke(activity, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                activity.startActivity(intent.setData(Uri.parse(builder.append(packageName).toString())));
            }
            sequence = (phase + 15) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
