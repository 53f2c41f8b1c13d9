package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.JudicialPaymentRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Verifies a judicial deposit once the public IP arrives, before any security factor is chosen:
 * the request carries no exchange rate and no transaction. The reply reaches the callback under
 * the given action.
 */
public final class JudicialPaymentVerifyObserver implements Observer<String> {
    public final JudicialRepository repository;
    public final String token;
    public final String user;
    public final String caseNumber;
    public final String depositorIdentification;
    public final String depositorName;
    public final String currency;
    public final Double amount;
    public final Double debitAmount;
    public final String recordType;
    public final String startDate;
    public final String endDate;
    public final String originIdentification;
    public final String originName;
    public final String originCurrency;
    public final String originAccount;
    public final String originIBANAccount;
    public final String originType;
    public final double originBalance;
    public final ArrayList beneficiaries;
    public final String conceptCode;
    public final String conceptDescription;
    public final String depositType;
    public final HelperCallback callback;
    public final ActionEnum action;

    public JudicialPaymentVerifyObserver(JudicialRepository repository, String token, String user, String caseNumber,
                                   String depositorIdentification, String depositorName, String currency,
                                   Double amount, Double debitAmount, String recordType, String startDate,
                                   String endDate, String originIdentification, String originName,
                                   String originCurrency, String originAccount, String originIBANAccount,
                                   String originType, double originBalance, ArrayList beneficiaries,
                                   String conceptCode, String conceptDescription, String depositType,
                                   HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.token = token;
        this.user = user;
        this.caseNumber = caseNumber;
        this.depositorIdentification = depositorIdentification;
        this.depositorName = depositorName;
        this.currency = currency;
        this.amount = amount;
        this.debitAmount = debitAmount;
        this.recordType = recordType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.originIdentification = originIdentification;
        this.originName = originName;
        this.originCurrency = originCurrency;
        this.originAccount = originAccount;
        this.originIBANAccount = originIBANAccount;
        this.originType = originType;
        this.originBalance = originBalance;
        this.beneficiaries = beneficiaries;
        this.conceptCode = conceptCode;
        this.conceptDescription = conceptDescription;
        this.depositType = depositType;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onChanged(String ipAddress) {
        try {
            // The depositor's identification fills both the base identification and the deposit
            // id (sent as "depositorIdentification"), as the apply request does.
            JudicialPaymentRequest request = new JudicialPaymentRequest(depositorIdentification,
                    BCRMovil.instance.deviceId, currency, caseNumber, depositorIdentification, depositorName,
                    currency, amount, debitAmount, recordType, startDate, endDate, originIdentification,
                    originName, originCurrency, originAccount, originIBANAccount, originType, originBalance,
                    0, beneficiaries, conceptCode, conceptDescription, depositType, null);
            request.setToken(token);
            request.setUser(user);
            request.setClientIP(ipAddress);
            request.setAppVersion(BCRMovil.instance.appVersion);
            ManagerAPI.getBCRServiceAPI().judicialPaymentVerify(request)
                    .enqueue(new JudicialPaymentCallback(repository, callback, action));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            callback.onError(action);
        }
    }
}
