/*
 * Checks a transaction against the cardholder verification rule for its payment channel and
 * returns the validation errors found, an empty list when it passes. message reads the rule from
 * the card status through the contactless, DSRP or fallback source, then dispatches on it. A
 * card-like rule only flags high-value transactions that have no POI authentication. CDCVM-always
 * runs checkCdcvm directly. Flexible CDCVM goes through checkFlexibleCdcvm, which skips low-value
 * and transit transactions before delegating to checkCdcvm.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

public final class access800 extends getLine2 {

    private static List<ValidationError> checkCdcvm(
            final getRequestPayload transaction) {
        final List<ValidationError> reasons =
                new ArrayList<ValidationError>();
        // At most one reason is added: a missing CDCVM is reported instead of, not as well as, the
        // check of whether the CDCVM suffices for the transaction's value type.
        if (!transaction.mandatory().min()) {
            reasons.add(ValidationError.MISSING_CDCVM);
        } else
        if (!transaction.mandatory()
                .includeIfNull(transaction.HstJsonObject())) {
            reasons.add(ValidationError.INSUFFICIENT_CDCVM);
        }

        return reasons;
    }

    private static List<ValidationError> checkFlexibleCdcvm(
            final getRequestPayload transaction) {
        final List<ValidationError> reasons =
                new ArrayList<ValidationError>();
        setBit55 infoCommand;
        try {
            infoCommand = transaction.payload().value()
                    .HstJsonField();
        } catch (onAuthenticationFailed enfe) {
            // the kind of transaction is unknown when the info is unavailable
            infoCommand = setBit55.UNKNOWN;
        }

        // low value or transit transactions need no CDCVM check
        if (transaction
                .HstJsonObject() == TransactionValueType.LOW_VALUE ||
                infoCommand == setBit55.TRANSIT) {
            return reasons;
        }

        return checkCdcvm(transaction);
    }

    @Override
    public final List<ValidationError> message(
            final getRequestPayload transaction) {
        final List<ValidationError> reasons = new ArrayList<ValidationError>();
        final getQRCloudStatus context = transaction.mandatory();
        final CardStatus info = transaction.groups();

        context.value();

        context.includeIfNull();

        final CvmRule cvmStrategy;
        // Any channel other than contactless or DSRP takes its rule from the third source.
        if (transaction.includeIfNull() == PaymentChannel.CONTACTLESS) {
            cvmStrategy = info.value().d();
        } else if (transaction.includeIfNull() == PaymentChannel.DSRP) {
            cvmStrategy = info.HstJsonField().d();
        } else {
            cvmStrategy = info.includeIfNull().d();
        }

        // Rules not listed in this switch add no reasons.
        switch (cvmStrategy) {
            case CARD_LIKE:
                final List<ValidationError> poiAuthReasons =
                        new ArrayList<ValidationError>();
                // For example, a high-value transaction whose POI authentication is NONE yields
                // exactly one INSUFFICIENT_POI_AUTHENTICATION reason, while a low-value one yields
                // none.
                if(transaction.HstJsonObject() == TransactionValueType.HIGH_VALUE &&
                        transaction.payload()
                            .includeIfNull() == readAdditionalDataFieldTemplate.NONE) {
                    poiAuthReasons
                            .add(ValidationError.INSUFFICIENT_POI_AUTHENTICATION);
                }
                reasons.addAll(poiAuthReasons);
                break;
            case CDCVM_ALWAYS:
                reasons.addAll(checkCdcvm(transaction));
                break;
            case FLEXIBLE_CDCVM:
                reasons.addAll(checkFlexibleCdcvm(transaction));
                break;
            default:
                break;
        }

        return reasons;
    }

}
