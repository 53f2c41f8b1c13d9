/*
 * Receives transaction callbacks, records outcomes through a SecureChannel and forwards each event
 * to a TransactionEventHandler. Completion and abort follow one order: try to store a
 * TransactionRecord, ignoring TransactionRecordException, then end the transaction, clear session
 * data, and only then notify the handler with the channel. Errors go straight to the handler
 * without touching channel state.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.AbortReason;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.TransactionEventHandler;
import br.com.bravodex.vcs.TransactionListener;
import br.com.bravodex.vcs.TransactionOutcome;
import br.com.bravodex.vcs.TransactionRecordException;

public class TransactionListenerAdapter implements TransactionListener {
    private UserAuthenticationDataAuthenticationMethod1 authField = androidx.datastore.preferences.core.a_2.h(TransactionListenerAdapter.class, "SDK | ");
    private SecureChannel channel;
    private TransactionEventHandler handler;

    public TransactionListenerAdapter(SecureChannel secureChannel, TransactionEventHandler transactionEventHandler) {
        this.channel = secureChannel;
        this.handler = transactionEventHandler;
    }

    @Override // br.com.bravodex.vcs.TransactionListener
    public final void onTransactionCompleted(TransactionOutcome outcome) {
        // Every final outcome is written to the transaction records
        switch (outcome.getResult()) {
            case AUTHENTICATE_OFFLINE:
            case DECLINE_BY_CARD:
            case DECLINE_BY_TERMINAL:
            case AUTHORIZE_ONLINE:
                // A failure to build or store the record is swallowed so cleanup and the handler
                // call still run.
                try {
                    TransactionRecord record = new TransactionRecord(this.channel.getCardId(), outcome);
                    this.channel.storeTransactionRecord(record);
                } catch (TransactionRecordException unused) {
                }
                break;
            // Any other result is not recorded, but the channel is still ended and cleared below.
            default:
                break;
        }
        // Ending and clearing run before the handler, so the handler receives a channel whose
        // session data is already cleared.
        this.channel.endTransaction();
        this.channel.clearSessionData();
        this.handler.handleTransactionCompleted(this.channel, outcome);
    }

    @Override // br.com.bravodex.vcs.TransactionListener
    public final void onError(Exception exc) {
        this.handler.handleTransactionError(this.channel, exc);
    }

    @Override // br.com.bravodex.vcs.TransactionListener
    public final void onTransactionAborted(AbortReason reason, Exception exc) {
        try {
            // An abort stores a record with null data, zero amount and code, status byte 6 and an
            // empty payload, stamped with the current time.
            TransactionRecord record = new TransactionRecord(this.channel.getCardId(), null, System.currentTimeMillis(), 0L, 0, (byte) 6, new byte[0]);
            this.channel.storeTransactionRecord(record);
        } catch (TransactionRecordException unused) {
        }
        this.channel.endTransaction();
        this.channel.clearSessionData();
        this.handler.handleTransactionAborted(this.channel, reason, exc);
    }
}
