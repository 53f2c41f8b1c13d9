package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of rules; subclasses such as {@link BrandTaC} add theirs at construction.
 */
public abstract class RuleSet {

	private final List<BrandRule> rules = new ArrayList<BrandRule>();

	protected final void add(BrandRule rule) {
		rules.add(rule);
	}
}
