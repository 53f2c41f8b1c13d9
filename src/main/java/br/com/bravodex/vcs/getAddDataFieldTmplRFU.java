/*
 * Five fixed constants. ordinal() follows declaration order, with AUTHORIZE_ONLINE as 0.
 */
package br.com.bravodex.vcs;

public enum getAddDataFieldTmplRFU {
    AUTHORIZE_ONLINE, AUTHENTICATE_OFFLINE, DECLINE_BY_TERMINAL, DECLINE_BY_CARD, WALLET_ACTION_REQUIRED;
}
