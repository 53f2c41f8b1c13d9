// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): a use case's request for a surface to draw camera frames into; without a camera nothing is drawn.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    private final Size resolution;
    private Surface surface;
    private Executor executor;
    private Consumer<Result> resultListener;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    /**
     * Takes the surface for the request; the listener hears on the executor once the surface is
     * no longer used, when it may be released.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }

    /** The outcome of a provided surface, handed to the result listener. */
    public static final class Result {
        private final Surface surface;

        Result(Surface surface) {
            this.surface = surface;
        }

        public Surface getSurface() {
            return surface;
        }
    }
}
