/*
 * Carries out the exit chosen in ShowVKFragment's dialog, with optionId picking the action. It
 * goes home, or logs out, or handles the back key code 4. For 4 it opens home without a reload,
 * marks ConfigurationMainFragment busy and, 300 ms later, validates the virtual key with the
 * fragment's view model.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.vitualkey;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import bcr.movil.R;

import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;

public final class ToolbarClickListener implements View.OnClickListener {
    public final ShowVKFragment fragment;
    public final int optionId;
    public ToolbarClickListener(ShowVKFragment fragment, int optionId){
        this.fragment = fragment;
        this.optionId = optionId;
    }

    @Override
    public final void onClick(View v) {
        ShowVKFragment fr = fragment;
        Log.i("ID: ", String.valueOf(optionId));
        switch(optionId){
            case R.id.toolbarMidOption:
                fr.goHome();
                break;
            case R.id.toolbarRightOption:
                fr.logout();
                break;
            case 4:
                HomeFragment homeFragment = new HomeFragment();
                homeFragment.skipReload = true;
                fr.openFragment(homeFragment);
                ConfigurationMainFragment.isBusy = true;
                // A new ConfigurationMainFragment supplies the outer instance for the inner
                // Validate class.
                new Handler().postDelayed(() -> ConfigurationMainFragment.newInstance().new Validate(fr.viewModel).validateVirtualKey(), 300);
                break;
        }
    }
}
