/*
 * Checkbox listener that copies the registration choice into LoginFragment and LobbyActivity and
 * recomputes whether the login button is enabled. Checking it with an identification entered keeps
 * that identification in registrationIdentification. Checking it with an empty identification
 * turns registration back off. Unchecking it shows the PIN fields again. Every path ends by
 * enabling the input fields.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.view.View;
import android.widget.CompoundButton;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

/**
 * Listens to the registration checkbox state from {@link LoginFragment}.
 * <p>
 * The listener toggles registration mode, controls PIN visibility,
 * keeps the entered identification, and enables/disables the login button.
 * </p>
 */
public final class RegistrationCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final LoginFragment fragment;

    public RegistrationCheckedListener (LoginFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Reacts to checkbox state changes for registration.
     */
    @Override
    public final void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
    {
        LoginFragment f = fragment;
        // processRegistration first takes the checkbox value, and it is reset to false below when
        // the identification is empty.
        f.processRegistration = isChecked;

        if (isChecked)
        {
            if (!CommonUtils.isEmptyText(f.binding.edittextLoginUser))
            {
                // Identification needs at least 7 characters and the PIN at least 8
                boolean canLogin = f.binding.edittextLoginUser.getText().length() >= 7
                        && f.binding.edittextLoginPassword.getText().length() >= 8;

                // For example, seven identification characters with an eight-character PIN enable
                // the button, while a seven-character PIN leaves it disabled.
                f.setLoginButtonEnabled(canLogin);
                LobbyActivity lobbyActivity = LobbyActivity.getInstance();
                lobbyActivity.setProcessRegistration(true);
                f.registrationIdentification = f.binding.edittextLoginUser.getText().toString();
            }
            else
            {
                f.registrationIdentification = null;
                // With no identification, registration is turned off in both the fragment and
                // LobbyActivity, and rememberUser is set to true.
                f.rememberUser = true;
                f.processRegistration = false;
                LobbyActivity lobbyActivity = LobbyActivity.getInstance();
                lobbyActivity.setProcessRegistration(false);
            }
        }
        else
        {
            LobbyActivity lobbyActivity = LobbyActivity.getInstance();
            lobbyActivity.setProcessRegistration(false);
            // The PIN label, layout and field become visible again, and the same 7 and 8 length
            // rule then decides the button.
            f.binding.textViewPasswordLogin.setVisibility(View.VISIBLE);
            f.binding.etPasswordLayout.setVisibility(View.VISIBLE);
            f.binding.edittextLoginPassword.setVisibility(View.VISIBLE);

            boolean enabled = f.binding.edittextLoginUser.getText().length() >= 7
                    && f.binding.edittextLoginPassword.getText().length() >= 8;
            f.setLoginButtonEnabled(enabled);
            f.registrationIdentification = null;
        }

        f.setFieldsEnabled (true);
    }
}
