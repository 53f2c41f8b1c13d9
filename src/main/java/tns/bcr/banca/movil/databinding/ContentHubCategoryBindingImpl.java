package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Built by DataBinderMapperImpl: the root includes the services list at slot 3 and the
 * favorites at slot 4; the other views carry binding_N tags, so the id table is empty.
 */
public class ContentHubCategoryBindingImpl extends ContentHubCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.a(0, new String[]{"content_hub_services", "content_hub_favorites"}, new int[]{3, 4},
                new int[]{R.layout.content_hub_services, R.layout.content_hub_favorites});
        sViewsWithIds = new SparseIntArray();
    }

    public long mDirtyFlags;

    public ContentHubCategoryBindingImpl(Object bindingComponent, View root, Button buttonFavorites, Button buttonServices, ContentHubFavoritesBinding contentHubFavorites, View contentNoResults, ContentHubServicesBinding contentHubServices, TextView textMessage) {
        super(bindingComponent, root, buttonFavorites, buttonServices, contentHubFavorites, contentNoResults, contentHubServices, textMessage);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        contentHubFavorites.invalidateAll();
        contentHubServices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return contentHubFavorites.hasPendingBindings() || contentHubServices.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentHubFavorites);
        executeBindingsOn(contentHubServices);
    }
}
