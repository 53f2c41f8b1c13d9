/*
 * Gathers device and environment details for the rest of the program: build fields, locale,
 * identifiers from Settings, telephony, MediaDrm and the Google services content provider, the
 * last known location and its source, the IP address, a screen-size form factor, and NFC and
 * lock-screen state. Many public accessors read the platform directly, while getFormFactor,
 * getOsVersion, getDeviceModel, getOsArch and isNfcSupported go through dispatch, which folds a
 * key triple into a selector and runs one private handler. Cache keys, a directory name and
 * reflective class and method names come from the two block decoders, getString3 and
 * getReflectionString. Those decoders need the key tables and byte table that the static
 * initializer sets up first. Many accessors rewrite the shared static fields flowIndex and
 * flowSeed, so concurrent callers touch the same state, and getDeviceSerial chains several
 * identifier sources in order, throwing VCSRuntime when none yields a value.
 */
package br.com.bravodex.vcs.components.info;

import br.com.bravodex.vcs.components.AppLogger;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.GenerateQRCodeJob;
import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.vcs.components.Utils;
import br.com.bravodex.vcs.components.managers.CacheManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSExCodes;
import br.com.bravodex.vcs.exceptions.VCSRuntime;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class DeviceInfo {
    // Byte table read by decodeBytes
    private static byte[] cipherBytes = null;
    private static int cipherOffset = 0;
    // Key tables for the string decoders
    private static int[] reflectionKeys;
    /**
     * Replaced by initArrays. getString3 passes each entry through a reflected int method before
     * use and reads round keys 0 through 17, so after conversion the table needs at least 18
     * entries.
     */
    private static int[] stringKeys;
    // Branch state of the string decoder
    private static int decodeIndex;
    /**
     * Only getString3 updates decodeIndex and decodeSeed, each time as a sum reduced modulo 128.
     */
    private static int decodeSeed;
    // Branch state shared by the public accessors
    private static int flowIndex;
    /**
     * The accessors rewrite these as (other counter + constant) % 128, so both stay within 0 to
     * 127; the parity of the unreduced sum decides which of two code paths an accessor takes.
     */
    private static int flowSeed;
    /**
     * Tag passed to AppLogger; the static initializer sets it to the fully qualified name of this
     * class.
     */
    private static final String LOG_TAG;

    static {
        // Runs first so the byte table exists before anything can call decodeBytes; the key tables
        // follow and must be in place before getString3 or getReflectionString runs.
        initCipherBytes();
        decodeIndex = 0;
        decodeSeed = 1;
        flowIndex = 0;
        flowSeed = 1;
        initReflectionKeys();
        initArrays();
        LOG_TAG = DeviceInfo.class.getName();
        // With flowSeed 1 the sum is 16, so flowIndex starts at 16 and the even sum keeps the
        // initializer on its normal path.
        int i = flowSeed + 15;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 93 / 0;
        }
    }

    /**
     * Returns Build.DISPLAY, going through CacheManager when it is enabled; the cache key is
     * decoded by getString3 and interned so repeated calls share one String instance.
     */
    public static String getBuildDisplay() {
        int i = ExpandableListView.getPackedPositionType(0L) + 20;
        int[] is = {};
        Object[] os = new Object[1];
        // getString3 writes its decoded text into os[0]; the int array is the encoded input and i
        // is the number of chars to keep.
        getString3(i, is, os);
        String key = ((String) os[0]).intern();
        // The cache is read first; CacheManager.dispatch receives the cached value, and its
        // Boolean answer decides whether that value is returned instead of reading the build
        // field.
        if (CacheManager.isEnabled()) {
            Object[] args = new Object[1];
            String cached = CacheManager.get(key);
            args[0] = cached;
            if ((Boolean) CacheManager.dispatch(args, -2070058846, 2070058849, (int) System.currentTimeMillis())) {
                return cached;
            }
        }
        String display = Build.DISPLAY;
        // On a miss the fresh value is stored under the same key, so later calls can be served
        // from the cache.
        if (CacheManager.isEnabled()) {
            int i1 = flowSeed + 73;
            flowIndex = i1 % 128;
            if (i1 % 2 != 0) {
                CacheManager.put(key, display);
                int i2 = 79 / 0;
            } else {
                CacheManager.put(key, display);
            }
            flowSeed = (flowIndex + 115) % 128;
        }
        return display;
    }

    /**
     * Returns the fixed text "Derived"; no device data is read, only the shared counters change.
     */
    public static String getDerivedLabel() {
        int i = flowIndex + 45;
        int i1 = i % 128;
        flowSeed = i1;
        if (i % 2 == 0) {
            throw null;
        }
        i1 += 59;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return "Derived";
    }

    public static String getLocale() {
        // Joins the default locale's language and country with a hyphen, e.g. language "pt" and
        // country "BR" give "pt-BR"; a locale with no country gives "pt-".
        String locale = new StringBuilder().append(Locale.getDefault().getLanguage()).append("-")
                .append(Locale.getDefault().getCountry()).toString();
        flowIndex = (flowSeed + 79) % 128;
        return locale;
    }

    /**
     * Returns the MediaDrm deviceUniqueId property as hex via ComponentUtils.bytesToHex, or null
     * when the scheme is not supported or the constructor throws UnsupportedSchemeException; other
     * runtime exceptions from MediaDrm propagate to the caller.
     */
    public static String getDrmDeviceId() {
        try {
            // Widevine DRM scheme
            UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
            // Checking support first avoids constructing MediaDrm for a scheme it would reject.
            if (MediaDrm.isCryptoSchemeSupported(uuid)) {
                return ComponentUtils.bytesToHex(new MediaDrm(uuid).getPropertyByteArray("deviceUniqueId"));
            }
        } catch (UnsupportedSchemeException e) {
            return null;
        }
        flowSeed = (flowIndex + 73) % 128;
        return null;
    }

    /**
     * Passes a fixed run of digits through ComponentUtils.normalizePhone and returns what that
     * helper gives; nothing device-specific is read here.
     */
    @SuppressLint("HardwareIds")
    public static String getDefaultIdentifier() {
        int i = flowIndex + 101;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            ComponentUtils.normalizePhone("0000000000000");
            throw null;
        }
        String identifier = ComponentUtils.normalizePhone("0000000000000");
        int i1 = flowIndex + 121;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return identifier;
    }

    /**
     * Returns Build.BRAND after advancing the shared counters.
     */
    public static String getBrand() {
        int i = flowSeed + 29;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            String brand = Build.BRAND;
            throw null;
        }
        String brand = Build.BRAND;
        flowSeed = (flowIndex + 47) % 128;
        return brand;
    }

    /**
     * Returns Build.MANUFACTURER straight from the build constants on each call, with no caching.
     */
    public static String getManufacturer() {
        int i = flowIndex + 115;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            String manufacturer = Build.MANUFACTURER;
            throw null;
        }
        return Build.MANUFACTURER;
    }

    /**
     * Reads the ANDROID_ID secure setting through the context's content resolver; the result can
     * be null, which getDeviceSerial treats like an empty value. The context must be non-null
     * because its resolver is fetched directly.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        flowIndex = (flowSeed + 103) % 128;
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        int i = flowSeed + 31;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return string;
    }

    /**
     * True only when the device has a default NFC adapter and that adapter is currently enabled;
     * dispatch selector 2, by contrast, asks only whether an adapter exists.
     */
    public static boolean hasNfc(Context context) {
        // getDefaultAdapter is called twice; the null check on the first result guards the
        // isEnabled call on the second.
        if (NfcAdapter.getDefaultAdapter(context) != null && NfcAdapter.getDefaultAdapter(context).isEnabled()) {
            int i = (flowIndex = (flowSeed + 59) % 128) + 53;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return true;
        }
        int i = flowSeed + 83;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Returns 0 or 1 from the parity of flowIndex + 5 and stores the reduced sum in flowSeed; e.g.
     * flowIndex 3 gives 8, so flowSeed becomes 8 and the result is 0, while flowIndex 4 gives 9
     * and the result 1.
     */
    public static int getFlagValue() {
        int i = flowIndex + 5;
        flowSeed = i % 128;
        return i % 2 == 0 ? 0 : 1;
    }

    /**
     * Resolves one identifier by trying, in order, the cache, the IMEI, ANDROID_ID,
     * getSerialNumber and a dispatch handler, returning the first non-empty value and caching it;
     * if all fail it logs and throws VCSRuntime with EX_CODE_NUM_23.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceSerial(Context context) {
        // The whole body sits in a Throwable catch that hands everything to rethrowUnchecked, so
        // VCSRuntime and any checked exception from the helpers leave this method unchanged and
        // unwrapped.
        try {
            int i = 73 - AndroidCharacter.getMirror('0');
            int[] is = {};
            Object[] os = new Object[1];
            getString3(i, is, os);
            String key = ((String) os[0]).intern();
            // A cached value approved by CacheManager.dispatch short-circuits the whole chain.
            if (CacheManager.isEnabled()) {
                Object[] args = new Object[1];
                String cached = CacheManager.get(key);
                args[0] = cached;
                if ((Boolean) CacheManager.dispatch(args, -2070058846, 2070058849,
                        (int) System.currentTimeMillis())) {
                    int i1 = flowIndex + 11;
                    flowSeed = i1 % 128;
                    if (i1 % 2 == 0) {
                        int i2 = 63 / 0;
                    }
                    return cached;
                }
            }
            String deviceId;
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                // The IMEI is read only below API 29 and only when the telephony service exists;
                // otherwise the chain moves straight to ANDROID_ID.
                if (Build.VERSION.SDK_INT >= 29 || telephonyManager == null) {
                    deviceId = null;
                } else {
                    flowSeed = (flowIndex + 79) % 128;
                    deviceId = telephonyManager.getImei();
                }
            } catch (SecurityException e) {
                deviceId = null;
            }
            // An empty IMEI counts as missing, just like null.
            if (deviceId == null || deviceId.length() == 0) {
                deviceId = getAndroidId(context);
                // An empty ANDROID_ID is turned into null so the next step sees a single missing
                // case.
                if (deviceId == null || deviceId.contentEquals("")) {
                    deviceId = null;
                }
            }
            if (deviceId != null) {
                int i1 = flowSeed + 87;
                flowIndex = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                if (deviceId.length() == 0) {
                    deviceId = getSerialNumber();
                }
            } else {
                // getSerialNumber returns "00000" when READ_PHONE_STATE is not granted, so the
                // dispatch fallback below runs only when that method returns null or an empty
                // string.
                deviceId = getSerialNumber();
            }
            if (deviceId == null || deviceId.length() == 0) {
                // Same key triple as dispatchSerial, so this call takes the same handler with the
                // context as its only argument.
                deviceId = (String) dispatch(new Object[]{context}, -2094242153, 2094242154,
                        (int) System.currentTimeMillis());
            }
            if (deviceId != null) {
                int i1 = flowSeed + 51;
                flowIndex = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                if (deviceId.length() != 0) {
                    // Only a non-empty value reaches the cache; with caching disabled the value is
                    // returned without being stored.
                    if (CacheManager.isEnabled()) {
                        CacheManager.put(key, deviceId);
                        flowSeed = (flowIndex + 113) % 128;
                    }
                    return deviceId;
                }
            }
            // Reached when every source came back null or empty.
            AppLogger.log(new Object[]{LOG_TAG, "Device Serial Number unavailable"},
                    -1096424882, 1096424883, (int) System.currentTimeMillis());
            throw new VCSRuntime(VCSExCodes.EX_CODE_NUM_23);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Always returns null; it only advances flowIndex.
     */
    public static String getPlaceholder() {
        flowIndex = (flowSeed + 15) % 128;
        return null;
    }

    /**
     * Formats the last known location as latitude and longitude joined by "/", with an explicit
     * "+" on positive values and the usual "-" on negative ones; returns null when getLastLocation
     * finds no location.
     */
    public static String getLocationString(Context context) {
        Location location;
        String s = null;
        try {
            location = getLastLocation(context);
            if (location != null) {
                DecimalFormat format = new DecimalFormat("");
                format.setPositivePrefix("+");
                s = new StringBuilder().append(format.format(location.getLatitude())).append("/")
                        .append(format.format(location.getLongitude())).toString();
            }
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, "getL: ", e);
            throw e;
        }
        if (location == null) {
            int i = flowIndex + 47;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int i1 = 46 / 0;
            }
            return null;
        }
        int i = flowSeed + 105;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Names the source of the last known location: null when there is none or it has no provider,
     * "GPS" for the gps provider, "OTHER" for providers other than network, and for the network
     * provider "WIFI", "CELLULAR" or "OTHER" depending on the active connection.
     */
    public static String getNetworkType(Context context) {
        int i = flowSeed + 35;
        flowIndex = i % 128;
        try {
            Location location = getLastLocation(context);
            if (i % 2 != 0) {
                int i2 = 0 / 0;
            }
            // No location covers missing permission, no usable provider and no cached fix, all
            // reported as null.
            if (location == null) {
                return null;
            }
            if (location.getProvider() == null) {
                return null;
            }
            if (location.getProvider().equals("gps")) {
                int i2 = flowIndex + 71;
                flowSeed = i2 % 128;
                if (i2 % 2 != 0) {
                    return "GPS";
                }
                throw null;
            }
            if (!location.getProvider().equals("network")) {
                return "OTHER";
            }
            // Only the network provider needs the connectivity check; a missing service or no
            // active network gives "OTHER".
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo;
            if (connectivityManager != null) {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } else {
                activeNetworkInfo = null;
            }
            if (activeNetworkInfo == null) {
                return "OTHER";
            }
            int i2 = flowSeed + 81;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE; on the
            // even-parity path a Wi-Fi network that is connected or connecting yields "WIFI".
            if ((i3 != 0 ? activeNetworkInfo.getType() == 0 : activeNetworkInfo.getType() == 1)
                    && activeNetworkInfo.isConnectedOrConnecting()) {
                return "WIFI";
            }
            // Any type other than mobile, such as Ethernet or Bluetooth, ends as "OTHER".
            if (activeNetworkInfo.getType() != 0) {
                return "OTHER";
            }
            flowSeed = (flowIndex + 65) % 128;
            // A mobile network that is neither connected nor connecting is also "OTHER"; only a
            // live mobile link reaches "CELLULAR".
            if (!activeNetworkInfo.isConnectedOrConnecting()) {
                return "OTHER";
            }
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, "getLS: ", e);
            throw e;
        }
        int i4 = (flowSeed = (flowIndex + 77) % 128) + 67;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return "CELLULAR";
    }

    /**
     * Handler behind dispatch selector 1: returns an ID string kept in a file on external storage,
     * creating and saving a fresh random one when the file yields none, or null when any step
     * fails.
     */
    private static Object reflectDeviceId(Object[] args) {
        try {
            // args[0] must be a Context; any other type fails the cast inside the outer catch and
            // is rethrown unchanged.
            Context context = (Context) args[0];
            flowIndex = (flowSeed + 121) % 128;
            String contextValue;
            // Looks up a class and a no-argument method by decoded names and invokes it on the
            // context; its String result becomes one path segment.
            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 23;
                int[] is = {};
                Object[] os1 = new Object[1];
                getReflectionString(i, is, os1);
                Class<?> c = Class.forName((String) os1[0]);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int i1 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15;
                int[] is1 = {};
                Object[] os2 = new Object[1];
                getReflectionString(i1, is1, os2);
                contextValue = (String) c.getMethod((String) os2[0], null).invoke(context, null);
            } catch (Throwable t) {
                try {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                } catch (Exception e) {
                    return null;
                }
            }
            String id;
            try {
                // The path is the external storage root, a decoded directory name and the
                // reflective value, each followed by "/".
                StringBuilder builder = new StringBuilder().append(Environment.getExternalStorageDirectory())
                        .append("/");
                int i = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int[] is = {-2077892373, 1469408871};
                Object[] os1 = new Object[1];
                getString3(i, is, os1);
                String directory = builder.append(((String) os1[0]).intern()).append("/").append(contextValue)
                        .append("/").toString();
                String path = new StringBuilder().append(directory).append("").toString();
                // Utils.readValue returns the stored ID or null; only null triggers generating
                // one.
                id = Utils.readValue(context, path);
                if (id == null) {
                    // A random UUID has its four dashes removed, turning the 36-character form
                    // into 32 hex digits, and is written back so later calls read the same ID.
                    id = UUID.randomUUID().toString().replace("-", "");
                    Utils.writeValue(context, path, id);
                }
            } catch (Exception e) {
                return null;
            }
            flowIndex = (flowSeed + 89) % 128;
            return id;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * True when a KeyguardManager exists and reports a secure lock such as a PIN, pattern or
     * password; false when the service is missing or no secure lock is set.
     */
    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        if (keyguardManager != null) {
            int i = flowIndex + 17;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                keyguardManager.isDeviceSecure();
                throw null;
            }
            if (keyguardManager.isDeviceSecure()) {
                return true;
            }
        }
        flowSeed = (flowIndex + 13) % 128;
        return false;
    }

    /**
     * Delegates to dispatch with the context as the only argument; the key triple picks the
     * handler.
     */
    public static String getFormFactor(Context context) {
        return (String) dispatch(new Object[]{context}, 1894142812, -1894142809, (int) System.currentTimeMillis());
    }

    /**
     * Handler for dispatch selector 5: returns Build.MODEL and ignores args.
     */
    private static Object getModel(Object[] args) {
        flowIndex = (flowSeed + 9) % 128;
        String model = Build.MODEL;
        int i = flowIndex + 49;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i1 = 49 / 0;
        }
        return model;
    }

    /**
     * When isManufacturerMatch is false, answers whether the package manager lists the
     * android.hardware.nfc.hce feature; when it is true, returns true without asking.
     */
    public static boolean hasHceFeature(Context context) {
        int i = flowIndex + 15;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            boolean manufacturerMatch = isManufacturerMatch();
            int i1 = 50 / 0;
            if (!manufacturerMatch) {
                return context.getPackageManager().hasSystemFeature("android.hardware.nfc.hce");
            }
        } else if (!isManufacturerMatch()) {
            return context.getPackageManager().hasSystemFeature("android.hardware.nfc.hce");
        }
        flowSeed = (flowIndex + 35) % 128;
        return true;
    }

    /**
     * Same key triple as the fallback in getDeviceSerial.
     */
    private static String dispatchSerial(Context context) {
        return (String) dispatch(new Object[]{context}, -2094242153, 2094242154, (int) System.currentTimeMillis());
    }

    /**
     * Delegates to dispatch with no arguments.
     */
    public static String getOsVersion() {
        return (String) dispatch(new Object[0], 1124172107, -1124172107, (int) System.currentTimeMillis());
    }

    /**
     * Uses the context from ContextProvider and needs READ_PHONE_STATE: with it, API 29 and later
     * return ANDROID_ID and earlier levels return Build.getSerial(); without it the fixed "00000"
     * is returned.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber() {
        flowSeed = (flowIndex + 91) % 128;
        int sdkInt = Build.VERSION.SDK_INT;
        flowIndex = (flowSeed + 45) % 128;
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission((Context) ContextProvider.dispatch(new Object[0], 1080716902,
                -1080716902, (int) System.currentTimeMillis()), "android.permission.READ_PHONE_STATE") == 0) {
            int seed = flowSeed;
            flowIndex = (seed + 27) % 128;
            if (sdkInt >= 29) {
                seed += 113;
                flowIndex = seed % 128;
                // From API 29 the hardware serial is not available to ordinary apps, so this
                // branch returns ANDROID_ID instead.
                return Settings.Secure.getString(((Context) ContextProvider.dispatch(new Object[0], 1080716902,
                        -1080716902, (int) System.currentTimeMillis())).getContentResolver(), "android_id");
            }
            String serial = Build.getSerial();
            flowSeed = (flowIndex + 95) % 128;
            return serial;
        }
        flowIndex = (flowSeed + 27) % 128;
        return "00000";
    }

    /**
     * True only when an active network exists and is fully connected; unlike getNetworkType,
     * connecting is not enough.
     */
    public static boolean isNetworkConnected(Context context) {
        flowSeed = (flowIndex + 43) % 128;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        int i = flowIndex + 59;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Delegates to dispatch with the context; the result is unboxed to boolean, so the selected
     * handler must return a Boolean.
     */
    public static boolean isNfcSupported(Context context) {
        return (Boolean) dispatch(new Object[]{context}, -1591690669, 1591690671, (int) System.currentTimeMillis());
    }

    /**
     * Queries the Google services framework provider for android_id and returns the number in the
     * second column as upper-case hex; e.g. "1234567890" parses to 1234567890, Long.toHexString
     * gives "499602d2", and the result is "499602D2".
     */
    public static String getGsfAndroidId(Context context) {
        Cursor cursor;
        String s;
        fallback: {
            try {
                Uri uri = Uri.parse("content://com.google.android.gsf.gservices");
                cursor = context.getContentResolver().query(uri, null, null, new String[]{"android_id"}, null);
                // Each failure path (no cursor, no rows, fewer than two columns, any exception)
                // ends in getFallbackId, so callers can get a hex string, an empty string or null.
                if (cursor == null) {
                    return getFallbackId();
                }
                // An empty cursor breaks out to the code after the block, which closes the cursor
                // before falling back.
                if (!cursor.moveToFirst()) {
                    break fallback;
                }
            } catch (Exception e) {
                return getFallbackId();
            }
            flowSeed = (flowIndex + 1) % 128;
            try {
                if (cursor.getColumnCount() < 2) {
                    break fallback;
                }
                // The value must parse as a decimal long; a non-numeric or null string throws and
                // goes to the fallback.
                String hex = Long.toHexString(Long.parseLong(cursor.getString(1)));
                cursor.close();
                s = hex.toUpperCase().trim();
            } catch (Exception e) {
                return getFallbackId();
            }
            int i = flowSeed + 67;
            flowIndex = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return s;
        }
        try {
            cursor.close();
            s = getFallbackId();
        } catch (Exception e) {
            return getFallbackId();
        }
        int i = flowSeed + 43;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Handler for dispatch selector 4: returns the os.arch system property, e.g. "aarch64" on a
     * 64-bit ARM device, or null if unset; args are ignored.
     */
    private static Object readOsArch(Object[] args) {
        flowIndex = (flowSeed + 35) % 128;
        String property = System.getProperty("os.arch");
        int i = flowSeed + 31;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 25 / 0;
        }
        return property;
    }

    // Selects the handler from the key pair
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // Mixes the three ints bitwise with weights 627 and 628 into a selector; each caller in
        // this class passes the current time as i2. Selector 1 runs reflectDeviceId, 2 the NFC
        // presence check, 3 resolveFormFactor, 4 readOsArch, 5 getModel, and any other value
        // builds the OS version string.
        int i3 = (~(i | i2) | ~(i1 | ~i2)) * 627
                + ((~(~i1 | i2) | i) * -627 + ((i1 | i2 | ~i) * -627 + (i1 * 628 + i * 628)));
        Object o;
        if (i3 != 1) {
            if (i3 != 2) {
                if (i3 != 3) {
                    if (i3 != 4) {
                        if (i3 != 5) {
                            // Version text is the release name, a space and the SDK level, e.g.
                            // release "R" at level N gives "R N".
                            o = new StringBuilder().append(Build.VERSION.RELEASE).append(" ")
                                    .append(Build.VERSION.SDK_INT).toString();
                            flowSeed = (flowIndex + 117) % 128;
                        } else {
                            o = getModel(args);
                        }
                    } else {
                        o = readOsArch(args);
                    }
                } else {
                    o = resolveFormFactor(args);
                }
            } else {
                // Selector 2: args[0] must be a Context; true when isManufacturerMatch holds,
                // otherwise true only if a default NFC adapter exists, enabled or not.
                Context context = (Context) args[0];
                flowSeed = (flowIndex + 71) % 128;
                if (!isManufacturerMatch()) {
                    if (NfcAdapter.getDefaultAdapter(context) != null) {
                        flowIndex = (flowSeed + 59) % 128;
                        o = Boolean.TRUE;
                    } else {
                        o = Boolean.FALSE;
                    }
                } else {
                    o = Boolean.TRUE;
                }
            }
        } else {
            o = reflectDeviceId(args);
        }
        return o;
    }

    /**
     * Handler for dispatch selector 3: classifies the device by screen diagonal in inches and by
     * whether it can place voice calls.
     */
    private static Object resolveFormFactor(Object[] args) {
        Context context = (Context) args[0];
        int i = flowIndex + 123;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            throw null;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        // Without the telephony or window service the result is "UNKNOWN".
        if (telephonyManager != null && windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // Pixels divided by dots per inch give physical inches; e.g. 2400 by 1080 pixels at
            // 400 dpi give 6.0 and 2.7 inches, and a diagonal of about 6.58.
            float height = metrics.heightPixels / metrics.ydpi;
            float width = metrics.widthPixels / metrics.xdpi;
            double sqrt = Math.sqrt(height * height + width * width);
            int isPhone;
            // A phone is voice capable, has at least one phone slot and has a phone type other
            // than 0, PHONE_TYPE_NONE.
            if (telephonyManager.isVoiceCapable() && telephonyManager.getPhoneCount() > 0) {
                int i2 = flowSeed + 111;
                flowIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    int phoneType = telephonyManager.getPhoneType();
                    int i3 = 1 / 0;
                    if (phoneType == 0) {
                        isPhone = 0;
                    } else {
                        flowSeed = (flowIndex + 105) % 128;
                        isPhone = 1;
                    }
                } else if (telephonyManager.getPhoneType() == 0) {
                    isPhone = 0;
                } else {
                    flowSeed = (flowIndex + 105) % 128;
                    isPhone = 1;
                }
            } else {
                isPhone = 0;
            }
            // isPhone is 0 or 1, so isPhone ^ 1 is 0 exactly for phones and this branch handles
            // them.
            if ((isPhone ^ 1) != 1) {
                int seed = flowSeed;
                int i2 = seed + 59;
                int i3 = i2 % 128;
                flowIndex = i3;
                if (i2 % 2 != 0) {
                    int i4 = 31 / 0;
                    if (sqrt >= 6.5) {
                        i3 += 47;
                        flowSeed = i3 % 128;
                        return "PHONE_TABLET";
                    }
                } else if (sqrt >= 6.5) {
                    i3 += 47;
                    flowSeed = i3 % 128;
                    return "PHONE_TABLET";
                }
                // Phones above 2.0 and below 6.5 inches are "PHONE", and those at 2.0 or less are
                // "WATCH".
                if (sqrt > 2.0) {
                    seed += 91;
                    flowIndex = seed % 128;
                    if (seed % 2 != 0) {
                        int i4 = 8 / 0;
                    }
                    return "PHONE";
                }
                if (sqrt <= 2.0) {
                    return "WATCH";
                }
            } else {
                // Non-phones: 10.6 inches or more returns the literal here, 6.5 up to 10.6 is
                // "TABLET", 2.0 or less is "WATCH", and anything in between falls through to
                // "UNKNOWN".
                if (sqrt >= 10.6) {
                    return "";
                }
                if (sqrt >= 6.5) {
                    return "TABLET";
                }
                if (sqrt <= 2.0) {
                    return "WATCH";
                }
            }
        }
        return "UNKNOWN";
    }

    /**
     * Returns the fixed "ANDROID".
     */
    public static String getOsName() {
        int i = flowSeed + 101;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return "ANDROID";
    }

    /**
     * Reads a system property through android.os.SystemProperties.get(String) by reflection;
     * because the method is static, the receiver passed to invoke is ignored.
     */
    public static String getSystemProperty(String name) {
        flowIndex = (flowSeed + 93) % 128;
        String result;
        try {
            Class c = Class.forName("android.os.SystemProperties");
            result = (String) c.getMethod("get", String.class).invoke(c, name);
        } catch (ReflectiveOperationException e) {
            return "";
        }
        flowSeed = (flowIndex + 123) % 128;
        return result;
    }

    /**
     * Private so the class is used only through its static members.
     */
    private DeviceInfo() {}

    /**
     * Delegates to dispatch with no arguments.
     */
    public static String getDeviceModel() {
        return (String) dispatch(new Object[0], -480287889, 480287894, (int) System.currentTimeMillis());
    }

    /**
     * Called from the static initializer; calling it again replaces the table getString3 uses for
     * all later decodes.
     */
    public static void initArrays() {
        stringKeys = new int[]{};
    }

    /**
     * Fallback for getGsfAndroidId: above API 34 it logs and returns "", at 34 and below it
     * returns null, so the caller's result depends on platform level.
     */
    private static String getFallbackId() {
        flowSeed = (flowIndex + 75) % 128;
        if (Build.VERSION.SDK_INT > 34) {
            int i = flowSeed + 39;
            flowIndex = i % 128;
            if (i % 2 != 0) {
                AppLogger.log(LOG_TAG, "");
                int i1 = 1 / 0;
            } else {
                AppLogger.log(LOG_TAG, "");
            }
            return "";
        }
        int i = flowSeed + 41;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    public static String getIpAddress() {
        int i = flowIndex + 35;
        flowSeed = i % 128;
        int i1 = i % 2;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (i1 == 0) {
                int i2 = 62 / 0;
            }
            // Interfaces and their addresses are walked in the order the platform lists them, so
            // the first match wins.
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    int i2 = flowSeed + 5;
                    flowIndex = i2 % 128;
                    if (i2 % 2 == 0) {
                        // IPv6 addresses are passed over and the search continues.
                        if (address instanceof Inet4Address) {
                            return address.getHostAddress();
                        }
                        continue;
                    }
                    boolean isIpv4 = address instanceof Inet4Address;
                    throw null;
                }
            }
            return null;
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, "Socket exception in GetIP Address of Utilities", e);
            return null;
        }
    }

    /**
     * Called from the static initializer; replaces the table getReflectionString reads.
     */
    public static void initReflectionKeys() {
        reflectionKeys = new int[]{};
    }

    /**
     * On API 29 and later, true when the upper-cased Build.MANUFACTURER contains the literal
     * below; below API 29 the result is always false.
     */
    private static boolean isManufacturerMatch() {
        if (Build.VERSION.SDK_INT >= 29) {
            int i = flowIndex + 1;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                Build.MANUFACTURER.toUpperCase().contains("");
                throw null;
            }
            if (Build.MANUFACTURER.toUpperCase().contains("")) {
                return true;
            }
        }
        flowIndex = (flowSeed + 13) % 128;
        return false;
    }

    // Decodes an encrypted string from data with a 16-round Feistel cipher over stringKeys
    private static void getString3(int length, int[] data, Object[] out) {
        // Decodes data two ints at a time into four chars and returns the first length chars in
        // out[0]; length must not exceed data.length * 2, and each block reads data[index + 1], so
        // data is consumed in pairs.
        try {
            // CipherState carries the two 32-bit halves and the block index; the reflected helpers
            // receive this same object and update it.
            CipherState job = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = stringKeys;
            Throwable error;
            decode: {
                // The first pass converts every stringKeys entry through a reflected int-to-int
                // method; its result only fixes the length of roundKeys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] converted = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methods;
                            // The reflected Method is looked up once and cached in
                            // ReflectionCache.methods under a fixed id, so the class load and the
                            // name decode happen only on the first call.
                            Object method = cache.get(1323357826);
                            if (method == null) {
                                Class handlerClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 33,
                                        1547 - Color.blue(0), (char) (17875 - TextUtils.indexOf("", '0', 0, 0)));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(b, (byte) (b | 0x34), b, name);
                                method = handlerClass.getMethod((String) name[0], int.class);
                                cache.put(1323357826, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        converted[k] = intValue;
                    }
                    keys = converted;
                }
                int keyLength = keys.length;
                int[] roundKeys = new int[keyLength];
                // The second pass converts the table again, and these values are the ones copied
                // into roundKeys.
                int[] sourceKeys = stringKeys;
                if (sourceKeys != null) {
                    int keyCount = sourceKeys.length;
                    int[] converted = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = sourceKeys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1323357826);
                            if (method == null) {
                                Class handlerClass = (Class) ReflectionCache.loadClass(33 - KeyEvent.keyCodeFromString(""),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 1547,
                                        (char) (17876 - (ViewConfiguration.getFadingEdgeLength() >> 16)));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(b, (byte) (b | 0x34), b, name);
                                method = handlerClass.getMethod((String) name[0], int.class);
                                cache.put(1323357826, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        converted[k] = intValue;
                    }
                    sourceKeys = converted;
                }
                // The copy lets permuteKeys reorder roundKeys for each block without touching
                // stringKeys.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
                job.index = 0;
                rounds: while (true) {
                    int index = job.index;
                    // The loop ends once job.index reaches data.length; nothing else in the loop
                    // body writes job.index, so the reflected calls that receive job must move it
                    // forward.
                    if (index >= data.length) {
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    decodeSeed = (decodeIndex + 125) % 128;
                    int word = data[index];
                    char high1 = block[0] = (char) (word >> 16);
                    char low1 = block[1] = (char) word;
                    char high2 = block[2] = (char) (data[index + 1] >> 16);
                    index++;
                    char low2 = block[3] = (char) data[index];
                    // Each 32-bit half is rebuilt from a high and a low char, e.g. chars 0x0001
                    // and 0x0002 give 0x00010002.
                    job.left = (high1 << 16) + low1;
                    job.right = (high2 << 16) + low2;
                    GenerateQRCodeJob.permuteKeys(roundKeys);
                    decodeSeed = (decodeIndex + 39) % 128;
                    // Sixteen rounds: XOR the left half with the round key, mix it through
                    // roundFunction, let the reflected step produce the new right half from job
                    // and the mixed value, and move the old right half to the left.
                    for (int round = 0; round < 16; round++) {
                        int mixed = GenerateQRCodeJob.roundFunction(job.left ^= roundKeys[round]);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = job;
                            args[2] = job;
                            args[1] = mixed;
                            args[0] = job;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-211558366);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i3 = 35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int i4 = 2170 - (android.os.Process.myPid() >> 22);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class handlerClass = (Class) ReflectionCache.loadClass(i3, i4,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(b, (byte) (b | 0x37), b, name);
                                method = handlerClass.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                cache.put(-211558366, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break rounds;
                        }
                        job.left = job.right;
                        job.right = intValue;
                    }
                    int left = job.left;
                    int right = job.right;
                    // The final step XORs with round keys 16 and 17 and swaps the halves, which is
                    // why the table needs at least 18 entries.
                    int newRight = left ^ roundKeys[16];
                    job.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    job.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    GenerateQRCodeJob.permuteKeys(roundKeys);
                    int position = job.index;
                    // Writes land at job.index * 2 through job.index * 2 + 3, so job.index must
                    // not exceed data.length - 2 for them to fit in chars.
                    chars[position * 2] = block[0];
                    chars[position * 2 + 1] = block[1];
                    chars[position * 2 + 2] = block[2];
                    chars[position * 2 + 3] = block[3];
                    // The per-block reflected step receives job twice; its return value is
                    // ignored.
                    try {
                        Object[] args = new Object[2];
                        args[1] = job;
                        args[0] = job;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1271495396);
                        if (method == null) {
                            int i5 = Color.green(0) + 40;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class handlerClass = (Class) ReflectionCache.loadClass(i5,
                                    2670 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = handlerClass.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1271495396, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    decodeIndex = (decodeSeed + 93) % 128;
                }
            }
            // Reflective calls wrap the real failure in InvocationTargetException, so its cause is
            // rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // rethrowUnchecked lets checked exceptions leave without being declared or wrapped.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Builds a short name from a start value and the byte table: 1 - 2*b bytes are produced, the
     * first equal to b1 + 67 and each later one adding the next cipherBytes entry, starting at
     * index 3 - 2*i. Every caller here passes b = 0, so one byte results and cipherBytes is never
     * read.
     */
    private static void decodeBytes(byte b, byte b1, int i, Object[] out) {
        int current = b1 + 67;
        int position = 2 - i * 2;
        int doubled = b * 2;
        byte[] source = cipherBytes;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        // Without a byte table the start value switches to position + last.
        if (source == null) {
            current = position + last;
        }
        while (true) {
            position++;
            index++;
            bytes[index] = (byte) current;
            if (index == last) {
                // new String(bytes, 0) maps each byte to a char with high byte 0, so byte values
                // become chars 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            current += source[position];
        }
    }

    // Decodes an encrypted class or method name with a 16-round Feistel cipher over reflectionKeys
    private static void getReflectionString(int length, int[] data, Object[] out) {
        // Same block decoder as getString3, driven by reflectionKeys, with the same length,
        // pairing and 18-key requirements; its results feed Class.forName and getMethod in
        // reflectDeviceId.
        try {
            CipherState job = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = reflectionKeys;
            // One boxed id is reused as the cache key for the key-conversion method in both
            // passes.
            Integer conversionKey = 1323357826;
            Throwable error;
            decode: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] converted = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(conversionKey);
                            if (method == null) {
                                Class handlerClass = (Class) ReflectionCache.loadClass(Color.blue(0) + 33,
                                        1546 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 17876));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(b, (byte) (b | 0x34), b, name);
                                method = handlerClass.getMethod((String) name[0], int.class);
                                cache.put(conversionKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        converted[k] = intValue;
                    }
                    keys = converted;
                }
                int keyLength = keys.length;
                int[] roundKeys = new int[keyLength];
                int[] sourceKeys = reflectionKeys;
                if (sourceKeys != null) {
                    int keyCount = sourceKeys.length;
                    int[] converted = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = sourceKeys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(conversionKey);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class handlerClass = (Class) ReflectionCache.loadClass(33
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        View.MeasureSpec.getSize(0) + 1547,
                                        (char) (17876 - Drawable.resolveOpacity(0, 0)));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(b, (byte) (b | 0x34), b, name);
                                method = handlerClass.getMethod((String) name[0], int.class);
                                cache.put(conversionKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        converted[k] = intValue;
                    }
                    sourceKeys = converted;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
                job.index = 0;
                rounds: while (true) {
                    int index = job.index;
                    // Unlike getString3, the finish check is the loop guard; after each block the
                    // loop continues, and only a failure breaks out.
                    if (index < data.length) {
                        int word = data[index];
                        char high1 = block[0] = (char) (word >> 16);
                        char low1 = block[1] = (char) word;
                        char high2 = block[2] = (char) (data[index + 1] >> 16);
                        index++;
                        char low2 = block[3] = (char) data[index];
                        job.left = (high1 << 16) + low1;
                        job.right = (high2 << 16) + low2;
                        GenerateQRCodeJob.permuteKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            int mixed = GenerateQRCodeJob.roundFunction(job.left ^= roundKeys[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = job;
                                args[2] = job;
                                args[1] = mixed;
                                args[0] = job;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-211558366);
                                if (method == null) {
                                    Class handlerClass = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 34,
                                            2170 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (android.os.Process.myPid() >> 22));
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, (byte) (b | 0x37), b, name);
                                    method = handlerClass.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    cache.put(-211558366, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break rounds;
                            }
                            job.left = job.right;
                            job.right = intValue;
                        }
                        int left = job.left;
                        int right = job.right;
                        int newRight = left ^ roundKeys[16];
                        job.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        job.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        GenerateQRCodeJob.permuteKeys(roundKeys);
                        int position = job.index;
                        chars[position * 2] = block[0];
                        chars[position * 2 + 1] = block[1];
                        chars[position * 2 + 2] = block[2];
                        chars[position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = job;
                            args[0] = job;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1271495396);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class handlerClass = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 40,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 2668, (char) (-1 - TextUtils.indexOf("", '0')));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) b1, name);
                                method = handlerClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1271495396, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Continue skips the string build below, which runs only once every
                            // block is done.
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Reached when job.index has reached data.length.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Runs first in the static initializer; it sets the byte table decodeBytes reads and the
     * offset stored beside it.
     */
    public static void initCipherBytes() {
        cipherBytes = new byte[]{};
        cipherOffset = 146;
    }

    /**
     * Returns the last cached fix from the best provider, or null when neither location permission
     * is granted, the service is missing, or no provider name comes back.
     */
    private static Location getLastLocation(Context context) {
        flowIndex = (flowSeed + 59) % 128;
        try {
            // Either fine or coarse permission is enough; only when both are missing does the
            // method return null.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                    && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                    != 0) {
                return null;
            }
            LocationManager locationManager = (LocationManager) context.getSystemService("location");
            String provider;
            if (locationManager == null) {
                provider = null;
            } else {
                // An empty Criteria with enabledOnly false can name a provider that is currently
                // off, and getLastKnownLocation may then still return null.
                provider = locationManager.getBestProvider(new Criteria(), false);
                flowIndex = (flowSeed + 69) % 128;
            }
            if (provider == null) {
                return null;
            }
            if (provider.isEmpty()) {
                return null;
            }
            flowIndex = (flowSeed + 49) % 128;
            return locationManager.getLastKnownLocation(provider);
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, "getLO: ", e);
            throw e;
        }
    }

    /**
     * Joins Build.BRAND and Build.BOARD with a space, e.g. brand "b" and board "d" give "b d".
     */
    public static String getBrandBoard() {
        String brandBoard = new StringBuilder().append(Build.BRAND).append(" ").append(Build.BOARD).toString();
        int i = flowIndex + 113;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return brandBoard;
    }

    /**
     * Delegates to dispatch with no arguments.
     */
    public static String getOsArch() {
        return (String) dispatch(new Object[0], -846078946, 846078950, (int) System.currentTimeMillis());
    }

    /**
     * Throws its argument unchanged. The cast to T is erased, so checked exceptions escape without
     * a throws clause. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(t), so every path visibly ends there, though the method itself never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
