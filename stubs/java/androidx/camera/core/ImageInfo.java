// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): what is known of a frame besides its pixels.
package androidx.camera.core;

public interface ImageInfo {
    /** The clockwise rotation that makes the frame upright. */
    int getRotationDegrees();
}
