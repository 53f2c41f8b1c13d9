/*
 * Builds and refreshes the view binding for a payment-check screen with an included header and
 * many account and detail views found by id. The public constructor fills a thirty-slot array with
 * mapBindings. The private constructor passes fourteen slots to the base class and then assigns
 * more base fields from the same array, some of them again. It links the header back to this
 * binding and marks everything dirty. As in the other bindings here, the refresh methods keep a
 * dirty-flag word under this object's lock and forward to the header binding.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

/**
 * Implementación de FragmentLoanPaymentVerifyBinding.
 * Utiliza ViewDataBinding para gestionar la actualización de los bindings incluidos.
 */
public class FragmentLoanPaymentVerifyBindingImpl extends FragmentLoanPaymentVerifyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 30 entries, indices 0 to 29, and each slot read by the constructor must
        // fall inside this range; the highest one used is 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The header include lives inside the root view in slot 0 and is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
        // Each id maps to the slot where mapBindings stores its view. For example,
        // recyclerLoanDetails goes to slot 15, which the constructor uses for both the base
        // argument and paymentDetailsList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loan_container, 2);
        sViewsWithIds.put(R.id.originAccount, 3);
        sViewsWithIds.put(R.id.llAccountExpanded, 4);
        sViewsWithIds.put(R.id.cardAccountVerify, 5);
        sViewsWithIds.put(R.id.tvAccountShortName, 6);
        sViewsWithIds.put(R.id.tvAccountType, 7);
        sViewsWithIds.put(R.id.textview_account_number_start, 8);
        sViewsWithIds.put(R.id.textview_account_number_highlight, 9);
        sViewsWithIds.put(R.id.textview_account_number_end, 10);
        sViewsWithIds.put(R.id.textview_account_owner, 11);
        sViewsWithIds.put(R.id.textview_account_balance, 12);
        sViewsWithIds.put(R.id.llDataRows, 13);
        sViewsWithIds.put(R.id.cardDataRows, 14);
        sViewsWithIds.put(R.id.recyclerLoanDetails, 15);
        sViewsWithIds.put(R.id.layoutButtons, 16);
        sViewsWithIds.put(R.id.btnNotNow, 17);
        sViewsWithIds.put(R.id.btnApply, 18);
        sViewsWithIds.put(R.id.accountName, 20);
        sViewsWithIds.put(R.id.cardContainer, 25);
        sViewsWithIds.put(R.id.contentCard, 26);
        sViewsWithIds.put(R.id.descriptionText, 27);
        sViewsWithIds.put(R.id.loansPager, 28);
    }
    /**
     * Every bit is set, so the binding is pending from the start; the constructor's invalidateAll
     * replaces the value with 0x2L.
     */
    public long mDirtyFlags = -1L;

    /**
     * Constructor de la implementación.
     *
     * @param bindingComponent interfaz de enlace
     * @param root vista raíz
     */
    public FragmentLoanPaymentVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentLoanPaymentVerifyBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The base constructor takes the buttons first, then the cards, the pager, the text views
        // and the header, then the short-name view; this order must match its parameters exactly.
        super(bindingComponent, root, (Button) bindings[18], (Button) bindings[17], (CardView) bindings[5], (CardView) bindings[14], (ViewPager) bindings[2],
                (TextView) bindings[3], (RecyclerView) bindings[15], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[11], (HeaderToolbarBinding) bindings[1], (TextView) bindings[6]);
        // These assignments fill base-class fields after super returns. Slots 12, 10, 9, 8, 6, 15
        // and 1 were already passed to super, and slots 20, 25, 26, 27 and 28 are read only here.
        this.accountBalance = (TextView) bindings[12];
        this.accountName = (TextView) bindings[20];
        this.accountNumberEnd = (TextView) bindings[10];
        this.accountNumberMiddle = (TextView) bindings[9];
        this.accountNumberStart = (TextView) bindings[8];
        this.accountShortName = (TextView) bindings[6];
        this.cardContainer = (LinearLayout) bindings[25];
        this.contentCard = (CardView) bindings[26];
        this.descriptionText = (TextView) bindings[27];
        this.loansPager = (ViewPager) bindings[28];
        this.paymentDetailsList = (RecyclerView) bindings[15];
        // toolbar holds the same included binding object as slot 1.
        this.toolbar = (HeaderToolbarBinding) bindings[1];
        Button btnApply = (Button) bindings[18];
        Button btnNotNow = (Button) bindings[17];
        CardView cardAccountVerify = (CardView) bindings[5];
        CardView cardDataRows = (CardView) bindings[14];
        LinearLayout layoutButtons = (LinearLayout) bindings[16];
        LinearLayout llAccountExpanded = (LinearLayout) bindings[4];
        LinearLayout llDataRows = (LinearLayout) bindings[13];
        ViewPager loanContainer = (ViewPager) bindings[2];
        TextView originAccount = (TextView) bindings[3];
        RecyclerView recyclerLoanDetails = (RecyclerView) bindings[15];
        TextView tvAccountBalance = (TextView) bindings[12];
        TextView tvAccountNumberEnd = (TextView) bindings[10];
        TextView tvAccountNumberHighlight = (TextView) bindings[9];
        TextView tvAccountNumberStart = (TextView) bindings[8];
        TextView tvAccountOwner = (TextView) bindings[11];
        // This local is named headerToolbar and hides the field of that name in the constructor,
        // which is why the link step below writes this.headerToolbar explicitly.
        HeaderToolbarBinding headerToolbar = (HeaderToolbarBinding) bindings[1];
        TextView tvAccountShortName = (TextView) bindings[6];
        TextView tvAccountType = (TextView) bindings[7];
        final ConstraintLayout _childView1 = ((ConstraintLayout) bindings[0] );
        // Clears the tag on the root ConstraintLayout after mapBindings has read it.
        _childView1.setTag(null);
        // vincula el binding incluido a este binding contenedor
        ViewDataBinding headerBinding = this.headerToolbar;
        // Linking the header sends its rebind requests through this binding.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flags before the header runs means a change made during the run
                // marks this binding dirty again.
                mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending only through its flags or through the header, since it has no
        // expressions of its own.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // invalidateAll marks this binding and the header dirty, then asks for a rebind.
            mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }
}
