/*
 * Callback for the send made after card confirmation; each of its three outcomes ends by showing
 * the activation success alert for the fragment.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class ActivationSuccessCallback implements HelperCallback {
    public final AcceptTermsObserver owner;

    public ActivationSuccessCallback(AcceptTermsObserver acceptTermsObserver) {
        owner = acceptTermsObserver;
    }

    public void onSuccess(ActionEnum action, Object response) {
        WalletCardModel card = owner.fragment.getSelectedCardLiveData().getValue();
        String cardNumber = card.getPanLastFour();

        // Success and both error forms behave alike, so the result of the send never changes what
        // the user sees.
        WalletPINFragment.showActivationSuccess(owner.fragment);
    }

    public void onError(ActionEnum action, Object response) {
        WalletCardModel card = owner.fragment.getSelectedCardLiveData().getValue();
        String cardNumber = card.getPanLastFour();

        // The response object is ignored; only the fragment is passed on.
        WalletPINFragment.showActivationSuccess(owner.fragment);
    }

    public void onError(ActionEnum action) {
        WalletCardModel card = owner.fragment.getSelectedCardLiveData().getValue();
        String cardNumber = card.getPanLastFour();

        WalletPINFragment.showActivationSuccess(owner.fragment);
    }
}
