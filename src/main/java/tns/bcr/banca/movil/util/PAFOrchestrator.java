/*
 * Coordinates the device fingerprint flow for one activity: Builder creates the single
 * orchestrator, requestLocationPermission lazily creates PAFManager, starts its sensors and
 * decides whether to ask for location, and attachToButton wires a button so fingerprinting hooks
 * into its touches. When enabled is false, the sensor, permission and button methods skip the
 * fingerprint work, and attachToButton falls back to a plain click listener. A location request
 * also needs ready to be true and an entry for its view tag created by putMetadata.
 */
package tns.bcr.banca.movil.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.karumi.dexter.Dexter;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class PAFOrchestrator {

    public interface Prompter {
    }

    public interface FingerprintReadyCallback {
        void onReady(String fingerprint);
    }

    public static PAFOrchestrator instance;

    public final Activity activity;
    public final Context appContext;
    public final boolean enabled;

    public boolean managerInitialized;
    /**
     * Gates the permission prompts in requestLocationPermission; nothing in this class sets it, so
     * callers must set it true for any prompt to happen.
     */
    public boolean ready;

    /**
     * Both paths include the errorPAF message; parametros holds the current fingerprint, or an
     * empty string when it is null, and the catch returns the same shape with an empty parametros,
     * for example when PAFManager does not exist yet and getInstance throws.
     */
    public static String buildPayloadJson() {
        try {
            PAFManager manager = PAFManager.getInstance();
            String fp = (manager.fingerprintData != null) ? manager.fingerprintData : "";

            JSONObject root = new JSONObject();
            root.put("errorPAF", "No se pudo obtener huella PAF del SDK");
            root.put("parametros", fp);

            return root.toString();
        } catch (Exception e) {
            return "{\"errorPAF\":\"No se pudo obtener huella PAF del SDK\",\"parametros\":\"\"}";
        }
    }

    /**
     * Per-view retry state for location prompts: attempts counts prompts started, maxAttempts caps
     * them and active enables the custom dialog.
     */
    public static class OrquestratedMetadata {

        public int maxAttempts;
        public boolean active;
        public int attempts;

    }

    public final HashMap<String, OrquestratedMetadata> metadataMap = new HashMap<>();

    /**
     * Replaces any existing entry for the tag, so calling it again resets attempts to 0 and allows
     * one more prompt.
     */
    public final void putMetadata(String viewTag) {
        OrquestratedMetadata metadata = new OrquestratedMetadata();
        metadata.attempts = 0;
        metadata.active = true;
        metadata.maxAttempts = 1;
        metadataMap.put(viewTag, metadata);
    }

    public static PAFOrchestrator getInstance() {
        if (instance == null) {
            synchronized (PAFOrchestrator.class) {
                if (instance == null)
                    throw new IllegalStateException("PAFOrchestrator not initialized. Call Builder.buildAndSetInstance() first.");
            }
        }
        return instance;
    }

    public PAFOrchestrator(boolean flag, Activity activity) {
        this.activity = activity;

        this.appContext = activity.getApplicationContext();
        this.enabled = flag;
    }

    // ---------------- BUILDER ----------------
    public static class Builder {
        public final Activity activity;
        public boolean enabled = false;

        public Builder(FragmentActivity activity) {
            if (activity == null)
                throw new IllegalArgumentException("Context cannot be null for Builder.");
            this.activity = activity;
        }


        /**
         * Double-checked creation: once an instance exists, later builds return it unchanged, even
         * when called with another activity or another enabled value.
         */
        public final PAFOrchestrator build() {
            if (instance == null) {
                synchronized (PAFOrchestrator.class) {
                    if (instance == null) {
                        instance = new PAFOrchestrator(enabled, activity);
                    } else {
                        Log.i("PAFOrchestrator", "Instance already initialized by another thread. Returning existing instance.");
                    }
                }
            } else {
                Log.i("PAFOrchestrator", "Instance already initialized. Returning existing instance.");
            }
            return instance;
        }
    }

    public final void unregisterSensors() {
        if (!enabled) return;

        // Throws IllegalStateException if PAFManager has not been created yet, that is, before any
        // enabled requestLocationPermission has run.
        PAFManager manager = PAFManager.getInstance();
        if (manager.sensorManager != null) {
            try {
                manager.sensorManager.unregisterListener(manager.sensorListener);
            } catch (Exception e) {
            }
        }

        PAFManager manager1 = PAFManager.getInstance();
        if (manager1.sensorManager != null) {
            try {
                manager1.sensorManager.unregisterListener(manager1.sensorListener);
            } catch (Exception e) {
            }
        }
    }

    public final void requestLocationPermission(String viewTag) {
        if (!enabled) return;

        // PAFManager is created with the application context, and the lock with a recheck makes
        // concurrent first calls create it only once.
        if (!managerInitialized) {
            Context applicationContext = appContext.getApplicationContext();
            if (PAFManager.instance == null)
                synchronized (PAFManager.class) {
                    if (PAFManager.instance == null) {
                        PAFManager.instance = new PAFManager(applicationContext);
                    }
                }
            managerInitialized = true;
        }

        PAFManager manager = PAFManager.getInstance();

        // Sensors start on every enabled call, before the ready check, even when no prompt
        // follows.
        manager.startSensors();

        if (!enabled || !ready) return;
        LocationDialogPrompter prompter = new LocationDialogPrompter(this);

        // An entry must exist for the tag whenever a request or custom prompt is reached;
        // putMetadata creates it.
        PAFOrchestrator.OrquestratedMetadata metadata = metadataMap.get(viewTag);

        boolean fineGranted = ContextCompat.checkSelfPermission(activity,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarseGranted = ContextCompat.checkSelfPermission(activity,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        SharedPreferences prefs = manager.prefs;
        // Both fine and coarse must be granted to clear the denial flags; with only coarse granted
        // the flow goes on to the request branches.
        if (fineGranted && coarseGranted) {
            prefs.edit().putBoolean("geo_denied_once", false)
                    .putBoolean("geo_suppress_until_next_entry", false).apply();
        } else {
            // deniedOnce stays false until LocationPermissionListener records a refusal, and a
            // full grant resets it.
            boolean deniedOnce = prefs.getBoolean("geo_denied_once", false);
            prefs.getBoolean("geo_suppress_until_next_entry", false);
            // Never denied: ask through the system dialog. LocationPermissionListener records the result
            // asynchronously.
            if (!deniedOnce) {
                // Primera vez: se solicita el permiso del sistema
                Dexter.withContext(activity)
                        .withPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        .withListener(new LocationPermissionListener(manager))
                        .check();
                // Counted as soon as the request starts, not when the user answers; with
                // maxAttempts 1, a first call takes attempts to 1, and after a refusal the next
                // call finds 1 < 1 false, so the custom dialog shows only after putMetadata resets
                // the tag.
                metadata.attempts++;
            } else if (metadata.active && metadata.attempts < metadata.maxAttempts) {
                // Ya fue denegado: se muestra el diálogo propio mientras queden intentos
                prompter.showLocationPrompt(
                        new androidx.constraintlayout.motion.widget.a_2(19, manager, activity),
                        () -> manager.prefs.edit().putBoolean("geo_suppress_after_custom_dialog", true).apply());
                // Each custom prompt counts too, so once attempts reaches maxAttempts nothing more
                // is shown for this tag until putMetadata resets it.
                metadata.attempts++;
            }
        }
    }

    public final void attachToButton(final Runnable onClick,
                                final Button button,
                                final String actionName,
                                final FingerprintReadyCallback callback) {
        button.setOnClickListener(null);

        if (!enabled) {
            // When disabled, the button gets a click listener built from onClick and the callback,
            // and PAFManager need not exist.
            button.setOnClickListener(new com.google.android.material.snackbar.a_2(6, onClick, callback));
            return;
        }

        PAFManager manager = PAFManager.getInstance();
        PAFManager.FingerprintCallback readyCallback = callback::onReady;
        AtomicBoolean started = new AtomicBoolean(false);
        FingerprintTouchListener task = new FingerprintTouchListener(manager, started, actionName, readyCallback);
        // When enabled, the button is driven by touch instead of click; TouchRunnableListener
        // receives both the original onClick and the fingerprint task.
        button.setOnTouchListener(new TouchRunnableListener(onClick, task));
    }

}
