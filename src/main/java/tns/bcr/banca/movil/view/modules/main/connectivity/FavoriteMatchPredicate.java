package tns.bcr.banca.movil.view.modules.main.connectivity;

import java.util.function.Predicate;

import tns.bcr.banca.movil.model.HubFavoriteModel;

 /**
  * Finds the saved favourite for one service number under the agreement currently selected.
  */
 public final class FavoriteMatchPredicate implements Predicate {
    public final String $serviceNumber;
    public final ConnectivityConcentratorFragment fragment;

    public FavoriteMatchPredicate(ConnectivityConcentratorFragment fragment, String serviceNumber) {
        $serviceNumber = serviceNumber;
        this.fragment = fragment;
    }

    @Override
    public final boolean test(Object factura) {
        HubFavoriteModel model = (HubFavoriteModel) factura;
        // The codes are compared as decimal strings. The fragment's hub menu selection is read on each
        // call, so the current selection is used.
        return model.getServiceNumber().equals($serviceNumber)
                && model.getCodeConnectivity().equals(String.valueOf(fragment.hubMenuViewModel.selectedConnectivity.getCode()))
                && model.getCodeAgreement().equals(String.valueOf(fragment.hubMenuViewModel.selectedAgreement.getCode()));
    }
}
