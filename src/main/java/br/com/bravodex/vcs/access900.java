/*
 * Holds an outcome and its list of validation error reasons and returns both as given; the list is
 * stored by reference, not copied.
 */
package br.com.bravodex.vcs;

import java.util.List;

public final class access900 implements getBit55 {

    private LanguagePreference outcome;
    private List<ValidationError> reasons;

    public access900(
            final LanguagePreference outcome,
            final List<ValidationError> reasons) {
        this.outcome = outcome;
        this.reasons = reasons;
    }

 
    @Override
    public final LanguagePreference message() {
        return this.outcome;
    }

    /**
     * Returns a fixed label whatever the outcome and reasons hold.
     */
    @Override
    public final String toString() {
        getId.message();
        return "MchipAdviceAndReasons";
    }

    @Override
    public final List<ValidationError> value() {
        return this.reasons;
    }

    
}
