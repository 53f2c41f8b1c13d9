/*
 * Base holder for the device-registration layout. It declares zero observed local fields to
 * ViewDataBinding and keeps the cancel button, the confirm button, the code input and the
 * resend-code text.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDeviceRegistrationBinding extends ViewDataBinding
{
    public final Button btnCancel;
    public final Button btnConfirm;
    public final EditText etVuCode;
    public final TextView tvResendCode;

    public FragmentDeviceRegistrationBinding(Object obj, View view, Button button, Button button1, EditText edittext, TextView textview)
    {
        super(obj, view, 0);
        // The first Button argument becomes btnCancel and the second becomes btnConfirm, so
        // argument order decides which is which.
        btnCancel = button;
        btnConfirm = button1;
        etVuCode = edittext;
        tvResendCode = textview;
    }
}
