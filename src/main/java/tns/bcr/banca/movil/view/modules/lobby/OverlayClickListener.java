/*
 * Click callback that removes every child view from the given FrameLayout. Kinds 0 and 1 stop
 * there, while any other kind then asks the LobbyActivity instance to open the credit card request
 * flow.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.view.View;
import android.widget.FrameLayout;

import tns.bcr.banca.movil.view.modules.LobbyActivity;

// Closes an overlay layout; the last kind also opens the credit card request.
public final class OverlayClickListener implements View.OnClickListener {
    /**
     * Only values above 1 add the credit card step.
     */
    public final int kind;
    public final FrameLayout layout;

    public OverlayClickListener(FrameLayout frameLayout, int i) {
        this.kind = i;
        this.layout = frameLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.layout.removeAllViews();
                return;
            case 1:
                this.layout.removeAllViews();
                return;
            default:
                this.layout.removeAllViews();
                LobbyActivity.getInstance().goToGetCreditCard();
                return;
        }
    }
}
