/*
 * Three constants, RANDOM, UMD and MD, with ordinals 0 to 2.
 */
package br.com.bravodex.vcs;

public enum MdRule {

	RANDOM,
	UMD,
	MD,

}
