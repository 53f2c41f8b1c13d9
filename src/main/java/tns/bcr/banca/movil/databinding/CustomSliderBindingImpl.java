/*
 * Turns a slider layout into typed references for its root, an image and a text view, binding no
 * variables. All three slots go to the base class, with the root as sliderLayout. The constructor
 * clears the root's tag, records the binding on the root and marks it dirty; afterwards
 * executeBindings only resets mDirtyFlags, which hasPendingBindings tests.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CustomSliderBindingImpl extends CustomSliderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transference_menu_image, 1);
        sViewsWithIds.put(R.id.transference_menu_text, 2);
    }

    public CustomSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CustomSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // sliderLayout is bindings[0], the root, so this clears the root's tag.
        this.sliderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
