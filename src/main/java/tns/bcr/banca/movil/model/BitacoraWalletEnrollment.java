/*
 * Wallet enrollment log entry: the base request's channel, device, date, time, identification and
 * name, plus the card number under NumeroTarjeta.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

public class BitacoraWalletEnrollment extends BitacoraWalletBaseRequest {
    @SerializedName("NumeroTarjeta")
    private String cardNumber;

    public BitacoraWalletEnrollment(String cardNumber, String identification, String name) {
        super(identification, name);
        this.cardNumber = cardNumber;
    }
}
