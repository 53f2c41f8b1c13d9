/*
 * Abstract binding whose only field is the LinearLayout passed as optionLayout; it passes 0 to the
 * superclass, as the other shown bindings without an include do.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardListOptionBinding extends ViewDataBinding {

    public final LinearLayout optionLayout;

    public CardListOptionBinding(Object _bindingComponent, View _root, LinearLayout optionLayout) {
        super(_bindingComponent, _root, 0);
        this.optionLayout = optionLayout;
    }

}
