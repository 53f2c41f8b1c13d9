/*
 * Exposes a language preference and a list of validation errors.
 */
package br.com.bravodex.vcs;

import java.util.List;

public interface getBit55 {
    LanguagePreference message();

    List<ValidationError> value();
}
