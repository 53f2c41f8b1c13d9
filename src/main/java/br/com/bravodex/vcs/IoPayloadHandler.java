/*
 * Single-method callback that consumes an IoPayload and may throw IOException.
 */
package br.com.bravodex.vcs;

import java.io.IOException;

public interface IoPayloadHandler {
   void handle(IoPayload payload) throws IOException;
}
