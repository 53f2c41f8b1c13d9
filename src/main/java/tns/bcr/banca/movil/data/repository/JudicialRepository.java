/*
 * Provides one shared, field-free JudicialRepository, created lazily on the first getInstance
 * call. The judicial callbacks keep a reference to it.
 */
package tns.bcr.banca.movil.data.repository;

/**
 * Class for connectivity to the judicial data source.
 */
public class JudicialRepository {

    private static JudicialRepository judicialRepository;

    public static synchronized JudicialRepository getInstance() {
        if (JudicialRepository.judicialRepository == null) {
            JudicialRepository.judicialRepository = new JudicialRepository();
        }
        return JudicialRepository.judicialRepository;
    }

}
