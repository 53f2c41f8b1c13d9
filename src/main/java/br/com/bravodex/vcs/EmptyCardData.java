package br.com.bravodex.vcs;

import java.io.Serializable;

/**
 * Card data implementation without merchant account, merchant info or
 * account service settings.
 */
public class EmptyCardData implements CardData, Serializable {

    /**
     * All three getters always return null, so callers must handle null for every value.
     */
    @Override
    public final MerchantAccount getMerchAcc() {
        return null;
    }

    @Override
    public final VCSLoggerData getMerchInfo() {
        return null;
    }

    @Override
    public final AccountServiceSettings getAccSettings() {
        return null;
    }
}
