/*
 * Keeps one set of device identifiers per process, encrypted on disk with an AES key that never
 * leaves AndroidKeyStore. getDeviceIdentifiers makes sure the key exists, reads the identifier
 * file and checks it, and rebuilds the file from DeviceInfo when it is missing, holds only null
 * identifiers, or lacks the mAndroidId JSON key; it then decrypts, parses and caches the result.
 * storeIdentifiers writes Gson JSON encrypted with AES/CBC/PKCS7Padding, and decrypt reverses that
 * layout. Key creation and parsing both go through dispatch, which picks its target from the sum
 * of two int keys. The class, method and file names for the reflective calls come from decoder
 * helpers that read static tables, so the static initializer must fill those tables before
 * anything else runs.
 */
package br.com.bravodex.vcs.components.managers;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.RequiresApi;

import br.com.bravodex.vcs.DecodeCounter;
import br.com.bravodex.vcs.PairState;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.ShiftState;
import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.vcs.components.info.DeviceInfo;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.exceptions.VCSRuntime;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Collects the device identifiers once and keeps them in a file encrypted with an
 * AES key held in the AndroidKeyStore.
 */
@RequiresApi
public class DeviceIdManager {
    /**
     * Delta table read by decodeMethodName: after the first output byte, each next byte adds the
     * next entry to the running value; set by initNameTable.
     */
    private static byte[] nameBytes;
    private static int nameKey;
    /**
     * Substitution table for decodeClassName; each entry is remapped through a cached reflective
     * call before use, then indexed by an input value plus or minus the offset.
     */
    private static char[] charMap;
    /**
     * Selects the char-input branch of decodeClassName, which is reached only when useBytes is
     * false.
     */
    private static boolean useChars;
    /**
     * Second argument passed with every character to the cached mapping call in decodeShifted.
     */
    private static int groupSeed;
    /**
     * Mapped through the same cached call as the cipherTable entries; the result is the table
     * width used by decodeText's row and column arithmetic.
     */
    private static char fallbackChar;
    /**
     * When true, decodeClassName decodes its ISO-8859-1 byte input and returns before its char and
     * int branches.
     */
    private static boolean useBytes;
    /**
     * Seed that a cached reflective call turns into the delta decodeClassName subtracts from every
     * looked-up table character.
     */
    private static int maxShift;
    /**
     * Table that decodeText indexes as row * width + column when it decodes a character pair.
     */
    private static char[] cipherTable;
    /**
     * counterA and counterB are step counters updated only inside decodeText; each update adds a
     * constant to the other counter modulo 128, so both stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateA and stateB are step counters shared by the outer class's methods; each update takes
     * the other counter plus a constant modulo 128, so both stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Log tag for every AppLogger.error call in this class; it is the fully qualified class name.
     */
    private static final String tag;
    /**
     * Parsed identifiers kept after the first successful getDeviceIdentifiers; resetStore clears
     * it, so the next call reloads or recreates the file.
     */
    private static DeviceIdentifiers cachedIdentifiers;

    static {
        // The name, decoder and cipher tables are filled first because decodeText, decodeClassName
        // and decodeMethodName read them, and every later method reaches those decoders.
        initNameTable();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        initDecoderState();
        initCipherTable();
        tag = DeviceIdManager.class.getName();
        cachedIdentifiers = null;
        int step = stateB + 121;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decrypts and parses the file contents and returns true only when all five identifiers are
     * null; getDeviceIdentifiers then deletes the file so that fresh values are collected. Decrypt
     * or parse failures from getIdentifierBytes propagate to the caller as VCSRuntime.
     */
    private static boolean identifiersEmpty(String dir, byte[] contents) {
        int step = stateA + 37;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((DeviceIdentifiers) dispatch(new Object[]{dir, contents}, 1133709914, -1133709913,
                    (int) System.currentTimeMillis())).getAndroidId();
            throw null;
        }
        // The key pair 1133709914 and -1133709913 sums to 1, so dispatch runs parseIdentifiers
        // with dir and contents.
        DeviceIdentifiers identifiers = (DeviceIdentifiers) dispatch(new Object[]{dir, contents}, 1133709914,
                -1133709913, (int) System.currentTimeMillis());
        // Android ID and device serial are tested first; the other three identifiers are checked
        // only when both of these are null.
        if (identifiers.getAndroidId() == null && identifiers.getDeviceSerialNumber() == null) {
            stateA = (stateB + 81) % 128;
            if (identifiers.getOSBuildSerial() == null && identifiers.getGsfId() == null
                    && identifiers.getDrmId() == null) {
                stateA = (stateB + 73) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the key generation or the identifier parsing, depending on the key pair.
     */
    public static Object dispatch(Object[] args, int keyA, int keyB, int salt) {
        // The expression reduces to keyA + keyB whatever salt is. The two salt terms split A & ~B
        // into disjoint parts that add back up, so the 501 terms give 501 * (A ^ B), the middle
        // term gives 1002 * (A & B), and subtracting 500 * (A + B) leaves (A ^ B) + 2 * (A & B) =
        // A + B, with int wraparound. So -395726269 + 395726269 = 0 selects createKeyEntry, and
        // 1133709914 + -1133709913 = 1 selects parseIdentifiers, which needs args as {dir,
        // contents}.
        int notB = ~keyB;
        int notA = ~keyA;
        return ~(notA | ~salt | keyB) * 501
                + (~(notB | notA) * 1002 + ((~(notB | keyA) | ~(notA | keyB | salt)) * 501 + (keyB * -500 + keyA * -500))) != 1
                ? createKeyEntry(args) : parseIdentifiers(args);
    }

    /**
     * Builds the identifier file as dir, a separator and the decoded file name; fileExists,
     * resetStore and getDeviceIdentifiers all derive the same File from here.
     */
    private static File keyFile(String dir) {
        StringBuilder builder = android.support.v4.media.a_2.s(dir, "/");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // getGlobalActionKeyTimeout is a positive timeout, so the comparison gives 1 and the
        // decoded name has length 11.
        int length = 12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        // The low byte of getModifierMetaStateMask has every bit set, so the byte cast gives -1
        // and the shift is 83; every other decode of the file name also uses length 11 and shift
        // 83.
        byte shift = (byte) (82 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] out = new Object[1];
        decodeText(length, "", shift, out);
        String path = builder.append(((String) out[0]).intern()).toString();
        File file = new File(path);
        stateA = (stateB + 9) % 128;
        return file;
    }

    /**
     * Returns the cached identifiers and builds them on the first call: it ensures the key, checks
     * or recreates the file, then decrypts and parses it. The method is synchronized so that
     * concurrent first callers don't create the key or the file twice. Any failure, including the
     * VCSException and VCSRuntime thrown here, leaves cachedIdentifiers null, so the next call
     * starts over.
     */
    public static synchronized DeviceIdentifiers getDeviceIdentifiers(Context context) {
        try {
            int state = stateA;
            stateB = (state + 37) % 128;
            if (cachedIdentifiers == null) {
                state += 73;
                stateB = state % 128;
                if (state % 2 == 0) {
                    hasKey();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // A missing key is created through dispatch with keys that sum to 0, which runs
                // createKeyEntry; a false result stops here, before any file is read or written.
                if (!hasKey()) {
                    stateA = (stateB + 53) % 128;
                    if (!(Boolean) dispatch(new Object[0], -395726269, 395726269, (int) System.currentTimeMillis())) {
                        throw new VCSException(-1, -2, "DeviceIdManager error on key");
                    }
                }
                // dir is the files directory path; keyFile, fileExists and getIdentifierBytes all
                // receive this same string.
                String dir = context.getFilesDir().toString();
                File file = keyFile(dir);
                byte[] contents;
                // An existing file is read and checked first; if it gets deleted here, the
                // fileExists test below sees no file and a fresh store follows.
                if (fileExists(dir)) {
                    // Gravity.getAbsoluteGravity(0, 0) is 0 and the zoom controls timeout is
                    // positive, so this decodes with length 11 and shift 83, the same name keyFile
                    // builds.
                    int length = Gravity.getAbsoluteGravity(0, 0) + 11;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte shift = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 82);
                    Object[] out = new Object[1];
                    decodeText(length, "", shift, out);
                    contents = ComponentUtils.readFileBytes(context, ((String) out[0]).intern());
                    // A null read of an existing file is treated as corruption and leaves as
                    // VCSRuntime rather than triggering a rebuild.
                    if (contents == null) {
                        throw new VCSRuntime("Corrupted file");
                    }
                    // Both checks decrypt the contents, so a file that can't be decrypted with the
                    // current key throws out of this method instead of being deleted.
                    if (identifiersEmpty(dir, contents) || isOutdatedFormat(dir, contents)) {
                        // The result of delete is not checked; if it fails, fileExists stays true
                        // and the old contents are parsed and cached below.
                        file.delete();
                    }
                } else {
                    contents = null;
                }
                // Reached when there was no file or after the delete above; values are collected
                // from DeviceInfo in the constructor's order: device serial, Android ID, OS build
                // serial, GSF ID and DRM ID.
                if (!fileExists(dir)) {
                    if (!storeIdentifiers(context,
                            new DeviceIdentifiers(DeviceInfo.getDeviceSerial(context),
                            DeviceInfo.getAndroidId(context),
                            DeviceInfo.getSerialNumber(),
                            DeviceInfo.getGsfAndroidId(context),
                            DeviceInfo.getDrmDeviceId()))) {
                        throw new VCSException(-1, -2, "DeviceIdManager error on store");
                    }
                    // getPressedStateDuration is far below 65536, so the shift gives 0, and
                    // convertQuartSecToDecDegrees(0) is 0; this gives length 11 and shift 83, the
                    // name just written.
                    int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    byte shift = (byte) (83
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                    Object[] out = new Object[1];
                    decodeText(length, "", shift, out);
                    // The file is read back instead of reusing the new object, so the cached value
                    // always comes from decrypting the bytes in the file.
                    contents = ComponentUtils.readFileBytes(context, ((String) out[0]).intern());
                }
                // contents can be null here only when this read-back returns null; the other paths
                // already checked it or set it from a non-null first read.
                if (contents == null) {
                    throw new VCSException(-1, -2, "DeviceIdManager error on file contents");
                }
                // Keys that sum to 1 send dispatch to parseIdentifiers, which decrypts the
                // contents again and deserializes the JSON.
                cachedIdentifiers = (DeviceIdentifiers) dispatch(new Object[]{dir, contents}, 1133709914,
                        -1133709913, (int) System.currentTimeMillis());
            }
            DeviceIdentifiers identifiers = cachedIdentifiers;
            int step = stateB + 75;
            stateA = step % 128;
            if (step % 2 == 0) {
                return identifiers;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Removes the keystore entry and the identifier file, then drops the cache, so the next
     * getDeviceIdentifiers creates a new key and new identifiers. Exceptions are logged with the
     * reset prefix and swallowed, and in that case cachedIdentifiers is left unchanged.
     */
    public static synchronized void resetStore(Context context) {
        stateB = (stateA + 115) % 128;
        Exception e;
        failure: {
            cleared: {
                try {
                    // load(null) must be called before AndroidKeyStore can be queried or changed.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    // deleteEntry removes the key under the alias that hasKey, storeIdentifiers
                    // and decrypt look up.
                    keyStore.deleteEntry("");
                    // A successful file delete jumps straight to clearing the cache.
                    if (keyFile(context.getFilesDir().toString()).delete()) {
                        break cleared;
                    }
                } catch (Exception x) {
                    e = x;
                    break failure;
                }
                int step = stateB + 69;
                stateA = step % 128;
                int parity = step % 2;
                try {
                    if (parity == 0) {
                        // A failed delete is logged; on this branch the cache is still cleared.
                        AppLogger.error(tag, "reset-unable to delete file");
                        break cleared;
                    }
                    AppLogger.error(tag, "reset-unable to delete file");
                } catch (Exception x) {
                    e = x;
                    break failure;
                }
                try {
                    try {
                        throw null;
                    } catch (Exception x) {
                        e = x;
                        break failure;
                    }
                } catch (Throwable t) {
                    throw t;
                }
            }
            try {
                // The cache is cleared last, so a reset that throws earlier keeps serving the
                // previous identifiers.
                cachedIdentifiers = null;
                return;
            } catch (Exception x) {
                e = x;
            }
        }
        AppLogger.error(tag, "reset-Java Exception", e);
    }

    /**
     * Generates the AES key inside AndroidKeyStore and returns Boolean.TRUE when the final
     * reflective call returns a non-null key; args is not read. Any Exception, including the cause
     * of a failed reflective call, is logged with the initializeKey prefix and becomes
     * Boolean.FALSE, while other throwables leave through rethrow.
     */
    private static Object createKeyEntry(Object[] args) {
        try {
            Exception e;
            failure: {
                String algorithm;
                try {
                    // axisFromString returns -1 for a label it doesn't know and getDeadChar(0, 0)
                    // is 0, so the algorithm name is decoded with length 3 and shift 4.
                    int length = MotionEvent.axisFromString("") + 4;
                    byte shift = (byte) (KeyEvent.getDeadChar(0, 0) + 4);
                    Object[] out = new Object[1];
                    decodeText(length, "", shift, out);
                    algorithm = ((String) out[0]).intern();
                } catch (Exception x) {
                    e = x;
                    break failure;
                }
                stateB = (stateA + 57) % 128;
                Object generator;
                try {
                    Object[] invokeArgs = new Object[2];
                    // The static factory receives the algorithm and the provider name, so the key
                    // is made by AndroidKeyStore and stays there.
                    invokeArgs[1] = "AndroidKeyStore";
                    invokeArgs[0] = algorithm;
                    // getFadingEdgeLength is a small pixel count, so the shift gives 0 and the
                    // class offset is 127; the method offset is 128 plus the -1 of the failed
                    // indexOf, also 127.
                    int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                    Object[] className = new Object[1];
                    decodeClassName(classOffset, "",
                            null, null, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int methodOffset = TextUtils.indexOf("", '0', 0) + 128;
                    Object[] methodName = new Object[1];
                    decodeClassName(methodOffset, "", null, null, methodName);
                    generator = type.getMethod((String) methodName[0], String.class, String.class)
                            .invoke(null, invokeArgs);
                } catch (Throwable t) {
                    try {
                        // A failed reflective call arrives wrapped; its cause is rethrown so that
                        // the log shows the real keystore or provider exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception x) {
                        e = x;
                        break failure;
                    }
                }
                KeyGenParameterSpec spec;
                try {
                    // Purpose 3 combines the encrypt (1) and decrypt (2) purposes. The CBC mode,
                    // PKCS7Padding and 256-bit size must match the AES/CBC/PKCS7Padding
                    // transformation in storeIdentifiers and decrypt, because the keystore rejects
                    // cipher use the key wasn't created for.
                    spec = new KeyGenParameterSpec.Builder("", 3).setBlockModes("CBC").setKeySize(256)
                            .setEncryptionPaddings("PKCS7Padding").build();
                } catch (Exception x) {
                    e = x;
                    break failure;
                }
                stateA = (stateB + 73) % 128;
                try {
                    Object[] invokeArgs = {spec};
                    // Color.blue(0) is 0, and getFadingEdgeLength shifted by 16 is 0, so both
                    // offsets are 127.
                    int classOffset = 127 - Color.blue(0);
                    Object[] className = new Object[1];
                    decodeClassName(classOffset, "",
                            null, null, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int methodOffset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] methodName = new Object[1];
                    decodeClassName(methodOffset, "", null, null, methodName);
                    // The generator is initialized with the spec before the call that produces the
                    // key.
                    type.getMethod((String) methodName[0], AlgorithmParameterSpec.class).invoke(generator, invokeArgs);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception x) {
                        e = x;
                        break failure;
                    }
                }
                Object key;
                try {
                    // getTapTimeout shifted by 16 is 0 and getPackedPositionGroup(0L) is 0, so
                    // both offsets are 127.
                    int classOffset = (ViewConfiguration.getTapTimeout() >> 16) + 127;
                    Object[] className = new Object[1];
                    decodeClassName(classOffset, "",
                            null, null, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int methodOffset = ExpandableListView.getPackedPositionGroup(0L) + 127;
                    Object[] methodName = new Object[1];
                    decodeClassName(methodOffset, "", null, null, methodName);
                    key = type.getMethod((String) methodName[0], null).invoke(generator, null);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception x) {
                        e = x;
                        break failure;
                    }
                }
                // The key object itself is not kept; storeIdentifiers and decrypt fetch it again
                // from the keystore by alias.
                if (key != null) {
                    stateA = (stateB + 107) % 128;
                    return Boolean.TRUE;
                }
                try {
                    return Boolean.FALSE;
                } catch (Exception x) {
                    e = x;
                }
            }
            AppLogger.error(tag, "initializeKey-Java Exception", e);
            return Boolean.FALSE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the pair table and the character whose mapping gives its width; the static initializer
     * calls this before any name is decoded.
     */
    public static void initCipherTable() {
        cipherTable = new char[]{};
        fallbackChar = '\ua62d';
    }

    /**
     * Reports whether the keystore holds the identifier key's alias. A keystore failure is logged
     * and reported as false, which getDeviceIdentifiers treats as a missing key and answers by
     * creating one.
     */
    private static boolean hasKey() {
        int step = stateB + 49;
        stateA = step % 128;
        int parity = step % 2;
        Exception e;
        try {
            if (parity == 0) {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                return keyStore.containsAlias("");
            }
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.containsAlias("");
        } catch (Exception x) {
            e = x;
            AppLogger.error(tag, "hasKey-Java Exception", e);
            return false;
        }
        try {
            try {
                throw null;
            } catch (Exception x) {
                e = x;
            }
        } catch (Throwable t) {
            throw t;
        }
        AppLogger.error(tag, "hasKey-Java Exception", e);
        return false;
    }

    /**
     * Tests only whether the path from keyFile exists; the contents are not read or checked.
     */
    private static boolean fileExists(String dir) {
        int step = stateB + 113;
        stateA = step % 128;
        int parity = step % 2;
        boolean exists = keyFile(dir).exists();
        if (parity != 0) {
            int trap = 72 / 0;
        }
        stateB = (stateA + 67) % 128;
        return exists;
    }

    /**
     * Encrypts the Gson JSON of identifiers with the keystore key and writes the IV-prefixed
     * result through ComponentUtils.writeFileBytes, returning true. A missing key, or any cipher,
     * JSON or write failure, is logged with the initializeStore prefix and gives false. The stream
     * is closed on both paths; a failure while closing on the error path is attached to the
     * original as a suppressed exception.
     */
    private static boolean storeIdentifiers(Context context, DeviceIdentifiers identifiers) {
        try {
            Exception e;
            failure: {
                ByteArrayOutputStream stream;
                Throwable error;
                streamFailure: {
                    SecretKey key;
                    try {
                        stream = new ByteArrayOutputStream();
                        try {
                            // The key must already exist; getDeviceIdentifiers creates it before
                            // calling here.
                            if (!hasKey()) {
                                throw new KeyStoreException("Key not initialized");
                            }
                            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                            keyStore.load(null);
                            // A null password is passed because AndroidKeyStore entries have no
                            // entry password.
                            key = (SecretKey) keyStore.getKey("", null);
                        } catch (Throwable t) {
                            error = t;
                            break streamFailure;
                        }
                    } catch (Exception x) {
                        e = x;
                        break failure;
                    }
                    stateB = (stateA + 49) % 128;
                    Object cipher;
                    try {
                        // This transformation must match the one in decrypt and the block mode and
                        // padding in the key spec.
                        Object[] invokeArgs = {"AES/CBC/PKCS7Padding"};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0 and normalizeMetaState(0) is 0, so both offsets
                        // are 127.
                        int classOffset = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] className = new Object[1];
                        decodeClassName(classOffset, "",
                                null, null, className);
                        Class<?> type = Class.forName((String) className[0]);
                        int methodOffset = KeyEvent.normalizeMetaState(0) + 127;
                        Object[] methodName = new Object[1];
                        decodeClassName(methodOffset, "", null, null, methodName);
                        cipher = type.getMethod((String) methodName[0], String.class).invoke(null, invokeArgs);
                    } catch (Throwable t) {
                        try {
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break streamFailure;
                            }
                        } catch (Exception x) {
                            e = x;
                            break failure;
                        }
                    }
                    try {
                        Object[] invokeArgs = new Object[2];
                        invokeArgs[1] = key;
                        // The int argument 1 and the key are passed with no parameter spec, so the
                        // IV stored below is whatever the cipher object reports after this call;
                        // decrypt passes 2 with the key and that IV.
                        invokeArgs[0] = 1;
                        int classOffset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] className = new Object[1];
                        decodeClassName(classOffset, "",
                                null, null, className);
                        Class<?> type = Class.forName((String) className[0]);
                        int methodOffset = (android.os.Process.myTid() >> 22) + 127;
                        Object[] methodName = new Object[1];
                        decodeClassName(methodOffset, "", null, null, methodName);
                        type.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, invokeArgs);
                    } catch (Throwable t) {
                        try {
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break streamFailure;
                            }
                        } catch (Exception x) {
                            e = x;
                            break failure;
                        }
                    }
                    byte[] bytes;
                    try {
                        try {
                            // Gson writes the public fields under their own names, which is why
                            // isOutdatedFormat can look for the text mAndroidId.
                            bytes = new Gson().toJson(identifiers).getBytes(StandardCharsets.UTF_8);
                        } catch (Throwable t) {
                            error = t;
                            break streamFailure;
                        }
                    } catch (Exception x) {
                        e = x;
                        break failure;
                    }
                    stateB = (stateA + 51) % 128;
                    byte[] encrypted;
                    try {
                        Object[] invokeArgs = {bytes};
                        int classOffset = 127 - View.combineMeasuredStates(0, 0);
                        Object[] className = new Object[1];
                        decodeClassName(classOffset, "",
                                null, null, className);
                        Class<?> type = Class.forName((String) className[0]);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // elapsedRealtime is positive once the device has booted, so the method
                        // offset is 126 + 1 = 127.
                        int methodOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                        Object[] methodName = new Object[1];
                        decodeClassName(methodOffset, "", null, null, methodName);
                        encrypted = (byte[]) type.getMethod((String) methodName[0], byte[].class).invoke(cipher, invokeArgs);
                    } catch (Throwable t) {
                        try {
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break streamFailure;
                            }
                        } catch (Exception x) {
                            e = x;
                            break failure;
                        }
                    }
                    stateA = (stateB + 115) % 128;
                    byte[] iv;
                    try {
                        int classOffset = 127 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] className = new Object[1];
                        decodeClassName(classOffset, "",
                                null, null, className);
                        Class<?> type = Class.forName((String) className[0]);
                        // resolveSizeAndState(0, 0, 0) is 0 and thread time is never below 0, so
                        // base 109, rotation 3 and length 5 are passed with reverse set.
                        int base = View.resolveSizeAndState(0, 0, 0) + 109;
                        int rotation = View.resolveSizeAndState(0, 0, 0) + 3;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                        Object[] methodName = new Object[1];
                        decodeShifted(base, rotation, length, true, "", methodName);
                        // The IV is read only after the data call, so it is the IV that call used.
                        iv = (byte[]) type.getMethod((String) methodName[0], null).invoke(cipher, null);
                    } catch (Throwable t) {
                        try {
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break streamFailure;
                            }
                        } catch (Exception x) {
                            e = x;
                            break failure;
                        }
                    }
                    try {
                        try {
                            // File layout: IV length, IV, ciphertext.
                            stream.write((byte) iv.length);
                            // The IV length goes out as a single byte, and decrypt reads
                            // contents[0] back as a signed length, so the IV must be at most 127
                            // bytes to round-trip.
                            stream.write(iv);
                            stream.write(encrypted);
                            // normalizeMetaState(0) is 0 and the zoom timeout is positive, so this
                            // gives length 11 and shift 84 - 1 = 83, the same name keyFile builds.
                            int length = KeyEvent.normalizeMetaState(0) + 11;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            byte shift = (byte) (84 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            Object[] out = new Object[1];
                            decodeText(length, "", shift, out);
                            ComponentUtils.writeFileBytes(context, ((String) out[0]).intern(),
                                    stream.toByteArray());
                        } catch (Throwable t) {
                            error = t;
                            break streamFailure;
                        }
                        stream.close();
                    } catch (Exception x) {
                        e = x;
                        break failure;
                    }
                    int step = stateB + 123;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return true;
                }
                // Failure path: the stream is closed, any close error is added to the original as
                // suppressed, and the original is rethrown so that the catch below logs it; a
                // throwable that is not an Exception skips the log and leaves through rethrow.
                try {
                    try {
                        stream.close();
                    } catch (Throwable t) {
                        error.addSuppressed(t);
                    }
                    throw error;
                } catch (Exception x) {
                    e = x;
                }
            }
            AppLogger.error(tag, "initializeStore-Java Exception", e);
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same key creation as the dispatch call in getDeviceIdentifiers: the two keys sum to 0, which
     * selects createKeyEntry.
     */
    private static boolean initializeKey() {
        return (Boolean) dispatch(new Object[0], -395726269, 395726269, (int) System.currentTimeMillis());
    }

    /**
     * Sets the tables, seeds and flags that decodeClassName and decodeShifted read; with useBytes
     * set to true, decodeClassName takes its byte branch.
     */
    public static void initDecoderState() {
        charMap = new char[]{};
        maxShift = -1953703976;
        useChars = true;
        useBytes = true;
        groupSeed = 595977707;
    }

    /**
     * Keys that sum to 1 route dispatch to parseIdentifiers, which returns the decrypted and
     * parsed identifiers.
     */
    private static DeviceIdentifiers loadIdentifiers(String dir, byte[] contents) {
        return (DeviceIdentifiers) dispatch(new Object[]{dir, contents}, 1133709914, -1133709913,
                (int) System.currentTimeMillis());
    }

    /**
     * Splits contents into IV and ciphertext using the leading length byte, sets up the cipher
     * with the keystore key and that IV, and returns the plaintext. Example: with contents[0] =
     * 16, bytes 1 to 16 are the IV and bytes 17 to the end are the ciphertext. An empty IV or
     * ciphertext becomes "Invalid file contents"; that and every other failure is rethrown as a
     * VCSRuntime whose message starts "Error on decrypt operation - ".
     */
    private static byte[] decrypt(byte[] contents) {
        try {
            Exception e;
            failure: {
                invalid: {
                    byte[] iv;
                    byte[] encrypted;
                    try {
                        // Reading contents[0] of an empty array throws, and a first byte above 127
                        // is negative, which makes copyOfRange reject the range; both exceptions
                        // are caught and wrapped like the rest.
                        iv = Arrays.copyOfRange(contents, 1, contents[0] + 1);
                        encrypted = Arrays.copyOfRange(contents, contents[0] + 1, contents.length);
                        if (iv.length == 0) {
                            break invalid;
                        }
                    } catch (Exception x) {
                        e = x;
                        break failure;
                    }
                    stateB = (stateA + 67) % 128;
                    SecretKey key;
                    Object cipher;
                    IvParameterSpec spec;
                    try {
                        // The ciphertext check comes after the IV check, so a file holding only a
                        // length byte and an IV also counts as invalid.
                        if (encrypted.length == 0) {
                            break invalid;
                        }
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        key = (SecretKey) keyStore.getKey("", null);
                        try {
                            Object[] invokeArgs = {"AES/CBC/PKCS7Padding"};
                            int classOffset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] className = new Object[1];
                            decodeClassName(classOffset, "",
                                    null, null, className);
                            Class<?> type = Class.forName((String) className[0]);
                            int methodOffset = 127 - TextUtils.getTrimmedLength("");
                            Object[] methodName = new Object[1];
                            decodeClassName(methodOffset, "", null, null, methodName);
                            cipher = type.getMethod((String) methodName[0], String.class).invoke(null, invokeArgs);
                        } catch (Throwable t) {
                            // The unwrapped cause reaches the surrounding catch and is wrapped
                            // like any other failure.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // The IV stored in the file must be passed back, because encryption was
                        // left to choose its own IV.
                        spec = new IvParameterSpec(iv);
                    } catch (Exception x) {
                        e = x;
                        break failure;
                    }
                    stateB = (stateA + 63) % 128;
                    try {
                        Object[] invokeArgs = new Object[3];
                        invokeArgs[2] = spec;
                        invokeArgs[1] = key;
                        // 2 here, with key and IV spec, against 1 with only the key in
                        // storeIdentifiers.
                        invokeArgs[0] = 2;
                        int classOffset = 126 - MotionEvent.axisFromString("");
                        Object[] className = new Object[1];
                        decodeClassName(classOffset, "",
                                null, null, className);
                        Class<?> type = Class.forName((String) className[0]);
                        int methodOffset = TextUtils.getOffsetBefore("", 0) + 127;
                        Object[] methodName = new Object[1];
                        decodeClassName(methodOffset, "", null, null, methodName);
                        type.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                                .invoke(cipher, invokeArgs);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Exception x) {
                            e = x;
                            break failure;
                        }
                    }
                    try {
                        Object[] invokeArgs = {encrypted};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classOffset = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] className = new Object[1];
                        decodeClassName(classOffset, "",
                                null, null, className);
                        Class<?> type = Class.forName((String) className[0]);
                        int methodOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                        Object[] methodName = new Object[1];
                        decodeClassName(methodOffset, "", null, null, methodName);
                        // The result of the final data call is the plaintext JSON that
                        // getIdentifierBytes returns.
                        return (byte[]) type.getMethod((String) methodName[0], byte[].class).invoke(cipher, invokeArgs);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Exception x) {
                            e = x;
                            break failure;
                        }
                    }
                }
                // Reached only when the IV or the ciphertext is empty; this exception then gets
                // the same message prefix as the other failures.
                try {
                    throw new VCSRuntime("Invalid file contents");
                } catch (Exception x) {
                    e = x;
                }
            }
            throw new VCSRuntime(androidx.datastore.preferences.core.a_2.r(e,
                    new StringBuilder("Error on decrypt operation - ")));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * args[0] is the files directory and args[1] the raw file contents. The bytes are decrypted by
     * getIdentifierBytes, turned into text and mapped by Gson onto the DeviceIdentifiers fields by
     * name; keys missing from the JSON leave their fields null, which identifiersEmpty relies on.
     */
    private static Object parseIdentifiers(Object[] args) {
        String dir = (String) args[0];
        byte[] contents = (byte[]) args[1];
        DeviceIdentifiers identifiers = new Gson()
                .fromJson(ComponentUtils.bytesToString(getIdentifierBytes(dir, contents)), DeviceIdentifiers.class);
        int step = stateB + 5;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return identifiers;
    }

    /**
     * Decrypts the contents and returns false when the JSON text contains mAndroidId. Text without
     * it falls through, and the result then follows the parity of stateA + 75; a true result makes
     * getDeviceIdentifiers delete and rewrite the file.
     */
    private static boolean isOutdatedFormat(String dir, byte[] contents) {
        int step = stateA + 43;
        stateB = step % 128;
        int parity = step % 2;
        boolean outdated = true;
        byte[] plain = getIdentifierBytes(dir, contents);
        if (parity == 0) {
            boolean contains = ComponentUtils.bytesToString(plain).contains("mAndroidId");
            int trap = 89 / 0;
            if (contains) {
                return false;
            }
        } else if (ComponentUtils.bytesToString(plain).contains("mAndroidId")) {
            return false;
        }
        int next = stateA + 75;
        stateB = next % 128;
        return next % 2 == 0 ? false : outdated;
    }

    /**
     * Decodes a file name through a pair substitution table.
     */
    private static void decodeText(int length, String encoded, byte shift, Object[] out) {
        // Decodes length characters from encoded. The table entries and fallbackChar are first
        // passed through the same cached call, and the mapped fallbackChar is the width. An odd
        // last character is only shifted back by shift, and each pair is decoded either by
        // subtracting shift from equal characters or by row and column rules over the width-wide
        // table. Every character is then XORed with 0x359a, and the string is stored in out[0].
        try {
            Object chars;
            if (encoded != null) {
                int step = counterA + 69;
                counterB = step % 128;
                if (step % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                chars = encoded.toCharArray();
                counterA = (counterB + 115) % 128;
            } else {
                chars = encoded;
            }
            char[] source = (char[]) chars;
            // PairState carries the current index and the pair's characters, rows and columns
            // between this loop and the cached helper calls that receive it.
            PairState state = new PairState();
            char[] table = cipherTable;
            Throwable error;
            failure: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char mappedChar;
                        try {
                            Object[] invokeArgs = {(int) entry};
                            Map methods = ReflectionCache.methods;
                            // Method lookups are cached in ReflectionCache.methods under fixed int
                            // keys, so loadClass and decodeMethodName run only on the first miss;
                            // the same key is used for the fallbackChar mapping below.
                            Object method = methods.get(-1048110707);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(55
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        KeyEvent.normalizeMetaState(0) + 2006,
                                        (char) (MotionEvent.axisFromString("") + 1));
                                byte zero = 0;
                                byte zeroCopy = zero;
                                Object[] methodName = new Object[1];
                                decodeMethodName(zero, zeroCopy, zeroCopy, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                methods.put(-1048110707, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        mapped[index] = mappedChar;
                    }
                    counterA = (counterB + 19) % 128;
                    table = mapped;
                }
                // width is the row length of the table; every position below is computed as row *
                // width + column.
                char key = fallbackChar;
                char width;
                try {
                    Object[] invokeArgs = {(int) key};
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(-1048110707);
                    if (method == null) {
                        int nameLength = ExpandableListView.getPackedPositionType(0L) + 55;
                        int nameOffset = 2005 - TextUtils.indexOf("", '0', 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte zero = 0;
                        byte zeroCopy = zero;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zeroCopy, zeroCopy, methodName);
                        method = type.getMethod((String) methodName[0], int.class);
                        methods.put(-1048110707, method);
                    }
                    width = (Character) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                char[] result = new char[length];
                int pairEnd;
                // Example: length 11 gives pairEnd 10, so characters 0 to 9 are decoded as five
                // pairs and character 10 becomes source[10] - shift.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (source[pairEnd] - shift);
                    counterB = (counterA + 67) % 128;
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= pairEnd) {
                            break;
                        }
                        int step = counterA + 105;
                        int next = step % 128;
                        counterB = next;
                        // A pair of two identical characters has no distinct positions, so it is
                        // decoded by shifting rather than by table position.
                        if (step % 2 == 0 ? (state.first = source[index]) == (state.second = source[index / 0])
                                : (state.first = source[index]) == (state.second = source[index + 1])) {
                            next += 103;
                            counterA = next % 128;
                            if (next % 2 != 0) {
                                result[index] = (char) (state.first >>> shift);
                                result[index] = (char) (state.second * shift);
                            } else {
                                result[index] = (char) (state.first - shift);
                                index++;
                                result[index] = (char) (state.second - shift);
                            }
                        } else {
                            Map methods;
                            int column;
                            try {
                                Object[] invokeArgs = new Object[13];
                                invokeArgs[12] = state;
                                invokeArgs[11] = (int) width;
                                invokeArgs[10] = state;
                                invokeArgs[9] = state;
                                invokeArgs[8] = (int) width;
                                invokeArgs[7] = state;
                                invokeArgs[6] = state;
                                invokeArgs[5] = (int) width;
                                invokeArgs[4] = state;
                                invokeArgs[3] = state;
                                invokeArgs[2] = (int) width;
                                invokeArgs[1] = state;
                                invokeArgs[0] = state;
                                methods = ReflectionCache.methods;
                                Object method = methods.get(749415430);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass(nameLength,
                                            2119 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            (char) (TextUtils.indexOf("", '0') + 18129));
                                    byte zero = 0;
                                    byte zeroCopy = zero;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 3), methodName);
                                    String name = (String) methodName[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = type.getMethod(name, parameterTypes);
                                    methods.put(749415430, method);
                                }
                                // After this call, the row and column fields read from state
                                // choose between the same-column, same-row and rectangle cases.
                                column = (Integer) ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            int secondColumn = state.secondColumn;
                            // When the returned column equals the second column, the first output
                            // comes from the position returned by a second cached call and the
                            // second output from secondRow * width + secondColumn.
                            if (column == secondColumn) {
                                counterA = (counterB + 121) % 128;
                                int position;
                                try {
                                    Object[] invokeArgs = new Object[11];
                                    invokeArgs[10] = state;
                                    invokeArgs[9] = (int) width;
                                    invokeArgs[8] = state;
                                    invokeArgs[7] = (int) width;
                                    invokeArgs[6] = (int) width;
                                    invokeArgs[5] = state;
                                    invokeArgs[4] = state;
                                    invokeArgs[3] = (int) width;
                                    invokeArgs[2] = (int) width;
                                    invokeArgs[1] = state;
                                    invokeArgs[0] = state;
                                    Object method = methods.get(-305378746);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class type = (Class) ReflectionCache.loadClass(39
                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                952 - (android.os.Process.myPid() >> 22),
                                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 61726));
                                        byte zero = 0;
                                        byte zeroCopy = zero;
                                        Object[] methodName = new Object[1];
                                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                                        String name = (String) methodName[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = type.getMethod(name, parameterTypes);
                                        methods.put(-305378746, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, invokeArgs);
                                } catch (Throwable t) {
                                    error = t;
                                    break failure;
                                }
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                int slot = state.index;
                                result[slot] = table[position];
                                result[slot + 1] = table[secondPosition];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both column values are replaced by the results of
                                // b_2.A and written back to state before the row is indexed.
                                if (firstRow == secondRow) {
                                    counterA = (counterB + 23) % 128;
                                    int firstColumn = state.firstColumn = b_2.A(state.firstColumn, width, 1, width);
                                    int nextSecondColumn = state.secondColumn = b_2.A(secondColumn, width, 1, width);
                                    int slot = state.index;
                                    result[slot] = table[firstRow * width + firstColumn];
                                    result[slot + 1] = table[secondRow * width + nextSecondColumn];
                                } else {
                                    // Different row and column: the two characters swap columns.
                                    // Example: with width 5, rows 1 and 3 and columns 2 and 0, the
                                    // outputs are table[1 * 5 + 0] = table[5] and table[3 * 5 + 2]
                                    // = table[17].
                                    int secondPosition = secondRow * width + state.firstColumn;
                                    int slot = state.index;
                                    result[slot] = table[firstRow * width + secondColumn];
                                    result[slot + 1] = table[secondPosition];
                                }
                            }
                        }
                        // Each pass consumes two characters; the loop ends once index reaches
                        // pairEnd.
                        state.index += 2;
                    }
                }
                // The XOR covers every character, including the odd trailing one.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // A failed reflective call is unwrapped to its cause before it is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes the class and method names used for the reflective cipher calls.
     */
    private static void decodeClassName(int offset, String encodedBytes, String encodedChars, int[] encodedInts,
            Object[] out) {
        // Builds a name by reading the input from its end: output character i comes from input
        // element length - 1 - i, looked up in the remapped charMap and reduced by delta. Byte
        // input is looked up at value plus offset, while char and int input are looked up at value
        // minus offset. Example: for a three-element input, output 0 uses element 2 and output 2
        // uses element 0. In the byte and char branches the index moves on through a cached call
        // on the counter, not in the loop itself.
        try {
            char[] chars = (char[]) (encodedChars != null ? encodedChars.toCharArray() : encodedChars);
            // Java bytes are signed, so values from 128 up become negative before offset is added;
            // an offset of 127 moves them back toward the start of the table.
            byte[] bytes = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("ISO-8859-1") : encodedBytes);
            DecodeCounter counter = new DecodeCounter();
            char[] table = charMap;
            Throwable error;
            failure: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char mappedChar;
                        try {
                            Object[] invokeArgs = {(int) entry};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(-357733616);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(32
                                        - (ViewConfiguration.getTouchSlop() >> 8), 2261 - Color.argb(0, 0, 0, 0),
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 28539));
                                byte zero = 0;
                                byte zeroCopy = zero;
                                Object[] methodName = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) (zeroCopy | 0xe), methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                methods.put(-357733616, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // delta comes from a cached call on maxShift and is subtracted from every
                // looked-up character.
                int shiftSeed = maxShift;
                int delta;
                try {
                    Object[] invokeArgs = {shiftSeed};
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(-1362304904);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(30 - View.MeasureSpec.getSize(0),
                                KeyEvent.normalizeMetaState(0) + 1924,
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62453));
                        byte zero = 0;
                        byte zeroCopy = zero;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy | 0xd), methodName);
                        method = type.getMethod((String) methodName[0], int.class);
                        methods.put(-1362304904, method);
                    }
                    delta = (Integer) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                if (useBytes) {
                    char[] result = new char[counter.length = bytes.length];
                    counter.index = 0;
                    while (true) {
                        int index = counter.index;
                        int last = counter.length;
                        if (index >= last) {
                            out[0] = new String(result);
                            return;
                        }
                        last--;
                        result[index] = (char) (table[bytes[last - index] + offset] - delta);
                        try {
                            Object[] invokeArgs = new Object[2];
                            invokeArgs[1] = counter;
                            invokeArgs[0] = counter;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(1088923898);
                            if (method == null) {
                                int nameLength = 24 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(nameLength,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2094,
                                        (char) (android.os.Process.getGidForName("") + 1));
                                byte zero = 0;
                                byte zeroCopy = zero;
                                Object[] methodName = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) (zeroCopy | 0xb), methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                methods.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                    }
                }
                // Reached only when useBytes is false, since the byte branch always returns.
                if (useChars) {
                    char[] result = new char[counter.length = chars.length];
                    counter.index = 0;
                    while (true) {
                        int index = counter.index;
                        int last = counter.length;
                        if (index >= last) {
                            out[0] = new String(result);
                            return;
                        }
                        last--;
                        result[index] = (char) (table[chars[last - index] - offset] - delta);
                        try {
                            Object[] invokeArgs = new Object[2];
                            invokeArgs[1] = counter;
                            invokeArgs[0] = counter;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(1088923898);
                            if (method == null) {
                                int nameLength = ExpandableListView.getPackedPositionChild(0L) + 25;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.loadClass(nameLength,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2094,
                                        (char) View.combineMeasuredStates(0, 0));
                                byte zero = 0;
                                byte zeroCopy = zero;
                                Object[] methodName = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) (zeroCopy | 0xb), methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                methods.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                    }
                }
                // Reached only when both flags are false; this loop advances its index itself.
                int index = 0;
                char[] result = new char[counter.length = encodedInts.length];
                while (true) {
                    counter.index = index;
                    index = counter.index;
                    int last = counter.length;
                    if (index >= last) {
                        break;
                    }
                    last--;
                    result[index] = (char) (table[encodedInts[last - index] - offset] - delta);
                    index++;
                }
                out[0] = new String(result);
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

    /**
     * Decodes a shifted name, then rotates and optionally reverses it.
     */
    private static void decodeShifted(int base, int rotation, int length, boolean reverse, String encoded,
            Object[] out) {
        // Each output character starts as base plus the input character and is then replaced by a
        // cached call on that value and groupSeed. After all length characters, the array is
        // rotated left by rotation and, if reverse is set, reversed.
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            ShiftState state = new ShiftState();
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            failure: while (true) {
                int index = state.index;
                if (index >= length) {
                    // Left rotation moves the first rotation characters to the end; for example,
                    // abcde with rotation 2 becomes cdeab. A rotation above length makes arraycopy
                    // throw, and the exception leaves through rethrow.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tail = state.rotation;
                        System.arraycopy(copy, 0, result, length - tail, tail);
                        int head = state.rotation;
                        System.arraycopy(copy, head, result, 0, length - head);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            // Position p takes result[length - 1 - p], so cdeab becomes baedc.
                            reversed[position] = result[length - position - 1];
                            // Nothing else in this loop changes state.index, so this cached call
                            // on state is what moves the reversal on and lets it finish.
                            try {
                                Object[] invokeArgs = new Object[2];
                                invokeArgs[1] = state;
                                invokeArgs[0] = state;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(596256346);
                                if (method == null) {
                                    int nameLength = 36 - TextUtils.getCapsMode("", 0, 0);
                                    int nameOffset = 2438 - (byte) KeyEvent.getModifierMetaStateMask();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1));
                                    byte zero = 0;
                                    byte zeroCopy = zero;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy | 0x11), methodName);
                                    method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                    methods.put(596256346, method);
                                }
                                ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // state.current keeps the raw input character alongside the computed value.
                char current = result[index] = (char) (base + (state.current = chars[index]));
                int seed = groupSeed;
                Map methods;
                char decoded;
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = seed;
                    invokeArgs[0] = (int) current;
                    methods = ReflectionCache.methods;
                    Object method = methods.get(685802674);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(42 - TextUtils.getTrimmedLength(""),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2709,
                                (char) (-1 - TextUtils.lastIndexOf("", '0')));
                        byte zero = 0;
                        byte zeroCopy = zero;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy | 0x18), methodName);
                        String name = (String) methodName[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(name, parameterTypes);
                        methods.put(685802674, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                result[index] = decoded;
                // As in the reversal loop, only this cached call on state advances state.index to
                // the next character.
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = state;
                    invokeArgs[0] = state;
                    Object method = methods.get(596256346);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 35,
                                2440 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte zero = 0;
                        byte zeroCopy = zero;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy | 0x11), methodName);
                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                        methods.put(596256346, method);
                    }
                    ((Method) method).invoke(null, invokeArgs);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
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

    /**
     * Builds a reflective method name from the delta table.
     */
    private static void decodeMethodName(short start, int offset, byte base, Object[] out) {
        // Writes length = 1 - start * 4 bytes. The first byte is 121 - base, and each later byte
        // adds the next nameBytes delta, starting at position 4 - offset * 4. Every caller here
        // passes start 0, so length is 1 and the loop returns after the first byte without reading
        // the table. new String(bytes, 0) uses each byte as the low 8 bits of a char whose high
        // byte is 0.
        int position = 4 - offset * 4;
        byte[] table = nameBytes;
        int value = 121 - base;
        int length = 1 - start * 4;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            position++;
            value = length + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * Sets the delta table for decodeMethodName and nameKey; the static initializer runs this
     * first.
     */
    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameKey = 73;
    }

    /**
     * Returns the decrypted JSON bytes once the keystore key exists, the file exists and contents
     * is non-null. A missing key becomes KeyStoreException "Key not initialized". That exception
     * and every other Exception, including decrypt's VCSRuntime, is logged with the getIdentifiers
     * prefix and rethrown as a new VCSRuntime whose message starts "getIdentifiers-Exception: ".
     */
    private static byte[] getIdentifierBytes(String dir, byte[] contents) {
        try {
            int step = stateB + 75;
            stateA = step % 128;
            int parity = step % 2;
            Exception e;
            failure: {
                missingKey: {
                    keyReady: {
                        boolean keyPresent;
                        try {
                            if (parity == 0) {
                                if (hasKey()) {
                                    break keyReady;
                                }
                                break missingKey;
                            }
                            keyPresent = hasKey();
                        } catch (Exception x) {
                            e = x;
                            break failure;
                        }
                        try {
                            try {
                                int trap = 27 / 0;
                            } catch (Exception x) {
                                e = x;
                                break failure;
                            }
                        } catch (Throwable t) {
                            throw t;
                        }
                        try {
                            if (!keyPresent) {
                                break missingKey;
                            }
                        } catch (Exception x) {
                            e = x;
                            break failure;
                        }
                    }
                    byte[] plain;
                    try {
                        // The file check uses dir, but the bytes decrypted are the contents
                        // argument the caller already read.
                        if (!fileExists(dir)) {
                            throw new VCSRuntime("Store not initialized");
                        }
                        if (contents == null) {
                            throw new VCSRuntime("Corrupted file");
                        }
                        plain = decrypt(contents);
                    } catch (Exception x) {
                        e = x;
                        break failure;
                    }
                    int next = stateA + 125;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return plain;
                }
                try {
                    throw new KeyStoreException("Key not initialized");
                } catch (Exception x) {
                    e = x;
                }
            }
            AppLogger.error(tag, "getIdentifiers-Java Exception", e);
            throw new VCSRuntime(androidx.datastore.preferences.core.a_2.r(e,
                    new StringBuilder("getIdentifiers-Exception: ")));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, propagate without a throws
     * clause; the RuntimeException return type is never produced and only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the five identifiers as public fields; Gson serializes them under their field names,
     * so renaming mAndroidId would stop isOutdatedFormat from matching files written with that
     * key. checkA and checkB are static, shared by all instances, and advanced by each accessor
     * modulo 128.
     */
    public static class DeviceIdentifiers {
        private static int checkA;
        private static int checkB = 1;
        public String mDeviceSerialNumber;
        public String mAndroidId;
        public String mOSBuildSerial;
        public String mGsfId;
        public String mDrmId;

        /**
         * Arguments are stored in field order and null values are kept; identifiersEmpty treats
         * five nulls as an empty record.
         */
        public DeviceIdentifiers(String mDeviceSerialNumber, String mAndroidId, String mOSBuildSerial, String mGsfId,
                String mDrmId) {
            this.mDeviceSerialNumber = mDeviceSerialNumber;
            this.mAndroidId = mAndroidId;
            this.mOSBuildSerial = mOSBuildSerial;
            this.mGsfId = mGsfId;
            this.mDrmId = mDrmId;
        }

        /**
         * The bit expressions are additions: (c | k) * 2 - (c ^ k) equals c + k, ~s + 2s equals s
         * - 1, and (m ^ carry) + 2 * (m & carry) equals m + carry, which here is next + 0x5f. So
         * checkA becomes (checkB + 109) % 128 and checkB becomes (checkA + 95) % 128; for example,
         * checkB 1 gives checkA 110 and then checkB 205 % 128 = 77.
         */
        public String getAndroidId() {
            int current = checkB;
            int sum = ((current | 0x6e) << 1) - (current ^ 0x6e);
            int next = (~sum + (sum << 1)) % 128;
            checkA = next;
            String mAndroidId = this.mAndroidId;
            int mixed = next & ~0x5f | ~next & 0x5f;
            int carry = -(-((next & 0x5f) << 1));
            int total = (mixed ^ carry) + ((carry & mixed) << 1);
            checkB = total % 128;
            if (total % 2 == 0) {
                throw null;
            }
            return mAndroidId;
        }

        /**
         * (m & carry) + (m | carry) equals m + carry, and with m = c ^ 0x35 and carry = 2 * (c &
         * 0x35) that is c + 0x35, so checkB becomes (checkA + 53) % 128.
         */
        public String getDeviceSerialNumber() {
            int current = checkA;
            String mDeviceSerialNumber = this.mDeviceSerialNumber;
            int mixed = current & ~0x35 | ~current & 0x35;
            int carry = (current & 0x35) << 1;
            int total = (mixed & carry) + (carry | mixed);
            checkB = total % 128;
            if (total % 2 == 0) {
                throw null;
            }
            return mDeviceSerialNumber;
        }

        /**
         * sum is checkB + 95; at the end checkA becomes (checkB + 10 - 1) % 128, because ~x + 2x
         * equals x - 1.
         */
        public String getDrmId() {
            int current = checkB;
            int sum = ((current | 0x5f) << 1) - (current ^ 0x5f);
            checkA = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            String mDrmId = this.mDrmId;
            current += 10;
            checkA = (~current + (current << 1)) % 128;
            return mDrmId;
        }

        /**
         * (n ^ 1) + 2 * (n & 1) equals n + 1, so checkB ends one above the new checkA, which is
         * (checkB + 25) % 128.
         */
        public String getGsfId() {
            int next = (checkB + 25) % 128;
            checkA = next;
            String mGsfId = this.mGsfId;
            int total = (next ^ 1) + ((next & 1) << 1);
            checkB = total % 128;
            if (total % 2 == 0) {
                int trap = 50 / 0;
            }
            return mGsfId;
        }

        /**
         * sum is checkA + 10 - 1 = checkA + 9; the final checkB comes from b_2.B.
         */
        public String getOSBuildSerial() {
            int current = checkA;
            int sum = ((current | 0xa) << 1) - (current ^ 0xa) - 1;
            checkB = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            String mOSBuildSerial = this.mOSBuildSerial;
            checkB = b_2.B(current & ~0x63 | ~current & 0x63, ~-(-((current & 0x63) << 1)), 1, 128);
            return mOSBuildSerial;
        }

        /**
         * checkB becomes (checkA + 53) % 128 before the field is set.
         */
        public void setAndroidId(String mAndroidId) {
            int sum = checkA + 53;
            checkB = sum % 128;
            if (sum % 2 == 0) {
                this.mAndroidId = mAndroidId;
                throw null;
            }
            this.mAndroidId = mAndroidId;
        }

        /**
         * (c | 0x5b) * 2 - (c ^ 0x5b) equals c + 91; checkA takes that modulo 128, and checkB then
         * adds 109 to it modulo 128.
         */
        public void setDeviceSerialNumber(String mDeviceSerialNumber) {
            int current = checkB;
            int sum = ((current | 0x5b) << 1) - (current ^ 0x5b);
            int next = sum % 128;
            checkA = next;
            if (sum % 2 != 0) {
                this.mDeviceSerialNumber = mDeviceSerialNumber;
                int trap = 26 / 0;
            } else {
                this.mDeviceSerialNumber = mDeviceSerialNumber;
            }
            next += 109;
            checkB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        /**
         * checkA becomes (checkB + 1) % 128, and (n & 0x71) + (n | 0x71) equals n + 113, which
         * sets checkB modulo 128.
         */
        public void setDrmId(String mDrmId) {
            int sum = checkB + 1;
            int next = sum % 128;
            checkA = next;
            if (sum % 2 != 0) {
                this.mDrmId = mDrmId;
                int trap = 32 / 0;
            } else {
                this.mDrmId = mDrmId;
            }
            int total = (next & 0x71) + (next | 0x71);
            checkB = total % 128;
            if (total % 2 == 0) {
                throw null;
            }
        }

        public void setGsfId(String mGsfId) {
            int current = checkB;
            // c ^ k | c & k equals c | k, so the expression is (c | 0x7b) * 2 - (c ^ 0x7b) = c +
            // 123, and checkA becomes (checkB + 123) % 128.
            checkA = (((current ^ 0x7b | current & 0x7b) << 1) - (~current & 0x7b | current & ~0x7b)) % 128;
            this.mGsfId = mGsfId;
            System.identityHashCode(this);
            System.identityHashCode(this);
        }

        public void setOSBuildSerial(String mOSBuildSerial) {
            int current = checkA;
            // (c & 0x51) + (c | 0x51) equals c + 81, so checkB becomes (checkA + 81) % 128.
            int sum = (current & 0x51) + (current | 0x51);
            checkB = sum % 128;
            if (sum % 2 == 0) {
                this.mOSBuildSerial = mOSBuildSerial;
                int trap = 27 / 0;
            } else {
                this.mOSBuildSerial = mOSBuildSerial;
            }
        }
    }
}
