/*
 * Runs the authentication step that must pass before a wallet card is added to Google Pay. The
 * constructor builds an authentication-method fragment through AuthenticationUtils and registers
 * this object as its callbacks; that fragment then reports back through onSuccess, onError,
 * onDismiss and onAuthenticationDone. On a VERIFY success, the card and a converted delivery
 * address go into GooglePayMainFragment's static pendingCard and pendingAddress fields, the card
 * is mapped into an IssuerGP ProvisionInfo, and encrypted-card provisioning starts. Error dialogs
 * appear on the authentication fragment when one exists, otherwise on the current activity.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import android.view.View;

import bcr.movil.R;

import br.com.bravodex.issuergp.core.IssuerGP;
import br.com.bravodex.issuergp.data.model.CardNetwork;
import br.com.bravodex.issuergp.data.model.OnErrorCallback;
import br.com.bravodex.issuergp.data.model.ProvisionInfo;
import br.com.bravodex.issuergp.data.model.TokenServiceProvider;
import br.com.bravodex.issuergp.data.model.UserAddress;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DeliveryAddress;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.ProvisionInfoModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserAddressModel;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;

public class GooglePayAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {

	public final GooglePayMainFragment mainFragment;
	/**
	 * The card to provision; its franchise, name, last four digits and encrypted payload feed the
	 * provisioning request in onSuccess.
	 */
	public final WalletCardModel walletCard;
	public final DeliveryAddress deliveryAddress;
	/**
	 * Created once in the constructor; onDismiss, both onError methods and onAuthenticationDone
	 * fall back to mainFragment or the current activity when it is null, while getTitle and
	 * getMethods call it directly.
	 */
	public final AuthenticationMethodBaseFragment authenticationFragment;

	public GooglePayAuthenticationChooser(GooglePayMainFragment googlePayMainFragment, WalletCardModel walletCard, DeliveryAddress deliveryAddress) {
		mainFragment = googlePayMainFragment;
		this.walletCard = walletCard;
		this.deliveryAddress = deliveryAddress;
		// Clears the shared OnTouchView tap guard, which onClick handlers check before acting, so
		// the authentication screen's first tap is accepted.
		OnTouchView.setTouched(false);
		// Passes this twice, as HelperCallback and as AuthenticationCallback, so both service
		// results and authentication lifecycle events come back to this object.
		authenticationFragment = AuthenticationUtils.createAuthMethodFragment(mainFragment, this, this);
	}

	@Override
	public final void onDismiss() {
		// Dismissal goes to the authentication fragment first; mainFragment is used only when no
		// authentication fragment was created.
		if (authenticationFragment != null) {
			authenticationFragment.onDismiss();
		} else if (mainFragment != null) {
			mainFragment.onDismiss();
		}
	}

	@Override
	public final void onSuccess(ActionEnum actionEnum, Object o) {
		OnTouchView.setTouched(false);
		// Only the VERIFY action leads to provisioning; any other action only clears the tap
		// guard.
		if (actionEnum == ActionEnum.VERIFY) {
			// The stored security factor key decides the cast: facial biometry gives
			// FacialResponse, virtual key gives VirtualKeyCheckOTPResponse, and any other key
			// gives DynamicKeyResponse; a payload of another type throws ClassCastException.
			if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
				FacialResponse facialResponse = (FacialResponse) o;
				if (facialResponse.getData().getTransactionID() != null || facialResponse.getData().getSecurityFactor() != null) {
					SecurityFactorTransactionModel securityFactorTransaction = new SecurityFactorTransactionModel(
							facialResponse.getData().getTransactionID(), facialResponse.getData().getSecurityFactor());
				}
			} else if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
				VirtualKeyCheckOTPResponse response = (VirtualKeyCheckOTPResponse) o;
				if (response.getSecurityFactorTransaction() != null) {
					SecurityFactorTransactionModel securityFactorTransactionModel = response.getSecurityFactorTransaction();
				}
			} else {
				DynamicKeyResponse dynamicKeyResponse = (DynamicKeyResponse) o;
				if (dynamicKeyResponse.getData().getTransactionID() != null || dynamicKeyResponse.getData().getSecurityFactor() != null) {
					SecurityFactorTransactionModel securityFactorTransaction = new SecurityFactorTransactionModel(
							dynamicKeyResponse.getData().getTransactionID(), dynamicKeyResponse.getData().getSecurityFactor());
				}
			}

			// Shows the loader while IssuerGP provisioning runs.
			BCRMovil.instance.currentActivity.showLoader();
			FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
			// Stores the card and the address in static fields on GooglePayMainFragment before the
			// provisioning call, so they are readable there after this chooser is gone.
			GooglePayMainFragment.pendingCard = walletCard;
			UserAddressModel addressModel = new UserAddressModel();
			addressModel.setAddress1(deliveryAddress.getAddress1());
			addressModel.setAddress2(deliveryAddress.getAddress2());
			addressModel.setCountryCode(deliveryAddress.getCountryCode());
			addressModel.setCity(deliveryAddress.getCity());
			// The delivery address's province becomes the address state.
			addressModel.setState(deliveryAddress.getProvince());
			// The recipient name comes from the logged-in user, not from the delivery address.
			addressModel.setName(BCRMovil.instance.user.getName());
			addressModel.setPhoneNumber(deliveryAddress.getPhoneNumber());
			addressModel.setPostalCode(deliveryAddress.getPostalCode());
			GooglePayMainFragment.pendingAddress = addressModel;
			ProvisionInfoModel provisionInfoModel = new ProvisionInfoModel();
			// One franchise string serves as both token service provider and card network.
			provisionInfoModel.setTokenServiceProvider(walletCard.getFranchise());
			provisionInfoModel.setCardNetwork(walletCard.getFranchise());
			provisionInfoModel.setDisplayName(walletCard.getName());
			provisionInfoModel.setLastDigits(walletCard.getPanLastFour());
			provisionInfoModel.setUserAddressModel(addressModel);
			String encryptedCard = walletCard.getEncryptedCard();
			BaseActivity activity = BCRMovil.instance.currentActivity;
			// Build the Google Pay provisioning request from the card franchise and delivery address
			ProvisionInfo.Builder provisionInfoBuilder = new ProvisionInfo.Builder();
			// Matching ignores case, so "visa" or "Visa" both select VISA; any other franchise
			// leaves the provider unset, and a null franchise throws NullPointerException here.
			if (provisionInfoModel.getTokenServiceProvider().equalsIgnoreCase("VISA")) {
				provisionInfoBuilder.tokenServiceProvider(TokenServiceProvider.VISA);
			} else if (provisionInfoModel.getTokenServiceProvider().equalsIgnoreCase("MASTERCARD")) {
				provisionInfoBuilder.tokenServiceProvider(TokenServiceProvider.MASTERCARD);
			}
			if (provisionInfoModel.getCardNetwork().equalsIgnoreCase("VISA")) {
				provisionInfoBuilder.cardNetwork(CardNetwork.VISA);
			} else if (provisionInfoModel.getCardNetwork().equalsIgnoreCase("MASTERCARD")) {
				provisionInfoBuilder.cardNetwork(CardNetwork.MASTERCARD);
			}
			provisionInfoBuilder.displayName(provisionInfoModel.getDisplayName());
			provisionInfoBuilder.lastDigits(provisionInfoModel.getLastDigits());
			// Copies the address model field by field into the library's UserAddress builder.
			UserAddressModel provisionAddress = provisionInfoModel.getUserAddressModel();
			UserAddress.Builder userAddressBuilder = new UserAddress.Builder();
			userAddressBuilder.address1(provisionAddress.getAddress1());
			userAddressBuilder.address2(provisionAddress.getAddress2());
			userAddressBuilder.countryCode(provisionAddress.getCountryCode());
			userAddressBuilder.city(provisionAddress.getCity());
			userAddressBuilder.state(provisionAddress.getState());
			userAddressBuilder.name(provisionAddress.getName());
			userAddressBuilder.phoneNumber(provisionAddress.getPhoneNumber());
			userAddressBuilder.postalCode(provisionAddress.getPostalCode());
			provisionInfoBuilder.userAddress(userAddressBuilder.build());
			// Only an error callback is registered; provisioning errors are forwarded to
			// mainFragment.onProvisioningError.
			IssuerGP.executeProvisioningOfEncryptedCard(activity, "BCR-210", encryptedCard, provisionInfoBuilder.build(),
					(OnErrorCallback) error -> mainFragment.onProvisioningError(error));

		}
	}

	@Override
	public final void onError(ActionEnum actionEnum, Object o) {
		try {
			// A payload that is not a BaseResponse, or a null payload reaching getDescription,
			// throws into the catch below, which falls back to the general error dialog.
			BaseResponse baseResponse = (BaseResponse) o;
			switch (actionEnum) {
				default:
					// Without an authentication fragment, the activity dialog shows only the
					// description; otherwise the fragment's dialog shows both title and
					// description.
					if (authenticationFragment == null) {
						BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR,
								baseResponse.getDescription(), new ChooserDismissDispatcher(this, actionEnum, 2));
					} else {
						authenticationFragment.showDialog(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(),
								new ChooserDismissDispatcher(this, actionEnum, 3));
					}
					break;
			}
		} catch (Exception exception) {
			// Records the exception before showing the generic error.
			ExceptionManager.recordException(exception);
			BCRMovil.instance.currentActivity.showGeneralError(new DialogDismissDispatcher(this, 1));
		}
	}

	@Override
	public final void onError(ActionEnum actionEnum) {
		// With no payload, there is no message to show, so both paths use the general error
		// dialog.
		try {
			switch (actionEnum) {
				default:
					if (authenticationFragment == null) {
						BCRMovil.instance.currentActivity.showGeneralError(
								new ChooserDismissDispatcher(this, actionEnum, 0));
					} else {
						authenticationFragment.showGeneralError(new ChooserDismissDispatcher(this, actionEnum, 1));
					}
					break;
			}
		} catch (Exception exception) {
			ExceptionManager.recordException(exception);
			BCRMovil.instance.currentActivity.showGeneralError(new DialogDismissDispatcher(this, 0));
		}
	}

	@Override
	public final String getTitle() {
		// The title is resolved through the authentication fragment's resources.
		return authenticationFragment.getString(R.string.google_pay_title);
	}

	@Override
	public final View getAnchorView() {
		// No anchor view is supplied.
		return null;
	}

	@Override
	public final ArrayList getMethods() {
		// Builds three white toolbar options, back on the left, home in the middle and logout on
		// the right, each handed the authentication fragment.
		ArrayList arrayList = new ArrayList<>();
		arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, authenticationFragment));
		arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, authenticationFragment));
		arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, authenticationFragment));
		return arrayList;
	}

	@Override
	public final void onAuthenticationDone() {
		// Dismisses first, then returns to mainFragment through the authentication fragment, or
		// through mainFragment itself when no authentication fragment exists.
		onDismiss();
		if (authenticationFragment != null) {
			authenticationFragment.returnToFragment(mainFragment);
		} else if (mainFragment != null) {
			mainFragment.returnToFragment(mainFragment);
		}
	}

}
