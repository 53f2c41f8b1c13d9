/*
 * Abstract binding for a contact list screen: it holds an add-favorite Button, a RecyclerView and
 * the included header toolbar binding, all fixed in the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSinpeMovilListBinding extends ViewDataBinding {

  @NonNull
  public final Button addFavorite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeaderToolbarBinding headerToolbar;
  /**
   * Mutable aliases that this constructor leaves null; they hold a value only once a subclass or
   * caller assigns them.
   */
  public Button addFavoriteButton;
  public RecyclerView contactList;

  public FragmentSinpeMovilListBinding(Object _bindingComponent, View _root,
      Button addFavorite, RecyclerView recyclerView,
      HeaderToolbarBinding headerToolbar) {
    // Reserves one observed field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.addFavorite = addFavorite;
    this.recyclerView = recyclerView;
    this.headerToolbar = headerToolbar;
  }
}
