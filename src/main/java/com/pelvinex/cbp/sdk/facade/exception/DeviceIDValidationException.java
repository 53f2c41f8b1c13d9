/*
 * A distinct VisaPaymentSDKException subtype, so callers can catch it alone; CbpError supplies its
 * message.
 */
package com.pelvinex.cbp.sdk.facade.exception;

import com.pelvinex.cbp.sdk.facade.error.CbpError;

public class DeviceIDValidationException extends VisaPaymentSDKException {
    public DeviceIDValidationException(CbpError cbpError) {
        super(cbpError);
    }
}
