package tns.bcr.banca.movil.data.repository;

import io.reactivex.Single;

import tns.bcr.banca.movil.data.network.BCRServiceAPI;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.HubConnectivityRequest;
import tns.bcr.banca.movil.util.Helper;

/**
 * Repository class for hub connectivity
 */
public class HubConnectivityRepository {
    private BCRServiceAPI mBCRServiceAPI;
    private static HubConnectivityRepository instance;

    /**
     * Lazily creates the single shared instance. The method is synchronized so concurrent first
     * calls build only one object.
     */
    public static synchronized HubConnectivityRepository getInstance() {
        if (HubConnectivityRepository.instance == null) {
            HubConnectivityRepository hubConnectivityRepository = new HubConnectivityRepository();
            hubConnectivityRepository.mBCRServiceAPI = ManagerAPI.getBCRServiceAPI();
            // Published only after mBCRServiceAPI is set, so callers never receive an instance
            // without its API.
            HubConnectivityRepository.instance = hubConnectivityRepository;
        }
        return HubConnectivityRepository.instance;
    }

    /**
     * Sends the hub connectivity request with the device IP set.
     *
     * @param repository repository holding the service API
     * @param hubConnectivityRequest request with data
     * @param deviceIp current device IP
     * @return the service call
     */
    public static Single requestConnectivity(HubConnectivityRepository repository, HubConnectivityRequest hubConnectivityRequest, String deviceIp) {
        //Validate input ip
        if (deviceIp == null || deviceIp.isEmpty()) {
            deviceIp = "0.0.0.0";
        } else {
            deviceIp = Helper.validateIpv4(deviceIp);
        }
        // The caller's request object is modified in place and keeps the chosen IP afterwards.
        hubConnectivityRequest.setClientIP(deviceIp);
        return repository.mBCRServiceAPI.getHubConnectivityMenu(hubConnectivityRequest);
    }

}
