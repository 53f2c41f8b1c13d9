/*
 * Binds the connectivity payment fragment layout to the views and included layouts it needs. The
 * constructor has mapBindings fill a 19-slot array from the inflated tree. It then passes the
 * header toolbar, three included card bindings, the service-number EditText and the slot 1
 * LinearLayout to the superclass, and only type-checks the other views. Each include is linked
 * back through mContainingBinding. invalidateAll marks this binding and every include dirty and
 * schedules a rebind. executeBindings clears the local flags and runs the includes in a fixed
 * order. hasPendingBindings is true while this binding or any include is still dirty.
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

public class FragmentConnectivityPaymentBindingImpl extends FragmentConnectivityPaymentBinding  {

    /**
     * Each setIncludes call names a parent slot and lists its includes with their slots and layout
     * ids. Slot 0 holds header_toolbar at slot 2, and slot 1 holds three card layouts at slots 3,
     * 4 and 5. The three arrays in one call must stay aligned position by position.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 6 to 18 to views found by resource id; these numbers are exactly the indices the
     * private constructor reads, so changing one side alone makes a cast pick up the wrong view or
     * throw ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count (0 and 1 for the two containers, 2 to 5 for includes, 6 to 18
        // for id-mapped views), and the same number must be passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {R.layout.header_toolbar});
        sIncludes.setIncludes(1, new String[] {"cardview_connectivity_favorite", "cardview_connectivity_menu", "cardview_hub_favorite"},
            new int[] {3,4,5},
            new int[] {R.layout.cardview_connectivity_favorite,
                R.layout.cardview_connectivity_menu,
                R.layout.cardview_hub_favorite});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flexbox_container, 6);
        sViewsWithIds.put(R.id.tlSearchType, 7);
        sViewsWithIds.put(R.id.tvSearchType, 8);
        sViewsWithIds.put(R.id.layoutSearchType, 9);
        sViewsWithIds.put(R.id.tvSearchTypeValue, 10);
        sViewsWithIds.put(R.id.linear_service_number, 11);
        sViewsWithIds.put(R.id.tvServiceNumber, 12);
        sViewsWithIds.put(R.id.etServiceNumber, 13);
        sViewsWithIds.put(R.id.tvServiceName, 14);
        sViewsWithIds.put(R.id.etServiceName, 15);
        sViewsWithIds.put(R.id.layoutButtons, 16);
        sViewsWithIds.put(R.id.btnDeleteFavorite, 17);
        sViewsWithIds.put(R.id.btnConfirm, 18);
    }

    public FragmentConnectivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // unpacks; the static block has already built sIncludes and sViewsWithIds by the time any
        // instance is created.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentConnectivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is the service-number EditText in this class, while the night variant keeps the
        // same view at slot 9, so slot numbers are only meaningful inside the class that defines
        // them.
        super(bindingComponent, root
            , (CardviewConnectivityFavoriteBinding) bindings[3]
            , (CardviewConnectivityMenuBinding) bindings[4]
            , (CardviewHubFavoriteBinding) bindings[5]
            , (EditText) bindings[13]
            , (LinearLayout) bindings[1]
            , (HeaderToolbarBinding) bindings[2]
            );
        // Views without fields, cast only to check their types
        Button btnConfirm = (Button) bindings[18];
        // None of these locals is stored, so their only effect is that a view of the wrong type
        // fails here at construction rather than later.
        Button btnDeleteFavorite = (Button) bindings[17];
        EditText etServiceName = (EditText) bindings[15];
        FlexboxLayout flexboxContainer = (FlexboxLayout) bindings[6];
        LinearLayout layoutButtons = (LinearLayout) bindings[16];
        LinearLayout layoutSearchType = (LinearLayout) bindings[9];
        TableLayout linearServiceNumber = (TableLayout) bindings[11];
        TableLayout tlSearchType = (TableLayout) bindings[7];
        TextView tvSearchType = (TextView) bindings[8];
        TextView tvSearchTypeValue = (TextView) bindings[10];
        TextView tvServiceName = (TextView) bindings[14];
        TextView tvServiceNumber = (TextView) bindings[12];
        // Linking each include to this binding routes its rebind requests through the containing
        // binding; the null checks let construction continue when an include slot was not filled.
        if (this.cardviewConnectivityFavorite != null) {
            this.cardviewConnectivityFavorite.mContainingBinding = this;
        }
        if (this.cardviewConnectivityMenu != null) {
            this.cardviewConnectivityMenu.mContainingBinding = this;
        }
        if (this.cardviewHubFavorite != null) {
            this.cardviewHubFavorite.mContainingBinding = this;
        }
        // The tags on the slot 1 and slot 0 containers are cleared once the views have been
        // mapped.
        this.linearLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        // setRootTag attaches this binding to root so it can be found from the view, and
        // invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are reset under the lock before the includes run, so a change marked while
        // they execute leaves the flags nonzero and stays pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Header first, then the three cards; this binding has no expressions of its own, so its
        // work is only to drive its includes.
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
        // Includes are checked in the same order executeBindings runs them, and the first pending
        // one ends the check.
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
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
                // field to 0.
                mDirtyFlags = 0x10L;
        }
        headerToolbar.invalidateAll();
        cardviewConnectivityFavorite.invalidateAll();
        cardviewConnectivityMenu.invalidateAll();
        cardviewHubFavorite.invalidateAll();
        // requestRebind schedules the bind instead of running it immediately, so several
        // invalidations before the next frame lead to one execution.
        requestRebind();
    }

    /**
     * Starts with every bit set, because field initialisers run after the superclass constructor,
     * and the constructor's call to invalidateAll then replaces it with 0x10L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
