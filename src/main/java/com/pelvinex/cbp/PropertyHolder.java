package com.pelvinex.cbp;

/**
 * A property value and the switches telling which of four targets it is written to.
 */
public interface PropertyHolder {
    int getValue();

    boolean appliesToFirstTarget();

    boolean appliesToSecondTarget();

    boolean appliesToThirdTarget();

    boolean appliesToFourthTarget();
}
