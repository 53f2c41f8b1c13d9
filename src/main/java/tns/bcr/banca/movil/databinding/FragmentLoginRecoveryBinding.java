/*
 * Holds typed references to the login-recovery form: entry fields for an identification and an
 * IBAN account, their labels, an info icon for the identification type, and the submit button. The
 * constructor only stores views that a subclass has already found, and all eight fields are final.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginRecoveryBinding extends ViewDataBinding {
    public final EditText etIban;
    public final EditText etIdentification;
    public final ImageView ivIdTypeInfo;
    public final Button signupButton;
    public final TextView tvCuentaIban;
    public final TextView tvIdentification;
    public final TextView tvIdentificationType;
    public final TextView tvTypeIdentification;


    public FragmentLoginRecoveryBinding(Object _bindingComponent, View _root
        , EditText etIban
        , EditText etIdentification
        , ImageView ivIdTypeInfo
        , Button signupButton
        , TextView tvCuentaIban
        , TextView tvIdentification
        , TextView tvIdentificationType
        , TextView tvTypeIdentification
    ) {
        // Zero observable local fields, since none of the stored objects is a nested binding.
        super(_bindingComponent, _root, 0);
        this.etIban = etIban;
        this.etIdentification = etIdentification;
        this.ivIdTypeInfo = ivIdTypeInfo;
        this.signupButton = signupButton;
        this.tvCuentaIban = tvCuentaIban;
        this.tvIdentification = tvIdentification;
        this.tvIdentificationType = tvIdentificationType;
        this.tvTypeIdentification = tvTypeIdentification;
    }
}
