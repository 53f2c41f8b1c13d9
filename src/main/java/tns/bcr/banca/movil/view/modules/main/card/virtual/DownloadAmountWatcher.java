/*
 * Updates the download button after each edit of the amount field. It reads the shared static
 * CardBaseFragment.currentAmount rather than the edited text, enabling the button only for amounts
 * above zero.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.text.Editable;
import android.text.TextWatcher;

import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;

class DownloadAmountWatcher implements TextWatcher {

    public final DownloadVirtualFragment fragment;

    public DownloadAmountWatcher(DownloadVirtualFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.fragment.setButtonEnabled(CardBaseFragment.currentAmount > 0);
    }
}
