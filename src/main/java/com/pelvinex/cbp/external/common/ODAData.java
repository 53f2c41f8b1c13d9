/*
 * Holder of offline data authentication settings: a file locator, a profile, a key index, an
 * encrypted private key string and two nested certificates. Each setter stores its value as given,
 * without validation. The nested certificates are kept by reference, so one IccPubKeyCert object
 * can also sit inside a ReplenishODAData and be shared by both.
 */
package com.pelvinex.cbp.external.common;

public class ODAData {
    private String appFileLocator;
    private String appProfile;
    private String caPubKeyIndex;
    private String enciccPrivateKey;
    private IccPubKeyCert iccPubKeyCert;
    private TokenBinPubKeyCert tokenBinPubKeyCert;

    public void setAppFileLocator(String appFileLocator) {
        this.appFileLocator = appFileLocator;
    }

    public void setAppProfile(String appProfile) {
        this.appProfile = appProfile;
    }

    public void setCaPubKeyIndex(String caPubKeyIndex) {
        this.caPubKeyIndex = caPubKeyIndex;
    }

    public void setEnciccPrivateKey(String enciccPrivateKey) {
        this.enciccPrivateKey = enciccPrivateKey;
    }

    public void setIccPubKeyCert(IccPubKeyCert iccPubKeyCert) {
        this.iccPubKeyCert = iccPubKeyCert;
    }

    public void setTokenBinPubKeyCert(TokenBinPubKeyCert tokenBinPubKeyCert) {
        this.tokenBinPubKeyCert = tokenBinPubKeyCert;
    }
}
