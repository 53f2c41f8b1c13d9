package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Content of the customize-user invitation: its message.
 */
public abstract class ContentInvitationCustomizeUserBinding extends ViewDataBinding {

    public final TextView messageText;

    public ContentInvitationCustomizeUserBinding(Object bindingComponent, View root,
            TextView messageText) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
    }
}
