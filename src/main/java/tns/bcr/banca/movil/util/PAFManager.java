package tns.bcr.banca.movil.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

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

/**
 * Holds the fingerprint SDK setup, the preferences and the accelerometer readings.
 * PAFOrchestrator.requestLocationPermission assigns instance, and getInstance throws before then.
 */
public final class PAFManager {

    public interface FingerprintCallback {
        void onFingerprint(String fingerprint);
    }

    // ---------- Singleton / estado ----------
    public static volatile PAFManager instance;
    public static final TimeUnit timeUnit = TimeUnit.SECONDS;

    public final Context context;
    public final SharedPreferences prefs;

    /**
     * Starts empty, not null. It is volatile so readers on other threads see the latest write.
     */
    public volatile String fingerprintData = "";

    public final FingerprintCreate fingerprintCreate;

    // Ejecutores
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Sensores
    public final SensorManager sensorManager;
    public Sensor accelerometer;
    public volatile float sensorZ = 0f;
    public volatile float sensorY = 0f;
    /**
     * Keeps only the Y and Z axes. A shorter values array leaves the previous reading in place.
     * The fields are volatile for readers on other threads.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override public void onSensorChanged(SensorEvent event) {
            if (event == null || event.values == null) return;
            if (event.values.length > 1) sensorY = event.values[1];
            if (event.values.length > 2) sensorZ = event.values[2];
        }
        @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {}
    };

    // ---------- Ciclo de vida / inicialización ----------
    public PAFManager(Context context) {
        // Configuración inicial de los módulos del SDK de huella del dispositivo
        FingerprintCreate create = new FingerprintCreate();
        // Each module slot of FingerprintCreate gets a fresh object before the manager is usable.
        create.n = new Device();
        create.o = new Identifiers();
        create.p = new Geolocation();
        create.q_2 = new Result();
        create.r = new General();
        create.s = new Network();
        create.t = new Sensors();
        create.g_3 = new com.ixvito.i();
        create.h = new com.ixvito.c_2();
        create.u = new ReverseEngineering();
        create.v = new SIM();
        create.w = new AntiDebugging();
        create.a = new com.ixvito.b_2();
        create.b = new com.ixvito.m_2();
        com.ixvito.o_2 options = new com.ixvito.o_2();
        options.i = false;
        create.c = options;
        create.d_3 = new com.ixvito.q();
        create.e_2 = new com.ixvito.g();
        create.i_2 = new com.ixvito.d();
        create.j = new com.ixvito.e();
        create.k = new com.ixvito.f();
        create.f_2 = new com.ixvito.k();
        com.ixvito.p details = new com.ixvito.p();
        // Every detail field is set to an empty string rather than left null.
        details.a = "";
        details.b = "";
        details.c = "";
        details.d = "";
        details.e = "";
        details.f = "";
        details.g = "";
        details.h = "";
        details.i = "";
        details.j = "";
        details.k = "";
        details.l = "";
        details.m = "";
        details.n = "";
        details.o = "";
        details.p = "";
        details.q = "";
        details.r = "";
        details.s = "";
        details.t = "";
        details.u = "";
        details.v = "";
        details.w = "";
        details.x = "";
        details.y = "";
        details.z = "";
        details.A = "";
        create.l = details;
        create.m = new GeolocationIP();
        this.fingerprintCreate = create;
        this.context = context;
        // App-private preferences. The geo_denied_once and geo_suppress_until_next_entry flags
        // written by PAFManager$2 and PAFOrchestrator live here.
        this.prefs = context.getSharedPreferences("paf_prefs", Context.MODE_PRIVATE);
        // Without a sensor service or accelerometer, the fields stay null and startSensors does
        // nothing.
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    /** Obtiene la instancia ya inicializada. */
    public static PAFManager getInstance() {
        // Throws instead of creating the instance, because construction needs a Context.
        if (instance == null) {
            throw new IllegalStateException("Call PAFManager.init(...) first.");
        }
        return instance;
    }

    // ---------- Sensores ----------
    public final void startSensors() {
        // Registration errors are swallowed. sensorY and sensorZ then stay at 0.
        if (sensorManager != null && accelerometer != null) {
            try {
                sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            } catch (Exception ignored) {}
        }
    }

    public interface PAFPrompter {
    }
}
