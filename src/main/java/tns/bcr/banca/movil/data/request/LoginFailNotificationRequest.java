/*
 * Holds the user name, email and identification sent when a login fails, each set by its own
 * setter over the BaseRequest fields; all three stay null until set.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginFailNotificationRequest extends BaseRequest {

    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("email")
    @Expose
    private String email;

    public LoginFailNotificationRequest() {
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    @SerializedName("identification")
    private String identification;

    public final void setIdentification(String identification) {
        this.identification = identification;
    }
}
