// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): a surface between a camera
// stream and its consumer. Fields carry the names the app's R8 build gave them: p the crop rectangle, q whether
// the output is mirrored, s the rotation in degrees, w the request that provides the surface (null until one is).
package androidx.camera.core.processing;

import android.graphics.Rect;

import androidx.camera.core.SurfaceRequest;

public class SettableSurface {
    public final Rect p;
    public final boolean q;
    public int s;
    public SurfaceRequest w;

    public SettableSurface(Rect cropRect, boolean mirroring, int rotationDegrees) {
        this.p = cropRect;
        this.q = mirroring;
        this.s = rotationDegrees;
    }
}
