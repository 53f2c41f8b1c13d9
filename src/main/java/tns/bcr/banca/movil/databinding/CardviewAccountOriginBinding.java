/*
 * Binding base for an origin account card. The constructor stores thirteen final views, including
 * imgSelection and a tvTitleText that none of the destination bindings has. Sixty-two further
 * public fields are non-final and never assigned here, so they remain null unless other code sets
 * them. Unlike its sibling bindings, the constructor takes the root view first and the binding
 * component last, then passes both to the base in the usual order.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import android.widget.Button;

/**
 * Base of the CardviewAccountOrigin bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class CardviewAccountOriginBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; the order here matches its parameters and starts with
     * imgSelection rather than a container.
     */
    public final ImageView imgSelection;
    public final LinearLayout contentOrigin;
    public final LinearLayout rootLayout;
    public final LinearLayout layoutIbanSplitted;
    public final TextView tvAccountBalance;
    public final TextView tvAccountEntity;
    public final TextView tvAccountNumberEnd;
    public final TextView tvAccountNumberMid;
    public final TextView tvAccountNumberStart;
    public final TextView tvIbanAccount;
    public final TextView tvOwnerName;
    public final TextView tvShortName;
    public final TextView tvTitleText;
    /**
     * From here to the end of the field list nothing is assigned in this class, so a read returns
     * null unless some other code assigned that exact field first.
     */
    public ImageView imageArrow;
    public TextView textTitle;
    public TextView textAlias;
    public TextView textName;
    public TextView textIbanFirst;
    public TextView textIbanSecond;
    public TextView textIbanThird;
    public TextView textBalance;
    public ImageView iconIndicator;
    public LinearLayout layoutAccountHeader;
    public TextView labelHeaderTitle;
    public TextView labelShortName;
    public TextView labelAccountName;
    public TextView labelIbanStart;
    public TextView labelIbanMiddle;
    public TextView labelIbanEnd;
    public TextView labelBalance;
    public ImageView accountArrow;
    public LinearLayout accountDetailLayout;
    public TextView shortNameLabel;
    public TextView nameLabel;
    public TextView ibanFirstLabel;
    public TextView ibanSecondLabel;
    public TextView ibanThirdLabel;
    public TextView balanceLabel;
    public LinearLayout secondaryView;
    public LinearLayout accountContainer;
    public TextView accountName;
    public TextView accountShortName;
    public TextView ibanFirstPart;
    public TextView ibanSecondPart;
    public TextView ibanThirdPart;
    public TextView accountBalance;
    public CardView accountCard;
    public Button button;
    public LinearLayout dataLayout;
    public TextView emptyLabel;
    public TextView descriptionLabel;
    public TextView bankLabel;
    public TextView ibanLabel;
    public LinearLayout container;
    public TextView ibanPrefixLabel;
    public TextView ibanMiddleLabel;
    public TextView ibanSuffixLabel;
    public LinearLayout originContent;
    public TextView ibanFirst;
    public TextView ibanSecond;
    public TextView ibanThird;
    public TextView balanceText;
    public TextView nameText;
    public TextView shortNameText;
    public TextView typeText;
    public TextView ibanMiddleText;
    public TextView ibanEndText;
    public LinearLayout content;
    public TextView accountNumberStart;
    public TextView accountNumberMiddle;
    public TextView accountNumberEnd;
    public TextView accountInfo;
    public TextView ibanStart;
    public TextView ibanMiddle;
    public TextView ibanEnd;

    /**
     * The parameter order differs from the other card bindings: _root comes first and
     * _bindingComponent last, so calls cannot be copied from the sibling bindings. The thirteen
     * views in between follow the order of the final fields.
     */
    public CardviewAccountOriginBinding(View _root, ImageView imgSelection, LinearLayout contentOrigin, LinearLayout rootLayout, LinearLayout layoutIbanSplitted, TextView tvAccountBalance, TextView tvAccountEntity, TextView tvAccountNumberEnd, TextView tvAccountNumberMid, TextView tvAccountNumberStart, TextView tvIbanAccount, TextView tvOwnerName, TextView tvShortName, TextView tvTitleText, Object _bindingComponent) {
        // The base still receives the component first and the root second, as ViewDataBinding's
        // constructor expects, with 0 observable local fields.
        super(_bindingComponent, _root, 0);
        this.imgSelection = imgSelection;
        this.contentOrigin = contentOrigin;
        this.rootLayout = rootLayout;
        this.layoutIbanSplitted = layoutIbanSplitted;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAccountEntity = tvAccountEntity;
        this.tvAccountNumberEnd = tvAccountNumberEnd;
        this.tvAccountNumberMid = tvAccountNumberMid;
        this.tvAccountNumberStart = tvAccountNumberStart;
        this.tvIbanAccount = tvIbanAccount;
        this.tvOwnerName = tvOwnerName;
        this.tvShortName = tvShortName;
        this.tvTitleText = tvTitleText;
    }
}
