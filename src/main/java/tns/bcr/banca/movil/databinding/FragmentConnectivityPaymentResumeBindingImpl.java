/*
 * Binds the connectivity payment resume layout, a larger screen mapped into 57 slots. The
 * superclass receives the header toolbar, the cardview_connectivity and cardview_connectivity_menu
 * includes and the body LinearLayout at slot 1. Fifty-two more views, each found by resource id,
 * are cast once and then dropped. The only state kept is the dirty flag. invalidateAll sets it and
 * invalidates the three includes, executeBindings clears it and runs those includes, and
 * hasPendingBindings checks it before asking each include in turn. The class exposes no other
 * mutable state.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

import com.google.android.flexbox.FlexboxLayout;

public class FragmentConnectivityPaymentResumeBindingImpl extends FragmentConnectivityPaymentResumeBinding  {

    /**
     * Slot 0 holds header_toolbar at slot 2, and slot 1 holds cardview_connectivity at 3 and
     * cardview_connectivity_menu at 4; these are the only included layouts, so slots 5 upward are
     * plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each put pairs a resource id with the slot that mapBindings fills for it; the private
     * constructor reads the same numbers, so adding or moving a view means editing both places and
     * the slot count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 57 slots run from 0 to 56: root at 0, body container at 1, includes at 2 to 4, then 52
        // id-mapped views from 5 to 56.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(0, new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {R.layout.header_toolbar});
        sIncludes.setIncludes(1, new String[] {"cardview_connectivity", "cardview_connectivity_menu"},
            new int[] {3,4},
            new int[] {R.layout.cardview_connectivity,
                R.layout.cardview_connectivity_menu});
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered without gaps from 5 to 56; inserting a view in the middle would shift
        // every later index and misalign the casts below.
        sViewsWithIds.put(R.id.frame_content_label, 5);
        sViewsWithIds.put(R.id.frame_content, 6);
        sViewsWithIds.put(R.id.cvResume, 7);
        sViewsWithIds.put(R.id.tlResumeValidated, 8);
        sViewsWithIds.put(R.id.tvDebitAmount, 9);
        sViewsWithIds.put(R.id.row_exchange_rate, 10);
        sViewsWithIds.put(R.id.txvExchangeRate, 11);
        sViewsWithIds.put(R.id.tvPaymentAmountLabel, 12);
        sViewsWithIds.put(R.id.tvPaymentAmount, 13);
        sViewsWithIds.put(R.id.trPeriod, 14);
        sViewsWithIds.put(R.id.tvPeriodValidated, 15);
        sViewsWithIds.put(R.id.trDuedate, 16);
        sViewsWithIds.put(R.id.txvExpirationDateValidate, 17);
        sViewsWithIds.put(R.id.tlResume, 18);
        sViewsWithIds.put(R.id.amount, 19);
        sViewsWithIds.put(R.id.tvAmount, 20);
        sViewsWithIds.put(R.id.tvPeriod, 21);
        sViewsWithIds.put(R.id.tvDueDate, 22);
        sViewsWithIds.put(R.id.tlRechargeAmount, 23);
        sViewsWithIds.put(R.id.txvServiceNumber, 24);
        sViewsWithIds.put(R.id.edtServiceNumber, 25);
        sViewsWithIds.put(R.id.amount_label, 26);
        sViewsWithIds.put(R.id.flRechargeAmounts, 27);
        sViewsWithIds.put(R.id.tv_other_amount, 28);
        sViewsWithIds.put(R.id.et_other_amount, 29);
        sViewsWithIds.put(R.id.content_amount_select, 30);
        sViewsWithIds.put(R.id.label_amount_title, 31);
        sViewsWithIds.put(R.id.content, 32);
        sViewsWithIds.put(R.id.button_concept, 33);
        sViewsWithIds.put(R.id.label_current_balance, 34);
        sViewsWithIds.put(R.id.lbl_other_amount, 35);
        sViewsWithIds.put(R.id.content_other, 36);
        sViewsWithIds.put(R.id.button_concept_other, 37);
        sViewsWithIds.put(R.id.editview_other_amount, 38);
        sViewsWithIds.put(R.id.linearlayout_pending_bills, 39);
        sViewsWithIds.put(R.id.tv_select_pendind_bill, 40);
        sViewsWithIds.put(R.id.linearlayout_account, 41);
        sViewsWithIds.put(R.id.linearlayout_account_data, 42);
        sViewsWithIds.put(R.id.cardview_account_data, 43);
        sViewsWithIds.put(R.id.tvAccountShortName, 44);
        sViewsWithIds.put(R.id.tvArrowIcon, 45);
        sViewsWithIds.put(R.id.tvAccountType, 46);
        sViewsWithIds.put(R.id.textview_account_number_start, 47);
        sViewsWithIds.put(R.id.textview_account_number_highlight, 48);
        sViewsWithIds.put(R.id.textview_account_number_end, 49);
        sViewsWithIds.put(R.id.textview_account_owner, 50);
        sViewsWithIds.put(R.id.textview_account_balance, 51);
        sViewsWithIds.put(R.id.llBottom, 52);
        // btnValidate, trButtonValidate, btnFix and btnApply occupy the last slots 53 to 56, so
        // the highest index used must stay one below the slot count.
        sViewsWithIds.put(R.id.btnValidate, 53);
        sViewsWithIds.put(R.id.trButtonValidate, 54);
        sViewsWithIds.put(R.id.btnFix, 55);
        sViewsWithIds.put(R.id.btnApply, 56);
    }

    public FragmentConnectivityPaymentResumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 57 passed here must equal the size given to IncludedLayouts, or indices near
        // the top of the range would fall outside the array mapBindings builds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentConnectivityPaymentResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only four slots reach the superclass: the two card includes at 3 and 4, the body
        // container at 1 and the toolbar include at 2.
        super(bindingComponent, root
            , (CardviewConnectivityBinding) bindings[3]
            , (CardviewConnectivityMenuBinding) bindings[4]
            , (LinearLayout) bindings[1]
            , (HeaderToolbarBinding) bindings[2]
            );
        // Views without fields, cast only to check their types
        TableRow amount = (TableRow) bindings[19];
        TextView amountLabel = (TextView) bindings[26];
        Button btnApply = (Button) bindings[56];
        Button btnFix = (Button) bindings[55];
        Button btnValidate = (Button) bindings[53];
        // buttonConcept and buttonConceptOther are cast only to View, so the layout may declare
        // them as any view type.
        View buttonConcept = (View) bindings[33];
        View buttonConceptOther = (View) bindings[37];
        // cardviewAccountData is a view found by id and cast to CardView, not an include; its slot
        // (43) comes from sViewsWithIds.
        CardView cardviewAccountData = (CardView) bindings[43];
        LinearLayout content = (LinearLayout) bindings[32];
        LinearLayout contentAmountSelect = (LinearLayout) bindings[30];
        LinearLayout contentOther = (LinearLayout) bindings[36];
        CardView cvResume = (CardView) bindings[7];
        EditText editviewOtherAmount = (EditText) bindings[38];
        EditText edtServiceNumber = (EditText) bindings[25];
        EditText etOtherAmount = (EditText) bindings[29];
        FlexboxLayout flRechargeAmounts = (FlexboxLayout) bindings[27];
        FrameLayout frameContent = (FrameLayout) bindings[6];
        TextView frameContentLabel = (TextView) bindings[5];
        TextView labelAmountTitle = (TextView) bindings[31];
        TextView labelCurrentBalance = (TextView) bindings[34];
        TextView lblOtherAmount = (TextView) bindings[35];
        LinearLayout linearlayoutAccount = (LinearLayout) bindings[41];
        LinearLayout linearlayoutAccountData = (LinearLayout) bindings[42];
        LinearLayout linearlayoutPendingBills = (LinearLayout) bindings[39];
        // llBottom and trButtonValidate are cast to FlexboxLayout, so the layout must declare both
        // as FlexboxLayout despite their names.
        FlexboxLayout llBottom = (FlexboxLayout) bindings[52];
        TableRow rowExchangeRate = (TableRow) bindings[10];
        TextView textviewAccountBalance = (TextView) bindings[51];
        TextView textviewAccountNumberEnd = (TextView) bindings[49];
        TextView textviewAccountNumberHighlight = (TextView) bindings[48];
        TextView textviewAccountNumberStart = (TextView) bindings[47];
        TextView textviewAccountOwner = (TextView) bindings[50];
        TableLayout tlRechargeAmount = (TableLayout) bindings[23];
        TableLayout tlResume = (TableLayout) bindings[18];
        TableLayout tlResumeValidated = (TableLayout) bindings[8];
        // trButtonValidate lives at slot 54 between btnValidate at 53 and btnFix at 55, matching
        // the order of the puts above.
        FlexboxLayout trButtonValidate = (FlexboxLayout) bindings[54];
        TableRow trDuedate = (TableRow) bindings[16];
        TableRow trPeriod = (TableRow) bindings[14];
        TextView tvAccountShortName = (TextView) bindings[44];
        TextView tvAccountType = (TextView) bindings[46];
        TextView tvAmount = (TextView) bindings[20];
        TextView tvArrowIcon = (TextView) bindings[45];
        TextView tvDebitAmount = (TextView) bindings[9];
        TextView tvDueDate = (TextView) bindings[22];
        TextView tvOtherAmount = (TextView) bindings[28];
        TextView tvPaymentAmount = (TextView) bindings[13];
        TextView tvPaymentAmountLabel = (TextView) bindings[12];
        TextView tvPeriod = (TextView) bindings[21];
        TextView tvPeriodValidated = (TextView) bindings[15];
        TextView tvSelectPendindBill = (TextView) bindings[40];
        TextView txvExchangeRate = (TextView) bindings[11];
        TextView txvExpirationDateValidate = (TextView) bindings[17];
        TextView txvServiceNumber = (TextView) bindings[24];
        // Each include is tied to this binding so its rebind requests come back here; an include
        // slot left null is skipped.
        if (this.cardviewConnectivity != null) {
            this.cardviewConnectivity.mContainingBinding = this;
        }
        if (this.cardviewConnectivityMenu != null) {
            this.cardviewConnectivityMenu.mContainingBinding = this;
        }
        // bodyLayout is the slot 1 container passed to the superclass; its tag and the root's tag
        // are cleared after mapping.
        this.bodyLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        // invalidateAll both replaces the initial all-ones flags and invalidates the three
        // includes before the first scheduled bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is reset under the lock first, so a change recorded while the includes run
            // keeps the binding pending.
            mDirtyFlags = 0;
        }
        // Runs toolbar, then cardview_connectivity, then the menu card; this binding has no
        // expressions of its own to evaluate.
        executeBindingsOn(headerToolbar);
        executeBindingsOn(cardviewConnectivity);
        executeBindingsOn(cardviewConnectivityMenu);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each include is asked in the same order as in executeBindings, and the first pending one
        // returns true without checking the rest.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (cardviewConnectivity.hasPendingBindings()) {
            return true;
        }
        if (cardviewConnectivityMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x8L only has to be nonzero to mark the binding dirty; no code here reads
                // individual bits.
                mDirtyFlags = 0x8L;
        }
        headerToolbar.invalidateAll();
        cardviewConnectivity.invalidateAll();
        cardviewConnectivityMenu.invalidateAll();
        // The rebind is scheduled rather than run inline, so several invalidations before the next
        // frame lead to one pass.
        requestRebind();
    }

    /**
     * All bits are set before the constructor body runs, so the binding is dirty from construction
     * until the constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
