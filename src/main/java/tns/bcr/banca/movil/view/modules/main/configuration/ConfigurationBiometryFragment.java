/*
 * Shows the facial-biometry tutorial inside the shared configuration layout and runs the enable or
 * disable flow. setupViews adds the tutorial and a continue button. A tap opens the biometry
 * chooser, and after facial authentication the chooser calls sendManageStateRequest, which sends
 * the new state through an Rx chain and updates the user from the reply. The view model's
 * biometryService decides most branches: initState defaults it to REGISTER, and returnToMain, the
 * home and logout buttons and onDestroy clear it. The permission flags set by the chooser are read
 * in onResume.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.ManageStateRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.BiometryStateResponse;
import tns.bcr.banca.movil.databinding.FragmentFacialTutorialBinding;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.temp.VURepository;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.DismissDispatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.RepositoryCallFunction;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

public class ConfigurationBiometryFragment extends ConfigurationBaseFragment {

	/**
	 * Set by the chooser when camera permission is denied, read on each resume, and never reset in
	 * this class.
	 */
	public boolean permanentlyDenied = false;
	public boolean permissionDenied = false;

	@Override
	public final void initState() {
		initToolbar();
		OnTouchView.setTouched(false);

		// Null means no flow is under way, so a fresh screen defaults to registration.
		if(viewModel.biometryService == null){
			viewModel.biometryService = ConfigurationViewModel.BiometryServiceEnum.REGISTER;
		}

		BaseFragmentActivity.hideKeyboard();
	}

	@Override
	public final void setupViews() {
		// In DISABLE mode the tutorial stays hidden and the chooser opens at once, so the user
		// goes straight to authentication. If no chooser opens, the user goes back to the menu.
		if(viewModel.getBiometryServiceCode().equals("DISABLE")){
			binding.getRoot().setVisibility(View.GONE);
			if(ConfigurationViewModel.openBiometryChooser(this) == null){
				// We return to main menu
				returnToMain();
			}
		} else{
			binding.getRoot().setVisibility(View.VISIBLE);
		}

		// The scroll view's parent is passed only so the layout parameters resolve, with attach
		// set to false. The view is then added to the scroll view itself.
		FragmentFacialTutorialBinding facialTutorialBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
				R.layout.fragment_facial_tutorial, (ViewGroup) binding.scrollViewConfiguration.getParent(), false);
		binding.scrollViewConfiguration.addView(facialTutorialBinding.getRoot());

		binding.buttonRequest.setVisibility(View.VISIBLE);
		binding.txtTitle.setVisibility(View.GONE);

		binding.buttonRequest.setText(BCRMovil.instance.currentActivity.getString(R.string.button_continue));

		binding.getRoot().setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_ticket_background));
		binding.buttonRequest.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_login));
		binding.buttonRequest.setOnClickListener(this);
	}

	@Override
	public final void initToolbar() {
		ArrayList<ToolbarOptionModel> options = new ArrayList<>();

		options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
		options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
		options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

		setToolbarOptions(options);

		binding.headerToolbar.titleView.setText(getBiometryTitle());
	}

	public final String getBiometryTitle(){
		return BCRMovil.instance.currentActivity.getString(R.string.biometric_title);

	}

	public final void sendManageStateRequest(SecurityFactorTransactionModel model){
		// The button stays disabled until the reply or the error arrives, which blocks a second
		// request while one is pending.
		binding.buttonRequest.setEnabled(false);
		binding.buttonRequest.setClickable(false);

		if (viewModel.getBiometryServiceCode().equals("ENABLE") ||
				viewModel.getBiometryServiceCode().equals("DISABLE")){
			showLoading();
			// The same request covers both directions, and enable is true only for ENABLE.
			boolean enable = viewModel.getBiometryServiceCode().equals("ENABLE");
			VURepository repository = VURepository.getInstance();
			ManageStateRequest request = new ManageStateRequest();
			UserModel user = BCRMovil.instance.user;
			request.setUser(user.getUser());
			request.setToken(user.getToken());
			request.setClientDeviceId(BCRMovil.instance.deviceId);
			request.setDeviceModel(BCRMovil.instance.deviceModel);
			request.setEnable(enable);
			request.setSecurityFactorTransaction(model);
			// The IP address is fetched first and then passed into the state call through
			// RepositoryCallFunction. The work runs on a new thread, and results come back on the
			// main thread, where the views are updated.
			HelperRepository.getIpAddress()
					.flatMap(new RepositoryCallFunction(repository, request, 2))
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new SingleObserver<BiometryStateResponse>() {
						@Override
						public final void onSubscribe(Disposable disposable) {
							Log.i("ConfigurationBiometry", "onSubscribe at Biometry_ManageState");
						}

						@Override
						public final void onSuccess(BiometryStateResponse response) {
							hideLoading();
							if(response.isSuccessful() && response.getData() != null) {
								// Both the biometry flag and the security-factor key are copied
								// onto the user from the reply. The success alert appears only
								// when the returned flag is true; otherwise the reply is shown as
								// an error.
								BCRMovil.instance.user.setBiometryDisabled(response.getData().isBiometryIndicator());
								BCRMovil.instance.user.setSecurityFactorKey(response.getData().getSecurityFactorKey());
								if(BCRMovil.instance.user.isBiometryDisabled()) {
									showAlert(AlertTypeEnum.SUCCESS, response.getTitle(), response.getDescription(), new BiometryFragmentNestedDismiss(ConfigurationBiometryFragment.this, 0));
								} else {
									showResponseError(ConfigurationBiometryFragment.this, response);
								}
							}else {
								showResponseError(ConfigurationBiometryFragment.this, response);
							}
							// Re-enabled on both the success and the error path, so the user can
							// try again.
							binding.buttonRequest.setEnabled(true);
							binding.buttonRequest.setClickable(true);
						}

						@Override
						public final void onError(Throwable e) {
							ExceptionManager.recordException((Exception) e);
							showAlert(AlertTypeEnum.ERROR, getString(R.string.vu_general_exception), new BiometryFragmentNestedDismiss(ConfigurationBiometryFragment.this, 1));
							binding.buttonRequest.setEnabled(true);
							binding.buttonRequest.setClickable(true);
						}
					});
		}
	}

	public static void showResponseError(ConfigurationBiometryFragment fragment, BaseResponse response){
		// Nothing is shown when validateSessionResponse returns false. A reply with a description
		// shows its own title and text; otherwise the default error message is shown.
		if(HelperRepository.validateSessionResponse(response)){
			if(response != null && response.getDescription() != null) {
				fragment.showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new DismissDispatcher(4, fragment, response));
			} else {
				fragment.showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new BiometryFragmentDismiss(fragment, 2));
			}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// A permanent denial shows the camera-permission alert on every resume. The dismiss
		// handler's argument differs between DISABLE and the other codes.
		if(permanentlyDenied){
			if(viewModel.getBiometryServiceCode().equals("DISABLE")){
				showAlert(AlertTypeEnum.SUCCESS, getString(R.string.biometric_title), getString(R.string.camera_permission_denied), new BiometryFragmentDismiss(this, 0));
			} else {
				showAlert(AlertTypeEnum.SUCCESS, getString(R.string.biometric_title), getString(R.string.camera_permission_denied), new BiometryFragmentDismiss(this, 1));
			}
		} else if(permissionDenied && viewModel.getBiometryServiceCode().equals("DISABLE")){
			returnToMain();
		}
		BaseFragment.registerScreen(this, false);
		BaseActivity activity = BCRMovil.instance.currentActivity;
		// If a dialog is still open after resume, its background is redrawn in the loader colour
		// or the regular translucent colour.
		if (activity != null && activity.isDialogShowing()) {
			final int backgroundColor = BCRMovil.instance.showLoader ? R.color.background_primary_night_transparent : R.color.blueTransparent;
			activity = BCRMovil.instance.currentActivity;
			if (activity != null) {
				activity.showDialogBackground(backgroundColor);
			}
		}
	}

	@Override
	public final void onDestroy() {
		// Cleared before super.onDestroy, so the next biometry screen's initState defaults to
		// REGISTER again.
		if(viewModel != null) {
			viewModel.biometryService = null;
		}
		super.onDestroy();
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
			case R.id.toolbarRightOption:
				// The shared touch guard drops repeated taps until the chooser constructor or
				// initState clears it.
				if(!OnTouchView.isTouched()) {
					OnTouchView.setTouched(true);
					viewModel.biometryService = null;
					BCRMovil.instance.currentActivity.showLogoutDialog();
				}
				break;
			case R.id.btnCancel:
			// Back goes through returnToMain, which also clears the service mode.
			case R.id.toolbarLeftOption:
				returnToMain();
				break;
			case R.id.toolbarMidOption:
				viewModel.biometryService = null;
				goHome();
				break;
			case R.id.btn_request:
				// The guard stops quick repeated taps from opening two choosers; the chooser
				// constructor clears it again.
				if(!OnTouchView.isTouched()){
					OnTouchView.setTouched(true);
					if(ConfigurationViewModel.openBiometryChooser(this) == null){
						// We return to main menu
						returnToMain();
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	public final void onDismiss() {
		BaseFragmentActivity.hideKeyboard();
		hideLoading();
	}

	@Override
	public final void returnToMain () {
		onDismiss();
		viewModel.biometryService = null;
		navigateTo(ConfigurationMainFragment.newInstance());
	}
}
