/*
 * Keeps the process-wide device fingerprint state: a FingerprintCreate whose SDK modules the
 * constructor creates with default or empty values, private preferences that hold the location
 * flags, and the latest accelerometer Y and Z readings. No method here creates the single
 * instance; PAFOrchestrator.requestLocationPermission assigns it, and getInstance throws until
 * then. startSensors registers the listener that keeps sensorY and sensorZ current, and
 * PAFOrchestrator.unregisterSensors removes it. PAFOrchestrator.buildPayloadJson reads
 * fingerprintData, which starts empty.
 */
package tns.bcr.banca.movil.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import com.ixvito.DeveloperOptionsChecker;
import com.ixvito.DeviceFingerprint;
import com.ixvito.DeviceInfoCollector;
import com.ixvito.EmulatorDetector;
import com.ixvito.FeatureDetector;
import com.ixvito.FingerprintHolder;
import com.ixvito.GeolocationLoader;
import com.ixvito.LocationHelper;
import com.ixvito.NetworkIdentifiers;
import com.ixvito.ReservedMarkerTwo;
import com.ixvito.SensorReadingFormatter;
import com.ixvito.SimUtils;
import com.ixvito.fingerprintdevice.Handler.FingerprintCreate;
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

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class PAFManager {

    /**
     * Receives a fingerprint string; PAFOrchestrator.attachToButton builds one from its
     * FingerprintReadyCallback and passes it to FingerprintTouchListener.
     */
    public interface FingerprintCallback {
        void onFingerprint(String fingerprint);
    }

    // ---------- Singleton / estado ----------
    public static volatile PAFManager instance;
    public static final TimeUnit timeUnit = TimeUnit.SECONDS;

    public final Context context;
    public final SharedPreferences prefs;

    /**
     * Volatile so that readers on other threads see the latest value; it starts as an empty string
     * rather than null.
     */
    public volatile String fingerprintData = "";

    public final FingerprintCreate fingerprintCreate;

    // Ejecutores
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever the
     * calling thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Sensores
    public final SensorManager sensorManager;
    /**
     * Stays null when the device has no accelerometer or the sensor service is missing;
     * startSensors then does nothing.
     */
    public Sensor accelerometer;
    /**
     * Volatile because the sensor callback writes these and other threads read them; both stay 0
     * until the first event arrives.
     */
    public volatile float sensorZ = 0f;
    public volatile float sensorY = 0f;
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override public void onSensorChanged(SensorEvent event) {
            if (event == null || event.values == null) return;
            // For the accelerometer, index 0 is X, 1 is Y and 2 is Z; only Y and Z are kept, each
            // only when the array reaches that index, so a length-2 array updates Y and leaves Z
            // as it was.
            if (event.values.length > 1) sensorY = event.values[1];
            if (event.values.length > 2) sensorZ = event.values[2];
        }
        @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {}
    };

    // ---------- Ciclo de vida / inicialización ----------
    public PAFManager(Context context) {
        // Configuración inicial de los módulos del SDK de huella del dispositivo
        FingerprintCreate create = new FingerprintCreate();
        // Each SDK module is created in its default state and attached to the FingerprintCreate
        // before the manager keeps it.
        create.device = new Device();
        create.identifiers = new Identifiers();
        create.geolocation = new Geolocation();
        create.result = new Result();
        create.general = new General();
        create.network = new Network();
        create.sensors = new Sensors();
        create.idBuilder = new DeviceFingerprint();
        create.sensorConverter = new SensorReadingFormatter();
        create.reverseEngineering = new ReverseEngineering();
        create.sim = new SIM();
        create.antiDebugging = new AntiDebugging();
        create.sysInfo = new ReservedMarkerTwo();
        create.deviceUtils = new DeviceInfoCollector();
        LocationHelper options = new LocationHelper();
        // The location helper handed to the SDK starts with location switched off.
        options.locationActive = false;
        create.locationHelper = options;
        create.networkUtils = new NetworkIdentifiers();
        create.hardwareChecks = new FeatureDetector();
        create.debugDetector = new DeveloperOptionsChecker();
        create.appInfo = new EmulatorDetector();
        create.simUtils = new SimUtils();
        create.idProvider = new FingerprintHolder();
        GeolocationLoader details = new GeolocationLoader();
        // Every field of this holder is set to an empty string so that none starts as null; the
        // holder is stored as timingData.
        details.status = "";
        details.message = "";
        details.continent = "";
        details.continentCode = "";
        details.country = "";
        details.countryCode = "";
        details.countryCode3 = "";
        details.region = "";
        details.regionCode = "";
        details.regionName = "";
        details.city = "";
        details.district = "";
        details.zip = "";
        details.lat = "";
        details.lon = "";
        details.timezone = "";
        details.offset = "";
        details.currentTime = "";
        details.currency = "";
        details.callingCode = "";
        details.isp = "";
        details.org = "";
        details.autonomousSystem = "";
        details.asname = "";
        details.reverse = "";
        details.mobile = "";
        details.proxy = "";
        details.hosting = "";
        details.query = "";
        create.timingData = details;
        create.geolocationIp = new GeolocationIP();
        this.fingerprintCreate = create;
        this.context = context;
        // App-private preferences. The geo_denied_once and geo_suppress_until_next_entry flags
        // written by LocationPermissionListener and PAFOrchestrator live here.
        this.prefs = context.getSharedPreferences("paf_prefs", Context.MODE_PRIVATE);
        // getSystemService may return null, and then the accelerometer lookup is skipped and both
        // sensor fields stay null.
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    /** Obtiene la instancia ya inicializada. */
    public static PAFManager getInstance() {
        // This read takes no lock; the volatile field makes an assignment done on another thread
        // visible here.
        if (instance == null) {
            throw new IllegalStateException("Call PAFManager.init(...) first.");
        }
        return instance;
    }

    // ---------- Sensores ----------
    public final void startSensors() {
        // Does nothing without an accelerometer; exceptions from registration are swallowed, so a
        // failure leaves sensorY and sensorZ at their last values.
        if (sensorManager != null && accelerometer != null) {
            try {
                sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            } catch (Exception ignored) {}
        }
    }

    /**
     * Marker interface with no methods; LocationDialogPrompter implements it.
     */
    public interface PAFPrompter {
    }
}
