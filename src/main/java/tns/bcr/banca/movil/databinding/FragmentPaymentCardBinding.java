/*
 * Declares the payment-card screen's controls as public final fields for a subclass to fill. The
 * subclass finds each view or included binding by slot and passes it in, and this constructor
 * stores them unchanged. The screen groups cash, counted, minimum and other amounts, each with a
 * content container and a concept control. Alongside these sit an account-origin include, a header
 * include and a card pager.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentPaymentCardBinding extends ViewDataBinding {

    /** Controls */
    public final View conceptCashView;
    public final View conceptCountedView;
    public final View conceptMinimumView;
    public final View conceptOtherView;
    public final Button validateButton;
    public final CardviewAccountOriginBinding originAccountBinding;
    public final ViewPager cardSliderPager;
    public final LinearLayout cashContent;
    public final LinearLayout countedContent;
    public final LinearLayout minimumContent;
    public final LinearLayout otherContent;
    public final EditText otherAmountEdit;
    public final HeaderToolbarBinding headerBinding;
    /**
     * Balance labels line up with the containers and concept views of the same group: cash uses
     * slots 9, 10 and 11, counted 12 to 14, and minimum 15 to 17.
     */
    public final TextView cashBalanceLabel;
    public final TextView countedBalanceLabel;
    public final TextView minimumBalanceLabel;
    public final LinearLayout originAccountLayout;
    /**
     * The other-amount group has a label in slot 18 and an edit in slot 21, with its container and
     * concept view at 19 and 20.
     */
    public final TextView otherAmountLabel;

    public FragmentPaymentCardBinding(Object _bindingComponent, View _root, 
        View conceptCashView,
        View conceptCountedView,
        View conceptMinimumView,
        View conceptOtherView,
        Button validateButton,
        CardviewAccountOriginBinding originAccountBinding,
        ViewPager cardSliderPager,
        LinearLayout cashContent,
        LinearLayout countedContent,
        LinearLayout minimumContent,
        LinearLayout otherContent,
        EditText otherAmountEdit,
        HeaderToolbarBinding headerBinding,
        TextView cashBalanceLabel,
        TextView countedBalanceLabel,
        TextView minimumBalanceLabel,
        LinearLayout originAccountLayout,
        TextView otherAmountLabel
        ) {
        // Two local fields, so the Impl's invalidateAll() sets the next bit, 0x4 = 1 << 2.
        super(_bindingComponent, _root, 2);
        this.conceptCashView = conceptCashView;
        this.conceptCountedView = conceptCountedView;
        this.conceptMinimumView = conceptMinimumView;
        this.conceptOtherView = conceptOtherView;
        this.validateButton = validateButton;
        this.originAccountBinding = originAccountBinding;
        this.cardSliderPager = cardSliderPager;
        this.cashContent = cashContent;
        this.countedContent = countedContent;
        this.minimumContent = minimumContent;
        this.otherContent = otherContent;
        this.otherAmountEdit = otherAmountEdit;
        this.headerBinding = headerBinding;
        this.cashBalanceLabel = cashBalanceLabel;
        this.countedBalanceLabel = countedBalanceLabel;
        this.minimumBalanceLabel = minimumBalanceLabel;
        this.originAccountLayout = originAccountLayout;
        this.otherAmountLabel = otherAmountLabel;
    }
    
}
