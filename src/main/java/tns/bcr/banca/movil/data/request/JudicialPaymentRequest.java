/*
 * Judicial payment request filled entirely through one constructor, with no setters. Case number,
 * depositor id, RUC, device id and currency go up to JudicialBaseRequest. Depositor name, amounts,
 * dates, origin account data, rate, beneficiaries, concept, deposit type and a security-factor
 * model are stored here.
 */
package tns.bcr.banca.movil.data.request;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class JudicialPaymentRequest extends JudicialBaseRequest {

    private String depositorName;
    private String currency;
    /**
     * amount and debitAmount are boxed and may be null, while originBalance and exchangeRate are
     * primitives and cannot be.
     */
    private Double amount;
    private Double debitAmount;
    private String recordType;
    private String startDate;
    private String endDate;
    private String originIdentification;
    private String originName;
    private String originCurrency;
    private String originAccount;
    private String originIBANAccount;
    private String originType;
    private double originBalance;
    private double exchangeRate;
    private ArrayList<String> beneficiaries;
    private String conceptCode;
    private String conceptDescription;
    private String depositType;
    private SecurityFactorTransactionModel securityFactorTransaction;

    /**
     * The parameters start with RUC, device, currency, case and depositor id, but super expects
     * case, depositor id, RUC, device and currency, so the call reorders them. Many neighbouring
     * parameters are strings, so a transposition still compiles.
     */
    public JudicialPaymentRequest(String rucIdentification, String deviceId, String currency, String caseNumber, String depositId, String depositorName,
                                  String cur2, Double amount, Double debitAmount, String recordType, String startDate, String endDate,
                                  String originIdentification, String originName, String originCurrency, String originAccount, String originIBANAccount,
                                  String originType, double originBalance, double exchangeRate, ArrayList beneficiaries, String conceptCode,
                                  String conceptDescription, String depositType, SecurityFactorTransactionModel securityFactorTransaction) {
        super(caseNumber, depositId, rucIdentification, deviceId, currency);
        this.depositorName = depositorName;
        // This class's own currency field receives cur2, while the currency argument goes to the
        // superclass constructor.
        this.currency = cur2;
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
        // The raw ArrayList is stored as-is, and its elements are not checked to be strings.
        this.beneficiaries = beneficiaries;
        this.conceptCode = conceptCode;
        this.conceptDescription = conceptDescription;
        this.originBalance = originBalance;
        this.exchangeRate = exchangeRate;
        this.depositType = depositType;
        this.securityFactorTransaction = securityFactorTransaction;
    }
}
