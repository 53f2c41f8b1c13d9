/*
 * Binds a client-CDPs layout holding an invest button, a search field with a close image, a
 * content layout, an included header toolbar and an included CDP list. The constructor maps the
 * tree into ten slots, casts six of them into the parent constructor, sets the two remaining
 * fields, links both includes and invalidates everything. invalidateAll sets bit 0x4, marks both
 * includes and schedules a rebind; executeBindings clears the flags and runs the header and then
 * the list.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentClientCdpsBindingImpl extends FragmentClientCdpsBinding {
    /**
     * Read by mapBindings to place each include's binding in its slot while walking the tree.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Size 10 covers slots 0 to 9 and must match the count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The header include inside slot 0, the root, gets its binding in slot 2.
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{2}, new int[]{R.layout.header_toolbar});
        // The list include inside slot 1, the content layout, gets its binding in slot 3.
        includedLayouts.setIncludes(1, new String[]{"adapter_client_cdps_list"}, new int[]{3}, new int[]{R.layout.adapter_client_cdps_list});
        // Views found by ID take slots 4 to 9; slots 0 and 1 are not looked up by ID here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.searchCDP, 4);
        viewsWithIds.put(R.id.close_search, 5);
        viewsWithIds.put(R.id.linear_search_view, 6);
        viewsWithIds.put(R.id.btnInvest, 7);
        viewsWithIds.put(R.id.closeCdpSearch, 8);
        viewsWithIds.put(R.id.searchInput, 9);
    }

    /**
     * Pending-work mask, read and written under synchronized(this).
     */
    public long mDirtyFlags;

    public FragmentClientCdpsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 must equal the IncludedLayouts size so the slot numbers in both tables
        // index the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private FragmentClientCdpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[7]
                , (AdapterClientCdpsListBinding) bindings[3]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[4]
                , (HeaderToolbarBinding) bindings[2]
        );
        // Slots 8 and 9 are cast here because the parent constructor has no parameters for them.
        this.closeCdpSearch = (android.widget.ImageView) bindings[8];
        this.searchInput = (android.widget.EditText) bindings[9];
        // All bits are set until invalidateAll() below overwrites them with 0x4.
        this.mDirtyFlags = -1;
        // Included bindings report to this binding as their container.
        if (this.cdpListBinding != null) {
            this.cdpListBinding.mContainingBinding = this;
        }
        // Clears the tags on the content layout and the root once they are mapped.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.headerBinding != null) {
            this.headerBinding.mContainingBinding = this;
        }
        // Stores this binding on root; done after the root's tag is cleared so the two do not
        // overlap.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so an invalidation during the pass sets the flags
            // again.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.cdpListBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the header and then the list are asked
        // outside it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (cdpListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Both includes are marked too, so the pass that requestRebind schedules refreshes them.
        headerBinding.invalidateAll();
        cdpListBinding.invalidateAll();
        requestRebind();
    }

}
