package com.drareza.facegesture;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The paints for a detection label: one to measure the text and one to draw it.
 */
public class LabelPaints {

    public final Paint measurePaint;
    public final Paint textPaint;

    public LabelPaints(float textSize) {
        this.measurePaint = new Paint();
        this.measurePaint.setTextSize(textSize);
        this.measurePaint.setAntiAlias(true);
        this.textPaint = new Paint(this.measurePaint);
        this.textPaint.setColor(Color.WHITE);
    }
}
