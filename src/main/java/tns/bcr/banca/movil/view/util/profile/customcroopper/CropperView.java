package tns.bcr.banca.movil.view.util.profile.customcroopper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that the user pans and pinches under the crop window; CropperViewAttacher holds the
 * gestures and the matrix.
 */
public class CropperView extends ImageView {

    public final CropperViewAttacher attacher;

    public CropperView(Context context) {
        this(context, null);
    }

    public CropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new CropperViewAttacher(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor sets a drawable before the attacher exists.
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        attacher.update();
    }
}
