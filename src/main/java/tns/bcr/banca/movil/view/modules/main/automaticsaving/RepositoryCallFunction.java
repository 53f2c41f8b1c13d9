/*
 * RxJava Function that turns a client IP address into a service call, with kind choosing the call.
 * Every branch applies the same IP rule, writes the result into the stored request and returns
 * what the chosen service method returns. Kinds 0 and 1 post donation data through a fragment's
 * serviceApi, kind 2 calls manageState on a VURepository, and any other kind calls notifyLoginFail
 * on it. target and request must match the kind, or the casts throw ClassCastException.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving;

import io.reactivex.functions.Function;

import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.request.DonationDataRequest;
import tns.bcr.banca.movil.data.request.LoginFailNotificationRequest;
import tns.bcr.banca.movil.data.request.ManageStateRequest;
import tns.bcr.banca.movil.temp.VURepository;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.view.modules.main.card.googlePay.InvitationGPFragment;

public final class RepositoryCallFunction implements Function {
    /**
     * Fixed at construction. Kind 0 expects an AutomaticSavingFragment and kind 1 an
     * InvitationGPFragment, both paired with a DonationDataRequest; kind 2 expects a VURepository
     * with a ManageStateRequest.
     */
    public final int kind;
    public final Object target;
    public final BaseRequest request;

    public RepositoryCallFunction(Object object, BaseRequest basereq, int i) {
        this.kind = i;
        this.target = object;
        this.request = basereq;
    }

    @Override
    public Object apply(Object t) {
        String ip;
        switch (this.kind) {
            case 0:
                AutomaticSavingFragment asFragment = (AutomaticSavingFragment) this.target;
                ip = (String) t;
                // Falls back to 0.0.0.0 when no address was received
                if (ip == null || ip.isEmpty()) {
                    ip = "0.0.0.0";
                } else {
                    // A non-empty input goes through Helper.validateIpv4, and its result is used
                    // as given.
                    ip = Helper.validateIpv4(ip);
                }
                ((DonationDataRequest) this.request).setClientIP(ip);
                return asFragment.serviceApi.postDonationData((DonationDataRequest) request);
            case 1:
                InvitationGPFragment invGPFragment = (InvitationGPFragment) this.target;
                ip = (String) t;
                if (ip == null || ip.isEmpty()) {
                    ip = "0.0.0.0";
                } else {
                    ip = Helper.validateIpv4(ip);
                }
                ((DonationDataRequest) this.request).setClientIP(ip);
                return invGPFragment.serviceApi.postDonationData((DonationDataRequest) request);
            case 2:
                VURepository vURepository = (VURepository) this.target;
                ip = (String) t;
                if (ip == null || ip.isEmpty()) {
                    ip = "0.0.0.0";
                } else {
                    ip = Helper.validateIpv4(ip);
                }
                ((ManageStateRequest) this.request).setClientIP(ip);
                return vURepository.service.manageState((ManageStateRequest) request);
        }
        // Reached for any kind other than 0, 1 or 2.
        VURepository vURepository = (VURepository) this.target;
        ip = (String) t;
        if (ip == null || ip.isEmpty()) {
            ip = "0.0.0.0";
        } else {
            ip = Helper.validateIpv4(ip);
        }
        ((LoginFailNotificationRequest) this.request).setClientIP(ip);
        return vURepository.service.notifyLoginFail((LoginFailNotificationRequest) request);
    }
}
