/*
 * Declares the typed handles for the unlock card screen: an apply button, an included card item, a
 * card-type label, two container layouts and an included header, all final and set once in the
 * constructor. FragmentUnlockCardBindingImpl passes null for cardTypeTitleLayout and
 * FragmentUnlockCardBindingNightImpl passes null for contentLayout, so callers must allow either
 * field to be null.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentUnlockCardBinding extends ViewDataBinding {

    public final Button applyButton;
    public final CardviewItemCardBinding cardItem;
    public final TextView cardTypeLabel;
    public final LinearLayout cardTypeTitleLayout;
    public final LinearLayout contentLayout;
    public final HeaderToolbarBinding header;

    public FragmentUnlockCardBinding(Object bindingComponent,
                                     View root,
                                     Button applyButton,
                                     CardviewItemCardBinding cardItem,
                                     TextView cardTypeLabel,
                                     LinearLayout cardTypeTitleLayout,
                                     LinearLayout contentLayout,
                                     HeaderToolbarBinding header) {
        super(bindingComponent, root, 2);
        this.applyButton = applyButton;
        this.cardItem = cardItem;
        this.cardTypeLabel = cardTypeLabel;
        this.cardTypeTitleLayout = cardTypeTitleLayout;
        this.contentLayout = contentLayout;
        this.header = header;
    }

}
