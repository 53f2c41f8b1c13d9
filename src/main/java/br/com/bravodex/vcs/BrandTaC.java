/*
 * A RuleSet whose constructor preloads a single BrandRule.
 */
package br.com.bravodex.vcs;

public final class BrandTaC extends RuleSet {

	public BrandTaC() {
		add(new BrandRule());
	}

}
