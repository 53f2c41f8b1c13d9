/*
 * Declares getters for personal info, available cards, a numeric value, availability and combined
 * info and cards.
 */
package br.com.bravodex.vcs;

public interface UserAccountsContract {
    PersonalInfo getPersonalInfo();

    AvailableCards getAvailableCards();

    NumericValue getNumericValue();

    boolean isAvailable();

    PersonalInfoAndCards getPersonalInfoAndCards();
}
