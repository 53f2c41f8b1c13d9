/*
 * Declares the fields for the recovery data preview screen: a TextInputLayout for the password and
 * a validate button. The subclass passes both views in after casting them from its slot array.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRecoveryDataPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Button validateButton;

  public FragmentRecoveryDataPreviewBinding(Object _bindingComponent, View _root,
      TextInputLayout passwordLayout, Button validateButton) {
    // No observed local fields, so the count is 0.
    super(_bindingComponent, _root, 0);
    this.passwordLayout = passwordLayout;
    this.validateButton = validateButton;
  }
}
