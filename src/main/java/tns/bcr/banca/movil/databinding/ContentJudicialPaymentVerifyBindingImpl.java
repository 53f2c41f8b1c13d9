package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

/**
 * Binds the judicial payment verification layout. Each mapped view is stored in a slot of a
 * 55-entry array, and slot 0 is the root ConstraintLayout.
 */
public class ContentJudicialPaymentVerifyBindingImpl extends ContentJudicialPaymentVerifyBinding  {

    /**
     * Maps view ids to binding slots 1 to 54. The private constructor reads these slots by fixed
     * index, so renumbering an entry means changing the matching cast there too.
     */
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.linearLayout, 1);
        viewIndexById.put(R.id.textview_casenumber, 2);
        viewIndexById.put(R.id.textview_currency, 3);
        viewIndexById.put(R.id.textview_id, 4);
        viewIndexById.put(R.id.textview_name, 5);
        viewIndexById.put(R.id.textview_expedient, 6);
        viewIndexById.put(R.id.textview_receptor, 7);
        viewIndexById.put(R.id.linearlayout_account_data, 8);
        viewIndexById.put(R.id.cardview_account_data, 9);
        viewIndexById.put(R.id.tvAccountShortName, 10);
        viewIndexById.put(R.id.tvAccountType, 11);
        viewIndexById.put(R.id.textview_account_number_start, 12);
        viewIndexById.put(R.id.textview_account_number_highlight, 13);
        viewIndexById.put(R.id.textview_account_number_end, 14);
        viewIndexById.put(R.id.textview_account_owner, 15);
        viewIndexById.put(R.id.textview_account_balance, 16);
        viewIndexById.put(R.id.linearlayout_account, 17);
        viewIndexById.put(R.id.textview_coin_title, 18);
        viewIndexById.put(R.id.linearlayout_coin_1, 19);
        viewIndexById.put(R.id.tvCoin1, 20);
        viewIndexById.put(R.id.linearlayout_coin_2, 21);
        viewIndexById.put(R.id.tvCoin2, 22);
        viewIndexById.put(R.id.tvAmount, 23);
        viewIndexById.put(R.id.etAmount, 24);
        viewIndexById.put(R.id.textview_concept_title, 25);
        viewIndexById.put(R.id.linearlayout_concept_field, 26);
        viewIndexById.put(R.id.tvConcept, 27);
        viewIndexById.put(R.id.linearlayout_date_field, 28);
        viewIndexById.put(R.id.tvDate, 29);
        viewIndexById.put(R.id.tvStartDate, 30);
        viewIndexById.put(R.id.tvEndDate, 31);
        viewIndexById.put(R.id.linearLayout11, 32);
        viewIndexById.put(R.id.button_clear, 33);
        viewIndexById.put(R.id.button_apply, 34);
        viewIndexById.put(R.id.linearlayoutDates, 36);
        viewIndexById.put(R.id.textviewCurrencyDescription, 38);
        viewIndexById.put(R.id.textviewDepositorId, 39);
        viewIndexById.put(R.id.textviewDepositorName, 40);
        viewIndexById.put(R.id.textviewDepositType, 41);
        viewIndexById.put(R.id.textviewBeneficiaries, 42);
        viewIndexById.put(R.id.textviewAmountLabel, 43);
        viewIndexById.put(R.id.textviewAccountName, 44);
        viewIndexById.put(R.id.textviewIbanPart1, 45);
        viewIndexById.put(R.id.textviewIbanPart2, 46);
        viewIndexById.put(R.id.textviewIbanPart3, 47);
        viewIndexById.put(R.id.textviewAccountAlias, 48);
        viewIndexById.put(R.id.textviewSelectedCurrency, 49);
        viewIndexById.put(R.id.linearlayoutCoin, 50);
        viewIndexById.put(R.id.textviewFixedCurrency, 51);
        viewIndexById.put(R.id.layoutConceptSelected, 53);
        viewIndexById.put(R.id.amountCetlv, 54);
    }

    public ContentJudicialPaymentVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 55 must stay one above the highest slot, 54. Null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, null, viewIndexById));
    }
    /**
     * Each slot is cast to the view type the parent constructor expects. If a cast does not match
     * the inflated view, a ClassCastException is thrown here.
     */
    private ContentJudicialPaymentVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        this.edittextAmount = (android.widget.EditText) bindings[24];
        this.linearlayoutDates = (android.widget.LinearLayout) bindings[36];
        this.textviewCaseNumber = (android.widget.TextView) bindings[2];
        this.textviewCurrencyDescription = (android.widget.TextView) bindings[38];
        this.textviewDepositorId = (android.widget.TextView) bindings[39];
        this.textviewDepositorName = (android.widget.TextView) bindings[40];
        this.textviewDepositType = (android.widget.TextView) bindings[41];
        this.textviewBeneficiaries = (android.widget.TextView) bindings[42];
        this.textviewAmountLabel = (android.widget.TextView) bindings[43];
        this.textviewAccountName = (android.widget.TextView) bindings[44];
        this.textviewIbanPart1 = (android.widget.TextView) bindings[45];
        this.textviewIbanPart2 = (android.widget.TextView) bindings[46];
        this.textviewIbanPart3 = (android.widget.TextView) bindings[47];
        this.textviewAccountAlias = (android.widget.TextView) bindings[48];
        this.textviewSelectedCurrency = (android.widget.TextView) bindings[49];
        this.linearlayoutCoin = (android.widget.LinearLayout) bindings[50];
        this.textviewFixedCurrency = (android.widget.TextView) bindings[51];
        this.textviewConcept = (android.widget.TextView) bindings[27];
        this.layoutConceptSelected = (android.widget.LinearLayout) bindings[53];
        this.amountCetlv = (android.widget.EditText) bindings[54];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so the binding starts out dirty. The field initializer has already run after
        // super, so invalidateAll() replaces the all-ones value with 0x1.
        invalidateAll();
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Written under the instance lock, which hasPendingBindings() and invalidateAll() also use.
            dirtyFlags = 0;
        }
    }

    /**
     * Gets whether any of the variables in any layouts have invalidated the binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending change. The individual bits are not inspected.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks that all variables and ViewDataBinding dependencies in all layouts have changed and that any expressions
     * should be re-evaluated.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other bits are cleared and only 0x1 remains.
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so requestRebind() is never called while holding this.
        requestRebind();
    }
}
