/*
 * A VisaPaymentSDKException subtype with no state of its own; details live in the CbpError.
 */
package com.pelvinex.cbp.sdk.facade.exception;

import com.pelvinex.cbp.sdk.facade.error.CbpError;

public class TokenInvalidException extends VisaPaymentSDKException {
    public TokenInvalidException(CbpError cbpError) {
        super(cbpError);
    }
}
