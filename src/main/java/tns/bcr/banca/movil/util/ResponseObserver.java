package tns.bcr.banca.movil.util;

import androidx.lifecycle.Observer;

import bcr.movil.R;

import tns.bcr.banca.movil.data.response.EnvelopeCategoryResponse;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.view.modules.main.envelope.EnvelopeFragment;

/**
 * Observes a reply that a screen waits for before its next request; the kind picks the screen and
 * the step. Kind 1: the envelope categories arrived on the envelope screen (EnvelopeFragment): they
 * are added, then the envelopes of the account handed over (an AccountModel) are loaded. A failed
 * reply shows its message and closes the screen.
 */
public final class ResponseObserver implements Observer {
    public final BaseFragment fragment;
    public final Object data;
    public final int kind;

    public ResponseObserver(BaseFragment fragment, Object data, int kind) {
        this.fragment = fragment;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
            default: {
                EnvelopeCategoryResponse response = (EnvelopeCategoryResponse) value;
                EnvelopeFragment fragment = (EnvelopeFragment) this.fragment;
                if (response != null && response.isSuccessful()) {
                    if (response.getEnvelopeCategoryData() != null && response.getEnvelopeCategoryData().getItems().size() > 0) {
                        fragment.addCategories(response.getEnvelopeCategoryData().getItems());
                    }
                    fragment.loadEnvelopes((AccountModel) data);
                } else {
                    fragment.onLoadFailed();
                    fragment.showAlert(AlertTypeEnum.ERROR, response != null ? response.getDescription() : fragment.getString(R.string.app_default_error_message), fragment);
                    fragment.goBack();
                }
                break;
            }
        }
    }
}
