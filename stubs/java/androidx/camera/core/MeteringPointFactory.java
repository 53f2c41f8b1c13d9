// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): maps view coordinates to normalized points of the preview.
package androidx.camera.core;

import android.graphics.PointF;
import android.util.Rational;

public abstract class MeteringPointFactory {
    public Rational mSurfaceAspectRatio;

    public MeteringPointFactory(Rational surfaceAspectRatio) {
        this.mSurfaceAspectRatio = surfaceAspectRatio;
    }

    public abstract PointF convertPoint(float x, float y);
}
