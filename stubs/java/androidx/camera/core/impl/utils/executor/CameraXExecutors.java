// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): the executors CameraX runs its callbacks on.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    private CameraXExecutors() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
