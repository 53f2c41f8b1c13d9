/*
 * Drives the phone wallet SDK (VCS) for the card screens: it initialises the wallet, reads wallet,
 * payment and card status, checks the PIN, stops NFC payments and logs out. Most results go into
 * MutableLiveData fields that fragments observe. The static helpers work without an instance.
 * Initialisation must come first, because listInstalledCards only proceeds once walletEvent holds
 * a WalletEventModel whose isInitialize() is true, and walletEvent is the object handed to
 * VCSHelper.initialize. Caught SDK errors are recorded through ExceptionManager and
 * FirebaseManager and become null values, false flags or error Completables instead of being
 * rethrown.
 */
package tns.bcr.banca.movil.viewmodel.main.card;

import android.Manifest;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bcr.movil.R;

import br.com.bravodex.vcs.core.VCS;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.exceptions.VCSLoginError;
import br.com.bravodex.vcs.types.external.Card;
import br.com.bravodex.vcs.types.external.CardStatus;
import br.com.bravodex.vcs.types.external.PaymentStatus;
import br.com.bravodex.vcs.types.external.WalletStatus;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.GeneralRepository;
import tns.bcr.banca.movil.model.BitacoraWalletBaseRequest;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.WalletEventModel;
import tns.bcr.banca.movil.model.enums.WalletMenuEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.VCSHelper;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Callers read and replace the public fields directly. Because resetLiveData swaps in new objects,
 * an observer attached before a reset stays on the old instance and receives nothing more.
 */
public class WalletViewModel extends ViewModel {

	public final String tag;

	/**
	 * Final and left alone by resetLiveData, so its observers keep working across a reset. The
	 * field initialisers below are also never reset.
	 */
	public final MutableLiveData loadingState;
	public MutableLiveData<String> cardIdResult;
	public MutableLiveData cardList;
	public MutableLiveData cardDetails;
	public MutableLiveData walletStatus;
	public MutableLiveData nfcState;
	/**
	 * Holds a WalletEventModel. A null value or isInitialize() false both let initializeWallet run
	 * and make listInstalledCards fail.
	 */
	public MutableLiveData walletEvent;
	public MutableLiveData paymentStatus;
	public MutableLiveData stopPaymentResult;
	public MutableLiveData bitacoraResult;
	public MutableLiveData sessionState;
	public MutableLiveData logoutState;
	public MutableLiveData pinResult;
	public MutableLiveData cardStatus;
	public MutableLiveData cardInfo;

	// The card and menu the wallet screens show, the phone cards matched to the bank's cards and
	// those not yet active, and the ids picked on the card screen.
	public final MutableLiveData<WalletCardModel> selectedCard = new MutableLiveData<>();
	public final MutableLiveData<WalletCardModel> walletCard = new MutableLiveData<>();
	public final MutableLiveData<WalletMenuEnum> walletMenu = new MutableLiveData<>();
	public final MutableLiveData<List<Card>> matchedCards = new MutableLiveData<>();
	public final MutableLiveData<List<Card>> notActiveCards = new MutableLiveData<>();
	public MutableLiveData selectedAccountId = new MutableLiveData<>();
	public MutableLiveData selectedTokenId = new MutableLiveData<>();
	public MutableLiveData selectedCardId = new MutableLiveData<>();
	/**
	 * initialized turns true after a successful initialise and also after an exception, so it
	 * means an attempt was made. initFailed tells the two apart. Neither changes when permissions
	 * or the NFC adapter are missing.
	 */
	public boolean initFailed;
	public boolean initialized;
	/**
	 * Read by showError; callers must set both first or null text reaches the alert.
	 */
	public String errorTitle;
	public String errorMessage;

	/**
	 * Builds the same observables that resetLiveData rebuilds, plus loadingState, which is created
	 * only here.
	 */
	public WalletViewModel() {
		tag = "WalletViewModel";
		cardIdResult = new MutableLiveData<>();
		loadingState = new MutableLiveData<>();
		walletStatus = new MutableLiveData<>();
		cardList = new MutableLiveData<>();
		cardDetails = new MutableLiveData<>();
		walletEvent = new MutableLiveData<>();
		cardStatus = new MutableLiveData<>();
		cardInfo = new MutableLiveData<>();
		nfcState = new MutableLiveData<>();
		new MutableLiveData<>();
		new MutableLiveData<>();
		paymentStatus = new MutableLiveData<>();
		stopPaymentResult = new MutableLiveData<>();
		bitacoraResult = new MutableLiveData<>();
		sessionState = new MutableLiveData<>();
		logoutState = new MutableLiveData<>();
		pinResult = new MutableLiveData<>();
	}

	/**
	 * Walks the installed cards and returns the id of the first one whose last four digits match
	 * and whose status code is -1, as a string. For example, two cards ending "1234" with codes 0
	 * and -1 give the second card's id. Returns null when nothing matches, when the list is null,
	 * or when anything throws.
	 */
	public static String findCardIdByLast4(String last4) {

		String cardId = null;

		try {
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call listInstalledCards method.");
			Card[] cards = VCS.listInstalledCards();
			if (cards != null) {
				for (Card card : cards) {
					// The last-four test runs first, so the SDK status call is made only for cards
					// that already match.
					if (card.getCardLast4().equals(last4) && VCSHelper.getCardStatus(card.getCardId()).getCardStatus() == -1)
						return String.valueOf(card.getCardId());
				}
			}
		} catch (Exception e) {
			ExceptionManager.recordException(e);
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Exception message: " + e.getMessage());

		}

		return cardId;
	}

	/**
	 * The PIN check runs at call time, not at subscription, so the returned Completable is already
	 * complete or already failed and carries the user-facing message.
	 */
	public static Completable authenticateWalletLogin(String pin, boolean registerLogin, boolean logResult) {

		Completable completable = null;
		String errorMessage = null;
		String strLog = null;
		// Stays false when authenticateUser throws a VCSException, so the logging below reports
		// "401" and takes the failure path.
		Boolean statusPin = false;

		try {
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call authenticateUser method.");
			statusPin = VCS.authenticateUser(pin);
			strLog = "VCS AuthenticateUser: " + statusPin.toString();
			if (statusPin) {
				completable = Completable.complete();
			} else {
				errorMessage = BCRMovil.instance.getString(R.string.pin_wrong_desc);
				completable = Completable.error(new Throwable(errorMessage));
			}
		} catch (VCSException e) {
			ExceptionManager.recordException(e);
			strLog = "VCS Exception detail: " + e.getDetail() + ", " + e.getMessage();
			// Integer division picks the wait text. 600 gives 600/540 = 1, the nine-minute text.
			// 200 gives 0 there and then 200/180 = 1, the three-minute text. Anything below 180,
			// including 0, gets the one-minute text. VCSException types other than VCSLoginError
			// pass their own message through.
			int timeToWait = e instanceof VCSLoginError ? ((VCSLoginError) e).getTimeToWait() : 0;
			if (!(e instanceof VCSLoginError))
				errorMessage = e.getMessage();
			else if (timeToWait / 540 >= 1)
				errorMessage = BCRMovil.instance.getString(R.string.pin_wrong_wait_nine_minutes);
			else if (timeToWait / 180 >= 1)
				errorMessage = BCRMovil.instance.getString(R.string.pin_wrong_wait_three_minutes);
			else
				errorMessage = BCRMovil.instance.getString(R.string.pin_wrong_wait_one_minute);
			completable = Completable.error(new Throwable(errorMessage));
		}

		// With logResult set, registerLogin writes a bitacora entry coded "200" or "401" from
		// statusPin. Without registerLogin, only failed PINs are recorded, through the repository,
		// and a successful PIN logs nothing.
		if (logResult) {
			if (registerLogin) {
				WalletRepository.getInstance();
				try {
					Log.i("LOG_BCR", "INGRESO BILLETERA: Registrando login...");
					BitacoraWalletBaseRequest response = new BitacoraWalletBaseRequest(errorMessage, strLog);
					// Failures here are caught, so logging can never change the Completable
					// returned to the caller.
					GeneralRepository.getInstance().writeBitacora("T", statusPin ? "200" : "401", "INGRESO BILLETERA",
							response, WalletRepository.buildBaseRequest());
				} catch (Exception e) {
					ExceptionManager.recordException(e);
				}
			} else if (!statusPin) {
				WalletRepository.getInstance().setData(null, null, strLog, false);
				WalletRepository.getInstance().logPinChange(errorMessage);
			}
		}

		return completable;
	}

	/**
	 * Reports false when the SDK throws a VCSException, as well as when it says the user is not
	 * authenticated.
	 */
	public static boolean isUserAuthenticated() {
		boolean statusPin = false;
		try {

			statusPin = VCS.isUserAuthenticated();

		} catch (VCSException e) {
			ExceptionManager.recordException(e);
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + e.getDetail());
		}
		return statusPin;
	}

	/**
	 * Only checks and never requests. Below API 33 it needs phone state plus both external storage
	 * permissions; from API 33 on it needs phone state plus notifications. It returns true only if
	 * every permission in that set is granted.
	 */
	public static boolean hasRequiredPermissions() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
			return ContextCompat.checkSelfPermission(BCRMovil.instance,
					Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
					ContextCompat.checkSelfPermission(BCRMovil.instance,
							Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
					ContextCompat.checkSelfPermission(BCRMovil.instance, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
		} else {
			return ContextCompat.checkSelfPermission(BCRMovil.instance, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
					ContextCompat.checkSelfPermission(BCRMovil.instance, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
		}
	}

	/**
	 * Swallows VCSException, other Exceptions and LinkageError after recording them, so callers
	 * get no failure signal and their own logout continues.
	 */
	public static void logoutVcs() {
		try {
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call logout method.");
			VCS.logout();
			Completable.complete();
		} catch (VCSException e) {
			ExceptionManager.recordException(e);
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + e.getDetail());
			Completable.error(e);
		} catch (Exception e) {
			ExceptionManager.recordException(e);
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Exception message: " + e.getMessage());
			Completable.error(e);
		} catch (LinkageError e) {
			// The wallet's native layer (components/VCSNative) can't initialise on this host; the app's logout goes on.
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Exception message: " + e.getMessage());
		}
	}

	/**
	 * Also empties walletEvent, so listInstalledCards fails and initializeWallet's gate opens
	 * until initialisation runs again.
	 */
	public final void resetLiveData() {
		cardIdResult = new MutableLiveData<>();
		cardList = new MutableLiveData<>();
		cardDetails = new MutableLiveData<>();
		walletStatus = new MutableLiveData<>();
		walletEvent = new MutableLiveData<>();
		nfcState = new MutableLiveData<>();
		new MutableLiveData<>();
		new MutableLiveData<>();
		paymentStatus = new MutableLiveData<>();
		stopPaymentResult = new MutableLiveData<>();
		bitacoraResult = new MutableLiveData<>();
		sessionState = new MutableLiveData<>();
		logoutState = new MutableLiveData<>();
		pinResult = new MutableLiveData<>();
		cardStatus = new MutableLiveData<>();
		cardInfo = new MutableLiveData<>();
	}

	/**
	 * Fails with an empty message before initialisation; otherwise the helper receives cardStatus
	 * to publish into.
	 */
	public final Completable listInstalledCards() {
		if (walletEvent.getValue() != null && ((WalletEventModel) walletEvent.getValue()).isInitialize()) {
			return VCSHelper.listInstalledCards(cardStatus);
		} else {
			return Completable.error(new Throwable(""));
		}
	}

	/**
	 * A non-null status clears the repository's user, card and wallet ids and its success flag,
	 * then stores the status text. walletStatus is always set, to null after a VCSException, and
	 * setValue must run on the main thread.
	 */
	public final void fetchWalletStatus() {

		WalletStatus walletStatusEnum = null;
		try {
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call getWalletStatus method.");
			walletStatusEnum = VCS.getWalletStatus();
			if (walletStatusEnum != null) {
				WalletRepository repository = WalletRepository.getInstance();
				String status = walletStatusEnum.toString();
				repository.userId = null;
				repository.cardId = null;
				repository.walletId = null;
				repository.successful = false;
				repository.defaultSdkState = status;
			}

		} catch (VCSException e) {
			ExceptionManager.recordException(e);
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + e.getDetail());
		}

		walletStatus.setValue(walletStatusEnum);
	}

	/**
	 * Unlike the PIN check, the status is read on each subscription. Only code 0 completes; any
	 * other code fails with the code as its message, so -1 gives "-1". The empty Disposable means
	 * a subscriber cannot cancel.
	 */
	public final Completable checkCardStatus(long cardId) {
		return new Completable() {
			@Override
			protected void subscribeActual(CompletableObserver completableObserver) {
				completableObserver.onSubscribe(Disposables.empty());
				CardStatus cardStatus = VCSHelper.getCardStatus(cardId);
				// The helper returns null when the SDK throws.
				if (cardStatus == null) {
					completableObserver.onError(new Throwable("card status unavailable"));
					return;
				}
				Log.i(tag, "Call getCardStatus: " + cardStatus.getCardStatus());
				if (cardStatus.getCardStatus() != 0)
					completableObserver.onError(new Throwable(String.valueOf(cardStatus.getCardStatus())));
				else
					completableObserver.onComplete();
			}
		};
	}

	/**
	 * Runs the SDK initialise only when permissions are granted, the wallet is not yet initialised
	 * and the device has an NFC adapter. Otherwise it does nothing.
	 */
	public final void initializeWallet() {

		Log.i("TEMP-BCR", "Wallet initialize Started");

		try {

			final NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(BCRMovil.instance);

			if (hasRequiredPermissions() && (walletEvent.getValue() == null || (walletEvent.getValue() != null && ((WalletEventModel) walletEvent.getValue()).isInitialize() == false))) {
				if (nfcAdapter != null) {
					Log.i("TEMP-BCR", "Wallet initialize Started");
					VCSHelper.initialize(BCRMovil.instance, walletEvent);
					initialized = true;
					Log.i("TEMP-BCR", "Wallet initialize Finished");
				}
			}
		} catch (Exception ex) {
			// Clearing walletEvent keeps listInstalledCards rejecting calls after a failed start.
			initFailed = true;
			initialized = true;
			walletEvent.setValue(null);
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + "Exception message: " + ex.getMessage());
			ExceptionManager.recordException(ex);
		}
	}

	/**
	 * Publishes null when the SDK throws, so observers must handle a missing status.
	 */
	public final void fetchPaymentStatus() {

		PaymentStatus paymentStatusEnum;
		try {
			paymentStatusEnum = VCS.getPaymentStatus();
		} catch (VCSException e) {
			paymentStatusEnum = null;
			ExceptionManager.recordException(e);
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + e.getDetail() + " : Called getPaymentStatus method.");
		}
		paymentStatus.setValue(paymentStatusEnum);
	}

	public final void showError(AlertView view) {
		BCRMovil.instance.currentFragment.showAlert(AlertTypeEnum.ERROR, errorTitle, errorMessage, view);
	}

	/**
	 * The SDK call runs on the calling thread before any scheduling. The schedulers only deliver
	 * the already-decided result on the main thread, where the setValue calls below require it.
	 */
	public final void stopNfcPayment() {
		Completable completable;
		try {
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Call stopNfcPayment method.");
			VCS.stopNfcPayment();
			completable = Completable.complete();
		} catch (VCSException e) {
			ExceptionManager.recordException(e);
			FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: " + e.getDetail());
			completable = Completable.error(e);
		}

		completable
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CompletableObserver() {
					@Override
					public void onSubscribe(final Disposable disposable) {
						Log.i(tag, "stopNFCPayment onSubscribe");
					}

					@Override
					public void onComplete() {
						Log.i(tag, "stopNFCPayment onComplete");
						// true means VCS.stopNfcPayment returned without a VCSException; false
						// carries the caught error.
						stopPaymentResult.setValue(true);
					}

					@Override
					public void onError(final Throwable throwable) {
						Log.i(tag, " stopNFCPayment onError: " + throwable.getMessage());
						throwable.printStackTrace();
						stopPaymentResult.setValue(false);
					}
				});
	}

    // Other names its callers outside the core folders use for the members above.
    public static Completable createWalletCompletable(String pin, boolean registerLogin, boolean logResult) { return authenticateWalletLogin(pin, registerLogin, logResult); }
    public static void logout() { logoutVcs(); }
}
