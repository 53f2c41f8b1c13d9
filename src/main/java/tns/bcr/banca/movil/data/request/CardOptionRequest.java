package tns.bcr.banca.movil.data.request;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

/**
 * Describes an operation on a card: which option, the card and its type, the office, payment and
 * period types, blocking and embossing types, and dispatch target, reason and description. It
 * carries two security inputs, a SecurityFactorTransactionModel and a plain securityFactor string,
 * and each is set independently. All values come from the caller through setters, except what the
 * base constructor fills in from the session and device.
 */
public class CardOptionRequest extends BaseRequest{
    private String option;
    private String creditCard;
    private String typeCard;
    private String idOffice;
    private String paymentType;
    private String periodType;
    private String SICCIdentificacion;
    /**
     * Structured security-factor data, separate from the securityFactor string below; setting one
     * does not change the other.
     */
    private SecurityFactorTransactionModel securityFactorTransaction;
    private String blockingType;
    /**
     * Capitalized, unlike the fields around it; setEmbossingType is the only method that writes
     * it.
     */
    private String EmbossingType;

    public void setPaymentType(String paymentType){
        this.paymentType = paymentType;
    }

    public void setPeriodType(String periodType){
        this.periodType = periodType;
    }

    public void setSICCIdentificacion(String SICCIdentificacion){
        this.SICCIdentificacion = SICCIdentificacion;
    }

    public void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction){
        this.securityFactorTransaction = securityFactorTransaction;
    }

    public void setTypeCard(String typeCard){
        this.typeCard = typeCard;
    }

    public void setBlockingType(String blockingType){
        this.blockingType = blockingType;
    }

    public void setCreditCard(String creditCard){
        this.creditCard = creditCard;
    }

    public void setEmbossingType(String embossingType) { this.EmbossingType = embossingType; }

    public void setIdOffice(String idOffice){ this.idOffice = idOffice; }

    public void setOption(String option){
        this.option = option;
    }

    /**
     * Dispatch-related values, each stored unchanged by a final setter.
     */
    private String target;
    private String reasonCode;
    private String securityFactor;
    private String dispatchCode;
    private String description;

    public final void setTarget(String target) {
        this.target = target;
    }

    public final void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public final void setSecurityFactor(String securityFactor) {
        this.securityFactor = securityFactor;
    }

    public final void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
}
