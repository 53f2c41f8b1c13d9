/*
 * A Predicate that accepts a HubFavoriteModel only when its service number and its favorite id
 * both equal the fragment's serviceNumber and favoriteId. Those fields are read on each test call,
 * so later changes to them take effect.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import java.util.function.Predicate;

import tns.bcr.banca.movil.model.HubFavoriteModel;

public final class FavoriteMatchPredicate implements Predicate {

  public final HubConnFavMatchingFragment fragment;

  public FavoriteMatchPredicate(HubConnFavMatchingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean test(Object item) {
    boolean matches = false;
    HubFavoriteModel favorite = (HubFavoriteModel)item;

    // equals is called on the model's values, so a null field on the fragment simply yields false.
    // A null value on the model throws.
    if (favorite.getServiceNumber().equals(this.fragment.serviceNumber) &&
            favorite.getFavoriteId().equals(this.fragment.favoriteId)) {
      matches = true;
    }

    return matches;
  }
}
