/*
 * Abstract base that keeps the root CardView as rootCard and passes 0 local fields to
 * ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardviewAccountBinding extends ViewDataBinding {
    public final CardView rootCard;

    public CardviewAccountBinding(Object _bindingComponent, View _root, CardView rootCard) {
        super(_bindingComponent, _root, 0);
        this.rootCard = rootCard;
    }

}
