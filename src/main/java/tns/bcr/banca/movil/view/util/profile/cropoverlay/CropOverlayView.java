package tns.bcr.banca.movil.view.util.profile.cropoverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import tns.bcr.banca.movil.view.util.profile.cropoverlay.edge.Edge;

/**
 * Draws the square crop window over the cropper: the outside is dimmed and the window has a white
 * border. The window is centred, as wide as the smaller side less a margin on each side, and its
 * sides are published through Edge.
 */
public class CropOverlayView extends View {

    public static final float MARGIN_DP = 16f;
    public final Paint backgroundPaint = new Paint();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.argb(160, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float margin = MARGIN_DP * getResources().getDisplayMetrics().density;
        float side = Math.max(0f, Math.min(w, h) - 2 * margin);
        Edge.LEFT.coordinate = (w - side) / 2f;
        Edge.TOP.coordinate = (h - side) / 2f;
        Edge.RIGHT.coordinate = Edge.LEFT.coordinate + side;
        Edge.BOTTOM.coordinate = Edge.TOP.coordinate + side;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = Edge.LEFT.coordinate;
        float top = Edge.TOP.coordinate;
        float right = Edge.RIGHT.coordinate;
        float bottom = Edge.BOTTOM.coordinate;
        canvas.drawRect(0, 0, getWidth(), top, backgroundPaint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), backgroundPaint);
        canvas.drawRect(0, top, left, bottom, backgroundPaint);
        canvas.drawRect(right, top, getWidth(), bottom, backgroundPaint);
        canvas.drawRect(left, top, right, bottom, borderPaint);
    }
}
