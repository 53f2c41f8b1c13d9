/*
 * Single-constant enum, giving exactly one instance named INSTANCE per class loader.
 */
package br.com.bravodex.vcs;

public enum UserAuthenticationDataAuthenticationValue1 {
    INSTANCE
}
