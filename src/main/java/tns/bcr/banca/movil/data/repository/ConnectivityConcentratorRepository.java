/*
 * Lazily built singleton with no state; the connectivity concentrator callbacks carry this
 * instance.
 */
package tns.bcr.banca.movil.data.repository;

public class ConnectivityConcentratorRepository {

    private static ConnectivityConcentratorRepository instance;

    /**
     * Synchronized, so concurrent first calls share one instance.
     */
    public static synchronized ConnectivityConcentratorRepository getInstance(){
        if (instance==null){
            instance = new ConnectivityConcentratorRepository();
        }
        return instance;
    }
}
