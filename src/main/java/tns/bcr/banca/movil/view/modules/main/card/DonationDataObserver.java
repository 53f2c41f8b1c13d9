/*
 * Handles a permission response and, when it grants access, starts wallet setup through the issuer
 * wallet library. Setup depends on three checks in turn: the library's availability, the presence
 * of an NFC adapter, and whether NFC is switched on. When all three pass, wallet state is reset
 * and tokens are fetched. Otherwise the loading indicator is hidden and a dialog or alert explains
 * the problem. Any exception during setup is recorded and ends in a general wallet error alert.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.nfc.NfcAdapter;
import android.util.Log;

import bcr.movil.R;

import br.com.bravodex.issuergp.core.IssuerGP;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.DonationDataResponse;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.PayMethodManager;

class DonationDataObserver implements SingleObserver {
    public final CardBaseFragment cardFragment;

    public DonationDataObserver(CardFragment cardFragment) {
        this.cardFragment = cardFragment;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Log.i(this.cardFragment.tag, "onSubscribe at getpermision services");
    }

    @Override
    public final void onSuccess(Object o) {
        DonationDataResponse donationDataResponse = (DonationDataResponse) o;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), donationDataResponse);
        if (!donationDataResponse.isSuccessful()) {
            if (HelperRepository.validateSessionResponse(donationDataResponse)) {
                if (donationDataResponse.getDescription() != null) {
                    this.cardFragment.showErrorMessage(donationDataResponse.getDescription());
                    return;
                } else {
                    this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
                    return;
                }
            }
            // Reached when the session check fails, and no message is shown in that case.
            return;
        }
        String code = donationDataResponse.getCode();
        // Only the code "00" continues to wallet setup. The code "503" shows the server
        // description, and any other code ends silently.
        if (!code.equals("00")) {
            if (code.equals("503")) {
                this.cardFragment.showErrorMessage(donationDataResponse.getDescription());
            }
            return;
        }
        // Permission granted: set up the Google Pay wallet
        try {
            Log.i("GOOGLE-PAY-EXAMPLEBANK", "Wallet initialize Started");
            // The library is initialized before isAvailable() is asked. An exception from either
            // call lands in the catch below.
            PayMethodManager.initIssuerGP();
            if (IssuerGP.isAvailable()) {
                // The adapter is looked up through the app's current activity. A null adapter
                // means the device has no NFC hardware.
                NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(BCRMovil.instance.currentActivity);
                if (defaultAdapter != null) {
                    if (defaultAdapter.isEnabled()) {
                        // Wallet state is reset with empty lists before fetchTokens runs.
                        this.cardFragment.sendGooglePayData(false, false, new ArrayList<>(), new ArrayList<>(), new Object());
                        // This is the only branch here that leaves the loading indicator visible.
                        PayMethodManager.fetchTokens(this.cardFragment);
                    } else {
                        this.cardFragment.hideLoading();
                        String title = this.cardFragment.getString(R.string.alert_textview_warning);
                        String message = this.cardFragment.getString(R.string.google_pay_message_error_not_active);
                        String adjustLabel = this.cardFragment.getString(R.string.button_adjust);
                        // The adjust and not-now buttons get actions built with the selectors 1
                        // and 2 respectively.
                        CardDialogAction adjustAction = new CardDialogAction(this.cardFragment, 1);
                        String notNowLabel = this.cardFragment.getString(R.string.not_now);
                        CardDialogAction notNowAction = new CardDialogAction(this.cardFragment, 2);
                        // Open dialogs are dismissed first so the confirm dialog is not stacked
                        // over another one.
                        this.cardFragment.dismissDialogs();

                        BCRMovil.instance.currentActivity.showErrorConfirmDialog(title, message, adjustLabel, adjustAction, notNowLabel, notNowAction);
                    }
                } else {
                    this.cardFragment.hideLoading();
                    // With no NFC hardware the alert uses action selector 3. An unavailable
                    // library uses 5, and the catch uses 6.
                    this.cardFragment.showAlert(AlertTypeEnum.ERROR,
                            BCRMovil.instance.currentActivity.getString(R.string.google_pay_message_title_disp),
                            BCRMovil.instance.currentActivity.getString(R.string.google_pay_message_disp),
                            new CardAlertAction(this.cardFragment, 3));
                }
            } else {
                // Only when the library is unavailable is wallet state set, with the first flag
                // true, before the alert. The no-adapter and NFC-off paths leave wallet state
                // untouched.
                this.cardFragment.sendGooglePayData(true, false, new ArrayList<>(), new ArrayList<>(), new Object());
                this.cardFragment.hideLoading();
                this.cardFragment.showAlert(AlertTypeEnum.ERROR,
                        BCRMovil.instance.currentActivity.getString(R.string.google_pay_message_title_disp),
                        BCRMovil.instance.currentActivity.getString(R.string.google_pay_message_disp),
                        new CardAlertAction(this.cardFragment, 5));
            }
            Log.i("TEMP-EXAMPLEBANK", "Wallet initialize Finished");
        } catch (Exception e) {
            // Covers failures from initialization, the availability check, the adapter lookup and
            // every call after them.
            ExceptionManager.recordException(e);
            this.cardFragment.hideLoading();
            this.cardFragment.showAlert(AlertTypeEnum.ERROR,
                    this.cardFragment.getString(R.string.google_pay_message_error_general),
                    new CardAlertAction(this.cardFragment, 6));
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) throwable);
        this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
    }
}
