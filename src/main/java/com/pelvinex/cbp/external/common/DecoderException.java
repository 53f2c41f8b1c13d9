package com.pelvinex.cbp.external.common;

/**
 * Thrown by Base64 when its data can't be decoded; the cause is the encoder's failure.
 */
public class DecoderException extends IllegalStateException {
    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
