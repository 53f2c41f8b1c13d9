package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the CardviewItemCard bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class CardviewItemCardBinding extends ViewDataBinding {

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

    public CardviewItemCardBinding(Object _bindingComponent, View _root, LinearLayout content, ImageView imageviewCardMark, ImageView imvArrow, LinearLayout linearLayout8, TextView textviewCardBalance, TextView textviewCardIban, TextView textviewCardNumber, TextView textviewCardOwner, TextView textviewCardRelation, TextView textviewDigitalCard) {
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
