/*
 * Subclass of nfcEnabled bound to one setIdentifier session. It derives the account type and the
 * additional data from that session and returns UNKNOWN whenever onAuthenticationFailed is thrown.
 * It also holds a settable enabled flag and the card that getId.message() returns at construction.
 */
package br.com.bravodex.vcs;

public final class ecommEnabled extends nfcEnabled {
    private final SelectedCardNative selectedCard;

    private boolean enabled;
    private setIdentifier sessionInfo;

    @Override
    public final readMerchAccountInfo resolveAccountType() {
        try {
            EIdAndVerifificationType type = this.sessionInfo.min().value();
            long platformValue = getPlatform.message(this.sessionInfo.groups().value().HstJsonObject().HstJsonField());
            type.HstJsonObject();
            // Compares the type's long value with the platform value: equal values give DOMESTIC
            // and differing ones give INTERNATIONAL.
            return ((Long) type.HstJsonObject()).longValue() != platformValue ? readMerchAccountInfo.INTERNATIONAL : readMerchAccountInfo.DOMESTIC;
        } catch (onAuthenticationFailed failed) {
            return readMerchAccountInfo.UNKNOWN;
        }
    }

    public final boolean isEnabled() {
        return this.enabled;
    }


    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ecommEnabled(setIdentifier sessionInfo) {
        super(sessionInfo);
        this.sessionInfo = sessionInfo;
        this.selectedCard = getId.message();
    }


    @Override
    public final readAdditionalDataFieldTemplate resolveAdditionalData() {
        try {
            getURL url = this.sessionInfo.min().max();
            // When sessionInfo.valueOf() is true, the url and values are combined; otherwise the
            // additional data is built from the payload alone.
            return this.sessionInfo.valueOf() ? readAdditionalDataFieldTemplate.value(url, this.sessionInfo.min().values()) : readAdditionalDataFieldTemplate.value(this.sessionInfo.min().payload());
        } catch (onAuthenticationFailed failed) {
            return readAdditionalDataFieldTemplate.UNKNOWN;
        }
    }
}
