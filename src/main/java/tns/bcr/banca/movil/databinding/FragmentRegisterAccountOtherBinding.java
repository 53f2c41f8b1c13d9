/*
 * Declares the fields for the other-account registration screen: a RecyclerView and an alert
 * message TextView, both handed in by a subclass after casting.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRegisterAccountOtherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewMessageAlert;

  public FragmentRegisterAccountOtherBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView textViewMessageAlert) {
    // Local field count 0 for this views-only binding.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.textViewMessageAlert = textViewMessageAlert;
  }
}
