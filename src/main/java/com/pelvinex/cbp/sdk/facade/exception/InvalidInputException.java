package com.pelvinex.cbp.sdk.facade.exception;

import com.pelvinex.cbp.ErrorCode;
import com.pelvinex.cbp.sdk.facade.error.CbpError;

public class InvalidInputException extends VisaPaymentSDKException {
    public InvalidInputException(CbpError cbpError) {
        super(cbpError);
    }

    public InvalidInputException(ErrorCode errorCode, String message) {
        super(new CbpError(errorCode.name(), message));
    }
}
