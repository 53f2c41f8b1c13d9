/*
 * Static entry points for virtual card requests; no state is kept in the view model. Each method
 * takes the VirtualCardRepository singleton. Only when a_2.B(LogPrefixEnum.CALL_API) is true does
 * it observe the IP lookup on the current activity, using an observer specific to the request.
 * That is MultiRequestObserver for the device fingerprint, RepositoryObserver for card data, and
 * VirtualCardVerifyObserver for status.
 */
package tns.bcr.banca.movil.viewmodel.main.card;

import androidx.lifecycle.ViewModel;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.data.repository.RepositoryObserver;
import tns.bcr.banca.movil.data.repository.VirtualCardRepository;
import tns.bcr.banca.movil.data.repository.VirtualCardVerifyObserver;
import tns.bcr.banca.movil.model.DeviceFingerprintDataModel;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

public class VirtualCardViewModel extends ViewModel {

    public static void submitDeviceFingerprint(HelperCallback fragment, ActionEnum actionEnum) {
        VirtualCardRepository repository = VirtualCardRepository.getInstance();
        // FingerprintVU is used through its FraudAnalysisSDK type to supply device name and OS
        // version. It is built before the check, so currentActivity must be non-null.
        FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
        DeviceFingerprintDataModel data = new DeviceFingerprintDataModel();
        data.setDeviceName(sdk.getDeviceName());
        data.setOsVersion(sdk.getOsVersion());
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            // MultiRequestObserver receives the fingerprint data, callback, action and 14,
            // unchanged.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new MultiRequestObserver(repository, data, fragment, actionEnum, 14));
        }
    }

    /**
     * Passes only the repository, callback and action, with no request data built here.
     */
    public static void requestVirtualCardData(HelperCallback fragment, ActionEnum actionEnum) {
        VirtualCardRepository repository = VirtualCardRepository.getInstance();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new RepositoryObserver(repository, fragment, actionEnum));
        }
    }

    /**
     * Mirrors requestVirtualCardData, but the lookup result goes to VirtualCardVerifyObserver.
     */
    public static void fetchVirtualCardStatus(HelperCallback fragment, ActionEnum actionEnum) {
        VirtualCardRepository repository = VirtualCardRepository.getInstance();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new VirtualCardVerifyObserver(repository, fragment, actionEnum));
        }
    }
}
