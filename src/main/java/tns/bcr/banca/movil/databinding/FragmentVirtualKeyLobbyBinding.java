/*
 * Abstract binding that keeps one final EditText reference and passes 0 as the third argument to
 * the ViewDataBinding constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVirtualKeyLobbyBinding extends ViewDataBinding {
  public final EditText etVirtualKeyCode;

  public FragmentVirtualKeyLobbyBinding(Object bindingComponent, View root,
      EditText etVirtualKeyCode) {
    super(bindingComponent, root, 0);
    this.etVirtualKeyCode = etVirtualKeyCode;
  }
}
