package tns.bcr.banca.movil.view.modules.main.configuration.customizeUser;

import android.view.View;

import androidx.fragment.app.Fragment;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.CustomizeUserUtils;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;
import tns.bcr.banca.movil.view.modules.MainActivity;

/**
 * Clase que implementa la interfaz <b>{@link View.OnClickListener}</b>.
 *
 * <p>Se utiliza para administrar la interacción del usuario con los elementos de la vista en la aplicación.</p>
 *
 */
public final class AuthChooserClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 goes home, and any other value takes the logout path.
     */
    public final int type;
    public final CustomizeUserAuthenticationChooser chooser;

    /**
     * Constructor
     *
     * @param chooser Recibe una instancia de <b>{@link CustomizeUserAuthenticationChooser}</b>.
     * @param type Recibe el tipo de acción a ejecutar.
     */
    public AuthChooserClickListener(final CustomizeUserAuthenticationChooser chooser, final int type) {
        this.type = type;
        this.chooser = chooser;
    }

    @Override
    public void onClick(final View v) {
        switch (this.type) {
            case 0:
                // Goes home only while the chooser's fragment is still attached to an activity. A
                // null or detached fragment makes the click do nothing.
                final Fragment fragment = this.chooser.fragment;
                if (fragment != null && fragment.getActivity() != null) {
                    BCRMovil.instance.currentActivity.goHome();
                }
                break;
            default:
                // The confirmation dialog appears only when the custom username status is neither
                // INF nor OK and the chooser flag on MainActivity is set. Otherwise the logout
                // dialog is shown directly.
                if (!CustomizeUserUtils.isCustomUsernameInfo() && !CustomizeUserUtils.isCustomUsernameOk()
                        && MainActivity.getInstance().getCustomPenAuthChooser()) {
                    final BaseActivity activity = BCRMovil.instance.currentActivity;
                    activity.showDialogAcceptOrCancel(new ActionClickListener(13),
                            new ActionClickListener(14),
                            activity.getString(R.string.alert_textview_warning),
                            BCRMovil.instance.currentActivity.getString(R.string.customize_user_dialog_message),
                            BCRMovil.instance.currentActivity.getString(R.string.alert_button_yes),
                            BCRMovil.instance.currentActivity.getString(R.string.alert_button_no));
                } else {
                    BCRMovil.instance.currentActivity.showLogoutDialog();
                }
                break;
        }
    }
}
