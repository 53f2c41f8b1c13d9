// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): the camera's controls; the stand-in has no camera to focus.
package androidx.camera.core;

public interface CameraControl {
    void startFocusAndMetering(FocusMeteringAction action);
}
