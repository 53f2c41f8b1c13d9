package com.pellavio.security.util;

/**
 * The last run of digits of a text and how many characters from the end it takes up, the digits
 * and the non-digits after them together.
 */
public class LastNumber {
    public String digits;
    public Integer length;
}
