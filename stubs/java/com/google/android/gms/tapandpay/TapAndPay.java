// Stand-in for Play services tap-and-pay (com.google.android.gms:play-services-tapandpay, not served): its constants.
package com.google.android.gms.tapandpay;

public final class TapAndPay {
    public static final int CARD_NETWORK_AMEX = 1;
    public static final int CARD_NETWORK_DISCOVER = 2;
    public static final int CARD_NETWORK_MASTERCARD = 3;
    public static final int CARD_NETWORK_VISA = 4;

    public static final int TOKEN_PROVIDER_AMEX = 2;
    public static final int TOKEN_PROVIDER_MASTERCARD = 3;
    public static final int TOKEN_PROVIDER_VISA = 4;
    public static final int TOKEN_PROVIDER_DISCOVER = 5;

    public static final int TOKEN_STATE_UNTOKENIZED = 1;
    public static final int TOKEN_STATE_PENDING = 2;
    public static final int TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION = 3;
    public static final int TOKEN_STATE_SUSPENDED = 4;
    public static final int TOKEN_STATE_ACTIVE = 5;
    public static final int TOKEN_STATE_FELICA_PENDING_PROVISIONING = 6;

    private TapAndPay() {
    }

    /**
     * The context is ignored, and every client this stub returns shares one wallet kept in this
     * process rather than the device's wallet.
     */
    public static TapAndPayClient getClient(android.content.Context context) {
        return new TapAndPayClient(context);
    }
}
