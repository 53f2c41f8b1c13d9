package com.pelvinex.cbp.sdk.facade.exception;

import com.pelvinex.cbp.sdk.facade.error.CbpError;

/**
 * Failure of a payment SDK call; getCbpError tells its reason, message and code.
 */
public class VisaPaymentSDKException extends RuntimeException {
    private final CbpError cbpError;

    public VisaPaymentSDKException(CbpError cbpError) {
        super(cbpError != null ? cbpError.getErrorMessage() : null);
        this.cbpError = cbpError;
    }

    public CbpError getCbpError() {
        return cbpError;
    }
}
