/*
 * Holds two EditTexts and four TextViews, each set once by the constructor. There is no included
 * header binding, and FragmentDefineVkContentBindingImpl and
 * FragmentDefineVkContentBindingNightImpl extend it.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDefineVkContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmKey;

  @NonNull
  public final EditText etDefineKey;

  @NonNull
  public final TextView tvConfirmKey;

  @NonNull
  public final TextView tvDefineKey;

  @NonNull
  public final TextView tvErrorAste;

  @NonNull
  public final TextView tvErrorKey;

  public FragmentDefineVkContentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull EditText etConfirmKey, @NonNull EditText etDefineKey,
      @NonNull TextView tvConfirmKey, @NonNull TextView tvDefineKey, @NonNull TextView tvErrorAste,
      @NonNull TextView tvErrorKey) {
    // Passes 0 as the local field count. The six view arguments are stored in the final fields in
    // the order received.
    super(_bindingComponent, _root, 0);
    this.etConfirmKey = etConfirmKey;
    this.etDefineKey = etDefineKey;
    this.tvConfirmKey = tvConfirmKey;
    this.tvDefineKey = tvDefineKey;
    this.tvErrorAste = tvErrorAste;
    this.tvErrorKey = tvErrorKey;
  }
}
