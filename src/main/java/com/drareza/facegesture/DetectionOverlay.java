/*
 * Draws document detection boxes with score labels over a camera preview canvas. addDetection
 * replaces the current list with one adjusted box. drawDetections builds a matrix from the preview
 * size and rotation that maps preview coordinates onto the canvas. It then draws each box as a
 * rounded rectangle with a translucent label behind the label text. The list and matrix are shared
 * state, and drawDetections is synchronized on the instance.
 */
package com.drareza.facegesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;

import java.util.LinkedList;

public class DetectionOverlay {

    /**
     * Fixed box colors, indexed by position in the detection list.
     */
    public static final int[] PALETTE = {
                                            Color.BLUE, Color.RED, Color.GREEN, Color.YELLOW, Color.CYAN,
                                            Color.MAGENTA, Color.WHITE, Color.parseColor("#55FF55"),
                                            Color.parseColor("#FFA500"), Color.parseColor("#FF8888"),
                                            Color.parseColor("#AAAAFF"), Color.parseColor("#FFFFAA"),
                                            Color.parseColor("#55AAAA"), Color.parseColor("#AA33AA"),
                                            Color.parseColor("#0D0068")
    };

    public final Paint         boxPaint;
    public final LabelPaints   labelPaints;
    public       int           rotation, previewWidth, previewHeight;
    public final LinkedList    detections;
    public       Matrix        matrix;
    public final LinkedList    colorQueue;

    /**
     * The color queue starts with every palette color, in order.
     */
    public DetectionOverlay(Context context){

        new LinkedList();
        this.colorQueue = new LinkedList();
        this.detections = new LinkedList();
        this.boxPaint = new Paint();
        for (int i: PALETTE)
            this.colorQueue.add(i);
        this.boxPaint.setColor(Color.RED);
        this.boxPaint.setStyle(Paint.Style.STROKE);
        this.boxPaint.setStrokeWidth(10F);
        this.boxPaint.setStrokeCap(Paint.Cap.ROUND);
        this.boxPaint.setStrokeJoin(Paint.Join.ROUND);
        this.boxPaint.setStrokeMiter(100F);
        // An 18 dp label size is converted to pixels for the current screen density.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                                                   context.getResources().getDisplayMetrics());
        this.labelPaints = new LabelPaints(textSize);
    }

    public final synchronized void drawDetections(Canvas canvas) {

        float   scale;
        // At 90 or 270 degrees the preview's width and height trade places. Example: preview
        // 640x480, rotation 90, canvas 1080x1920 gives scale min(1920/640, 1080/480) = 2.25, so
        // the drawn area is 1080x1440.
        boolean swap = this.rotation % 180 == 90;
        scale = Math.min((float)canvas.getHeight() / (swap ? this.previewWidth : this.previewHeight) ,
                         (float)canvas.getWidth() / (swap ? this.previewHeight : this.previewWidth));
        int width  = (int)((swap ? this.previewHeight : this.previewWidth) * scale),
            height = (int)((swap ? this.previewWidth : this.previewHeight) * scale);

        int         rotation = this.rotation;
        Matrix      matrix   = new Matrix();
        final float offset   = 90;

        // Rotation is done about the preview center, so the preview is first moved so its center
        // sits at the origin.
        if (rotation != 0) {

            matrix.postTranslate(-this.previewWidth / 2F, -this.previewHeight / 2F);
            matrix.postRotate((float) rotation);
        }
        // True at 90 or 270 degrees, so the scale compares the swapped preview sides with the
        // fitted size. In the example above this gives 1080/480 and 1440/640, both 2.25.
        boolean rotated = (Math.abs(rotation) + offset) % 180 == 0D;
        int     src     = (rotated ? this.previewHeight : this.previewWidth),
                base    = (rotated ? this.previewWidth : this.previewHeight);
        if ((src != width) || (base != height))
            matrix.postScale((float)width / (float)src, (float)height / (float)base);
        // Moves the rotated content back so its center lands at the middle of the fitted area, at
        // (540, 720) in the example.
        if (rotation != 0)
            matrix.postTranslate((float)width / 2F, (float)height / 2F);
        this.matrix = matrix;

        final float adjust = 8F;

        for (Object entry : this.detections) {

            Detection detection = (Detection)entry;
            RectF     area      = new RectF(detection.bounds);

            this.matrix.mapRect(area);
            this.boxPaint.setColor(detection.color);
            // Corner radius is one eighth of the shorter side of the mapped box.
            float radius = Math.min(area.width(), area.height()) / adjust;
            canvas.drawRoundRect(area, radius, radius, this.boxPaint);

            String format, text;
            format = "%.2f";
            if (!TextUtils.isEmpty(detection.label))
                format = "%s " + format;
            final float factor = 100.0F;
            // The score is shown as a percentage with two decimals, for example "Document 87.50%"
            // for a score of 0.875.
            if (!TextUtils.isEmpty(detection.label))
                text  = String.format(format, detection.label, detection.score * factor);
            else
                text = String.format(format, detection.score * factor);

            LabelPaints label = this.labelPaints;
            float       x     = area.left + radius,
                        y     = area.top;
            String      line  = text + "%";
            Paint       paint = this.boxPaint;
            Paint       text_ = label.measurePaint;
            float       width_ = text_.measureText(line),
                        height_ = text_.getTextSize();
            // The fill copies the box paint, so the label background takes the box color at alpha
            // 160.
            Paint       box_    = new Paint(paint);
            box_.setStyle(Paint.Style.FILL);
            box_.setAlpha(160);
            // The background spans one text height below the box's top edge, and the text baseline
            // sits at the bottom of that span.
            canvas.drawRect(x, y + (int)height_, x + (int)width_, y, box_);
            canvas.drawText(line, x, y + height_, label.textPaint);
        }
    }

    public final void addDetection(RectF rectF, float f) {

        // Clearing first leaves only one detection in the list at a time.
        this.detections.clear();

        final float widthOffset = .9F, heightOffset = 1.05F;
        Detection   d = new Detection();
                    d.score  = f;
                    // The left edge is scaled by 0.9, while top, right and bottom are scaled by
                    // 1.05.
                    d.bounds = new RectF(rectF.left * widthOffset, rectF.top * heightOffset,
                                         rectF.right * heightOffset, rectF.bottom * heightOffset);
                    d.label  = "Document";
                    // The list was just cleared, so the size is 0 and the box always takes
                    // PALETTE[0].
                    d.color  = PALETTE[this.detections.size()];

        this.detections.add(d);
        this.detections.size();
    }

    public static class Detection {

        public RectF  bounds;
        public float  score;
        public int    color;
        public String label;
    }
}
