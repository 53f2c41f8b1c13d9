/*
 * Supplies the fragments for the card movement pager: period movements, authorized charges and
 * account status at positions 0, 1 and 2. When singlePageMode is on, it reports one page and
 * serves only period movements. The shown constructor always sets singlePageMode to false, so
 * three pages are used.
 */
package tns.bcr.banca.movil.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.view.modules.main.card.movement.AccountStatusFragment;
import tns.bcr.banca.movil.view.modules.main.card.movement.AuthorizedChargeFragment;
import tns.bcr.banca.movil.view.modules.main.card.movement.PeriodMovementFragment;

/**
 * A [FragmentStateAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentStateAdapter {

  /**
   * Fixes the page count for the adapter's lifetime: one page when true, three when false.
   */
  public final boolean singlePageMode;

  public SectionsPagerAdapter(BaseActivity fragmentActivity) {
    super(fragmentActivity);
    this.singlePageMode = false;
  }

  @NonNull
  @Override
  public Fragment createFragment(int position) {
    // A new fragment is created for each request, and the pager keeps and restores its state.
    if (!singlePageMode) {
      switch (position) {
        case 0:

          return new PeriodMovementFragment();
        case 1:

          return new AuthorizedChargeFragment();
        case 2:

          return new AccountStatusFragment();
      }
      // Positions beyond the three pages are rejected instead of returning null.
      throw new IllegalArgumentException("Invalid position");
    } else {
      // En modo de página única, siempre devolvemos periodMovementFragment
      if (position == 0) {
        return new PeriodMovementFragment();
      }
      throw new IllegalArgumentException("Invalid position");
    }
  }

  @Override
  public int getItemCount() {
    // Must agree with createFragment, which accepts positions 0 through 2, or only 0 in
    // single-page mode.
    return singlePageMode ? 1 : 3;
  }
}
