/*
 * Contract for a check that reports only whether it is enabled.
 */
package br.com.bravodex.vcs;

public interface ColorCheck {
	boolean isEnabled();
}
