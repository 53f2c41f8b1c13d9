/*
 * Binding for a layout made of an alert message text and a RecyclerView. mapBindings fills a
 * 4-slot array from the root view. The private constructor passes slots 2 and 1 to the base class
 * and also stores them in messageAlertView and recyclerView. With no included layouts, the dirty
 * flag is the whole state: all bits are set at creation, 0x1 after invalidateAll(), and 0 after
 * executeBindings().
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public class FragmentRegisterAccountTerceroBcrBindingImpl extends FragmentRegisterAccountTerceroBcrBinding  {

    /**
     * Maps the alert text id to slot 1 and the list id to slot 2 of the array that mapBindings
     * fills.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.textview_message_alert, 1);
        sViewsWithIds.put(bcr.movil.R.id.recyclerview, 2);
    }

    public FragmentRegisterAccountTerceroBcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes an array size of 4 and a null include table: slot 0 holds the root, and slots 1
        // and 2 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentRegisterAccountTerceroBcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the RecyclerView first and the TextView second, the reverse of
        // their slot order.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The same two views are kept in these fields in addition to being passed to super.
        this.messageAlertView = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is non-zero, so after this call hasPendingBindings() returns true until
                // executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings() clears the flags. With no included layouts, this is the
            // only check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no includes to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
