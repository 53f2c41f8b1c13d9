/*
 * Wallet state flags, SDK state and message, mapped by Gson to Spanish keys. The fields are public
 * and have no accessors, so callers read and write them directly.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

public class BitacoraWalletState {
    @SerializedName("compatibilida")
    public boolean compatibility;

    @SerializedName("configuraPrimerIngreso")
    public boolean firsConfiguration;

    @SerializedName("primerIngreso")
    public boolean isFirstLogin;

    @SerializedName("estadoSDK")
    public String sdkState;

    @SerializedName("mensaje")
    public String message;
}
