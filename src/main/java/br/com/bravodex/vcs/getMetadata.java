package br.com.bravodex.vcs;

import com.sylatix.upgrade.bytes.u2ca;

import flexjson.transformer.AbstractTransformer;

public final class getMetadata extends AbstractTransformer {
    @Override
    public final Boolean isInline() {
        return Boolean.FALSE;
    }

    @Override
    public final void transform(Object obj) {
        getContext().writeQuoted(((u2ca) obj).ˏ());
    }
}
