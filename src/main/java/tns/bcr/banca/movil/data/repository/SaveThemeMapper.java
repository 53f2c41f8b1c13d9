/*
 * RxJava Function that turns an IP address string into the configuration-save call. It builds a
 * ConfigurationRequest from the logged-in user's token and id plus the theme choice given at
 * construction, and returns whatever manageConfiguration returns.
 */
package tns.bcr.banca.movil.data.repository;

import android.text.TextUtils;

import io.reactivex.functions.Function;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.ConfigurationRequest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.util.Helper;

public final class SaveThemeMapper implements Function {

    public final boolean silent;
    public final boolean enabled;
    public final String channel;

    public SaveThemeMapper(boolean enabled, String channel) {
        this.enabled = enabled;
        this.channel = channel;
        // silent is always false, so every request asks for no random wallpaper.
        this.silent = false;
    }

    @Override
    public final Object apply(Object value) {
        String ipAddress = (String) value;
        // The token and user id are read from this object without a null check.
        UserModel user = BCRMovil.instance.user;
        ConfigurationRequest request = new ConfigurationRequest();
        request.setToken(user.getToken());
        request.setUser(user.getUser());
        request.setAutomaticTheme(this.enabled);
        request.setIDTheme(this.channel);
        request.clearWallpaper();
        request.setRandomWallpaper(this.silent);
        request.setDescription("");
        request.setClientIP(TextUtils.isEmpty(ipAddress) ? "0.0.0.0" : Helper.validateIpv4(ipAddress));
        return ManagerAPI.getBCRServiceAPI().manageConfiguration(request);
    }

}
