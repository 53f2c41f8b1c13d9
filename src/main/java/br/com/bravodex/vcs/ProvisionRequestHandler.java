/*
 * Builds a provision request for one token, sends it encrypted, and turns the server's reply into
 * card profile data for a listener. execute stores any pending mobile keys, builds the request
 * from the token reference and request id, encrypts it and passes it to the inherited
 * processResponse. parseResponse turns reply bytes into a ProvisionResponse, and handleResponse
 * decodes the ICC KEK into mobile keys, builds the profile, sets state 3 and notifies the
 * listener. Failures go through onError, which records the code, sets state 4 and reports
 * SDK-origin errors; most other overrides just delegate to the superclass.
 */
package br.com.bravodex.vcs;

import com.sylatix.mpsdk.remotemanagement.json.encrypted.CmsDRequest;
import com.sylatix.mpsdk.remotemanagement.json.profile.DomainProfileBuilder;
import com.sylatix.mpsdk.remotemanagement.json.request.ProvisionRequest;
import com.sylatix.mpsdk.remotemanagement.json.response.CmsDBaseResponse;
import com.sylatix.mpsdk.remotemanagement.json.response.ProvisionResponse;

import java.security.GeneralSecurityException;

public class ProvisionRequestHandler extends RemoteCommand {

	/**
	 * Key holder handed in by the caller; execute saves it to keyStorage only when it is non-null,
	 * holds keys and reports itself pending.
	 */
	private MobileKeysHolder mobileBuilder;
	/**
	 * Token reference read once in the constructor; it goes into the provision request and into
	 * every listener call.
	 */
	private String tokenUniqueRef;
	private final UserAuthenticationDataAuthenticationMethod1 LOG_TAG;

	public ProvisionRequestHandler(String espBaseUrl, TokenRequestorMetadata trMetadata, KeyMetadata rsaMetadata,
			CardInfo requestorBuilder, RequestorInfo cardBuilder, DeviceInfo deviceBuilder,
			ConnectionFactory presentationBuilder, ClientConfig presentationClientId,
			MobileKeysHolder mobileBuilder) {
		super(espBaseUrl, trMetadata, rsaMetadata, requestorBuilder, cardBuilder, deviceBuilder, presentationBuilder, presentationClientId);
		LOG_TAG = androidx.datastore.preferences.core.a_2.h(ProvisionRequestHandler.class, "REMOTE MANAGEMENT | ");
		this.mobileBuilder = mobileBuilder;
		// The reference is read from requestorBuilder's token info, so that argument and its token
		// chain must be non-null here or construction fails with a NullPointerException.
		String tokenId = requestorBuilder.getTokenInfo().getToken().getTokenUniqueReference();
		this.tokenUniqueRef = tokenId;
	}

	@Override
	public final void handleResponse(CmsDBaseResponse baseResponse) {
		// The cast relies on parseResponse below, which always yields a ProvisionResponse.
		ProvisionResponse provisionResponse = (ProvisionResponse) baseResponse;
		com.sylatix.mpsdk.componentinterface.DigitizedCardData cardProfile = null;

		// Without mobile keys in the store the reply can't be decrypted, so the command fails with
		// state 4 through onError before the payload is read.
		if (!keyStore.hasMobileKeys()) {
			onError(ErrorOrigin.SDK, "MOBILE_KEYS_MISSING", "Failed to decrypt provision response",
					null);
			return;
		}

		try {
			// Keeps the handler below reachable
			if (false) {
				throw (GeneralSecurityException) null;
			}
			getTokenIdPlaceholder:
			{
			}
			MobileKeys mobileKeys = null;
			String iccKek = provisionResponse.getIccKek();
			// A null or blank ICC KEK leaves mobileKeys null, and the profile is then built
			// without decoded keys.
			if ((iccKek != null) && !iccKek.trim().isEmpty()) {
				// Decrypt mobile keys
				mobileKeys = new MobileKeys(UserAuthenticationData1.decode(iccKek).getBytes());
			}
			CryptoParams cmsDCryptoParams = keyStore.getCryptoService().getCryptoParams();
			cardProfile = DomainProfileBuilder.build(provisionResponse.getCardProfile(), mobileKeys, cmsDCryptoParams, clientConfig);
			// State 3 is set before the listener is told, so a listener that reads the state sees
			// the finished value.
			super.setState(3);
			status = ResponseStatus.SUCCESS;
			listener.onCardProvisioned(cardProfile, tokenUniqueRef);
		} catch (GeneralSecurityException e) {
			onError(ErrorOrigin.SDK, "SDK_CRYPTO_OPERATION_FAILED", "Unable to decrypt mobile keys",
					e);
		}

	}

	@Override
	public final void cancel() {
		// In this branch and the duplicate branch the state and errorOrigin are left unchanged;
		// only the last branch moves to state 5 and marks the origin SDK.
		if (super.getState() == RequestState.IN_PROGRESS) {
			listener.onProvisionFailed(tokenUniqueRef, "CANCELED", "Another request is already in process", null);
		} else if (super.getState() == RequestState.DUPLICATE) {
			listener.onProvisionFailed(tokenUniqueRef, "CANCELED", "Duplicate Request", null);
		} else {
			super.setState(5);
			listener.onProvisionFailed(tokenUniqueRef, "CANCELED",
					"Provision command cancelled or Could not get a valid session from CMS-D", null);
			errorOrigin = ErrorOrigin.SDK;
		}
	}

	@Override
	public final RequestType getRequestType() {

		return RequestType.PROVISION;
	}

	@Override
	public final String getEndpoint() {
		return "/paymentapp/1/0/provision";
	}

	@Override
	public final void onError(int operation, String code, String message, Exception e) {
		// Code, state 4 and origin are always recorded, but the listener hears of the failure only
		// when the origin is SDK; other origins are just recorded.
		errorCode = code;
		super.setState(4);
		this.errorOrigin = operation;
		if (operation == ErrorOrigin.SDK) {
			listener.onProvisionFailed(tokenUniqueRef, code, message, e);
		}
	}

	@Override
	public final CmsDRequest encrypt(String url) throws GeneralSecurityException {
		return super.encrypt(url);
	}

	@Override
	public final void execute() {
		try {
			MobileKeysHolder mobileBuilder = this.mobileBuilder;
			if (mobileBuilder != null && mobileBuilder.getKeys() != null && this.mobileBuilder.isPending()) {
				keyStorage.save(this.mobileBuilder);
			}
			// The request carries the token reference and the inherited request id, and
			// SecurityCheck.verify runs before anything is encrypted or sent.
			ProvisionRequest provisionRequest = new ProvisionRequest(tokenUniqueRef, super.getRequestId());
			SecurityCheck.verify();
			// Encrypt the request JSON, serialise the encrypted wrapper to JSON, and hand it to
			// the inherited processResponse, which is declared to throw the exceptions caught
			// below.
			super.processResponse(super.encrypt(provisionRequest.buildAsJson()).buildAsJson());
		} catch (QuickPaymentEvents e) {
			onError(ErrorOrigin.SDK, "SDK_COMMUNICATION_ERROR",
					"Failed to execute Provision HTTP request", e);
		} catch (GeneralSecurityException e) {
			onError(ErrorOrigin.SDK, "SDK_CRYPTO_OPERATION_FAILED",
					"Failed to execute provision command", e);
		} catch (RemoteManagementException rme) {
			onError(ErrorOrigin.SDK, rme.getErrorCode(), rme.getMessage(), rme);
		}
	}

	@Override
	public final void setState(int operation) {

		super.setState(operation);
	}

	@Override
	public final void setRetryCount(int count) {
		super.setRetryCount(count);
	}

	@Override
	public final void processResponse(String responseData) throws QuickPaymentEvents, RemoteManagementException, GeneralSecurityException {
		super.processResponse(responseData);
	}

	@Override
	public boolean equals(Object obj) {
		return false;
	}

	@Override
	public final CmsDBaseResponse parseResponse(byte[] responseData) {
		return ProvisionResponse.valueOf(responseData);
	}

	@Override
	public final int getConnectTimeout() {
		return super.getConnectTimeout();
	}

	@Override
	public final String getBaseUrl() {
		return super.getBaseUrl();
	}

	@Override
	public final int getReadTimeout() {
		return super.getReadTimeout();
	}

	@Override
	public final int getErrorOrigin() {
		return super.getErrorOrigin();
	}

	@Override
	public final int getState() {
		return super.getState();
	}

	@Override
	public final String getErrorCode() {
		return super.getErrorCode();
	}

	@Override
	public final boolean hasSession() {

		return super.hasSession();
	}

	@Override
	public final String getRequestId() {
		return super.getRequestId();
	}
}
