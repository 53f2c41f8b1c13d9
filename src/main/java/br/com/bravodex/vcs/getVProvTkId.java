/*
 * Marker interface that declares no methods.
 */
package br.com.bravodex.vcs;

public interface getVProvTkId {
}
