package br.com.bravodex.vcs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Generates the key used for local database encryption.
 */
final class DatabaseKeyManager {

    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    private static long decodemask;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    private static char[] charTable;
    private static int charShift;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;

    private final AuthDataSource authData = AuthDataSource.create("DATABASE UPGRADE");

    private Context context;
    private final SecretProvider secretProvider;
    private final CryptoEngine cryptoEngine;

    static {
        initNameTable();
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        initDecodeMask();
        charTable = new char[]{};
        charShift = -1953704420;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    public DatabaseKeyManager(Context context, SecretProvider secretProvider, CryptoEngine cryptoEngine) {
        this.context = context;
        this.secretProvider = secretProvider;
        this.cryptoEngine = cryptoEngine;
    }

    private static Object deviceIdKey(Object[] args) {
        DatabaseKeyManager manager = (DatabaseKeyManager) args[0];
        int counter = flowSeed + 121;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            manager.deriveDatabaseKey(((TelephonyManager) manager.context.getSystemService("phone")).getDeviceId());
            throw null;
        }
        return manager.deriveDatabaseKey(((TelephonyManager) manager.context.getSystemService("phone")).getDeviceId());
    }

    // The selector expression evaluates to first + second: 1 picks the device id key, anything else the cipher
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int notThird = ~third;
        return (~(first | second | third) | (~(~first | notSecond) | ~(notSecond | notThird))) * 676
                + ((~(notSecond | first) | ~(notThird | first)) * 676 + ((first | third | notSecond) * -676 + (second * -675 + first * 677))) != 1 ? padAndCrypt(args)
                : deviceIdKey(args);
    }

    private static byte[] generateSalt() {
        byte[] salt = new byte[16];
        try {
            Object[] algorithm = new Object[1];
            decode(127 - Color.red(0), "", null, null, algorithm);
            SecureRandom random = SecureRandom.getInstance(((String) algorithm[0]).intern());
            byte[] tmp = new byte[1];
            flowCounter = (flowSeed + 11) % 128;
            random.nextBytes(tmp);
            flowCounter = (flowSeed + 99) % 128;
            random.nextBytes(salt);
            return salt;
        } catch (NoSuchAlgorithmException e) {
            new SecureRandom().nextBytes(salt);
            return salt;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final EncryptedPayload encrypt(byte[] payload) {
        EncryptedPayload result;
        try {
            boolean fail = false;
            if (fail)
                throw new GeneralSecurityException();
            PayloadParts encPayload = cryptoEngine.parse(payload);
            byte[] cipherText = encPayload.value();
            byte[] mac = cryptoEngine.computeMac(encPayload.value());
            byte[] macPayload = new byte[cipherText.length + mac.length];
            System.arraycopy(cipherText, 0, macPayload, 0, cipherText.length);
            System.arraycopy(mac, 0, macPayload, cipherText.length, mac.length);
            result = new EncryptedPayload(macPayload);
        } catch (GeneralSecurityException gse) {
            return null;
        }
        int counter = flowSeed + 33;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final byte[] getAndroidIdKey() {
        int counter = flowCounter + 117;
        flowSeed = counter % 128;
        if (counter % 2 == 0) {
            deriveDatabaseKey(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            throw null;
        }
        return deriveDatabaseKey(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    private static byte[] unpad(byte[] input) {
        try {
            flowCounter = (flowSeed + 35) % 128;
            if (input == null || input.length < 16) {
                throw new GeneralSecurityException("Invalid input size");
            }
            int i = input.length - 1;
            int decrement = 0;
            boolean validPadDetected;
            while (true) {
                if (i >= input.length - 16) {
                    decrement++;
                    byte current = input[i];
                    if (current == 0 || current != -128) {
                        i--;
                        continue;
                    }
                    int counter = flowSeed + 97;
                    flowCounter = counter % 128;
                    if (counter % 2 == 0) {
                        validPadDetected = true;
                        break;
                    }
                }
                validPadDetected = false;
                break;
            }
            if (validPadDetected) {
                int counter = flowSeed + 35;
                flowCounter = counter % 128;
                if (counter % 2 != 0) {
                    int outLength = input.length >> decrement;
                    byte[] out = new byte[outLength];
                    System.arraycopy(input, 0, out, 1, outLength);
                    return out;
                }
                int outLength = input.length - decrement;
                byte[] out = new byte[outLength];
                System.arraycopy(input, 0, out, 0, outLength);
                return out;
            }
            return input;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private byte[] deriveDatabaseKey(String androidSecret) {
        SharedPreferences preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;

        if (!preferences.getBoolean("key_created", false)) {
            int counter = flowSeed + 73;
            flowCounter = counter % 128;
            if (counter % 2 != 0) {
                editor = preferences.edit();
                editor.putString("storage", HexEncoder.encode(generateSalt()).toUpperCase());
                editor.putBoolean("key_created", false);
            } else {
                editor = preferences.edit();
                editor.putString("storage", HexEncoder.encode(generateSalt()).toUpperCase());
                editor.putBoolean("key_created", true);
            }
            editor.apply();
        }
        if (preferences.getString("deviceID", null) == null) {
            int counter = flowCounter + 95;
            flowSeed = counter % 128;
            if (counter % 2 == 0) {
                editor = preferences.edit();
                editor.putString("deviceID", androidSecret);
                editor.apply();
                int unused = 3 / 0;
            } else {
                editor = preferences.edit();
                editor.putString("deviceID", androidSecret);
                editor.apply();
            }
        }
        byte[] extraSalt;
        if (secretProvider.getSalt() == null) {
            extraSalt = SaltHolder.SALT;
        } else {
            if (secretProvider.getSalt().length > 0) {
                flowCounter = (flowSeed + 49) % 128;
                extraSalt = secretProvider.getSalt();
            } else {
                extraSalt = SaltHolder.SALT;
            }
        }
        byte[] deviceID = androidSecret.getBytes();
        try {
            deviceID = sha256(deviceID);
        } catch (RuntimeException e) {
            throw new RuntimeException("Unable to generate the DB key: " + e);
        }
        flowCounter = (flowSeed + 3) % 128;
        String storageString = preferences.getString("storage", "");
        byte[] storage = storageString.getBytes();
        byte[] purehash = new byte[deviceID.length + extraSalt.length + storage.length];
        System.arraycopy(deviceID, 0, purehash, 0, deviceID.length);
        System.arraycopy(extraSalt, 0, purehash, deviceID.length, extraSalt.length);
        System.arraycopy(storage, 0, purehash, deviceID.length + extraSalt.length, storage.length);
        int counter = flowSeed + 65;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            for (int i = 1; i < deviceID.length; i++) {
                deviceID[i] = 0;
            }
        } else {
            for (int i = 0; i < deviceID.length; i++) {
                deviceID[i] = 0;
            }
        }
        for (int i = 0; i < storage.length; i++) {
            storage[i] = 0;
        }
        byte[] key;
        try {
            key = sha256(purehash);
        } catch (RuntimeException e) {
            throw new RuntimeException("Unable to generate the DB key: " + e);
        }
        flowCounter = (flowSeed + 63) % 128;
        for (int i = 0; i < purehash.length; i++) {
            purehash[i] = 0;
        }
        return key;
    }

    private static Object padAndCrypt(Object[] args) {
        byte[] input = (byte[]) args[0];
        byte[] passPhrase = (byte[]) args[1];
        int mode = ((Number) args[2]).intValue();
        int counter = flowSeed + 119;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        if (mode == Mode.ENCRYPT) {
            byte[] newInput = new byte[input.length + 16 - input.length % 16];
            System.arraycopy(input, 0, newInput, 0, input.length);
            newInput[input.length] = -128;
            return aesCrypt(newInput, passPhrase, 1);
        }
        byte[] out = unpad(aesCrypt(input, passPhrase, 2));
        flowSeed = (flowCounter + 23) % 128;
        return out;
    }

    public final byte[] encryptWithDeviceKey(byte[] data) {
        flowSeed = (flowCounter + 87) % 128;
        byte[] devKey = deriveDatabaseKey(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        byte[] result;
        try {
            int mode = Mode.ENCRYPT;
            result = (byte[]) dispatch(new Object[]{data, devKey, Integer.valueOf(mode)}, -1899154232, 1899154232, mode);
        } catch (Throwable e) {
            if (devKey != null) {
                int length = devKey.length;
                int i = 0;
                while (i < length) {
                    devKey[i] = 0;
                    i++;
                    flowSeed = (flowCounter + 19) % 128;
                }
            }
            throw e;
        }
        if (devKey != null) {
            int length = devKey.length;
            for (int i = 0; i < length; i++) {
                flowSeed = (flowCounter + 87) % 128;
                devKey[i] = 0;
            }
        }
        return result;
    }

    public static void initDecodeMask() {
        decodemask = -7045803081606800357L;
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        flowSeed = (flowCounter + 15) % 128;
        Object[] args = new Object[3];
        args[0] = data;
        args[1] = key;
        int mode = Mode.DECRYPT;
        args[2] = mode;
        byte[] result = (byte[]) dispatch(args, -1899154232, 1899154232, mode);
        flowCounter = (flowSeed + 43) % 128;
        return result;
    }

    public final byte[] decryptPayload(EncryptedPayload encrypted) {
        flowCounter = (flowSeed + 57) % 128;
        byte[] bytes;
        try {
            PayloadSplitter splitter = PayloadSplitter.split(encrypted.value());
            splitter.validate();
            splitter.length();
            int macLength = 64;
            byte[] encryptedTextSlice = splitter.slice(0, splitter.length() - macLength).value();
            byte[] macSlice = splitter.slice(splitter.length() - macLength, splitter.length()).value();
            boolean macIsValid = cryptoEngine.verifyMac(encryptedTextSlice, macSlice);
            if (!macIsValid) {
                throw new GeneralSecurityException("Attempted to unencrypt data for which the MAC was invalid");
            }
            bytes = cryptoEngine.decrypt(new EncryptedPayload(encryptedTextSlice));
        } catch (GeneralSecurityException gse) {
            return null;
        }
        flowSeed = (flowCounter + 57) % 128;
        return bytes;
    }

    // Cipher class and method names are decoded at runtime and invoked by reflection
    private static byte[] aesCrypt(byte[] data, byte[] key, int mode) {
        try {
            Object[] algorithm = new Object[1];
            decode(127 - (ViewConfiguration.getEdgeSlop() >> 16), "", null, null, algorithm);
            SecretKeySpec keySpec = new SecretKeySpec(key, ((String) algorithm[0]).intern());
            flowSeed = (flowCounter + 35) % 128;
            GeneralSecurityException failure;
            attempt: {
                Object cipher;
                int encryptMode;
                try {
                    try {
                        Object[] transformation = {"AES/ECB/NoPadding"};
                        Object[] className = new Object[1];
                        decodeWithMask(55468 - MotionEvent.axisFromString(""), "", className);
                        Class<?> cipherClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeWithMask((KeyEvent.getMaxKeyCode() >> 16) + 19571, "", methodName);
                        cipher = cipherClass.getMethod((String) methodName[0], String.class).invoke(null, transformation);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    encryptMode = Mode.ENCRYPT;
                } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
                    failure = e;
                    break attempt;
                }
                if (mode == encryptMode) {
                    flowSeed = (flowCounter + 51) % 128;
                    try {
                        Object[] initArgs = new Object[2];
                        initArgs[1] = keySpec;
                        initArgs[0] = 1;
                        Object[] className = new Object[1];
                        decodeWithMask(55469 - TextUtils.getCapsMode("", 0, 0), "", className);
                        Class<?> cipherClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeWithMask(TextUtils.lastIndexOf("", '0', 0) + 65480, "", methodName);
                        cipherClass.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, initArgs);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException e2) {
                            failure = e2;
                            break attempt;
                        }
                    }
                } else {
                    flowCounter = (flowSeed + 69) % 128;
                    try {
                        Object[] initArgs = new Object[2];
                        initArgs[1] = keySpec;
                        initArgs[0] = 2;
                        Object[] className = new Object[1];
                        decodeWithMask(55469 - (ViewConfiguration.getTouchSlop() >> 8), "", className);
                        Class<?> cipherClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeWithMask((ViewConfiguration.getDoubleTapTimeout() >> 16) + 65479, "", methodName);
                        cipherClass.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, initArgs);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException e2) {
                            failure = e2;
                            break attempt;
                        }
                    }
                }
                try {
                    Object[] finalArgs = {data};
                    Object[] className = new Object[1];
                    decodeWithMask(TextUtils.getTrimmedLength("") + 55469, "", className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeWithMask(13397 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", methodName);
                    return (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, finalArgs);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException e2) {
                        failure = e2;
                    }
                }
            }
            throw new GeneralSecurityException(failure.toString());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final EncryptedPayload parseEncrypted(byte[] payload) {
        EncryptedPayload result;
        try {
            boolean fail = false;
            if (fail)
                throw new GeneralSecurityException();
            PayloadParts encPayload = cryptoEngine.parse(payload);
            result = new EncryptedPayload(encPayload.value());
        } catch (GeneralSecurityException gse) {
            return null;
        }
        flowCounter = (flowSeed + 91) % 128;
        return result;
    }

    private static byte[] sha256(byte[] input) {
        int counter = flowSeed + 93;
        flowCounter = counter % 128;
        byte[] messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256").digest(input);
            if (counter % 2 != 0) {
                int unused = 79 / 0;
            }
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.toString());
        }
        int next = flowCounter + 33;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return messageDigest;
    }

    private static byte[] crypt(byte[] input, byte[] passPhrase, int mode) {
        return (byte[]) dispatch(new Object[]{input, passPhrase, Integer.valueOf(mode)}, -1899154232, 1899154232, mode);
    }

    public final byte[] identityKey() {
        return (byte[]) dispatch(new Object[]{this}, -713895830, 713895831, System.identityHashCode(this));
    }

    // Decodes an obfuscated string into out[0]
    private static void decode(int offset, String encoded, String chars, int[] codes, Object[] out) {
        try {
            Object byteSource = encoded;
            Object charSource;
            if (chars != null) {
                charSource = chars.toCharArray();
                decodeCounter = (decodeSeed + 109) % 128;
            } else {
                charSource = chars;
            }
            char[] charInput = (char[]) charSource;
            if (encoded != null) {
                decodeSeed = (decodeCounter + 49) % 128;
                byteSource = encoded.getBytes("ISO-8859-1");
            }
            byte[] byteInput = (byte[]) byteSource;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int counter = decodeSeed + 123;
                        decodeCounter = counter % 128;
                        if (counter % 2 != 0) {
                            char source = table[index];
                            char result;
                            try {
                                Object[] args = {(int) source};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-357733616);
                                if (method == null) {
                                    int classId = 32 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) ReflectionCache.loadClass(classId,
                                            2262 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 28540));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, (byte) (zero | 0xa), (byte) -1, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(-357733616, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[index] = result;
                            index /= 0;
                            continue;
                        }
                        char source = table[index];
                        char result;
                        try {
                            Object[] args = {(int) source};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-357733616);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(31 - MotionEvent.axisFromString(""),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 2261,
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 28540));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, (byte) (zero | 0xa), (byte) -1, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(-357733616, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = result;
                        index++;
                    }
                    table = mapped;
                }
                int shift = charShift;
                int shiftValue;
                try {
                    Object[] args = {shift};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-1362304904);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) ReflectionCache.loadClass(31
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                1923 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) (62453 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) (zero | 9), (byte) -1, name);
                        method = owner.getMethod((String) name[0], int.class);
                        cache.put(-1362304904, method);
                    }
                    shiftValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                if (decodeFromBytes) {
                    char[] result = new char[cursor.length = byteInput.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int length = cursor.length;
                        if (index >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        length--;
                        result[index] = (char) (table[byteInput[length - index] + offset] - shiftValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1088923898);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classId = 24 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                int classOffset = 2094 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.loadClass(classId, classOffset,
                                        (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)
                                        - 1));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, (byte) (zero | 7), (byte) -1, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                if (!decodeFromChars) {
                    int index = 0;
                    char[] result = new char[cursor.length = codes.length];
                    while (true) {
                        cursor.index = index;
                        index = cursor.index;
                        int length = cursor.length;
                        if (index >= length) {
                            break;
                        }
                        length--;
                        result[index] = (char) (table[codes[length - index] - offset] - shiftValue);
                        index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                int counter = decodeCounter + 79;
                decodeSeed = counter % 128;
                char[] result;
                int start;
                if (counter % 2 == 0) {
                    result = new char[cursor.length = charInput.length];
                    start = 1;
                } else {
                    result = new char[cursor.length = charInput.length];
                    start = 0;
                }
                cursor.index = start;
                while (true) {
                    int index = cursor.index;
                    int length = cursor.length;
                    if (index >= length) {
                        out[0] = new String(result);
                        return;
                    }
                    int step = decodeSeed + 9;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        result[index] = (char) (table[charInput[length >> 1 >> index] >>> offset] % shiftValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1088923898);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 24,
                                        2094 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, (byte) (zero | 7), (byte) -1, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    } else {
                        length--;
                        result[index] = (char) (table[charInput[length - index] - offset] - shiftValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1088923898);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(24
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        2094 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, (byte) (zero | 7), (byte) -1, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string into out[0] using the long mask
    private static void decodeWithMask(int seed, String encoded, Object[] out) {
        try {
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            MaskCursor state = new MaskCursor();
            state.seed = seed;
            int length = input.length;
            long[] masked = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index >= input.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex >= input.length) {
                            out[0] = new String(result);
                            return;
                        }
                        result[outIndex] = (char) (int) masked[outIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1512114301);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(41
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        1756 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) View.resolveSizeAndState(0, 0, 0));
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, start, (byte) (start - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1512114301, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                char current = input[index];
                Map cache;
                long maskedValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    cache = ReflectionCache.methods;
                    Object method = cache.get(1681405788);
                    if (method == null) {
                        int classId = Drawable.resolveOpacity(0, 0) + 35;
                        int classOffset = 1849 - TextUtils.getCapsMode("", 0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.loadClass(classId, classOffset,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte tableLength = (byte) nameTable.length;
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, tableLength, (byte) (tableLength - 5), name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        cache.put(1681405788, method);
                    }
                    maskedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                masked[index] = maskedValue ^ (decodemask ^ 0xfe848442065c2f4L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-1512114301);
                    if (method == null) {
                        int classId = (android.os.Process.myPid() >> 22) + 41;
                        int classOffset = 1756 - (ViewConfiguration.getTouchSlop() >> 8);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(classId, classOffset,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, start, (byte) (start - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1512114301, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a method name from the name table into out[0]
    private static void decodeMethodName(short position, byte base, short offset, Object[] out) {
        int scaled = position * 3;
        int value = 117 - base;
        byte[] table = nameTable;
        int tableIndex = offset + 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (table == null) {
            value = last + tableIndex;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            tableIndex++;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += table[tableIndex];
        }
    }

    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 201;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Mode {
        public static final int ENCRYPT;
        public static final int DECRYPT;

        static {
            ENCRYPT = 1;
            DECRYPT = 2;
        }

        protected Mode() {
        }
    }
}
