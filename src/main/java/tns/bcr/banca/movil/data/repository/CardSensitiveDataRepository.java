/*
 * Lazily built process-wide holder of the BCRServiceAPI from ManagerAPI; the card-data callbacks
 * carry this instance.
 */
package tns.bcr.banca.movil.data.repository;

import tns.bcr.banca.movil.data.network.BCRServiceAPI;
import tns.bcr.banca.movil.data.network.ManagerAPI;

public class CardSensitiveDataRepository {

    private static CardSensitiveDataRepository instance;

    private BCRServiceAPI mBCRServiceAPI;

    /**
     * Synchronized, so concurrent first calls cannot build two instances; the API field is set
     * before the instance is published.
     */
    public static synchronized CardSensitiveDataRepository getInstance(){
        if(instance==null){
            CardSensitiveDataRepository repository = new CardSensitiveDataRepository();
            repository.mBCRServiceAPI = ManagerAPI.getBCRServiceAPI();
            instance = repository;
        }
        return instance;
    }

}
