/*
 * Turns a finger release on a view into a touch-fingerprint record and a background task. On
 * ACTION_UP it reads the obscured flag, pressure and size, stops the manager's sensor listener,
 * writes a comma-joined string into manager.fingerprintData and submits a FingerprintTask to
 * manager.executor. The shared pressed flag lets only one release through until it is cleared;
 * ACTION_CANCEL clears it here, and the flag is also handed to the completion object.
 */
package tns.bcr.banca.movil.util;

import android.annotation.SuppressLint;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FingerprintTouchListener implements View.OnTouchListener {
    public final PAFManager manager;
    /**
     * False means the next release may be processed; the first release flips it to true
     * atomically, so two near-simultaneous releases cannot both start a task.
     */
    public final AtomicBoolean pressed;
    public final String prefix;
    public final PAFManager.FingerprintCallback callback;

    public FingerprintTouchListener(final PAFManager manager, final AtomicBoolean pressed, final String prefix, final PAFManager.FingerprintCallback callback) {
        this.manager = manager;
        this.pressed = pressed;
        this.prefix = prefix;
        this.callback = callback;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(final View v, final MotionEvent ev) {
        // Stays false for every action except ACTION_UP, so only releases are consumed, whether or
        // not they were processed.
        boolean handled = false;
        if (ev != null) {
            int action = ev.getAction();
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_CANCEL) {
                    pressed.set(false);
                }
            } else {
                // Only the first release is processed until the flag is reset
                if (pressed.compareAndSet(false, true)) {
                    // "1" when the system reports another window covering this one during the
                    // touch, otherwise "0".
                    String obscured = (ev.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0 ? "1" : "0";
                    float pressure = 0.0F;
                    float size;
                    // If getSize throws after getPressure succeeded, pressure keeps its real value
                    // while size falls back to 0.
                    try {
                        pressure = ev.getPressure();
                        size = ev.getSize();
                    } catch (final Throwable ignore) {
                        size = 0.0F;
                    }
                    SensorManager sensorManager = manager.sensorManager;
                    if (sensorManager != null) {
                        // A failed unregister is ignored so the record is still built and the task
                        // still submitted.
                        try {
                            sensorManager.unregisterListener(manager.sensorListener);
                        } catch (final Exception ignore) {
                        }
                    }
                    androidx.camera.core.processing.g completion = new androidx.camera.core.processing.g(manager, callback, pressed);
                    // Record order is prefix, sensorY, sensorZ, pressure, size, obscured flag,
                    // then a fixed suffix; the separators mix ", " and ",".
                    manager.fingerprintData = android.support.v4.media.a_2.s(prefix, ", ").append(manager.sensorY).append(",")
                            .append(manager.sensorZ).append(",").append(pressure).append(",").append(size).append(", ")
                            .append(obscured).append(", BwfSJxuANSbGW0B, 5").toString();
                    // Runs on the manager's executor so the UI thread is not blocked; it gets the
                    // same values as the string above.
                    manager.executor.submit(new FingerprintTask(manager, prefix, pressure, size, obscured, completion));
                }
                handled = true;
            }
        }
        return handled;
    }
}
