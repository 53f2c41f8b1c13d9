/*
 * Mirrors FragmentCardConsultBindingImpl line for line and extends the same
 * FragmentCardConsultBinding, so the two classes share the same slot layout and the same casts.
 * mapBindings() fills 36 slots, with the header_toolbar_long include in slot 1 and id-mapped views
 * in slots 2 to 33. The private constructor passes the slots to the superclass, assigns the three
 * layouts in slots 31 to 33, aliases refreshView twice and links the toolbar before marking
 * everything dirty. This binding holds no variables, so its flags only record whether a pass is
 * owed. Each pass also reaches the toolbar: executeBindings() clears the flags and runs the
 * toolbar, and hasPendingBindings() asks the toolbar after checking its own flags.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

public class FragmentCardConsultBindingNightImpl extends FragmentCardConsultBinding {

    /**
     * 36 slots: the root at 0, the included toolbar at 1 and 34 id-mapped views at 2 through 35.
     */
    public static final IncludedLayouts sIncludes =
        new IncludedLayouts(36);

    static {
        // Index 0 places the include directly under the root, and slot 1 receives its binding. The
        // constructor casts that slot to HeaderToolbarLongBinding.
        sIncludes.setIncludes(0
            , new String[]{"header_toolbar_long"}
            , new int[]{1}
            , new int[]{R.layout.header_toolbar_long});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 2 through 33. These must match the indices cast in the constructor, and
        // they must stay equal to the table in FragmentCardConsultBindingImpl as long as both
        // classes feed the same superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_search_view, 2);
        sViewsWithIds.put(R.id.credit_card_filter, 3);
        sViewsWithIds.put(R.id.debit_card_filter, 4);
        sViewsWithIds.put(R.id.virtual_card_filter, 5);
        sViewsWithIds.put(R.id.layoutCardEmpty, 6);
        sViewsWithIds.put(R.id.linearLayout5, 7);
        sViewsWithIds.put(R.id.imageViewLogo, 8);
        sViewsWithIds.put(R.id.tv_no_card_message, 9);
        sViewsWithIds.put(R.id.scrollView_invite_virtual, 10);
        sViewsWithIds.put(R.id.ll_tv_request, 11);
        sViewsWithIds.put(R.id.btnTvRequest, 12);
        sViewsWithIds.put(R.id.refreshView, 13);
        sViewsWithIds.put(R.id.payment_card_slider, 14);
        sViewsWithIds.put(R.id.ll_restrict, 15);
        sViewsWithIds.put(R.id.layoutInfoRestrict, 16);
        sViewsWithIds.put(R.id.ivInfoRestriccion, 17);
        sViewsWithIds.put(R.id.layoutRestrict, 18);
        sViewsWithIds.put(R.id.tvTitleRestrict, 19);
        sViewsWithIds.put(R.id.imgRestrict, 20);
        sViewsWithIds.put(R.id.div_line, 21);
        sViewsWithIds.put(R.id.llsvCardOptionsList, 22);
        sViewsWithIds.put(R.id.llAvailableBallance, 23);
        sViewsWithIds.put(R.id.tvAvailableTitle, 24);
        sViewsWithIds.put(R.id.tvAvailableAmount, 25);
        sViewsWithIds.put(R.id.svCardOptionsList, 26);
        sViewsWithIds.put(R.id.llCardOptionsList, 27);
        sViewsWithIds.put(R.id.rvCardOptionsList, 28);
        sViewsWithIds.put(R.id.llbutton_pay, 29);
        sViewsWithIds.put(R.id.button_pay, 30);
        sViewsWithIds.put(R.id.sliderLayout, 31);
        sViewsWithIds.put(R.id.filterLayout, 32);
        sViewsWithIds.put(R.id.virtualNoCardsLayout, 33);
    }
    /**
     * The flags begin at -1, so every bit is set until the constructor's invalidateAll() replaces
     * them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentCardConsultBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FragmentCardConsultBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by the superclass constructor. For example, slot 13 goes in as
        // the SwipeRefreshLayout and slot 28 as the RecyclerView. A view of another type in a slot
        // makes the cast throw ClassCastException.
        super(bindingComponent, root, (Button) bindings[12], (Button) bindings[30], (Button) bindings[3]
            , (Button) bindings[4], (View) bindings[21], (ImageView) bindings[20]
            , (LinearLayout) bindings[6], (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18], (LinearLayout) bindings[2]
            , (LinearLayout) bindings[23], (LinearLayout) bindings[15]
            , (LinearLayout) bindings[11], (LinearLayout) bindings[22]
            , (ViewPager) bindings[14], (SwipeRefreshLayout) bindings[13], (RecyclerView) bindings[28]
            , (ScrollView) bindings[10], (HeaderToolbarLongBinding) bindings[1]
            , (TextView) bindings[25], (TextView) bindings[9], (TextView) bindings[19]
            , (Button) bindings[5]);
        // These three LinearLayout slots are not passed to super() and are stored directly in
        // fields.
        this.sliderLayout = (android.widget.LinearLayout) bindings[31];
        this.filterLayout = (android.widget.LinearLayout) bindings[32];
        this.virtualNoCardsLayout = (android.widget.LinearLayout) bindings[33];
        // swipeRefreshLayout and refreshLayout copy the refreshView reference left by super(), so
        // all three name the same view.
        this.swipeRefreshLayout = this.refreshView;
        this.refreshLayout = this.refreshView;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding containedBinding = this.toolbar;
        // The guard skips linking when slot 1 is null. When the toolbar is linked, its rebind
        // requests travel through this binding.
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }

        setRootTag(root);
        // Called only after the fields are assigned and the toolbar is linked, since invalidateAll() uses the
        // toolbar.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the toolbar runs, so the check in
        // hasPendingBindings() reads a consistent value.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn() lets the toolbar finish its own pending work during this binding's
        // pass.
        executeBindingsOn(toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Own bits first. The toolbar's hasPendingBindings() is reached only when they are all zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes 0x2, then marks the toolbar before requestRebind() runs.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // rebind if needed
        requestRebind();
    }
}
