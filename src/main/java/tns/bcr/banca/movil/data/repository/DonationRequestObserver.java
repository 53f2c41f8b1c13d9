/*
 * Builds a DonationRequest from the values captured at construction plus the client IP delivered
 * to onChanged, then enqueues it on the verifyDonation endpoint. The constructor only stores
 * values, so nothing is sent until an observed value arrives. Each arrival sends one more request.
 * Any exception while building or enqueuing is recorded and reported as onError with the stored
 * action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.DonationRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Waits for the client IP, then sends a donation request whose result is handled by
 * DonationVerifyCallback.
 */
public final class DonationRequestObserver implements Observer {
    public final DonationRepository repository;
    public final String account;
    public final String holderName;
    public final String email;
    public final String phone;
    public final String reference;
    public final String organization;
    public final String donationType;
    public final double donationAmount;
    public final HelperCallback callback;
    public final ActionEnum action;

    public DonationRequestObserver(DonationRepository repository, String account, String holderName, String email, String phone, String reference, String donationType, double donationAmount, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.account = account;
        this.holderName = holderName;
        this.email = email;
        this.phone = phone;
        this.reference = reference;
        // The organization is fixed here rather than taken from a parameter, so every request from
        // this observer sends the same type value.
        this.organization = "TELETON";
        this.donationType = donationType;
        this.donationAmount = donationAmount;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be a String; the cast sits outside the try block, so any other
        // type throws ClassCastException that is not caught here.
        final String clientIP = (String) obj;
        final DonationRepository repository = this.repository;
        final HelperCallback callback = this.callback;
        final ActionEnum action = this.action;

        try {
            DonationRequest request = new DonationRequest();
            // The session token comes from the request's own loadSessionToken rather than from a
            // constructor argument.
            request.loadSessionToken();
            request.setOriginIbanAccount(account);
            request.setOriginAccountOwner(holderName);
            request.setOriginTypeAndCurrency(email);
            request.setOriginCurrency(phone);
            request.setOriginBalance(reference);
            request.setType(organization);
            request.setReason(donationType);
            request.setAmount(donationAmount);
            request.setClientIP(clientIP);
            // App version and operating system are read from the BCRMovil singleton when the IP
            // arrives, not when the observer is built.
            request.setVersion(BCRMovil.instance.appVersion);
            request.setOperativeSystem(BCRMovil.instance.operatingSystem);

            ManagerAPI.getBCRServiceAPI()
                    .verifyDonation(request)
                    .enqueue(new DonationVerifyCallback(repository, callback, action));
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
            callback.onError(action);
        }
    }
}
