/*
 * Acts as a lifecycle Observer whose mode picks one of two handlers. Mode 0 handles wallet events
 * for a card fragment, and mode 1 or any other value handles envelope-category responses for an
 * envelope fragment. owner and extra are untyped and each branch casts them to the types it needs.
 * A mode that does not fit its arguments therefore fails with a ClassCastException on the first
 * emission.
 */
package tns.bcr.banca.movil.util;

import androidx.lifecycle.Observer;

import bcr.movil.R;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.EnvelopeCategoryResponse;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.WalletEventModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;
import tns.bcr.banca.movil.view.modules.main.envelope.EnvelopeFragment;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

public final class DialogButtonListener implements Observer {
    public final int mode;
    public final Object owner;
    public final Serializable extra;

    public DialogButtonListener(final Object owner, final Serializable extra, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onChanged(final Object o) {
        switch (mode) {
            case 0:
                {
                    // In the wallet branch owner must be the WalletViewModel and extra the
                    // CardFragment, while the emitted model may be null.
                    WalletEventModel model = (WalletEventModel) o;
                    WalletViewModel viewModel = (WalletViewModel) owner;
                    boolean needsReinstall = viewModel.initFailed;
                    CardFragment fragment = (CardFragment) extra;
                    // A failed wallet init takes priority over any event. If no message was set, a
                    // default title and reinstall description are filled in, and the error is then
                    // shown with a mode 5 listener that dismisses and refreshes the card view when
                    // closed.
                    if (needsReinstall) {
                        String description = viewModel.errorMessage;
                        if (description == null || description.isEmpty()) {
                            viewModel.errorTitle = BCRMovil.instance.getString(R.string.wallet_title);
                            viewModel.errorMessage = BCRMovil.instance.getString(R.string.wallet_reinstall_description);
                        }
                        viewModel.showError(new CardAlertDismissListener(fragment, 5));
                    } else if (model != null && model.isInitialize()) {
                        MainCardsFragment.getInstance().reloadCards();
                    } else {
                        // Reached for a null or uninitialized model. walletEvent gets null,
                        // then the card view is refreshed, dismissed and loading is hidden.
                        viewModel.walletEvent.setValue(null);
                        fragment.refreshView();
                        fragment.onDismiss();
                        BaseFragmentActivity.hideLoading();
                    }
                    return;
                }
            case 1:
            default:
                {
                    // In the envelope branch owner must be the EnvelopeFragment and extra the
                    // AccountModel whose envelopes load once categories arrive.
                    EnvelopeCategoryResponse response = (EnvelopeCategoryResponse) o;
                    EnvelopeFragment fragment = (EnvelopeFragment) owner;
                    if (response != null && response.isSuccessful()) {
                        // A successful response with no data or an empty item list does nothing
                        // here: no categories are added, no envelopes are loaded and loading stays
                        // visible.
                        if (response.getEnvelopeCategoryData() != null
                                && response.getEnvelopeCategoryData().getItems().size() > 0) {
                            fragment.addCategories(response.getEnvelopeCategoryData().getItems());
                            fragment.loadEnvelopes((AccountModel) extra);
                        }
                    } else {
                        // A failure or a null response shows an error alert and then hides
                        // loading. The alert uses the response description when a response exists
                        // and the default message otherwise, and passes the fragment itself as the
                        // third argument.
                        fragment.showAlert(AlertTypeEnum.ERROR,
                                response != null ? response.getDescription()
                                : fragment.getString(R.string.app_default_error_message), fragment);
                        fragment.hideLoading();
                    }
                }
        }
    }
}
