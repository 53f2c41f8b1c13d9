/*
 * Holds the card detail views for a layout with two includes, a header_toolbar_long in slot 2 and
 * a custom_credit_card in slot 3, plus id slots 4 to 28. Unlike the other bindings in this
 * package, its constructor receives the views and both child bindings as arguments instead of
 * calling mapBindings(). It then copies the child bindings into toolbar and creditCard and fills
 * sixteen more fields with findViewById() on root. The constructor neither calls invalidateAll()
 * nor links the children, so the own flags stay 0 until invalidateAll() runs. Each of the three
 * binding methods handles this binding's flags first, then the header, then the credit card.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bcr.movil.R;

public class FragmentCardDetail2BindingImpl extends FragmentCardDetail2Binding {

    /**
     * There are 29 slots, numbered 0 to 28. The header include sits under the root (index 0), and
     * the credit card include sits under the view at slot 1.
     */
    public static final IncludedLayouts sIncludes =
        new IncludedLayouts(29);

    static {
        // The header's binding is recorded at slot 2.
        sIncludes.setIncludes(0
            , new String[]{"header_toolbar_long"}
            , new int[]{2}
            , new int[]{R.layout.header_toolbar_long});
        // The credit card's binding is recorded at slot 3.
        sIncludes.setIncludes(1
            , new String[]{"custom_credit_card"}
            , new int[]{3}
            , new int[]{R.layout.custom_credit_card});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 4 through 28. The constructor in this class never passes sIncludes or
        // this table to mapBindings().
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
    /**
     * With no initializer and no invalidateAll() in the constructor, the flags start at 0. Until
     * something marks this binding, hasPendingBindings() reflects only the two children.
     */
    public long mDirtyFlags;

    public FragmentCardDetail2BindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout, LinearLayout availableContainer,
            LinearLayout cutInfoRow, LinearLayout creditLimitInfoRow, LinearLayout authChargesInfoRow, LinearLayout positiveAmountInfoRow,
            TextView availableAmountText, TextView cutDateText, TextView creditLimitText, TextView authChargesText, TextView positiveAmountText,
            LinearLayout cashContentLayout, CustomCreditCardBinding customCreditCardBinding, TextView currentBalanceText,
            HeaderToolbarLongBinding headerToolbarBinding, TextView cashDateText, TextView cashPaymentText, TextView minimumDateText,
            TextView minimumPayText, TextView cashTitleText) {
        // Arguments go to the superclass in the order received. The two assignments after this
        // call copy whatever the superclass then holds in headerToolbarBinding and
        // customCreditCardBinding.
        super(bindingComponent, root, rootLayout, availableContainer, cutInfoRow, creditLimitInfoRow, authChargesInfoRow,
                positiveAmountInfoRow, availableAmountText, cutDateText, creditLimitText, authChargesText, positiveAmountText,
                cashContentLayout, customCreditCardBinding, currentBalanceText, headerToolbarBinding, cashDateText, cashPaymentText,
                minimumDateText, minimumPayText, cashTitleText);
        // toolbar and creditCard end up referring to the same binding objects as
        // headerToolbarBinding and customCreditCardBinding.
        this.toolbar = this.headerToolbarBinding;
        this.creditCard = this.customCreditCardBinding;
        // Each lookup searches root's subtree and returns null if the id is absent. A view of
        // another type under the id makes the cast throw ClassCastException.
        this.tvAvailableBalance = (android.widget.TextView) root.findViewById(R.id.tvAvailableBalance);
        this.tvCutoffDate = (android.widget.TextView) root.findViewById(R.id.tvCutoffDate);
        // tv_credit_limit and the three content_ ids looked up below also appear in sViewsWithIds,
        // at slots 14, 21, 23 and 26.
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
        this.contentAvailableCash = (android.widget.LinearLayout) root.findViewById(R.id.content_available_cash);
        this.contentCash = (android.widget.LinearLayout) root.findViewById(R.id.content_cash);
        this.contentMinimum = (android.widget.LinearLayout) root.findViewById(R.id.content_minimum);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The own flags are cleared before either child runs, so a call to
            // hasPendingBindings() that starts after this point depends only on the children.
            mDirtyFlags = 0L;
        }
        // The header's pending work runs before the credit card's, each through
        // executeBindingsOn().
        executeBindingsOn(headerToolbarBinding);
        executeBindingsOn(customCreditCardBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checking stops at the first dirty source: own flags, then the header, then the credit
        // card. Example: own 0, header 0 and a dirty credit card give true.
        if (headerToolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (customCreditCardBinding.hasPendingBindings()) {
            return true;
        }
        // False only when all three sources report nothing pending.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes 0x4, replacing any other set bit. Both children are then marked before
                // requestRebind() runs.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated before the credit card, matching the order used in
        // executeBindings().
        headerToolbarBinding.invalidateAll();
        customCreditCardBinding.invalidateAll();
        // rebind if needed
        requestRebind();
    }
}
