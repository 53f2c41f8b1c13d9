/*
 * Abstract binding base for the PIN request screen: it holds the apply button, card type label,
 * digital card message layout and four included bindings, namely a toolbar, a card item and two
 * labels of the same CustomLabelBinding type.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PinRequestFragmentBinding extends ViewDataBinding {

    public final Button applyButton;
    public final CardviewItemCardBinding cardItem;
    public final TextView cardTypeLabel;
    public final LinearLayout digitalCardMessage;
    public final CustomLabelBinding firstLabel;
    public final CustomLabelBinding secondLabel;
    public final HeaderToolbarBinding toolbar;

    public PinRequestFragmentBinding(Object bindingComponent, View root, Button applyButton, CardviewItemCardBinding cardItem, TextView cardTypeLabel, LinearLayout digitalCardMessage, CustomLabelBinding firstLabel, CustomLabelBinding secondLabel, HeaderToolbarBinding toolbar) {
        // A local field count of 4 equals the number of included bindings held below.
        super(bindingComponent, root, 4);
        this.applyButton = applyButton;
        this.cardItem = cardItem;
        this.cardTypeLabel = cardTypeLabel;
        this.digitalCardMessage = digitalCardMessage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.toolbar = toolbar;
    }
}
