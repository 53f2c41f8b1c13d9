/*
 * Runs a cardholder authentication job and reports its outcome through VCSJobEvents. execute()
 * requires a network connection and non-empty UserAuthenticationData, then starts the nested
 * AuthenticateCardholderJob through BackgroundTask's execute and returns 0 at once; it raises
 * VCSException when a check fails. The job's hooks notify listeners before and after its
 * background step. In that step it gets an SDK object by reflection, may call one extra SDK method
 * depending on a settings flag, adds the OTP to the data, calls the SDK's authentication method
 * and turns the outcome into a VCSJobEventResult. Reflective Method lookups are cached in
 * ReflectionCache.methods under fixed int keys, and several strings are built at run time by
 * decodeString and decodeChars from static tables. Static counters kept modulo 128 are shared by
 * all instances and updated on most calls.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.FormField;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.UserAuthenticationData;
import br.com.bravodex.vcs.types.internal.BackgroundTask;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class AuthenticateCardholderJobExecutor extends BaseJob {
    /**
     * Shared by all instances; resolveTag and execute write it and reduce it modulo 128.
     */
    private static int stateCounter;
    /**
     * Starts at 1; resolveTag reads it and sets it again through an external helper, and execute
     * reads it to derive stateCounter.
     */
    private static int seedCounter = 1;
    /**
     * Set once in the static block; resolveTag returns it and execute passes it as the log tag.
     */
    private static final String EMPTY;
    /**
     * May be null; execute treats null the same as an empty values list.
     */
    private final UserAuthenticationData authData;
    /**
     * Forwarded to AuthenticateCardholderJob as its otp, where a non-null value becomes an extra
     * authentication value.
     */
    private final String message;
    private final VCSJobEvents events;

    static {
        EMPTY = "";
        System.currentTimeMillis();
        System.currentTimeMillis();
    }

    /**
     * Leaves message null, so the job adds no OTP value to the data.
     */
    public AuthenticateCardholderJobExecutor(UserAuthenticationData authData, VCSJobEvents events) {
        this.authData = authData;
        this.message = null;
        this.events = events;
    }

    /**
     * The message given here becomes the otp that the job writes into the data's values list.
     */
    public AuthenticateCardholderJobExecutor(UserAuthenticationData authData, String message, VCSJobEvents events) {
        this.authData = authData;
        this.message = message;
        this.events = events;
    }

    /**
     * Ignores every argument and returns EMPTY, advancing the shared counters on the way.
     */
    public static Object resolveTag(Object[] args, int key, int negatedKey, int time) {
        int counter = seedCounter;
        int shared = counter & 0x4b;
        int combined = counter ^ 0x4b | shared;
        // Since (a & b) + (a | b) equals a + b, next is (seedCounter + 75) % 128; for the starting
        // value 1 that gives 76.
        int next = ((shared & combined) + (combined | shared)) % 128;
        stateCounter = next;
        String tag = EMPTY;
        seedCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(next & 0x4a, next | 0x4a, 1, 128);
        return tag;
    }

    /**
     * Each call also advances stateCounter and seedCounter as a side effect of resolveTag.
     */
    public static String getTag() {
        return (String) resolveTag(new Object[0], 2027143099, -2027143099, (int) System.currentTimeMillis());
    }

    @Override
    public int execute() {
        try {
            int counter = seedCounter;
            // ((c | 0x1e) << 1) - (c ^ 0x1e) equals c + 30, and -2 - ~x equals x - 1, so
            // stateCounter becomes (seedCounter + 29) % 128; for seedCounter 1 that is 30.
            stateCounter = (-2 - ~(((counter | 0x1e) << 1) - (counter ^ 0x1e))) % 128;
            // The network check runs before the data is looked at, so a device offline with
            // missing data reports code -12, not the missing-data error.
            if (!br.com.bravodex.vcs.utility.VCSUtils.isNetworkAvailable((Context) ContextProvider.dispatch(new Object[0], 1080716902,
                    -1080716902, (int) System.currentTimeMillis()))) {
                throw new VCSException(-12, "Internet connection not available");
            }
            UserAuthenticationData authData = this.authData;
            if (authData != null) {
                int next = seedCounter + 112;
                // ~n + 2n equals n - 1, so stateCounter here is (seedCounter + 111) % 128.
                int mixed = ~next + (next << 1);
                stateCounter = mixed % 128;
                if (mixed % 2 != 0) {
                    authData.getValues().size();
                    throw null;
                }
                // An empty values list does not enter this block and ends at the same missing-data
                // exception as a null authData.
                if (authData.getValues().size() > 0) {
                    try {
                        // The data is wrapped in a one-element UserAuthenticationData array
                        // because executeJob casts the parameters back to that array type.
                        new AuthenticateCardholderJob(events, message).execute(new UserAuthenticationData[]{this.authData});
                    } catch (Exception e) {
                        // Any exception while starting the job is logged and reissued as
                        // VCSException with codes -2, -2 and the original message.
                        AppLogger.logError(EMPTY, "Java Exception", e);
                        throw new VCSException(-2, -2, e.getMessage());
                    }
                    int current = seedCounter;
                    int shared = current & 0x19;
                    int exclusive = (current | 0x19) & ~shared;
                    int doubled = -(-(shared << 1));
                    // exclusive is c ^ 0x19 and doubled is 2 * (c & 0x19); the expression adds
                    // them, giving c + 25, so stateCounter is (seedCounter + 25) % 128.
                    int result = ((exclusive | doubled) << 1) - (exclusive ^ doubled);
                    stateCounter = result % 128;
                    if (result % 2 != 0) {
                        int unused = 91 / 0;
                    }
                    return 0;
                }
            }
            // Reached for a null authData and for an empty values list alike, with codes -7 and
            // -13.
            throw new VCSException(-7, -13, "Authentication data is missing");
        } catch (Throwable thrown) {
            // Passes every throwable on unchanged, so checked exceptions such as VCSException
            // leave execute without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Background half of the authentication: onPreExecute and onPostExecute forward to the
     * optional listeners, and doInBackground sends the data through dispatch and executeJob into
     * authenticate, whose VCSJobEventResult comes back as the post-execute result.
     */
    public static final class AuthenticateCardholderJob extends BackgroundTask {
        /**
         * Running-sum table that decodeChars reads; initTables assigns it.
         */
        private static byte[] nameBytes;
        private static int nameSeed;
        /**
         * Read by decodeString when no byte table is used.
         */
        private static short[] shortTable;
        /**
         * counterA and counterB are parity counters used only inside decodeString, each kept
         * modulo 128.
         */
        private static int counterB;
        private static int counterA;
        /**
         * flagA and flagB are parity counters updated by the job's hooks, authenticate and
         * addOtpValue, shared across instances.
         */
        private static int flagA;
        private static int flagB;
        /**
         * keyOffset, keyStart and keyMask are passed to decodeString's reflective helpers or XORed
         * with a long constant whose low bits survive the casts.
         */
        private static int keyOffset;
        private static int keyStart;
        private static int keyMask;
        /**
         * decodeString prefers this table when it is non-null and falls back to shortTable
         * otherwise.
         */
        private static byte[] byteTable;
        private final VCSJobEvents events;
        private final String otp;

        static {
            // Runs first so nameBytes is set before the later assignments and before any
            // decodeChars call.
            initTables();
            counterB = 0;
            counterA = 1;
            flagA = 0;
            flagB = 1;
            keyOffset = 632515815;
            keyStart = -597850768;
            keyMask = -120728271;
            byteTable = new byte[]{};
        }

        /**
         * args[0] is the job and args[1] the array passed to doInBackground; the cast succeeds
         * because execute creates that array as UserAuthenticationData[].
         */
        private static Object executeJob(Object[] args) {
            AuthenticateCardholderJob job = (AuthenticateCardholderJob) args[0];
            Object[] params = (Object[]) args[1];
            // flagA becomes (flagB + 101) % 128 before the call; the branch only changes what
            // follows authenticate, not its arguments.
            int next = flagB + 101;
            flagA = next % 128;
            int parity = next % 2;
            UserAuthenticationData[] dataArray = (UserAuthenticationData[]) params;
            VCSJobEventResult result;
            if (parity != 0) {
                result = job.authenticate(dataArray);
                int unused = 15 / 0;
            } else {
                result = job.authenticate(dataArray);
            }
            int after = flagB + 53;
            flagA = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return result;
        }

        /**
         * The three int arguments are ignored; the call simply forwards to executeJob.
         */
        public static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
            return executeJob(args);
        }

        @Override
        public final void onPostExecute(Object result) {
            // The cast relies on authenticate returning a VCSJobEventResult on every path that
            // does not throw.
            flagB = (flagA + 89) % 128;
            notifyPostExecute((VCSJobEventResult) result);
            int next = flagA + 21;
            flagB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        /**
         * With no listener registered the result is dropped and only the counters move.
         */
        private void notifyPostExecute(VCSJobEventResult result) {
            VCSJobEvents events = this.events;
            if (events != null) {
                int next = flagA + 73;
                flagB = next % 128;
                if (next % 2 == 0) {
                    events.onPostExecute(result);
                    throw null;
                }
                events.onPostExecute(result);
            }
            int after = flagB + 85;
            flagA = after % 128;
            if (after % 2 != 0) {
                int unused = 17 / 0;
            }
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // Packs the job and its parameters into the array layout that executeJob unpacks.
            return dispatch(new Object[]{this, params}, -1796230313, 1796230313, System.identityHashCode(this));
        }

        @Override
        public final void onPreExecute() {
            // The listener's onPreExecute runs on both branches; the parity only changes what
            // follows the call.
            int counter = flagA;
            flagB = (counter + 15) % 128;
            VCSJobEvents events = this.events;
            if (events != null) {
                counter += 117;
                flagB = counter % 128;
                if (counter % 2 == 0) {
                    events.onPreExecute();
                    int unused = 60 / 0;
                } else {
                    events.onPreExecute();
                }
            }
        }

        /**
         * Only dataArray[0] is read; an empty array throws ArrayIndexOutOfBoundsException, which
         * the generic Exception handler turns into a -4 result.
         */
        private VCSJobEventResult authenticate(UserAuthenticationData... dataArray) {
            try {
                flagB = (flagA + 101) % 128;
                Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                        (int) System.currentTimeMillis());
                try {
                    // The same cache is shared with decodeString, so each reflective Method is
                    // looked up once per process under its key.
                    Map cache = ReflectionCache.methods;
                    Object sdk;
                    // Obtains the SDK instance through reflection
                    try {
                        Object method = cache.get(-1244749680);
                        // The class is resolved by ReflectionCache.loadClass from three ints built
                        // out of framework calls on zero or empty inputs, and the no-argument
                        // static method is then cached.
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 46,
                                    341 - Color.blue(0), (char) (40366 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                    .getMethod("HstJsonField", (Class[]) null);
                            cache.put(-1244749680, method);
                        }
                        // A null receiver invokes the static method; its return value is the
                        // receiver for the two later SDK calls.
                        sdk = ((Method) method).invoke(null, (Object[]) null);
                    } catch (Throwable th) {
                        // Reflection wraps the target's exception, so the cause is rethrown to let
                        // a VCSException from the SDK reach the VCSException handler below.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // For a registered context two native calls run before the settings check.
                    if (VCSContext.getInstance().isRegistered()) {
                        VCSNative.includeIfNull();
                        VCSNative.HstJsonField();
                        flagA = (flagB + 17) % 128;
                    }
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // Each decodeString argument mixes a fixed constant with the sign or shifted
                    // bits of a framework query.
                    int seed = -613437401 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    byte mask = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 63);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int lengthKey = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    float minVolume = AudioTrack.getMinVolume();
                    short shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int offset = 101783141 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(seed, mask, lengthKey, shift, offset, decoded);
                    // The decoded text is interned and used as a settings key; when that setting
                    // is off, the SDK gets one extra call with the context before authentication.
                    if (!SettingsManager.isEnabled(((String) decoded[0]).intern())) {
                        try {
                            Object[] args = {context};
                            Object method = cache.get(1124257192);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 46, 341 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (KeyEvent.keyCodeFromString("") + 40367)))
                                        .getMethod("message", Context.class);
                                cache.put(1124257192, method);
                            }
                            ((Method) method).invoke(sdk, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        flagA = (flagB + 83) % 128;
                    }
                    UserAuthenticationData data = dataArray[0];
                    String otp = this.otp;
                    // The OTP is written into the caller's data object itself, so the change is
                    // visible after the job finishes.
                    if (otp != null) {
                        addOtpValue(data, otp);
                    }
                    Object result;
                    try {
                        // The call takes the context and the possibly updated data, in the order
                        // declared by getMethod below.
                        Object[] args = new Object[2];
                        args[1] = data;
                        args[0] = context;
                        Object method = cache.get(-1712888838);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass((packedPositionForGroup < 0L
                                    ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 46, Color.green(0) + 341,
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40367)))
                                    .getMethod("value", Context.class, UserAuthenticationData.class);
                            cache.put(-1712888838, method);
                        }
                        result = ((Method) method).invoke(sdk, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // A null SDK result counts as full success with codes 0, 0 and a decoded
                    // message text.
                    if (result == null) {
                        int successSeed = Color.argb(0, 0, 0, 0) - 613437434;
                        byte successMask = (byte) (View.MeasureSpec.getSize(0) + 103);
                        int successLengthKey = TextUtils.lastIndexOf("", '0', 0, 0) - 4;
                        short successShift = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int successOffset = 101783151
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] successText = new Object[1];
                        decodeString(successSeed, successMask, successLengthKey, successShift, successOffset,
                                successText);
                        String text = ((String) successText[0]).intern();
                        return new VCSJobEventResult(0, 0, text);
                    }
                    // A non-null SDK result means another step is needed; it is returned with code
                    // -18 so the listener can use it.
                    return new VCSJobEventResult(0, -18, "Success - Further authentication is required", result);
                } catch (VCSException e) {
                    // resolveTag supplies the log tag here, so each logged failure also advances
                    // the outer class's counters.
                    AppLogger.logError((String) AuthenticateCardholderJobExecutor.resolveTag(new Object[0],
                            2027143099, -2027143099, (int) System.currentTimeMillis()),
                            "AuthenticateCardholderJobExecutor-VCSException", e);
                    // SDK failures carried as VCSException keep their own codes through the
                    // VCSJobEventResult constructor.
                    return new VCSJobEventResult(e);
                } catch (Exception e) {
                    AppLogger.logError((String) AuthenticateCardholderJobExecutor.resolveTag(new Object[0],
                            2027143099, -2027143099, (int) System.currentTimeMillis()),
                            "AuthenticateCardholderJobExecutor-Java Exception", e);
                    // Any other Exception, including one from an unmodifiable values list, becomes
                    // result -4, -2 with text that starts with "Exception: ".
                    String text = androidx.datastore.preferences.core.a_2.r(e, new StringBuilder("Exception: "));
                    return new VCSJobEventResult(-4, -2, text);
                }
            } catch (Throwable thrown) {
                // Throwables that are not Exceptions, for example Errors, still leave the
                // background step unchanged.
                throw rethrow(thrown);
            }
        }

        /**
         * events and otp may each be null; null events skips all notifications and null otp skips
         * addOtpValue.
         */
        public AuthenticateCardholderJob(VCSJobEvents events, String otp) {
            this.events = events;
            this.otp = otp;
        }

        private static void addOtpValue(UserAuthenticationData data, String otp) {
            // The OTP field is declared as text of exactly length 6 with id "otpcode"; the
            // FormField constructor defines the exact meaning of each argument.
            FormField formField = new FormField("otpcode", "text", 1, 6, 6, null, true);
            UserAuthenticationData.AuthenticationField field = new UserAuthenticationData.AuthenticationField(formField);
            UserAuthenticationData.AuthenticationValue otpValue = new UserAuthenticationData.AuthenticationValue(field, otp);
            List<UserAuthenticationData.AuthenticationValue> values = data.getValues();
            // Only index 1 is checked for an existing OTP entry: [a, otpcode] gets its second
            // entry replaced, while [a] or [otpcode] gets the new value appended.
            if (values.size() > 1) {
                int next = flagA + 77;
                flagB = next % 128;
                // Both branches run the same comparison; the parity only advances flagB.
                if (next % 2 == 0 ? values.get(1).getId().contentEquals("otpcode")
                        : values.get(1).getId().contentEquals("otpcode")) {
                    values.set(1, otpValue);
                    return;
                }
            }
            // Appending requires a modifiable list; otherwise the failure surfaces as the -4
            // result in authenticate.
            values.add(otpValue);
            flagA = (flagB + 93) % 128;
        }

        // Decodes an obfuscated string into out[0]
        private static void decodeString(int seed, byte mask, int lengthKey, short shift, int offset, Object[] out) {
            try {
                // DecodeState carries the read index, the loop position and the current and
                // previous chars between this method and the reflective helper.
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int baseKey = keyStart;
                int length;
                // The string length comes from a reflectively called static (int, int) method
                // given lengthKey and keyStart, whose name decodeChars builds.
                try {
                    Object[] args = new Object[2];
                    args[1] = baseKey;
                    args[0] = lengthKey;
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-936912679);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 50, TextUtils.indexOf("", "") + 1420,
                                (char) (MotionEvent.axisFromString("") + 38684));
                        byte start = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeChars((byte) 7, start, (byte) (start + 1), nameOut);
                        String name = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod(name, types);
                        cache.put(-936912679, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int tableMode;
                // A length of -1 switches to table mode, where the real length is read from a
                // table instead.
                if (length == -1) {
                    tableMode = 1;
                } else {
                    tableMode = 0;
                }
                if (tableMode != 0) {
                    // Makes a converted copy of byteTable, one reflective int-to-byte call per
                    // entry, leaving byteTable itself untouched.
                    byte[] table = byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] converted = new byte[size];
                        for (int index = 0; index < size; index++) {
                            byte raw = table[index];
                            byte convertedByte;
                            try {
                                Object[] args = {(int) raw};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(2006288069);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(54
                                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            View.getDefaultSize(0, 0) + 2338,
                                            (char) View.resolveSizeAndState(0, 0, 0));
                                    byte base = (byte) 0;
                                    byte start = (byte) (base - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeChars(base, start, (byte) (start + 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    cache.put(2006288069, method);
                                }
                                convertedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            converted[index] = convertedByte;
                        }
                        table = converted;
                    }
                    // The table index comes from the same cached (int, int) method, this time
                    // given offset and keyOffset.
                    if (table != null) {
                        byte[] original = byteTable;
                        int offsetKey = keyOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-936912679);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(50
                                        - View.getDefaultSize(0, 0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 1420,
                                        (char) (AndroidCharacter.getMirror('0') + 38635));
                                byte start = (byte) -1;
                                Object[] nameOut = new Object[1];
                                decodeChars((byte) 7, start, (byte) (start + 1), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = type.getMethod(name, types);
                                cache.put(-936912679, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The casts keep only the low byte of each XOR, so the length is a small
                        // signed value built from one table entry plus keyStart's low bits.
                        length = (byte) ((byte) (int) (original[tableIndex] ^ 0x5b63cebedc5d857cL)
                                + (int) (keyStart ^ 0x5b63cebedc5d857cL));
                    } else {
                        // Without a byte table the length comes from shortTable, using only the
                        // low 16 bits of each XOR.
                        length = (short) ((short) (int) (shortTable[offset + (int) (keyOffset ^ 0x5b63cebedc5d857cL)]
                                ^ 0x5b63cebedc5d857cL) + (int) (keyStart ^ 0x5b63cebedc5d857cL));
                    }
                }
                // A non-positive length skips decoding and leaves the builder empty for out[0].
                if (length > 0) {
                    int next = counterB + 53;
                    counterA = next % 128;
                    int startIndex;
                    int modeOffset;
                    // The parity of counterB + 53 selects between two start index formulas; table
                    // mode adds one to either.
                    if (next % 2 == 0) {
                        startIndex = offset * length / 5 - (int) (keyOffset / 6585334399282021756L);
                        if (tableMode == 0) {
                            modeOffset = 0;
                        } else {
                            modeOffset = 1;
                        }
                    } else {
                        startIndex = offset + length - 2 + (int) (keyOffset ^ 0x5b63cebedc5d857cL);
                        if (tableMode == 0) {
                            modeOffset = 0;
                        } else {
                            modeOffset = 1;
                        }
                    }
                    state.index = startIndex + modeOffset;
                    int maskKey = keyMask;
                    Object output;
                    // The first char comes from a reflective four-argument helper that receives
                    // the state and the builder and returns the builder, and state.current is
                    // appended to it.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = maskKey;
                        args[1] = seed;
                        args[0] = state;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(288284007);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int first = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 39;
                            int second = 1884 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass(first, second,
                                    (char) (27123
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                            byte base = (byte) 3;
                            byte start = (byte) (base - 4);
                            Object[] nameOut = new Object[1];
                            decodeChars(base, start, (byte) (start + 1), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod(name, types);
                            cache.put(288284007, method);
                        }
                        output = ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    ((StringBuilder) output).append(state.current);
                    // Each later char is computed relative to the previous one, so previous must
                    // be set before the loop.
                    state.previous = state.current;
                    // Builds a separate copy of byteTable; the field is not modified.
                    byte[] table = byteTable;
                    if (table != null) {
                        int step = counterB + 63;
                        counterA = step % 128;
                        byte[] flipped;
                        int size;
                        if (step % 2 == 0) {
                            size = table.length;
                            flipped = new byte[size];
                        } else {
                            size = table.length;
                            flipped = new byte[size];
                        }
                        int index = 0;
                        while (index < size) {
                            int parity = counterA + 115;
                            counterB = parity % 128;
                            if (parity % 2 != 0) {
                                flipped[index] = (byte) (int) (table[index] & 0x5b63cebedc5d857cL);
                                continue;
                            }
                            flipped[index] = (byte) (int) (table[index] ^ 0x5b63cebedc5d857cL);
                            index++;
                        }
                        table = flipped;
                    }
                    // Byte decoding is used only when a table exists and the parity of counterA +
                    // 69 is even; otherwise shortTable is read.
                    int useBytes;
                    if (table != null) {
                        int parity = counterA + 69;
                        counterB = parity % 128;
                        if (parity % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // Position starts at 1 because the first char was already appended.
                    state.position = 1;
                    while (state.position < length) {
                        if (useBytes != 0) {
                            byte encoded = (byte) (int) (byteTable[state.index--] ^ 0x5b63cebedc5d857cL);
                            // Each char is previous + ((entry + shift) ^ mask); with previous 65,
                            // entry 3, shift 1 and mask 6 that is 65 + (4 ^ 6) = 67, and the index
                            // moves backwards through the table.
                            state.current = (char) (state.previous + ((byte) (encoded + shift) ^ mask));
                        } else {
                            short encoded = (short) (int) (shortTable[state.index--] ^ 0x5b63cebedc5d857cL);
                            state.current = (char) (state.previous + ((short) (encoded + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // out[0] is set on every run that completes without throwing.
                out[0] = builder.toString();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a reflective method name from the name table into out[0]
        private static void decodeChars(int base, byte start, short count, Object[] out) {
            // Reading starts at start + 4, and the result has count * 2 + 1 bytes; with count 0
            // one byte is written and the table is never read.
            int index = start + 4;
            int last = count * 2;
            byte[] bytes = nameBytes;
            // Each byte is a running sum: it starts at 73 - base, and each following entry of
            // nameBytes is added to the previous value.
            int current = 73 - base;
            byte[] chars = new byte[last + 1];
            int position;
            // With no name table the first value is shifted by the start index; the loop would
            // then fail if it had to read a second entry.
            if (bytes == null) {
                current += index;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                chars[position] = (byte) current;
                if (position == last) {
                    // The hibyte constructor maps each byte to a char with a zero high byte, so
                    // negative sums become chars 128 to 255.
                    out[0] = new String(chars, 0);
                    return;
                }
                position++;
                current = bytes[index] + current;
            }
        }

        /**
         * Called from the static initializer before any decoding runs, so nameBytes and nameSeed
         * are set by then.
         */
        public static void initTables() {
            nameBytes = new byte[]{};
            nameSeed = 196;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The erased cast throws the original throwable unchanged, letting decodeString and
            // authenticate pass on checked exceptions from reflective calls.
            throw (T) thrown;
        }
    }
}
