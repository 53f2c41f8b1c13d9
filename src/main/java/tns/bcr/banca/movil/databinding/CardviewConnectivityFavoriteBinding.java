/*
 * Holds the CardView of a favorite connectivity card, stored from the constructor argument once
 * the superclass constructor has received the binding object, the root view and 0.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardviewConnectivityFavoriteBinding extends ViewDataBinding {
    public final CardView cardView;

    public CardviewConnectivityFavoriteBinding(Object obj, View view, CardView cardView) {
        super(obj, view, 0);
        this.cardView = cardView;
    }
}
