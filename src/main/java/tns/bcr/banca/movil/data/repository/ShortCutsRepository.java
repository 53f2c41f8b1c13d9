/*
 * Holds one lazily created ShortCutsRepository, returned by a synchronized getInstance.
 */
package tns.bcr.banca.movil.data.repository;

public class ShortCutsRepository {

    private static ShortCutsRepository shortCutsRepository;
    public static synchronized ShortCutsRepository getInstance() {
        if (shortCutsRepository == null) shortCutsRepository = new ShortCutsRepository();
        return shortCutsRepository;
    }
}
