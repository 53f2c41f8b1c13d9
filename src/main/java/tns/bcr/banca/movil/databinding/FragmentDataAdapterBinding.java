/*
 * Holds a TextView, a RecyclerView and a nullable included header binding, each set once by the
 * constructor; FragmentDataAdapterBindingImpl and FragmentDataAdapterBindingNightImpl extend it
 * and supply these views from their slot arrays.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDataAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  @NonNull
  public final RecyclerView recyclerviewConcepts;

  @Nullable
  public final HeaderToolbarBinding headerToolbar;

  public FragmentDataAdapterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull TextView detailText,
      @NonNull RecyclerView recyclerviewConcepts, @Nullable HeaderToolbarBinding headerToolbar) {
    // The 1 is the local field count handed to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.detailText = detailText;
    this.recyclerviewConcepts = recyclerviewConcepts;
    this.headerToolbar = headerToolbar;
  }
}
