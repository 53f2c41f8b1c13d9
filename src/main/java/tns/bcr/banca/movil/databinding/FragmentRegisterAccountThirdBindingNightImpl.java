/*
 * Night-variant binding for the layout with an alert message text and a RecyclerView. mapBindings
 * fills a 4-slot array from the root view. The private constructor casts slots 2 and 1 for the
 * base class, copies them into messageAlertView and recyclerView, and then attaches the binding to
 * the root and invalidates it. mDirtyFlags is the only state that changes: from all ones to 0x1 in
 * invalidateAll() and to 0 in executeBindings().
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public class FragmentRegisterAccountThirdBindingNightImpl extends FragmentRegisterAccountThirdBinding  {

    /**
     * Static id-to-slot table shared by every instance and used only when mapping the root view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.textview_message_alert, 1);
        sViewsWithIds.put(bcr.movil.R.id.recyclerview, 2);
    }

    public FragmentRegisterAccountThirdBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array length 4 and no include table: slot 0 holds the root, and slots 1 and 2 hold the
        // two ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentRegisterAccountThirdBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrongly typed view makes its cast throw ClassCastException, and a view that is missing
        // is passed on as null.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These fields hold the same two views that were passed to super.
        this.messageAlertView = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaching the binding to the root must come after the root's tag is cleared on the line
        // above, otherwise that clearing would remove it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flag outright with 0x1, which is non-zero and so marks the binding
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings() zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings() return false until the next
            // invalidateAll().
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
