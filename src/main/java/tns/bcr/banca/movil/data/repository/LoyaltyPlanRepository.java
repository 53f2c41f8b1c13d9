/*
 * Keeps one LoyaltyPlanRepository, created on the first getInstance call and returned by every
 * later call.
 */
package tns.bcr.banca.movil.data.repository;

public class LoyaltyPlanRepository {
    private static LoyaltyPlanRepository instance;

    public static LoyaltyPlanRepository getInstance() {
        if (instance == null) {
            instance = new LoyaltyPlanRepository();
        }

        return instance;
    }


}
