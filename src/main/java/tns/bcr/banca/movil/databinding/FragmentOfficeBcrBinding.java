/*
 * Declares the view references of a screen with a search field, a list and an included header
 * toolbar. The final fields are set by the constructor, while a second set of non-final aliases is
 * left for subclasses to fill.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOfficeBcrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewConcepts;
    @NonNull
    public final EditText searchAccount;
    @Nullable
    public final HeaderToolbarBinding headerToolbar;
    /**
     * These aliases are not final and are not set in this class, so they stay null unless a
     * subclass assigns them.
     */
    public ImageView clearSearch;
    public RecyclerView conceptList;
    public EditText searchField;
    public EditText searchInput;
    public HeaderToolbarBinding toolbarLayout;

    public FragmentOfficeBcrBinding(Object _bindingComponent, View _root
        , ImageView closeSearch
        , androidx.recyclerview.widget.RecyclerView recyclerViewConcepts
        , EditText searchAccount
        , HeaderToolbarBinding headerToolbar
    ) {
        // One observed local field is declared to the base class.
        super(_bindingComponent, _root, 1);
        this.closeSearch = closeSearch;
        this.recyclerViewConcepts = recyclerViewConcepts;
        this.searchAccount = searchAccount;
        this.headerToolbar = headerToolbar;
    }

}
