/*
 * Lazily created singleton with no other members; getInstance is synchronized so concurrent first
 * calls share one instance.
 */
package tns.bcr.banca.movil.data.repository;

public class FavoriteRepository {

    private static FavoriteRepository repository;

    public FavoriteRepository() {
    }

    public static synchronized FavoriteRepository getInstance() {
        if (repository == null) {
            repository = new FavoriteRepository();
        }
        return repository;
    }
}
