/*
 * Holds references for a PIN entry screen with four single-digit fields and accept and cancel
 * buttons. A subclass constructor assigns each of them once.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWalletPinBinding extends ViewDataBinding {
  public final Button btnAccept;

  public final Button btnCancel;

  public final EditText etPinDigit1;

  public final EditText etPinDigit2;

  public final EditText etPinDigit3;

  public final EditText etPinDigit4;

  public FragmentWalletPinBinding(Object _bindingComponent, View _root,
      Button btnAccept, Button btnCancel, EditText etPinDigit1, EditText etPinDigit2,
      EditText etPinDigit3, EditText etPinDigit4) {
    // Zero observable local fields, so nothing in this layout is tracked for change notifications.
    super(_bindingComponent, _root, 0);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.etPinDigit1 = etPinDigit1;
    this.etPinDigit2 = etPinDigit2;
    this.etPinDigit3 = etPinDigit3;
    this.etPinDigit4 = etPinDigit4;
  }
}
