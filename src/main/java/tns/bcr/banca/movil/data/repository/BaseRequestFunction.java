package tns.bcr.banca.movil.data.repository;

import io.reactivex.functions.Function;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.util.Helper;

/**
 * Maps a client IP to a request observable. 0 requests the themes and 1 fetches the logged-in
 * user's cache expiration data. Any other value fetches that data with a fixed model.
 */
public final class BaseRequestFunction implements Function {
    public final int selector;

    public BaseRequestFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object input) {
        // The cast happens before the switch, so a non-String input fails for every selector.
        String ipAddress = (String) input;
        switch(selector){
            case 0: {
                UserModel userModel = BCRMovil.instance.user;
                BaseRequest request = new BaseRequest();
                request.setToken(userModel.getToken());
                request.setUser(userModel.getUser());
                // Only the themes request sets additional values, and it sets them to empty.
                request.setAdditionalValues("");
                request.setClientIP(ipAddress != null && !ipAddress.isEmpty() ? Helper.validateIpv4(ipAddress) : "0.0.0.0");
                return ManagerAPI.getBCRServiceAPI().getThemes(request);
            }
            case 1: {
                UserModel userModel = BCRMovil.instance.user;
                BaseRequest request = new BaseRequest();
                request.setToken(userModel.getToken());
                request.setUser(userModel.getUser());
                request.setClientIP(ipAddress != null && !ipAddress.isEmpty() ? Helper.validateIpv4(ipAddress) : "0.0.0.0");
                return ManagerAPI.getBCRServiceAPI().nativeAppCacheDateExpiration(request);
            }
            default: {
                // Uses a fixed default user instead of the logged-in one
                UserModel model = new UserModel("DEFAULT_TOKEN_PLACEHOLDER", "");
                BaseRequest request = new BaseRequest();
                request.setToken(model.getToken());
                request.setUser(model.getUser());
                request.setClientIP(ipAddress != null && !ipAddress.isEmpty() ? Helper.validateIpv4(ipAddress) : "0.0.0.0");
                return ManagerAPI.getBCRServiceAPI().nativeAppCacheDateExpiration(request);
            }
        }
    }
}
