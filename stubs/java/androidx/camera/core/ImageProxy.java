// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): one camera frame; the stand-in delivers none by itself.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    /** The frame's YUV image, or null when the proxy wraps none. */
    Image getImage();

    ImageInfo getImageInfo();
}
