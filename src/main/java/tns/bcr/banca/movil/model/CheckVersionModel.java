/*
 * Gson-mapped version check result; only expirationComing has a getter, and it reads false when
 * the key is missing.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

public class CheckVersionModel {

    @SerializedName("expirationComing")
    private boolean expirationComing;

    @SerializedName("isVersionEnable")
    private boolean isVersionEnable;


    public boolean isExpirationComing() {
        return expirationComing;
    }

}
