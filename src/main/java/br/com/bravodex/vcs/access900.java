/*
 * Pairs a readMerchInfoLanguagePref outcome with a ValidationError list and returns them through
 * getBit55's message and value exactly as passed in, with no copying or null checks. toString
 * calls getId.message and then returns a fixed label.
 */
package br.com.bravodex.vcs;

import java.util.List;

public final class access900 implements getBit55 {

    private readMerchInfoLanguagePref outcome;
    private List<ValidationError> reasons;

    public access900(
            final readMerchInfoLanguagePref outcome,
            final List<ValidationError> reasons) {
        this.outcome = outcome;
        this.reasons = reasons;
    }

 
    @Override
    public final readMerchInfoLanguagePref message() {
        return this.outcome;
    }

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
