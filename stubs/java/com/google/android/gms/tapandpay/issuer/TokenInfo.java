// Stand-in for Play services tap-and-pay (not served): a token held in the wallet.
package com.google.android.gms.tapandpay.issuer;

public final class TokenInfo {
    private final String issuerTokenId;
    private final String issuerName;
    private final String fpanLastFour;
    private final String dpanLastFour;
    private final int tokenServiceProvider;
    private final int network;
    private final int tokenState;
    private final boolean isDefaultToken;

    public TokenInfo(String issuerTokenId, String issuerName, String fpanLastFour, String dpanLastFour,
                     int tokenServiceProvider, int network, int tokenState, boolean isDefaultToken) {
        this.issuerTokenId = issuerTokenId;
        this.issuerName = issuerName;
        this.fpanLastFour = fpanLastFour;
        this.dpanLastFour = dpanLastFour;
        this.tokenServiceProvider = tokenServiceProvider;
        this.network = network;
        this.tokenState = tokenState;
        this.isDefaultToken = isDefaultToken;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public String getDpanLastFour() {
        return dpanLastFour;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenState() {
        return tokenState;
    }

    public boolean isDefaultToken() {
        return isDefaultToken;
    }
}
