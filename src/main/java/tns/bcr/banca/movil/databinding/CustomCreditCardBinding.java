/*
 * Holds typed references to 13 views of a card layout: one ImageView, three LinearLayouts and nine
 * TextViews, all set once by the constructor in field order. The base receives the binding
 * component and root with no observable fields. The 32 mutable fields after them are not
 * constructor parameters, so they start as null and hold only what other code assigns.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the CustomCreditCard bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class CustomCreditCardBinding extends ViewDataBinding {

    /**
     * The 13 final fields run from here through typeCard, in the same order as the constructor
     * parameters.
     */
    public final ImageView paymentCardEntityLogo;
    public final LinearLayout digitalCardInfo;
    public final LinearLayout layoutCard;
    public final LinearLayout test;
    public final TextView cvvCard;
    public final TextView cvvCardLabel;
    public final TextView dueDateCard;
    public final TextView dueDateCardLabel;
    public final TextView paymentCardIban;
    public final TextView paymentCardNumber;
    public final TextView paymentCardOwner;
    public final TextView relationCard;
    public final TextView typeCard;
    /**
     * First of the mutable fields, which include another ImageView for a logo (franchiseLogo) and
     * separate TextViews for IBAN and card number; the constructor does not set any of them.
     */
    public TextView ibanNumberText;
    public TextView embossedNameText;
    public TextView cardNumberText;
    public TextView cardTypeText;
    public TextView cardRelationText;
    public LinearLayout sensitiveDataLayout;
    public ImageView cvvImage;
    public TextView sensitiveDataMessage;
    public View cardBackground;
    public TextView cardTitleText;
    public TextView cardLabelText;
    public TextView sensitiveDataTitle;
    public ImageView digitalIndicator;
    public TextView ibanText;
    public TextView expirationDateText;
    public TextView cvvText;
    public ImageView franchiseLogo;
    public TextView cvvLabel;
    public View divider;
    public TextView expirationLabel;
    public TextView tvCardNumber;
    public TextView tvCardName;
    public TextView tvIban;
    public TextView tvCardType;
    public TextView tvCardRelation;
    public ImageView ivFranchise;
    public ImageView digitalCardIndicator;
    public LinearLayout cardContainer;
    public TextView labelCardType;
    public TextView labelIban;
    public TextView labelCardName;
    public TextView labelCardNumber;

    /**
     * Unlike the other binding bases in this document, the root comes first and the binding
     * component last; super still gets them as component then root. The component is typed Object,
     * so any value compiles in that last slot.
     */
    public CustomCreditCardBinding(View _root, ImageView paymentCardEntityLogo, LinearLayout digitalCardInfo, LinearLayout layoutCard, LinearLayout test, TextView cvvCard, TextView cvvCardLabel, TextView dueDateCard, TextView dueDateCardLabel, TextView paymentCardIban, TextView paymentCardNumber, TextView paymentCardOwner, TextView relationCard, TextView typeCard, Object _bindingComponent) {
        // No observable local fields: the base tracks no variables for this layout.
        super(_bindingComponent, _root, 0);
        this.paymentCardEntityLogo = paymentCardEntityLogo;
        this.digitalCardInfo = digitalCardInfo;
        this.layoutCard = layoutCard;
        this.test = test;
        this.cvvCard = cvvCard;
        this.cvvCardLabel = cvvCardLabel;
        this.dueDateCard = dueDateCard;
        this.dueDateCardLabel = dueDateCardLabel;
        this.paymentCardIban = paymentCardIban;
        this.paymentCardNumber = paymentCardNumber;
        this.paymentCardOwner = paymentCardOwner;
        this.relationCard = relationCard;
        this.typeCard = typeCard;
    }
}
