/*
 * Declares the fields for the tabbed account registration screen: an add-account CardView, a
 * search EditText with its close ImageView, a TabLayout, and the included HeaderToolbarBinding.
 * Subclasses cast these from their slot arrays and pass them in.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRegisterAccountTabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAddAccount;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final HeaderToolbarBinding headerToolbar;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentRegisterAccountTabBinding(Object _bindingComponent, View _root,
      CardView cardViewAddAccount, ImageView closeSearch,
      HeaderToolbarBinding headerToolbar, EditText searchText, TabLayout tabLayout) {
    // Unlike the other bindings here, it passes a local field count of 1 to the base class.
    super(_bindingComponent, _root, 1);
    this.cardViewAddAccount = cardViewAddAccount;
    this.closeSearch = closeSearch;
    // Holds the nested binding for the included header; the subclass forwards its f(), n() and p()
    // calls to it.
    this.headerToolbar = headerToolbar;
    this.searchText = searchText;
    this.tabLayout = tabLayout;
  }
}
