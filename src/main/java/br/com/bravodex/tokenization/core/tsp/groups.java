package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

/**
 * The card a user types in to enrol it: its number and security code as bytes, the name on the
 * card and its expiry.
 */
public class groups implements Serializable {
    private static final long serialVersionUID = 1L;

    private final byte[] number;
    private final byte[] securityCode;
    private final String name;
    private final ExpirationDate expiry;

    public groups(byte[] number, byte[] securityCode, String name, ExpirationDate expiry) {
        this.number = number;
        this.securityCode = securityCode;
        this.name = name;
        this.expiry = expiry;
    }
}
