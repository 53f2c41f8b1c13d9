package tns.bcr.banca.movil.view.modules.lobby;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Handles keyboard IME actions for {@link LoginFragment} input fields.
 * <p>
 * The first "next" action moves the focus from the identification input to the PIN input.
 * </p>
 */
public final class LoginEditorActionListener implements TextView.OnEditorActionListener
{
    public final LoginFragment fragment;

    public LoginEditorActionListener (LoginFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Handles the mapped keyboard action.
     *
     * @return true when the action has been consumed by this listener
     */
    @Override
    public final boolean onEditorAction (TextView v, int actionId, KeyEvent event)
    {
        // Only the first IME "next" is consumed. pinFocused becomes true and is never reset here,
        // so later "next" actions return false and fall through to the default handling.
        LoginFragment f = fragment;
        if (actionId == EditorInfo.IME_ACTION_NEXT)
        {
            if (!f.pinFocused)
            {
                f.pinFocused = true;
                f.binding.edittextLoginPassword.requestFocus();
                return true;
            }
        }

        return false;
    }
}
