package tns.bcr.banca.movil.view.util.carousel.transform;

import android.view.View;

/**
 * The point an item is scaled around, on one axis: a pixel offset, or the item's centre.
 */
public class Pivot {

    public static final int AXIS_X = 0;
    public static final int AXIS_Y = 1;
    /**
     * Pivot point that stands for the centre of the item.
     */
    public static final int PIVOT_CENTER = -1;

    public final int axis;
    public final int pivotPoint;

    public Pivot(int axis, int pivotPoint) {
        this.axis = axis;
        this.pivotPoint = pivotPoint;
    }

    public void setOn(View view) {
        if (axis == AXIS_X) {
            view.setPivotX(pivotPoint == PIVOT_CENTER ? view.getWidth() * 0.5f : pivotPoint);
        } else {
            view.setPivotY(pivotPoint == PIVOT_CENTER ? view.getHeight() * 0.5f : pivotPoint);
        }
    }
}
