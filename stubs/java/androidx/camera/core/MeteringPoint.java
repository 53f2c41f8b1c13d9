// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): a normalized point of the preview with its size and the surface's aspect ratio.
package androidx.camera.core;

import android.util.Rational;

public class MeteringPoint {
    public float mNormalizedX;
    public float mNormalizedY;
    public float mSize;
    public Rational mSurfaceAspectRatio;
}
