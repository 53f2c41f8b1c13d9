/*
 * Holds one device's personalization data: its device type, tvls and perso strings, a perso id, a
 * token key and the token's TokenInfo. Dynamic parameters and token status are not stored here but
 * read through the held TokenInfo, so setTokenInfoObject must be called before getDynParams,
 * getTokenStatus or resetSc.
 */
package com.pelvinex.cbp;

import com.pelvinex.cbp.external.common.DynParams;
import com.pelvinex.cbp.external.common.TokenInfo;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

public class EncDevicePersoData {
    private DeviceType deviceType;
    private String tvls;
    private String perso;
    /**
     * Stays null until setTokenInfoObject is called; both dynamic parameters and token status are
     * read from it.
     */
    private TokenInfo tokenInfo;
    private TokenKey tokenKey;

    private String persoId;

    // Sets the sc value of the token's dynamic parameters back to 1.
    public void resetSc() {
        this.getDynParams().setSc(1);
    }

    public DeviceType getDeviceType() {
        return this.deviceType;
    }

    /**
     * Follows TokenInfo to its HCE data on each call, so resetSc acts on whatever DynParams the
     * held token info returns.
     */
    public DynParams getDynParams() {
        return this.tokenInfo.getHceData().getDynParams();
    }

    public String getTokenStatus() {
        return this.getTokenInfoObject().getTokenStatus();
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setPersoId(String persoId){
        this.persoId = persoId;
    }

    public String getPersoId() {
        return this.persoId;
    }

    public void setTvls(String tvls) {
        this.tvls = tvls;
    }

    public String getTvls() {
        return this.tvls;
    }

    public void setTokenInfoObject(TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public TokenInfo getTokenInfoObject() {
        return this.tokenInfo;
    }

    public void setPerso(String perso) {
        this.perso = perso;
    }

    public String getPerso() {
        return this.perso;
    }

    public void setTokenKey(TokenKey tokenKey) {
        this.tokenKey = tokenKey;
    }

    public TokenKey getTokenKey() {
        return this.tokenKey;
    }
}
