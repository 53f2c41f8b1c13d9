// Stand-in for Play services tap-and-pay (not served): a card handed to the wallet.
package com.google.android.gms.tapandpay.issuer;

public final class PushTokenizeRequest {
    private final String displayName;
    private final String lastDigits;
    private final int network;
    private final int tokenServiceProvider;
    private final byte[] opaquePaymentCard;
    private final UserAddress userAddress;

    private PushTokenizeRequest(Builder builder) {
        this.displayName = builder.displayName;
        this.lastDigits = builder.lastDigits;
        this.network = builder.network;
        this.tokenServiceProvider = builder.tokenServiceProvider;
        this.opaquePaymentCard = builder.opaquePaymentCard;
        this.userAddress = builder.userAddress;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public byte[] getOpaquePaymentCard() {
        return opaquePaymentCard;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public static final class Builder {
        private String displayName;
        private String lastDigits;
        private int network;
        private int tokenServiceProvider;
        private byte[] opaquePaymentCard;
        private UserAddress userAddress;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            this.lastDigits = lastDigits;
            return this;
        }

        public Builder setNetwork(int network) {
            this.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            this.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            this.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setUserAddress(UserAddress userAddress) {
            this.userAddress = userAddress;
            return this;
        }

        public PushTokenizeRequest build() {
            return new PushTokenizeRequest(this);
        }
    }
}
