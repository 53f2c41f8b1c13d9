package tns.bcr.banca.movil.view.modules.main.card;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;

/**
 * Buttons of the NFC confirm dialog of the wallet start. Mode 1 opens the NFC settings, any other
 * mode (2, not now) only closes the dialog.
 */
public final class CardDialogAction implements View.OnClickListener {

    public final int mode;
    public final CardBaseFragment fragment;

    public CardDialogAction(CardBaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        if (mode == 1) {
            fragment.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
        }
    }
}
