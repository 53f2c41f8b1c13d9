package com.pelvinex.cbp.external.common;

/**
 * Thrown by Base64 when its data can't be encoded; the cause is the encoder's failure.
 */
public class EncoderException extends IllegalStateException {
    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
