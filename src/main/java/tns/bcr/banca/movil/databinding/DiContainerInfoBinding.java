/*
 * Exposes one container LinearLayout, set once by the constructor, and registers no observable
 * fields because 0 is passed.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DiContainerInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public DiContainerInfoBinding(Object _bindingComponent, View _root,
      LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
