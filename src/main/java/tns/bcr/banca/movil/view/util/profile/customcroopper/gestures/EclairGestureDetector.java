/*
 * Turns raw touch events into drag and fling callbacks while following one active pointer through
 * multi-touch. Each event first updates the active pointer id and index, then a second switch acts
 * on the action. A down starts a velocity tracker, a move reports deltas once the slop is passed,
 * and an up may report a fling before the tracker is recycled. The listener must be set before a
 * drag starts.
 */
package tns.bcr.banca.movil.view.util.profile.customcroopper.gestures;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;

@TargetApi(5)
public class EclairGestureDetector extends CupcakeGestureDetector {

    /**
     * These extract the pointer index from a pointer action: 0x0106 masked gives 0x0100, and
     * shifted right by 8 gives index 1.
     */
    static final int ACTION_POINTER_INDEX_MASK = 0x0000ff00,
            ACTION_POINTER_INDEX_SHIFT = 8;
    public int mActivePointerId;
    public int mActivePointerIndex;

    public EclairGestureDetector(Context context) {
        super(context);
    }

    /**
     * When mActivePointerIndex is -1 because the active id is not in this event, getX(int) throws
     * and the primary pointer's X is used instead; getActiveY does the same for Y.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(mActivePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(mActivePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public void onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = (ev.getAction() & EclairGestureDetector.ACTION_POINTER_INDEX_MASK)
                        >> EclairGestureDetector.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                    mLastTouchX = ev.getX(newPointerIndex);
                    mLastTouchY = ev.getY(newPointerIndex);
                }
                break;
        }

        // Recomputed on every event because indexes shift as pointers go down and up; with no
        // active pointer, id 0 is looked up.
        mActivePointerIndex = ev
                .findPointerIndex(mActivePointerId != MotionEvent.INVALID_POINTER_ID ? mActivePointerId
                        : 0);

        // Compares the unmasked action, so pointer down and pointer up events skip the tracker and
        // drag logic.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                } else {
                    Log.i("CupcakeGestureDetector", "Velocity tracker is null");
                }

                mLastTouchX = getActiveX(ev);
                mLastTouchY = getActiveY(ev);
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                // Before a drag starts the last point stays at the down point, so small moves add
                // up: dx 3 and dy 4 give distance 5, which starts a drag only if the slop is at
                // most 5.
                final float dx = x - mLastTouchX, dy = y - mLastTouchY;

                if (!isDragging) {
                    // Use Pythagoras to see if drag length reaches the
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    listener.onDrag(dx, dy);
                    mLastTouchX = x;
                    mLastTouchY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (isDragging) {
                    if (null != velocityTracker) {
                        mLastTouchX = getActiveX(ev);
                        mLastTouchY = getActiveY(ev);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(ev);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // If the velocity reaches minVelocity,
                        // perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity) {
                            // Velocities are negated: vX -900 and vY 200 pass the check on
                            // magnitude 900 and arrive as 900 and -200.
                            listener.onFling(mLastTouchX, mLastTouchY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    // Recycled on every up, dragged or not, and nulled so later events skip it.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }
    }
}
