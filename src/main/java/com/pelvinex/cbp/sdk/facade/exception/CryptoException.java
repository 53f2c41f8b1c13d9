/*
 * A VisaPaymentSDKException subtype whose message and details come from the given CbpError.
 */
package com.pelvinex.cbp.sdk.facade.exception;

import com.pelvinex.cbp.sdk.facade.error.CbpError;

public class CryptoException extends VisaPaymentSDKException {
    public CryptoException(CbpError cbpError) {
        super(cbpError);
    }
}
