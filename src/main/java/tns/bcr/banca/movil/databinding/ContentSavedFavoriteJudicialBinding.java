/*
 * Abstract binding base that holds a root ConstraintLayout and a RecyclerView, each final and set
 * once from the constructor arguments. The parent always receives 0 as the local field count.
 * recyclerFavorites is mutable and this constructor leaves it null.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentSavedFavoriteJudicialBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public RecyclerView recyclerFavorites;
    public ContentSavedFavoriteJudicialBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                           androidx.recyclerview.widget.RecyclerView recyclerView
) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
