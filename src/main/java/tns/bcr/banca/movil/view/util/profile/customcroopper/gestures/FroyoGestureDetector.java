/*
 * Adds pinch scaling on top of drag and fling handling. Each touch event goes to a platform scale
 * detector first, then to the inherited drag logic. Valid scale steps reach the shared listener
 * together with their focus point.
 */
package tns.bcr.banca.movil.view.util.profile.customcroopper.gestures;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

@TargetApi(8)
public class FroyoGestureDetector extends EclairGestureDetector {

    public final ScaleGestureDetector scaleDetector;

    public FroyoGestureDetector(Context context) {
        super(context);

        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.OnScaleGestureListener() {

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scaleFactor = detector.getScaleFactor();

                        // A NaN or infinite factor is not passed on, and returning false leaves
                        // that step unconsumed by the detector.
                        if (Float.isNaN(scaleFactor)
                                || Float.isInfinite(scaleFactor))
                            return false;

                        listener.onScale(scaleFactor, detector.getFocusX(),
                                detector.getFocusY());
                        return true;
                    }

                    // Returning true lets each pinch continue to onScale calls.
                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                        // NO-OP
                    }
                });

        // -1 is the platform's invalid pointer id, so no pointer is active until the first down.
        mActivePointerId = -1;
        mActivePointerIndex = 0;
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        super.onTouchEvent(event);
    }
}
