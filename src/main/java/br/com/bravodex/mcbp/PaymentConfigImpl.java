/*
 * Value object made of an identifier and three getNotificationChannel references. All are fixed at
 * construction in final fields and returned unchanged by the interface accessors.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.QuickPaymentConfig;
import br.com.bravodex.vcs.getNotificationChannel;

public final class PaymentConfigImpl implements QuickPaymentConfig {
    private final String id;
    private final getNotificationChannel valueprimary;
    private final getNotificationChannel secondary;
    private final getNotificationChannel tertiary;

    /**
     * Parameter order maps acsFontColor to value(), acsBorderUrl to min() and acsBorderAlpha to
     * includeIfNull(). No argument is checked for null.
     */
    public PaymentConfigImpl(String id, getNotificationChannel acsFontColor, getNotificationChannel acsBorderUrl, getNotificationChannel acsBorderAlpha) {
        this.id = id;
        this.valueprimary = acsFontColor;
        this.secondary = acsBorderUrl;
        this.tertiary = acsBorderAlpha;
    }

    @Override
    public final String HstJsonField() {
        return this.id;
    }

    @Override
    public final getNotificationChannel value() {
        return this.valueprimary;
    }

    @Override
    public final getNotificationChannel min() {
        return this.secondary;
    }

    @Override
    public final getNotificationChannel includeIfNull() {
        return this.tertiary;
    }
}
