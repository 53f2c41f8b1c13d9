/*
 * Declares view handles for the lobby variant of the configuration layout. The constructor copies
 * the views it receives into final fields, and the non-final fields are left for subclasses to
 * fill.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConfigurationLobbyBinding extends ViewDataBinding {

    public final Button buttonCancel;
    public final Button buttonAccept;
    public final Button buttonSave;
    public final HeaderToolbarBinding headerToolbar;
    public final LinearLayout linearButtonsLogin;
    public final LinearLayout linearButtonMainFragment;
    public final ConstraintLayout layoutRoot;
    public final ScrollView scrollViewConfiguration;
    public final TextView txtTitle;
    /**
     * These fields are set by subclass constructors after this one returns, and are null until
     * then.
     */
    public Button acceptButton;
    public Button cancelButton;
    public Button saveButton;
    public LinearLayout container;
    public LinearLayout unloggedLayout;
    public LinearLayout loggedLayout;
    public LinearLayout footer;
    public HeaderToolbarBinding toolbar;

    /**
     * The argument order is cancel, accept and save, then the main-fragment layout before the
     * login-buttons layout. Callers bind by position, so this order matters.
     */
    public FragmentConfigurationLobbyBinding(final Object bindingComponent, final View root, final Button buttonCancel, final Button buttonAccept, final Button buttonSave, final LinearLayout linearButtonMainFragment, final LinearLayout linearButtonsLogin, final ConstraintLayout layoutRoot, final ScrollView scrollViewConfiguration, final HeaderToolbarBinding headerToolbar, final TextView txtTitle) {
        // Reserves one observable slot in the base binding.
        super(bindingComponent, root, 1);
        this.buttonCancel = buttonCancel;
        this.buttonAccept = buttonAccept;
        this.buttonSave = buttonSave;
        this.headerToolbar = headerToolbar;
        this.linearButtonsLogin = linearButtonsLogin;
        this.linearButtonMainFragment = linearButtonMainFragment;
        this.layoutRoot = layoutRoot;
        this.scrollViewConfiguration = scrollViewConfiguration;
        this.txtTitle = txtTitle;
    }
}
