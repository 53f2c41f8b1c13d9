package br.com.bravodex.vcs;

import java.io.IOException;

/**
 * A class that reads its own fields back from a {@link getTokenType} stream.
 */
public interface qrcodeAvailable {
    void HstJsonField(getTokenType in) throws IOException;
}
