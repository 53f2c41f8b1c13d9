package tns.bcr.banca.movil.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Content of the Google Pay invitation.
 */
public abstract class ContentInvitationGoogleBinding extends ViewDataBinding {

    public ContentInvitationGoogleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
