/*
 * Immutable holder of a name and three ChannelConfig values, each set once in the constructor and
 * returned unchanged by the QuickPaymentConfig getters.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.QuickPaymentConfig;
import br.com.bravodex.vcs.ChannelConfig;

public final class PaymentConfigImpl implements QuickPaymentConfig {
    private final String id;
    private final ChannelConfig valueprimary;
    private final ChannelConfig secondary;
    private final ChannelConfig tertiary;

    /**
     * No checks are made, so whatever is passed, null included, is later returned by the matching
     * getter.
     */
    public PaymentConfigImpl(String id, ChannelConfig acsFontColor, ChannelConfig acsBorderUrl, ChannelConfig acsBorderAlpha) {
        this.id = id;
        this.valueprimary = acsFontColor;
        this.secondary = acsBorderUrl;
        this.tertiary = acsBorderAlpha;
    }

    @Override
    public final String getName() {
        // The id given to the constructor serves as the name.
        return this.id;
    }

    /**
     * getPrimary() returns acsFontColor, getSecondary() returns acsBorderUrl and getTertiary()
     * returns acsBorderAlpha.
     */
    @Override
    public final ChannelConfig getPrimary() {
        return this.valueprimary;
    }

    @Override
    public final ChannelConfig getSecondary() {
        return this.secondary;
    }

    @Override
    public final ChannelConfig getTertiary() {
        return this.tertiary;
    }
}
