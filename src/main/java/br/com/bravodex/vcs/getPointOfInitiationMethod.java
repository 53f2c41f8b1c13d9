/*
 * Five card kinds: credit, debit, commercial, prepaid, or unknown.
 */
package br.com.bravodex.vcs;

public enum getPointOfInitiationMethod {
    CREDIT,

    DEBIT,

    COMMERCIAL,

    PREPAID,

    UNKNOWN;
}
