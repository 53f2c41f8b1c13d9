package br.com.bravodex.vcs.types.external;

import br.com.bravodex.vcs.exceptions.VCSException;

import java.io.Serializable;
import java.util.List;

/**
 * A merchant QR code the wallet read, and the results of checking one.
 */
public class MerchQRCodeData implements Serializable {

    private final List tags;
    private final String payload;

    /** The EMV tags read from a merchant QR code, with the code's text. */
    public MerchQRCodeData(List tags, String payload) throws VCSException {
        this.tags = tags;
        this.payload = payload;
    }

    /** The EMV tags read from the code (QrField). */
    public List getTags() {
        return tags;
    }

    /** Outcome of validating a merchant QR code as an EMV one. */
    public enum QRResultCodes {
        QR_SUCCESS,
        QR_ERROR_NOT_EMV,
        QR_ERROR_INVALID_EMV_FORMAT,
        QR_ERROR_INVALID_EMV_CONTENT,
        QR_ERROR_INVALID_CRC
    }
}
