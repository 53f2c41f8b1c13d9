// Stand-in for Play services tap-and-pay (not served): the question whether a card is in the wallet.
package com.google.android.gms.tapandpay.issuer;

public final class IsTokenizedRequest {
    private final String identifier;
    private final int network;
    private final int tokenServiceProvider;

    private IsTokenizedRequest(String identifier, int network, int tokenServiceProvider) {
        this.identifier = identifier;
        this.network = network;
        this.tokenServiceProvider = tokenServiceProvider;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public static final class Builder {
        private String identifier;
        private int network;
        private int tokenServiceProvider;

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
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

        public IsTokenizedRequest build() {
            return new IsTokenizedRequest(identifier, network, tokenServiceProvider);
        }
    }
}
