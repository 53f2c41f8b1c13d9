/*
 * Holds a service card: card numbers in plain, masked and real form, names, dates, flags, status
 * and type objects, functionalities, configuration, three balances and a detail object. The fields
 * are capitalised because a reflective mapper such as Gson uses the field name as the property
 * name when no @SerializedName is given. Only a few fields have setters, so the rest stay null or
 * false unless something fills them reflectively.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.util.List;

public class ServiceCardModel implements Serializable {

    private String
            CardNumber,
            CardProductDescription,
            CustomizedName,
            CustomizedPosition,
            CutoffDate,
            EmbossedName,
            IBANProductNumber,
            MaskedCardNumber,
            MinimumPaymentDate,
            QWE,
            RealCardNumber,
            StatusLabel;

    /**
     * IsRestricted is read through isRestricted() and is false until it is filled.
     */
    private boolean InstitutionalPurchaseIndicator, IsRestricted;
    private DataObjectModel CardStatus, CardType, CustomerCardRelation, Embossing, Franchise, PlasticModel;
    /**
     * The getter returns the stored list itself, so callers can change this card's functionalities
     * through it.
     */
    private List<FunctionalitiesModel> Functionalities;
    private ConfigurationCardModel Configuration;
    private CardBalanceModel AuthorizedChargesBalance, AvailableBalance, CardBalance;
    /**
     * The field has the same name as its type. Java reads Detail as the type in declarations and
     * as this field in expressions, so both uses work together.
     */
    private Detail Detail;

    public CardBalanceModel getAuthorizedChargesBalance() {
        return AuthorizedChargesBalance;
    }

    public CardBalanceModel getAvailableBalance() {
        return AvailableBalance;
    }

    public CardBalanceModel getCardBalance() {
        return CardBalance;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public DataObjectModel getCardType() {
        return CardType;
    }

    public ConfigurationCardModel getConfiguration() {
        return Configuration;
    }

    public DataObjectModel getCustomerCardRelation() {
        return CustomerCardRelation;
    }

    public String getCutoffDate() {
        return CutoffDate;
    }

    public Detail getDetail() {
        return Detail;
    }

    public String getEmbossedName() {
        return EmbossedName;
    }

    public DataObjectModel getEmbossing() {
        return Embossing;
    }

    public DataObjectModel getFranchise() {
        return Franchise;
    }

    public List<FunctionalitiesModel> getFunctionalities() {
        return Functionalities;
    }

    public String getIBANProductNumber() {
        return IBANProductNumber;
    }

    public String getMaskedCardNumber() {
        return MaskedCardNumber;
    }

    public String getQWE() {
        return QWE;
    }

    public String getRealCardNumber() {
        return RealCardNumber;
    }

    public String getStatusLabel() {
        return StatusLabel;
    }

    public boolean isRestricted() {
        return IsRestricted;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public void setCardType(DataObjectModel cardType) {
        CardType = cardType;
    }

    public void setConfiguration(ConfigurationCardModel configuration) {
        Configuration = configuration;
    }

    public void setDetail(Detail detail) {
        Detail = detail;
    }

    public void setFranchise(DataObjectModel franchise) {
        Franchise = franchise;
    }

    // Other names its callers outside the core folders use for the members above.
    public String getNumber() { return getCardNumber(); }
}
