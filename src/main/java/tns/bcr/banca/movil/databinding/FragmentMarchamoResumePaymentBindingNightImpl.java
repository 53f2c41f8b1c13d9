/*
 * Binds the marchamo resume-payment layout for the night configuration, with the same slot plan:
 * header_toolbar, cardview_connectivity and the two resume-data includes at slots 3 to 6, and
 * id-mapped views from slot 7 up. The public constructor has mapBindings fill 66 slots, and the
 * private one unpacks them, sets each include's container to this binding, clears the tags and
 * finishes with invalidateAll(). A single flag word plus the four includes decide whether work is
 * pending; executeBindings() clears the word and then runs each include.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class FragmentMarchamoResumePaymentBindingNightImpl extends FragmentMarchamoResumePaymentBinding {

    /**
     * Include table: each of host slots 0, 1 and 2 lists its include names, target slots and
     * layout resources for mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource-id-to-slot table; mapBindings puts each matching view at the index given here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Holds 66 slots, matching the count given to mapBindings, so index 65 is the highest
        // usable.
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{3},
                new int[]{R.layout.header_toolbar});
        sIncludes.setIncludes(1, new String[]{"cardview_connectivity"}, new int[]{4},
                new int[]{R.layout.cardview_connectivity});
        // Parallel arrays: view_account_resume_data fills slot 5 and view_credit_card_resume_data
        // fills slot 6, both hosted by slot 2.
        sIncludes.setIncludes(2, new String[]{"view_account_resume_data", "view_credit_card_resume_data"}, new int[]{5, 6},
                new int[]{R.layout.view_account_resume_data, R.layout.view_credit_card_resume_data});

        // Every id entry uses a slot of 7 or higher, clear of the include slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_name, 7);
        sViewsWithIds.put(R.id.content_id, 8);
        sViewsWithIds.put(R.id.content_period, 9);
        sViewsWithIds.put(R.id.ly_amount_content, 10);
        sViewsWithIds.put(R.id.content_amount, 11);
        sViewsWithIds.put(R.id.tvSourceAccount, 12);
        sViewsWithIds.put(R.id.tl_editable_box, 13);
        sViewsWithIds.put(R.id.ly_bcr_0_plan, 14);
        sViewsWithIds.put(R.id.tvBCRPlan, 15);
        sViewsWithIds.put(R.id.tvPlanBCRChoose, 16);
        sViewsWithIds.put(R.id.tvShippingTitle, 17);
        sViewsWithIds.put(R.id.tvShipping, 18);
        sViewsWithIds.put(R.id.tvPhoneNumber, 19);
        sViewsWithIds.put(R.id.etPhoneNumber, 20);
        sViewsWithIds.put(R.id.tvAuthorized, 21);
        sViewsWithIds.put(R.id.etAuthorized, 22);
        sViewsWithIds.put(R.id.tvOtherAuthorized, 23);
        sViewsWithIds.put(R.id.etOtherAuthorized, 24);
        sViewsWithIds.put(R.id.cvResume, 25);
        sViewsWithIds.put(R.id.tlResume, 26);
        sViewsWithIds.put(R.id.trPlanBCRResume, 27);
        sViewsWithIds.put(R.id.tvPlanBCRResume, 28);
        sViewsWithIds.put(R.id.amount, 29);
        sViewsWithIds.put(R.id.tvAmountResume, 30);
        sViewsWithIds.put(R.id.tvShippingOptionResume, 31);
        sViewsWithIds.put(R.id.tlAddressResume, 32);
        sViewsWithIds.put(R.id.tvAddressResume, 33);
        sViewsWithIds.put(R.id.tvPhoneNumberResume, 34);
        sViewsWithIds.put(R.id.tvAuthorizedResume, 35);
        sViewsWithIds.put(R.id.llBottom, 36);
        sViewsWithIds.put(R.id.btnValidate, 37);
        sViewsWithIds.put(R.id.trButtonValidate, 38);
        sViewsWithIds.put(R.id.btnFix, 39);
        sViewsWithIds.put(R.id.btnApply, 40);
        sViewsWithIds.put(R.id.etReceiverComments, 41);
        sViewsWithIds.put(R.id.etReceiverName, 42);
        sViewsWithIds.put(R.id.etReceiverPhone, 43);
        sViewsWithIds.put(R.id.linearlayoutAccount, 44);
        // After slot 44 the indexes are 50, 59, 60 and 65, and the constructor casts exactly
        // these, so both places change together.
        sViewsWithIds.put(R.id.tvAddressDescription, 50);
        sViewsWithIds.put(R.id.tvPlan, 59);
        sViewsWithIds.put(R.id.tvPlanLabel, 60);
        sViewsWithIds.put(R.id.tvTotalAmount, 65);
    }

    /**
     * Starts with every bit set (-1). The invalidateAll() call at the end of the constructor narrows it to
     * 0x10.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings resolves the views under root into a 66-slot array using sIncludes and
     * sViewsWithIds; the private constructor below consumes it.
     */
    public FragmentMarchamoResumePaymentBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }

    private FragmentMarchamoResumePaymentBindingNightImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order follows the superclass signature, not the slot numbers: 40, 39, 37 for
        // the three buttons, then 4 for the connectivity binding. A cast at the wrong position
        // hands a field the wrong view or throws ClassCastException.
        super(bindingComponent, root, (ViewAccountResumeDataBinding) bindings[5], (Button) bindings[40],
                (Button) bindings[39], (Button) bindings[37], (CardviewConnectivityBinding) bindings[4],
                (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9],
                (ViewCreditCardResumeDataBinding) bindings[6], (CardView) bindings[25], (EditText) bindings[22],
                (EditText) bindings[24], (EditText) bindings[20], (LinearLayout) bindings[1],
                (TableLayout) bindings[2], (LinearLayout) bindings[10], (TableLayout) bindings[14],
                (TableRow) bindings[32], (TableLayout) bindings[13], (HeaderToolbarBinding) bindings[3],
                (FlexboxLayout) bindings[38], (TableRow) bindings[27], (TextView) bindings[33],
                (TextView) bindings[30], (TextView) bindings[21], (TextView) bindings[35], (TextView) bindings[15],
                (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[34], (TextView) bindings[16],
                (TextView) bindings[28], (TextView) bindings[18], (TextView) bindings[31], (TextView) bindings[17],
                (TextView) bindings[12]);
        // These assignments reuse slots already given to super, such as 6 for cardLayout, and add
        // slots the super call leaves out: 36, 41 to 44, 50, 59, 60 and 65.
        this.accountLayout = (ViewAccountResumeDataBinding) bindings[5];
        this.btnApply = (Button) bindings[40];
        this.btnFix = (Button) bindings[39];
        this.btnValidate = (Button) bindings[37];
        this.cardLayout = (ViewCreditCardResumeDataBinding) bindings[6];
        this.etAuthorized = (EditText) bindings[22];
        this.etOtherAuthorized = (EditText) bindings[24];
        this.etPhoneNumber = (EditText) bindings[20];
        this.etReceiverComments = (EditText) bindings[41];
        this.etReceiverName = (EditText) bindings[42];
        this.etReceiverPhone = (EditText) bindings[43];
        this.headerLayout = (CardviewConnectivityBinding) bindings[4];
        this.linearlayoutAccount = (LinearLayout) bindings[44];
        this.lyAmountContent = (LinearLayout) bindings[10];
        this.lyBcr0Plan = (TableLayout) bindings[14];
        this.lyCorreosAddress = (TableRow) bindings[32];
        this.lyEditSection = (TableLayout) bindings[13];
        this.lyResume = (CardView) bindings[25];
        this.lyResumePlan = (TableRow) bindings[27];
        this.lyValidationActions = (LinearLayout) bindings[36];
        this.titleLayout = (HeaderToolbarBinding) bindings[3];
        this.tvAddressDescription = (TextView) bindings[50];
        this.tvAuthorizedLabel = (TextView) bindings[21];
        this.tvAuthorizedValue = (TextView) bindings[35];
        this.tvOtherAuthorizedLabel = (TextView) bindings[23];
        this.tvOwner = (TextView) bindings[7];
        this.tvOwnerIdentification = (TextView) bindings[8];
        this.tvPeriod = (TextView) bindings[9];
        this.tvPhoneLabel = (TextView) bindings[19];
        this.tvPhoneValue = (TextView) bindings[34];
        this.tvPlan = (TextView) bindings[59];
        this.tvPlanLabel = (TextView) bindings[60];
        this.tvPlanValue = (TextView) bindings[28];
        this.tvShipping = (TextView) bindings[18];
        this.tvShippingAddress = (TextView) bindings[33];
        this.tvShippingLabel = (TextView) bindings[17];
        this.tvSourceHint = (TextView) bindings[12];
        this.tvTotalAmount = (TextView) bindings[65];

        // Points each non-null include at this binding as its container, so rebind requests from
        // the include reach this binding.
        ViewAccountResumeDataBinding viewAccountResumeDataBinding = this.accountResumeData;
        if (viewAccountResumeDataBinding != null) {
            viewAccountResumeDataBinding.mContainingBinding = this;
        }
        CardviewConnectivityBinding cardviewConnectivityBinding = this.connectivityBar;
        if (cardviewConnectivityBinding != null) {
            cardviewConnectivityBinding.mContainingBinding = this;
        }
        ViewCreditCardResumeDataBinding viewCreditCardResumeDataBinding = this.creditCardResumeData;
        if (viewCreditCardResumeDataBinding != null) {
            viewCreditCardResumeDataBinding.mContainingBinding = this;
        }
        // Drops the tags these views carried for mapping, leaving View.getTag() free.
        this.layoutDetails.setTag(null);
        this.tableDetails.setTag(null);

        // The root at slot 0 is cast only to clear its tag; no field keeps it.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        HeaderToolbarBinding headerToolbarBinding = this.headerToolbar;
        if (headerToolbarBinding != null) {
            headerToolbarBinding.mContainingBinding = this;
        }

        // invalidateAll() comes last: it calls invalidateAll() on every include, so all four fields must already be
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the word under the lock first; an invalidateAll() that runs while the includes are
     * rebinding then leaves 0x10 set instead of being wiped. The includes run in header,
     * connectivity, account, credit-card order.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
        executeBindingsOn(connectivityBar);
        executeBindingsOn(accountResumeData);
        executeBindingsOn(creditCardResumeData);
    }

    /**
     * A nonzero word, such as 0x10 after construction, answers true without consulting any
     * include; with a zero word each include is asked in turn until one reports work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Runs outside the synchronized block, so the monitor is not held during the include
        // checks.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (connectivityBar.hasPendingBindings()) {
            return true;
        }
        if (accountResumeData.hasPendingBindings()) {
            return true;
        }
        if (creditCardResumeData.hasPendingBindings()) {
            return true;
        }

        // Only a zero word and four idle includes give false.
        return false;
    }

    /**
     * Sets this binding's bit, invalidates the includes in executeBindings() order, then requests
     * a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the word with the single bit 0x10. It stays nonzero, so hasPendingBindings() is true until
            // executeBindings() zeroes it.
            dirtyFlags = 0x10L;
        }
        headerToolbar.invalidateAll();
        connectivityBar.invalidateAll();
        accountResumeData.invalidateAll();
        creditCardResumeData.invalidateAll();

        // Invoked after all four includes are dirty, so the scheduled pass covers each of them.
        requestRebind();
    }
}
