/*
 * Builds a device fingerprint as a JSON string by filling the model objects held in this class's
 * fields, in a fixed order: device and identity data, app and locale details, location, sensors,
 * network, tamper-tool checks, SIM and debug state, then optional IP-based geolocation. Helper
 * objects assigned to the public fields supply most of the readings, and the caller supplies four
 * sensor values, two labels and a time unit. Once every model is filled, the device, general and
 * network models are hashed into chained anonymity values plus a combined hash. The models are
 * then attached to the result, which is serialized. The models are fields, not locals, so one
 * instance keeps and overwrites their values across calls.
 */
package com.ixvito.fingerprintdevice.Handler;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.ixvito.ReservedMarkerTwo;
import com.ixvito.SensorReadingFormatter;
import com.ixvito.DeveloperOptionsChecker;
import com.ixvito.EmulatorDetector;
import com.ixvito.SimUtils;
import com.ixvito.fingerprintdevice.Models.AntiDebugging;
import com.ixvito.fingerprintdevice.Models.Device;
import com.ixvito.fingerprintdevice.Models.General;
import com.ixvito.fingerprintdevice.Models.Geolocation;
import com.ixvito.fingerprintdevice.Models.GeolocationIP;
import com.ixvito.fingerprintdevice.Models.Identifiers;
import com.ixvito.fingerprintdevice.Models.Network;
import com.ixvito.fingerprintdevice.Models.Result;
import com.ixvito.fingerprintdevice.Models.ReverseEngineering;
import com.ixvito.fingerprintdevice.Models.SIM;
import com.ixvito.fingerprintdevice.Models.Sensors;
import com.ixvito.FeatureDetector;
import com.ixvito.DeviceFingerprint;
import com.ixvito.DeviceFingerprint2;
import com.ixvito.FingerprintHolder;
import com.ixvito.DeviceInfoCollector;
import com.ixvito.LocationHelper;
import com.ixvito.GeolocationLoader;
import com.ixvito.NetworkIdentifiers;
import com.ixvito.CountryInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.asn1.cryptopro.a_2;

/**
 * Nothing here creates the collaborators or models; the caller must assign them before
 * createFingerprint runs. Most of them are dereferenced outside any try block, so an unset field
 * ends the call with a NullPointerException.
 */
public class FingerprintCreate {
    public ReservedMarkerTwo sysInfo;
    public DeviceInfoCollector deviceUtils;
    public LocationHelper locationHelper;
    public NetworkIdentifiers networkUtils;
    public FeatureDetector hardwareChecks;
    public FingerprintHolder idProvider;
    public DeviceFingerprint idBuilder;
    public SensorReadingFormatter sensorConverter;
    public DeveloperOptionsChecker debugDetector;
    public EmulatorDetector appInfo;
    public SimUtils simUtils;
    public GeolocationLoader timingData;
    public GeolocationIP geolocationIp;
    /**
     * The models from here down are mutated in place on each call and then handed to the result,
     * so they hold the values of the last run.
     */
    public Device device;
    public Identifiers identifiers;
    public Geolocation geolocation;
    public Result result;
    public General general;
    public Network network;
    public Sensors sensors;
    public ReverseEngineering reverseEngineering;
    public SIM sim;
    public AntiDebugging antiDebugging;

    /**
     * Maps null and the literal text "null" in any letter case to "", so "NULL" becomes "" while
     * "nullable" is kept. The literal matters because some paths below, such as the serial-number
     * lookup, store the text "null" on purpose.
     */
    public static String nullToEmpty(String value) {
        if (value == null || "null".equalsIgnoreCase(value))
            return "";
        return value;
    }

    /**
     * Creates the device fingerprint information.
     */
    public final String createFingerprint(String screenAttack, float sensorValue1, float sensorValue2, float sensorValue3, float sensorValue4, Context context, String environment, TimeUnit timeUnit) {

        // The helper's fields are written directly throughout the method and read back later
        // through its getters.
        LocationHelper locationHelper = this.locationHelper;
        // Calling getClass throws NullPointerException if the field is unset, before any location
        // work starts; the same pattern is used for the other helpers below.
        locationHelper.getClass();

        locationHelper.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // This records whether the network provider is enabled; the fallback branch below only
        // registers for updates when it is.
        locationHelper.locationActive = locationHelper.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        Criteria criteria = new Criteria();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Passing false lets getBestProvider return a provider even if that provider is currently
        // disabled.
        String bestProvider = locationManager.getBestProvider(criteria, false);

        // Either fine or coarse location permission is enough to try a location read; with
        // neither, the helper's location fields are left as they were.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            Location location = locationManager.getLastKnownLocation(bestProvider);
            if (location != null) {

                Geocoder geoCoder = new Geocoder(context.getApplicationContext());
                // Any geocoder failure, including an empty address list making get(0) throw, lands
                // in the catch and blanks both text fields.
                try {
                    // One result is requested, and only its coordinates are used, not its address
                    // lines.
                    List<Address> addresses = geoCoder.getFromLocation(location.getLatitude(),
                            location.getLongitude(),
                            1);

                    locationHelper.latitude = addresses.get(0).getLatitude();
                    locationHelper.longitude = addresses.get(0).getLongitude();

                    // The street and postalCode fields carry the latitude and longitude as text,
                    // for example 48.85 becomes "48.85".
                    locationHelper.street = String.valueOf(locationHelper.latitude);
                    locationHelper.postalCode = String.valueOf(locationHelper.longitude);
                } catch (Exception e) {
                    locationHelper.street = "";
                    locationHelper.postalCode = "";
                }

            } else {
                try {
                    if (locationHelper.locationActive) {
                        // Registers locationHelper as the listener, with at least 60000 ms and 10
                        // m between updates, so it can receive fixes after this method returns.
                        // The immediate read below still relies on the last cached network fix.
                        locationHelper.locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                60000,
                                10, locationHelper);
                        Location loc = null;
                        if (locationHelper.locationManager != null) {
                            loc = locationHelper.locationManager
                                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                            if (loc != null) {
                                locationHelper.latitude = loc.getLatitude();
                                locationHelper.longitude = loc.getLongitude();
                            }
                        }
                        // If no cached fix exists, latitude and longitude keep whatever they held
                        // before, and that value is what gets written as text.
                        locationHelper.street = String.valueOf(locationHelper.latitude);
                        locationHelper.postalCode = String.valueOf(locationHelper.longitude);

                    }
                } catch (Exception e) {
                    locationHelper.street = "";
                    locationHelper.postalCode = "";
                }
            }
        }

        DeviceInfoCollector deviceInfoCollector = this.deviceUtils;
        deviceInfoCollector.getClass();
        this.device.setDeviceOs(FingerprintCreate.nullToEmpty("Android"));

        String osInfo = "";
        try {
            // Each Build field read is wrapped the same way, and nullToEmpty turns a missing value
            // into "".
            osInfo = Build.VERSION.RELEASE;
        } catch (Exception e) {
        }
        this.device.setOperativeSystem(FingerprintCreate.nullToEmpty(osInfo));

        String brandInfo = "";
        try {
            brandInfo = Build.BRAND;
        } catch (Exception e) {
        }
        this.device.setDeviceBrand(FingerprintCreate.nullToEmpty(brandInfo));

        String modelInfo = "";
        try {
            modelInfo = Build.MODEL;
        } catch (Exception e) {
        }
        this.device.setDeviceModel(FingerprintCreate.nullToEmpty(modelInfo));

        FingerprintHolder fingerprintHolder = this.idProvider;
        fingerprintHolder.getClass();
        DeviceFingerprint2 deviceFingerprint2 = fingerprintHolder.fingerprint;
        try {
            // An absent stored id (null or the text "null") triggers creation of a new one. A
            // random UUID string is 36 characters with 4 hyphens, so removing the hyphens leaves
            // exactly 32 hex characters, and substring(0, 32) keeps all of them.
            String deviceFingerprint = deviceFingerprint2.getFingerprint(context);
            if (deviceFingerprint == null) {
                String geoId = UUID.randomUUID().toString().replace("-", "");
                deviceFingerprint2.saveGeoId(context, geoId.substring(0, 32));
                // The id is read back after saving, so the label always reflects what storage now
                // returns rather than the generated string.
                fingerprintHolder.label = deviceFingerprint2.getFingerprint(context);
            } else if (deviceFingerprint.equals("null")) {
                String geoId = UUID.randomUUID().toString().replace("-", "");
                deviceFingerprint2.saveGeoId(context, geoId.substring(0, 32));
                fingerprintHolder.label = deviceFingerprint2.getFingerprint(context);
            } else {
                fingerprintHolder.label = deviceFingerprint2.getFingerprint(context);
            }
        } catch (Exception e) {
            // On failure the label keeps its previous value, which may still be null and then
            // becomes "" below.
            e.printStackTrace();
        }
        this.device.setDeviceId(FingerprintCreate.nullToEmpty(fingerprintHolder.label));

        String hostNameVal = "";
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // When the model already starts with the manufacturer, only the model is used. For
            // manufacturer "Acme" and model "Acme X1" the result is the capitalized "Acme X1"; for
            // model "X1" it is "Acme X1" built from both parts.
            if (model.startsWith(manufacturer)) {
                hostNameVal = DeviceInfoCollector.capitalize(model);
            } else {
                hostNameVal = DeviceInfoCollector.capitalize(manufacturer) + " " + model;
            }
        } catch (Exception ignored) {
        }
        this.device.setHostName(FingerprintCreate.nullToEmpty(hostNameVal));

        String imeiVal = "";
        try {
            // From API 29 on, the IMEI field is filled with ANDROID_ID instead. Below API 29,
            // getDeviceId is read only when READ_PHONE_STATE is granted, and the value is
            // otherwise left as "". Only NullPointerException is caught here.
            if (Build.VERSION.SDK_INT >= 29) {
                imeiVal = Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } else {

                TelephonyManager telephonyManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);

                if (ContextCompat.checkSelfPermission(context.getApplicationContext(),
                        Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                    imeiVal = telephonyManager.getDeviceId();

                    if (imeiVal == null) {
                        imeiVal = "";
                    }
                }
            }
        } catch (NullPointerException ignored) {
        }
        this.device.setImei(FingerprintCreate.nullToEmpty(imeiVal));

        String imsiVal = "";
        try {
            // The IMSI is only read below API 29 with READ_PHONE_STATE granted. On newer versions
            // it stays "".
            if (Build.VERSION.SDK_INT < 29) {
                TelephonyManager telephonyManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (ContextCompat.checkSelfPermission(context.getApplicationContext(),
                        Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                    imsiVal = telephonyManager.getSubscriberId();

                    if (imsiVal == null) {
                        imsiVal = "";
                    }
                }
            }
        } catch (NullPointerException ignored) {
        }
        this.device.setImsi(FingerprintCreate.nullToEmpty(imsiVal));

        String kernelVal = "";
        try {
            // On Android the os.version property holds the Linux kernel version string.
            kernelVal = System.getProperty("os.version");
        } catch (Exception ignored) {
        }
        this.device.setKernel(FingerprintCreate.nullToEmpty(kernelVal));

        String androidIdVal = "";
        try {
            androidIdVal = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        this.device.setAndroidId(FingerprintCreate.nullToEmpty(androidIdVal));

        // Root check: test-keys build, known su binaries, or "which su" finding one
        boolean isRooted = false;
        // The checks run cheapest first: build tags, then file probes, and only then a spawned
        // process. Each later check runs only while nothing has been found.
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            isRooted = true;
        } else {
            String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                    "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
                    "/data/local/su", "/su/bin/su"};
            for (String path : suPaths) {
                if (new File(path).exists()) {
                    isRooted = true;
                    break;
                }
            }
            if (!isRooted) {
                Process process = null;
                try {
                    // Any line of output from which counts as a su binary on the path. Failure to
                    // start the process counts as not rooted, and the process is destroyed in
                    // every case.
                    process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                    BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    isRooted = in.readLine() != null;
                } catch (Throwable t) {
                    isRooted = false;
                } finally {
                    if (process != null) {
                        process.destroy();
                    }
                }
            }
        }
        // The boolean is reported as "1" or "0" by comparing its string form; the same conversion
        // is used for the other flags below.
        String rootDeviceVal = String.valueOf(isRooted);
        if (rootDeviceVal.equals("true")) {
            this.device.setIsDeviceRoot("1");
        } else {
            this.device.setIsDeviceRoot("0");
        }

        // Emulator check based on typical emulator build properties
        String buildFingerprint = Build.FINGERPRINT;
        String buildModel = Build.MODEL;
        // Any single match marks an emulator. The brand and device prefixes must both start with
        // "generic" to count, while each model substring counts on its own.
        boolean isEmulator = buildFingerprint.startsWith("generic")
                || buildModel.contains("sdk")
                || buildModel.contains("Sdk")
                || buildFingerprint.startsWith("unknown")
                || buildModel.contains("google_sdk")
                || buildModel.contains("Emulator")
                || buildModel.contains("sdk_gphone_x86")
                || buildModel.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
        String emulatorVal = String.valueOf(isEmulator);

        if (emulatorVal.equals("true")) {
            this.device.setIsEmulator("1");
        } else {
            this.device.setIsEmulator("0");
        }

        // Serial number: first non-empty system property, then Build.SERIAL
        String serialNumberVal = "";
        try {
            String serialnumber = null;
            Class<?> c = Class.forName("android.os.SystemProperties");
            // SystemProperties is reached by reflection because it is not public API. Its get
            // method returns "" for an unset key, which is what the chained equals("") checks rely
            // on.
            Method get = c.getMethod("get", String.class);

            // Keys are tried in order until one is non-empty, with Build.SERIAL as the last
            // resort. If the value equals Build.UNKNOWN it is replaced by "null", which
            // nullToEmpty then turns into "". Any reflection failure leaves "".
            serialnumber = (String) get.invoke(c, "gsm.sn1");
            if (serialnumber.equals(""))
                serialnumber = (String) get.invoke(c, "ril.serialnumber");
            if (serialnumber.equals(""))
                serialnumber = (String) get.invoke(c, "ro.serialno");
            if (serialnumber.equals(""))
                serialnumber = (String) get.invoke(c, "sys.serialnumber");
            if (serialnumber.equals(""))
                serialnumber = Build.SERIAL;
            if (serialnumber.equals(Build.UNKNOWN))
                serialnumber = "null";
            serialNumberVal = serialnumber;
        } catch (Exception e) {
        }
        this.device.setSerialNumber(FingerprintCreate.nullToEmpty(serialNumberVal));

        String sysAppNamesVal = "";
        ReservedMarkerTwo sysInfo = this.sysInfo;
        // This call only checks that the field is set; the app-name lookup below does not use the
        // object.
        sysInfo.getClass();
        try {
            ApplicationInfo app = context.getApplicationInfo();
            int stringId = app.labelRes;
            // The app name comes from the label resource, or from the literal label when there is
            // no resource. Only NullPointerException is caught here.
            sysAppNamesVal = stringId == 0 ? app.nonLocalizedLabel.toString() : context.getString(stringId);
        } catch (NullPointerException e) {
        }
        // The general fields are stored without nullToEmpty, so a null label or version name
        // passes through unchanged.
        this.general.setAppName(sysAppNamesVal);

        String appPackageVal = "";
        try {
            appPackageVal = context.getPackageName();
        } catch (Exception ignored) {
        }
        this.general.setPackageName(appPackageVal);

        String appVersionVal = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The flags value 0 requests only basic package info, which is enough for versionName.
            appVersionVal = pInfo.versionName;
        } catch (Exception ignored) {
        }
        this.general.setAppVersion(appVersionVal);

        String certificateIdVal = "";
        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;

            if (signatures.length > 0) { // at least 1 signature
                byte cert[] = signatures[0].toByteArray();

                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                byte[] publicKey = md.digest(signatures[0].toByteArray());
                // Flag 0 is Base64.DEFAULT, which appends a newline. The 20 digest bytes encode to
                // 28 characters, and trim removes the trailing newline.
                String id = Base64.encodeToString(publicKey, 0);
                certificateIdVal = id.trim();
            }
        } catch (Exception e) {
        }
        this.general.setCertificateId(certificateIdVal);

        String geoactivatedVal = "";
        boolean state = false;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // This checks the GPS provider, unlike the network-provider check at the start, and a
            // failure leaves state false, reported as "0".
            state = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        try {
            if (String.valueOf(state).equals("true")) {
                geoactivatedVal = "1";
            } else {
                geoactivatedVal = "0";
            }
        } catch (Exception e) {
            geoactivatedVal = "0";
        }
        this.general.setGeolocation(geoactivatedVal);

        String languageVal = "";
        try {
            Locale locale;
            locale = Locale.getDefault();
            // The language name is localized to the default locale, for example "English" on an
            // English device.
            languageVal = locale.getDisplayLanguage();
        } catch (Exception ignored) {
        }
        this.general.setLanguage(languageVal);

        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            // The raw ro.serialno value is cached on the shared collector, and on failure the text
            // "false" is stored instead of an empty string.
            deviceInfoCollector.cachedValue = (String) systemProperties.getMethod("get", String.class)
                    .invoke(systemProperties, "ro.serialno");
        } catch (Exception e) {
            deviceInfoCollector.cachedValue = "false";
        }
        this.general.setHardwareSerial(deviceInfoCollector.cachedValue);

        String screenResolutionVal = "";

        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // The format is width, then height, for example "1080px * 2340px", taken from the
            // default display of this context.
            screenResolutionVal = String.valueOf(display.getWidth()) + "px * " + String.valueOf(display.getHeight()) + "px";
        } catch (Exception ignored) {
        }
        this.general.setScreenResolution(screenResolutionVal);

        this.general.setVoiceMailerNumber(DeviceInfoCollector.getVoiceMailNumber(context));

        this.general.setPhoneNumber(DeviceInfoCollector.getPhoneNumber(context));

        // The caller's screenAttack argument is stored as the app action, while the environment
        // argument is stored further down as the screen-attack flag.
        this.general.setAppAction(screenAttack);

        this.general.setProcessorCount(DeviceInfoCollector.getProcessorCount());

        this.general.clearTypeAuthentication();

        String timeZoneName = "";
        try {
            TimeZone currentTz = TimeZone.getDefault();
            // Passing false selects the standard-time short name even when daylight saving is
            // active.
            timeZoneName = currentTz.getDisplayName(false, TimeZone.SHORT);
        } catch (Exception ignored) {
        }
        this.general.setTimezoneName(timeZoneName);
        this.general.setTimezoneID(DeviceInfoCollector.getTimeZoneId());

        this.general.setFingerprintVersion(DeviceInfoCollector.getLibraryVersion());

        this.general.setLanguageCountry(DeviceInfoCollector.getDisplayCountry2());

        // reverseGeocode runs before the getters are read. The street and postal-code values then
        // fill the latitude and longitude fields, matching how the text was stored above.
        locationHelper.reverseGeocode(context);
        String street = locationHelper.getStreet();

        this.geolocation.setLatitude(FingerprintCreate.nullToEmpty(street));
        this.geolocation.setLongitude(FingerprintCreate.nullToEmpty(locationHelper.getPostalCode()));
        this.geolocation.setCountry(FingerprintCreate.nullToEmpty(locationHelper.getCountry()));
        this.geolocation.setCity(FingerprintCreate.nullToEmpty(locationHelper.getLocality()));

        // Zip and postal code are cleared even though a postal-code value was just read from the
        // helper.
        this.geolocation.clearZipCode();
        this.geolocation.clearPostalCode();

        this.geolocation.setRegion(FingerprintCreate.nullToEmpty(locationHelper.getAdminArea()));

        String networkOper = "";
        try {
            TelephonyManager telephonyManager
                    = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            // The network operator name is reported as the ISP here, and the same lookup is
            // repeated later for the carrier name.
            networkOper = telephonyManager.getNetworkOperatorName();
        } catch (Exception ignored) {
        }

        this.geolocation.setIsp(FingerprintCreate.nullToEmpty(networkOper));

        // Fall back to locale country data when geocoding gave no country or city
        if (this.geolocation.getCountry() == null || this.geolocation.getCountry().isEmpty() ||
                this.geolocation.getCity() == null || this.geolocation.getCity().isEmpty()) {
            // Only the empty field is filled. A missing city receives the locale's country name,
            // so for example an empty city with country "FR" would get the country's name rather
            // than a city.
            CountryInfo countryInfo = new CountryInfo(context);
            if (this.geolocation.getCountry() == null || this.geolocation.getCountry().isEmpty()) {
                this.geolocation.setCountry(countryInfo.countryCode);
            }
            if (this.geolocation.getCity() == null || this.geolocation.getCity().isEmpty()) {
                this.geolocation.setCity(countryInfo.countryName);
            }
        }

        hardwareChecks.getClass();

        // These detectors return text, and each result is turned into "1" only on an exact match
        // of "true".
        String isBlue = FeatureDetector.hasBluetooth(context);

        if (isBlue.equals("true")) {
            this.sensors.setBlueetooth("1");
        } else {
            this.sensors.setBlueetooth("0");
        }

        String hasAccelerometer = FeatureDetector.hasAccelerometer(context);
        if (hasAccelerometer.equals("true")) {
            this.sensors.setAccelerometer("1");
        } else {
            this.sensors.setAccelerometer("0");
        }

        String hasGyroscope = FeatureDetector.hasGyroscope(context);
        if (hasGyroscope.equals("true")) {
            this.sensors.setGyroscope("1");
        } else {
            this.sensors.setGyroscope("0");
        }

        String hasNFCVal = FeatureDetector.hasNfc(context);
        // NFC is the one feature compared against "1" instead of "true", so the flag is set only
        // when hasNfc returns "1".
        if (hasNFCVal.equals("1")) {
            this.sensors.setNfc("1");
        } else {
            this.sensors.setNfc("0");
        }

        this.sensors.resetDeviceMotion();

        String isStepCounter = FeatureDetector.hasStepCounter(context);
        if (isStepCounter.equals("true")) {
            this.sensors.setStepCounter("1");
        } else {
            this.sensors.setStepCounter("0");
        }

        sensorConverter.getClass();
        // The four caller-supplied sensor readings map in order to tilt status, face side, and two
        // truncated pressure readings; the caller must pass them in that order.
        String deviceOritentationVal = SensorReadingFormatter.getTiltStatus(sensorValue1);
        this.sensors.setDeviceOrientation(deviceOritentationVal);
        String devicePositionVal = SensorReadingFormatter.getFaceSide(sensorValue2);
        this.sensors.setDevicePosition(devicePositionVal);
        String devicePressureVal = SensorReadingFormatter.truncateReading(sensorValue3);
        this.sensors.setDevicePressure(devicePressureVal);
        String devicePressureByMovementVal = SensorReadingFormatter.truncateReading(sensorValue4);
        this.sensors.setDevicePressureByPoint(devicePressureByMovementVal);

        // getConnectionType is the only network reading taken from the collector instance; the
        // others come from static helpers or networkUtils.
        this.network.setDetectNetwork(FingerprintCreate.nullToEmpty(deviceInfoCollector.getConnectionType(context)));
        this.network.setMacAddress(FingerprintCreate.nullToEmpty(NetworkIdentifiers.getMacAddress()));
        this.network.setCelId(FingerprintCreate.nullToEmpty(networkUtils.getCellId(context)));
        this.network.setMcc(FingerprintCreate.nullToEmpty(networkUtils.getMobileCountryCode(context)));
        this.network.setMnc(FingerprintCreate.nullToEmpty(networkUtils.getMobileNetworkCode(context)));
        this.network.setPrivateIp(FingerprintCreate.nullToEmpty(DeviceInfoCollector.getIpAddress()));
        this.network.setNetworkCode(FingerprintCreate.nullToEmpty(DeviceInfoCollector.getWifiSsid(context)));
        String carrierName = "";
        try {
            TelephonyManager telephonyManager
                    = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            carrierName = telephonyManager.getNetworkOperatorName();
        } catch (Exception e) {

        }
        this.network.setCarrierName(FingerprintCreate.nullToEmpty(carrierName));
        // These three network fields are cleared on every run, so earlier values from a reused
        // model do not leak into the output.
        this.network.clearAllowIp();
        this.network.clearIsoCountryCode();
        this.network.clearCountryCode();

        this.reverseEngineering.resetFriday();

        appInfo.getClass();
        // Each installed-tool check is stored as returned, without the "1"/"0" conversion used for
        // other flags.
        this.reverseEngineering.setAntiDetect(EmulatorDetector.hasAntidetectApp(context));

        this.reverseEngineering.setXposed(EmulatorDetector.hasXposedApp(context));

        this.reverseEngineering.setSslkiller(EmulatorDetector.hasSslTrustKillerApp(context));

        this.reverseEngineering.setDroidmon(EmulatorDetector.hasDroidmonApp(context));

        this.reverseEngineering.setJustrustme(EmulatorDetector.hasTrustMeApp(context));

        this.reverseEngineering.setSuperUser(EmulatorDetector.hasSuperSuApp(context));

        this.reverseEngineering.setTestKeys(EmulatorDetector.isTestKeysBuild());

        this.reverseEngineering.setScreenAttack(environment);

        simUtils.getClass();
        // The Boolean results here and below are unboxed in the if, so each helper is expected to
        // return a non-null value.
        Boolean airPlaneMode = SimUtils.isAirplaneModeOn(context);
        if (airPlaneMode) {
            this.sim.setIsAirPlanModeOn("1");
        } else {
            this.sim.setIsAirPlanModeOn("0");
        }
        String lineNumber = simUtils.getLineNumber(context);
        this.sim.setLineNumber(FingerprintCreate.nullToEmpty(lineNumber));
        String simStatus = simUtils.getSimStatus(context);
        this.sim.setSimStatus(FingerprintCreate.nullToEmpty(simStatus));

        debugDetector.getClass();
        Boolean isDebug = DeveloperOptionsChecker.isDebuggable(context);
        if (isDebug) {
            this.antiDebugging.setUnderDebug("1");
        } else {
            this.antiDebugging.setUnderDebug("0");
        }

        // The developer-settings value is stored as the helper returns it, unlike the debuggable
        // and store checks converted around it.
        this.antiDebugging.setIsDeveloperModeEnabled(debugDetector.getDevelopmentSettings(context));

        Boolean hasPlayStore = DeveloperOptionsChecker.isInstalledByStore(context);

        if (hasPlayStore) {
            this.antiDebugging.setPlaystore("1");
        } else {
            this.antiDebugging.setPlaystore("0");
        }

        // IP-based geolocation is only loaded when this check returns false
        if (!a_2.A()) {
            GeolocationLoader geolocationLoader = this.timingData;
            // The caller's time unit is passed to the loader. Every loaded field is then copied,
            // and the IP location is attached only in this branch. When it is skipped, the result
            // keeps whatever IP location it already held.
            geolocationLoader.loadGeolocation(timeUnit);
            this.geolocationIp.setAs(geolocationLoader.autonomousSystem);
            this.geolocationIp.setAsname(geolocationLoader.asname);
            this.geolocationIp.setCallingCode(geolocationLoader.callingCode);
            this.geolocationIp.setCity(geolocationLoader.city);
            this.geolocationIp.setContinent(geolocationLoader.continent);
            this.geolocationIp.setContinentCode(geolocationLoader.continentCode);
            this.geolocationIp.setCountry(geolocationLoader.country);
            this.geolocationIp.setCountryCode(geolocationLoader.countryCode);
            this.geolocationIp.setCountryCode3(geolocationLoader.countryCode3);
            this.geolocationIp.setCurrency(geolocationLoader.currency);
            this.geolocationIp.setCurrentTime(geolocationLoader.currentTime);
            this.geolocationIp.setDistrict(geolocationLoader.district);
            this.geolocationIp.setHosting(geolocationLoader.hosting);
            this.geolocationIp.setIsp(geolocationLoader.isp);
            this.geolocationIp.setLat(geolocationLoader.lat);
            this.geolocationIp.setLon(geolocationLoader.lon);
            this.geolocationIp.setMobile(geolocationLoader.mobile);
            this.geolocationIp.setOffset(geolocationLoader.offset);
            this.geolocationIp.setOrg(geolocationLoader.org);
            this.geolocationIp.setProxy(geolocationLoader.proxy);
            this.geolocationIp.setQuery(geolocationLoader.query);
            this.geolocationIp.setRegion(geolocationLoader.region);
            this.geolocationIp.setRegionName(geolocationLoader.regionName);
            this.geolocationIp.setReverse(geolocationLoader.reverse);
            this.geolocationIp.setStatus(geolocationLoader.status);
            this.geolocationIp.setTimezone(geolocationLoader.timezone);
            this.geolocationIp.setZip(geolocationLoader.zip);
            this.result.setIpLocation(this.geolocationIp);
        }

        DeviceFingerprint deviceFingerprint = this.idBuilder;
        deviceFingerprint.getClass();
        // The anonymity values are chained, with each one taking the previous value as input. Any
        // change in device or general data changes all three, while network data only affects the
        // third.
        String anon = DeviceFingerprint.hashDeviceIdentity(this.device, this.general);
        String anon2 = DeviceFingerprint.hashWithSalt(anon, this.device, this.general);
        String anon3 = DeviceFingerprint.hashWithNetwork(anon2, this.device, this.general, this.network);

        // The main hash is computed separately from the anonymity chain and also covers
        // geolocation and sensors.
        String hash = DeviceFingerprint.buildFingerprint(this.device, this.general, this.geolocation, this.network, this.sensors);
        this.identifiers.setHash(hash);
        // The server hash and user pattern are cleared on each run before the new anonymity values
        // are set.
        this.identifiers.clearHashServer();
        this.identifiers.clearUserPattern();
        this.identifiers.setAnonymity1(anon);
        this.identifiers.setAnonymity2(anon2);
        this.identifiers.setAnonymity3(anon3);

        // The filled models are attached before serialization, so this must stay after every
        // setter above, or the JSON would miss those values.
        this.result.setGeneral(this.general);
        this.result.setGeolocation(this.geolocation);
        this.result.setIdentifiers(this.identifiers);
        this.result.setDevice(this.device);
        this.result.setNetwork(this.network);
        this.result.setSensors(this.sensors);
        this.result.setReverseEngineering(this.reverseEngineering);
        this.result.setSim(this.sim);
        this.result.setAntiDebug(this.antiDebugging);

        // The returned string is the serialized result. It includes the IP location only if it was
        // set in this run or a previous one.
        String jsonFormula = DeviceFingerprint.toJson2(this.result);

        return jsonFormula;
    }
}
