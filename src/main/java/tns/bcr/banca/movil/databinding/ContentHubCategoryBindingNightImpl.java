/*
 * Night theme version of the hub category binding, with the same flow. invalidateAll marks this
 * binding and both included bindings, then requests a rebind. hasPendingBindings checks this flag
 * first and then services and favorites. executeBindings clears the flag and runs the services
 * bindings, then the favorites bindings.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Night binding of content_hub_category, built by DataBinderMapperImpl: nine slots, the root at 0,
 * the tagged views at 1, 2 and 5 to 8, and the services and favorites includes of the root at 3
 * and 4. The empty-favorites and no-results views are found by id.
 */
public class ContentHubCategoryBindingNightImpl extends ContentHubCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"content_hub_services", "content_hub_favorites"}, new int[]{3, 4}, new int[]{R.layout.content_hub_services, R.layout.content_hub_favorites});
    }

    /**
     * Starts at 0, is set to 0x1 by invalidateAll and is cleared by executeBindings.
     */
    public long mDirtyFlags;

    public ContentHubCategoryBindingNightImpl(Object bindingComponent, View root, Button buttonFavorites, Button buttonServices, ContentHubFavoritesBinding hubFavorites, View hubLine, ContentHubServicesBinding hubServices, TextView titleText) {
        super(bindingComponent, root, buttonFavorites, buttonServices, hubFavorites, hubLine, hubServices, titleText);
        // These two lookups happen after super, which has already set the aliases. A missing id
        // leaves the field null.
        this.contentEmptyFavorites = (LinearLayout) root.findViewById(R.id.contentEmptyFavorites);
        this.contentNoResults = (LinearLayout) root.findViewById(R.id.contentNoResults);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Children run in a fixed order, services and then favorites, after this flag is cleared.
        executeBindingsOn(hubServices);
        executeBindingsOn(hubFavorites);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this flag is 0; favorites is skipped if services reports true.
        return hubServices.hasPendingBindings() || hubFavorites.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated first and requestRebind comes last.
        hubServices.invalidateAll();
        hubFavorites.invalidateAll();
        requestRebind();
    }
}
