/*
 * Declares the card detail screen's views, grouped into the available-balance area, four info rows
 * and a cash or payment section, plus two included bindings for the header toolbar and a custom
 * credit card. The constructor sets the 20 final fields and passes 2 as the local field count to
 * ViewDataBinding. The 18 non-final fields are not set here; the subclass fills them afterwards,
 * aliasing toolbar and creditCard to the two included bindings and looking up the rest by id.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardDetail2Binding extends ViewDataBinding {

    public final LinearLayout availableContainer;
    public final LinearLayout cutInfoRow;
    public final LinearLayout creditLimitInfoRow;
    public final LinearLayout authChargesInfoRow;
    public final LinearLayout positiveAmountInfoRow;
    public final TextView availableAmountText;
    public final TextView cutDateText;
    public final TextView creditLimitText;
    public final TextView authChargesText;
    public final TextView positiveAmountText;
    public final LinearLayout cashContentLayout;
    public final TextView currentBalanceText;
    public final TextView cashDateText;
    public final TextView cashPaymentText;
    public final TextView minimumDateText;
    public final TextView minimumPayText;
    public final TextView cashTitleText;
    /**
     * The included credit card layout's binding; the subclass also stores it as creditCard.
     */
    public final CustomCreditCardBinding customCreditCardBinding;
    /**
     * The included header's binding; the subclass also stores it as toolbar.
     */
    public final HeaderToolbarLongBinding headerToolbarBinding;
    /**
     * Set from the constructor's root1 parameter, which is separate from the root View handed to
     * super().
     */
    public final ConstraintLayout rootLayout;
    /**
     * Non-final fields that this constructor leaves null; a subclass must assign them before use.
     */
    public TextView tvAvailableBalance;
    public TextView tvCutoffDate;
    public TextView tvCreditLimit;
    public TextView tvAuthorizedCharge;
    public TextView tvProBalance;
    public TextView tvCurrentBalance;
    public TextView tvCash;
    public TextView tvCashDate;
    public TextView tvMinimumDate;
    public TextView tvMinimumAmount;
    public TextView paymentSectionTitle;
    public LinearLayout paymentSection;
    public TextView tvCreditLimitTitle;
    public LinearLayout contentAvailableCash;
    public LinearLayout contentCash;
    public LinearLayout contentMinimum;
    public CustomCreditCardBinding creditCard;
    public HeaderToolbarLongBinding toolbar;

    /**
     * Parameter order differs from field order: customCreditCardBinding comes between
     * cashContentLayout and currentBalanceText, and headerToolbarBinding between
     * currentBalanceText and cashDateText, so positional callers must follow this list.
     */
    public FragmentCardDetail2Binding(Object bindingComponent, View root, ConstraintLayout root1, LinearLayout availableContainer, LinearLayout cutInfoRow, LinearLayout creditLimitInfoRow, LinearLayout authChargesInfoRow, LinearLayout positiveAmountInfoRow, TextView availableAmountText, TextView cutDateText, TextView creditLimitText, TextView authChargesText, TextView positiveAmountText, LinearLayout cashContentLayout, CustomCreditCardBinding customCreditCardBinding, TextView currentBalanceText, HeaderToolbarLongBinding headerToolbarBinding, TextView cashDateText, TextView cashPaymentText, TextView minimumDateText, TextView minimumPayText, TextView cashTitleText) {
        super(bindingComponent, root, 2);
        this.rootLayout = root1;
        this.availableContainer = availableContainer;
        this.cutInfoRow = cutInfoRow;
        this.creditLimitInfoRow = creditLimitInfoRow;
        this.authChargesInfoRow = authChargesInfoRow;
        this.positiveAmountInfoRow = positiveAmountInfoRow;
        this.availableAmountText = availableAmountText;
        this.cutDateText = cutDateText;
        this.creditLimitText = creditLimitText;
        this.authChargesText = authChargesText;
        this.positiveAmountText = positiveAmountText;
        this.cashContentLayout = cashContentLayout;
        this.customCreditCardBinding = customCreditCardBinding;
        this.currentBalanceText = currentBalanceText;
        this.headerToolbarBinding = headerToolbarBinding;
        this.cashDateText = cashDateText;
        this.cashPaymentText = cashPaymentText;
        this.minimumDateText = minimumDateText;
        this.minimumPayText = minimumPayText;
        this.cashTitleText = cashTitleText;
    }
}
