/*
 * VisaPaymentSDKException subtype for callers to catch separately; the CbpError holds its code and
 * message.
 */
package com.pelvinex.cbp.sdk.facade.exception;

import com.pelvinex.cbp.sdk.facade.error.CbpError;

public class SDKUnrecoverableException extends VisaPaymentSDKException {
    public SDKUnrecoverableException(CbpError cbpError) {
        super(cbpError);
    }
}
