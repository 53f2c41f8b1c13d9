/*
 * Sets up the binding object for a layout whose root and six views are found by id, without
 * binding any data to them. mapBindings() fills a seven-slot array, and the private constructor
 * passes the root in slot 0 to the superclass and only casts the other slots. All state is
 * dirtyFlags, read and written under the instance lock: invalidateAll() marks it and asks for a
 * rebind, executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class AccDashListOptionBindingImpl extends AccDashListOptionBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings() fills; the ids take slots 1
     * to 6, which leaves slot 0 for the root.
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
     * -1 sets every bit; the constructor's invalidateAll() replaces it with 1, and only executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1L;

    public AccDashListOptionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is one more than the highest slot in sViewsWithIds, so slots 0 to 6 all fit in the
        // array.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AccDashListOptionBindingImpl(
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
        // Clears the root's tag before setRootTag(root) and invalidateAll() run.
        this.listOptionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The class holds no bound variables, so a binding pass writes nothing to the views and only
     * resets the flag under the lock.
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
            // Any nonzero value makes hasPendingBindings() return true until the next executeBindings().
            dirtyFlags = 1;
        }
        // Runs outside the lock and asks the library to schedule a pass, which ends in
        // executeBindings().
        requestRebind();
    }
}
