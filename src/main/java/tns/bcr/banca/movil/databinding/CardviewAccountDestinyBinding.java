/*
 * Binding base for a destination account card that adds an entity label, an IBAN text and a split
 * IBAN layout to the views of the savings-form card. The constructor fills only the eleven final
 * fields. The twenty-eight non-final fields after them are never assigned in this class, so they
 * hold null until some other code sets them.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import androidx.cardview.widget.CardView;

/**
 * Base of the CardviewAccountDestiny bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class CardviewAccountDestinyBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, in the same order as its parameters.
     */
    public final LinearLayout contentDestiny;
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
    /**
     * Public and non-final, with no assignment in this class; reading one before anything sets it
     * gives null.
     */
    public View clickArea;
    public LinearLayout container;
    public TextView balanceText;
    public TextView shortNameText;
    public TextView nameText;
    public TextView ibanFirst;
    public TextView ibanSecond;
    public TextView ibanThird;
    public Button button;
    public LinearLayout dataLayout;
    public TextView nameLabel;
    public TextView shortNameLabel;
    public TextView ibanFirstLabel;
    public TextView ibanSecondLabel;
    public TextView ibanThirdLabel;
    public TextView balanceLabel;
    public View placeholder;
    public TextView typeText;
    public TextView ibanMiddleText;
    public TextView ibanEndText;
    public LinearLayout content;
    public TextView accountInfo;
    public TextView accountShortName;
    public TextView accountName;
    public LinearLayout ibanSplitLayout;
    public TextView accountIban;
    public CardView accountCard;
    public TextView bankName;

    /**
     * Every view argument is a LinearLayout or a TextView, so swapped neighbours compile; keep the
     * order contentDestiny, rootLayout, layoutIbanSplitted, then the eight TextViews.
     */
    public CardviewAccountDestinyBinding(Object _bindingComponent, View _root, LinearLayout contentDestiny, LinearLayout rootLayout, LinearLayout layoutIbanSplitted, TextView tvAccountBalance, TextView tvAccountEntity, TextView tvAccountNumberEnd, TextView tvAccountNumberMid, TextView tvAccountNumberStart, TextView tvIbanAccount, TextView tvOwnerName, TextView tvShortName) {
        // Zero observable local fields: ViewDataBinding watches no variables for this card.
        super(_bindingComponent, _root, 0);
        this.contentDestiny = contentDestiny;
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
    }
}
