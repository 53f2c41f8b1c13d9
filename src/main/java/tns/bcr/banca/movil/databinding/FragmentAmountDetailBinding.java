/*
 * Declares the four references a subclass supplies: an accept Button, a RecyclerView, an amount
 * TextView and the included toolbar's binding, each final and set once by the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAmountDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final RecyclerView recyclerviewConcepts;

  @NonNull
  public final TextView textviewAmountValue;

  @NonNull
  public final HeaderToolbarBinding toolbarLayout;

  public FragmentAmountDetailBinding(Object _bindingComponent, View _root,
      Button buttonAccept, RecyclerView recyclerviewConcepts, TextView textviewAmountValue,
      HeaderToolbarBinding toolbarLayout) {
    // Requests one local field slot from ViewDataBinding. The subclasses mark invalidation with
    // bit 1.
    super(_bindingComponent, _root, 1);
    this.buttonAccept = buttonAccept;
    this.recyclerviewConcepts = recyclerviewConcepts;
    this.textviewAmountValue = textviewAmountValue;
    this.toolbarLayout = toolbarLayout;
  }
}
