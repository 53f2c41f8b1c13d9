/*
 * Holds the card configuration form's included card item binding and its form container as final
 * fields, set once by the constructor, which passes 1 as the local field count to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardConfigurationFormBinding extends ViewDataBinding {

    public final CardviewItemCardBinding cardViewItemBinding;
    public final LinearLayout formLayout;

    public FragmentCardConfigurationFormBinding(Object bindingComponent, View root, CardviewItemCardBinding cardViewItemBinding, LinearLayout formLayout) {
        super(bindingComponent, root, 1);
        this.cardViewItemBinding = cardViewItemBinding;
        this.formLayout = formLayout;
    }
}
