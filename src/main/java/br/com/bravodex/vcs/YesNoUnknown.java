/*
 * Three-valued answer, YES, NO or UNKNOWN, with ordinals 0, 1 and 2.
 */
package br.com.bravodex.vcs;

public enum YesNoUnknown {

	YES, NO, UNKNOWN
}
