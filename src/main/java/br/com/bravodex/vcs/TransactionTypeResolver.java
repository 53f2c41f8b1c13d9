/*
 * Maps a transaction's data to a TransactionType. Contactless payments take the type byte from the
 * transaction details, and zero-amount transit-flagged ones are reported as TRANSIT. DSRP payments
 * take the byte from the DSRP details. Any other channel, or a missing DSRP type, counts as 0, a
 * purchase.
 */
package br.com.bravodex.vcs;

public final class TransactionTypeResolver {
    private TransactionData payload;

    public TransactionTypeResolver(TransactionData transactionData) {
        payload = transactionData;
    }

    public final TransactionType resolve() throws TransactionDataException {
        byte type;
        if(payload.getChannel() == PaymentChannel.CONTACTLESS)
        {
            type = payload.getTransactionDetails().getTransactionType().getValue().byteValue();
            // A TransactionDataException while reading the transit flag or amount is ignored, and
            // the type byte decides the result; one thrown by the type read above propagates to
            // the caller.
            try
            {
                TransitFlag transitFlag = payload.getTransactionDetails().getTransitFlag();
                long amount = payload.getTransactionDetails().getAmount().getValue().longValue();
                // a zero amount with the transit flag set marks a transit transaction
                if(amount == 0L && transitFlag.isEnabled())
                    return TransactionType.TRANSIT;
            }
            catch(TransactionDataException ignored)
            {
            }
        } else
        if(payload.getChannel() == PaymentChannel.DSRP && ((DsrpTransactionData)payload).getDsrpDetails().getTransactionType() != null)
            type = ((DsrpTransactionData)payload).getDsrpDetails().getTransactionType().byteValue();
        else
            type = 0;
        // For example, a DSRP type of 32 gives REFUND; any byte other than 0, 1, 9 and 32 gives
        // UNKNOWN.
        switch(type)
        {
        case 0:
            return TransactionType.PURCHASE;

        case 1:
            return TransactionType.CASH;

        case 9:
            return TransactionType.PURCHASE_WITH_CASHBACK;

        case 32:
            return TransactionType.REFUND;

        default:
            return TransactionType.UNKNOWN;
        }
    }
}
