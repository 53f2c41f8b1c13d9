// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): one camera frame; the stand-in delivers none by itself.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
