/*
 * Turns a provided Surface into a SurfaceOutputImpl for a SettableSurface. Applied once the
 * Surface future resolves, it calls d() on the settable surface and builds the output from the
 * stored options, size, crop, rotation and mirroring. It then records the output in the surface's
 * t field. A listener on the output's future d runs a_2 with code 1, which calls b() on the
 * surface. If d() throws SurfaceClosedException, the chain gets a failed future instead of an
 * output.
 */
package androidx.camera.core.processing;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class b_2 implements AsyncFunction {

    public final SettableSurface a;
    public final SurfaceOutput.GlTransformOptions b;
    public final Size c;
    public final Rect d;
    public final int e;
    public final boolean f;


    public b_2(SettableSurface surface, SurfaceOutput.GlTransformOptions transformOptions, Size size, Rect cropRect, int rotation, boolean mirrored) {
        this.a = surface;
        this.b = transformOptions;
        this.c = size;
        this.d = cropRect;
        this.e = rotation;
        this.f = mirrored;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Surface surface = (Surface) obj;
        int n = SettableSurface.x;
        // getClass() throws NullPointerException on a null Surface, so a null input fails before
        // d() runs.
        surface.getClass();
        try {
            this.a.d();
            SurfaceOutputImpl surfaceOutputImpl = new SurfaceOutputImpl(surface, this.b, this.c, this.d, this.e, this.f);
            surfaceOutputImpl.d.addListener(new a_2(this.a, 1), CameraXExecutors.a());
            SettableSurface settableSurface = this.a;
            settableSurface.t = surfaceOutputImpl;
            ListenableFuture future = Futures.g(surfaceOutputImpl);
            return future;
        }
        catch (DeferrableSurface.SurfaceClosedException surfaceClosedException) {
            return Futures.e(surfaceClosedException);
        }
    }
}
