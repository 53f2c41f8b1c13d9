/*
 * A section list that starts with four sections added in a fixed order: selected, brand, billing
 * address, name.
 */
package br.com.bravodex.vcs;

public final class TermsAndConditionsList extends SectionList  {

    public TermsAndConditionsList() {
        add(new SelectedSection());
        add(new BrandSection());
        add(new BillingAddress());
        add(new NameSection());
    }

}
