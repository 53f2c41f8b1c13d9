package com.pelvinex.cbp.external.common;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * The standard Base64 alphabet, done by the Bouncy Castle encoder; a failed write of the stream
 * is thrown unchecked, which Base64 reports as its DecoderException or EncoderException.
 */
public class Base64Encoder implements Encoder {
    private final org.bouncycastle.util.encoders.Base64Encoder encoder = new org.bouncycastle.util.encoders.Base64Encoder();

    public int encode(byte[] data, int offset, int length, OutputStream out) {
        try {
            return encoder.encode(data, offset, length, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int decode(byte[] data, int offset, int length, OutputStream out) {
        try {
            return encoder.decode(data, offset, length, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int decode(String data, OutputStream out) {
        try {
            return encoder.decode(data, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
