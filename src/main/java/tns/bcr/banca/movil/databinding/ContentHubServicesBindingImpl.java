/*
 * Binds the hub services layout: mapBindings fills a 4-entry array from a 3-id table, and the
 * constructor passes slots 1 and 2 to the base and stores slot 3 itself. As in the other bindings
 * here, construction ends with invalidateAll, and executeBindings only clears the dirty flag,
 * which all three overrides guard with the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;
import androidx.core.widget.NestedScrollView;

/**
 * Day binding of content_hub_services: the root at slot 0 and the 2 views by id at 1 to 2, in
 * field order.
 */
public class ContentHubServicesBindingImpl extends ContentHubServicesBinding {

    /**
     * Slot 3 is mapped even though the base constructor takes only two views; the view in that
     * slot is assigned after super returns.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoriesHeader, 1);
        sViewsWithIds.put(R.id.rvHubCategories, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
    }

    public long mDirtyFlags;

    public ContentHubServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root plus three ids, so the highest slot, 3, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ContentHubServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]);
        // The base's scrollView is not final and not a constructor parameter, so it can only be
        // filled here; it needs a NestedScrollView at that id or the cast throws.
        this.scrollView = (NestedScrollView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is pending, as after invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
