/*
 * Binds a card detail layout to FragmentCardDetail2Binding. The public constructor has mapBindings
 * fill 29 slots from the root view and passes them to the superclass. It then sets further fields
 * through findViewById lookups on the root. This class keeps no variables and observes no fields,
 * so binding work is only forwarding to the two included bindings, the long header toolbar and the
 * credit card. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a
 * lock on this object, and each of them also calls both children.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentCardDetail2BindingNightImpl extends FragmentCardDetail2Binding  {

    /**
     * Records which tagged views host an include, which layout each include inflates and which
     * slot receives that include's binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills; mapBindings does not place views
     * whose ids are absent here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count: slots 0 and 1 are tagged views, 2 and 3 the two include
        // bindings, and 4 to 28 the 25 id views, so 2 + 2 + 25 = 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The view in slot 0 hosts header_toolbar_long, whose binding lands in slot 2; below, slot
        // 1 hosts custom_credit_card, bound into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_long"},
            new int[] {2},
            new int[] {R.layout.header_toolbar_long});
        sIncludes.setIncludes(1, 
            new String[] {"custom_credit_card"},
            new int[] {3},
            new int[] {R.layout.custom_credit_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.avalaible_container, 5);
        sViewsWithIds.put(R.id.tvAvailableTitle, 6);
        sViewsWithIds.put(R.id.tvAvailableAmount, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.info_row_cut, 9);
        sViewsWithIds.put(R.id.title_cut, 10);
        sViewsWithIds.put(R.id.tv_date_cut, 11);
        sViewsWithIds.put(R.id.info_row_creditLimit, 12);
        sViewsWithIds.put(R.id.title_creditLimit, 13);
        sViewsWithIds.put(R.id.tv_credit_limit, 14);
        sViewsWithIds.put(R.id.info_row_auth_charges, 15);
        sViewsWithIds.put(R.id.title_auth_charges, 16);
        sViewsWithIds.put(R.id.tv_auth_charges, 17);
        sViewsWithIds.put(R.id.info_row_positive_amount, 18);
        sViewsWithIds.put(R.id.title_positive_amount, 19);
        sViewsWithIds.put(R.id.tv_positive_amount, 20);
        sViewsWithIds.put(R.id.content_available_cash, 21);
        sViewsWithIds.put(R.id.label_current_balance, 22);
        sViewsWithIds.put(R.id.content_cash, 23);
        sViewsWithIds.put(R.id.label_cash_date, 24);
        sViewsWithIds.put(R.id.label_cash_payment, 25);
        sViewsWithIds.put(R.id.content_minimum, 26);
        sViewsWithIds.put(R.id.label_minimum_date, 27);
        sViewsWithIds.put(R.id.label_minimum_pay, 28);
    }

    public FragmentCardDetail2BindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // The 29 is the array length, so every slot index used in sIncludes and sViewsWithIds must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetail2BindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the type expected at a slot, so a layout with another view type there
        // throws ClassCastException during construction.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[1]
            , (CustomCreditCardBinding) bindings[3]
            , (TextView) bindings[13]
            , (HeaderToolbarLongBinding) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            );
        // toolbar and creditCard point at the same include binding objects as headerToolbarBinding
        // and customCreditCardBinding, so changes through one name are seen through the other.
        this.toolbar = this.headerToolbarBinding;
        this.creditCard = this.customCreditCardBinding;
        // findViewById searches the inflated tree under root and returns null when no view has the
        // id, so any of these fields can be null for this layout.
        this.tvAvailableBalance = (android.widget.TextView) root.findViewById(R.id.tvAvailableBalance);
        this.tvCutoffDate = (android.widget.TextView) root.findViewById(R.id.tvCutoffDate);
        // tv_credit_limit is also mapped to slot 14 above, so this field reaches that view by id
        // again rather than through the bindings array.
        this.tvCreditLimit = (android.widget.TextView) root.findViewById(R.id.tv_credit_limit);
        this.tvAuthorizedCharge = (android.widget.TextView) root.findViewById(R.id.tvAuthorizedCharge);
        this.tvProBalance = (android.widget.TextView) root.findViewById(R.id.tvProBalance);
        this.tvCurrentBalance = (android.widget.TextView) root.findViewById(R.id.tvCurrentBalance);
        this.tvCash = (android.widget.TextView) root.findViewById(R.id.tvCash);
        this.tvCashDate = (android.widget.TextView) root.findViewById(R.id.tvCashDate);
        this.tvMinimumDate = (android.widget.TextView) root.findViewById(R.id.tvMinimumDate);
        this.tvMinimumAmount = (android.widget.TextView) root.findViewById(R.id.tvMinimumAmount);
        this.paymentSectionTitle = (android.widget.TextView) root.findViewById(R.id.paymentSectionTitle);
        this.paymentSection = (android.widget.LinearLayout) root.findViewById(R.id.paymentSection);
        this.tvCreditLimitTitle = (android.widget.TextView) root.findViewById(R.id.tvCreditLimitTitle);
        // These three ids are slots 21, 23 and 26 in sViewsWithIds, looked up here a second time
        // by id.
        this.contentAvailableCash = (android.widget.LinearLayout) root.findViewById(R.id.content_available_cash);
        this.contentCash = (android.widget.LinearLayout) root.findViewById(R.id.content_cash);
        this.contentMinimum = (android.widget.LinearLayout) root.findViewById(R.id.content_minimum);
        // mapped views that are not kept as fields
        LinearLayout availableContainer = (LinearLayout) bindings[5];
        LinearLayout infoRowAuthCharges = (LinearLayout) bindings[15];
        LinearLayout infoRowCreditLimit = (LinearLayout) bindings[12];
        ScrollView scrollView2 = (ScrollView) bindings[4];
        LinearLayout separator = (LinearLayout) bindings[8];
        TextView titleAuthCharges = (TextView) bindings[16];
        TextView titleCut = (TextView) bindings[10];
        TextView titlePositiveAmount = (TextView) bindings[19];
        TextView tvAvailableTitle = (TextView) bindings[6];
        // The view tags are only needed while mapBindings assigns slots; clearing them frees each
        // view's tag.
        this.rootLayout.setTag(null);
        this.cashContentLayout.setTag(null);
        // Registering each include as contained ties its rebinding to this binding, which is why
        // executeBindings forwards to both.
        setContainedBinding(this.customCreditCardBinding);
        setContainedBinding(this.headerToolbarBinding);
        // Stores this binding as the root's tag so it can be found again from the view.
        setRootTag(root);
        // Runs last because it dereferences both include bindings, which must already be stored;
        // it also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Marks everything dirty here and in both children, then schedules a rebind instead of running
     * it now.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 0x4 is binary 100, a single bit, and no
                // code here tests which bit is set.
                mDirtyFlags = 0x4L;
        }
        headerToolbarBinding.invalidateAll();
        customCreditCardBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either include still has a rebind to run; the lock covers only the
     * read of mDirtyFlags, not the calls to the children.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (customCreditCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id; this class keeps no variable to receive the
     * value.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, since this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags before running the toolbar and card, so an invalidate that arrives during
     * their run leaves flags set for the next pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbarBinding);
        executeBindingsOn(customCreditCardBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
