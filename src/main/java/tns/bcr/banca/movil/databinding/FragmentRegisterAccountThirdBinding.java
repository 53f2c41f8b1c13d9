/*
 * Declares the two views this binding exposes, a RecyclerView and an alert TextView, which the
 * constructor sets once. Two non-final fields of the same types stay null until a subclass assigns
 * them.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRegisterAccountThirdBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textviewMessageAlert;
  /**
   * These are not set by the constructor below; subclasses assign them after super returns.
   */
  public TextView messageAlertView;
  public RecyclerView recyclerView;

  public FragmentRegisterAccountThirdBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerview, TextView textviewMessageAlert) {
    // Passes 0 as the local field count to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.recyclerview = recyclerview;
    this.textviewMessageAlert = textviewMessageAlert;
  }

}
