/*
 * Declares the recovery menu's fields: two CardView options and two info ImageViews. Subclasses
 * cast these from their slot arrays and pass them to the constructor, which assigns each final
 * field once.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecoveryMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idTypeInfoPswd;

  @NonNull
  public final ImageView idTypeInfoUser;

  @NonNull
  public final CardView recoveryOption1;

  @NonNull
  public final CardView recoveryOption2;

  public FragmentRecoveryMenuBinding(Object _bindingComponent, View _root,
      ImageView idTypeInfoPswd, ImageView idTypeInfoUser, CardView recoveryOption1,
      CardView recoveryOption2) {
    // A local field count of 0: nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.idTypeInfoPswd = idTypeInfoPswd;
    this.idTypeInfoUser = idTypeInfoUser;
    this.recoveryOption1 = recoveryOption1;
    this.recoveryOption2 = recoveryOption2;
  }
}
