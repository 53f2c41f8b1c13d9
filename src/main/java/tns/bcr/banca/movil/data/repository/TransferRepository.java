package tns.bcr.banca.movil.data.repository;

/**
 * TransferRepository
 * Allows to manage all services related to transfer module.
 * This class contains only singleton methods.
 */

public class TransferRepository {

    private static TransferRepository repository;

    /**
     * Synchronized so that concurrent first calls cannot create two instances. Every later call
     * returns the same one.
     */
    public synchronized static TransferRepository getInstance() {
        if (repository == null) {
            repository = new TransferRepository();
        }
        return repository;
    }
}
