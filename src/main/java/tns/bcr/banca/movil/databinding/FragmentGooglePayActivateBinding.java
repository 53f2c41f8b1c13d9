/*
 * Declares the typed views of the Google Pay activation layout, including the binding of an
 * included card item layout (CardviewItemCardBinding). It passes 1 as the local field count, where
 * the password and file bindings pass 0. Each constructor argument is stored unchanged in its
 * final field.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentGooglePayActivateBinding extends ViewDataBinding {

    public final CardviewItemCardBinding cardviewItemCard;
    public final ImageView imgActiva;
    public final TextView labelCardTitle;
    public final TextView labelNoCard;
    public final TextView labelOriginCard;
    public final LinearLayout linearlayoutCard;

    public FragmentGooglePayActivateBinding(Object _bindingComponent, View _root,
        CardviewItemCardBinding cardviewItemCard, ImageView imgActiva, TextView labelCardTitle,
        TextView labelNoCard, TextView labelOriginCard, LinearLayout linearlayoutCard) {
        super(_bindingComponent, _root, 1);
        this.cardviewItemCard = cardviewItemCard;
        this.imgActiva = imgActiva;
        this.labelCardTitle = labelCardTitle;
        this.labelNoCard = labelNoCard;
        this.labelOriginCard = labelOriginCard;
        this.linearlayoutCard = linearlayoutCard;
    }

}
