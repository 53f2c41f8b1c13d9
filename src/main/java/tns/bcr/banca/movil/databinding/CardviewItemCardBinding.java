/*
 * Gives fixed names to the views of a card item layout, so code that fills the card can reach them
 * directly. A subclass supplies ten views to the constructor, which stores them in the final
 * fields. Nothing is bound from data here: the 0 given to ViewDataBinding means no observable
 * fields are tracked. The many public non-final fields form a second set of slots that this class
 * never fills.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;

/**
 * Base of the CardviewItemCard bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class CardviewItemCardBinding extends ViewDataBinding {

    /**
     * The ten final fields below take the constructor's arguments in the same order. A subclass
     * that swaps two TextView arguments gets no compile error, only the wrong views under these
     * names.
     */
    public final LinearLayout content;
    public final ImageView imageviewCardMark;
    public final ImageView imvArrow;
    public final LinearLayout linearLayout8;
    public final TextView textviewCardBalance;
    public final TextView textviewCardIban;
    public final TextView textviewCardNumber;
    public final TextView textviewCardOwner;
    public final TextView textviewCardRelation;
    public final TextView textviewDigitalCard;
    /**
     * From here on, the fields are public and non-final, and no code in this class writes them. As
     * reference fields they start null, so any code that reads one must first assign it or check
     * for null.
     */
    public LinearLayout cardLayout;
    public TextView textCardNumber;
    public TextView textBalance;
    public TextView textIban;
    public TextView textRelationship;
    public TextView textCardName;
    public ImageView imageFranchise;
    public ImageView imageArrow;
    public LinearLayout layoutCard;
    public Button cardButton;
    public TextView cardNumber;
    public TextView cardOwner;
    public TextView cardIban;
    public TextView cardBalance;
    public TextView cardRelation;
    public ImageView franchiseIcon;
    public LinearLayout cardView;
    public TextView cardNumberText;
    public TextView embossedNameText;
    public TextView ibanText;
    public TextView balanceText;
    public TextView relationText;
    public ImageView franchiseLogo;
    public LinearLayout cardFooter;
    public TextView cardHolder;
    public ImageView cardFranchiseImage;
    public ImageView imgCardIndicator;
    public LinearLayout cardItemContainer;
    public TextView labelCardNumber;
    public TextView labelCreditCard;
    public TextView labelRelationship;
    public TextView labelIban;
    public TextView labelCardName;
    public ImageView imgFranchise;
    public ImageView ivSelectedIndicator;
    public LinearLayout cardContainer;
    public TextView tvCardNumber;
    public TextView tvCardType;
    public TextView tvIban;
    public TextView tvRelationship;
    public TextView tvOwnerName;
    public ImageView ivFranchise;
    public ImageView indicator;
    public TextView accountType;
    public TextView iban;
    public TextView relationship;
    public TextView ownerName;
    public ImageView selectIndicator;
    public LinearLayout itemContainer;
    public TextView balanceAmount;
    public TextView ibanNumber;
    public TextView ibanLabel;
    public TextView cardRelationship;
    public TextView cardExtraInfo;
    public TextView cardHolderName;
    public ImageView cardBrand;
    public TextView cardEmbossedName;
    public ImageView cardFranchise;
    public ImageView changeIndicator;
    public TextView tvBalance;
    public TextView tvName;

    /**
     * Arguments are stored unchanged, including null, with no checks.
     */
    public CardviewItemCardBinding(Object _bindingComponent, View _root, LinearLayout content, ImageView imageviewCardMark, ImageView imvArrow, LinearLayout linearLayout8, TextView textviewCardBalance, TextView textviewCardIban, TextView textviewCardNumber, TextView textviewCardOwner, TextView textviewCardRelation, TextView textviewDigitalCard) {
        // The 0 passed up is the number of observable fields the base tracks, so no observable
        // change can trigger a rebind through this class.
        super(_bindingComponent, _root, 0);
        this.content = content;
        this.imageviewCardMark = imageviewCardMark;
        this.imvArrow = imvArrow;
        this.linearLayout8 = linearLayout8;
        this.textviewCardBalance = textviewCardBalance;
        this.textviewCardIban = textviewCardIban;
        this.textviewCardNumber = textviewCardNumber;
        this.textviewCardOwner = textviewCardOwner;
        this.textviewCardRelation = textviewCardRelation;
        this.textviewDigitalCard = textviewDigitalCard;
    }
}
