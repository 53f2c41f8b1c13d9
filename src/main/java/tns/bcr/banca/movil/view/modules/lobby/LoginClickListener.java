/*
 * Click handler for LoginFragment controls, where the constructor's action selects the reaction.
 * Actions 0 and 2 dismiss and then open the system settings screen through settingsLauncher, while
 * 1 and 3 only dismiss. Action 5 dismisses and also clears the OnTouchView flag, and 4 brings the
 * login view back. Any other value empties the login form.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import tns.bcr.banca.movil.util.OnTouchView;

/**
 * Handles button clicks for {@link LoginFragment}.
 * <p>
 * The action selects the behavior, such as opening the device settings
 * or resetting the login form.
 * </p>
 */
public final class LoginClickListener implements View.OnClickListener
{
    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener (LoginFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Executes the click behavior for the mapped action.
     */
    @Override
    public final void onClick (View v)
    {
        switch (action)
        {
            case 0 ->
            {
                fragment.dismissBeep();
                fragment.settingsLauncher.launch(new Intent(Settings.ACTION_SETTINGS));
            }
            case 1 -> fragment.dismissBeep();
            case 2 ->
            {
                fragment.onDismiss();
                fragment.settingsLauncher.launch(new Intent(Settings.ACTION_SETTINGS));
            }
            case 3 -> fragment.onDismiss();
            case 4 ->
            {
                // Both loginVisible and the active state are set to true before restoreLoginView
                // rebuilds the view.
                fragment.loginVisible = true;
                fragment.setLoginActive(true);
                fragment.restoreLoginView();
            }
            case 5 ->
            {
                fragment.onDismiss();
                OnTouchView.setTouched(false);
            }
            default ->
            {
                // The user field is emptied after resetLoginForm and before refreshLoginButton, so
                // the button refresh runs against an empty identification.
                fragment.resetLoginForm();
                fragment.binding.edittextLoginUser.setText ("");
                fragment.refreshLoginButton();
            }
        }
    }
}
