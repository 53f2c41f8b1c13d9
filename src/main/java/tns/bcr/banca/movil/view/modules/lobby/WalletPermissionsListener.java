/*
 * Decides what happens after the wallet permission request. With every permission granted, it
 * checks for an NFC adapter and then either reports the device as incompatible, initializes the
 * wallet when no initialized wallet event exists, or fetches the wallet status. Refused
 * permissions lead to WalletPermissionDeniedRunnable after a 200 ms delay.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.nfc.NfcAdapter;
import android.os.Handler;

import bcr.movil.R;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.WalletEventModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

class WalletPermissionsListener implements MultiplePermissionsListener {

    public final LoginFragment fragment;

    public WalletPermissionsListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The rationale is skipped and the request continues.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Access to permissions approved.
        if (report.areAllPermissionsGranted()) {
            NfcAdapter walletAvailable = NfcAdapter.getDefaultAdapter(BCRMovil.instance.currentActivity);
            // Wallet NFC feature not available on this device.
            if (walletAvailable == null) {
                // The incompatibility alert closes through LoginSecondaryAlertListener with code
                // 0.
                LoginFragment.getInstance().showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.wallet_incompatible_title), BCRMovil.instance.getString(R.string.wallet_incompatible_description), new LoginSecondaryAlertListener(this, 0));
            } else if (BCRMovil.instance.currentActivity.getWalletViewModel().walletEvent.getValue() == null || !((WalletEventModel) BCRMovil.instance.currentActivity.getWalletViewModel().walletEvent.getValue()).isInitialize()) {
                WalletViewModel viewModel = LobbyActivity.getInstance().getWalletViewModel();
                viewModel.initializeWallet();
                // After initializeWallet the flags are read in order. initFailed shows the
                // reinstall message through showError with code 1, initialized subscribes to
                // walletEvent, and with neither set nothing more happens here.
                if (viewModel.initFailed) {
                    viewModel.errorTitle = BCRMovil.instance.getString(R.string.wallet_title);
                    viewModel.errorMessage = BCRMovil.instance.getString(R.string.wallet_reinstall_description);
                    viewModel.showError(new LoginSecondaryAlertListener(this, 1));
                } else if (viewModel.initialized) {
                    // Listen to initialize wallet process result.
                    viewModel.walletEvent.observe(LobbyActivity.getInstance(), new WalletEventObserver());
                }
            } else {
                // Process to fetch wallet status.
                BCRMovil.instance.currentActivity.getWalletViewModel().fetchWalletStatus();
            }
        } else {
            // new Handler() binds to the calling thread's looper, so the denied alert runs on that
            // thread 200 ms later.
            new Handler().postDelayed(new WalletPermissionDeniedRunnable(this), 200);
        }
    }
}
