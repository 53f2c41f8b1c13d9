/*
 * Keeps references to the views of a saving-detail layout so callers reach each one through a
 * field instead of searching the view tree. The class is abstract, so a subclass supplies the root
 * view and every child view to the single constructor, which stores them once in final fields. A
 * second set of public TextView and LinearLayout fields sits beside them and is not touched by the
 * constructor. The included toolbar is held as its own nested binding object rather than as a
 * plain view.
 */
package tns.bcr.banca.movil.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the FragmentAutomaticSavingDetail bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class FragmentAutomaticSavingDetailBinding extends ViewDataBinding {

    /**
     * Final and set only by the constructor, so the reference cannot be replaced later; if the
     * subclass passes null, the field stays null.
     */
    public final Button btnAceptSavingDetail;
    public final LinearLayout linearLayoutSavindDetailAmmount;
    public final TextView textviewSavingPlanDetailName;
    public final TextView textviewSavingPlanDetailRenovation;
    public final TextView textviewSavingPlanDetailType;
    public final TextView textviewSavingDetailDestinationAccount;
    public final TextView textviewSavingDetailAmount;
    public final TextView textviewSavingDetailOriginAcumulated;
    public final TextView textviewSavingDetailInitialDate;
    public final TextView textviewSavingDetailOriginFrequencytMessage;
    public final TextView textviewSavingDetailOriginFrequencyt;
    public final TextView textviewSavingFinishDate;
    public final TextView textviewSavingDetailOriginAccount;
    public final TextView textviewSavingDetailRenovation;
    public final TextView textviewSavingDetailTax;
    /**
     * Held as a separate binding object, not a View, so code reaches the toolbar through that
     * object's own members.
     */
    public final HeaderToolbarBinding headerToolbar;
    /**
     * This field and the ones below it are not final and the constructor leaves them alone, so
     * each holds null until some other code assigns it.
     */
    public TextView tvDebitAccount;
    public TextView tvCreditAccount;
    public TextView tvInstallmentAmount;
    public TextView tvAccumulatedAmount;
    public TextView tvFrequency;
    public TextView tvFrequencyDetail;
    public TextView tvRenewalType;
    public LinearLayout layoutPartialAmount;
    public TextView tvPartialAmount;
    public TextView tvStartDate;
    public TextView tvDueDate;
    public TextView tvPlanName;
    public TextView tvPlanCode;
    public TextView tvPlanType;

    /**
     * Parameters run in name order with headerToolbar last, which is not the field order above;
     * each value is stored by matching name. For example, the third view argument goes to
     * textviewSavingDetailAmount and the fourth to textviewSavingDetailDestinationAccount.
     */
    public FragmentAutomaticSavingDetailBinding(Object _bindingComponent, View _root, Button btnAceptSavingDetail, LinearLayout linearLayoutSavindDetailAmmount, TextView textviewSavingDetailAmount, TextView textviewSavingDetailDestinationAccount, TextView textviewSavingDetailInitialDate, TextView textviewSavingDetailOriginAccount, TextView textviewSavingDetailOriginAcumulated, TextView textviewSavingDetailOriginFrequencyt, TextView textviewSavingDetailOriginFrequencytMessage, TextView textviewSavingDetailRenovation, TextView textviewSavingDetailTax, TextView textviewSavingFinishDate, TextView textviewSavingPlanDetailName, TextView textviewSavingPlanDetailRenovation, TextView textviewSavingPlanDetailType, HeaderToolbarBinding headerToolbar) {
        // The 0 is ViewDataBinding's count of observed data fields, so no slots for change
        // tracking are reserved.
        super(_bindingComponent, _root, 0);
        this.btnAceptSavingDetail = btnAceptSavingDetail;
        this.linearLayoutSavindDetailAmmount = linearLayoutSavindDetailAmmount;
        this.textviewSavingPlanDetailName = textviewSavingPlanDetailName;
        this.textviewSavingPlanDetailRenovation = textviewSavingPlanDetailRenovation;
        this.textviewSavingPlanDetailType = textviewSavingPlanDetailType;
        this.textviewSavingDetailDestinationAccount = textviewSavingDetailDestinationAccount;
        this.textviewSavingDetailAmount = textviewSavingDetailAmount;
        this.textviewSavingDetailOriginAcumulated = textviewSavingDetailOriginAcumulated;
        this.textviewSavingDetailInitialDate = textviewSavingDetailInitialDate;
        this.textviewSavingDetailOriginFrequencytMessage = textviewSavingDetailOriginFrequencytMessage;
        this.textviewSavingDetailOriginFrequencyt = textviewSavingDetailOriginFrequencyt;
        this.textviewSavingFinishDate = textviewSavingFinishDate;
        this.textviewSavingDetailOriginAccount = textviewSavingDetailOriginAccount;
        this.textviewSavingDetailRenovation = textviewSavingDetailRenovation;
        this.textviewSavingDetailTax = textviewSavingDetailTax;
        this.headerToolbar = headerToolbar;
    }
}
