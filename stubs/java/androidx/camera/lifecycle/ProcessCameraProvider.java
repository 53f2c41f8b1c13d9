// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): binds use cases to a lifecycle; the stand-in's camera has controls that do nothing.
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();

    public final Object mLock = new Object();
    public ListenableFuture<CameraX> mCameraXInitializeFuture;
    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /**
     * viewPort and effects are not modelled; a null viewPort and an empty list are what callers give.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, Object viewPort, List<?> effects, UseCase... useCases) {
        synchronized (mLock) {
            boundUseCases.addAll(Arrays.asList(useCases));
        }
        return () -> action -> {
        };
    }

    public void unbindAll() {
        synchronized (mLock) {
            boundUseCases.clear();
        }
    }
}
