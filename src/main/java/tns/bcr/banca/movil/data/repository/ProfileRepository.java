/*
 * Lazily creates one shared ProfileRepository that holds the BCR service API fetched at creation.
 */
package tns.bcr.banca.movil.data.repository;

import tns.bcr.banca.movil.data.network.BCRServiceAPI;
import tns.bcr.banca.movil.data.network.ManagerAPI;

public class ProfileRepository {

    private static ProfileRepository repository;

    private BCRServiceAPI mBCRServiceAPI;

    /**
     * Synchronized so concurrent first calls create only one instance; the API reference is taken
     * once and reused afterwards.
     */
    public static synchronized ProfileRepository getInstance() {

        if (repository == null) {

            ProfileRepository profileRepository = new ProfileRepository();
            profileRepository.mBCRServiceAPI = ManagerAPI.getBCRServiceAPI();
            repository = profileRepository;
        }

        return repository;
    }
}
