/*
 * Binds the customize-user fragment layout. mapBindings() fills a 13-slot array with the root at
 * slot 0, the included header toolbar at slot 1 and id-mapped views at 2 to 12. The private
 * constructor casts those slots into superclass fields plus usernameInput, links the toolbar to
 * this binding, tags the root and ends with invalidateAll(). That call sets dirtyFlags to 0x2,
 * invalidates the toolbar and requests a rebind. executeBindings() then clears the flag and runs
 * the toolbar, and hasPendingBindings() reports either the flag or the toolbar's state.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class FragmentCustomizeUserBindingImpl extends FragmentCustomizeUserBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 13 so indices 0 to 12 fit. Index 0 is the root and 1 is the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root at slot 0 includes header_toolbar, whose binding fills slot 1.
        sIncludes.setIncludes(
            0,
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.etNewUser, 4);
        sViewsWithIds.put(R.id.requirementsRV, 5);
        // This id comes from a different R class than the others, so it must exist in that
        // package's resources.
        sViewsWithIds.put(com.pelvinex.R.id.text2, 6);
        sViewsWithIds.put(R.id.considerationsRV, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.btnForce, 10);
        sViewsWithIds.put(R.id.btnAccept, 11);
        sViewsWithIds.put(R.id.usernameInput, 12);
    }

    /**
     * The count passed to mapBindings() must equal the sIncludes size of 13.
     */
    public FragmentCustomizeUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // views and included bindings of the layout, by index
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCustomizeUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments in the superclass's order: slot 11 (btnAccept) first, then 9
        // (btnCancel) and 10 (btnForce).
        super(bindingComponent, root
        , (Button) bindings[11]
        , (Button) bindings[9]
        , (Button) bindings[10]
        , (RecyclerView) bindings[7]
        , (EditText) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (HeaderToolbarBinding) bindings[1]
        );
        // Slot 12 is cast to EditText, so a view of another type with id usernameInput would throw
        // ClassCastException, and an empty slot gives null.
        this.usernameInput = (android.widget.EditText) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.headerToolbar != null) {
            // Links the toolbar to this parent binding, which the library uses when the toolbar
            // asks to be rebound.
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        // rebind dirty notifications
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Cleared before the toolbar runs, under the lock that the other two overrides
                // also take.
                dirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside the lock and only when this binding's own flag is zero.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this){
                // Replaces the field's all-ones initializer with 0x2 when the constructor calls
                // this method.
                dirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
