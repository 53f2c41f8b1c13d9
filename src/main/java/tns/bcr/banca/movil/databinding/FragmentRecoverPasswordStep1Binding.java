/*
 * Declares the typed view fields for the first password recovery step: a continue button, an
 * EditText for the user and a TextView for its label. Subclasses cast the views from their slot
 * arrays and hand them to this constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecoverPasswordStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText userEditText;

  @NonNull
  public final TextView userTextView;

  public FragmentRecoverPasswordStep1Binding(Object _bindingComponent, View _root,
      Button continueButton, EditText userEditText, TextView userTextView) {
    // Local field count 0, the same as the other views-only bindings here.
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.userEditText = userEditText;
    this.userTextView = userTextView;
  }
}
