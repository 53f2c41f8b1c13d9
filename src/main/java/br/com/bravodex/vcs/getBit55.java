package br.com.bravodex.vcs;

import java.util.List;

public interface getBit55 {
    readMerchInfoLanguagePref getLanguagePref();

    List<ValidationError> getInputFields();
}
