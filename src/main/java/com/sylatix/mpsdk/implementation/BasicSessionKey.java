/*
 * Holds a key type and raw key bytes and offers two operations that pack their arguments into a
 * TransactionRecord or SessionKeyBundle and return the bytes made by its static encode or compute.
 * Every byte array argument, and the array produced, passes through ByteArrayGuard.check before
 * use or return.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.ByteArrayGuard;
import br.com.bravodex.vcs.KeyType;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.SessionKey;

public class BasicSessionKey implements SessionKey {
    private UserAuthenticationDataAuthenticationMethod1 authField = androidx.datastore.preferences.core.a_2.h(BasicSessionKey.class, "SDK | ");
    private final byte[] value;
    private final KeyType field;

    /**
     * Stores the array reference as given; getKeyData returns that same array, so changes by
     * either side are visible to the other.
     */
    public BasicSessionKey(KeyType keyType, byte[] keyData) {
        this.field = keyType;
        this.value = keyData;
    }

    @Override // br.com.bravodex.vcs.SessionKey
    public final KeyType getKeyType() {
        return this.field;
    }

    @Override // br.com.bravodex.vcs.SessionKey
    public final byte[] getKeyData() {
        return this.value;
    }

    @Override // br.com.bravodex.vcs.SessionKey
    public final byte[] encodeTransactionRecord(String cardId, byte[] data, long timestamp, long amount, int code, byte status, byte[] payload) {
        ByteArrayGuard.check(data);
        // status is a single byte, so it is wrapped in a one-element array to go through the same
        // check as the array arguments.
        ByteArrayGuard.check(new byte[]{status});
        ByteArrayGuard.check(payload);
        // The record is built from the arguments in the order received, so reordering parameters
        // here changes what encode sees.
        byte[] value = TransactionRecord.encode(new TransactionRecord(cardId, data, timestamp, amount, code, status, payload));
        ByteArrayGuard.check(value);
        return value;
    }

    @Override // br.com.bravodex.vcs.SessionKey
    public final byte[] computeCryptogram(String label, byte[] input1, byte[] input2, byte[] input3, byte[] input4, byte[] input5, byte[] input6, byte[] input7, byte[] input8, int number, byte[] input9) {
        ByteArrayGuard.check(input1);
        ByteArrayGuard.check(input2);
        ByteArrayGuard.check(input3);
        ByteArrayGuard.check(input4);
        ByteArrayGuard.check(input5);
        ByteArrayGuard.check(input6);
        ByteArrayGuard.check(input7);
        ByteArrayGuard.check(input8);
        ByteArrayGuard.check(input9);
        // The bundle takes label, the nine arrays and number in parameter order; only label and
        // number skip the guard check.
        byte[] result = SessionKeyBundle.compute(new SessionKeyBundle(label, input1, input2, input3, input4, input5, input6, input7, input8, number, input9));
        ByteArrayGuard.check(result);
        return result;
    }
}
