/*
 * Declares typed references for the upload screen: six included bindings (a header toolbar, two
 * account-origin cards and three item cards), three buttons, three frames, linear layouts, an
 * amount EditText and a TextView. The constructor stores the final fields and passes 6 to
 * ViewDataBinding. The two implementation constructors assign the non-final fields afterwards,
 * several of them to the same objects as final fields.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract
class FragmentVirtualUploadBinding extends ViewDataBinding {

    /**
     * Slot 8 in the implementations. accountOriginSecond is slot 10.
     */
    public final CardviewAccountOriginBinding accountOriginFirst;

    public final CardviewAccountOriginBinding accountOriginSecond;

    public final Button buttonApply;

    public final Button buttonSubedit;

    public final Button buttonValidate;

    /**
     * Not in slot order: itemCardOne is slot 9, itemCardTwo is slot 11 and itemCardThree is slot
     * 7.
     */
    public final CardviewItemCardBinding itemCardOne;

    public final CardviewItemCardBinding itemCardTwo;

    public final CardviewItemCardBinding itemCardThree;

    /**
     * mainFrame is the frame_content view (slot 19), mainFrameSecondary is frame_upload (12) and
     * mainFrameTertiary is frame_upload_confirm (18).
     */
    public final FrameLayout mainFrame;

    public final FrameLayout mainFrameSecondary;

    public final FrameLayout mainFrameTertiary;

    public final HeaderToolbarBinding headerToolbar;

    /**
     * The lower-case linearlayout fields are the include containers at slots 3, 5 and 1. The
     * linearLayout fields below are different views, at slots 25 to 27.
     */
    public final LinearLayout linearlayoutFirst;

    public final LinearLayout linearlayoutSecond;

    public final LinearLayout linearlayoutThird;

    public final LinearLayout originData;

    /**
     * tvAccount is the text_account_amount EditText (slot 16). tvAmount is the tv_account_amount
     * TextView (slot 15).
     */
    public final EditText tvAccount;

    public final TextView tvAmount;
    /**
     * Set to the same objects as tvAccount and tvAmount, so writing through either name changes
     * one view.
     */
    public EditText accountAmountInput;
    public TextView accountAmountLabel;
    public TextView currencyLabel;
    public FrameLayout frameContent;
    public FrameLayout frameUpload;
    public FrameLayout frameUploadConfirm;
    public LinearLayout linearLayoutFirst;
    public LinearLayout linearLayoutSecond;
    public LinearLayout linearLayoutThird;
    public LinearLayout originDataLayout;

    public FragmentVirtualUploadBinding(Object bindingComponent, View root, CardviewAccountOriginBinding accountOriginFirst, CardviewAccountOriginBinding accountOriginSecond, Button buttonApply, Button buttonSubedit, Button buttonValidate, CardviewItemCardBinding itemCardOne, CardviewItemCardBinding itemCardTwo, CardviewItemCardBinding itemCardThree, FrameLayout mainFrame, FrameLayout mainFrameSecondary, FrameLayout mainFrameTertiary, HeaderToolbarBinding headerToolbar, LinearLayout linearlayoutFirst, LinearLayout linearlayoutSecond, LinearLayout linearlayoutThird, LinearLayout originData, EditText tvAccount, TextView tvAmount) {
        // 6 equals the number of included bindings. The implementations' p() writes 64, which is 1
        // << 6.
        super(bindingComponent, root, 6);
        this.accountOriginFirst = accountOriginFirst;
        this.accountOriginSecond = accountOriginSecond;
        this.buttonApply = buttonApply;
        this.buttonSubedit = buttonSubedit;
        this.buttonValidate = buttonValidate;
        this.itemCardOne = itemCardOne;
        this.itemCardTwo = itemCardTwo;
        this.itemCardThree = itemCardThree;
        this.mainFrame = mainFrame;
        this.mainFrameSecondary = mainFrameSecondary;
        this.mainFrameTertiary = mainFrameTertiary;
        this.headerToolbar = headerToolbar;
        this.linearlayoutFirst = linearlayoutFirst;
        this.linearlayoutSecond = linearlayoutSecond;
        this.linearlayoutThird = linearlayoutThird;
        this.originData = originData;
        this.tvAccount = tvAccount;
        this.tvAmount = tvAmount;
    }
}
