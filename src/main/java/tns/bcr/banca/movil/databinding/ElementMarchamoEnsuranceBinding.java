/*
 * Abstract binding for an insurance-item layout whose ConstraintLayout root is exposed as root.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ElementMarchamoEnsuranceBinding extends ViewDataBinding {

  public final ConstraintLayout root;


  public ElementMarchamoEnsuranceBinding(Object o, View v, ConstraintLayout root) {
    // Zero observed local fields, so the subclasses use 0x1 as their invalidate bit.
    super(o, v, 0);
    this.root = root;
  }
}
