/*
 * Holds references for a PIN request screen: four digit fields, accept and cancel buttons, and
 * title, subtitle and considerations labels. A subclass assigns each of them once.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWalletRequestPinBinding extends ViewDataBinding {
  public final Button btnAccept;

  public final Button btnCancel;

  public final EditText etPinDigit1;

  public final EditText etPinDigit2;

  public final EditText etPinDigit3;

  public final EditText etPinDigit4;

  public final TextView tvConsiderations;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  public FragmentWalletRequestPinBinding(Object _bindingComponent, View _root,
      Button btnAccept, Button btnCancel, EditText etPinDigit1, EditText etPinDigit2,
      EditText etPinDigit3, EditText etPinDigit4, TextView tvConsiderations, TextView tvSubtitle,
      TextView tvTitle) {
    // Passing 0 means no observable fields are tracked, so no field change ever triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.etPinDigit1 = etPinDigit1;
    this.etPinDigit2 = etPinDigit2;
    this.etPinDigit3 = etPinDigit3;
    this.etPinDigit4 = etPinDigit4;
    this.tvConsiderations = tvConsiderations;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
