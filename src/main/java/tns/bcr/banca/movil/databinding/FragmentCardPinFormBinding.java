/*
 * Abstract base for the card PIN form layout binding. It holds seven final references, all set
 * from constructor arguments supplied by a subclass: the apply button, the included card binding,
 * two LinearLayout containers and three labels.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardPinFormBinding extends ViewDataBinding {
    public final Button applyButton;
    public final CardviewItemCardBinding cardItem;
    public final LinearLayout contentPrevista;
    public final TextView labelCardTitle;
    public final TextView labelOriginCard;
    public final TextView labelReasonTitle;
    public final LinearLayout lyContent;

    public FragmentCardPinFormBinding(Object _bindingComponent, View _root
        , Button applyButton, CardviewItemCardBinding cardItem, LinearLayout contentPrevista
        , TextView labelCardTitle, TextView labelOriginCard, TextView labelReasonTitle
        , LinearLayout lyContent
    ) {
        // Passes 1 as the ViewDataBinding local field count.
        super(_bindingComponent, _root, 1);
        this.applyButton = applyButton;
        this.cardItem = cardItem;
        this.contentPrevista = contentPrevista;
        this.labelCardTitle = labelCardTitle;
        this.labelOriginCard = labelOriginCard;
        this.labelReasonTitle = labelReasonTitle;
        this.lyContent = lyContent;
    }

}
