/*
 * Marker interface with no methods; implementing it adds only the type.
 */
package br.com.bravodex.vcs;

public interface SelectedCardNative {
}
