/*
 * Writes a ByteChain as a quoted JSON string of its toString() text, and reports itself as not
 * inline.
 */
package br.com.bravodex.vcs;

import com.sylatix.upgrade.bytes.ByteChain;

import flexjson.transformer.AbstractTransformer;

public final class getMetadata extends AbstractTransformer {
    @Override
    public final Boolean isInline() {
        return Boolean.FALSE;
    }

    @Override
    public final void transform(Object obj) {
        getContext().writeQuoted(((ByteChain) obj).toString());
    }
}
