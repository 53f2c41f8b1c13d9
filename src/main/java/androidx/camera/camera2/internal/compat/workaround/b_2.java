/*
 * Defers opening a capture session until an earlier future completes. Chained as an AsyncFunction,
 * it ignores the incoming value and calls b on the held open-session object. It passes the camera
 * device, session configuration and surface list captured at construction.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.camera2.internal.m_2;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class b_2 implements AsyncFunction {

    public final WaitForRepeatingRequestStart.OpenCaptureSession a;
    public final CameraDevice b;
    public final SessionConfigurationCompat c;
    public final List d;

    /**
     * The constructor takes an m_2 but stores it as
     * WaitForRepeatingRequestStart.OpenCaptureSession, so m_2 must implement that interface.
     */
    public b_2(m_2 openSession, CameraDevice cameraDevice, SessionConfigurationCompat sessionConfig, List surfaces) {
        this.a = openSession;
        this.b = cameraDevice;
        this.c = sessionConfig;
        this.d = surfaces;
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        // The returned future is whatever b produces for the stored arguments.
        return this.a.b(this.b, this.c, this.d);
    }
}
