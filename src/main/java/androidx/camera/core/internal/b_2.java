package androidx.camera.core.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Completion listener of a surface provided to a SurfaceRequest: once the camera no longer uses
 * it, the Surface and the SurfaceTexture behind it are both released.
 */
public final class b_2 implements Consumer<SurfaceRequest.Result> {
    public final Surface a;
    public final SurfaceTexture b;

    public b_2(Surface surface, SurfaceTexture surfaceTexture) {
        this.a = surface;
        this.b = surfaceTexture;
    }

    @Override
    public final void accept(SurfaceRequest.Result result) {
        this.a.release();
        this.b.release();
    }
}
