/*
 * Runs the identity check needed before facial biometry can be changed. The constructor logs and
 * asks for camera permission through Dexter. On grant it picks an authentication screen; on denial
 * it sets flags on the biometry fragment that its onResume reacts to. The chosen authentication
 * fragment reports back through the callback methods here. onSuccess stores the returned
 * transaction data in the static transactionModel, then restarts the chooser, sends the enable or
 * disable request through the biometry fragment, or opens the configuration menu. Errors are shown
 * as dialogs whose dismiss handlers receive this chooser.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import bcr.movil.R;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.DynamicKeyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.FacialBiometryFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

public class ConfigurationBiometryAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {

	public final ConfigurationBiometryFragment biometryFragment;

	/**
	 * Null until permission is granted and a method is chosen. The callbacks that check for null
	 * fall back to the biometry fragment or the current activity.
	 */
	public AuthenticationMethodBaseFragment authenticationFragment;

	/**
	 * Static, so it outlives this chooser. updateTransactionModel sets it from each successful
	 * response, and it is handed to the facial fragment and to sendManageStateRequest.
	 */
	public static SecurityFactorTransactionModel transactionModel;

	public ConfigurationBiometryAuthenticationChooser(ConfigurationBiometryFragment biometryFragment){
		this.biometryFragment = biometryFragment;
		StringBuilder sb = new StringBuilder();
		CommonUtils.appendLogPrefix(LogPrefixEnum.CAM_AUTH, sb, ": ");
		sb.append(BCRMovil.instance.getString(R.string.crashlytics_log_permission_validating));
		sb.append(BCRMovil.instance.getString(R.string.crashlytics_log_camera));
		FirebaseManager.logMessage(sb.toString());
		// Clears the shared touch guard, which the biometry screen set before opening the chooser,
		// so later taps are accepted again.
		OnTouchView.setTouched(false);
		FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_karumi));
		// Dexter reports the camera permission outcome to the listener below, and the request is
		// made against the current activity.
		Dexter.withContext(BCRMovil.instance.currentActivity)
				.withPermission(Manifest.permission.CAMERA)
				.withListener(new PermissionListener() {
					@Override
					public final void onPermissionGranted(PermissionGrantedResponse response) {
						try{
							FirebaseManager.logMessage(LogPrefixEnum.CAM_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
							// ENABLE, DISABLE and DEFAULT all go straight to facial recognition,
							// which starts at once through confirmTransaction and receives the
							// stored transactionModel. Any other code, such as REGISTER, lets
							// AuthenticationUtils build the method fragment.
							if(biometryFragment.viewModel.getBiometryServiceCode().equals("ENABLE") ||
									biometryFragment.viewModel.getBiometryServiceCode().equals("DISABLE") ||
									biometryFragment.viewModel.getBiometryServiceCode().equals("DEFAULT")){
								// Default facial recognition
								FacialBiometryFragment authenticationFragment = new FacialBiometryFragment(ConfigurationBiometryAuthenticationChooser.this, ConfigurationBiometryAuthenticationChooser.this);
								authenticationFragment.confirmTransaction();
								ConfigurationBiometryAuthenticationChooser.this.authenticationFragment = authenticationFragment;
								authenticationFragment.setSecurityTransaction(transactionModel);
							} else {
								ConfigurationBiometryAuthenticationChooser.this.authenticationFragment = AuthenticationUtils.createAuthMethodFragment(biometryFragment, ConfigurationBiometryAuthenticationChooser.this, ConfigurationBiometryAuthenticationChooser.this);
							}
						}catch(Exception e){
							ExceptionManager.recordException(e);
							// A failure while choosing is recorded and shown as a general error
							// whose dismiss handler receives this chooser.
							BCRMovil.instance.currentActivity.showGeneralError(new BiometryChooserNestedDismiss(ConfigurationBiometryAuthenticationChooser.this, 0));
						}
					}

					@Override
					public final void onPermissionDenied(PermissionDeniedResponse response) {
						try{
							FirebaseManager.logMessage(LogPrefixEnum.CAM_AUTH + ": Status: " + CrashReportEnum.PERMISSION_DENIED.getCode());
							// A permanent denial only sets a flag, and
							// ConfigurationBiometryFragment.onResume shows the camera-permission
							// alert when the user returns. The dialog branch runs only when
							// biometryFragment is null.
							if (response.isPermanentlyDenied()) {
								if (biometryFragment != null) {
									biometryFragment.permanentlyDenied = true;
								} else {
									BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.biometric_title), BCRMovil.instance.getString(R.string.camera_permission_denied),
											BCRMovil.instance.currentActivity, new BiometryChooserNestedDismiss(ConfigurationBiometryAuthenticationChooser.this, 1));
								}
							} else {
								if (biometryFragment != null) {
									// A one-off denial is acted on only in onResume and only when
									// the service code is DISABLE, where it returns to the menu.
									biometryFragment.permissionDenied = true;
								}
							}
						}catch (Exception e){
							ExceptionManager.recordException(e);
							BCRMovil.instance.currentActivity.showGeneralError(new BiometryChooserNestedDismiss(ConfigurationBiometryAuthenticationChooser.this, 2));
				        }
					}

					@Override public final void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
						// Continues the request straight away, so no separate rationale screen is
						// shown before the system prompt.
						token.continuePermissionRequest();
					}
				}).check();
	}

	@Override
	public final void onAuthenticationDone() {
		// With a method fragment, REGISTER goes back to the biometry screen through that fragment
		// and other codes return to the menu. Without one, the chooser dismisses and returns to
		// the menu.
		if(authenticationFragment != null && biometryFragment != null) {
			onDismiss();
			if (biometryFragment.viewModel.getBiometryServiceCode().equals("REGISTER")){
				authenticationFragment.navigateTo(biometryFragment);
			} else{
				biometryFragment.returnToMain();
			}
		} else if(biometryFragment != null){
			onDismiss();
			biometryFragment.returnToMain();
		}
	}

	@Override
	public final String getTitle() {
		return authenticationFragment.getString(R.string.biometric_title);
	}

	@Override
	public final View getAnchorView() {
		return null;
	}

	@Override
	public final ArrayList getMethods() {
		// The listener for each button is the authentication fragment, not the biometry screen, so
		// back, home and logout taps reach that fragment's handler.
		ArrayList options = new ArrayList<>();

		options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, authenticationFragment));
		options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, authenticationFragment));
		options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, authenticationFragment));

		return options;
	}

	@Override
	public final void onDismiss() {
		// Dismisses whichever screen is active: the method fragment if one was chosen, otherwise
		// the biometry fragment.
		if(authenticationFragment != null){
			authenticationFragment.onDismiss();
		} else if(biometryFragment != null){
			biometryFragment.onDismiss();
		}
	}

	@Override
	public final void onError(ActionEnum request, Object params) {
		switch (request){
			case GET:
			case VERIFY:
				// Only GET and VERIFY are handled here, and their params must be a BaseResponse;
				// other requests are ignored. Without a method fragment the activity dialog shows
				// only the description, not the title.
				BaseResponse response = (BaseResponse) params;
				if(authenticationFragment == null){
					BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getDescription(), new BiometryChooserRetryDismiss(this, 1));
				} else {
					authenticationFragment.showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new BiometryChooserRetryDismiss(this, 2));
				}
				break;
			default:
				break;
		}
	}

	@Override
	public final void onError(ActionEnum request) {
		try {
			// With no response to describe, a general error is shown, on the activity if no method
			// fragment exists yet. If showing it fails, a retry-style general error is shown
			// instead.
			if(authenticationFragment == null){
				BCRMovil.instance.currentActivity.showGeneralError(new BiometryChooserDismiss(this, request, 0));
			} else {
				authenticationFragment.showErrorAlert(new BiometryChooserDismiss(this, request, 1));
			}
		}catch (Exception e){
			ExceptionManager.recordException(e);
			BCRMovil.instance.currentActivity.showGeneralError(new BiometryChooserRetryDismiss(this, 0));
		}
	}

	@Override
	public final void onSuccess(ActionEnum request, Object params) {
		try{
			OnTouchView.setTouched(false);
			// The transaction data is saved before the switch, so the facial branch below sends
			// the model taken from this same response.
			updateTransactionModel(params);
			// Ordinals of ActionEnum
			switch (request.ordinal()){
				case 17:
				case 19:
					// After a dynamic key during REGISTER, or a virtual key in any mode, the
					// screen is shown again with the service set to DEFAULT. By the constructor's
					// rule, DEFAULT leads to facial recognition, so the second chooser asks for a
					// face. If no chooser opens, the user goes back to the menu.
					if((biometryFragment.viewModel.getBiometryServiceCode().equals("REGISTER") && authenticationFragment instanceof DynamicKeyFragment)
							|| authenticationFragment instanceof VirtualKeyFragment){
						biometryFragment.navigateTo(biometryFragment);
						biometryFragment.viewModel.biometryService = ConfigurationViewModel.BiometryServiceEnum.DEFAULT;
						if(ConfigurationViewModel.openBiometryChooser(biometryFragment) == null){
							biometryFragment.returnToMain();
						}
					} else if (authenticationFragment instanceof FacialBiometryFragment){
						// A facial success sends the enable or disable request with the stored
						// transaction. sendManageStateRequest sends nothing for codes other than
						// ENABLE and DISABLE.
						biometryFragment.sendManageStateRequest(transactionModel);
					}
					break;
				case 3:
					biometryFragment.onDismiss();
					// Clearing the service makes the next initState of the biometry screen start
					// at REGISTER again. The menu fragment receives the REGISTER_FACIAL_BIOMETRY
					// argument set to true.
					biometryFragment.viewModel.biometryService = null;
					Fragment mainFragment = ConfigurationMainFragment.newInstance();
					Bundle args = new Bundle();
					args.putBoolean("REGISTER_FACIAL_BIOMETRY", true);
					mainFragment.setArguments(args);
					biometryFragment.navigateTo(mainFragment);
					break;
				default:
					break;
			}
		}catch (Exception e){
			// Failures in this method are only recorded, and no dialog is shown.
			ExceptionManager.recordException(e);
		}
	}

	/**
	 * A model is kept only when the response holds a transaction ID or a security factor; with
	 * neither, the model is cleared, and a null response leaves the previous model in place. For
	 * example, a facial response with an ID but no factor yields a model whose factor is null. Any
	 * type other than facial or virtual-key is cast to DynamicKeyResponse.
	 */
	public static void updateTransactionModel(Object response){
		if(response != null){
			if(response instanceof FacialResponse){
				FacialResponse facialResponse = (FacialResponse) response;
				if(facialResponse.getData().getTransactionID() != null || facialResponse.getData().getSecurityFactor() != null){
					transactionModel = new SecurityFactorTransactionModel(facialResponse.getData().getTransactionID(), facialResponse.getData().getSecurityFactor());
				} else {
					transactionModel = null;
				}
			} else if (response instanceof VirtualKeyCheckOTPResponse) {
				VirtualKeyCheckOTPResponse virtualKeyCheckOTPResponse = (VirtualKeyCheckOTPResponse) response;
				transactionModel = virtualKeyCheckOTPResponse.getSecurityFactorTransaction() != null ? virtualKeyCheckOTPResponse.getSecurityFactorTransaction() : null;
			} else{
				DynamicKeyResponse dynamicKeyResponse = (DynamicKeyResponse) response;
				if(dynamicKeyResponse.getData().getTransactionID() != null || dynamicKeyResponse.getData().getSecurityFactor() != null){
					transactionModel = new SecurityFactorTransactionModel(dynamicKeyResponse.getData().getTransactionID(), dynamicKeyResponse.getData().getSecurityFactor());
				} else {
					transactionModel = null;
				}
			}
		}
	}
}
