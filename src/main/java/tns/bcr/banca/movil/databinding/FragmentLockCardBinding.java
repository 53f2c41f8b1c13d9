/*
 * Holds typed references to the card-lock screen's widgets and to two nested bindings, a header
 * toolbar and a card item, so fragment code can use them without looking views up. A concrete
 * subclass finds each object and passes it to the constructor, which only stores it. All fields
 * are final, so they never change after construction.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment that lets the user request a card lock.
 */
public abstract class FragmentLockCardBinding extends ViewDataBinding {
    public final Button btnApply;
    public final View buttonConceptFraud;
    public final View buttonConceptLost;
    public final View buttonConceptStole;
    /**
     * This is a nested binding, not a view: the card item's widgets are reached through it, and
     * the concrete subclass runs its pending bindings from its own executeBindings.
     */
    public final CardviewItemCardBinding cardviewItemCard;
    public final LinearLayout contentFraud;
    public final LinearLayout contentLost;
    public final LinearLayout contentStole;
    public final TextView labelCardType;
    public final EditText labelRetirementOffice;
    public final LinearLayout cardviewItemContainer;
    public final LinearLayout llDigitalCardMessage;
    public final HeaderToolbarBinding headerToolbar;


    public FragmentLockCardBinding(Object _bindingComponent, View _root
        , Button btnApply
        , View buttonConceptFraud
        , View buttonConceptLost
        , View buttonConceptStole
        , CardviewItemCardBinding cardviewItemCard
        , LinearLayout contentFraud
        , LinearLayout contentLost
        , LinearLayout contentStole
        , TextView labelCardType
        , EditText labelRetirementOffice
        , LinearLayout cardviewItemContainer
        , LinearLayout llDigitalCardMessage
        , HeaderToolbarBinding headerToolbar
    ) {
        // The 2 tells ViewDataBinding how many observable local fields to reserve for this
        // binding.
        super(_bindingComponent, _root, 2);
        this.btnApply = btnApply;
        this.buttonConceptFraud = buttonConceptFraud;
        this.buttonConceptLost = buttonConceptLost;
        this.buttonConceptStole = buttonConceptStole;
        this.cardviewItemCard = cardviewItemCard;
        this.contentFraud = contentFraud;
        this.contentLost = contentLost;
        this.contentStole = contentStole;
        this.labelCardType = labelCardType;
        this.labelRetirementOffice = labelRetirementOffice;
        this.cardviewItemContainer = cardviewItemContainer;
        this.llDigitalCardMessage = llDigitalCardMessage;
        this.headerToolbar = headerToolbar;
    }
}
