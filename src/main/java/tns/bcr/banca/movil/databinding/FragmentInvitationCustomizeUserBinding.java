/*
 * Holds the views and included bindings of an invitation layout for subclasses that fill them from
 * a mapped view array. The subclasses pass header and content include bindings and three buttons.
 * rootLayout is the one field a subclass may leave null.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInvitationCustomizeUserBinding extends ViewDataBinding {
    @NonNull
    public final ContentInvitationCustomizeUserBinding contentBinding;
    @NonNull
    public final Button btnAccept;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnForce;
    /**
     * FragmentInvitationCustomizeUserBindingImpl passes null here, while
     * FragmentInvitationCustomizeUserBindingNightImpl passes the root view at bindings[0]. Code
     * using this field must handle both.
     */
    @Nullable
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HeaderToolbarPayBinding headerToolbarPay;

    public FragmentInvitationCustomizeUserBinding(Object _bindingComponent, View _root
        , ContentInvitationCustomizeUserBinding contentBinding
        , Button btnAccept
        , Button btnCancel
        , Button btnForce
        , ConstraintLayout rootLayout
        , HeaderToolbarPayBinding headerToolbarPay
    ) {
        // Two local fields, one for each include, so invalidateAll() in the variants sets 1 << 2 = 0x4.
        super(_bindingComponent, _root, 2);
        this.contentBinding = contentBinding;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.btnForce = btnForce;
        this.rootLayout = rootLayout;
        this.headerToolbarPay = headerToolbarPay;
    }
}
