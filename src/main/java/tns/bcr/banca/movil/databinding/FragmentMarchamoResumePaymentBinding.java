/*
 * Holds the views of a payment summary layout: three buttons, three EditTexts, a CardView, two
 * LinearLayouts, three TableLayouts, two TableRows, a FlexboxLayout, eighteen TextViews and four
 * included bindings (account and credit-card resume data, a connectivity card and the header
 * toolbar). The constructor copies the 37 arguments after obj and view into the 37 final fields
 * strictly by position. A longer list of non-final fields follows that this constructor never
 * assigns, so each stays null until other code sets it.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentMarchamoResumePaymentBinding extends ViewDataBinding {

    public final ViewAccountResumeDataBinding accountResumeData;

    public final Button btnPrimary;

    public final Button btnSecondary;

    public final Button btnTertiary;

    public final CardviewConnectivityBinding connectivityBar;

    /**
     * tvAmount, tvFee, tvTotal and tvDate take textView to textView4, the four TextViews that come
     * right after the connectivity binding in the parameter list.
     */
    public final TextView tvAmount;

    public final TextView tvFee;

    public final TextView tvTotal;

    public final TextView tvDate;

    public final ViewCreditCardResumeDataBinding creditCardResumeData;

    public final CardView cardPayment;

    public final EditText etAmount;

    public final EditText etReference;

    public final EditText etDescription;

    public final LinearLayout layoutDetails;

    public final TableLayout tableDetails;

    public final LinearLayout layoutSummary;

    public final TableLayout tableSummary;

    public final TableRow rowHeader;

    public final TableLayout tableFooter;

    public final HeaderToolbarBinding headerToolbar;

    public final FlexboxLayout flexboxContainer;

    public final TableRow rowFooter;

    /**
     * tvDetail1 to tvDetail14 take textView5 to textView18 in order, so tvDetailN gets
     * textView(N+4); e.g. tvDetail10 is textView14.
     */
    public final TextView tvDetail1;

    public final TextView tvDetail2;

    public final TextView tvDetail3;

    public final TextView tvDetail4;

    public final TextView tvDetail5;

    public final TextView tvDetail6;

    public final TextView tvDetail7;

    public final TextView tvDetail8;

    public final TextView tvDetail9;

    public final TextView tvDetail10;

    public final TextView tvDetail11;

    public final TextView tvDetail12;

    public final TextView tvDetail13;

    public final TextView tvDetail14;
    /**
     * None of these 38 fields is assigned in this class, and their types overlap the final ones
     * (e.g. accountLayout and accountResumeData are both ViewAccountResumeDataBinding), so other
     * code decides which views they refer to.
     */
    public ViewAccountResumeDataBinding accountLayout;
    public Button btnApply;
    public Button btnFix;
    public Button btnValidate;
    public ViewCreditCardResumeDataBinding cardLayout;
    public EditText etAuthorized;
    public EditText etOtherAuthorized;
    public EditText etPhoneNumber;
    public EditText etReceiverComments;
    public EditText etReceiverName;
    public EditText etReceiverPhone;
    public CardviewConnectivityBinding headerLayout;
    public LinearLayout linearlayoutAccount;
    public LinearLayout lyAmountContent;
    public TableLayout lyBcr0Plan;
    public TableRow lyCorreosAddress;
    public TableLayout lyEditSection;
    public CardView lyResume;
    public TableRow lyResumePlan;
    public LinearLayout lyValidationActions;
    public HeaderToolbarBinding titleLayout;
    public TextView tvAddressDescription;
    public TextView tvAuthorizedLabel;
    public TextView tvAuthorizedValue;
    public TextView tvOtherAuthorizedLabel;
    public TextView tvOwner;
    public TextView tvOwnerIdentification;
    public TextView tvPeriod;
    public TextView tvPhoneLabel;
    public TextView tvPhoneValue;
    public TextView tvPlan;
    public TextView tvPlanLabel;
    public TextView tvPlanValue;
    public TextView tvShipping;
    public TextView tvShippingAddress;
    public TextView tvShippingLabel;
    public TextView tvSourceHint;
    public TextView tvTotalAmount;

    /**
     * Many parameters share a type, so two views of the same type passed in swapped positions
     * still compile but land in the wrong fields; e.g. editText2 becomes etReference and editText3
     * becomes etDescription.
     */
    public FragmentMarchamoResumePaymentBinding(Object obj, View view, ViewAccountResumeDataBinding viewAccountResumeDataBinding, Button button, Button button2, Button button3, CardviewConnectivityBinding cardviewConnectivityBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4,
                                                ViewCreditCardResumeDataBinding viewCreditCardResumeDataBinding, CardView cardView, EditText editText, EditText editText2, EditText editText3, LinearLayout linearLayout, TableLayout tableLayout, LinearLayout linearLayout2, TableLayout tableLayout2, TableRow tableRow, TableLayout tableLayout3,
                                                HeaderToolbarBinding headerToolbarBinding, FlexboxLayout flexboxLayout, TableRow tableRow2, TextView textView5,TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13,
                                                TextView textView14,TextView textView15, TextView textView16, TextView textView17, TextView textView18){
        // Passes 4 as the local field count to ViewDataBinding.
        super(obj,view,4);
        this.accountResumeData=viewAccountResumeDataBinding;
        this.btnPrimary=button;
        this.btnSecondary=button2;
        this.btnTertiary=button3;
        this.connectivityBar=cardviewConnectivityBinding;
        this.tvAmount=textView;
        this.tvFee=textView2;
        this.tvTotal=textView3;
        this.tvDate=textView4;
        this.creditCardResumeData=viewCreditCardResumeDataBinding;
        this.cardPayment=cardView;
        this.etAmount=editText;
        this.etReference=editText2;
        this.etDescription=editText3;
        this.layoutDetails=linearLayout;
        // The three TableLayout arguments fill tableDetails, tableSummary and tableFooter in that
        // order, with layoutSummary and rowHeader between them.
        this.tableDetails=tableLayout;
        this.layoutSummary=linearLayout2;
        this.tableSummary=tableLayout2;
        this.rowHeader=tableRow;
        this.tableFooter=tableLayout3;
        // headerToolbar is the 21st argument after obj and view, coming after the three table
        // layouts and the first row.
        this.headerToolbar=headerToolbarBinding;
        this.flexboxContainer=flexboxLayout;
        this.rowFooter=tableRow2;
        this.tvDetail1=textView5;
        this.tvDetail2=textView6;
        this.tvDetail3=textView7;
        this.tvDetail4=textView8;
        this.tvDetail5=textView9;
        this.tvDetail6=textView10;
        this.tvDetail7=textView11;
        this.tvDetail8=textView12;
        this.tvDetail9=textView13;
        this.tvDetail10=textView14;
        this.tvDetail11=textView15;
        this.tvDetail12=textView16;
        this.tvDetail13=textView17;
        this.tvDetail14=textView18;
    }
}
