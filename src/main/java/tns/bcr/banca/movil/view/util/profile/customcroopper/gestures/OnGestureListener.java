/*
 * Callbacks a detector sends: drag deltas, fling start point and velocity, and scale factor with
 * focus.
 */
package tns.bcr.banca.movil.view.util.profile.customcroopper.gestures;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void  onFling(float startX, float startY, float velocityX,
                        float velocityY);

    void  onScale(float scaleFactor, float focusX, float focusY);
}
