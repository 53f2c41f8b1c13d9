/*
 * Keeps an image's placement under the crop window as two matrices: baseMatrix makes the drawable
 * just cover the window, and suppMatrix holds the user's pans and zooms on top of it. The attacher
 * is the view's touch listener and the gesture detector's listener, so drag, scale and fling
 * callbacks all arrive here. Each change goes into suppMatrix and then through applyMatrix, which
 * first shifts the image back over the window and then gives the view base followed by supp. A
 * fling runs as a FlingRunnable, reposted on each animation frame until its scroller finishes or a
 * new touch cancels it.
 */
package tns.bcr.banca.movil.view.util.profile.customcroopper;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.OverScroller;

import tns.bcr.banca.movil.view.util.profile.customcroopper.gestures.FroyoGestureDetector;
import tns.bcr.banca.movil.view.util.profile.customcroopper.gestures.OnGestureListener;
import tns.bcr.banca.movil.view.util.profile.customcroopper.scrollerproxy.GingerScroller;

/**
 * Pans, pinches and flings the image of a CropperView through its matrix. The image first fills
 * the crop window (the rectangle imageBoundsProvider gives, else the whole view) and is never
 * moved or shrunk so far that the window shows anything but image.
 */
public class CropperViewAttacher implements View.OnTouchListener, OnGestureListener {

    /**
     * Supplies the crop window in the view's coordinates.
     */
    public interface IGetImageBounds {
        Rect getImageBounds();
    }

    /**
     * Upper limit for getScale, counted from the covering fit, so the image can grow to four times
     * the size that just fills the window.
     */
    public static final float MAX_SCALE = 4f;

    /**
     * Optional: when it is unset, or returns null or an empty rect, the whole view is the crop
     * window.
     */
    public IGetImageBounds imageBoundsProvider;
    public final ImageView imageView;
    public final FroyoGestureDetector gestureDetector;
    /**
     * The fit of the drawable to the crop window; only update rebuilds it.
     */
    public final Matrix baseMatrix = new Matrix();
    /**
     * The user's pans and zooms, applied after baseMatrix in view pixels; update resets it.
     */
    public final Matrix suppMatrix = new Matrix();
    /**
     * Scratch matrix for base followed by supp, set again before each use in getDisplayRect and
     * applyMatrix.
     */
    public final Matrix drawMatrix = new Matrix();
    public final float[] matrixValues = new float[9];
    /**
     * The running fling, kept so that the next ACTION_DOWN can stop it.
     */
    public FlingRunnable currentFling;

    public CropperViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        gestureDetector = new FroyoGestureDetector(imageView.getContext());
        gestureDetector.listener = this;
    }

    public final RectF getCropBounds() {
        Rect bounds = imageBoundsProvider != null ? imageBoundsProvider.getImageBounds() : null;
        if (bounds == null || bounds.isEmpty()) {
            return new RectF(0, 0, imageView.getWidth(), imageView.getHeight());
        }
        return new RectF(bounds);
    }

    /**
     * Resets the matrix for the current drawable: scaled to cover the crop window and centred on it.
     */
    public final void update() {
        Drawable drawable = imageView.getDrawable();
        baseMatrix.reset();
        suppMatrix.reset();
        // Without a sized drawable and a laid-out view, both matrices stay identity, and
        // applyMatrix still runs so the view gets that matrix.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && imageView.getWidth() > 0 && imageView.getHeight() > 0) {
            RectF crop = getCropBounds();
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            // max picks the larger factor so that both sides cover the window: a 1000x500 drawable
            // and a 400x400 window give max(0.4, 0.8) = 0.8, an 800x400 image.
            float scale = Math.max(crop.width() / dw, crop.height() / dh);
            baseMatrix.postScale(scale, scale);
            // Centres the scaled image on the window: with a window of (40,200)-(440,600), x moves
            // by 240 - 400 = -160 and y by 400 - 200 = 200, so the image spans -160..640 by
            // 200..600.
            baseMatrix.postTranslate(crop.centerX() - dw * scale / 2f, crop.centerY() - dh * scale / 2f);
        }
        applyMatrix();
    }

    public final float getScale() {
        suppMatrix.getValues(matrixValues);
        // Only scales and translations go into suppMatrix, so its X scale is the zoom relative to
        // the covering fit, 1 right after update.
        return matrixValues[Matrix.MSCALE_X];
    }

    public final RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        drawMatrix.mapRect(rect);
        return rect;
    }

    /**
     * Moves the image back so that it covers the crop window on both axes.
     */
    public final void checkBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        RectF crop = getCropBounds();
        float dx = 0, dy = 0;
        // Each axis is corrected on one side only, the left gap first and otherwise the right one:
        // rect.left 60 with crop.left 40 gives dx = -20, moving the image 20 px left.
        if (rect.left > crop.left) {
            dx = crop.left - rect.left;
        } else if (rect.right < crop.right) {
            dx = crop.right - rect.right;
        }
        if (rect.top > crop.top) {
            dy = crop.top - rect.top;
        } else if (rect.bottom < crop.bottom) {
            dy = crop.bottom - rect.bottom;
        }
        // Posted onto suppMatrix, so the shift is in view pixels and comes after the zoom.
        suppMatrix.postTranslate(dx, dy);
    }

    public final void applyMatrix() {
        // Bounds are corrected before the matrix reaches the view, so no drag, zoom or fling step
        // is drawn with a gap inside the window.
        checkBounds();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        // A new touch stops the fling so that the finger takes over from its momentum.
        if (event.getAction() == MotionEvent.ACTION_DOWN && currentFling != null) {
            currentFling.cancel();
            currentFling = null;
        }
        // Keeps parent views from taking the gesture away partway through.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        gestureDetector.onTouchEvent(event);
        // Consumes every event while a drawable is set, so the detector sees the whole gesture.
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        currentFling = new FlingRunnable();
        currentFling.fling((int) velocityX, (int) velocityY);
        imageView.postOnAnimation(currentFling);
    }

    /**
     * Zooms about the focus point between the covering scale (1) and MAX_SCALE.
     */
    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Clamps the factor so the result lands exactly on a bound: at scale 3.5, a factor of 1.5
        // would give 5.25, so the factor becomes 4 / 3.5 and the scale ends at 4.
        float target = getScale() * scaleFactor;
        if (target < 1f) {
            scaleFactor = 1f / getScale();
        } else if (target > MAX_SCALE) {
            scaleFactor = MAX_SCALE / getScale();
        }
        // Scaling about the focus keeps the pinched point still; applyMatrix then pulls back any
        // edge that has moved inside the window.
        suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Carries a fling on with the scroller, moving the image by each step's difference.
     */
    public final class FlingRunnable implements Runnable {
        public final OverScroller scroller = new GingerScroller(imageView.getContext()).scroller;
        public int currentX;
        public int currentY;

        public final void fling(int velocityX, int velocityY) {
            RectF rect = getDisplayRect();
            RectF crop = getCropBounds();
            if (rect == null) {
                return;
            }
            // The scroller runs on the negated offset of the image, so its range is how far the
            // image can still move before an edge reaches the crop window.
            currentX = Math.round(crop.left - rect.left);
            // With the image's left at -160 and the window's left at 40, currentX = 200; with
            // widths of 800 and 400, maxX = 400, so the scroller can go 200 px further.
            currentY = Math.round(crop.top - rect.top);
            int maxX = Math.round(Math.max(0, rect.width() - crop.width()));
            int maxY = Math.round(Math.max(0, rect.height() - crop.height()));
            scroller.fling(currentX, currentY, velocityX, velocityY, 0, maxX, 0, maxY, 0, 0);
        }

        public final void cancel() {
            scroller.forceFinished(true);
        }

        @Override
        public void run() {
            // Stops reposting once the scroller has finished or has no new offset.
            if (scroller.isFinished() || !scroller.computeScrollOffset()) {
                return;
            }
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            // As the scroller's value grows, the image moves the other way by the same amount,
            // following the negated offset set up in fling.
            suppMatrix.postTranslate(currentX - newX, currentY - newY);
            applyMatrix();
            currentX = newX;
            currentY = newY;
            // Reposts itself for the next frame; after cancel, the next run returns without
            // reposting.
            imageView.postOnAnimation(this);
        }
    }
}
