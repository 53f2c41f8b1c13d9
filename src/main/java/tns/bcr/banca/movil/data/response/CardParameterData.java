/*
 * Card parameter values; only creditCard has accessors, so paymentType and periodType can be set
 * or read only by reflection.
 */
package tns.bcr.banca.movil.data.response;

public class CardParameterData {

    private String creditCard,
            paymentType,
            periodType;

    public String getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }
}
