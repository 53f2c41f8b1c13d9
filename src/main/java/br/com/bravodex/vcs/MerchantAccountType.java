/*
 * Enumerates DOMESTIC, INTERNATIONAL and UNKNOWN, with ordinals 0 to 2.
 */
package br.com.bravodex.vcs;

public enum MerchantAccountType {
    DOMESTIC,
    INTERNATIONAL,
    UNKNOWN
}
