/*
 * Distinct VisaPaymentSDKException subtype; getCbpError on the base gives its reason, code and
 * message.
 */
package com.pelvinex.cbp.sdk.facade.exception;

import com.pelvinex.cbp.sdk.facade.error.CbpError;

public class TokenKeyInvalidException extends VisaPaymentSDKException {
    public TokenKeyInvalidException(CbpError cbpError) {
        super(cbpError);
    }
}
