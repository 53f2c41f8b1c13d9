/*
 * Flexjson transformer marked inline whose transform writes nothing for the value it is given.
 */
package br.com.bravodex.vcs;

import flexjson.transformer.AbstractTransformer;

public final class EmptyTransformer extends AbstractTransformer {
	@Override
	public final Boolean isInline() {
		return Boolean.TRUE;
	}

	@Override
	public final void transform(Object object) {
	}
}
