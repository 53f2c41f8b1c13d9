/*
 * Holds two Buttons, a ScrollView and a nullable included header binding, each set once by the
 * constructor. FragmentDefineVkBindingImpl and FragmentDefineVkBindingNightImpl extend it and fill
 * these fields from their slot arrays.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDefineVkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ScrollView scrollViewDefineVk;

  @Nullable
  public final HeaderToolbarBinding headerToolbar;

  public FragmentDefineVkBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull ScrollView scrollViewDefineVk, @Nullable HeaderToolbarBinding headerToolbar) {
    // Passes 1 to ViewDataBinding as the local field count; the remaining arguments are stored
    // unchanged in the final fields.
    super(_bindingComponent, _root, 1);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.scrollViewDefineVk = scrollViewDefineVk;
    this.headerToolbar = headerToolbar;
  }
}
