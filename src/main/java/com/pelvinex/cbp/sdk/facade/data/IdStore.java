package com.pelvinex.cbp.sdk.facade.data;

/**
 * The ids the SDK keeps for the wallet; getIdName is the name each is stored under.
 */
public enum IdStore {
    API_KEY, CLIENT_WALLET_ACCOUNT_ID, V_CLIENT_APP_ID, V_CLIENT_ID;

    public String getIdName() {
        return name();
    }
}
