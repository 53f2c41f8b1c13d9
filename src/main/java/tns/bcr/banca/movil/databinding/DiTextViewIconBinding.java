/*
 * Exposes a single container LinearLayout, stored once in a final field, and passes 0 observable
 * fields to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DiTextViewIconBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public DiTextViewIconBinding(Object _bindingComponent, View _root,
      LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
