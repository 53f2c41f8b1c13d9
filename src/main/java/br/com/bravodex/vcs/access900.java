package br.com.bravodex.vcs;

import java.util.List;

public final class access900 implements getBit55 {

    private readMerchInfoLanguagePref outcome;
    private List<findInputFieldObject> reasons;

    public access900(
            final readMerchInfoLanguagePref outcome,
            final List<findInputFieldObject> reasons) {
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
    public final List<findInputFieldObject> value() {
        return this.reasons;
    }

    
}
