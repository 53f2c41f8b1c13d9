/*
 * Byte lengths, 16 or 32, kept in v for derived IVs and keys.
 */
package com.pellavio.security.enums;

public enum ByteSizeEnum {

    DIECISEIS(16), TREINTA_Y_DOS(32);

    public final int v;

    ByteSizeEnum(int i) {
        this.v = i;
    }
}
