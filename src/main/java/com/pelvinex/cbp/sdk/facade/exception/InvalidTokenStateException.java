/*
 * A VisaPaymentSDKException subtype; it adds nothing beyond passing the CbpError to the base
 * exception.
 */
package com.pelvinex.cbp.sdk.facade.exception;

import com.pelvinex.cbp.sdk.facade.error.CbpError;

public class InvalidTokenStateException extends VisaPaymentSDKException {
    public InvalidTokenStateException(CbpError cbpError) {
        super(cbpError);
    }
}
