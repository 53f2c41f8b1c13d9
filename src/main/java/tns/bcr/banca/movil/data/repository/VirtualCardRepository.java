/*
 * Holds a lazily created single instance of VirtualCardRepository.
 */
package tns.bcr.banca.movil.data.repository;

public class VirtualCardRepository {

    private static VirtualCardRepository instance;

    /**
     * Declared synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized VirtualCardRepository getInstance() {
        if (instance == null)
            instance = new VirtualCardRepository();
        return instance;
    }
}
