/*
 * Mutable holder for a title, client information, a contact phone, a getSQRStatus and accounts
 * indexed by each account's HstJsonField() value. Setters replace fields outright. handleStatus
 * rebuilds the contact phone from a getState code and a LanguagePreference, the same kinds of
 * inputs resolveResult takes.
 */
package br.com.bravodex.vcs;

import java.util.LinkedHashMap;
import java.util.List;

public final class onAuthenticationHelp {
    private SelectedCardNative selectedCard = getId.message();
    private getTitle title = null;
    private ClientInformation clientInformation = null;
    private getContactPhone contactPhone = null;
    private getSQRStatus sqrStatus = null;
    /**
     * Insertion-ordered; adding an account whose key is already present replaces the earlier one
     * but keeps its original position.
     */
    private LinkedHashMap<ByteData, CardsAndAccounts> accountsByCurrency = new LinkedHashMap<>();

    public final void addAccount(CardsAndAccounts cardsAndAccounts) {
        this.accountsByCurrency.put(cardsAndAccounts.HstJsonField(), cardsAndAccounts);
    }

    public final void setTitle(ByteData currency) {
        this.title = new getTitle(currency);
    }

    /**
     * getCurrentContactPhone then returns null until handleStatus runs again.
     */
    public final void clearContactPhone() {
        this.contactPhone = null;
    }

    public final void resetClientInformation() {
        this.clientInformation = new ClientInformation();
    }

    public final getTitle getCurrentTitle() {
        return this.title;
    }

    /**
     * contactPhone is replaced with a new object before the switch, so earlier flags never carry
     * over, even for unmatched or null preferences; a null pref then throws NullPointerException.
     */
    public final void handleStatus(int i, LanguagePreference pref, access900 access) {
        getContactPhone phone = new getContactPhone();
        this.contactPhone = phone;
        switch (pref) {
            case PROCEED:
                // On PROCEED the flag is set only for the getState.message and getState.groups
                // codes.
                if (i == getState.message || i == getState.groups) {
                    phone.message();
                }
                return;
            case DECLINE:
                List<ValidationError> fields = access.value();
                // A null error list is treated as having no errors.
                if (fields != null && fields.contains(ValidationError.CONTEXT_NOT_MATCHING)) {
                    phone.includeIfNull();
                }
                break;
            case TRY_AGAIN:
                phone.HstJsonField();
                break;
            default:
                break;
        }
    }

    public final void setSqrStatus(getSQRStatus sqrStatus) {
        this.sqrStatus = sqrStatus;
    }

    public final ClientInformation getClientInformation() {
        return this.clientInformation;
    }

    public final getContactPhone getCurrentContactPhone() {
        return this.contactPhone;
    }

    public final getSQRStatus getSqrStatus() {
        return this.sqrStatus;
    }

    public final CardsAndAccounts getAccount() {
        // Looks up the fixed key TaskProcessor.HstJsonField and returns null when no account with
        // that key was added.
        return this.accountsByCurrency.get(TaskProcessor.HstJsonField);
    }
}
