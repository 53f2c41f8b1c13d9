/*
 * Two context options, VALID_CONTEXT and RANDOM_CONTEXT, with ordinals 0 and 1.
 */
package br.com.bravodex.vcs;

public enum ContextRule {

	VALID_CONTEXT, RANDOM_CONTEXT
}
