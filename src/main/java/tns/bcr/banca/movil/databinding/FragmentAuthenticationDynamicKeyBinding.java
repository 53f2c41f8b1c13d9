/*
 * Declares the six views of the dynamic-key screen, three TextViews and three EditTexts, as final
 * fields set once from the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuthenticationDynamicKeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView dynamicCel1;

  @NonNull
  public final TextView dynamicCel2;

  @NonNull
  public final TextView dynamicCel3;

  @NonNull
  public final EditText dynamicValue1;

  @NonNull
  public final EditText dynamicValue2;

  @NonNull
  public final EditText dynamicValue3;

  public FragmentAuthenticationDynamicKeyBinding(Object _bindingComponent, View _root,
      TextView dynamicCel1, TextView dynamicCel2, TextView dynamicCel3,
      EditText dynamicValue1, EditText dynamicValue2, EditText dynamicValue3) {
    // The 0 is the count of observable local fields, so this binding watches none.
    super(_bindingComponent, _root, 0);
    this.dynamicCel1 = dynamicCel1;
    this.dynamicCel2 = dynamicCel2;
    this.dynamicCel3 = dynamicCel3;
    this.dynamicValue1 = dynamicValue1;
    this.dynamicValue2 = dynamicValue2;
    this.dynamicValue3 = dynamicValue3;
  }
}
