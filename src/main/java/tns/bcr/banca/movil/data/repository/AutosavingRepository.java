/*
 * Keeps one lazily created AutosavingRepository: getInstance builds it on the first call and
 * returns that same object afterwards.
 */
package tns.bcr.banca.movil.data.repository;

public class AutosavingRepository {

    private static AutosavingRepository autosavingRepository = null;

    public static AutosavingRepository getInstance() {
        if (autosavingRepository == null) {
            autosavingRepository = new AutosavingRepository();
        }
        return autosavingRepository;
    }
}
