/*
 * Has the same structure as AccDashListOptionBindingImpl: the same id table, the same seven-slot
 * mapBindings() call and the same flag cycle. invalidateAll() sets dirtyFlags to 1 and requests a
 * rebind, executeBindings() resets it to 0, and hasPendingBindings() reports any nonzero value. No
 * view is ever written to, and only the root in slot 0 reaches the superclass.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class AccDashListOptionBindingNightImpl extends AccDashListOptionBinding {

    /**
     * Gives slot indexes 1 to 6 to the ids the constructor casts; slot 0 is kept for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_origin, 1);
        sViewsWithIds.put(R.id.cardTableSectionTemplate, 2);
        sViewsWithIds.put(R.id.llLabels, 3);
        sViewsWithIds.put(R.id.optionText, 4);
        sViewsWithIds.put(R.id.imgArrowDefault, 5);
        sViewsWithIds.put(R.id.viewOption, 6);
    }


    /**
     * -1 sets every bit, so hasPendingBindings() returns true until invalidateAll() or executeBindings() overwrites it.
     */
    public long dirtyFlags = -1L;

    public AccDashListOptionBindingNightImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AccDashListOptionBindingNightImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[0]
        );
        // Views without a field are only type-checked.
        LinearLayout cardTableSectionTemplate = (LinearLayout) bindings[2];
        LinearLayout contentOrigin = (LinearLayout) bindings[1];
        ImageView imgArrowDefault = (ImageView) bindings[5];
        LinearLayout llLabels = (LinearLayout) bindings[3];
        TextView optionText = (TextView) bindings[4];
        View viewOption = (View) bindings[6];
        // Clears the root's plain view tag and leaves setRootTag(root) to attach this binding to
        // the root.
        this.listOptionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resetting the flag to 0 is the only work a pass does here, because no view receives a value.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
