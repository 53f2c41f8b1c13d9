/*
 * Draws a filled outline over the view except for its two rounded top corners and a curved notch
 * cut down from the middle of the top edge. onSizeChanged computes anchor and control points from
 * the view's width and height and stores the outline in path; onDraw then fills that path with
 * paint on each draw. The corners scale with a quarter of the height, and the notch reaches height
 * / 2.3 down from the top edge.
 */
package tns.bcr.banca.movil.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import bcr.movil.R;

public class CustomBiometryContainerTop extends LinearLayout {

    /**
     * Rebuilt only in onSizeChanged; onDraw replays it unchanged.
     */
    public final Path path = new Path();
    public final Paint paint = new Paint();

    public final Point leftUpperPoint = new Point();
    public final Point topUpperPoint = new Point();
    public final Point leftCurveStart = new Point();
    public final Point topCurveControl = new Point();
    public final Point leftLowerPoint = new Point();
    public final Point bottomLeftPoint = new Point();
    public final Point leftCurveControl = new Point();
    public final Point bottomLeftCurve = new Point();
    public final Point topRightPoint = new Point();
    public final Point rightUpperPoint = new Point();
    public final Point topRightCurve = new Point();
    public final Point rightCurveStart = new Point();
    public final Point rightLowerPoint = new Point();
    public final Point bottomRightPoint = new Point();
    public final Point rightCurveControl = new Point();
    public final Point bottomRightCurve = new Point();
    public final Point topCenterLeft = new Point();
    public final Point centerPoint = new Point();
    public final Point centerLeftCurve = new Point();
    public final Point centerLeftControl = new Point();
    public Point currentCenter = new Point();
    public final Point topCenterRight = new Point();
    public final Point centerRightCurve = new Point();
    public final Point centerRightControl = new Point();

    public CustomBiometryContainerTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.base_black_50_transparent));
        // A LinearLayout does not call onDraw by default, and setting a background, even a
        // transparent one, turns drawing on so the path appears.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int height = getHeight();
        int width = getWidth();
        int centerX = width / 2;
        // For a 400 × 200 view: centerX is 200, radius is 86 (200 / 2.3 truncated), yOffset is 50
        // and curveOffset is 62.
        int radius = (int) (height / 2.3);
        int yOffset = height / 4;
        int curveOffset = yOffset + (yOffset / 4);

        leftUpperPoint.set(0, yOffset);
        topUpperPoint.set(yOffset, 0);
        leftCurveStart.set(leftUpperPoint.x, leftUpperPoint.y);
        topCurveControl.set(topUpperPoint.x - curveOffset, topUpperPoint.y);
        leftLowerPoint.set(yOffset, height);
        bottomLeftPoint.set(0, height - yOffset);
        leftCurveControl.set(leftLowerPoint.x - curveOffset, leftLowerPoint.y);
        bottomLeftCurve.set(bottomLeftPoint.x, bottomLeftPoint.y);

        topRightPoint.set(width - yOffset, 0);
        rightUpperPoint.set(width, yOffset);
        topRightCurve.set(topRightPoint.x + curveOffset, topRightPoint.y);
        rightCurveStart.set(rightUpperPoint.x, rightUpperPoint.y);
        rightLowerPoint.set(width, height - yOffset);
        bottomRightPoint.set(width - yOffset, height);
        bottomRightCurve.set(bottomRightPoint.x + curveOffset, bottomRightPoint.y);
        rightCurveControl.set(rightLowerPoint.x, rightLowerPoint.y);

        topCenterLeft.set(centerX - radius, 0);
        centerPoint.set(centerX, radius);
        centerLeftCurve.set(topCenterLeft.x, topCenterLeft.y);
        // Both left notch controls share x = centerX - radius, which for 400 × 200 gives (114,0)
        // and (114,86) and a curve from (114,0) down to the centre point (200,86).
        centerLeftControl.set(centerPoint.x - (radius * 2) + radius, centerPoint.y);
        // currentCenter now refers to the same Point object as centerPoint, so a later set on
        // either one changes both.
        currentCenter = centerPoint;
        topCenterRight.set(centerX + radius, 0);
        centerRightCurve.set(currentCenter.x + radius, currentCenter.y);
        centerRightControl.set(topCenterRight.x, topCenterRight.y);


        // Clearing first keeps repeated size changes from stacking several outlines in one path.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(leftUpperPoint.x, leftUpperPoint.y);
        // The path goes from (0,0) down to (0,50), then curves to (50,0) with its second control
        // at (-12,0). The closing line retraces the short run from (0,0), so that corner stays
        // unfilled.
        path.cubicTo(leftCurveStart.x, leftCurveStart.y, topCurveControl.x, topCurveControl.y, topUpperPoint.x, topUpperPoint.y);
        path.lineTo(topCenterLeft.x, topCenterLeft.y);
        path.cubicTo(centerLeftCurve.x, centerLeftCurve.y, centerLeftControl.x, centerLeftControl.y, centerPoint.x, centerPoint.y);

        // The right half of the notch runs from (200,86) back up to (286,0), with controls at
        // (286,86) and (286,0).
        path.cubicTo(centerRightCurve.x, centerRightCurve.y, centerRightControl.x, centerRightControl.y, topCenterRight.x, topCenterRight.y);
        path.lineTo(topRightPoint.x, topRightPoint.y);
        // This mirrors the top-left corner, curving from (350,0) to (400,50) with the first
        // control at (412,0).
        path.cubicTo(topRightCurve.x, topRightCurve.y, rightCurveStart.x, rightCurveStart.y, rightUpperPoint.x, rightUpperPoint.y);

        // The path runs down the right edge and across the bottom, and closing returns it up the
        // left edge to (0,0).
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
    }
}
