/*
 * Checks a numeric field of the payment payload, parsed in base 10, and adds
 * `TRANSACTION_CONDITIONS_NOT_ALLOWED` when it cannot be parsed or lies outside 0 to 999.
 */
package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

public final class getBrand extends getLine2 {
    @Override
    public final List<ValidationError> validate(getRequestPayload cachedPaymentInformationWithFwk) {
        List<ValidationError> notAllowedConditions = new ArrayList<>();
        // Stays 0 for other channels or an empty QRC tag, and 0 passes the range check.
        int group = 0;
        try {
            if (cachedPaymentInformationWithFwk.includeIfNull() == PaymentChannel.DSRP) {
                group = Integer.valueOf(ByteData.HstJsonField(((isAvailable) cachedPaymentInformationWithFwk).message().message()).includeIfNull(), 10).intValue();
            }
            if (cachedPaymentInformationWithFwk.includeIfNull() == PaymentChannel.QRC) {
                InvocationMethod tag = ((setSource) cachedPaymentInformationWithFwk).message();
                if (tag.includeIfNull() != null && tag.includeIfNull().length > 0) {
                    group = Integer.valueOf(ByteData.HstJsonField(tag.includeIfNull()).includeIfNull(), 10).intValue();
                }
            }
        } catch (NumberFormatException e) {
            // After a parse failure `group` stays 0, so only this one error is added.
            notAllowedConditions.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
        }
        // For example, a parsed value of 1000 exceeds 999 and adds one error.
        if (group > 999 || group < 0) {
            notAllowedConditions.add(ValidationError.TRANSACTION_CONDITIONS_NOT_ALLOWED);
        }
        return notAllowedConditions;
    }
}
