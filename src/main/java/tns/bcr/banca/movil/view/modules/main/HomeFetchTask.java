/*
 * For kind 0 the Runnable shows the fragment's pager through HomeFragment.showPager; for any other
 * kind it asks the home view model to refresh accounts with GET, passing the fragment as both
 * trailing arguments.
 */
package tns.bcr.banca.movil.view.modules.main;

import tns.bcr.banca.movil.model.enums.ActionEnum;

public final class HomeFetchTask implements Runnable {
    public final int actionKind;

    public final HomeFragment homeFragment;

    public HomeFetchTask(HomeFragment homeFragment, int action) {
        this.actionKind = action;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void run() {
        if (this.actionKind == 0) {
            HomeFragment.showPager(this.homeFragment);
            return;
        }
        HomeFragment homeFragment = this.homeFragment;
        homeFragment.homeViewModel.refreshAccounts(ActionEnum.GET, homeFragment, homeFragment);
    }
}
