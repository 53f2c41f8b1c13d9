/*
 * Gathers a broad snapshot of device hardware, OS build, system settings, network, input, security
 * and locale signals into one JSON payload for risk assessment. collect() stores the caller's
 * payload in the shared collector field, fills it section by section, and then calls the collectX
 * helpers, which write into that same payload. Those helpers therefore depend on collect() having
 * assigned the field first. Most attributes are gated by isAttributeExcluded, which reads an
 * ignore list from the RiskConfigManager singleton. Most sections catch Throwable and log through
 * TSLog, so one failing probe drops only its own keys and the rest of the payload is still built.
 */
package com.obridex.accountprotection.collection.rootdetection;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.InputDevice;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.obridex.accountprotection.collection.collector.Collector;
import com.obridex.accountprotection.collection.base.BaseCollector;
import com.obridex.accountprotection.collection.configuration.RiskConfigManager;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;
import com.ts.coresdk.crypto.TSKeyPair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;

/**
 * Keeps the application context, a cached TelephonyManager and the config singleton for its
 * lifetime. Only the payload reference changes, and it is replaced on each collect() call.
 */
public class DeviceAttributesCollector extends BaseCollector {
    public final Context context;
    /**
     * Fetched once in the constructor and read only by the cellular section of collect(). The
     * roaming probe in collectSystemSettings looks up its own TelephonyManager instead.
     */
    public final TelephonyManager telephonyManager;
    /**
     * Shared output target for every section and helper. It is null until collect() assigns it, so
     * the collectX helpers have to run after that assignment.
     */
    public BaseCollector.JsonPayload collector;
    /**
     * Singleton whose config supplies the ignore list used by isAttributeExcluded. Its keyPair is
     * read separately by collectCryptoBindingData.
     */
    public final RiskConfigManager configuration;

    /**
     * Only resolves services and the config singleton. No probing happens until collect() runs.
     */
    public DeviceAttributesCollector(Context context){
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.context = context;
        configuration = RiskConfigManager.getInstance(context);
    }

    @Override
    public final String getName2() {
        return "device";
    }

    @Override
    public final void collect(BaseCollector.JsonPayload payload, Collector.CollectorCallback callback) {
        // Assigned before any section runs, because every section and helper writes through this
        // field rather than through the parameter.
        this.collector = payload;
        TSModuleInfoRiskIDImp moduleInfoRiskIDImp = TSModuleInfoRiskIDImp.INSTANCE;

        TSLog.d(context,moduleInfoRiskIDImp,"***** start collecting device attributes *****");
        // אוסף פרטי מסך
        try {
            if (!isAttributeExcluded("screen")) {
                // On API 30 and later the window-metrics API replaces the deprecated Display size
                // calls used in the else branch. Both branches produce the same four keys.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){

                    // Resource display metrics describe the area the app currently gets, which can
                    // be smaller than the panel. These become availHeight and availWidth.
                    final int availHeight = context.getResources().getDisplayMetrics().heightPixels;
                    final int availWidth = context.getResources().getDisplayMetrics().widthPixels;

                    // Maximum window metrics give the largest bounds a window may take, and these
                    // are reported as the full height and width.
                    final int height = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
                            .getMaximumWindowMetrics().getBounds().height();
                    final int width = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
                            .getMaximumWindowMetrics().getBounds().width();


                    // The nested ScreenAttributes object is stored under "screen". Note that
                    // putIfNotNull takes the value first and the key second, the reverse of
                    // putNonEmptyString.
                    this.collector.putIfNotNull(new ScreenAttributes(height, width, availHeight, availWidth), "screen");

                }else {
                    // Before API 30 the default Display supplies both sizes. getRealMetrics
                    // returns the full physical size, while getMetrics returns the app-usable
                    // size.
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics ();
                    display.getRealMetrics(outMetrics);

                    int  height = outMetrics.heightPixels;
                    int  width = outMetrics.widthPixels;

                    int availHeight;
                    int availWidth;
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    availHeight = metrics.heightPixels;
                    availWidth = metrics.widthPixels;


                    this.collector.putIfNotNull(new ScreenAttributes(height, width, availHeight, availWidth), "screen");
                }
            }
        } catch (Throwable e) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
        }


        //אוסף פרטי סוללה
        try {
            if (!isAttributeExcluded("battery")) {
                // Registering a null receiver for the sticky battery broadcast returns the last
                // battery Intent without keeping any receiver registered. If the result is null,
                // the following reads throw, the catch logs the error, and "battery" is skipped.
                IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                Intent batteryStatus;
                // On API 33 and later an export flag is passed with the registration. Older
                // releases use the two-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                   batteryStatus = context.registerReceiver(null, ifilter,
                            Context.RECEIVER_NOT_EXPORTED);
                }else {
                     batteryStatus = context.registerReceiver(null, ifilter);
                }
                // Are we charging / charged?
                int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                // A full battery counts as charging here, so both statuses give true. A missing
                // extra reads as -1 and gives false.
                boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL;
                // Battery level
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);


                String health;
                // A missing health extra defaults to 0 and lands in "unknown", as does any code
                // outside the cases 2 through 7 listed below.
                switch (batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
                    case 2:
                        health = "good";
                        break;
                    case 3:
                        health = "overheat";
                        break;
                    case 4:
                        health = "dead";
                        break;
                    case 5:
                        health = "over voltage";
                        break;
                    case 6:
                        health = "unspecified failure";
                        break;
                    case 7:
                        health = "cold";
                        break;
                    default:
                        health = "unknown";
                        break;
                }
                // Raw extras are passed through unscaled, with -1 marking a missing value. No unit
                // conversion happens here.
                int temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
                int voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
                // Level is reported against this scale rather than as a percentage. For example,
                // level 45 with scale 100 is sent as those two numbers, and no ratio is computed.
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

                String plugged;
                // Only the codes 1, 2 and 4 get labels. A missing extra (-1), 0, or any combined
                // value such as 3 is reported as "unplugged".
                int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                switch (chargePlug) {
                    case 1:
                        plugged = "battery plugged AC";
                        break;
                    case 2:
                        plugged = "battery plugged USB";
                        break;
                    case 4:
                        plugged = "battery plugged Wireless";
                        break;
                    default:
                        plugged = "unplugged";
                        break;
                }
                // Battery present
                boolean isPresent = batteryStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
                // Battery capacity
                double capacity = getBatteryCapacity(context);

                // Capacity is 0 when the reflective lookup in getBatteryCapacity fails, so a zero
                // here means "unknown" as well as empty.
                this.collector.putIfNotNull(new BatteryAttributes(isCharging, level, health, temperature, voltage, scale, plugged, isPresent, capacity), "battery");
            }
        } catch (Throwable e) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
        }


        // Collects memory information - RAM & storage
        try {
            if (!isAttributeExcluded("memory")) {
                // RAM comes from ActivityManager.MemoryInfo.totalMem. Storage figures come from
                // two StatFs snapshots: the data directory, and the external storage directory.
                ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);

                // Check storage
                File path = Environment.getDataDirectory();
                File externalPath = Environment.getExternalStorageDirectory();
                String internalPath = path.getPath();
                // StatFs reports the filesystem's counts at construction time, so these values are
                // a single snapshot.
                StatFs stat = new StatFs(internalPath);
                String externalInternalPath = externalPath.getPath();;
                StatFs externalStat = new StatFs(externalInternalPath);

                long internalBlockSize;
                long externalBlockSize;
                long internalTotalBlocks;
                long externalTotalBlocks;
                long internalAvailableBlocks;
                long externalAvailableBlocks;

                // Each size is a block count multiplied by the block size, in long arithmetic. For
                // example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000 bytes.
                internalBlockSize = stat.getBlockSizeLong();
                externalBlockSize = externalStat.getBlockSizeLong();
                internalTotalBlocks = stat.getBlockCountLong();
                externalTotalBlocks = externalStat.getBlockCountLong();
                internalAvailableBlocks = stat.getAvailableBlocksLong();
                externalAvailableBlocks = externalStat.getAvailableBlocksLong();

                BaseCollector.JsonPayload memoryPayload = new MemoryAttributes();
                // formatBytes caps at MB, so large sizes stay in MB. For example, 8 GB of RAM is
                // reported as "8192 MB".
                memoryPayload.putNonEmptyString("totalRam", formatBytes(memoryInfo.totalMem));
                memoryPayload.putNonEmptyString("totalInternalStorage", formatBytes(internalTotalBlocks * internalBlockSize));
                memoryPayload.putNonEmptyString("totalExternalStorage", formatBytes(externalTotalBlocks * externalBlockSize));
                memoryPayload.putNonEmptyString("availableInternalStorage", formatBytes(internalBlockSize * internalAvailableBlocks));
                memoryPayload.putNonEmptyString("availableExternalStorageSpace", formatBytes(externalAvailableBlocks * externalBlockSize));
                this.collector.putIfNotNull(memoryPayload, "memory");
            }
        } catch (Throwable e) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
        }


        // Device manufacturer
        if (!isAttributeExcluded("manufacturer")) {
            // Each Build constant below is written under its own ignore-list key. These fields are
            // not wrapped in try/catch, because reading a static field cannot fail in the same way
            // the service calls above can.
            this.collector.putNonEmptyString("manufacturer", Build.MANUFACTURER);
        }
        // Industrial name
        if (!isAttributeExcluded("device")) {
            this.collector.putNonEmptyString("device", Build.DEVICE);
        }
        // The name of the underlying board, like "goldfish"
        if (!isAttributeExcluded("board")) {
            this.collector.putNonEmptyString("board", Build.BOARD);
        }
        // System bootloader version number
        if (!isAttributeExcluded("bootloader")) {
            this.collector.putNonEmptyString("bootloader", Build.BOOTLOADER);
        }
        // The consumer-visible brand
        if (!isAttributeExcluded("brand")) {
            this.collector.putNonEmptyString("brand", Build.BRAND);
        }
        // A build ID string meant for displaying - what the end user sees related to build .e.g “PPR1.180610.011”
        if (!isAttributeExcluded("display")) {
            this.collector.putNonEmptyString("display", Build.DISPLAY);
        }
        // A string that uniquely identifies this build
        if (!isAttributeExcluded("fingerprint")) {
            this.collector.putNonEmptyString("fingerprint", Build.FINGERPRINT);
        }
        // The name of the hardware (from the kernel command line or /proc),
        if (!isAttributeExcluded("hardware")) {
            this.collector.putNonEmptyString("hardware", Build.HARDWARE);
        }
        // Name of the host machine
        if (!isAttributeExcluded("host")) {
            this.collector.putNonEmptyString("host", Build.HOST);
        }
        // Either a changelist number, or a label like "M4-rc20"
        if (!isAttributeExcluded("id")) {
            this.collector.putNonEmptyString("id", Build.ID);
        }
        // The end-user-visible name for the end product
        if (!isAttributeExcluded("deviceModel")) {
            // The JSON key "deviceModel" carries Build.MODEL, and "buildProduct" below carries
            // Build.PRODUCT. The key names intentionally differ from the constant names.
            this.collector.putNonEmptyString("deviceModel", Build.MODEL);
        }
        // The name of the entire product
        if (!isAttributeExcluded("buildProduct")) {
            this.collector.putNonEmptyString("buildProduct", Build.PRODUCT);
        }

        // SKU and SoC fields exist only from API 31, so on older releases these four keys are
        // absent rather than empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The name of the SKU of this build.
            if (!isAttributeExcluded("sku")) {
                this.collector.putNonEmptyString("sku", Build.SKU);
            }
            // The name of the ODM SKU of this build.
            if (!isAttributeExcluded("odmSKU")) {
                this.collector.putNonEmptyString("odmSKU", Build.ODM_SKU);
            }

            // The manufacturer of the SoC.
            if (!isAttributeExcluded("socManufacturer")) {
                this.collector.putNonEmptyString("socManufacturer", Build.SOC_MANUFACTURER);
            }
            // The name of the SoC.
            if (!isAttributeExcluded("socModel")) {
                this.collector.putNonEmptyString("socModel", Build.SOC_MODEL);
            }
        }

        // An ordered list of 32 bit ABIs supported by this device
        if (!isAttributeExcluded("supported32BitAbis")) {
            try {
                // Arrays are written whole, keeping the platform's preference order. A device
                // without 32-bit support yields an empty array here.
                this.collector.putStringArray("supported32BitAbis", Build.SUPPORTED_32_BIT_ABIS);
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }
        // An ordered list of 64 bit ABIs supported by this device
        if (!isAttributeExcluded("supported64BitAbis")) {
            try {
                this.collector.putStringArray("supported64BitAbis", Build.SUPPORTED_64_BIT_ABIS);
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }
        // An ordered list of ABIs supported by this device
        if (!isAttributeExcluded("supportedAbis")) {
            try {
                this.collector.putStringArray("supportedAbis", Build.SUPPORTED_ABIS);
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }
        // The preferred ABI of this device
        if (!isAttributeExcluded("abiType")) {
            try {
                // The first entry of SUPPORTED_ABIS is the most preferred ABI. An empty array
                // would throw ArrayIndexOutOfBoundsException, which the catch logs, and "abiType"
                // is omitted.
                this.collector.putNonEmptyString("abiType", Build.SUPPORTED_ABIS[0]);
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }
        // Comma-separated tags describing the build, like "unsigned,debug".
        if (!isAttributeExcluded("tags")) {
            try {
                this.collector.putNonEmptyString("tags", Build.TAGS);
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }
        // UTC build time
        if (!isAttributeExcluded("buildTime")) {
            try {
                // Build.TIME is milliseconds since the epoch. It is autoboxed to a Long, which is
                // why putIfNotNull is used here rather than a string method.
                this.collector.putIfNotNull(Build.TIME,"buildTime");
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }
        // The type of build, like "user" or "eng".
        if (!isAttributeExcluded("buildType")) {
            try {
                this.collector.putNonEmptyString("buildType", Build.TYPE);
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }
        // The user who built build
        if (!isAttributeExcluded("buildUser")) {
            try {
                this.collector.putNonEmptyString("buildUser", Build.USER);
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }



        // Returns the version string for the radio firmware
        if (!isAttributeExcluded("radioVersion")) {
            try {
                // getRadioVersion can return null when the radio has not reported a version.
                // putNonEmptyString receives that null unchanged.
                this.collector.putNonEmptyString("radioVersion", Build.getRadioVersion());
            } catch (Throwable e) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
            }
        }
        // The base OS build the product is based on
        if (!isAttributeExcluded("baseOs")) {
            try {
                // BASE_OS is often empty on stock builds, so this key is commonly absent from the
                // payload.
                String baseOs = Build.VERSION.BASE_OS;
                this.collector.putNonEmptyString("baseOs", baseOs);
            } catch (Throwable e) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
            }
        }
        if (!isAttributeExcluded("securityPatch")) {
            try {
                this.collector.putNonEmptyString("securityPatch", Build.VERSION.SECURITY_PATCH);
            } catch (Throwable e) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
            }
        }
        // Type of operating system
        if (!isAttributeExcluded("osType")) {
            try {
                // The constant "Android" is written so that consumers can tell this payload apart
                // by platform.
                this.collector.putNonEmptyString("osType", "Android");
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }
        // The user-visible version string. e.g. “4.1.1” or “2.94.apk”
        if (!isAttributeExcluded("osVersion")) {
            try {
                this.collector.putNonEmptyString("osVersion", Build.VERSION.RELEASE);
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }
        // The SDK version of the running Android framework
        if (!isAttributeExcluded("androidSdkVersion")) {
            try {
                // The primitive int goes through put, so this key is always present unless it is
                // excluded.
                this.collector.put("androidSdkVersion", Build.VERSION.SDK_INT);
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }

        try {
            if (!isAttributeExcluded("fingerprintedPartitions")) {
                // Partition fingerprints exist from API 29. On older releases the key is simply
                // not written.
                if (Build.VERSION.SDK_INT >= 29) {
                    final List<Build.Partition> list = Build.getFingerprintedPartitions();
                    if (list != null) {
                        final JSONArray array = new JSONArray();
                        // Each partition becomes its own PartitionAttributes object, appended to a
                        // JSONArray in the order the platform returns them. The whole array is
                        // stored under one key.
                        for (final Build.Partition partition : list) {
                            final String name = partition.getName();
                            final String fingerprint = partition.getFingerprint();
                            // The build time in milliseconds is boxed to Long so that putIfNotNull
                            // can take it.
                            final Long valueOf = partition.getBuildTimeMillis();
                            BaseCollector.JsonPayload partitionPayload = new PartitionAttributes();
                            partitionPayload.putNonEmptyString("name", name);
                            partitionPayload.putNonEmptyString("fingerprint", fingerprint);
                            partitionPayload.putIfNotNull(valueOf, "buildTimeMillis");
                            array.put(partitionPayload);
                        }
                        this.collector.putIfNotNull(array, "fingerprintedPartitions");
                    }
                }
            }
        } catch (Throwable t) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", t );
        }

        if (!isAttributeExcluded("cellularNetwork")) {
            // These four TelephonyManager reads are outside any try block. The operator codes are
            // the numeric MCC+MNC strings, and they can be empty when there is no network or no
            // SIM.
            final String networkOperator = this.telephonyManager.getNetworkOperator();
            final String simOperator = this.telephonyManager.getSimOperator();
            final String networkOperatorName = this.telephonyManager.getNetworkOperatorName();
            final String networkCountryIso = this.telephonyManager.getNetworkCountryIso();
            BaseCollector.JsonPayload cellularPayload = new CellularAttributes();
            cellularPayload.putNonEmptyString("networkOperatorCode", networkOperator);
            cellularPayload.putNonEmptyString("simOperatorCode", simOperator);
            cellularPayload.putNonEmptyString("networkOperatorName", networkOperatorName);
            cellularPayload.putNonEmptyString("countryCode", networkCountryIso);
            this.collector.putIfNotNull(cellularPayload, "cellularNetwork");
        }
        // CPU architecture, core count and /proc/cpuinfo entries
        try {
            // os.arch is the JVM's view of the architecture, which can differ from the ABI list
            // above.
            if (!isAttributeExcluded("cpuArch")) this.collector.putNonEmptyString("cpuArch", System.getProperty("os.arch"));
            // availableProcessors counts the cores the runtime can currently use, and this can be
            // fewer than the hardware has.
            if (!isAttributeExcluded("cpuCores")) this.collector.putIfNotNull(new Integer(Runtime.getRuntime().availableProcessors()),"cpuCores");
            // readCpuInfo parses /proc/cpuinfo into a flat map. When processors repeat a key, the
            // later value wins.
            if (!isAttributeExcluded("cpuProcInfo")) this.collector.putMap("cpuProcInfo", readCpuInfo());
        } catch (Throwable t) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", t );
        }
        //sensors for debuging info like step detector
        try {
            if (!isAttributeExcluded("sensors")) {
                SensorManager sensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                if (sensorMgr != null) {
                    // TYPE_ALL returns every sensor the SensorManager exposes, including
                    // vendor-specific types. Each sensor is converted to its own SensorAttributes
                    // object in list order.
                    List< Sensor > sensors = sensorMgr.getSensorList( Sensor.TYPE_ALL );
                    ArrayList<SensorAttributes> sensorDetails = new ArrayList<>();
                    for(Sensor s: sensors){
                        sensorDetails.add(new SensorAttributes(s));
                    }
                    this.collector.putList("sensors", sensorDetails);
                }
            }
        } catch (Throwable t) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", t );
        }
        //collect attached usb devices
        try {
            if (!isAttributeExcluded("usbDevices")) {
                UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
                if (usbManager != null) {
                    // getDeviceList returns only devices attached while the app is running in host
                    // mode. It is keyed by device name, and iteration order is not defined.
                    HashMap<String, UsbDevice> devices = usbManager.getDeviceList();
                    if (devices != null) {
                        for (Object obj : devices.values()) {
                            UsbDevice usbDevice = (UsbDevice) obj;
                            TSLog.d(context,TSModuleInfoRiskIDImp.INSTANCE, "collected usb: " + usbDevice.getDeviceName() + " " + usbDevice.getProductName());
                            String serial = null;
                            // The serial number is read only when USB permission has already been
                            // granted for that device. Otherwise it stays null and deviceSerial is
                            // left out.
                            if(usbManager.hasPermission(usbDevice)){
                                serial = usbDevice.getSerialNumber();
                            }


                            // Each device is written under the same "usbDevices" key in turn. The
                            // debug log above records every device regardless.
                            this.collector.putIfNotNull(new UsbDeviceAttributes(usbDevice.getDeviceId(), usbDevice.getProductName(),
                                    usbDevice.getVendorId(), usbDevice.getDeviceName(), usbDevice.getManufacturerName(), serial), "usbDevices");
                        }
                    }
                }
            }
        } catch (Throwable t) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", t );
        }



        //collect env params
        try {
            if (!isAttributeExcluded("envParams")) {
                // The whole process environment map is copied into the payload under "envParams",
                // without any filtering.
                Map<String, String> envParams = System.getenv();
                this.collector.putMap("envParams",envParams);
            }
        } catch (Throwable t) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", t );
        }
        //collect app installation path
        try {
            if (!isAttributeExcluded("installLocation")) {
                // dataDir is the app's private data directory path.
                String path = context.getApplicationInfo().dataDir;
                this.collector.putNonEmptyString("installLocation",path);
            }
        } catch (Throwable t) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", t );
        }
        // Collect the WiFi MAC Address
        try {
            if (!isAttributeExcluded("wifiInfo")) {
                try {
                    // The branch covers API 29 and later. The ConnectivityManager path is used
                    // there, and WifiManager.getConnectionInfo on older releases.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        // Any result other than PERMISSION_DENIED is treated as granted. Without
                        // the permission no "wifiInfo" key is written.
                        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_DENIED)) {
                            collectNetworkWifiInfo();
                        }
                    } else {
                        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_DENIED)) {
                            collectLegacyWifiInfo();
                        }
                    }
                } catch (Exception e) {
                    TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "Could not collect wifi info", e);
                }
            }
        } catch (Throwable t) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", t );
        }

        //collect input device info
        try {
            if (!isAttributeExcluded("inputDevices")) {
                final List<BaseCollector.JsonPayload> inputDevices = new ArrayList<>();
                // Device ids are taken once. Each id is then looked up; a lookup returning null
                // raises an exception, and because the try surrounds the loop, the whole
                // "inputDevices" list is dropped.
                for (final int deviceId : InputDevice.getDeviceIds()) {
                    final InputDevice device = InputDevice.getDevice(deviceId);
                    BaseCollector.JsonPayload devicePayload = new InputDeviceAttributes();
                    // The product id is an int and is boxed for putIfNotNull. The vendor id goes
                    // through put directly.
                    devicePayload.putIfNotNull(device.getProductId(), "deviceProductId");
                    devicePayload.put("vendorId",device.getVendorId());
                    devicePayload.putNonEmptyString("deviceName", device.getName());
                    // InputDevice.toString yields a multi-line description of the device's sources
                    // and ranges, and it is stored verbatim.
                    devicePayload.putNonEmptyString("description",device.toString());;
                    inputDevices.add(devicePayload);
                }
                this.collector.putList("inputDevices", inputDevices);
            }
        } catch (Throwable t) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", t );
        }

        // Collects various settings from the device SYSTEM preferences.
        collectSystemSettings();
        // Collects OpenGL ES version available in the devices
        collectGlesVersion();
        // Collects a source of the ringtone added to the device
        collectRingtone();
        // Collects various time, language, region attributes
        collectTimeLanguageRegion();
        // Collects the default input method
        collectDefaultInputMethod();
        // Collects device security attributes
        collectSecurity();
        // Collects device camera and camera's attributes
        collectCameras();
        // Collects device timezone
        collectTimezone();
        // The key pair is read from RiskConfigManager at this point, so the payload carries
        // whatever key is loaded when collect() runs.
        collectCryptoBindingData();

        //collect accessibility services or control key feature
        collectAccessibility();
        // collectEsim and collectShareScreen write under their own ignore-list keys.
        // collectInstallerSource, collectDebuggerState and collectDefaultKeyboard write without
        // consulting the ignore list, as collectTimezone does.
        collectEsim();
        collectShareScreen();
        collectInstallerSource();
        collectDebuggerState();
        collectDefaultKeyboard();

                // Logged once after every section and helper above has returned.
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "------ device attributes collection completed ------");
        }


    /**
     * Collects the camera orientation for each camera available in the device
     */
    public final HashMap< String, Object > getCameraOrientations( CameraManager cManager, String[] cameraList ) {
        // Keys embed the camera id as text. For example, id "1" with orientation 270 is stored as
        // "Orientation of camera id 1" mapped to "270", with the value always a string.
        HashMap< String, Object > cameraOrientation = new HashMap<>();
        try {
            CameraCharacteristics cameraCharacteristics;
            for( String id: cameraList ) {
                cameraCharacteristics = cManager.getCameraCharacteristics( id );
                // SENSOR_ORIENTATION is returned as an Integer in degrees and unboxed into an int.
                int cOrientation = cameraCharacteristics.get( CameraCharacteristics.SENSOR_ORIENTATION );
                cameraOrientation.put( "Orientation of camera id " + id, String.valueOf( cOrientation ) );
            }
        } catch( CameraAccessException e ) {
            // A CameraAccessException on any id ends the loop early, and the map returned holds
            // only the cameras read before that id.
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "Failed to get camera orientation info", e );
        }
        return cameraOrientation;
    }

    /**
     * Each setting has its own try block, so a missing or restricted setting drops only its own
     * key. String reads pass the raw stored text through, while int reads are turned into
     * booleans.
     */
    public final void collectSystemSettings() {
        if (!isAttributeExcluded("screenOffTimeOut")) {
            try {
                // The stored value is text, for example the screen-off timeout in milliseconds,
                // such as "30000".
                collector.putNonEmptyString("screenOffTimeOut", Settings.System.getString(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }

        if (!isAttributeExcluded("time12Or24")) {
            try {
                // This holds the user's 12 or 24 hour preference as stored text. It can be null
                // when the user never chose one.
                collector.putNonEmptyString("time12Or24", Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24));
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }

        if (!isAttributeExcluded("alarmAlertPath")) {
            try {
                collector.putNonEmptyString("alarmAlertPath", Settings.System.getString(context.getContentResolver(), Settings.System.ALARM_ALERT));
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }

        if (!isAttributeExcluded("endButtonBehaviour")) {
            try {
                // A literal setting name is used because no public constant is referenced. The
                // JSON key is spelled "endButtonBehaviour".
                collector.putNonEmptyString("endButtonBehaviour", Settings.System.getString(context.getContentResolver(), "end_button_behavior"));
            } catch (Throwable e) {
                TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
            }
        }

            if (!isAttributeExcluded("fontScale")) {
                try {
                    collector.putNonEmptyString("fontScale", Settings.System.getString(context.getContentResolver(), Settings.System.FONT_SCALE));
                } catch (Throwable e) {
                    TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
                }
            }



            // Animation scale
            if (!isAttributeExcluded("transitionAnimationScale")) {
                try {
                    collector.putNonEmptyString("transitionAnimationScale", Settings.System.getString(context.getContentResolver(), Settings.System.TRANSITION_ANIMATION_SCALE));
                } catch (Throwable e) {
                    TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
                }
            }
            if (!isAttributeExcluded("windowAnimationScale")) {
                try {
                    collector.putNonEmptyString("windowAnimationScale", Settings.System.getString(context.getContentResolver(), Settings.System.WINDOW_ANIMATION_SCALE));
                } catch (Throwable e) {
                    TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
                }
            }

            //indicates if the adb debugger is enabled to talk with the phone.
            if (!isAttributeExcluded("adbEnabled")) {
                try {
                    // The default applies when the setting is missing: 1 > 0, so a missing value
                    // reports true. A stored 0 reports false.
                    collector.put("adbEnabled", (Settings.System.getInt(context.getContentResolver(), Settings.System.ADB_ENABLED, 1) > 0));
                } catch (Throwable e) {
                    TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
                }
            }

            //indicates if the RTT calling is enabled.
            if (!isAttributeExcluded("rttCallingMode")) {
                try {
                    // Unlike adbEnabled, the default here is 0, so a missing setting reports
                    // false.
                    collector.put("rttCallingMode", (Settings.System.getInt(context.getContentResolver(), "rtt_calling_mode", 0) > 0));
                } catch (Throwable e) {
                    TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
                }
            }

            //indicates if the Touch Exploration enabled is enabled.
            if (!isAttributeExcluded("touchExplorationEnabled")) {
                try {
                    collector.put("touchExplorationEnabled", (Settings.System.getInt(context.getContentResolver(), "touch_exploration_enabled", 0) > 0));
                } catch (Throwable e) {
                    TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
                }
            }

            //indicates if the Text Auto Punctuate is enabled.
            if (!isAttributeExcluded("textAutoPunctuate")) {
                try {
                    // A missing value defaults to 1 and reports true, and the same holds for
                    // textAutoReplaceEnable below.
                    collector.put("textAutoPunctuate", (Settings.System.getInt(context.getContentResolver(), Settings.System.TEXT_AUTO_PUNCTUATE, 1) > 0));
                } catch (Throwable e) {
                    TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
                }
            }

            //indicates if the Text Auto Replace is enabled.
            if (!isAttributeExcluded("textAutoReplaceEnable")) {
                try {
                    collector.put("textAutoReplaceEnable", (Settings.System.getInt(context.getContentResolver(), Settings.System.TEXT_AUTO_REPLACE, 1) > 0));
                } catch (Throwable e) {
                    TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
                }
            }

//            Check if is in "Data Roaming" mode, use TelephonyManager.
//            Note: For SDK < 29 this is read using a Settings.System call.
                    if (!isAttributeExcluded("dataRoamingEnabled")) {
                        try {
                            boolean roamingStatus = false;
                            // From API 29, roaming is true only when the device has the telephony
                            // feature and TelephonyManager reports data roaming enabled. Both
                            // checks must pass.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY) && telMgr.isDataRoamingEnabled()) {
                                    roamingStatus = true;
                                }
                            } else {
                                // Before API 29, only the exact string "1" counts as enabled. A
                                // missing setting or any other text leaves roamingStatus false.
                                if ("1".equals(Settings.System.getString(context.getContentResolver(), "data_roaming"))) {
                                    roamingStatus = true;
                                }
                            }

                            collector.put("dataRoamingEnabled", roamingStatus);
                        } catch (Throwable e) {
                            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
                        }

                    }

                    if (!isAttributeExcluded("developmentSettingsEnabled")) {
                        try {
                            // This is read from Settings.Secure rather than System, with a default
                            // of 0. Any non-zero value is reported as true.
                            int status = Settings.Secure.getInt(context.getContentResolver(), "development_settings_enabled", 0);
                            collector.putIfNotNull(status != 0, "developmentSettingsEnabled");
                        } catch (Throwable e) {
                            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
                        }
                    }


                    // Collects Kernel Version
                    if (!isAttributeExcluded("kernelVersion")) {
                        try {
                            // os.version on Android holds the running kernel's version string,
                            // such as the release number and build suffix.
                            collector.putNonEmptyString("kernelVersion", System.getProperty("os.version"));
                        } catch (Throwable e) {
                            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
                        }
                    }


    }



    /**
     * Builds one nested "timeLanguageRegion" object. The country comes from the app's own
     * configuration, while the preferred-language list comes from the system-wide configuration
     * via Resources.getSystem().
     */
    public final void collectTimeLanguageRegion() {
        try {
            if (!isAttributeExcluded("timeLanguageRegion")) {
                Configuration configuration = this.context.getResources().getConfiguration();
                AssetManager assetManager = this.context.getAssets();

                // get a list of the preferred languages & its region
                LocaleListCompat localeList = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());

                // Locale.toString gives forms such as "en_US". The array keeps the user's
                // preference order, so the first entry is the top language.
                String[] preferredLanguages = new String[localeList.size()];
                for (int i = 0; i < preferredLanguages.length; i++) {
                    preferredLanguages[i] = localeList.get(i).toString();
                }
                BaseCollector.JsonPayload localePayload = new LocaleAttributes();
                // getDisplayName returns the zone's long name in the default locale, not its ID.
                // The ID is written separately by collectTimezone.
                localePayload.putNonEmptyString("timeZone", TimeZone.getDefault().getDisplayName());
                localePayload.putNonEmptyString("defaultLanguage", Locale.getDefault().getLanguage());
                // The app configuration's locale can carry an empty country, in which case
                // putNonEmptyString receives "".
                localePayload.putNonEmptyString("regionCountry", configuration.locale.getCountry());
                // AssetManager.getLocales lists the locales for which the asset manager can serve
                // resources. This can differ from the preferred list.
                localePayload.putStringArray("availableLocales", assetManager.getLocales());
                localePayload.putStringArray("preferredLanguagesNew", preferredLanguages);
                this.collector.putIfNotNull(localePayload, "timeLanguageRegion");
            }
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }

    }

    /**
     * Writes "timezone" and "timezoneOffset" without consulting the ignore list. Both values come
     * from the default TimeZone at call time.
     */
    public final void collectTimezone(){
        try {
            TimeZone z = TimeZone.getDefault();

            // getID returns the region identifier, for example "Asia/Kolkata" or "UTC".
            String timezone = TimeZone.getDefault().getID();
            // Offset from UTC in whole minutes
            float offsetFromUtc = (float)(z.getOffset(Calendar.getInstance(z).getTimeInMillis()) / 1000 / 60);
            collector.putNonEmptyString("timezone", timezone);
            // Integer division runs before the float cast, so minutes are whole. For example,
            // +5:30 gives 19,800,000 ms, then 19,800 s, then 330 minutes, stored as 330.0; a zone
            // at -5:00 gives -300.0. Because the offset is taken for the current instant, it
            // includes any daylight-saving shift.
            collector.putFloat("timezoneOffset", offsetFromUtc);
        } catch (Throwable e) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
        }
    }

    /**
     * Exposes the key identifier and public key of the key pair held by RiskConfigManager. When no
     * key pair is loaded, both stay null and the nested object is still attached.
     */
    public final void collectCryptoBindingData(){
        try {
            if (!isAttributeExcluded("cryptoBindingData")) {
                // The singleton's keyPair is read here and again below, so each value comes from
                // whichever pair is present at that read.
                TSKeyPair keyPair = RiskConfigManager.getInstance(context).keyPair;
                String keyId = null;
                String publickKey = null;
                if(keyPair != null){
                    keyId = keyPair.getKeyId();
                }
                keyPair = RiskConfigManager.getInstance(context).keyPair;
                if(keyPair != null) {
                    publickKey = keyPair.getPublicKeyData();
                }

                BaseCollector.JsonPayload cryptoPayload = new CryptoBindingData();
                // Null values pass straight to putNonEmptyString. What is written for a null key
                // pair depends on that method.
                cryptoPayload.putNonEmptyString("publicKey",publickKey);
                cryptoPayload.putNonEmptyString("keyIdentifier",keyId);
                collector.putIfNotNull(cryptoPayload, "cryptoBindingData");
            }
        }catch (Throwable e){
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
        }
    }

    // Collects Default Input method
    public final void collectDefaultInputMethod() {
        // Reports the default input method only if it also appears among the enabled input
        // methods. Otherwise it writes an empty string.
        TSModuleInfoRiskIDImp moduleInfoRiskIDImp = TSModuleInfoRiskIDImp.INSTANCE;
        try {
            if (!isAttributeExcluded("defaultInputMethod")) {
                InputMethodManager IMM = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                ContentResolver contentResolver = context.getContentResolver();
                // The id of the enabled input method that matches the default one, or empty
                String defaultInputType = "";
                // An inner try keeps a failure in the enabled-list lookup from skipping the write
                // below. The key is then written with "".
                try {
                    List< InputMethodInfo > methodInfo = IMM.getEnabledInputMethodList();
                    for( int i = 0, len = methodInfo.size( ); i < len; i++ ) {
                        InputMethodInfo inputInfo = methodInfo.get( i );
                        // The secure setting is re-read on every iteration, and the loop breaks on
                        // the first id that matches. A null setting never matches, so the result
                        // stays "".
                        if( inputInfo.getId( ).equals( Settings.Secure.getString( contentResolver,
                                Settings.Secure.DEFAULT_INPUT_METHOD ) ) ) {
                            defaultInputType = inputInfo.getId( );
                            break;
                        }
                    }
                } catch( Throwable e ) {
                    TSLog.e(context.getApplicationContext(),moduleInfoRiskIDImp, "", e );
                }
                // This can differ from "defaultKeyboard" written by collectDefaultKeyboard, which
                // reports the raw setting even when no enabled method matches.
                this.collector.putNonEmptyString("defaultInputMethod", defaultInputType);
            }
        } catch (Throwable e) {
            TSLog.e(context,moduleInfoRiskIDImp, "", e );
        }
    }

    /**
     * Writes the camera id list and per-camera orientations as one nested "camera" object.
     */
    public final void collectCameras(){
        TSModuleInfoRiskIDImp moduleInfoRiskIDImp = TSModuleInfoRiskIDImp.INSTANCE;
        try {
            if (!isAttributeExcluded("camera")) {
                CameraManager cManager = (CameraManager) context.getSystemService( Context.CAMERA_SERVICE );
                // Starting with an empty array means a failed id lookup still produces the nested
                // object, carrying an empty id list and an empty orientation map.
                String[] cameraList = {};
                try {
                    cameraList = cManager.getCameraIdList();
                } catch( CameraAccessException e ) {
                    TSLog.e(context,moduleInfoRiskIDImp, "Failed to get camera ids list", e );
                }
                // Orientations are gathered for the same id array that is reported. A camera
                // failure inside getCameraOrientations returns only the entries read before it.
                HashMap< String, Object > cameraOrientations = getCameraOrientations( cManager, cameraList );
                BaseCollector.JsonPayload cameraPayload = new CameraAttributes();
                cameraPayload.putStringArray("camerasListIds", cameraList);
                cameraPayload.putMap("camerasOrientation", cameraOrientations);
                this.collector.putIfNotNull(cameraPayload, "camera");


            }
        } catch (Throwable e) {
            TSLog.e(context,moduleInfoRiskIDImp, "", e );
        }
    }

    /**
     * Uses the active network's capabilities on API 29 and later. Nothing is written when there is
     * no active network or no capabilities; otherwise the payload reports whether the transport is
     * Wi-Fi and, where allowed, a hashed MAC.
     */
    public final void collectNetworkWifiInfo() {
        try {
            ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network the method returns before writing, so "wifiInfo" is absent
            // rather than reported as disconnected.
            Network activeNetwork = connManager.getActiveNetwork();
            if(activeNetwork == null){
                return;
            }
            NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(activeNetwork);
            if(networkCapabilities == null){
                return;
            }

            WifiInfo wifiInfo = null;
            String macAddress = null;
            Boolean isConnectedToWifi = false;
            // isConnectedToWifi reflects only the transport type. A Wi-Fi network whose transport
            // info is not a WifiInfo still reports true, with no MAC.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                isConnectedToWifi = true;
                if(networkCapabilities.getTransportInfo() instanceof WifiInfo) {
                    wifiInfo = (WifiInfo) networkCapabilities.getTransportInfo();
                    // The MAC is read only when fine location is not denied. Without it,
                    // macAddress stays null and only the connection flag is sent.
                    if ((ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED)) {

                        String macAddr = wifiInfo.getMacAddress();
                        // This exact address is dropped rather than hashed. Every other address is
                        // hashed through BaseCollector.hashValue before it reaches the payload.
                        if (macAddr.equals("02:00:00:00:00:00")) {
                            macAddr = null;
                        } else {
                            macAddr = BaseCollector.hashValue(macAddr);
                        }
                        macAddress = macAddr;
                    }
                }
            }


            // WifiAttributes writes the flag first and the MAC under "macAddr". A null MAC is
            // handed to putNonEmptyString.
            this.collector.putIfNotNull(new WifiAttributes(macAddress, isConnectedToWifi), "wifiInfo");
        } catch (Throwable t) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", t);
        }
    }

    /**
     * Pre-API-29 path that reads the connection info straight from WifiManager. Failures inside
     * the inner try are logged, and the payload is still written with whatever was gathered.
     */
    public final void collectLegacyWifiInfo() {
        TSModuleInfoRiskIDImp moduleInfoRiskIDImp = TSModuleInfoRiskIDImp.INSTANCE;
        try {
            WifiInfo wifiInfo = null;
            String macAddress = null;
            Boolean isConnectedToWifi = false;
            try {
                WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
                // getConnectionInfo returns the current connection snapshot. A non-null result is
                // taken as being connected.
                wifiInfo = wifiManager.getConnectionInfo();
                if(wifiInfo != null){
                    isConnectedToWifi = true;
                }
                String macAddr = wifiInfo.getMacAddress();
                // Keeps the raw address if hashing fails
                macAddress = macAddr;
                // As in the newer path, this one fixed address becomes null and any other address
                // is hashed.
                if (macAddr.equals("02:00:00:00:00:00")) {
                    macAddr = null;
                } else {
                    macAddr = BaseCollector.hashValue(macAddr);
                }
                macAddress = macAddr;
            } catch (Throwable ex){
                TSLog.e(context,moduleInfoRiskIDImp, "Could not collect wifi mac", ex );
            }
            // The write happens after the inner catch, so even a failed MAC read still sends the
            // connection flag.
            this.collector.putIfNotNull(new WifiAttributes(macAddress, isConnectedToWifi), "wifiInfo");
        } catch (Throwable e) {
            TSLog.e(context,moduleInfoRiskIDImp, "", e );
        }
    }

    /**
     * Collects OpenGL ES version
     */

    public final void collectGlesVersion() {
        // Reads the OpenGL ES version string that the device configuration advertises.
        try {
            if (!isAttributeExcluded("glesVersion")) {
                ActivityManager activityManager = (ActivityManager)context.getSystemService(context.ACTIVITY_SERVICE);
                // getGlEsVersion returns the version as text, such as "3.2".
                this.collector.putNonEmptyString("glesVersion", activityManager.getDeviceConfigurationInfo().getGlEsVersion());
            }
        } catch (Throwable e) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
        }
    }


    /**
     * Collects the default ringtone source of the device
     */
    public final void collectRingtone() {
        // Resolves the default ringtone URI and stores only the human-readable title, not the URI.
        try {
            if (!isAttributeExcluded("ringtoneSource")) {
                // The title of the Ringtone for the default ringtone URI is passed to the payload
                // as a string.
                Uri path = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                // getRingtone may return null when nothing can be resolved. The resulting
                // exception is caught below and the key is omitted.
                Ringtone tone = RingtoneManager.getRingtone(context, path);
                this.collector.putNonEmptyString("ringtoneSource", tone.getTitle(context));
            }
        } catch (Throwable e) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
        }
    }


    /**
     * Builds a nested "security" object from four values: JCA provider names, storage encryption
     * status, keyguard security, and the media codec names. Each part has its own fallback, so one
     * failing part does not drop the others.
     */
    public final void collectSecurity() {
        TSModuleInfoRiskIDImp moduleInfoRiskIDImp = TSModuleInfoRiskIDImp.INSTANCE;
        try {
            if (!isAttributeExcluded("security")) {
                KeyguardManager keyguard = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
                DevicePolicyManager devicePolicyManager = (DevicePolicyManager)context.getSystemService(Context.DEVICE_POLICY_SERVICE);

                // Defaults to an empty array so that a failing provider lookup still reports
                // "securityProviders", as an empty list.
                String[] providerNames = new String[0];
                // Get devices Crypto Providers
                Provider[] cp;
                try{
                    cp = Security.getProviders();
                    // The provider order follows Security.getProviders, which is the JCA priority
                    // order.
                    providerNames = new String[cp.length];

                    for(int i = 0; i < cp.length; ++i) {
                        Provider provider = cp[i];
                        providerNames[i] = provider.getName();
                    }
                } catch (Throwable t) {
                    TSLog.e(context,moduleInfoRiskIDImp, "", t );
                }


                // Stays "" when the status code matches none of the five cases, or when the policy
                // manager is null.
                String encryptionStatusInfo  = "";
                // Collect encryption status
                try{
                    int encryptionStatus = devicePolicyManager.getStorageEncryptionStatus();
                    // Each known status maps to a label. Any other value leaves the empty default.
                    switch( encryptionStatus ) {
                        case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE:
                            encryptionStatusInfo = "active";
                            break;
                        case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING:
                            encryptionStatusInfo = "activating";
                            break;
                        case DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE:
                            encryptionStatusInfo = "inactive";
                            break;
                        case DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED:
                            encryptionStatusInfo = "unsupported";
                            break;
                        case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER:
                            encryptionStatusInfo = "active per user";
                            break;
                    }
                } catch( NullPointerException e ) {
                    // Only a NullPointerException is handled here. Other exceptions reach the
                    // outer catch and drop the whole security object.
                    TSLog.e(context,moduleInfoRiskIDImp, "Failed to get encryption status", e );
                }


                boolean pinSecurity;
                try {
                    // isKeyguardSecure is true when a PIN, pattern or password protects the lock
                    // screen. A null manager falls back to false.
                    pinSecurity = keyguard.isKeyguardSecure();
                } catch (NullPointerException e1) {
                    TSLog.e(context,moduleInfoRiskIDImp, "Failed to get pin security state", e1 );
                    pinSecurity = false;
                }

                // getCodecList never throws. It returns at least an empty string.
                String codecList = getCodecList();

                BaseCollector.JsonPayload securityPayload = new SecurityAttributes();
                // The boolean is boxed explicitly for putIfNotNull, so the key is always present
                // whenever the object is written.
                securityPayload.putIfNotNull(Boolean.valueOf(pinSecurity), "isPinSecurityEnabled");
                securityPayload.putStringArray("securityProviders", providerNames);
                securityPayload.putNonEmptyString("encryptionStatus", encryptionStatusInfo);
                securityPayload.putNonEmptyString("codecList",codecList);
                this.collector.putIfNotNull(securityPayload, "security");
            }
        } catch (Throwable e) {
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
        }
    }

    /**
     * Collects accessibility services allowed in the devices
     */

    public final void collectAccessibility() {
        // Writes up to three keys. "accessibilityEnabled" is always written unless excluded. The
        // service list and event types follow only when accessibility is on and their own keys are
        // not excluded.
        TSModuleInfoRiskIDImp moduleInfoRiskIDImp = TSModuleInfoRiskIDImp.INSTANCE;
        try {
            if (!isAttributeExcluded("accessibilityEnabled")) {
                AccessibilityManager accessibilityManager = null;
                try{
                    accessibilityManager = (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                } catch (Throwable t) {
                    TSLog.e(context,moduleInfoRiskIDImp, "failed to get accessibility manager", t );
                    // A failure to obtain the manager returns early, so none of the three keys is
                    // written.
                    return;
                }
                boolean isAccessibilityEnabled = accessibilityManager.isEnabled();
                this.collector.put("accessibilityEnabled",isAccessibilityEnabled);


                // Collects Enabled Accessibility Services
                if (!isAttributeExcluded("accessibilityEnabledServices")) {
                    // With accessibility off, neither the service list nor the event types are
                    // collected, even if they are not excluded.
                    if(isAccessibilityEnabled) {
                        // The secure setting stores services separated by ':'. For example,
                        // "pkgA/.SvcA:pkgB/.SvcB" splits into two entries.
                        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
                        // Get the value of a list of enabled accessibility services.
                        String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

                        if (settingValue != null) {
                            List<String> serviceList = new ArrayList<String>();
                            splitter.setString(settingValue);
                            while (splitter.hasNext()) {
                                serviceList.add(splitter.next());
                            }
                            String services[] = new String[serviceList.size()];
                            services = serviceList.toArray(services);
                            this.collector.putStringArray("accessibilityEnabledServices", services);
                        }

                        // Collects Accessibility Event Types of the enabled services
                        if (!isAttributeExcluded("accessibilityEventTypes")) {
                            List<String> events = new ArrayList<>();
                            // FEEDBACK_ALL_MASK asks for enabled services of every feedback type.
                            List< AccessibilityServiceInfo > enabledServices = accessibilityManager.getEnabledAccessibilityServiceList( AccessibilityServiceInfo.FEEDBACK_ALL_MASK );
                            for( AccessibilityServiceInfo enabledService : enabledServices ) {
                                // Each service's event mask is tested against seven bits, and each
                                // match appends a name. Two services that both listen for clicks
                                // add "TYPE_VIEW_CLICKED" twice, so the list can repeat entries.
                                int eventTypes = enabledService.eventTypes;
                                if( ( eventTypes & AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED ) != 0 ) {
                                    events.add("TYPE_VIEW_TEXT_CHANGED");
                                }
                                if( ( eventTypes & AccessibilityEvent.TYPE_VIEW_CLICKED ) != 0 ) {
                                    events.add("TYPE_VIEW_CLICKED");
                                }
                                if( ( eventTypes & AccessibilityEvent.TYPE_VIEW_SELECTED ) != 0 ) {
                                    events.add("TYPE_VIEW_SELECTED");
                                }
                                if( ( eventTypes & AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED ) != 0 ) {
                                    events.add("TYPE_VIEW_TEXT_SELECTION_CHANGED");
                                }
                                if( ( eventTypes & AccessibilityEvent.TYPE_VIEW_LONG_CLICKED ) != 0 ) {
                                    events.add("TYPE_VIEW_LONG_CLICKED");
                                }
                                if( ( eventTypes & AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED ) != 0 ) {
                                    events.add("TYPE_WINDOW_STATE_CHANGED");
                                }
                                if( ( eventTypes & AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED ) != 0 ) {
                                    events.add("TYPE_WINDOW_CONTENT_CHANGED");
                                }
                            }
                            // The list is written even when it is empty, which happens when no
                            // enabled service listens for any of the seven types.
                            this.collector.putList( "accessibilityEventTypes", events );
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TSLog.e(context,moduleInfoRiskIDImp, "", e);
        }
    }

    /**
     * Reports whether the eUICC manager is enabled and, if so and allowed, whether an active
     * subscription is embedded. Usage is checked only after availability is true.
     */
    public final void collectEsim(){
        Boolean isEsimAvailable = false;

        if (!isAttributeExcluded("isESIMAvailable")) {
            int version = Build.VERSION.SDK_INT;

            EuiccManager euiccManager = (EuiccManager)context.getSystemService(Context.EUICC_SERVICE);;
            // getSystemService can return null on devices without the eUICC feature, so
            // availability stays false.
            if (euiccManager != null && euiccManager.isEnabled()) {
               isEsimAvailable = true;
            }
            // Availability is always written unless excluded. The usage check below runs only when
            // it is true.
            this.collector.putIfNotNull(isEsimAvailable, "isESIMAvailable");
            if(isEsimAvailable) {
                if (!isAttributeExcluded("isESIMInUsage")) {
                    boolean isEsim = false;
                    SubscriptionManager subscriptionManager = SubscriptionManager
                            .from( context.getApplicationContext() );
                    // The usage check needs API 29 and a granted READ_PHONE_STATE. Otherwise
                    // "isESIMInUsage" is not written at all.
                    if (version >= Build.VERSION_CODES.Q && subscriptionManager != null &&
                            (ContextCompat.checkSelfPermission( context,
                                    Manifest.permission.READ_PHONE_STATE ) ==
                                    PackageManager.PERMISSION_GRANTED)) {
                        List<SubscriptionInfo> sl = subscriptionManager
                                .getActiveSubscriptionInfoList();
                        if (sl != null) {
                        for (SubscriptionInfo subscriptionInfo : sl) {
                            // A subscription counts only when it is both embedded and
                            // opportunistic. A single match is enough, and later ones do not
                            // change the result.
                            if (subscriptionInfo.isEmbedded() && subscriptionInfo.isOpportunistic()) {
                                isEsim = true;
                            }
                        }
                        }
                        this.collector.putIfNotNull(isEsim, "isESIMInUsage");

                    }
                }
            }
        }
    }

    /**
     * Sets "isShareScreenOn" to true when at least one display is in the presentation category,
     * and false otherwise.
     */
    public final void collectShareScreen(){
        if (!isAttributeExcluded("isShareScreenOn")) {
            DisplayManager dispayManager = (DisplayManager) context.getApplicationContext().getSystemService(Context.DISPLAY_SERVICE);
            boolean isShare = false;

            // The loop body only records that the array is non-empty. The displays themselves are
            // not inspected.
            for (Display display : dispayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)) {
                isShare = true;
            }
            this.collector.put("isShareScreenOn", isShare);
        }
    }

    /**
     * Finds which package installed this app, and writes it without consulting the ignore list. A
     * null installer becomes "".
     */
    public final void collectInstallerSource(){
        PackageManager packageManager = context.getPackageManager();
        String currentPackageName = context.getApplicationContext().getPackageName();
        try{
            String sourceName = "";
            // API 30 and later use InstallSourceInfo. Older releases fall back to
            // getInstallerPackageName, and both branches normalise null to "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //Api 30 or newer, use getInstallSourceInfo()
                InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(currentPackageName);
                sourceName = installSourceInfo.getInstallingPackageName();
                if(sourceName == null){
                    sourceName = "";
                }
            } else { //Older APIs use getInstallerPackageName()
                sourceName = packageManager.getInstallerPackageName(currentPackageName);
                if (sourceName == null) {
                    sourceName = "";
                }
            }
            Log.d("zaq","currentPackageName" + sourceName);
            // An app installed by sideloading or adb usually has no installer recorded, so the
            // empty value is passed on.
            this.collector.putNonEmptyString("packageInstallerSource", sourceName);
        }catch (Throwable e){
            TSLog.e(context,TSModuleInfoRiskIDImp.INSTANCE, "", e );
        }

    }

    @Override
    public final String toString() {
        // Returns the fixed string "a" regardless of state.
        return "a";
    }

    /**
     * Writes the debugger state at this moment, without consulting the ignore list.
     */
    public final void collectDebuggerState(){
        TSModuleInfoRiskIDImp moduleInfoRiskIDImp = TSModuleInfoRiskIDImp.INSTANCE;
        try {
            // isDebuggerConnected is true only while a debugger is attached, not merely when
            // debugging is enabled in settings.
            collector.put("isDebuggerEnabled", Debug.isDebuggerConnected());
            TSLog.d(context,moduleInfoRiskIDImp, "isDebugger " + Debug.isDebuggerConnected());
        } catch (Throwable e) {
            TSLog.e(context,moduleInfoRiskIDImp, "", e );
        }
    }

    public final void collectDefaultKeyboard() {
        TSModuleInfoRiskIDImp moduleInfoRiskIDImp = TSModuleInfoRiskIDImp.INSTANCE;
        try {
            // Raw Settings.Secure value, written even when it matches no enabled input method.
            // Compare with collectDefaultInputMethod.
            String defaultKeyBoard = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            collector.putNonEmptyString("defaultKeyboard", defaultKeyBoard);
            TSLog.d(context,moduleInfoRiskIDImp, "defaultKeyboard " + defaultKeyBoard);
        }  catch (Throwable e) {
            TSLog.e(context,moduleInfoRiskIDImp, "", e );
        }
    }

    /**
     * Nested screen object. Each int is boxed so that putIfNotNull can take it, which means all
     * four keys are always present.
     */
    public static class ScreenAttributes extends BaseCollector.JsonPayload {
        public ScreenAttributes(final Integer height, final Integer width, final Integer availHeight, final Integer availWidth) {
            this.putIfNotNull(height, "height");
            this.putIfNotNull(width, "width");
            this.putIfNotNull(availHeight, "availHeight");
            this.putIfNotNull(availWidth, "availWidth");
        }
    }


    /**
     * Nested battery object. The Boolean, Integer and Double values are always non-null as called
     * from collect(), so only the two string fields can be left out.
     */
    public static class BatteryAttributes extends BaseCollector.JsonPayload {
        public BatteryAttributes(final Boolean charging, final Integer level, final String health, final Integer temperature, final Integer voltage, final Integer scale, final String plugged, final Boolean isPresent, final Double capacity) {
            this.putIfNotNull(charging, "charging");
            this.putIfNotNull(level, "level");
            this.putNonEmptyString("health", health);
            this.putIfNotNull(temperature, "temperature");
            this.putIfNotNull(voltage, "voltage");
            this.putIfNotNull(scale, "scale");
            this.putNonEmptyString("plugged", plugged);
            this.putIfNotNull(isPresent, "isPresent");
            this.putIfNotNull(capacity, "capacity");
        }
    }

    /**
     * Empty payload type that the caller fills with put methods. It only gives the nested cellular
     * object its own class, and the other empty subclasses below work the same way.
     */
    public static class CellularAttributes extends BaseCollector.JsonPayload {
        public CellularAttributes() { }
    }

    /**
     * Copies one sensor's descriptive fields. The numeric values are boxed and always present,
     * while name and vendor go through the non-empty check.
     */
    public static class SensorAttributes extends BaseCollector.JsonPayload {
        public SensorAttributes(Sensor sensor) {
            this.putNonEmptyString("name", sensor.getName());
            this.putNonEmptyString("vendor", sensor.getVendor());
            this.putIfNotNull(sensor.getVersion(), "version");
            this.putIfNotNull(sensor.getType(), "type");
            this.putIfNotNull(sensor.getMaximumRange(), "maxRange");
            this.putIfNotNull(sensor.getResolution(), "resolution");
            this.putIfNotNull(sensor.getPower(), "power");
            this.putIfNotNull(sensor.getMinDelay(), "minDelay");
            // Sensor.getId is an int, and may be 0 or -1 on devices that do not assign sensor ids.
            this.putIfNotNull(sensor.getId(), "id");
        }
    }

    /**
     * Container for the key id and public key written in collectCryptoBindingData.
     */
    public static class CryptoBindingData extends BaseCollector.JsonPayload {
        public CryptoBindingData() { }
    }

    /**
     * Holds one partition's name, fingerprint and build time, and is added to the partitions
     * JSONArray.
     */
    public static class PartitionAttributes extends BaseCollector.JsonPayload {
        public PartitionAttributes() { }
    }

    /**
     * Container for the locale and language fields assembled in collectTimeLanguageRegion.
     */
    public static class LocaleAttributes extends BaseCollector.JsonPayload {
        public LocaleAttributes() {}
    }

    /**
     * Container for the camera id list and orientation map.
     */
    public static class CameraAttributes extends BaseCollector.JsonPayload {
        public CameraAttributes() {}
    }

    /**
     * Container for provider names, encryption status, keyguard state and codec list.
     */
    public static class SecurityAttributes extends BaseCollector.JsonPayload {
        public SecurityAttributes() { }
    }

    /**
     * Container for the formatted RAM and storage strings.
     */
    public static class MemoryAttributes extends BaseCollector.JsonPayload {
        public MemoryAttributes() { }
    }

    /**
     * The connection flag is always written. The MAC goes through the non-empty check, so a null
     * address is left to putNonEmptyString.
     */
    public static class WifiAttributes extends BaseCollector.JsonPayload {
        public WifiAttributes(String macAddress, Boolean isConnectedToWifi) {
            this.putIfNotNull(isConnectedToWifi, "isConnectedToWifi");
            this.putNonEmptyString("macAddr", macAddress);
        }
    }

    /**
     * Container for one input device's product id, vendor id, name and description.
     */
    public static class InputDeviceAttributes extends BaseCollector.JsonPayload {
        public InputDeviceAttributes() { }
    }


    /**
     * The ids are boxed and always present. The serial is null without USB permission, and the
     * JSON key "deviceSerial" receives it through the non-empty check.
     */
    public static class UsbDeviceAttributes extends BaseCollector.JsonPayload {
        public UsbDeviceAttributes(int deviceId, String productName, int vendorId, String deviceName, String manufacturerName, String serial) {
            this.putIfNotNull(deviceId, "id");
            this.putNonEmptyString("productName", productName);
            this.putIfNotNull(vendorId, "vendorId");
            this.putNonEmptyString("deviceName", deviceName);
            this.putNonEmptyString("deviceSerial", serial);
            this.putNonEmptyString("manufacturer", manufacturerName);
        }
    }

    /**
     * Converts the input bytes to MB or KB size
     */
    public static String formatBytes(final long bytes) {
        // Divides by 1024 at most twice, using integer division, so the largest unit is MB and
        // fractions are dropped. For example, 512 gives "512 B", 5,000,000 gives 4882 then "4 MB",
        // and 68,719,476,736 gives "65536 MB". Negative input stays in "B".
        long i = bytes;
        String str = "B";

        if (i >= 1024L) {
            i /= 1024L;
            str = "KB";

            if (i >= 1024L) {
                i /= 1024L;
                str = "MB";
            }
        }
        return i + " " + str;
    }

    /**
     * Reads /proc/cpuinfo line by line into a flat map. Keys are trimmed with spaces turned into
     * underscores, and values are trimmed. An IOException returns whatever had been read before
     * it.
     */
    public static HashMap< String, String > readCpuInfo() {
        final HashMap< String, String > result = new HashMap<>();
        try {
            final BufferedReader bufferedReader = new BufferedReader( new FileReader( "/proc/cpuinfo" ) );
            String line;
            while( ( line = bufferedReader.readLine( ) ) != null ) {
                // Only the first two colon-separated parts are used. Lines without a colon, such
                // as blank separators, are skipped.
                final String[] splitted = line.split( ":" );
                if( splitted.length > 1 ) {
                    // For example, "model name\t: ARMv7 Processor" becomes the key "model_name"
                    // with the value "ARMv7 Processor". That key is then renamed to "cpu_model".
                    String key = splitted[0].trim().replace( " ", "_" );
                    if( key.equals( "model_name" ) ) {
                        key = "cpu_model";
                    }
                    final String value = splitted[1].trim();
                    // HashMap.put replaces earlier values. Per-core keys such as "processor"
                    // therefore keep only the last core's value.
                    result.put( key, value );
                }
            }
            bufferedReader.close( );
        } catch( IOException e ) {
            e.printStackTrace( );
        }
        return result;
    }


    /**
     * Joins every codec name with ", " after each one, leaving a trailing separator. Two codecs
     * "x.dec" and "y.enc" give "x.dec, y.enc, ". A failure returns whatever had been appended so
     * far.
     */
    public final String getCodecList() {
        StringBuilder builder = new StringBuilder();
        try {
            MediaCodecList codecList;
            // ALL_CODECS includes codecs that are only usable in some configurations, not just the
            // regular set.
            codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
            for (MediaCodecInfo codecInfo : codecList.getCodecInfos()) {
                builder.append(codecInfo.getName() + ", ");
            }
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }


        return builder.toString();
    }

    /**
     * Reads the battery capacity by reflecting on an internal platform class. It returns 0 when
     * the class, constructor or method is unavailable or the call fails.
     */
    public final double getBatteryCapacity(Context context) {
        double batteryCapacity = 0;

        try {
            Object powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class)
                    .newInstance(context);

            // The reflective result is a boxed Double, and the cast unboxes it. A different return
            // type would throw, which is caught and leaves 0.
            batteryCapacity = (double) Class
                    .forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(powerProfile);
        } catch (Throwable e) {
            TSLog.e(this.context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }
        return batteryCapacity;
    }


    /** Checks the configuration's ignore list to see whether the given attribute should be excluded from this type
     * of risk signal.
     * @param attribute Name of the attribute under test.
     * @return true if the attribute is excluded
     */
    public final boolean isAttributeExcluded( final String attribute ) {
        // If no config is loaded, or it has no ignore list, nothing is excluded and every
        // attribute is collected. The config is fetched again on each call, so a config that
        // changes mid-collection affects later checks.
        if(this.configuration.getConfig()!=null&&this.configuration.getConfig().getSdkDeviceDataCollectionIgnoreList() != null) {
            if (this.configuration.getConfig().getSdkDeviceDataCollectionIgnoreList().contains(attribute)) {
                return true;
            }
        }
        return false;
    }
}
