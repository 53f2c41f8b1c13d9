/*
 * Keeps one lazily created DonationRepository, the object that DonationRequestObserver and the
 * donation callbacks carry along.
 */
package tns.bcr.banca.movil.data.repository;

public class DonationRepository {

    private static DonationRepository donationRepository;

    public static DonationRepository getInstance() {
        if (donationRepository == null) {
            donationRepository = new DonationRepository();
        }
        return donationRepository;
    }
}
