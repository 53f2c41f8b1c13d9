/*
 * Gives the configuration screens a shared shell. onCreateView inflates the common configuration
 * layout and fills in both configuration view models from the current activity when they are not
 * yet set. It then calls the subclass's setupViews before returning the root view. Each resume
 * hides the menu and then calls initState, so subclasses put per-resume work there. Destroying the
 * fragment gives the shared view model a new shareData instance.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentConfigurationBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationShareViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

public abstract class ConfigurationBaseFragment extends BaseFragment {
	/**
	 * Assigned in onCreateView and null before that, so setupViews, initToolbar and subclass code
	 * may only read it once the view has been inflated.
	 */
	public FragmentConfigurationBinding binding;
	/**
	 * The same binding, under the name used by the screens that keep their own content binding in
	 * a field called binding.
	 */
	public FragmentConfigurationBinding baseBinding;

	public ConfigurationViewModel viewModel;
	public ConfigurationShareViewModel shareViewModel;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_configuration, container, false);
		baseBinding = binding;


		// An existing value is kept, so a view model assigned before the view is created survives.
		// Otherwise both are looked up against the current activity.
		if (viewModel == null) {
			viewModel = (ConfigurationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationViewModel.class);
		}
		if (shareViewModel == null) {
			shareViewModel = (ConfigurationShareViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationShareViewModel.class);
		}

		// Called only after the binding and both view models are set, so subclasses can use them
		// in setupViews.
		setupViews();

		return binding.getRoot();
	}

	public abstract void setupViews();

	/**
	 * Runs on every resume; screens that keep state across resumes override it.
	 */
	public void initState() {
	}

	/**
	 * Goes back to the configuration menu.
	 */
	public void returnToMain() {
		navigateTo(ConfigurationMainFragment.newInstance());
	}

	@Override
	public void initToolbar() {
		ArrayList<ToolbarOptionModel> options = new ArrayList<>();

		options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
		options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
		options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

		setToolbarOptions(options);

		// The dark-mode title stays unless a subclass overrides initToolbar, as the biometry
		// screen does.
		binding.headerToolbar.titleView.setText(getString(R.string.dark_mode));
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(shareViewModel != null){
			// The new instance replaces the old one rather than clearing it, so the next reader of
			// shareData gets an object with no value and no observers.
			shareViewModel.shareData = new MutableLiveData<>();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		setMenuVisible(false);
		// Runs after the menu is hidden, so subclass state is reset as the last step of each
		// resume.
		initState();
	}
}
