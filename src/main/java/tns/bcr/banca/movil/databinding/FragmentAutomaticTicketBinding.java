/*
 * Holds references to the buttons and text views of an automatic-saving ticket layout, plus the
 * nested toolbar binding, so screen code can fill and wire them directly. Because the class is
 * abstract, a subclass builds it and passes every view to the constructor, which stores each one
 * in a final field. A larger set of public, non-final fields with different names is declared
 * alongside and receives no value here. Nothing in the class reads or changes the views; it only
 * hands out the references.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the FragmentAutomaticTicket bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class FragmentAutomaticTicketBinding extends ViewDataBinding {

    /**
     * Both buttons and every TextView up to headerToolbar are final, and each is assigned exactly
     * once in the constructor.
     */
    public final Button buttonNewSaving;
    public final Button buttonViewSaving;
    /**
     * The frequency views come as two separate TextViews, this label and
     * textviewSavingDetailFrecuency. Any code that shows or hides the frequency row has to handle
     * both of them.
     */
    public final TextView textviewFrequencyLabel;
    public final TextView textviewSavingDetailDestinyHolder;
    public final TextView textviewSavingDetailDestinyName;
    public final TextView textviewSavingDetailDestinyNumber;
    public final TextView textviewSavingDetailEmail;
    public final TextView textviewSavingDetailFinishDate;
    public final TextView textviewSavingDetailFrecuency;
    public final TextView textviewSavingDetailInitialDate;
    public final TextView textviewSavingDetailInitialHour;
    public final TextView textviewSavingDetailInterest;
    public final TextView textviewSavingDetailOriginHolder;
    public final TextView textviewSavingDetailOriginName;
    public final TextView textviewSavingDetailOriginNumber;
    public final TextView textviewSavingDetailOtherEmail;
    public final TextView textviewSavingDetailRenewal;
    public final TextView textviewSavingDetailRenewalAmount;
    public final TextView textviewSavingDetailTax;
    public final TextView textviewSavingPlanDetailName;
    public final TextView textviewSavingPlanDetailRenovation;
    public final TextView textviewSavingPlanDetailType;
    /**
     * The toolbar is kept as a nested binding rather than a view, so its contents are reached
     * through that object's own members.
     */
    public final HeaderToolbarBinding headerToolbar;
    /**
     * From here to the end of the field list, the fields are not final and the constructor never
     * sets them. Each one holds null after construction unless other code assigns it, so reading
     * them before that gives null, not a view.
     */
    public Button btnMoreSavings;
    public Button btnViewSaving;
    public TextView planName;
    public TextView planNumber;
    public TextView planType;
    public TextView originAccountShortName;
    public TextView originAccountIban;
    public TextView originAccountName;
    public TextView destinyAccountShortName;
    public TextView destinyAccountIban;
    public TextView destinyAccountName;
    public TextView feeAmount;
    public TextView interestType;
    public TextView startDate;
    public TextView frequencyHour;
    public TextView finalDate;
    public TextView renovationType;
    public TextView renovationAmount;
    public TextView email;
    public TextView secondEmail;
    public TextView frequency;
    public TextView weeklyDetail;

    /**
     * After _root come 23 arguments: the two buttons, then 20 TextViews in name order, then
     * headerToolbar. For example, argument 9 after _root is textviewSavingDetailFrecuency and
     * argument 10 is textviewSavingDetailInitialDate. Values are stored by name, so swapping two
     * TextView arguments of the same type still compiles but puts the wrong view in each field.
     */
    public FragmentAutomaticTicketBinding(Object _bindingComponent, View _root, Button buttonNewSaving, Button buttonViewSaving, TextView textviewFrequencyLabel, TextView textviewSavingDetailDestinyHolder, TextView textviewSavingDetailDestinyName, TextView textviewSavingDetailDestinyNumber, TextView textviewSavingDetailEmail, TextView textviewSavingDetailFinishDate, TextView textviewSavingDetailFrecuency, TextView textviewSavingDetailInitialDate, TextView textviewSavingDetailInitialHour, TextView textviewSavingDetailInterest, TextView textviewSavingDetailOriginHolder, TextView textviewSavingDetailOriginName, TextView textviewSavingDetailOriginNumber, TextView textviewSavingDetailOtherEmail, TextView textviewSavingDetailRenewal, TextView textviewSavingDetailRenewalAmount, TextView textviewSavingDetailTax, TextView textviewSavingPlanDetailName, TextView textviewSavingPlanDetailRenovation, TextView textviewSavingPlanDetailType, HeaderToolbarBinding headerToolbar) {
        // Passing 0 tells ViewDataBinding that no observable data fields are tracked for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.buttonNewSaving = buttonNewSaving;
        this.buttonViewSaving = buttonViewSaving;
        this.textviewFrequencyLabel = textviewFrequencyLabel;
        this.textviewSavingDetailDestinyHolder = textviewSavingDetailDestinyHolder;
        this.textviewSavingDetailDestinyName = textviewSavingDetailDestinyName;
        this.textviewSavingDetailDestinyNumber = textviewSavingDetailDestinyNumber;
        this.textviewSavingDetailEmail = textviewSavingDetailEmail;
        this.textviewSavingDetailFinishDate = textviewSavingDetailFinishDate;
        this.textviewSavingDetailFrecuency = textviewSavingDetailFrecuency;
        this.textviewSavingDetailInitialDate = textviewSavingDetailInitialDate;
        this.textviewSavingDetailInitialHour = textviewSavingDetailInitialHour;
        this.textviewSavingDetailInterest = textviewSavingDetailInterest;
        this.textviewSavingDetailOriginHolder = textviewSavingDetailOriginHolder;
        this.textviewSavingDetailOriginName = textviewSavingDetailOriginName;
        this.textviewSavingDetailOriginNumber = textviewSavingDetailOriginNumber;
        this.textviewSavingDetailOtherEmail = textviewSavingDetailOtherEmail;
        this.textviewSavingDetailRenewal = textviewSavingDetailRenewal;
        this.textviewSavingDetailRenewalAmount = textviewSavingDetailRenewalAmount;
        this.textviewSavingDetailTax = textviewSavingDetailTax;
        this.textviewSavingPlanDetailName = textviewSavingPlanDetailName;
        this.textviewSavingPlanDetailRenovation = textviewSavingPlanDetailRenovation;
        this.textviewSavingPlanDetailType = textviewSavingPlanDetailType;
        this.headerToolbar = headerToolbar;
    }
}
