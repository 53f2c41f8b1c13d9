package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the invitation content of the user customization: the message shown to the user. The
 * views come through the constructor in field order.
 */
public abstract class ContentInvitationCustomizeUserBinding extends ViewDataBinding {

    public final TextView messageText;

    public ContentInvitationCustomizeUserBinding(Object _bindingComponent, View _root, TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
    }
}
