package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A module configuration entry of the login data, kept as the server sends it: a module code of
 * {@link tns.bcr.banca.movil.model.enums.ModuleConfigEnum} and whether it is enabled for the user
 */
public class AppModuleConfiguration implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("enabled")
    private boolean enabled;

    public String getCode() {
        return code;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
