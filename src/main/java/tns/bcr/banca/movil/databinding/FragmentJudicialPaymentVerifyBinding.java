/*
 * Abstract holder for a payment verification screen built from a header toolbar include and a
 * judicial payment verify content include; a subclass supplies both.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentJudicialPaymentVerifyBinding extends ViewDataBinding {

    public final ContentJudicialPaymentVerifyBinding contentJudicialPaymentVerify;
    public final HeaderToolbarBinding headerToolbar;

    public FragmentJudicialPaymentVerifyBinding(Object _bindingComponent, View _root,
            ContentJudicialPaymentVerifyBinding contentJudicialPaymentVerify
            , HeaderToolbarBinding headerToolbar
            ) {
        // 2 is the number of observable slots the library reserves for this binding.
        super(_bindingComponent, _root, 2);
        this.contentJudicialPaymentVerify = contentJudicialPaymentVerify;

        this.headerToolbar = headerToolbar;

    }
}
