package br.com.bravodex.vcs.types.external;

import java.io.Serializable;

/**
 * A merchant QR code the wallet read, and the results of checking one.
 */
public class MerchQRCodeData implements Serializable {

    /** Outcome of validating a merchant QR code as an EMV one. */
    public enum QRResultCodes {
        QR_SUCCESS,
        QR_ERROR_NOT_EMV,
        QR_ERROR_INVALID_EMV_FORMAT,
        QR_ERROR_INVALID_EMV_CONTENT,
        QR_ERROR_INVALID_CRC
    }
}
