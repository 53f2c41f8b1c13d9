package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ContentInvitationCustomizeUser bindings: the invitation message.
 */
public abstract class ContentInvitationCustomizeUserBinding extends ViewDataBinding {
    public TextView messageText;

    public ContentInvitationCustomizeUserBinding(Object bindingComponent, View root, int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }
}
