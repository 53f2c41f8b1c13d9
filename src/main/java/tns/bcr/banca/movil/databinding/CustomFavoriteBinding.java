/*
 * Holds the favorites RecyclerView as a final field set once by the constructor. rvContacts stays
 * unset for a subclass to assign.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomFavoriteBinding extends ViewDataBinding {
    public final RecyclerView favoriteList;
    public RecyclerView rvContacts;

    public CustomFavoriteBinding(Object _bindingComponent, View _root
 , RecyclerView favoriteList) {
        super(_bindingComponent, _root, 0);
        this.favoriteList = favoriteList;
    }

}
