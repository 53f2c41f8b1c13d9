/*
 * Wraps one of four card or profile calls as an RxJava Function whose single String input is
 * passed into the call, and the profile branch uses it as the client IP. The four-argument
 * constructor stores a CardRepository, a request and the fraud SDK for selectors 0 to 2, which
 * apply forwards to the matching static CardRepository method. The one-argument constructor sets
 * selector 3, which builds a profile-picture request from the global user and calls the profile
 * service.
 */
package tns.bcr.banca.movil.data.repository;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import io.reactivex.functions.Function;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.ProfileRequest;
import tns.bcr.banca.movil.data.request.VirtualBaseRequest;
import tns.bcr.banca.movil.data.request.VirtualGetTransactionDetailRequest;
import tns.bcr.banca.movil.data.request.VirtualVerifyApplyRequest;
import tns.bcr.banca.movil.data.request.VirtualVerifyDownloadRequest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.util.Helper;

public final class CardRepositoryFunction implements Function {
    /**
     * Chooses the branch in apply: 0, 1 and 2 pick a CardRepository call, and any other value
     * falls through to the profile-picture branch.
     */
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Profile-picture form with selector 3. The argument is sent as the key (the profile action),
     * with no image and empty additional values.
     */
    public CardRepositoryFunction(String third) {
        selector = 3;
        first = third;
        second = null;
        this.third = "";
    }

    /**
     * The request's runtime type must match selector (VirtualGetTransactionDetailRequest for 0,
     * VirtualVerifyApplyRequest for 1, VirtualVerifyDownloadRequest for 2), or apply throws
     * ClassCastException.
     */
    public CardRepositoryFunction(CardRepository first, VirtualBaseRequest second, FraudAnalysisSDK third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object input) {
        switch(selector){
            case 0:
                return CardRepository.getVirtualTransactionDetail((CardRepository) this.first, (VirtualGetTransactionDetailRequest) this.second, (FraudAnalysisSDK) this.third, (String)input);
            case 1:
                return CardRepository.applyVirtualVerification((CardRepository) this.first, (VirtualVerifyApplyRequest) this.second,(FraudAnalysisSDK) this.third, (String)input);
            case 2:
                return CardRepository.downloadVirtualVerification((CardRepository) this.first, (VirtualVerifyDownloadRequest) this.second,(FraudAnalysisSDK) this.third, (String)input);
            // Casts first, second and third to String, so only the one-argument constructor fills
            // them in a usable form; BCRMovil.instance.user must be set before apply runs.
            default: {
                String ipAddress = (String) input;
                UserModel userModel = BCRMovil.instance.user;
                ProfileRequest request = new ProfileRequest();
                request.setToken(userModel.getToken());
                request.setUser(userModel.getUser());
                request.setKey((String) this.first);
                request.setImage((String) this.second);
                request.setAdditionalValues((String) this.third);
                request.setClientIP(ipAddress != null && !ipAddress.isEmpty() ? Helper.validateIpv4(ipAddress) : "0.0.0.0");
                return ManagerAPI.getBCRServiceAPI().manageProfilePictureAsync(request);
            }
        }
    }
}
