/*
 * Click handler for the PIN verification form, dispatching on the action code fixed at
 * construction. Submitting is guarded by the static PinVerifyFormFragment.pinFormVisible flag. The
 * first accepted tap sets the shared touch flag, hides the keyboard, disables the confirm button
 * and clears the flag before opening the PIN verify screen, so further taps do nothing until that
 * flag is set again.
 */
package tns.bcr.banca.movil.view.modules.main.card.pin;

import android.view.View;

import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

public final class PinFormClickListener implements View.OnClickListener {
    // 0 submits the PIN form, anything else forwards the click to the fragment
    public final int action;
    public final PinVerifyFormFragment fragment;
    public PinFormClickListener(PinVerifyFormFragment fragment, int inicio){
        this.action = inicio;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                try {
                    if (PinVerifyFormFragment.pinFormVisible) {
                        OnTouchView.setTouched(true);
                        this.fragment.hideKeyboard();
                        this.fragment.verifyFormBinding.confirmButton.setEnabled(false);
                        PinVerifyFormFragment.pinFormVisible = false;
                        // The new screen gets the view model's card PIN, a fixed true, whether the
                        // current security factor is the virtual key, the PIN option and the
                        // CardFragment singleton's verify model; an exception is only recorded,
                        // leaving the button disabled and the flag cleared.
                        this.fragment.openFragment(this.fragment.createPinVerifyFragment(this.fragment.cardViewModel.cardPin, true,
                                AuthenticationUtils.getSecurityFactorKey()
                                        .equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode()), CardPinEnum.PIN,
                                CardFragment.getInstance().verifyPinModel));
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                return;
            default:
                this.fragment.onClick(view);
                return;
        }
    }
}
