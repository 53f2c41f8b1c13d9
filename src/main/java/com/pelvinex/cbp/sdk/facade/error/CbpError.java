package com.pelvinex.cbp.sdk.facade.error;

public class CbpError {
    private String correlationId;
    private int errorCode;
    private String errorMessage;
    private String reasonCode;

    public CbpError() {
    }

    public CbpError(String reasonCode, String errorMessage) {
        this.reasonCode = reasonCode;
        this.errorMessage = errorMessage;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getReasonCode() {
        return reasonCode;
    }
}
