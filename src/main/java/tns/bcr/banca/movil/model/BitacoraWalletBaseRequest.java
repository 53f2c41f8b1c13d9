/*
 * Common fields for wallet log requests: a channel taken from a string resource, a device
 * description, the current date and time formatted with resource patterns, and the user's
 * identification and name. All values are computed once at construction, so a request records when
 * it was created, not when it is sent.
 */
package tns.bcr.banca.movil.model;

import bcr.movil.R;

import com.google.gson.annotations.SerializedName;
import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.text.SimpleDateFormat;
import java.util.Date;

import tns.bcr.banca.movil.BCRMovil;

public class BitacoraWalletBaseRequest {
    /**
     * Read from the application singleton's resources during field initialization.
     * BCRMovil.instance must already be set, or construction throws NullPointerException.
     */
    @SerializedName("Canal")
    private String channel = BCRMovil.instance.getString(R.string.bitacora_channel);

    @SerializedName("Dispositivo")
    private String device;

    @SerializedName("Fecha")
    private String date;

    @SerializedName("Hora")
    private String hour;

    @SerializedName("Identificacion")
    private String identification;

    @SerializedName("Nombre")
    private String name;

    public BitacoraWalletBaseRequest(String identification, String name) {
        FraudAnalysisSDK fraudAnalysisSDK = BCRMovil.instance.getFraudAnalysisSdk();
        // Without the SDK, device stays null. Gson omits null fields by default, so the
        // Dispositivo key is then absent from the output.
        if (fraudAnalysisSDK != null) {
            device = fraudAnalysisSDK.getDeviceName()
                    + ", " + BCRMovil.instance.operatingSystem
                    + ", " + fraudAnalysisSDK.getOsVersion();
        }

        // One Date feeds both formatters, so the date and hour describe the same instant even
        // across midnight.
        Date now = new Date();

        // SimpleDateFormat uses the device's default locale and time zone, so the formatted text
        // depends on the device settings.
        date = new SimpleDateFormat(BCRMovil.instance.getString(R.string.bitacora_date_format)).format(now);
        hour = new SimpleDateFormat(BCRMovil.instance.getString(R.string.bitacora_hour_format)).format(now);

        this.identification = identification;
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public String getIdentification() {
        return identification;
    }

    public String getName() {
        return name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setName(String name) {
        this.name = name;
    }
}
