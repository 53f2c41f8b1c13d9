/*
 * Alert-dismiss callback for MainCardsFragment whose variant chooses the action taken when the
 * alert closes.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class MainCardsDismissAction implements AlertView, Serializable {

    public final int variant;

    public MainCardsDismissAction(MainCardsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    public final MainCardsFragment fragment;

    @Override
    public void onDismiss() {
        // Variants 0 and 1 only dismiss. Variant 2 clears the selection, then dismisses. Variant 3
        // and any other value clear the selection, release the screen through BaseFragmentActivity
        // and go back.
        switch (variant) {
            case 0x0:
                fragment.onDismiss();
                break;
            case 0x1:
                fragment.onDismiss();
                break;
            case 0x2:
                fragment.clearSelection();
                fragment.onDismiss();
                break;
            case 0x3:
                fragment.clearSelection();
                BaseFragmentActivity.releaseScreen();
                fragment.goBack();
                break;
            default:
                fragment.clearSelection();
                BaseFragmentActivity.releaseScreen();
                fragment.goBack();
                break;
        }
    }
}
