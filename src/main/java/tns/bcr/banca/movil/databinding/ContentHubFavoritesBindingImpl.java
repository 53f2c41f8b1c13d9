/*
 * Wires the hub favorites layout to a binding object. A static id-to-slot table drives
 * mapBindings, which fills a 28-entry array. The private constructor casts each entry and hands it
 * to the base class in slot order. Construction ends with invalidateAll, which sets the dirty flag
 * and schedules a rebind. executeBindings then only clears that flag, because this layout binds no
 * variables. The flag is the only state the three overrides share, and each reads or writes it
 * under the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

/**
 * Day binding of content_hub_favorites: the root at slot 0 and the 27 views by id at 1 to 27, in
 * field order.
 */
public class ContentHubFavoritesBindingImpl extends ContentHubFavoritesBinding {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root so ids
     * start at 1. A slot number here must match the index the private constructor casts, or the
     * view lands in the wrong field or fails its cast, for example an ImageView put in slot 11
     * would fail the LinearLayout cast.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowDown, 1);
        sViewsWithIds.put(R.id.arrowDownFav, 2);
        sViewsWithIds.put(R.id.arrowDownService, 3);
        sViewsWithIds.put(R.id.arrowUp, 4);
        sViewsWithIds.put(R.id.arrowUpFav, 5);
        sViewsWithIds.put(R.id.arrowUpService, 6);
        sViewsWithIds.put(R.id.deleteAllItemsOff, 7);
        sViewsWithIds.put(R.id.deleteAllItemsOn, 8);
        sViewsWithIds.put(R.id.deleteItemsOff, 9);
        sViewsWithIds.put(R.id.deleteItemsOn, 10);
        sViewsWithIds.put(R.id.favoritesContent, 11);
        sViewsWithIds.put(R.id.favoritesDivider, 12);
        sViewsWithIds.put(R.id.favoritesSection, 13);
        sViewsWithIds.put(R.id.hubContent, 14);
        sViewsWithIds.put(R.id.pendingActions, 15);
        sViewsWithIds.put(R.id.pendingSection, 16);
        sViewsWithIds.put(R.id.rvHubFavorites, 17);
        sViewsWithIds.put(R.id.rvHubPendingFavorites, 18);
        sViewsWithIds.put(R.id.rvHubSearchedServices, 19);
        sViewsWithIds.put(R.id.scrollFavorites, 20);
        sViewsWithIds.put(R.id.servicesDivider, 21);
        sViewsWithIds.put(R.id.servicesHeader, 22);
        sViewsWithIds.put(R.id.servicesSection, 23);
        sViewsWithIds.put(R.id.txvPendingDescription, 24);
        sViewsWithIds.put(R.id.txvServiceFavorite, 25);
        sViewsWithIds.put(R.id.txvServicePending, 26);
        sViewsWithIds.put(R.id.txvServiceTitle, 27);
    }

    /**
     * 0x1 means a rebind is pending and 0 means the binding is clean. The methods here touch it
     * only inside synchronized(this).
     */
    public long mDirtyFlags;

    public ContentHubFavoritesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the array size, the root plus the 27 ids in the table, so it must be the highest
        // slot plus one. No included layouts are passed, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private ContentHubFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which view fills each base field, so their order must follow the base
        // constructor's parameter order exactly.
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[11]
                , (View) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[19]
                , (ScrollView) bindings[20]
                , (View) bindings[21]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so the whole rebind is marking the binding clean;
            // hasPendingBindings answers false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending: right after invalidateAll the flag is 0x1 and
            // this returns true; after executeBindings it is 0 and this returns false.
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
        // Runs after the flag is set and the lock is released; it schedules executeBindings rather
        // than running it inline.
        requestRebind();
    }
}
