/*
 * Asks for a card's transaction detail. It sends the card number, its balance, the device name and
 * an identification on top of the VirtualBaseRequest fields. Three alias setters write the same
 * fields under other names.
 */
package tns.bcr.banca.movil.data.request;

public class VirtualGetTransactionDetailRequest extends VirtualBaseRequest {

    private double cardBalance;

    private String creditCard;

    private String deviceName;

    private String SICCIdentificacion;



    public final void setCardBalance(double cardBalance) {
        this.cardBalance = cardBalance;
    }

    public final void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setSICCIdentificacion(String SICCIdentificacion) {
        this.SICCIdentificacion = SICCIdentificacion;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setCardNumber(String creditCard) { setCreditCard(creditCard); }
    public final void setPersonalIdentification(String value) { setSICCIdentificacion(value); }
    /**
     * Unboxes the Double, so passing null throws NullPointerException instead of clearing the
     * balance.
     */
    public final void setAvailableBalance(Double cardBalance) { setCardBalance(cardBalance); }
}
