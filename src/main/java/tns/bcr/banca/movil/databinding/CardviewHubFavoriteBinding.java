/*
 * Abstract base for the hub favorite card binding; it keeps the given CardView in a final field
 * and passes a field count of 0 to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardviewHubFavoriteBinding extends ViewDataBinding {
    public final CardView cardView;
    public CardviewHubFavoriteBinding(Object obj, View view, CardView cardView) {
        super(obj, view, 0);
        this.cardView = cardView;
    }
}
