package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * etVirtualKeyCode is final and assigned once in the constructor.
 */
public abstract class FragmentVirtualKeyBinding extends ViewDataBinding {
  public final EditText etVirtualKeyCode;

  public FragmentVirtualKeyBinding(Object bindingComponent, View root,
      EditText etVirtualKeyCode) {
    // Count 0: no counted fields, so 0x1 is the first bit free for the Impl's invalidateAll().
    super(bindingComponent, root, 0);
    this.etVirtualKeyCode = etVirtualKeyCode;
  }
}
