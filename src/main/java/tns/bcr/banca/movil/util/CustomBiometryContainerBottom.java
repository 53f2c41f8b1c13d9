/*
 * Draws a filled outline over the whole view except its two bottom corners, which curves cut away.
 * onSizeChanged turns the view's width and height into anchor and control points and stores the
 * outline in path; onDraw then fills that path with paint each time the view draws. The corner
 * size follows the height at a quarter of it, so a 200 px tall view rounds each bottom corner over
 * 50 px.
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

public class CustomBiometryContainerBottom extends LinearLayout {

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

    public CustomBiometryContainerBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.base_black_50_transparent));
        // A LinearLayout does not call onDraw by default, and setting a background, even a
        // transparent one, turns drawing on so the path appears.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The path is painted after the view's own drawing, so it lands on top.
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
        path.lineTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(rightLowerPoint.x, rightLowerPoint.y);

        // For 400 × 200, this curves from (400,150) to (350,200). Its first control sits on the
        // start point and its second at (412,200), just past the right edge.
        path.cubicTo(rightCurveControl.x, rightCurveControl.y, bottomRightCurve.x, bottomRightCurve.y, bottomRightPoint.x, bottomRightPoint.y);
        path.lineTo(leftLowerPoint.x, leftLowerPoint.y);

        // This mirrors the right corner, curving from (50,200) to (0,150) with the second control
        // at (-12,200).
        path.cubicTo(leftCurveControl.x, leftCurveControl.y, bottomLeftCurve.x, bottomLeftCurve.y, bottomLeftPoint.x, bottomLeftPoint.y);
        // This line and the closing line retrace the left edge and enclose no area, so the
        // bottom-left corner stays unfilled.
        path.lineTo(0, height);

        path.close();
    }
}
