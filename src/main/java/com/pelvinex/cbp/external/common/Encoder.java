package com.pelvinex.cbp.external.common;

import java.io.OutputStream;

/**
 * Encodes and decodes byte data into an output stream; Base64 holds one. Returns the number of
 * bytes written.
 */
public interface Encoder {
    int encode(byte[] data, int offset, int length, OutputStream out);

    int decode(byte[] data, int offset, int length, OutputStream out);

    int decode(String data, OutputStream out);
}
