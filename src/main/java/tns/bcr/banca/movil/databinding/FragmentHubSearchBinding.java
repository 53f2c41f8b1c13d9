/*
 * Declares the typed views a binding of the hub search layout exposes: an ImageView, the included
 * HeaderToolbarBinding, a LinearLayout, a RecyclerView, an EditText and a TextView. A subclass
 * passes all six views to the constructor, which stores each in a final field.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHubSearchBinding extends ViewDataBinding {
  public final ImageView closeSearch;

  public final HeaderToolbarBinding headerToolbar;

  public final LinearLayout llListSearch;

  public final RecyclerView rvItemConnectivity;

  public final EditText searchText;

  public final TextView tvNoConnectivities;

  public FragmentHubSearchBinding(Object _bindingComponent, View _root,
      ImageView closeSearch, HeaderToolbarBinding headerToolbar, LinearLayout llListSearch,
      RecyclerView rvItemConnectivity, EditText searchText, TextView tvNoConnectivities) {
    // The 1 is ViewDataBinding's local field count, which reserves one observed-field slot for
    // this binding.
    super(_bindingComponent, _root, 1);
    this.closeSearch = closeSearch;
    this.headerToolbar = headerToolbar;
    this.llListSearch = llListSearch;
    this.rvItemConnectivity = rvItemConnectivity;
    this.searchText = searchText;
    this.tvNoConnectivities = tvNoConnectivities;
  }
}
