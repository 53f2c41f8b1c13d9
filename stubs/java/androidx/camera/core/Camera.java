// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): a camera bound to a lifecycle.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
