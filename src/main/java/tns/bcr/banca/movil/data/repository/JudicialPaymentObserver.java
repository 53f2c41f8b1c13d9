/*
 * Holds every field of one judicial deposit and, on each IP value, builds a JudicialPaymentRequest
 * from them. It then adds token, user, IP and app version, and enqueues either the apply or the
 * verify call with its own JudicialRepository reply handler. The stored action both picks the
 * endpoint and is passed back with the reply. Any exception while building or sending is recorded
 * and reported through onError.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.JudicialPaymentRequest;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Sends a judicial deposit once the public IP arrives: APPLY pays it, any other action verifies
 * it. The reply reaches the callback under the given action.
 */
public final class JudicialPaymentObserver implements Observer<String> {
    public final JudicialRepository repository;
    public final String token;
    public final String user;
    public final String depositNumber;
    public final String originType;
    public final String originIBANAccount;
    public final String originName;
    /**
     * Boxed and passed to the request without a null check, unlike exchangeRate.
     */
    public final Double debitAmount;
    /**
     * May be null; onChanged sends 0 in its place.
     */
    public final Double exchangeRate;
    public final String depositorIdentification;
    public final String depositorName;
    public final String caseNumber;
    public final String identification;
    public final String currency;
    public final String currencyDescription;
    public final String depositType;
    public final String conceptDescription;
    public final String recordType;
    public final double originAmount;
    public final double amount;
    /**
     * A raw list handed to the request unchanged; its element type is not checked here.
     */
    public final ArrayList beneficiaries;
    public final String conceptCode;
    public final String startDate;
    public final String endDate;
    public final SecurityFactorTransactionModel transaction;
    public final HelperCallback callback;
    public final ActionEnum action;

    /**
     * Only stores its arguments; nothing is checked until onChanged runs, where an exception
     * becomes onError.
     */
    public JudicialPaymentObserver(JudicialRepository repository, String token, String user, String depositNumber,
                                   String originType, String originIBANAccount, String originName, Double debitAmount,
                                   Double exchangeRate, String depositorIdentification, String depositorName,
                                   String caseNumber, String identification, String currency, String currencyDescription,
                                   String depositType, String conceptDescription, String recordType, double originAmount,
                                   double amount, ArrayList beneficiaries, String conceptCode, String startDate,
                                   String endDate, SecurityFactorTransactionModel transaction, HelperCallback callback,
                                   ActionEnum action) {
        this.repository = repository;
        this.token = token;
        this.user = user;
        this.depositNumber = depositNumber;
        this.originType = originType;
        this.originIBANAccount = originIBANAccount;
        this.originName = originName;
        this.debitAmount = debitAmount;
        this.exchangeRate = exchangeRate;
        this.depositorIdentification = depositorIdentification;
        this.depositorName = depositorName;
        this.caseNumber = caseNumber;
        this.identification = identification;
        this.currency = currency;
        this.currencyDescription = currencyDescription;
        this.depositType = depositType;
        this.conceptDescription = conceptDescription;
        this.recordType = recordType;
        this.originAmount = originAmount;
        this.amount = amount;
        this.beneficiaries = beneficiaries;
        this.conceptCode = conceptCode;
        this.startDate = startDate;
        this.endDate = endDate;
        this.transaction = transaction;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onChanged(String ipAddress) {
        try {
            // Arguments are positional: currency fills the third and seventh slots,
            // originIBANAccount fills two neighbouring slots, and the device id comes from the
            // application instance rather than the caller. Example: a null exchangeRate gives 0,
            // while 540.5 gives 540.5.
            JudicialPaymentRequest request = new JudicialPaymentRequest(depositorIdentification,
                    BCRMovil.instance.deviceId, currency, caseNumber, depositNumber, depositorName, currency,
                    amount, debitAmount, recordType, startDate, endDate, identification, originName,
                    currencyDescription, originIBANAccount, originIBANAccount, originType, originAmount,
                    exchangeRate != null ? exchangeRate : 0, beneficiaries, conceptCode, conceptDescription,
                    depositType, transaction);
            // Token, user and IP are not constructor arguments, so they are set here, before the
            // call is enqueued.
            request.setToken(token);
            request.setUser(user);
            request.setClientIP(ipAddress);
            request.setAppVersion(BCRMovil.instance.appVersion);
            // Only ActionEnum.APPLY goes to the apply endpoint; any other action, null included,
            // goes to verify. The two paths use different reply handlers.
            if (action == ActionEnum.APPLY) {
                ManagerAPI.getBCRServiceAPI().judicialPaymentApply(request)
                        .enqueue(new JudicialPaymentSecondCallback(repository, callback, action));
            } else {
                ManagerAPI.getBCRServiceAPI().judicialPaymentVerify(request)
                        .enqueue(new JudicialPaymentCallback(repository, callback, action));
            }
        } catch (Exception e) {
            // Covers construction, the setters and the enqueue; each failure is recorded, then
            // reported under the same action.
            ExceptionManager.recordException(e);
            callback.onError(action);
        }
    }
}
