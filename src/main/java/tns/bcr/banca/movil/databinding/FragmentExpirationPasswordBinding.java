/*
 * Declares typed TextView references for the password-expiration layout and passes 0 local fields
 * to ViewDataBinding. Only txtTitleChangePassword is final and set here; the other two are
 * non-final and assigned afterward by the subclass.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentExpirationPasswordBinding extends ViewDataBinding {

    public final TextView txtTitleChangePassword;
    public TextView fragmentExpirationPassword;
    public TextView titleDescription;

    public FragmentExpirationPasswordBinding(Object _bindingComponent, View _root,
        TextView txtTitleChangePassword) {
        super(_bindingComponent, _root, 0);
        this.txtTitleChangePassword = txtTitleChangePassword;
    }

}
