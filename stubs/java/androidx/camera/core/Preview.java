// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): the preview use case; it shows what a surface provider is given.
package androidx.camera.core;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    Preview(Config config) {
        super(config);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        private final MutableOptionsBundle mutableConfig = MutableOptionsBundle.create();

        public MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }

        public Preview build() {
            return new Preview(OptionsBundle.from(mutableConfig));
        }
    }
}
