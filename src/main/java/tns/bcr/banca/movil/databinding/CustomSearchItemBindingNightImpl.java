/*
 * Maps a search layout into typed references for an ImageView, three EditTexts counted with
 * searchField, two LinearLayouts and two Buttons, with no variables bound. Of the eight slots
 * mapBindings fills, six reach the base class and slot 7 becomes searchField. The root's tag is
 * then cleared, the binding is recorded on the root and it is marked dirty. mDirtyFlags is then
 * set by invalidateAll, tested by hasPendingBindings and zeroed by executeBindings.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CustomSearchItemBindingNightImpl extends CustomSearchItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.search_account, 2);
        sViewsWithIds.put(R.id.close_search, 3);
        sViewsWithIds.put(R.id.transference_destiny_filter_view, 4);
        sViewsWithIds.put(R.id.transference_search_filter_third_account, 5);
        sViewsWithIds.put(R.id.transference_search_filter_owner_account, 6);
        sViewsWithIds.put(R.id.searchField, 7);
    }

    public CustomSearchItemBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 8 covers the root at index 0 plus ids 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CustomSearchItemBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor gets slots 3, 2, 1, 4, 6, 5, matching its parameter order. Swapping
        // the two Buttons or the two LinearLayouts would still compile, and a mismatched view type
        // throws ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[5]
            );
        // searchField reads slot 7, a different view from the EditText at slot 2 given to the base
        // class.
        this.searchField = (android.widget.EditText) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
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
