/*
 * Serializes a byte array for flexjson as the quoted string that HexEncoder.encode returns, and
 * marks the value as not inline.
 */
package br.com.bravodex.vcs;

import flexjson.transformer.AbstractTransformer;

public final class ByteArrayTransformer extends AbstractTransformer {
    @Override
    public final Boolean isInline() {
        return Boolean.FALSE;
    }

    @Override
    public final void transform(Object object) {
        getContext().writeQuoted(HexEncoder.encode((byte[]) object));
    }
}
