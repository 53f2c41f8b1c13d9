/*
 * Serializes one Byte for flexjson as a quoted, upper-cased string from HexEncoder.
 */
package br.com.bravodex.vcs;

import flexjson.transformer.AbstractTransformer;

public final class blockedByIssuer extends AbstractTransformer {
    
    @Override
    public final void transform(Object o) {
        // A value that is not a Byte fails here with ClassCastException, and a null one fails on
        // byteValue().
        Byte b = (Byte) o;
        String s = HexEncoder.encode(new byte[] { b.byteValue() });
        getContext().writeQuoted(s.toUpperCase());
    }
    
    @Override
    public final Boolean isInline() { return Boolean.FALSE; }
    
}
