/*
 * Enum with two constants, V0 then V0_PLUS, in that ordinal order.
 */
package br.com.bravodex.vcs;

public enum getUnreservedTemplates {
    V0, V0_PLUS
}
