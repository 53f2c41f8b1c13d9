/*
 * Abstract binding that keeps one view, the ConstraintLayout passed as cardView and stored as
 * rootCard; AdapterTransactionBindingImpl passes its slot 0 there.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterTransactionBinding extends ViewDataBinding {

    public final ConstraintLayout rootCard;

    public AdapterTransactionBinding(Object _bindingComponent, View _root, ConstraintLayout cardView) {
        super(_bindingComponent, _root, 0);
        this.rootCard = cardView;
    }
}
