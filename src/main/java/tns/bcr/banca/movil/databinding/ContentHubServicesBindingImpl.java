package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;
import androidx.core.widget.NestedScrollView;

/**
 * Binding of content_hub_services: the root, the header and the list by id; no data is bound, so a rebind only clears
 * the dirty flag.
 */
public class ContentHubServicesBindingImpl extends ContentHubServicesBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoriesHeader, 1);
        sViewsWithIds.put(R.id.rvHubCategories, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
    }

    public long mDirtyFlags = -1L;

    public ContentHubServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ContentHubServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scrollView = (NestedScrollView) bindings[3];
        this.categoriesHeader = (LinearLayout) bindings[1];
        this.rvHubCategories = (RecyclerView) bindings[2];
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
