/*
 * Holds one lazily created LoansRepository; getInstance is synchronized so concurrent first calls
 * share a single instance.
 */
package tns.bcr.banca.movil.data.repository;

public class LoansRepository {
    private static LoansRepository instance;

    public static synchronized LoansRepository getInstance() {
        if (instance == null) {
            instance = new LoansRepository();
        }
        return instance;
    }

}
