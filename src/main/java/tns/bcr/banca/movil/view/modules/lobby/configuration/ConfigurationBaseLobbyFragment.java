/*
 * Abstract base for the configuration lobby screens. Its final onCreateView inflates the shared
 * layout, fetches the configuration and share view models through CommonUtils from the app's
 * current activity, and then hands control to the subclass's setupViews. Its final onResume hides
 * the menu and calls updateView, so subclasses change their screen only through those two hooks.
 * Destroying the fragment replaces the share view model's live data.
 */
package tns.bcr.banca.movil.view.modules.lobby.configuration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentConfigurationLobbyBinding;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationShareViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

public abstract class ConfigurationBaseLobbyFragment extends BaseFragment {

    public FragmentConfigurationLobbyBinding binding;
    public ConfigurationViewModel configurationViewModel;
    public ConfigurationShareViewModel shareViewModel;

    public abstract void setupViews();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_configuration_lobby, container, false);

        // The view models are fetched only while still null, so each fragment instance keeps the
        // ones it got first; setupViews runs after both are set, so subclasses may use them.
        if (configurationViewModel == null) {
            configurationViewModel = (ConfigurationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationViewModel.class);
        }
        if (shareViewModel == null) {
            shareViewModel = (ConfigurationShareViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationShareViewModel.class);
        }
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(shareViewModel!=null){
            // A fresh MutableLiveData holds no value and has no observers, so the next screen does
            // not receive data left over from this one.
            shareViewModel.shareData = new MutableLiveData<>();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        setMenuVisible(false);
        updateView();
    }
}
