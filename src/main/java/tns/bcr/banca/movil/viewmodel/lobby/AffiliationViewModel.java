/*
 * Holds affiliation data for the lobby screens: the shared affiliation repository instance, an
 * untyped list of affiliations, and the id of the selected affiliation.
 */
package tns.bcr.banca.movil.viewmodel.lobby;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.AffiliationRepository;

public class AffiliationViewModel extends ViewModel {
    public final AffiliationRepository affiliationRepository = AffiliationRepository.getInstance();

    public ArrayList affiliations;

    public String selectedAffiliationId;

}
