package br.com.bravodex.vcs;

import java.util.Arrays;

public class getFieldsUserInfo implements getValues {

    private final UserAuthenticationDataAuthenticationMethod1 authField = androidx.datastore.preferences.core.a_2.h(getFieldsUserInfo.class, "REMOTE MANAGEMENT | ");
    private getAccountIV accountIv;

    /**
     * Clears the stored account IV.
     */
    @Override
    public final void includeIfNull() {
        accountIv = null;
    }

    /**
     * Gets the stored account IV.
     *
     * @return Account IV
     */
    @Override
    public final getAccountIV message() {
        return accountIv;
    }

    /**
     * Stores the account IV unless the current one is valid and has the same
     * session code.
     *
     * @param value Value
     */
    @Override
    public final void value(getAccountIV value) {

        if (accountIv == null || accountIv.HstJsonField() == null || !accountIv.message() || !Arrays.equals(accountIv.HstJsonField().getSessionCode(), value.HstJsonField().getSessionCode())) {
            accountIv = value;
        }
    }
}
