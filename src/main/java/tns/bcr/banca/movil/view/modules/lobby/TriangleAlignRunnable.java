/*
 * Measures the anchor and the container on screen and shifts the triangle with setTranslationX,
 * relative to the container's left edge.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Aligns the triangle under the center of the anchor view,
 * clamped to the width of the container.
 */
public final class TriangleAlignRunnable implements Runnable
{
    public final View anchor;
    public final LinearLayout container;
    public final ImageView triangle;

    public TriangleAlignRunnable (View anchor, LinearLayout container, ImageView triangle)
    {
        this.anchor = anchor;
        this.container = container;
        this.triangle = triangle;
    }

    @Override
    public final void run ()
    {
        int[] anchorLoc = new int[2];
        int[] containerLoc = new int[2];

        anchor.getLocationOnScreen(anchorLoc);
        container.getLocationOnScreen(containerLoc);

        float anchorCenterX = anchorLoc[0] + anchor.getWidth() / 2f;
        float containerLeftX = containerLoc[0];

        float rawOffset = anchorCenterX - containerLeftX - triangle.getWidth() / 2f;
        // Example: an anchor at x 300 with width 100 has its center at 350. With the container's
        // left edge at 50 and a triangle width of 40, the raw offset is 350 - 50 - 20 = 280. A
        // container width of 250 caps it at 250 - 40 = 210. A negative raw offset becomes 0, as
        // does any offset when the container is narrower than the triangle.
        float clampedOffset = Math.max(0, Math.min(rawOffset, container.getWidth() - triangle.getWidth()));

        Log.d("AlignDebug", "triangleOffset (clamped) = " + clampedOffset);
        triangle.setTranslationX(clampedOffset);
    }
}
