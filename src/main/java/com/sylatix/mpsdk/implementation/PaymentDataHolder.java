/*
 * Implements TokenProvider by holding another TokenProvider and a CardKeyManager, both stored by
 * the constructor as given; the class declares no methods of its own.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.TokenProvider;

public class PaymentDataHolder implements TokenProvider {
    private UserAuthenticationDataAuthenticationMethod1 authField = androidx.datastore.preferences.core.a_2.h(PaymentDataHolder.class, "SDK | ");
    private CardKeyManager keyManager;
    private TokenProvider tokenProvider;

    public PaymentDataHolder(TokenProvider tokenProvider, CardKeyManager cardKeyManager) {
        this.tokenProvider = tokenProvider;
        this.keyManager = cardKeyManager;
    }
}
