/*
 * Decides whether a payment request's transaction conditions permit it, returning a list that is
 * either empty or holds one TRANSACTION_CONDITIONS_NOT_ALLOWED error. The transaction type picks
 * the card profile that supplies the tag data: contactless uses the primary or secondary
 * contactless profile as the merchant chooses, DSRP uses the DSRP profile, and any other type uses
 * the default profile. Contactless requests that check usage control test one bit against the
 * merchant's scope. Every other path looks for a bit shared with the issuer brand flags.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the transaction conditions of the selected card against the issuer
 * brand flags or, for usage control checks, against the merchant's scope.
 */
public final class ConditionsChecker extends CardValidation {

    /**
     * On every path, a null tag for the check that applies yields an empty list, so absent data
     * never produces an error.
     */
    @Override
    public final List<ValidationError> validate(final PaymentRequest paymentRequest) {
        final IssuerBrand issuerBrand = paymentRequest.getCard().getIssuerBrand();
        if (paymentRequest.getTransactionType() == TransactionType.CONTACTLESS) {

            final TagData getSevenSeven;
            final TagData getSevenFive;
            // The cast requires the merchant to be a MerchantData, otherwise a ClassCastException
            // is thrown here.
            if (((MerchantData) paymentRequest.getMerchant()).usesPrimaryProfile()) {
                getSevenSeven = paymentRequest.getCardProfiles().getContactlessProfiles().getPrimary().getTransactionConditions();
                getSevenFive = paymentRequest.getCardProfiles().getContactlessProfiles().getPrimary().getUsageControl();
            } else {
                getSevenSeven = paymentRequest.getCardProfiles().getContactlessProfiles().getSecondary().getTransactionConditions();
                getSevenFive = paymentRequest.getCardProfiles().getContactlessProfiles().getSecondary().getUsageControl();
            }
            // If usage control is requested but its tag is null, neither branch runs and the empty
            // list is returned, even when transaction conditions are present.
            if (paymentRequest.checksUsageControl() && getSevenFive != null) {
                // A null scope therefore counts as domestic.
                final boolean isMerchDomestic = paymentRequest.getMerchant().getScope() != MerchantScope.INTERNATIONAL; //Its designed to be null safe;
                final boolean transactionNotAllowed;
                if (isMerchDomestic) {
                    // Only the first byte is read: 0x06 blocks both domestic and international
                    // merchants, while 0x04 blocks only international ones.
                    transactionNotAllowed = (getSevenFive.byteAt(0) & 0x2) == 0x2;
                } else {
                    transactionNotAllowed = (getSevenFive.byteAt(0) & 0x4) == 0x4;
                }
                final ArrayList<ValidationError> errors = new ArrayList<ValidationError>();
                if (transactionNotAllowed) {
                    errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
                }
                return errors;

            } else if (!paymentRequest.checksUsageControl() && getSevenSeven != null) {
                // Not allowed when no tag byte shares a set bit with its brand flag counterpart.
                final boolean transactionNotAllowed = !hasMatchingFlags(getSevenSeven, issuerBrand);
                final ArrayList<ValidationError> errors = new ArrayList<ValidationError>();
                if (transactionNotAllowed) {
                    errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
                }
                return errors;
            }
        } else if (paymentRequest.getTransactionType() == TransactionType.DSRP) {
            TagData getSevenSeven = paymentRequest.getCardProfiles().getDsrpProfile().getTransactionConditions();
            if (getSevenSeven != null) {
                final boolean transactionNotAllowed = !hasMatchingFlags(getSevenSeven, issuerBrand);
                final ArrayList<ValidationError> errors = new ArrayList<ValidationError>();
                if (transactionNotAllowed) {
                    errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
                }
                return errors;
            }
        } else {

            TagData getSevenSeven = paymentRequest.getCardProfiles().getDefaultProfile().getTransactionConditions();
            if (getSevenSeven != null) {
                final boolean transactionNotAllowed = !hasMatchingFlags(getSevenSeven, issuerBrand);

                final ArrayList<ValidationError> errors = new ArrayList<ValidationError>();
                if (transactionNotAllowed) {
                    errors.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
                }
                return errors;
            }
        }
        return new ArrayList<ValidationError>();
    }

    // Brand flags are compared from their fourth byte on
    private static boolean hasMatchingFlags(TagData currency, IssuerBrand pojo) {
        TagData brandFlags = pojo.flags;
        // Returns at the first overlapping bit: tag byte 0x40 against brand byte 0xC0 gives 0x40,
        // a match. An empty tag skips the loop and yields false, which validate reports as not
        // allowed.
        for (int i = 0; i < currency.length(); i++) {
            if ((brandFlags.byteAt(i + 3) & currency.byteAt(i)) != 0){
                return true ;
            }
        }
        return  false;
    }
}
