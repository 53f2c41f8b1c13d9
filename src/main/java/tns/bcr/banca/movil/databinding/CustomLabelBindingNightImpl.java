/*
 * Builds typed references for a label layout's root and four text views and binds no variables.
 * The base class receives the root as labelLayout and the texts at slots 1 and 2, and this class
 * holds valueText and titleText from slots 3 and 4. mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and zeroed by executeBindings.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CustomLabelBindingNightImpl extends CustomLabelBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_left_text, 1);
        sViewsWithIds.put(R.id.tv_right_text, 2);
        sViewsWithIds.put(R.id.valueText, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }

    public CustomLabelBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 covers the root, both texts and valueText and titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * A view of another type at any of these slots makes its cast throw ClassCastException; the
     * base constructor expects the root, then the two texts, in that order.
     */
    private CustomLabelBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , bindingComponent
            );
        this.valueText = (android.widget.TextView) bindings[3];
        this.titleText = (android.widget.TextView) bindings[4];
        // labelLayout holds bindings[0], which is the root, so the root's tag is cleared here.
        this.labelLayout.setTag(null);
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
