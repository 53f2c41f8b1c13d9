package com.drareza.vuonboardingsdk.service.api.models.onboarding;

/**
 * Log body for a document capture screen: the result number the capture ended with (200 on
 * success, the error number otherwise).
 */
public class SaveDocumentLogBody extends SaveLogBodyBase {

    private int captureResponseNumber;

    public void setCaptureResponseNumber(int captureResponseNumber) {
        this.captureResponseNumber = captureResponseNumber;
    }
}
