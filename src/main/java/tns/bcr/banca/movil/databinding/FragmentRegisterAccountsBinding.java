/*
 * Abstract base for the register-accounts binding. It holds seven non-null view references,
 * including the included header toolbar as headerToolbarConfirm. The constructor passes the
 * binding component and root to ViewDataBinding and then assigns each reference once from its
 * arguments. A second set of mutable public fields is declared alongside, and this constructor
 * leaves all of them null.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

public abstract class FragmentRegisterAccountsBinding extends ViewDataBinding {

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clRegisterAccountRoot;

  @NonNull
  public final EditText etIBANNumber;

  @NonNull
  public final EditText etShortName;

  @NonNull
  public final HeaderToolbarBinding headerToolbarConfirm;

  @NonNull
  public final TextView tvIBANNumber;

  @NonNull
  public final TextView tvShortName;
  /**
   * Unlike the final fields above, none of these ten fields is set by the constructor.
   */
  public Button confirmButton;
  public HeaderToolbarBinding headerToolbar;
  public ImageView ibanClear;
  public EditText ibanEditText;
  public EditText ibanInput;
  public TextView ibanLabel;
  public ImageView shortNameClear;
  public EditText shortNameEditText;
  public EditText shortNameInput;
  public TextView shortNameLabel;

  public FragmentRegisterAccountsBinding(Object _bindingComponent, View _root,
      Button btnConfirm, ConstraintLayout clRegisterAccountRoot,
      EditText etIBANNumber, EditText etShortName, HeaderToolbarBinding headerToolbarConfirm,
      TextView tvIBANNumber, TextView tvShortName) {
    // 1 observed field, so the implementations set the next bit up, 0x2, in invalidateAll().
    super(_bindingComponent, _root, 1);
    // Each final field is copied straight from its argument. @NonNull is only an annotation, so a
    // null argument is stored without any check.
    this.btnConfirm = btnConfirm;
    this.clRegisterAccountRoot = clRegisterAccountRoot;
    this.etIBANNumber = etIBANNumber;
    this.etShortName = etShortName;
    this.headerToolbarConfirm = headerToolbarConfirm;
    this.tvIBANNumber = tvIBANNumber;
    this.tvShortName = tvShortName;
  }

}
