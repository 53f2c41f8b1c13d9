/*
 * Available balance and currency type for a card. The balance is a boxed Double, so it can be null
 * and needs a check before arithmetic.
 */
package tns.bcr.banca.movil.model;

public class CardBalanceModel {

    private Double AvailableBalance;
    private String CurrencyType;

    public Double getAvailableBalance() {
        return AvailableBalance;
    }

    public String getCurrencyType() {
        return CurrencyType;
    }
}
