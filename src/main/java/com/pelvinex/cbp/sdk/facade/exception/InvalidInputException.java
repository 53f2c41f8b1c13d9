/*
 * VisaPaymentSDKException subtype catchable on its own; its message is the CbpError's error
 * message, or null.
 */
package com.pelvinex.cbp.sdk.facade.exception;

import com.pelvinex.cbp.sdk.facade.error.CbpError;

public class InvalidInputException extends VisaPaymentSDKException {
    public InvalidInputException(CbpError cbpError) {
        super(cbpError);
    }
}
