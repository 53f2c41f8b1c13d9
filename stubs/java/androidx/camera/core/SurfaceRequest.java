// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): a use case's request for a surface to draw camera frames into; without a camera nothing is drawn.
package androidx.camera.core;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    private final Size resolution;
    private Surface surface;
    private Executor executor;
    private Consumer<Result> resultListener;
    private TransformationInfo transformationInfo;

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

    /** Keeps the surface's new crop and rotation (c is the name the app's R8 build gave it). */
    public void c(TransformationInfo transformationInfo) {
        this.transformationInfo = transformationInfo;
    }

    /** Hears of a surface's new crop and rotation (b is the name the app's R8 build gave its method). */
    public interface TransformationInfoListener {
        void b(TransformationInfo transformationInfo);
    }

    /** A surface's crop and rotation; R8 names: b() the rotation in degrees, d(...) the factory. */
    public static final class TransformationInfo {
        private final int rotationDegrees;
        private final Rect cropRect;

        private TransformationInfo(int rotationDegrees, Rect cropRect) {
            this.rotationDegrees = rotationDegrees;
            this.cropRect = cropRect;
        }

        public static TransformationInfo d(int rotationDegrees, Rect cropRect) {
            return new TransformationInfo(rotationDegrees, cropRect);
        }

        public int b() {
            return rotationDegrees;
        }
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
