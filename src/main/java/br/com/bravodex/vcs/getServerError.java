/*
 * BufferedInputStream that reports no mark support, so callers that check markSupported() will not
 * use mark() or reset().
 */
package br.com.bravodex.vcs;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class getServerError extends BufferedInputStream {

    public getServerError (final InputStream in) {
        super( in );
    }

    @Override
    public final boolean markSupported() {
        return false;
    }
}
