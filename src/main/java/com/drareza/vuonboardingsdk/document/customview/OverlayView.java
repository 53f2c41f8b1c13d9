/*
 * Draws a stack of custom layers on top of a plain view: after the view's own drawing, each object
 * in overlays gets drawOn with the same canvas, in list order.
 */
package com.drareza.vuonboardingsdk.document.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedList;

public class OverlayView extends View {
    public interface OverlayLayer {
        void drawOn(Canvas canvas);
    }

    /**
     * Raw list; every element must implement OverlayLayer, or draw throws ClassCastException.
     */
    public final LinkedList overlays;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlays = new LinkedList();
    }

    @Override
    public final synchronized void draw(Canvas canvas) {
        super.draw(canvas);
        Iterator iterator = this.overlays.iterator();
        while (iterator.hasNext()) {
            ((OverlayLayer) iterator.next()).drawOn(canvas);
        }
    }
}
