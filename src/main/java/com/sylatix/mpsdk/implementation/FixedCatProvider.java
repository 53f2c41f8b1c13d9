/*
 * Supplies a fixed configuration of UNKNOWN type and mode, version V0 and always enabled, whatever
 * builder it is given.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.CatMode;
import br.com.bravodex.vcs.CatProvider;
import br.com.bravodex.vcs.CatType;
import br.com.bravodex.vcs.CatVersion;

final class FixedCatProvider implements CatProvider {
    private TransactionRequestBuilder transactionBuilder;

    public FixedCatProvider(TransactionRequestBuilder h) {
        this.transactionBuilder = h;
    }

    @Override
    public final CatType getType() {
        // Being non-null, these values pass the builder's check that type, mode and version are
        // set.
        return CatType.UNKNOWN;
    }

    @Override
    public final CatMode getMode() {
        return CatMode.UNKNOWN;
    }

    @Override
    public final CatVersion getVersion() {
        return CatVersion.V0;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
