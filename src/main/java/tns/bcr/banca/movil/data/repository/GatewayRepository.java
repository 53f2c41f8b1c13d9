/*
 * Holds one lazily created GatewayRepository. getInstance is synchronized so that concurrent first
 * calls share a single instance.
 */
package tns.bcr.banca.movil.data.repository;

public class GatewayRepository {
    private static GatewayRepository instance;

    public static synchronized GatewayRepository getInstance() {
        if (instance == null) {
            instance = new GatewayRepository();
        }
        return instance;
    }
}
