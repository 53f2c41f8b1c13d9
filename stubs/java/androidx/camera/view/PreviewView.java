// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): the view that shows the camera preview; without a camera it stays empty.
package androidx.camera.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Rational;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
        @Override
        public void onSurfaceRequested(SurfaceRequest request) {
        }
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /**
     * Normalizes view coordinates by the view's size.
     */
    public MeteringPointFactory getMeteringPointFactory() {
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        return new MeteringPointFactory(new Rational(width, height)) {
            @Override
            public PointF convertPoint(float x, float y) {
                return new PointF(x / width, y / height);
            }
        };
    }
}
