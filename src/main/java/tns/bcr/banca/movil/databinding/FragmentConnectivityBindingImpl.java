package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Binding for the connectivity layout. It forwards every execute, pending check and invalidation
 * to both nested bindings.
 */
public class FragmentConnectivityBindingImpl extends FragmentConnectivityBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // 7 slots: index 0 is the root, index 1 is the coordinator, indices 2 and 3 are the
        // includes, and indices 4 to 6 are the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // content_connectivity is included under view 0 and lands in slot 2.
        includedLayouts.setIncludes(0, new String[]{"content_connectivity"}, new int[]{2}, new int[]{R.layout.content_connectivity});
        // header_toolbar is included under view 1 (the coordinator) and lands in slot 3.
        includedLayouts.setIncludes(1, new String[]{"header_toolbar"}, new int[]{3}, new int[]{R.layout.header_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.svServices, 4);
        viewsWithIds.put(R.id.search_text, 5);
        viewsWithIds.put(R.id.close_search, 6);
    }

    public FragmentConnectivityBindingImpl(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 7, includedLayouts, viewsWithIds));
    }

    // Receives the mapped views so they can be passed to the superclass constructor.
    private FragmentConnectivityBindingImpl(final DataBindingComponent component, final View root, final Object[] os) {
        // The coordinator comes from slot 1, content from slot 2 and header from slot 3, in the
        // superclass constructor's argument order.
        super(component, root, (ContentConnectivityBinding) os[2], (CoordinatorLayout) os[1], (HeaderToolbarBinding) os[3]);
        final ImageView closeSearch = (ImageView) os[6];
        final EditText searchText = (EditText) os[5];
        final LinearLayout svServices = (LinearLayout) os[4];
        ViewDataBinding contentConnectivity = this.contentConnectivity;
        if (contentConnectivity != null) {
            contentConnectivity.mContainingBinding = this;
        }
        // Clears the layout tag on the coordinator, which is a tagged view in this layout.
        coordinatorLayout.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        ViewDataBinding headerToolbar = this.headerToolbar;
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Content runs before header. Both run after the flags are cleared.
        executeBindingsOn(contentConnectivity);
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any dirty nested binding makes the whole layout report pending.
        if (contentConnectivity.hasPendingBindings()) {
            return true;
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 (bit 2) marks a full invalidation. With two nested bindings it sits one bit above
            // the 2 used by the single-include layouts.
            dirtyFlags = 4;
        }
        contentConnectivity.invalidateAll();
        headerToolbar.invalidateAll();
        requestRebind();
    }
}
