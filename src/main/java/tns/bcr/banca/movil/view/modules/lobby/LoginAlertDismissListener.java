/*
 * Alert dismiss callback for LoginFragment. The integer action, fixed at construction, picks the
 * reaction in onDismiss. Action 0 leaves the login for the recovery menu, 1 and 2 show the wrong
 * PIN message, and 3 ends the app. Action 4 calls onDismiss and then dismissBeep, while 5 and any
 * other value only call the fragment's onDismiss.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.RecoveryMenuFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Handles alert dismiss callbacks for {@link LoginFragment}.
 * <p>
 * The action selects the behavior, such as navigating to the login recovery menu
 * or quitting the app.
 * </p>
 */
public final class LoginAlertDismissListener implements AlertView, Serializable
{
    public final int action;
    public final LoginFragment fragment;

    public LoginAlertDismissListener (LoginFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Handles the primary dismiss behavior for the mapped action.
     */
    @Override
    public final void onDismiss ()
    {
        switch (action)
        {
            case 0 ->
            {
                LoginFragment activity = fragment;
                // The fragment stack is cleared and the login turned inactive before the recovery
                // menu is pushed with goWithoutPopBackFromUpToDown.
                BaseFragmentActivity.clearAllFragments();
                OnTouchView.setTouched(true);
                activity.setLoginActive(false);
                LobbyActivity.getInstance().dismissBeep();
                RecoveryMenuFragment recoveryMenuFragment = new RecoveryMenuFragment();
                BCRMovil.instance.currentActivity.goWithoutPopBackFromUpToDown(recoveryMenuFragment);
            }
            case 1, 2 -> fragment.showWrongPinMessage();
            case 3 ->
            {
                // finish closes the activity, then System.exit(0) ends the whole process, so
                // nothing after this case runs.
                fragment.getActivity().finish();
                System.exit(0);
            }
            case 4 ->
            {
                fragment.onDismiss();
                fragment.dismissBeep();
            }
            case 5 -> fragment.onDismiss();
            default -> fragment.onDismiss();
        }
    }
}
