// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): a use of the camera (preview, analysis) built from its options.
package androidx.camera.core;

import androidx.camera.core.impl.Config;

public abstract class UseCase {
    private final Config config;

    protected UseCase(Config config) {
        this.config = config;
    }
}
