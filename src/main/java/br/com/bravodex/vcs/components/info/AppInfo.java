/*
 * Gathers application and device facts for the payment components: the app's identifier and
 * storage directory, device, cardholder and wallet values kept in SettingsManager, certificate
 * expiry, NFC default-payment status, install date and foreground state. Settings keys, date
 * patterns and reflective class and method names come from decodeString and unpackString at run
 * time. Both resolve helper methods through ReflectionCache, store them by integer key, and use
 * lookupName to build the helpers' names from methodNameBytes. The static initializer must set the
 * byte table, the packed key and the masks before any helper runs. Foreground state lives in two
 * static fields owned by the lifecycle monitor.
 */
package br.com.bravodex.vcs.components.info;

import br.com.bravodex.vcs.components.AppLogger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import br.com.bravodex.vcs.PackedStringState;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.StreamState;
import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.components.managers.VisaSdkManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.Constants;
import br.com.bravodex.vcs.exceptions.VCSExCodes;
import br.com.bravodex.vcs.exceptions.VCSRuntime;
import br.com.bravodex.vcs.types.internal.SdkOperation;

import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.exception.DeviceIDValidationException;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Holder of static methods only; the private constructor below prevents instances.
 */
@SuppressWarnings("ALL")
public class AppInfo {
    /**
     * Byte table that lookupName reads as a running sum of increments; set by initMethodNameBytes.
     */
    private static byte[] methodNameBytes;
    /**
     * Key for unpackString: XORed with a constant before expansion, and passed unchanged to the
     * per-char decode helper.
     */
    private static long packedStringKey;
    /**
     * The three stream masks are each XORed with one constant inside decodeString; the combined
     * term is the same for every char of every decoded string.
     */
    private static char streamCharMask;
    private static int streamIntMask;
    private static long streamLongMask;
    private static final String TAG = AppInfo.class.getName();
    /**
     * Non-null exactly while the callbacks are registered, so it also guards start and stop
     * against double registration or unregistration.
     */
    private static Application.ActivityLifecycleCallbacks mLifecycleCalls;
    /**
     * Tri-state: null before any resume or pause and after stopAppLifecycleMonitor, true after a
     * resume, false after a pause.
     */
    private static Boolean mAppForeground = null;

    static {
        // Runs on first use of the class, before any method here can reach decodeString,
        // unpackString or lookupName, which all read these fields.
        initMethodNameBytes();
        initPackedStringKey();
        initStreamMasks();
    }

    private AppInfo() {}

    public static void initMethodNameBytes() {
        methodNameBytes = new byte[]{};
    }

    public static void initPackedStringKey() {
        packedStringKey = -2068209022429916770L;
    }

    public static void initStreamMasks() {
        streamLongMask = 1168329688138234201L;
        streamIntMask = 1241889113;
        streamCharMask = '\u8358';
    }

    /** Decodes an obfuscated string with a keystream produced by reflectively loaded helpers. */
    private static void decodeString(String keyText, int shift, String seedText, char seedMask, String encoded,
                                     Object[] out) {
        // For each output position, two helpers pick a key index and a swap index from state, a
        // third updates state from a seed char and a key char, and a fourth yields a new key char;
        // the char left in state.lastChar becomes both the new seed entry and the keystream char.
        try {
            char[] data = encoded != null ? encoded.toCharArray() : null;
            char[] seed = seedText != null ? seedText.toCharArray() : null;
            char[] key = keyText != null ? keyText.toCharArray() : null;
            StreamState state = new StreamState();
            // Preconditions follow from the indexing below: keyText needs at least three chars for
            // keyCopy[2], and seedText needs at least four for seedCopy[index % 4].
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            // Only the copies are altered: the first seed char is XORed with seedMask and the
            // third key char is shifted by shift, so one seed and key pair can give different
            // streams for different arguments.
            seedCopy[0] ^= seedMask;
            keyCopy[2] += (char) shift;
            int length = data.length;
            char[] result = new char[length];
            state.index = 0;
            // The loop reads state.index and advances it once per pass, after the output char is
            // written.
            while (state.index < length) {
                try {
                    // A resolved Method is stored in the shared map under a fixed integer key, so
                    // reflection and lookupName run once per helper; later chars and later calls
                    // reuse the entry.
                    Map methods = ReflectionCache.methods;
                    Object first = methods.get(1985492460);
                    if (first == null) {
                        Class owner = (Class) ReflectionCache.loadClass(84 - AndroidCharacter.getMirror('0'),
                                TextUtils.indexOf("", "", 0) + 2439,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        Object[] name = new Object[1];
                        lookupName((byte) 0, (byte) 0, (byte) 0, name);
                        first = owner.getMethod((String) name[0], Object.class);
                        methods.put(1985492460, first);
                    }
                    // keyIndex selects the key char used twice below, so the helper must return a
                    // value within keyCopy's length.
                    int keyIndex = (Integer) ((Method) first).invoke(null, new Object[]{state});

                    Object second = methods.get(1089799671);
                    if (second == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) ReflectionCache.loadClass((degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 40, 1884 - Color.green(0),
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 27122));
                        Object[] name = new Object[1];
                        lookupName((byte) 0, (byte) 0, (byte) methodNameBytes.length, name);
                        second = owner.getMethod((String) name[0], Object.class);
                        methods.put(1089799671, second);
                    }
                    int swapIndex = (Integer) ((Method) second).invoke(null, new Object[]{state});

                    // The seed char cycles over the first four seed entries; for example a seed
                    // char of 65 gives mixed = 65 * 32718 = 2126670.
                    int mixed = seedCopy[state.index % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    Object third = methods.get(-527903364);
                    if (third == null) {
                        Class owner = (Class) ReflectionCache.loadClass(35 - View.resolveSize(0, 0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1673,
                                (char) TextUtils.getOffsetAfter("", 0));
                        Object[] name = new Object[1];
                        lookupName((byte) 0, (byte) 0, (byte) 1, name);
                        third = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        methods.put(-527903364, third);
                    }
                    ((Method) third).invoke(null, state, mixed, (int) keyChar);

                    int swapMixed = seedCopy[swapIndex] * 32718;
                    char swapChar = keyCopy[keyIndex];
                    Object fourth = methods.get(-1492373685);
                    if (fourth == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) ReflectionCache.loadClass(42
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                1632 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        Object[] name = new Object[1];
                        lookupName((byte) 0, (byte) 0, (byte) 3, name);
                        fourth = owner.getMethod((String) name[0], int.class, int.class);
                        methods.put(-1492373685, fourth);
                    }
                    char swapped = (Character) ((Method) fourth).invoke(null, swapMixed, (int) swapChar);

                    // The swap rewrites the key and seed copies, so each char depends on all
                    // earlier ones and the chars must be produced strictly in order.
                    keyCopy[swapIndex] = swapped;
                    char last = seedCopy[swapIndex] = state.lastChar;
                    int position = state.index;
                    // The final char cast keeps only the low 16 bits of the combined XOR of
                    // keystream char, encoded char and mask terms.
                    result[position] = (char) (int) (last ^ data[position] ^ (streamLongMask ^ 0x1036bda94a05b959L)
                            ^ (int) (streamIntMask ^ 0x1036bda94a05b959L)
                            ^ (char) (int) (streamCharMask ^ 0x1036bda94a05b959L));
                    state.index = position + 1;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            // Any failure, checked or not, leaves through rethrow unchanged and out[0] stays
            // unset.
            throw rethrow(th);
        }
    }

    /** Unpacks an obfuscated string whose first four chars seed the decoding. */
    private static void unpackString(int offset, String packed, Object[] out) {
        try {
            char[] packedChars = packed != null ? packed.toCharArray() : null;
            PackedStringState state = new PackedStringState();
            // The expanded array keeps four leading seed chars followed by the chars to decode.
            char[] chars = PackedStringState.expand(packedStringKey ^ 0xdf6a262a7446cbe0L, packedChars, offset);
            state.position = 4;
            // This method never increments state.position itself; the loop ends only because the
            // advance helper below moves it forward.
            while (state.position < chars.length) {
                int position = state.position;
                state.offset = position - 4;
                // Each char is XORed with the seed char at position % 4; for nine expanded chars,
                // positions 4 to 8 use seed chars 0, 1, 2, 3 and 0.
                long mixed = chars[position] ^ chars[position % 4];
                long index = state.offset;
                long key = packedStringKey;
                try {
                    Map methods = ReflectionCache.methods;
                    Object decodeMethod = methods.get(1704777855);
                    if (decodeMethod == null) {
                        Class owner = (Class) ReflectionCache.loadClass(40 - TextUtils.indexOf("", "", 0),
                                1884 - TextUtils.indexOf("", "", 0, 0),
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 27122));
                        Object[] name = new Object[1];
                        lookupName((byte) 0, (byte) 0, (byte) 0x26, name);
                        decodeMethod = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        methods.put(1704777855, decodeMethod);
                    }
                    // The decoded char is written back in place, so the returned string is read
                    // from the same array.
                    chars[position] = (Character) ((Method) decodeMethod).invoke(null, mixed, index, key);

                    Object advanceMethod = methods.get(100237052);
                    if (advanceMethod == null) {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(26
                                        - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                2145 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 13));
                        Object[] name = new Object[1];
                        lookupName((byte) 0, (byte) 0, (byte) 0x29, name);
                        advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(100237052, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, state, state);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Skips the four seed chars, so nine expanded chars give a five-char result.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** Builds a reflective method name from the byte table. */
    private static void lookupName(int length, short start, short base, Object[] out) {
        // Produces length * 4 + 1 bytes: the first is 106 - base and each next one adds the
        // following table byte, starting at index 4 - 3 * start. With length 0 the loop stores one
        // byte and returns before reading the table.
        int last = length * 4;
        byte[] table = methodNameBytes;
        int tableIndex = 3 - start * 3;
        int value = 106 - base;
        byte[] name = new byte[last + 1];
        int i;
        // With a null table the starting value is raised by last; otherwise it is used as is.
        if (table == null) {
            i = 0;
            value = last + value;
        } else {
            i = 0;
        }
        while (true) {
            tableIndex++;
            name[i] = (byte) value;
            if (i == last) {
                // The String constructor taking a high byte builds each char from that high byte
                // (0 here) and one name byte as the low byte, so each char falls in 0 to 255.
                out[0] = new String(name, 0);
                return;
            }
            i++;
            value += table[tableIndex];
        }
    }

    public static String getApplicationId() {
        // Returns an empty string when no Context is available; otherwise a decoded class name and
        // a no-argument method name are resolved by reflection and invoked on the Context.
        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());
        if (context == null)
            return "";

        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] className = new Object[1];
            // The offset is 0 when uptime is positive and -1 when it is zero.
            unpackString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1, "", className);
            Class<?> contextClass = Class.forName((String) className[0]);
            Object[] methodName = new Object[1];
            unpackString(MotionEvent.axisFromString("") + 1, "", methodName);
            return (String) contextClass.getMethod((String) methodName[0]).invoke(context);
        } catch (Throwable th) {
            // Unwraps InvocationTargetException so callers see the exception raised by the invoked
            // method.
            Throwable cause = th.getCause();
            throw rethrow(cause != null ? cause : th);
        }
    }

    /** This method identifies the directory in which the application files
     *  will be stored, prioritizing an external location, if it exists. */
    public static String getApplicationStorageDirectory() {
        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());
        File path;

        // Context.getExternalFilesDir returns null when shared storage is unavailable, and then
        // the internal files directory is used.
        if ((path = context.getExternalFilesDir(null)) != null)
            return path.toString();

        return context.getFilesDir().toString();
    }

    /**
     * Reads the stored device id under a decoded settings key; a missing, empty or non-numeric
     * value falls through to the Visa SDK's device id.
     */
    public static long getIdDevice() {
        try {
            Object[] key = new Object[1];
            decodeString("", KeyEvent.normalizeMetaState(0), "", (char) TextUtils.indexOf("", ""), "", key);
            String idDevice = SettingsManager.getString(((String) key[0]).intern());
            if (idDevice == null || idDevice.isEmpty()) {
                AppLogger.log(new Object[]{TAG, ""}, -1096424882, 1096424883, (int) System.currentTimeMillis());
                throw new VCSRuntime(VCSExCodes.EX_CODE_NUM_23);
            }
            // For example "12345" parses to 12345, while "12a" throws NumberFormatException and
            // takes the fallback path.
            return Long.parseLong(idDevice);
        } catch (Exception ignore) {
            // The fallback returns 0 when the SDK cannot supply an id, so 0 signals that no id is
            // available.
            long idDevice = getIdDeviceVisa();
            AppLogger.log(TAG, "" + idDevice + "");
            return idDevice;
        }
    }

    /**
     * Same lookup as getIdDevice but without a fallback: any Exception is logged and 0 is
     * returned.
     */
    public static long getIdCardHolder() {
        try {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] key = new Object[1];
            decodeString("", (android.os.Process.myTid() >> 22) + 211194140, "",
                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), "", key);
            String idCardHold = SettingsManager.getString(((String) key[0]).intern());
            if (idCardHold == null || idCardHold.isEmpty()) {
                AppLogger.log(new Object[]{TAG, ""}, -1096424882, 1096424883, (int) System.currentTimeMillis());
                throw new VCSRuntime(VCSExCodes.EX_CODE_NUM_23);
            }
            return Long.parseLong(idCardHold);
        } catch (Exception error) {
            AppLogger.error(TAG, "", error);
        }
        return 0;
    }

    /**
     * Returns the stored value without an empty check; any Exception during decoding or lookup is
     * logged and wrapped in VCSRuntime with the original as cause.
     */
    public static String getWalletAccountEmail() throws VCSRuntime {
        try {
            Object[] key = new Object[1];
            decodeString("", -1 - TextUtils.indexOf("", '0', 0, 0), "", (char) KeyEvent.getDeadChar(0, 0),
                    "", key);
            return SettingsManager.getString(((String) key[0]).intern());
        } catch (Exception error) {
            AppLogger.error(TAG, "", error);
            throw new VCSRuntime(VCSExCodes.EX_CODE_NUM_23, error);
        }
    }

    /**
     * Returns true when now plus acceptedDaysLimit days is after the parsed expiry. With expiry
     * ten days ahead, a limit of 30 gives true and a limit of 5 gives false; a zero or negative
     * limit compares against the current moment only.
     */
    @SuppressLint("SimpleDateFormat")
    public static boolean checkCertificateExpiry(String dtCertExpire, int acceptedDaysLimit) {
        try {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] pattern = new Object[1];
            decodeString("", (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1, "",
                    (char) View.getDefaultSize(0, 0), "", pattern);
            // SimpleDateFormat built this way uses the default locale and time zone, so the same
            // text can parse to different instants on different devices.
            DateFormat sdf = new SimpleDateFormat(((String) pattern[0]).intern());
            Calendar date = Calendar.getInstance();
            date.setTime(sdf.parse(dtCertExpire));
            Calendar dateI = Calendar.getInstance();

            if (acceptedDaysLimit > 0) {
                dateI.add(Calendar.DAY_OF_MONTH, acceptedDaysLimit);
            }

            return dateI.after(date);
        } catch (ParseException error) {
            // ParseException is checked, so rethrow lets it escape unwrapped without a throws
            // clause.
            throw rethrow(error);
        }
    }

    /** Checks whether this app's service is the default NFC card emulation service */
    public static boolean isDefaultPaymentApplication(final Context context) {
        // True only when NFC is supported, an adapter exists, a CardEmulation instance is returned
        // and the service named by Constants.PAYMENT_SERVICE in this package is the default for
        // the category.
        if (DeviceInfo.isNfcSupported(context)) {
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
            if (nfcAdapter == null)
                return false;

            CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
            if (cardEmulation != null) {
                ComponentName cn = new ComponentName(context, Constants.PAYMENT_SERVICE);
                String category = "";
                return cardEmulation.isDefaultServiceForCategory(cn, category);
            }
        }
        return false;
    }


    /**
     * Reads the package's firstInstallTime, milliseconds since the epoch, and formats it with a
     * decoded pattern through ComponentUtils.formatMillis.
     */
    public static String getInstallDate(Context context) {
        String installDate;

        try {
            final PackageManager pm = context.getPackageManager();
            String packageName;
            try {
                Object[] className = new Object[1];
                // The package name is obtained the same way as in getApplicationId, by
                // reflectively invoking a decoded method on the Context.
                unpackString(TextUtils.indexOf("", "", 0, 0), "", className);
                Class<?> contextClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                unpackString(View.getDefaultSize(0, 0), "", methodName);
                packageName = (String) contextClass.getMethod((String) methodName[0]).invoke(context);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw rethrow(cause != null ? cause : th);
            }
            final long dateL = pm.getPackageInfo(packageName, 0).firstInstallTime;
            Object[] pattern = new Object[1];
            decodeString("", ViewConfiguration.getPressedStateDuration() >> 16, "",
                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1), "", pattern);
            installDate = ComponentUtils.formatMillis(dateL, ((String) pattern[0]).intern());
        } catch (PackageManager.NameNotFoundException ex) {
            // An unknown package yields the epoch in Date.toString's format and default time zone,
            // which differs from the formatted output of the normal path.
            installDate = new Date(0).toString();
        }
        return installDate;
    }

    public static void startAppLifecycleMonitor() {
        // The null check makes repeated calls register the callbacks only once.
        if(mLifecycleCalls == null) {

            mLifecycleCalls = new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    // Between activities the previous one pauses before the next resumes, so the
                    // flag goes false and then true again.
                    mAppForeground = true;
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    mAppForeground = false;
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                }
            };

            // The provider result is cast to Application here, so the same dispatch call that
            // supplies the Context elsewhere must return the Application object.
            Application application = (Application) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                    (int) System.currentTimeMillis());
            application.registerActivityLifecycleCallbacks(mLifecycleCalls);
        }
    }

    public static void stopAppLifecycleMonitor() {
        if(mLifecycleCalls != null) {

            Application application = (Application) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                    (int) System.currentTimeMillis());
            application.unregisterActivityLifecycleCallbacks(mLifecycleCalls);
            // Clearing both fields lets a later start register again and makes isForeground report
            // false until the next resume.
            mLifecycleCalls = null;
            mAppForeground = null;
        }
    }

    /**
     * Never null despite the Boolean return type: unknown state reports false.
     */
    public static Boolean isForeground() {
        return mAppForeground != null && mAppForeground;
    }

    /**
     * Asks the Visa SDK obtained from VisaSdkManager for the device id and parses it as a long; a
     * DeviceIDValidationException is turned into a message by ComponentUtils and logged, any other
     * Exception is logged, and both return 0.
     */
    public static long getIdDeviceVisa() {
        try {
            final VisaPaymentSDK visaSDK = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271,
                    1915554276, (int) System.currentTimeMillis());
            String visaDeviceId = visaSDK.getDeviceId((Context) ContextProvider.dispatch(new Object[0], 1080716902,
                    -1080716902, (int) System.currentTimeMillis()));

            if (visaDeviceId == null || visaDeviceId.isEmpty()) {
                AppLogger.log(new Object[]{TAG, ""}, -1096424882, 1096424883, (int) System.currentTimeMillis());
                throw new VCSRuntime(VCSExCodes.EX_CODE_NUM_23);
            }
            return Long.parseLong(visaDeviceId);
        } catch (DeviceIDValidationException error) {
            String message = (String) ComponentUtils.dispatch(new Object[]{SdkOperation.GET_DEVICE_ID, error},
                    -965504409, 965504409, (int) System.currentTimeMillis());
            AppLogger.log(new Object[]{TAG, message}, -1096424882, 1096424883, (int) System.currentTimeMillis());
        } catch (Exception error) {
            AppLogger.error(TAG, "", error);
        }
        return 0;
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so any
        // throwable, checked or not, propagates unchanged; the return type lets callers write
        // throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
