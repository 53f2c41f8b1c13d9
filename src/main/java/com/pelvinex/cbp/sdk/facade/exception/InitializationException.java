/*
 * A separate VisaPaymentSDKException subtype; the given CbpError, possibly null, gives its message
 * and details.
 */
package com.pelvinex.cbp.sdk.facade.exception;

import com.pelvinex.cbp.sdk.facade.error.CbpError;

public class InitializationException extends VisaPaymentSDKException {
    public InitializationException(CbpError cbpError) {
        super(cbpError);
    }
}
