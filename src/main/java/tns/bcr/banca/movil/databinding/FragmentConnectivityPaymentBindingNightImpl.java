/*
 * Binds the night variant of the connectivity payment fragment layout, exposing to the superclass
 * the same includes and views as the day binding. Views are mapped into 19 slots, but the
 * id-mapped views sit in a different order: the service-number row and fields come before the
 * search-type views. Construction casts every slot, links each include back to this binding, tags
 * the root and calls invalidateAll. After that, rebinds only drive the four includes, and
 * hasPendingBindings combines the local dirty flag with the state of each include.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

import com.google.android.flexbox.FlexboxLayout;

public class FragmentConnectivityPaymentBindingNightImpl extends FragmentConnectivityPaymentBinding  {

    /**
     * Slot 0 holds header_toolbar at slot 2, and slot 1 holds the three card includes at slots 3,
     * 4 and 5; the name, slot and layout-id arrays are read position by position.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Allocates 19 slots, numbered 0 to 18: two containers, four includes and thirteen
        // id-mapped views. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {R.layout.header_toolbar});
        sIncludes.setIncludes(1, new String[] {"cardview_connectivity_favorite", "cardview_connectivity_menu", "cardview_hub_favorite"},
            new int[] {3,4,5},
            new int[] {R.layout.cardview_connectivity_favorite,
                R.layout.cardview_connectivity_menu,
                R.layout.cardview_hub_favorite});
        // Here linear_service_number is 7 and etServiceNumber is 9, whereas the search-type views
        // move to 12 to 15; the casts in the private constructor follow this numbering, not the
        // day binding's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flexbox_container, 6);
        sViewsWithIds.put(R.id.linear_service_number, 7);
        sViewsWithIds.put(R.id.tvServiceNumber, 8);
        sViewsWithIds.put(R.id.etServiceNumber, 9);
        sViewsWithIds.put(R.id.tvServiceName, 10);
        sViewsWithIds.put(R.id.etServiceName, 11);
        sViewsWithIds.put(R.id.tlSearchType, 12);
        sViewsWithIds.put(R.id.tvSearchType, 13);
        sViewsWithIds.put(R.id.layoutSearchType, 14);
        sViewsWithIds.put(R.id.tvSearchTypeValue, 15);
        sViewsWithIds.put(R.id.layoutButtons, 16);
        sViewsWithIds.put(R.id.btnDeleteFavorite, 17);
        sViewsWithIds.put(R.id.btnConfirm, 18);
    }

    public FragmentConnectivityPaymentBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array from root using the two static tables, then delegates to the
        // private constructor, which does all casting and wiring.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentConnectivityPaymentBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The EditText passed to the superclass comes from slot 9 here, the position sViewsWithIds
        // gives etServiceNumber in this class.
        super(bindingComponent, root
            , (CardviewConnectivityFavoriteBinding) bindings[3]
            , (CardviewConnectivityMenuBinding) bindings[4]
            , (CardviewHubFavoriteBinding) bindings[5]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[1]
            , (HeaderToolbarBinding) bindings[2]
            );
        // Views without fields, cast only to check their types
        Button btnConfirm = (Button) bindings[18];
        // These views are cast but not kept, so a layout that declares one of them with an
        // incompatible type fails immediately with ClassCastException.
        Button btnDeleteFavorite = (Button) bindings[17];
        EditText etServiceName = (EditText) bindings[11];
        FlexboxLayout flexboxContainer = (FlexboxLayout) bindings[6];
        LinearLayout layoutButtons = (LinearLayout) bindings[16];
        LinearLayout layoutSearchType = (LinearLayout) bindings[14];
        TableLayout linearServiceNumber = (TableLayout) bindings[7];
        // tlSearchType and linearServiceNumber must both be TableLayout in the layout even though
        // one name suggests a LinearLayout.
        TableLayout tlSearchType = (TableLayout) bindings[12];
        TextView tvSearchType = (TextView) bindings[13];
        TextView tvSearchTypeValue = (TextView) bindings[15];
        TextView tvServiceName = (TextView) bindings[10];
        TextView tvServiceNumber = (TextView) bindings[8];
        // Setting mContainingBinding makes each include forward its rebind requests to this
        // binding; a null include slot is simply skipped.
        if (this.cardviewConnectivityFavorite != null) {
            this.cardviewConnectivityFavorite.mContainingBinding = this;
        }
        if (this.cardviewConnectivityMenu != null) {
            this.cardviewConnectivityMenu.mContainingBinding = this;
        }
        if (this.cardviewHubFavorite != null) {
            this.cardviewHubFavorite.mContainingBinding = this;
        }
        // Clears the tags the layout left on the slot 1 and slot 0 containers once mapping has
        // finished.
        this.linearLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        // The first invalidateAll overwrites the all-ones initial flags and marks every include
        // dirty as well.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before running the includes means a change recorded while they execute
            // leaves the binding pending again.
            mDirtyFlags = 0;
        }
        // The order matches hasPendingBindings and invalidateAll: toolbar, then the three cards.
        executeBindingsOn(headerToolbar);
        executeBindingsOn(cardviewConnectivityFavorite);
        executeBindingsOn(cardviewConnectivityMenu);
        executeBindingsOn(cardviewHubFavorite);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns as soon as one include reports pending work; if none does and the local flags
        // are 0, the whole tree is up to date.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (cardviewConnectivityFavorite.hasPendingBindings()) {
            return true;
        }
        if (cardviewConnectivityMenu.hasPendingBindings()) {
            return true;
        }
        if (cardviewHubFavorite.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x10L is used only as a nonzero marker here; nothing in this class tests
                // individual bits.
                mDirtyFlags = 0x10L;
        }
        headerToolbar.invalidateAll();
        cardviewConnectivityFavorite.invalidateAll();
        cardviewConnectivityMenu.invalidateAll();
        cardviewHubFavorite.invalidateAll();
        // Runs after the includes have been invalidated, so the scheduled pass finds all of them
        // dirty.
        requestRebind();
    }

    /**
     * Set to all ones before the constructor body runs, so the binding is dirty from the start;
     * invalidateAll in the constructor replaces the value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
