/*
 * Holds the drag state that the subclasses share. The touch slop and minimum fling velocity come
 * from the device's view configuration, scaled to its density. The last touch point, velocity
 * tracker, drag flag and listener are left for subclasses to fill.
 */
package tns.bcr.banca.movil.view.util.profile.customcroopper.gestures;

import android.content.Context;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class CupcakeGestureDetector implements GestureDetector {

    public final float touchSlop;
    public OnGestureListener listener;
    public float mLastTouchX;
    public float mLastTouchY;
    public VelocityTracker velocityTracker;
    public final float minimumFlingVelocity;
    public boolean isDragging;

    public CupcakeGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration
                .get(context);
        minimumFlingVelocity = configuration
                .getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

}
