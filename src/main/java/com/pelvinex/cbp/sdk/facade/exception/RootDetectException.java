/*
 * A distinct VisaPaymentSDKException subtype that takes its message and details from CbpError.
 */
package com.pelvinex.cbp.sdk.facade.exception;

import com.pelvinex.cbp.sdk.facade.error.CbpError;

public class RootDetectException extends VisaPaymentSDKException {
    public RootDetectException(CbpError cbpError) {
        super(cbpError);
    }
}
