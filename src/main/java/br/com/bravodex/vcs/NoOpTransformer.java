/*
 * Flexjson transformer that writes nothing for the values it is bound to. Returning TRUE from
 * isInline leaves writing the property name to the transformer as well.
 */
package br.com.bravodex.vcs;

import flexjson.transformer.AbstractTransformer;

public final class NoOpTransformer extends AbstractTransformer {
    @Override
    public final void transform(Object object) {
    }

    @Override
    public final Boolean isInline() {
        return Boolean.TRUE;
    }
}
