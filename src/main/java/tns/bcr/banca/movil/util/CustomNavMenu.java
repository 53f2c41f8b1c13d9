/*
 * Draws a filled navigation-bar background with its two top corners cut by curves and a rounded
 * notch dipping down at the center of the top edge, painted with a horizontal two-color gradient.
 * The constructor sets up the paint and allocates the anchor and control points once.
 * onSizeChanged recomputes every point from the current size and rebuilds the shared path, and
 * onDraw only fills that path, so the shape changes only when the view is resized.
 */
package tns.bcr.banca.movil.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;

/**
 *
 * Navigation menu drawn with custom lines
 *
 */
public class CustomNavMenu extends LinearLayout {

    /**
     * Rebuilt in onSizeChanged and only read in onDraw, so it stays empty, and nothing is drawn,
     * until the first size change.
     */
    public final Path path = new Path();
    public final Paint paint = new Paint();

    public final Point secondaryStart;
    public final Point secondaryCornerTop;
    public final Point secondaryStartControl;
    public final Point secondaryCornerControl;

    public final Point rightCornerStart;
    public final Point rightEnd;
    public final Point rightCornerControl;
    public final Point rightEndControl;

    public final Point notchLeft;
    public final Point notchCenter;
    public final Point notchLeftControl;
    public final Point notchCenterControl;
    /**
     * Not final because onSizeChanged points it at the same object as notchCenter, after which
     * both names share one Point.
     */
    public Point notchPeak;
    public final Point notchRight;
    public final Point notchRightControl;
    public final Point notchRightEnd;

    /**
     * @param context given context
     * @param attrs view attributes
     */
    public CustomNavMenu(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // The gradient varies along x only, from screenWidth / 1.5 down to 0. With a 1080-pixel
        // screen the right color sits at x = 720 and CLAMP keeps it for every x beyond that, while
        // the left color is reached at x = 0.
        paint.setShader(new LinearGradient(
            BCRMovil.instance.screenWidth / 1.5f,
            0f,
            0f,
            0f,
            ContextCompat.getColor(getContext(), R.color.bcrBlueGradientRight),
            ContextCompat.getColor(getContext(), R.color.bcrBlueGradientLeft),
            Shader.TileMode.CLAMP));

        // A non-null background drawable, even a transparent one, clears the will-not-draw flag a
        // LinearLayout has by default, so onDraw below is actually called.
        setBackgroundColor(Color.TRANSPARENT);

        secondaryStart = new Point();
        secondaryCornerTop = new Point();
        secondaryStartControl = new Point();
        secondaryCornerControl = new Point();

        rightCornerStart = new Point();
        rightEnd = new Point();
        rightCornerControl = new Point();
        rightEndControl = new Point();

        notchLeft = new Point();
        notchCenter = new Point();
        notchLeftControl = new Point();
        notchCenterControl = new Point();
        notchPeak = new Point();
        notchRight = new Point();
        notchRightControl = new Point();
        notchRightEnd = new Point();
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

        // Worked numbers used below: height 100 and width 400 give notchSize = (int) (100 / 2.3) =
        // 43 and secondarySize = 100 / 4 = 25.
        int defaultHeight = getHeight();
        int defaultWidth = getWidth();
        int notchSize = (int) (defaultHeight / 2.3);

        //Left Side
        int secondarySize = defaultHeight / 4;
        secondaryStart.set(0, secondarySize);
        secondaryCornerTop.set(secondarySize, 0);
        secondaryStartControl.set(secondaryStart.x, secondaryStart.y);
        // For secondarySize 25 the control x is 25 - (25 + 6) = -6, left of the view, so the
        // corner curve from (0, 25) to (25, 0) bulges toward the top-left corner instead of
        // running as a straight diagonal.
        secondaryCornerControl.set(
            secondaryCornerTop.x - (secondarySize + secondarySize / 4),
            secondaryCornerTop.y);

        //Right Side
        rightCornerStart.set(defaultWidth - secondarySize, 0);
        rightEnd.set(defaultWidth, secondarySize);
        // Mirror of the left corner: for width 400 the control lands at 375 + 31 = 406, past the
        // right edge.
        rightCornerControl.set(
            rightCornerStart.x + (secondarySize + secondarySize / 4),
            rightCornerStart.y);
        rightEndControl.set(rightEnd.x, rightEnd.y);

        //Top Side
        int centerSize = defaultWidth / 2;
        // For width 400 and notchSize 43 the notch spans x 157 to 243 on the top edge and dips to
        // y 43 at x 200.
        notchLeft.set(centerSize - notchSize, 0);
        notchCenter.set(centerSize, notchSize);
        notchLeftControl.set(notchLeft.x, notchLeft.y);
        // notchCenter.x - notchSize * 2 + notchSize reduces to notchCenter.x - notchSize, so the
        // control is (157, 43), directly below notchLeft.
        notchCenterControl.set(notchCenter.x - notchSize * 2 + notchSize, notchCenter.y);
        notchPeak = notchCenter;
        notchRight.set(centerSize + notchSize, 0);
        notchRightControl.set(notchPeak.x + notchSize, notchPeak.y);
        notchRightEnd.set(notchRight.x, notchRight.y);

        // Reset first so each size change replaces the outline instead of appending to it. The
        // outline starts at the origin, runs down to the corner start, crosses the top edge left
        // to right through both corners and the notch, then goes down the right side and back
        // along the bottom.
        path.reset();
        path.moveTo(0, 0);
        // TopLeft
        path.lineTo(secondaryStart.x, secondaryStart.y);
        path.cubicTo(
            secondaryStartControl.x,
            secondaryStartControl.y,
            secondaryCornerControl.x,
            secondaryCornerControl.y,
            secondaryCornerTop.x,
            secondaryCornerTop.y);
        // TopMiddle
        path.lineTo(notchLeft.x, notchLeft.y);
        path.cubicTo(
            notchLeftControl.x,
            notchLeftControl.y,
            notchCenterControl.x,
            notchCenterControl.y,
            notchCenter.x,
            notchCenter.y);
        path.cubicTo(
            notchRightControl.x,
            notchRightControl.y,
            notchRightEnd.x,
            notchRightEnd.y,
            notchRight.x,
            notchRight.y);
        // TopRight
        path.lineTo(rightCornerStart.x, rightCornerStart.y);
        path.cubicTo(
            rightCornerControl.x,
            rightCornerControl.y,
            rightEndControl.x,
            rightEndControl.y,
            rightEnd.x,
            rightEnd.y);
        // Right Border
        path.lineTo(defaultWidth, defaultHeight);
        // Bottom Border
        path.lineTo(0, defaultHeight);
        path.close();
    }
}
