/*
 * Receives the reply to the GOOGLEPAY request sent by InvitationGPFragment.requestDonation and
 * drives the next step on the fragment it holds. Code 503 shows the server's error, -1 and 98 show
 * its description as a warning, and 00 starts the issuer SDK. If the SDK is available, it fetches
 * wallet tokens, whose result returns through the fragment's handleTokensSuccess or
 * handleTokensError. Any other code only dismisses loading.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import android.util.Log;

import bcr.movil.R;

import br.com.bravodex.issuergp.core.IssuerGP;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.response.DonationDataResponse;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.PayMethodManager;

class InvitationNestedListener implements SingleObserver<DonationDataResponse> {
    public final InvitationGPFragment fragment;

    public InvitationNestedListener(InvitationGPFragment invitationGPFragment) {
        this.fragment = invitationGPFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.i(fragment.tag, "onSubscribe at getpermision services");
    }

    @Override
    public void onSuccess(DonationDataResponse donationDataResponse) {
        // Loading is dismissed before the switch so every branch starts clear; the 00 branch shows
        // it again while tokens are fetched.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), donationDataResponse);
        fragment.dismissLoading();

        switch (donationDataResponse.getCode()) {
            case "503":
                fragment.showAlert(AlertTypeEnum.ERROR,
                        donationDataResponse.getTitle(),
                        donationDataResponse.getDescription(),
                        new InvitationNestedDismissListener(this, 1));
                break;

            case "-1":
            case "98":
                fragment.dismissLoading();
                fragment.showAlertMessage(AlertTypeEnum.WARNING, donationDataResponse.getDescription(), new InvitationNestedDismissListener(this, 2));
                break;

            case "00":
                fragment.showLoading();
                try {
                    PayMethodManager.initIssuerGP();
                    if (IssuerGP.isAvailable()) {
                        // Logs the support status with hasWalletCards set to false, so only the
                        // SDK support flag is recorded before the token fetch.
                        InvitationGPFragment.sendGooglePayData(false, false, new ArrayList<>(), new ArrayList<>(), new Object());
                        PayMethodManager.fetchTokens(fragment);
                    } else {
                        fragment.dismissLoading();
                        fragment.showAlertMessage(AlertTypeEnum.ERROR, fragment.getString(R.string.google_pay_message_error_general), new InvitationDismissListener(this.fragment, 3));
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    fragment.dismissLoading();
                    fragment.showAlertMessage(AlertTypeEnum.ERROR, fragment.getString(R.string.google_pay_message_error_general), new InvitationDismissListener(this.fragment, 3));
                }
                break;
        }
    }

    /**
     * Stream failures log an empty response, record the throwable and show the app's default error
     * message.
     */
    @Override
    public void onError(Throwable e) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) e);
        fragment.showAlertMessage(AlertTypeEnum.ERROR, fragment.getString(R.string.app_default_error_message), new InvitationNestedDismissListener(this, 0));
    }
}
