/*
 * Abstract holder for a favorites info screen whose only kept view is a new-favorite button.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentJudicialFavoritesInfoBinding extends ViewDataBinding {

    public final Button newFavoriteButton;

    public FragmentJudicialFavoritesInfoBinding(Object _bindingComponent, View _root,
            Button newFavoriteButton
            ) {
        // Zero observable slots are reserved, so no observable data is tracked here.
        super(_bindingComponent, _root, 0);
        this.newFavoriteButton = newFavoriteButton;

    }
}
