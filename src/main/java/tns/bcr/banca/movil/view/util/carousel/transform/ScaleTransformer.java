package tns.bcr.banca.movil.view.util.carousel.transform;

import android.view.View;

/**
 * Scales the centred item to minScale + maxMinDiff and the items one step away or more to minScale.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    public Pivot pivotX = new Pivot(Pivot.AXIS_X, Pivot.PIVOT_CENTER);
    public Pivot pivotY = new Pivot(Pivot.AXIS_Y, Pivot.PIVOT_CENTER);
    public float minScale = 0.8f;
    public float maxMinDiff = 0.2f;

    @Override
    public void transformItem(View item, float position) {
        pivotX.setOn(item);
        pivotY.setOn(item);
        float closenessToCenter = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + maxMinDiff * closenessToCenter;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
