/*
 * Lazily creates one shared repository holding the service client from ManagerAPI; getInstance is
 * synchronized, so concurrent first calls build it only once.
 */
package tns.bcr.banca.movil.temp;

import tns.bcr.banca.movil.data.network.BCRServiceAPI;
import tns.bcr.banca.movil.data.network.ManagerAPI;

public class VURepository {

    public static VURepository instance;
    public BCRServiceAPI service;

    public static synchronized VURepository getInstance() {
        if (instance == null) {
            VURepository repository = new VURepository();
            // The service is set before the repository is published to instance, so getInstance
            // never returns it without a service.
            repository.service = ManagerAPI.getBCRServiceAPI();
            instance = repository;
        }
        return instance;
    }

}
