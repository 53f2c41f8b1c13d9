/*
 * Abstract binding for the invitation Google Pay layout. It holds a content binding, a header
 * toolbar binding, three buttons and a root ConstraintLayout. It reserves two local field slots.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInvitationGooglePayBinding extends ViewDataBinding {
    @NonNull
    public final ContentInvitationGoogleBinding contentBinding;
    @NonNull
    public final Button btnAccept;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnForce;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HeaderToolbarPayBinding headerToolbarPay;

    /**
     * The constructor takes btnForce before btnCancel, which is the reverse of the field order.
     * Callers must pass the force button third and the cancel button fourth.
     */
    public FragmentInvitationGooglePayBinding(Object _bindingComponent, View _root
        , ContentInvitationGoogleBinding contentBinding
        , Button btnAccept
        , Button btnForce
        , Button btnCancel
        , ConstraintLayout rootLayout
        , HeaderToolbarPayBinding headerToolbarPay
    ) {
        // Two local field slots are reserved in ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.contentBinding = contentBinding;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.btnForce = btnForce;
        this.rootLayout = rootLayout;
        this.headerToolbarPay = headerToolbarPay;
    }
}
