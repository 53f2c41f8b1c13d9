/*
 * An abstract binding that keeps one root LinearLayout and, by passing 0 as the local field count,
 * observes no fields.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardviewAccountOriginNewSavingBinding extends ViewDataBinding {

  public  final LinearLayout rootLayout ;

  public CardviewAccountOriginNewSavingBinding (Object bindingComponent, View root, LinearLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }


}
