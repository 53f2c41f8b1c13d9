/*
 * Binding for a layout with an alert message text and a RecyclerView. The public constructor asks
 * mapBindings for a 4-slot array built from the root view. The private constructor passes slots 2
 * and 1 to the base class and stores them in messageAlertView and recyclerView. It then clears the
 * root tag, attaches the binding to the root, and calls invalidateAll(). mDirtyFlags moves from
 * all ones to 0x1 and then to 0 once executeBindings() runs.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public class FragmentRegisterAccountThirdBindingImpl extends FragmentRegisterAccountThirdBinding  {

    /**
     * Static table that tells mapBindings which slot each id's view goes into.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView lands in slot 2 and the alert text in slot 1.
        sViewsWithIds.put(bcr.movil.R.id.textview_message_alert, 1);
        sViewsWithIds.put(bcr.movil.R.id.recyclerview, 2);
    }

    public FragmentRegisterAccountThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, and the null include table means no child bindings are built.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentRegisterAccountThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the base constructor's parameters, so the list comes
        // before the text.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The same views are also kept in these fields, next to the ones set by super.
        this.messageAlertView = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so the binding can be fetched from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag becomes exactly 0x1, which keeps hasPendingBindings() true until the
                // next executeBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, this flag alone decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
