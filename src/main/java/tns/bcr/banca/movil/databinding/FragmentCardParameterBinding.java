/*
 * Abstract base binding for the card parameter layout. It holds typed references to the apply
 * button, two concept buttons, three content rows, two labels, the card container, a toggle
 * switch, and the included toolbar and card bindings. Every final field comes from a constructor
 * argument, so both implementations in this package expose the same shape to callers. The two
 * non-final View fields are filled by those implementations after this constructor returns.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardParameterBinding extends ViewDataBinding {
    public final Button applyButton;
    public final View conceptInternationalButton;
    public final View conceptNationalButton;
    public final CardviewItemCardBinding cardItem;
    public final LinearLayout contentInternational;
    public final LinearLayout contentNational;
    public final LinearLayout contentOnlineShopping;
    public final TextView labelCardType;
    public final TextView labelReasonTitle;
    public final LinearLayout cardContainer;
    public final Switch toggleSwitch;
    public final HeaderToolbarBinding toolbar;
    /**
     * Left unset here; both implementations point it at the same view as
     * conceptInternationalButton, slot 11.
     */
    public View buttonConceptInternational;
    /**
     * Likewise set by the implementations to the slot 8 view that conceptNationalButton holds.
     */
    public View buttonConceptNational;

    public FragmentCardParameterBinding(Object _bindingComponent, View _root
        , Button applyButton, View conceptInternationalButton, View conceptNationalButton
        , CardviewItemCardBinding cardItem, LinearLayout contentInternational, LinearLayout contentNational
        , LinearLayout contentOnlineShopping, TextView labelCardType, TextView labelReasonTitle
        , LinearLayout cardContainer, Switch toggleSwitch, HeaderToolbarBinding toolbar
    ) {
        // The third argument is the ViewDataBinding local field count, 2 here against 1 in
        // FragmentCardPinBinding.
        super(_bindingComponent, _root, 2);
        this.applyButton = applyButton;
        this.conceptInternationalButton = conceptInternationalButton;
        this.conceptNationalButton = conceptNationalButton;
        this.cardItem = cardItem;
        this.contentInternational = contentInternational;
        this.contentNational = contentNational;
        this.contentOnlineShopping = contentOnlineShopping;
        this.labelCardType = labelCardType;
        this.labelReasonTitle = labelReasonTitle;
        this.cardContainer = cardContainer;
        this.toggleSwitch = toggleSwitch;
        this.toolbar = toolbar;
    }

}
