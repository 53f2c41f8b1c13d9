/*
 * Abstract binding that holds the included expiration-password binding and its LinearLayout
 * container, for a subclass to fill.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DynamicKeyPasswordBinding extends ViewDataBinding {

  public final FragmentExpirationPasswordBinding fragmentExpirationPassword;
  public final LinearLayout container;


  public DynamicKeyPasswordBinding(Object o, View v, FragmentExpirationPasswordBinding fragmentExpirationPassword, LinearLayout container
  ) {
    // The 1 is the count of observed local fields given to ViewDataBinding; the subclass's
    // invalidate bit, 0x2, is the next bit above it.
    super(o, v, 1);
    this.fragmentExpirationPassword = fragmentExpirationPassword;
    this.container = container;
  }
}
