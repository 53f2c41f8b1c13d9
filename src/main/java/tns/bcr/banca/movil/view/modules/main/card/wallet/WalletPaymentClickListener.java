/*
 * Handles clicks on the payment screen by mode. Mode 0 shows or hides the details panel and moves
 * the content view with margins given in density-independent pixels. Mode 1 tears the payment down
 * in order: reset, clear the status, stop NFC, close any shared alert, sign out of VCS, then start
 * the lobby again before finishing the old one.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.AlertBuilder;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

// Mode 0 toggles the details view, mode 1 cancels the payment and returns to the lobby, any other mode dismisses.
public final class WalletPaymentClickListener implements View.OnClickListener {
    public final WalletDoPayment payment;
    public final int mode;

    public WalletPaymentClickListener(WalletDoPayment payment, int mode) {
        this.mode = mode;
        this.payment = payment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                WalletDoPayment payment = this.payment;
                // -2 is WRAP_CONTENT for both width and height, so the content view keeps its own
                // size and only its margins change.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                // Margins are in dip, so they scale with density: 100 dp is 300 px at density 3.
                int bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, BCRMovil.instance.getResources().getDisplayMetrics());
                int topMargin = 0;
                // Hiding the details sets a 450 dp top margin and showing them sets 500 dp. At
                // density 3 that is 1350 px against 1500 px, so the content shifts by 150 px.
                if (payment.binding.detailsView.getVisibility() == View.VISIBLE) {
                    topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 450, BCRMovil.instance.getResources().getDisplayMetrics());
                    payment.binding.detailsView.setVisibility(View.GONE);
                } else {
                    topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, BCRMovil.instance.getResources().getDisplayMetrics());
                    payment.binding.detailsView.setVisibility(View.VISIBLE);
                }
                layoutParams.setMargins(0, topMargin, 0, bottomMargin);
                payment.binding.contentView.setLayoutParams(layoutParams);
                return;
            case 1:
                WalletDoPayment payment2 = this.payment;
                payment2.resetPayment();
                // The live data itself may be null, so it is checked before its value is cleared.
                if (payment2.viewModel.paymentStatus != null) {
                    payment2.viewModel.paymentStatus.setValue(null);
                }
                BCRMovil.instance.currentActivity.getWalletViewModel().stopNfcPayment();
                AlertBuilder alertBuilder = AlertBuilder.getInstance();
                AppCompatDialog dialog = alertBuilder.dialog;
                // The shared AlertBuilder may hold no dialog. showing is reset either way.
                if (dialog != null) {
                    dialog.dismiss();
                }
                alertBuilder.showing = false;
                // The lobby reference is taken first, and finish runs only after startActivity, so
                // the new lobby is started before this instance closes.
                Activity lobbyActivity = LobbyActivity.getInstance();
                BCRMovil.instance.currentActivity.getWalletViewModel();
                WalletViewModel.logoutVcs();
                payment2.startActivity(LobbyActivity.getInstance().getIntent());
                lobbyActivity.finish();
                return;
            default:
                this.payment.onDismiss();
                return;
        }
    }
}
