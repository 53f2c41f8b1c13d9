package com.sylatix.mpsdk.implementation;

import androidx.datastore.preferences.core.a_2;

import br.com.bravodex.vcs.ByteArrays;
import br.com.bravodex.vcs.DataUtils;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;

/**
 * Class encapsulating the data fields needed to generate a cryptogram
 *
 */
public class CryptogramInput {

    private byte[] fieldOne;

    private byte[] fieldTwo;

    private byte[] fieldThree;

    private byte[] fieldFour;

    /**
     * Entity defining a collection of fields required for the generation of a cryptogram value.
     * Each field is stored as a copy.
     *
     * @param one   the first field
     * @param two   the second field
     * @param three the third field
     * @param four  the fourth field
     */
    public CryptogramInput(byte[] one, byte[] two, byte[] three, byte[] four) {
        // Arguments are copied in field order, one to four.
        this.fieldOne = ByteArrays.copyOf(one);
        this.fieldTwo = ByteArrays.copyOf(two);
        this.fieldThree = ByteArrays.copyOf(three);
        this.fieldFour = ByteArrays.copyOf(four);
    }

    /**
     * Getter for the second field
     */
    public final byte[] two() {
        DataUtils.trace(this.fieldTwo);
        // Returns the stored array itself, so a caller that changes it also changes this input.
        return this.fieldTwo;
    }

    /**
     * Getter for the first field
     */
    public final byte[] one() {
        DataUtils.trace(this.fieldOne);
        return this.fieldOne;
    }

    /**
     * Getter for the fourth field
     */
    public final byte[] four() {
        DataUtils.trace(this.fieldFour);
        return this.fieldFour;
    }

    /**
     * Getter for the third field
     */
    public final byte[] three() {
        DataUtils.trace(this.fieldThree);
        return this.fieldThree;
    }

    /**
     * Logger instance
     */
    private UserAuthenticationDataAuthenticationMethod1 logger = a_2.h(CryptogramInput.class,
            "SDK | ");
}
