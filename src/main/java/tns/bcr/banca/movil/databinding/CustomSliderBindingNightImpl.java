/*
 * Binds a slider layout made of a linear layout, an image and a text view. The public constructor
 * walks the root view once to collect the views listed in viewIdMap and hands them to the base
 * class. It then marks the binding dirty so that a rebind is scheduled. No expressions are bound,
 * so executeBindings only clears the dirty flag, and hasPendingBindings and invalidateAll read and
 * set that same flag under the object's lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public  class CustomSliderBindingNightImpl extends CustomSliderBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the image lands at index 1 and the text at index 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.transference_menu_image, 1);
        viewIdMap.put(R.id.transference_menu_text, 2);
    }

    public CustomSliderBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the highest slot in viewIdMap plus one, which gives an array of root,
        // image and text in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CustomSliderBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.sliderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set before requestRebind, outside the lock, so the scheduled
            // executeBindings finds work pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
