/*
 * Holds process-wide SDK state behind a lazily created singleton: initialization and
 * authentication flags, the card being replenished, the event receiver, the logger and a temporary
 * area. Settings keys and some class and method names are rebuilt at run time by static decoding
 * routines, which read tables set by the static initializer and call helper methods found by
 * reflection and cached in ReflectionCache.methods. initializeNativeLayer hands the context,
 * device identifiers and the Java callback object to the native layer, then turns its status code
 * into exceptions and reports a parameter mismatch through processDevice. Event and log delivery
 * fall back to classes named in settings, and two background tasks report device status and start
 * the card emulation service.
 */
package br.com.bravodex.vcs.core.internal;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.DecodeCounter;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.StatusFlags;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.info.DeviceInfo;
import br.com.bravodex.vcs.components.interfaces.Cpp2JavaInter;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.components.managers.DeviceIdManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSExCodes;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.service.hce.CardEmulationService;
import br.com.bravodex.vcs.types.external.EventsReceiver;
import br.com.bravodex.vcs.types.external.VCSLogger;
import br.com.bravodex.vcs.types.external.VCSLoggerData;
import br.com.bravodex.vcs.types.internal.DeviceStatus;
import br.com.bravodex.vcs.types.internal.BackgroundTask;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

/**
 * Only one instance exists per process, obtained through getInstance. Instance fields are read and
 * written without synchronization; the only lock in the class guards getRequestId.
 */
public class VCSContext {

    /**
     * Fully qualified class name, used as the log tag in every AppLogger call in this class.
     */
    private static final String TAG = VCSContext.class.getName();

    /* Data used to decode method names for reflective lookups */
    private static byte[] nameData;
    /* Values mixed into the deciphered characters */
    private static long cipherKey;
    private static char cipherChar;
    private static int cipherSeed;
    /* Character table and settings used to decode strings */
    private static char[] charTable;
    /**
     * tableOffset is passed through a reflective helper to get the shift that is subtracted from
     * every decoded character. useByteInput takes precedence over useCharInput when decodeString
     * picks its input form.
     */
    private static int tableOffset;
    private static boolean useCharInput;
    private static boolean useByteInput;

    /**
     * Changed only through setInitialized; initializeNativeLayer does not set it, even when it
     * succeeds.
     */
    private boolean mInitialized = false;
    private EventsReceiver mERInterface = null;
    private VCSLogger mVCSLogger = null;
    /**
     * Starts at -1 and is compared directly by isCardReplenishing, so before any card is set only
     * an id of -1 matches.
     */
    private long mCardReplenishing = -1;
    private boolean mServerUserAuthenticated = false;
    /**
     * Cached after the first non-null read in getInstitutionCode; a null from settings leaves it
     * null, so the settings read is repeated on the next call.
     */
    private String mInstitutionCode = null;
    /**
     * Lock object used only by getRequestId.
     */
    private final Object mReqIdObj = new Object();
    /**
     * Created lazily by getInstance while holding the class lock.
     */
    private static VCSContext instance = null;

    /**
     * Created together with the context and never replaced, so tempArea always returns this same
     * object.
     */
    private final TempArea mTemporaryArea = new TempArea();

    static {
        // The three tables must be filled before any decode call, and class initialization runs
        // this block before any static or instance method can read them.
        initNameData();
        initCipherKeys();
        initDecodeTable();
    }

    /**
     * Private so that getInstance is the only way to obtain the context.
     */
    private VCSContext() {
        super();
    }

    /**
     * Synchronized on the class so two threads calling at once cannot create two instances; later
     * calls just return the stored one.
     */
    public static synchronized VCSContext getInstance() {
        if (instance == null) {
            instance = new VCSContext();
        }

        return instance;
    }

    /**
     * Public, so calling it after class load resets the values that the next decodeString call
     * reads.
     */
    public static void initDecodeTable() {
        charTable = new char[]{};
        tableOffset = -1953704027;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Replaces the array that decodeName reads its step values from.
     */
    public static void initNameData() {
        nameData = new byte[]{};
    }

    /**
     * These three values are mixed into every character that decipherString produces.
     */
    public static void initCipherKeys() {
        cipherKey = 1168329688138234201L;
        cipherSeed = 1488759862;
        cipherChar = '\ub959';
    }

    /**
     * Decodes an encoded string through the character table; the result is stored in out[0].
     */
    private static void decodeString(int offset, String byteInput, String charInput, int[] intInput, Object[] out) {
        // Every exception, checked or not, reaches the outer catch and is rethrown unchanged
        // through sneakyThrow, which is why the method declares none.
        try {
            // Each input is converted only when non-null, but the branch chosen below dereferences
            // its input without a check, so the caller must pass the form that the flags select.
            char[] chars = charInput != null ? charInput.toCharArray() : null;
            // ISO-8859-1 encodes each char up to 255 as one byte, so byte i matches char i of the
            // input.
            byte[] bytes = byteInput != null ? byteInput.getBytes("ISO-8859-1") : null;
            // Holds the loop index and length; in the char and byte loops the reflective helper
            // receives it and is what moves the index.
            DecodeCounter state = new DecodeCounter();
            // Works on a local reference: when the table is non-null, the mapped copy replaces it
            // locally and charTable itself stays unchanged.
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] transformed = new char[length];
                // Each table character goes through a static int-to-Character method found by
                // reflection, giving a transformed table of the same length.
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char mapped;
                    try {
                        // The Method is looked up once and stored in ReflectionCache.methods under
                        // a fixed int key; later calls skip the class load and name building.
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-357733616);
                        if (method == null) {
                            int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 32;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cls = (Class) ReflectionCache.loadClass(classId,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2260,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28539));
                            Object[] name = new Object[1];
                            // The method name is built from nameData before getMethod looks it up
                            // with one int parameter.
                            decodeName((byte) 0, (byte) 5, (byte) 0, name);
                            method = cls.getMethod((String) name[0], int.class);
                            cache.put(-357733616, method);
                        }
                        // Unboxing the Character result throws if the invoked method returns null.
                        mapped = (Character) ((Method) method).invoke(null, new Object[]{(int) c});
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception instead of the
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = mapped;
                }
                table = transformed;
            }
            int tableShift;
            try {
                Map cache = ReflectionCache.methods;
                Object method = cache.get(-1362304904);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(30 - View.MeasureSpec.getMode(0),
                            TextUtils.indexOf("", '0') + 1925, (char) (Color.rgb(0, 0, 0) + 16839669));
                    Object[] name = new Object[1];
                    decodeName((byte) 0, (byte) 6, (byte) 0, name);
                    method = cls.getMethod((String) name[0], int.class);
                    cache.put(-1362304904, method);
                }
                // The shift is computed once per call from tableOffset and then subtracted from
                // every output character.
                tableShift = (Integer) ((Method) method).invoke(null, new Object[]{tableOffset});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Input form: bytes when useByteInput is set, otherwise chars when useCharInput is
            // set, otherwise the int array. Each branch reads its input from the last element
            // backwards and indexes the transformed table.
            if (!useByteInput) {
                if (useCharInput) {
                    // The length is stored in state before the loop so that the reflective helper
                    // sees the same bound as the loop test.
                    char[] result = new char[state.length = chars.length];
                    state.index = 0;
                    // Nothing in this loop body changes state.index directly, so the loop ends
                    // only when the invoked helper moves it forward.
                    while (state.index < state.length) {
                        int index = state.index;
                        // Reads the input in reverse: with a length of 3, index 0 takes chars[2]
                        // and index 2 takes chars[0]. The offset is subtracted before indexing the
                        // table.
                        result[index] = (char) (table[chars[state.length - 1 - index] - offset] - tableShift);
                        try {
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1088923898);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 24,
                                        ExpandableListView.getPackedPositionChild(0L) + 2095,
                                        (char) Color.argb(0, 0, 0, 0));
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 8, (byte) 0, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1088923898, method);
                            }
                            ((Method) method).invoke(null, new Object[]{state, state});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // This branch advances its own index and makes no reflective call per element.
                char[] result = new char[state.length = intInput.length];
                int index = 0;
                while (true) {
                    state.index = index;
                    if (index >= state.length) {
                        break;
                    }
                    result[index] = (char) (table[intInput[state.length - 1 - index] - offset] - tableShift);
                    index++;
                }
                out[0] = new String(result);
                return;
            }
            // Java bytes are signed, so input chars from 128 to 255 arrive here as negative
            // values.
            char[] result = new char[state.length = bytes.length];
            state.index = 0;
            while (state.index < state.length) {
                int index = state.index;
                // Unlike the other two branches, the offset is added here rather than subtracted.
                result[index] = (char) (table[bytes[state.length - 1 - index] + offset] - tableShift);
                try {
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(1088923898);
                    if (method == null) {
                        // After the first lookup only the cached Method is used, and it is shared
                        // with the char branch through the same cache key.
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 23,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2093,
                                (char) View.resolveSizeAndState(0, 0, 0));
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 8, (byte) 0, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1088923898, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // sneakyThrow always throws, so this statement never completes normally.
            throw sneakyThrow(t);
        }
    }

    /**
     * Deciphers an encoded string with the given key and seed; the result is stored in out[0].
     */
    private static void decipherString(String keyInput, int shift, String dataInput, char mask, String seedInput,
            Object[] out) {
        // The inputs are converted without null checks for later use: seed, key and data are
        // dereferenced right away, so all three must be non-null. Seed needs at least four
        // characters and key at least three because of the indexing below.
        try {
            char[] seed = seedInput != null ? seedInput.toCharArray() : null;
            char[] data = dataInput != null ? dataInput.toCharArray() : null;
            char[] key = keyInput != null ? keyInput.toCharArray() : null;
            CipherState state = new CipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            // The mask and shift adjust the first seed character and the third key character on
            // the copies before any output is produced.
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // One output character per data character; state.index is advanced explicitly at the
            // end of each pass.
            while (state.index < dataLength) {
                int keyIndex;
                int seedIndex;
                try {
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(1985492460);
                    if (method == null) {
                        int classId = 35 - MotionEvent.axisFromString("");
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) ReflectionCache.loadClass(classId,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2440,
                                (char) Color.argb(0, 0, 0, 0));
                        // This lookup derives the name length from nameData.length, while the
                        // other lookups pass a fixed size.
                        byte size = (byte) nameData.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, size, (byte) (size - 4), name);
                        method = cls.getMethod((String) name[0], Object.class);
                        cache.put(1985492460, method);
                    }
                    // The two helpers read the current state and return the key and seed positions
                    // for this step; both must fall inside keyCopy and seedCopy.
                    keyIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});
                    Object method1 = cache.get(1089799671);
                    if (method1 == null) {
                        int classId = 40 - TextUtils.getOffsetAfter("", 0);
                        int classPart = TextUtils.indexOf("", "") + 1884;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class cls = (Class) ReflectionCache.loadClass(classId, classPart,
                                (char) (27122 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)));
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        method1 = cls.getMethod((String) name[0], Object.class);
                        cache.put(1089799671, method1);
                    }
                    seedIndex = (Integer) ((Method) method1).invoke(null, new Object[]{state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed character at index modulo 4 is scaled by 32718; with state.index at 5
                // it uses seedCopy[1].
                int product = seedCopy[state.index % 4] * 32718;
                char keyChar = keyCopy[keyIndex];
                // This three-argument helper updates state in place; its return value is ignored.
                try {
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-527903364);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(35 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1673,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 3, (byte) 0, name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class);
                        cache.put(-527903364, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, product, (int) keyChar});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedProduct = seedCopy[seedIndex] * 32718;
                char seedKeyChar = keyCopy[keyIndex];
                char mixed;
                try {
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-1492373685);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class cls = (Class) ReflectionCache.loadClass(43
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                Color.argb(0, 0, 0, 0) + 1631,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 1, (byte) 0, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        cache.put(-1492373685, method);
                    }
                    // The value from the two-int helper replaces the key character at seedIndex,
                    // so later steps see an updated key.
                    mixed = (Character) ((Method) method).invoke(null, new Object[]{seedProduct, (int) seedKeyChar});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                keyCopy[seedIndex] = mixed;
                // state.currentChar, left in state by the helpers above, becomes the new seed
                // character at seedIndex and is also used for the output.
                char current = seedCopy[seedIndex] = state.currentChar;
                int index = state.index;
                // Output is that state character XOR the data character XOR the three static
                // values, each first XORed with the same 64-bit constant; the char cast keeps the
                // low 16 bits.
                result[index] = (char) (int) (current ^ data[index] ^ (cipherKey ^ 0x1036bda94a05b959L)
                        ^ (int) (cipherSeed ^ 0x1036bda94a05b959L)
                        ^ (char) (int) (cipherChar ^ 0x1036bda94a05b959L));
                // Advanced here because none of the helpers above is relied on to move the index
                // in this loop.
                state.index = index + 1;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a method name from the name data; the result is stored in out[0].
     */
    private static void decodeName(int start, byte seed, short size, Object[] out) {
        // Every caller passes size as a byte. The output length is 1 minus twice size, so a size
        // of -2 gives five bytes and a size of 0 gives one.
        byte[] data = nameData;
        int length = 1 - size * 2;
        // With nameData present, the first byte is seed plus 102, and each later byte is the
        // previous one plus the next nameData entry, starting at index start*3+4.
        int value = seed + 102;
        int index = start * 3 + 4;
        byte[] result = new byte[length];
        int pos;
        // When nameData is null, the start index is added into the first value and the read
        // position moves one further before the loop.
        if (data == null) {
            int next = index;
            next++;
            pos = 0;
            value = index + value;
            index = next;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            // The loop stops right after writing the last byte, so a one-byte result reads nothing
            // from nameData.
            if (next == length) {
                // The hibyte constructor with 0 turns each byte into the char equal to its
                // unsigned value, from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[index];
            index++;
            pos = next;
            value += step;
        }
    }

    /**
     * Delegates to the native layer; mServerUserAuthenticated is not touched here.
     */
    public void clearUserAuthentication() {
        VCSNative.HstJsonField(new Object[0], -776974064, 776974066, (int) System.currentTimeMillis());
    }

    /**
     * The settings key comes from decodeString and is interned before the lookup.
     */
    public String getInstitutionCode() {
        if (null == mInstitutionCode) {
            Object[] key = new Object[1];
            decodeString(127 - TextUtils.getTrimmedLength(""), "", null, null, key);
            mInstitutionCode = SettingsManager.getString(((String) key[0]).intern());
        }

        return mInstitutionCode;
    }

    /**
     * The lock serializes concurrent callers around generating the id.
     */
    public long getRequestId() {
        long reqId;
        synchronized (mReqIdObj) {
            // Takes the high 64 bits of a random UUID and drops the sign with Math.abs.
            reqId = UUID.randomUUID().getMostSignificantBits();
            reqId = Math.abs(reqId);
        }
        return reqId;
    }

    /**
     * The context from ContextProvider is dereferenced immediately, so it must be available before
     * this runs. Setting java.io.tmpdir affects temporary files for the whole process.
     */
    public void initializeNativeLayer() throws VCSException {
        Context originalContext = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());
        // Use the app's files directory as temporary directory.
        System.setProperty("java.io.tmpdir", originalContext.getDir("files",
                Context.MODE_PRIVATE).getPath());
        /* Get the device identifiers */
        DeviceIdManager.DeviceIdentifiers devIds = DeviceIdManager.getDeviceIdentifiers(originalContext);
        // Log the original data from the DeviceInfo class.
        AppLogger.log(TAG, "Device Data - DevSerial "
                + DeviceInfo.getDeviceSerial(originalContext) + " AndroidID " + DeviceInfo.getAndroidId(originalContext) +
                " OSBuildSerial " + DeviceInfo.getSerialNumber() + " GSFID " +
                DeviceInfo.getGsfAndroidId(originalContext) + "" + DeviceInfo.getDrmDeviceId());
        // Log the device info as retrieved from the DeviceIdManager.
        AppLogger.log(TAG, "Device Data(Mng) - DevSerial "
                + devIds.mDeviceSerialNumber + " AndroidID " + devIds.mAndroidId +
                " OSBuildSerial " + devIds.mOSBuildSerial + " GSFID " +
                devIds.mGsfId + "" + devIds.mDrmId);
        // Initialize the native layer with the device identifiers
        Object[] initArgs = new Object[7];
        // Seven positional arguments: the context, the five identifiers from DeviceIdManager in
        // the order they were logged, then the Cpp2JavaInter singleton.
        initArgs[0] = originalContext;
        initArgs[1] = devIds.mDeviceSerialNumber;
        initArgs[2] = devIds.mAndroidId;
        initArgs[3] = devIds.mOSBuildSerial;
        initArgs[4] = devIds.mGsfId;
        initArgs[5] = devIds.mDrmId;
        initArgs[6] = Cpp2JavaInter.getInstance();
        Object initRetObj = VCSNative.HstJsonField(initArgs, 643106264, -643106264, (int) System.currentTimeMillis());

        // The native call must return an Integer here; any other type makes the cast throw, and
        // null makes unboxing throw.
        int initRetInt = (int) initRetObj;
        /* Parameter mismatch: process the device status and fail */
        if (initRetInt == -17) {
            // The status report is handed to a background task before the exception is thrown, so
            // a failed initialization still starts the report.
            processDevice(DeviceStatus.PARAMETERS_MISMATCH);
            throw new VCSException(-17, VCSExCodes.EX_CODE_NUM_24);
        /* Treat generic error */
        } else if (initRetInt != 0) {
            // Any other non-zero status becomes a generic initialization failure that carries the
            // raw code in its message; zero returns normally.
            throw new VCSException(-3, -1,
                    "Initialization error + [" + initRetInt + "]");
        }
    }

    /**
     * Unboxes the native result, so it must be a Boolean; this does not read
     * mServerUserAuthenticated, which is a separate flag.
     */
    public boolean isAuthenticated() {
        return (Boolean) VCSNative.HstJsonField(new Object[0], -885493800, 885493816,
                (int) System.currentTimeMillis());
    }

    /**
     * Check if the environment has been already notified.
     *
     * @return - Flag indicating if the environment has already been notified.
     */
    public boolean isEnvironmentNotified(int environment) {
        // Settings are initialized on demand here, unlike isRegistered, which returns false when
        // they are not ready.
        if (! SettingsManager.isInitialized())
            SettingsManager.dispatch(new Object[0], 1774451982, -1774451977,
                    (int) System.currentTimeMillis());
        Object[] key = new Object[1];
        decodeString(Color.rgb(0, 0, 0) + 16777343, "", null, null, key);
        // Integer.equals is false for a missing entry or a value stored as another type, so only
        // an Integer equal to environment counts.
        return Integer.valueOf(environment).equals(SettingsManager.get(((String) key[0]).intern()));
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    /**
     * Never initializes settings; an uninitialized settings store reads as not registered.
     */
    public boolean isRegistered() {
        if (!SettingsManager.isInitialized()) {
            return false;
        }
        Object[] key = new Object[1];
        decodeString(TextUtils.indexOf("", '0') + 128, "", null, null, key);
        return SettingsManager.getBoolean(((String) key[0]).intern());
    }

    public boolean isServerUserAuthenticated(){
        return mServerUserAuthenticated;
    }

    public boolean isCardReplenishing(long cardId) {
        return (mCardReplenishing == cardId);
    }

    /**
     * Returns the same object every time, so changes made through it are seen by all callers.
     */
    public TempArea tempArea() {
        return mTemporaryArea;
    }

    /**
     * Sends the event with a null payload.
     */
    public void eventReceiver(EventsReceiver.EventType event) {
        eventReceiver(event, null);
    }

    public void eventReceiver(EventsReceiver.EventType event, Object obj) {
        // A receiver set through setEventReceiver always takes priority; the default is loaded
        // only while none is present.
        if (mERInterface == null) {
            AppLogger.log(TAG, " Event Receiver Interface not defined, loading default...");
            loadDefaultEventReceiver();
        }
        // If loading failed or settings are not ready, the event is dropped after the log line and
        // the caller gets no error.
        if (mERInterface != null) {
            AppLogger.log(TAG, String.format("Sending Event to Wallet [%s]", event.name()));
            mERInterface.eventNotification(event, obj);
        }
    }

    public void loadDefaultEventReceiver() {
        // Does nothing when a receiver already exists or settings are not initialized; it never
        // initializes settings itself.
        if (null == mERInterface && SettingsManager.isInitialized()) {
            Object[] key = new Object[1];
            decodeString(127 - TextUtils.indexOf("", "", 0), "", null, null, key);
            String clsName = SettingsManager.getString(((String) key[0]).intern());
            // A missing or empty class name leaves the receiver unset, so the next event tries to
            // load it again.
            if (clsName != null && clsName.length() > 0) {
                try {
                    Class<?> clazz = Class.forName(clsName);
                    Object[] paramClsName = new Object[1];
                    // The constructor's single parameter type is a class name produced by
                    // decipherString, and the argument passed is the context from ContextProvider.
                    decipherString("", TextUtils.indexOf("", '0', 0, 0) - 1046516464, "",
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1), "", paramClsName);
                    Constructor<?> constructor = clazz.getDeclaredConstructor(Class.forName((String) paramClsName[0]));
                    mERInterface = (EventsReceiver) constructor.newInstance(ContextProvider.dispatch(new Object[0],
                            1080716902, -1080716902, (int) System.currentTimeMillis()));
                } catch (Exception e) {
                    // Failures in class lookup, constructor lookup, instantiation or the cast are
                    // logged and swallowed, leaving mERInterface null.
                    AppLogger.log(new Object[]{TAG, "Error instancing default Event Receiver: "
                            + clsName + " - exception - " + e.getMessage()}, -1096424882, 1096424883,
                            (int) System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Follows the same steps as loadDefaultEventReceiver, but needs a declared no-argument
     * constructor that can be called from here.
     */
    public void loadDefaultVCSLogger() {
        if ((mVCSLogger == null) && SettingsManager.isInitialized()) {
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] key = new Object[1];
            decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127, "", null, null, key);
            String clsName = SettingsManager.getString(((String) key[0]).intern());
            if ((clsName != null) && (clsName.length() > 0)) {
                try {
                    Class clazz = Class.forName(clsName);
                    Constructor constructor = clazz.getDeclaredConstructor(new Class[0]);
                    mVCSLogger = (VCSLogger)constructor.newInstance(new Object[0]);
                } catch (Exception e) {
                    AppLogger.log(new Object[]{TAG, "Error instancing default VCSLogger : " + clsName
                            + " - exception - " + e.getMessage()}, -1096424882, 1096424883,
                            (int) System.currentTimeMillis());
                }
            }
        }
    }

    public void logMessage(VCSLoggerData data){
		/* If the Logger was not set in the application, try to load the default
			implementation defined in the configuration */
		if(mVCSLogger == null){
			loadDefaultVCSLogger();
		}
		/* If we have a default Logger, send the message to it */
		if(mVCSLogger != null){
			mVCSLogger.logMessage(data);
		}
	}

    /**
     * Logs the status code and passes the status to a newly created ServerSync task.
     */
    public void processDevice(DeviceStatus deviceStatus) {
        AppLogger.log(TAG, "" + deviceStatus.getCode() + "]");
        new ServerSync().execute(new DeviceStatus[]{deviceStatus});
    }

    /**
     * Only one card is tracked at a time; a new id replaces the previous one.
     */
    public void setCardReplenishing(long cardId) {
        mCardReplenishing = cardId;
    }

    /**
     * Set the flag indicating that the environment is now notified.
     *
     * @param environment - Flag indicating Device environment.
     */
    public void setEnvironmentNotified(int environment) {
        // Initializes settings on demand, then writes the value and commits at once so that
        // isEnvironmentNotified can read it.
        if (! SettingsManager.isInitialized())
            SettingsManager.dispatch(new Object[0], 1774451982, -1774451977,
                    (int) System.currentTimeMillis());
        Object[] key = new Object[1];
        decodeString(127 - Color.blue(0), "", null, null, key);
        SettingsManager.put(((String) key[0]).intern(), environment);
        SettingsManager.commit();
    }

    /**
     * Replaces any receiver, including one loaded by default; passing null lets the next event
     * load the default again.
     */
    public void setEventReceiver(EventsReceiver er) {
        this.mERInterface = er;
    }

    public void setInitialized(boolean initialized) {
        mInitialized = initialized;
    }

    public void setServerUserAuthenticated(boolean authenticated){
        mServerUserAuthenticated = authenticated;
    }

    /**
     * Passing null lets the next logMessage call load the default logger from settings.
     */
    public void setVCSLogger(VCSLogger vcsLogger){
        mVCSLogger = vcsLogger;
    }

    /**
     * Hands the service start to a new DeviceSync task.
     */
    public void startCardEmulationService() {
        new DeviceSync().execute(new Void[0]);
    }

    /**
     * Lets a checked Throwable escape from methods that declare none: the cast to T is erased at
     * run time, so the original object is thrown as is, and the RuntimeException return type lets
     * callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	/**
	 * Processes the given device status in background.
	 */
    public static final class ServerSync extends BackgroundTask {

        /**
         * Private, so tasks are created only inside VCSContext, through processDevice.
         */
        private ServerSync() {
        }

        /**
         * The report and the flag updates run in the task; whatever escapes the finally block is
         * rethrown through sneakyThrow.
         */
        @Override
        public final Object doInBackground(Object[] params) {
            try {
                // params must be a DeviceStatus array with at least one element; only the first
                // status is used.
                DeviceStatus[] statuses = (DeviceStatus[]) params;
                int deviceStatusMessage = statuses[0].getCode();
                try {
                    Object syncManager;
                    try {
                        Map cache = ReflectionCache.methods;
                        // The sync object comes from a static no-argument method named
                        // HstJsonField, cached under the same key as the lookup in the finally
                        // block.
                        Object getInstance = cache.get(-1244749680);
                        if (getInstance == null) {
                            getInstance = ((Class) ReflectionCache.loadClass(46 - TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 341,
                                    (char) (40367 - View.getDefaultSize(0, 0))))
                                    .getMethod("HstJsonField", null);
                            cache.put(-1244749680, getInstance);
                        }
                        // A null receiver works here because the looked-up method is static.
                        syncManager = ((Method) getInstance).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Context originalContext = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                            -1080716902, (int) System.currentTimeMillis());
                    try {
                        Map cache = ReflectionCache.methods;
                        Object syncMethod = cache.get(1569372188);
                        // The method named min is called on the sync object with the context, -1,
                        // null and the status code.
                        if (syncMethod == null) {
                            int classId = 46 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int classPart = Color.red(0) + 341;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            syncMethod = ((Class) ReflectionCache.loadClass(classId, classPart,
                                    (char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 40366)))
                                    .getMethod("min", Context.class, long.class, String.class, int.class);
                            cache.put(1569372188, syncMethod);
                        }
                        ((Method) syncMethod).invoke(syncManager,
                                new Object[]{originalContext, -1L, null, deviceStatusMessage});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception ex) {
                    // Exceptions from either reflective step are logged by message only and not
                    // rethrown; throwables that are not Exceptions propagate after the finally
                    // block runs.
                    AppLogger.log(TAG, "syncTask: " + ex.getMessage());
                } finally {
                    // Flags are updated whether or not the report succeeded: F_ONE is cleared and
                    // F_TWO takes the status code.
                    StatusFlags.getInstance().clear(StatusFlags.Flag.F_ONE);
                    StatusFlags.getInstance().set(StatusFlags.Flag.F_TWO, deviceStatusMessage);
                    try {
                        Map cache = ReflectionCache.methods;
                        Object getInstance = cache.get(-1244749680);
                        if (getInstance == null) {
                            getInstance = ((Class) ReflectionCache.loadClass(45 - android.os.Process.getGidForName(""),
                                    340 - TextUtils.indexOf("", '0', 0),
                                    (char) (TextUtils.lastIndexOf("", '0') + 40368)))
                                    .getMethod("HstJsonField", null);
                            cache.put(-1244749680, getInstance);
                        }
                        // The sync object is fetched again and its no-argument message method is
                        // called; a failure here propagates, unlike failures in the report step.
                        Object syncManager = ((Method) getInstance).invoke(null, null);
                        Object finishMethod = cache.get(-1887468188);
                        if (finishMethod == null) {
                            finishMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 46, TextUtils.indexOf("", '0', 0) + 342,
                                    (char) (40367 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                    .getMethod("message", null);
                            cache.put(-1887468188, finishMethod);
                        }
                        ((Method) finishMethod).invoke(syncManager, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The task produces no result.
                return null;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Starts the Card Emulation Service in background.
     */
    public static final class DeviceSync extends BackgroundTask {

        /**
         * Private, so tasks are created only inside VCSContext, through startCardEmulationService.
         */
        private DeviceSync() {
        }

        /**
         * Ignores params and returns null after starting the service.
         */
        @Override
        public final Object doInBackground(Object[] params) {
            // Any exception thrown by start propagates out of the task.
            CardEmulationService.start();
            return null;
        }
    }
}
