/*
 * Night-variant binding for the layout with an alert message text and a RecyclerView. The public
 * constructor lets mapBindings fill a 4-slot array. The private one hands slots 2 and 1 to the
 * base class, keeps them in messageAlertView and recyclerView, clears the root view's tag, and
 * marks everything dirty. The only state is mDirtyFlags, which moves from all ones to 0x1 on
 * invalidateAll() and to 0 on executeBindings().
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public class FragmentRegisterAccountTerceroBcrBindingNightImpl extends FragmentRegisterAccountTerceroBcrBinding  {

    /**
     * Static id-to-slot table that mapBindings reads when the binding is built from a root view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view goes to slot 2, after the alert text in slot 1.
        sViewsWithIds.put(bcr.movil.R.id.textview_message_alert, 1);
        sViewsWithIds.put(bcr.movil.R.id.recyclerview, 2);
    }

    public FragmentRegisterAccountTerceroBcrBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The null include table means that no child binding is created, and the array length 4
        // covers root slot 0 and the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentRegisterAccountTerceroBcrBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts check the view types: a view of another class throws ClassCastException, and a
        // missing view is passed as null.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These assignments repeat the views already given to super, so both sets of fields point
        // at the same objects.
        this.messageAlertView = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // setRootTag runs after the root tag is cleared and before invalidateAll(), so the binding is attached
        // before the flags are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with 0x1 instead of adding to it, so earlier bits, including
                // the all-ones start value, are dropped.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so the starting value with all bits set also reports
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because this layout has no includes to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
