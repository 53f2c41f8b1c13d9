/*
 * Builds an event of type "action" whose attributes hold the action type, optional user and
 * correlation identifiers and an optional nested transaction object. The constructor passes a
 * payload assembled by a static helper to the EventBase constructor, which stores type, attributes
 * and timestamp. Every value goes through the JsonPayload put helpers, so a null or empty value
 * just leaves its key out of the JSON.
 */
package com.obridex.accountprotection.collection;

import com.obridex.accountprotection.api.ActionEventOptions;
import com.obridex.accountprotection.api.TransactionData;
import com.obridex.accountprotection.collection.base.BaseCollector;

public class ActionEvent extends BaseCollector.EventBase {
	/**
	 * @param actionType the string identifier for the action
	 * @param eventTimestamp the event timestamp
	 * @param options optional: reference user id, correlation id and claimed user id
     * @param transactionData optional: transaction details, i.e. amount, payer, payee, etc
	 */
	public ActionEvent(String actionType,
							Long eventTimestamp,
                       ActionEventOptions options,
							TransactionData transactionData) {
		// The payload helper is static because it must run before the superclass constructor; the
		// event type is fixed to "action" for every instance.
		super("action", eventTimestamp, buildPayload(actionType, options, transactionData));
	}

    /**
     * With options and transactionData both null the result holds only action_type, or is an empty
     * object if actionType is null or empty.
     */
    private static BaseCollector.JsonPayload buildPayload (String actionType,
                                                           ActionEventOptions options,
                                                           TransactionData transactionData) {
        BaseCollector.JsonPayload propertiesPayload = new ActionAttributes();
        propertiesPayload.putNonEmptyString("action_type", actionType);
        // A null options skips all three identifiers; inside it, each null or empty identifier is
        // skipped on its own.
        if (options != null) {
            propertiesPayload.putNonEmptyString("reference_user_id", options.getReferenceUserId());
            propertiesPayload.putNonEmptyString("correlation_id", options.getCorrelationId());
            propertiesPayload.putNonEmptyString("claimed_user_id", options.getClaimUserId());
        }

        if(transactionData != null){

            Double amount = transactionData.getAmount();
            String currency = transactionData.getCurrency();
            Long transactionDate = transactionData.getTransactionDate();
            String reason = transactionData.getReason();

            // getPayee() and getPayer() are dereferenced directly, so a non-null transactionData
            // must carry both a payee and a payer.
            final String payeeAccount = transactionData.getPayee().getAccountNumber();
            final String payeeBank = transactionData.getPayee().getBankIdentifier();
            final String payeeIban = transactionData.getPayee().getIban();
            final String payeeName = transactionData.getPayee().getName();

            ActionAttributes.Payee payee = new ActionAttributes.Payee();
            payee.putNonEmptyString("accountNumber", payeeAccount);
            payee.putNonEmptyString("bankIdentifier", payeeBank);
            payee.putNonEmptyString("iban", payeeIban);
            payee.putNonEmptyString("name", payeeName);


            final String payerAccount = transactionData.getPayer().getAccountNumber();
            final String payerBank = transactionData.getPayer().getBankIdentifier();
            final String payerIban = transactionData.getPayer().getIban();

            // The payer object gets account number, bank identifier and IBAN but, unlike the
            // payee, no name.
            ActionAttributes.Payer payer = new ActionAttributes.Payer();
            payer.putNonEmptyString("accountNumber", payerAccount);
            payer.putNonEmptyString("bankIdentifier", payerBank);
            payer.putNonEmptyString("iban", payerIban);

            // Amount and transactionDate are boxed, so putIfNotNull drops them when unset; payee
            // and payer are never null here, so both keys appear even when their objects are
            // empty.
            BaseCollector.JsonPayload transactionDataPayload = new ActionAttributes.TransactionData2();
            transactionDataPayload.putIfNotNull(amount, "amount");
            transactionDataPayload.putNonEmptyString("currency", currency);
            transactionDataPayload.putNonEmptyString("reason", reason);
            transactionDataPayload.putIfNotNull(transactionDate, "transactionDate");
            transactionDataPayload.putIfNotNull(payee, "payee");
            transactionDataPayload.putIfNotNull(payer, "payer");

            // The transaction object is never null, so "transactionData" is always present
            // whenever transactionData was supplied.
            propertiesPayload.putIfNotNull(transactionDataPayload, "transactionData");
        }


        return propertiesPayload;
    }
}
