/*
 * Holds typed references to the views of the judicial payment verification layout so callers read
 * them as fields instead of searching the view tree. The 29 final fields are filled once by the
 * constructor, which takes the views in the same order as the fields and passes no observable
 * fields to the base. The 20 fields after them are mutable references that this constructor does
 * not set. They therefore start as null and hold only what other code assigns.
 */
package tns.bcr.banca.movil.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the ContentJudicialPaymentVerify bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class ContentJudicialPaymentVerifyBinding extends ViewDataBinding {

    /**
     * The first 29 fields here are final and must each receive a view from the constructor.
     */
    public final android.widget.Button buttonApply;
    public final android.widget.Button buttonClear;
    public final androidx.cardview.widget.CardView cardviewAccountData;
    public final android.widget.EditText etAmount;
    public final android.widget.LinearLayout linearlayoutAccount;
    public final android.widget.LinearLayout linearlayoutAccountData;
    /**
     * Typed CardView, unlike linearlayoutCoin2, so the view passed at this argument position must
     * be a CardView.
     */
    public final androidx.cardview.widget.CardView linearlayoutCoin1;
    public final android.widget.LinearLayout linearlayoutCoin2;
    public final android.widget.LinearLayout linearlayoutConceptField;
    public final android.widget.LinearLayout linearlayoutDateField;
    public final android.widget.TextView textviewAccountBalance;
    public final android.widget.TextView textviewAccountNumberEnd;
    public final android.widget.TextView textviewAccountNumberHighlight;
    public final android.widget.TextView textviewAccountNumberStart;
    public final android.widget.TextView textviewAccountOwner;
    public final android.widget.TextView textviewCasenumber;
    public final android.widget.TextView textviewConceptTitle;
    public final android.widget.TextView textviewCurrency;
    public final android.widget.TextView textviewExpedient;
    public final android.widget.TextView textviewId;
    public final android.widget.TextView textviewName;
    public final android.widget.TextView textviewReceptor;
    public final android.widget.TextView tvAccountShortName;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvCoin1;
    public final android.widget.TextView tvCoin2;
    public final android.widget.TextView tvConcept;
    public final android.widget.TextView tvEndDate;
    public final android.widget.TextView tvStartDate;
    /**
     * Of the three EditText fields, only etAmount is set by the constructor; edittextAmount and
     * amountCetlv keep their null default until assigned.
     */
    public EditText edittextAmount;
    public LinearLayout linearlayoutDates;
    /**
     * Separate from textviewCasenumber, which is the one the constructor sets; reading this field
     * returns null unless other code writes it.
     */
    public TextView textviewCaseNumber;
    public TextView textviewCurrencyDescription;
    public TextView textviewDepositorId;
    public TextView textviewDepositorName;
    public TextView textviewDepositType;
    public TextView textviewBeneficiaries;
    public TextView textviewAmountLabel;
    public TextView textviewAccountName;
    public TextView textviewIbanPart1;
    public TextView textviewIbanPart2;
    public TextView textviewIbanPart3;
    public TextView textviewAccountAlias;
    public TextView textviewSelectedCurrency;
    public LinearLayout linearlayoutCoin;
    public TextView textviewFixedCurrency;
    public TextView textviewConcept;
    public LinearLayout layoutConceptSelected;
    public EditText amountCetlv;

    /**
     * Arguments are positional and 19 of them are TextViews, so swapping two TextView arguments
     * still compiles and binds the wrong views. Keep the call order identical to the field order
     * above.
     */
    public ContentJudicialPaymentVerifyBinding(Object _bindingComponent, View _root, android.widget.Button buttonApply, android.widget.Button buttonClear, androidx.cardview.widget.CardView cardviewAccountData, android.widget.EditText etAmount, android.widget.LinearLayout linearlayoutAccount, android.widget.LinearLayout linearlayoutAccountData, androidx.cardview.widget.CardView linearlayoutCoin1, android.widget.LinearLayout linearlayoutCoin2, android.widget.LinearLayout linearlayoutConceptField, android.widget.LinearLayout linearlayoutDateField, android.widget.TextView textviewAccountBalance, android.widget.TextView textviewAccountNumberEnd, android.widget.TextView textviewAccountNumberHighlight, android.widget.TextView textviewAccountNumberStart, android.widget.TextView textviewAccountOwner, android.widget.TextView textviewCasenumber, android.widget.TextView textviewConceptTitle, android.widget.TextView textviewCurrency, android.widget.TextView textviewExpedient, android.widget.TextView textviewId, android.widget.TextView textviewName, android.widget.TextView textviewReceptor, android.widget.TextView tvAccountShortName, android.widget.TextView tvAmount, android.widget.TextView tvCoin1, android.widget.TextView tvCoin2, android.widget.TextView tvConcept, android.widget.TextView tvEndDate, android.widget.TextView tvStartDate) {
        // 0 local fields means the base tracks no observable variables for this layout, so no data
        // change here triggers a rebind by itself.
        super(_bindingComponent, _root, 0);
        this.buttonApply = buttonApply;
        this.buttonClear = buttonClear;
        this.cardviewAccountData = cardviewAccountData;
        this.etAmount = etAmount;
        this.linearlayoutAccount = linearlayoutAccount;
        this.linearlayoutAccountData = linearlayoutAccountData;
        this.linearlayoutCoin1 = linearlayoutCoin1;
        this.linearlayoutCoin2 = linearlayoutCoin2;
        this.linearlayoutConceptField = linearlayoutConceptField;
        this.linearlayoutDateField = linearlayoutDateField;
        this.textviewAccountBalance = textviewAccountBalance;
        this.textviewAccountNumberEnd = textviewAccountNumberEnd;
        this.textviewAccountNumberHighlight = textviewAccountNumberHighlight;
        this.textviewAccountNumberStart = textviewAccountNumberStart;
        this.textviewAccountOwner = textviewAccountOwner;
        this.textviewCasenumber = textviewCasenumber;
        this.textviewConceptTitle = textviewConceptTitle;
        this.textviewCurrency = textviewCurrency;
        this.textviewExpedient = textviewExpedient;
        this.textviewId = textviewId;
        this.textviewName = textviewName;
        this.textviewReceptor = textviewReceptor;
        this.tvAccountShortName = tvAccountShortName;
        this.tvAmount = tvAmount;
        this.tvCoin1 = tvCoin1;
        this.tvCoin2 = tvCoin2;
        this.tvConcept = tvConcept;
        this.tvEndDate = tvEndDate;
        // Only the 29 parameters are stored; the mutable fields stay untouched by construction.
        this.tvStartDate = tvStartDate;
    }
}
