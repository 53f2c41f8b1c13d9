package tns.bcr.banca.movil.view.modules.main.card;


import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Dismiss callback of the wallet availability alerts (modes 3, 5 and 6). Every mode closes the
 * dialog and releases the touch guard.
 */
public final class CardAlertAction implements AlertView {

    public final int mode;
    public final CardBaseFragment fragment;

    public CardAlertAction(CardBaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }
}
