/*
 * Aggregates the state of an automatic savings form: the origin and destination accounts plus four
 * phase models for data, frequency, renewal and notification. Each phase object is created
 * elsewhere and passed in, and its getter returns null until then, so callers must check before
 * use. The accounts are typed as AccountBaseModel, so any subclass such as AccountModel can be
 * stored.
 */
package tns.bcr.banca.movil.model;

public class AutomaticSavingFormBaseModel {

    /**
     * Typed to the abstract base so callers can read the type, icon or IBAN without knowing the
     * concrete account class.
     */
    private AccountBaseModel originAccount;
    private AccountBaseModel destinyAccount;
    /**
     * Each phase model has its own clearData, and this class calls none of them, so resetting the
     * form means clearing or replacing each phase.
     */
    private AutomaticSavingFormDataPhaseModel automaticSavingFormDataPhaseModel;
    private AutomaticSavingFormFrequencyPhaseModel automaticSavingFormFrequencyPhaseModel;
    private AutomaticSavingFormRenovationPhaseModel automaticSavingFormRenovationPhaseModel;
    private AutomaticSavingFormNotificationPhaseModel automaticSavingFormNotificationPhaseModel;

    /**
     * Leaves every field null; nothing is built eagerly.
     */
    public AutomaticSavingFormBaseModel() {
    }


    public AccountBaseModel getOriginAccount() {
        return originAccount;
    }

    public void setOriginAccount(AccountBaseModel originAccount) {
        this.originAccount = originAccount;
    }

    public AccountBaseModel getDestinyAccount() {
        return destinyAccount;
    }

    public void setDestinyAccount(AccountBaseModel destinyAccount) {
        this.destinyAccount = destinyAccount;
    }

    public AutomaticSavingFormDataPhaseModel getAutomaticSavingFormDataPhaseModel() {
        return automaticSavingFormDataPhaseModel;
    }

    public void setAutomaticSavingFormDataPhaseModel(AutomaticSavingFormDataPhaseModel automaticSavingFormDataPhaseModel) {
        this.automaticSavingFormDataPhaseModel = automaticSavingFormDataPhaseModel;
    }

    public AutomaticSavingFormFrequencyPhaseModel getAutomaticSavingFormFrequencyPhaseModel() {
        return automaticSavingFormFrequencyPhaseModel;
    }

    public void setAutomaticSavingFormFrequencyPhaseModel(AutomaticSavingFormFrequencyPhaseModel automaticSavingFormFrequencyPhaseModel) {
        this.automaticSavingFormFrequencyPhaseModel = automaticSavingFormFrequencyPhaseModel;
    }

    public AutomaticSavingFormRenovationPhaseModel getAutomaticSavingFormRenovationPhaseModel() {
        return automaticSavingFormRenovationPhaseModel;
    }

    public void setAutomaticSavingFormRenovationPhaseModel(AutomaticSavingFormRenovationPhaseModel automaticSavingFormRenovationPhaseModel) {
        this.automaticSavingFormRenovationPhaseModel = automaticSavingFormRenovationPhaseModel;
    }

    public AutomaticSavingFormNotificationPhaseModel getAutomaticSavingFormNotificationPhaseModel() {
        return automaticSavingFormNotificationPhaseModel;
    }

    public void setAutomaticSavingFormNotificationPhaseModel(AutomaticSavingFormNotificationPhaseModel automaticSavingFormNotificationPhaseModel) {
        this.automaticSavingFormNotificationPhaseModel = automaticSavingFormNotificationPhaseModel;
    }
}
