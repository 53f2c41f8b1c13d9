/*
 * Three CVM rule constants; the trailing comma after CARD_LIKE is legal Java.
 */
package br.com.bravodex.vcs;

public enum CvmRule {
    CDCVM_ALWAYS,
	FLEXIBLE_CDCVM,
	CARD_LIKE,
}
