/*
 * Builds the requests behind the transfer screens and turns transfer results into receipt rows.
 * Each network helper reads the signed-in user's name and token from the shared application
 * instance, sometimes fills a request object, then observes the IP-address lookup on the current
 * activity. The observer it passes carries the repository, credentials, request data, callback and
 * action. No state lives in the view model. The two ticket builders set fixed labels and click
 * listeners on a TicketHelper and get their rows from buildTransferTicketFields.
 */
package tns.bcr.banca.movil.viewmodel.main.transfer;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import bcr.movil.R;

import java.util.ArrayList;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.DeleteAccountObserver;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.AccountRequestObserver;
import tns.bcr.banca.movil.data.repository.AccountSummaryObserver;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.DtrTransferRequestObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.TransactionRequestObserver;
import tns.bcr.banca.movil.data.repository.TransferRepository;
import tns.bcr.banca.movil.data.repository.InternalTransferRequestObserver;
import tns.bcr.banca.movil.data.repository.TransferVerifyObserver;
import tns.bcr.banca.movil.data.repository.TransferVerifyPAFObserver;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.data.repository.UserRequestObserver;
import tns.bcr.banca.movil.data.request.DTRTransferRequest;
import tns.bcr.banca.movil.data.request.TransferRequest;
import tns.bcr.banca.movil.data.response.ApplyBCRTransferResponse;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ContactModel;
import tns.bcr.banca.movil.model.InternalTransferModel;
import tns.bcr.banca.movil.model.PINTransferAccountModel;
import tns.bcr.banca.movil.model.ProductModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.SinpeAccountModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.util.KeyValue;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.view.modules.main.transfer.VerifyTransferFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.view.util.Validator;

/**
 * Most helpers are static. Each reads credentials from BCRMovil.instance and runs fetchIpAddress
 * on the current activity with an observer. The call is gated by a_2.B(CALL_API) or
 * HelperRepository.hasNetwork(). When the gate is false the method returns silently and the
 * callback is never invoked.
 */
public class TransferViewModel extends AndroidViewModel {
	/**
	 * Only hands the application to AndroidViewModel. loadTransferableAccounts is the one instance
	 * method, and even it reads nothing from the instance.
	 */
	public TransferViewModel(@NonNull Application application) {
		super(application);
	}

	/**
	 * The user is read before the gate, so BCRMovil.instance.user must be non-null even when the
	 * gate is false; a null user throws NullPointerException at getToken.
	 */
	public static void loadAccountDetail(String accountNumber, String accountType, ActionEnum action, HelperCallback callback) {
		UserModel user = BCRMovil.instance.user;
		AccountRepository repository = AccountRepository.getInstance();
		String token = user.getToken();
		String userName = user.getUser();
		if (a_2.B(LogPrefixEnum.CALL_API)) {
			// DeleteAccountObserver takes the callback before the action, unlike the account
			// observers below that take callback then action.
			HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new DeleteAccountObserver(repository, token, userName, accountNumber, accountType, callback, action));
		}
	}

	/**
	 * Neither amount is derived here. For example, amountDebit 10000, amountCredit 18.5 and
	 * exchangeRate 540.5 are stored exactly as given, with no check that they agree.
	 */
	public static void createTransfer(String originAccount, String originIbanAccount, String originAccountOwner, String originTypeAndCurrency,
			String destinyAccount, String destinyIbanAccount, String destinyAccountOwner, String destinyTypeAndCurrency,
			double amountDebit, double amountCredit, String reason, double exchangeRate, ActionEnum action, HelperCallback callback) {
		TransferRequest transferRequest = new TransferRequest();
		transferRequest.setUser(BCRMovil.instance.user.getUser());
		transferRequest.setToken(BCRMovil.instance.user.getToken());
		// The type is fixed for every request built by this method; callers cannot change it.
		transferRequest.setType("2");

		transferRequest.setOriginAccount(originAccount);
		transferRequest.originIbanAccount = originIbanAccount;
		transferRequest.originAccountOwner = originAccountOwner;
		transferRequest.originTypeAndCurrency = originTypeAndCurrency;

		transferRequest.destinyAccount = destinyAccount;
		transferRequest.destinyIbanAccount = destinyIbanAccount;
		transferRequest.destinyAccountOwner = destinyAccountOwner;
		transferRequest.destinyTypeAndCurrency = destinyTypeAndCurrency;

		transferRequest.amountDebit = amountDebit;
		transferRequest.amountCredit = amountCredit;

		transferRequest.reason = reason;
		transferRequest.setExchangeRate(exchangeRate);

		TransferRepository repository = TransferRepository.getInstance();
		HelperRepository.getInstance();
		// The gate is checked only after the request is fully built, so with no network the built
		// request is simply dropped.
		if (HelperRepository.hasNetwork()) {
			// The trailing 0 is the last constructor argument of InternalTransferRequestObserver,
			// passed unchanged for every call.
			HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new InternalTransferRequestObserver(repository, transferRequest, callback, action, 0));
		}
	}

	/**
	 * Shares TransferVerifyObserver with loadTransferConfirmation. The same argument slot gets
	 * originAmount here but concept there, and the trailing 2 here against 1 there is what tells
	 * the two calls apart.
	 */
	public static void loadTransferData(String reference, String originAmount, String originAccountType, ActionEnum action, HelperCallback callback) {
		TransferRepository repository = TransferRepository.getInstance();
		HelperRepository.getInstance();
		if (HelperRepository.hasNetwork()) {
			HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new TransferVerifyObserver(repository, reference, originAmount, originAccountType, callback, action, 2));
		}
	}

	/**
	 * Uses the same observer as loadProducts, with trailing argument 3.
	 */
	public static void loadAccounts(HelperCallback callback, ActionEnum action) {
		UserModel user = BCRMovil.instance.user;
		AccountRepository repository = AccountRepository.getInstance();
		String token = user.getToken();
		String userName = user.getUser();
		if (a_2.B(LogPrefixEnum.CALL_API)) {
			HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new AccountRequestObserver(repository, token, userName, callback, action, 3));
		}
	}

	/**
	 * Shares AccountRequestObserver with loadCurrencyAccounts. Only the trailing 0 and 1 tell the two
	 * requests apart.
	 */
	public static void loadProducts(HelperCallback callback, ActionEnum action) {
		UserModel user = BCRMovil.instance.user;
		AccountRepository repository = AccountRepository.getInstance();
		String token = user.getToken();
		String userName = user.getUser();
		if (a_2.B(LogPrefixEnum.CALL_API)) {
			HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new AccountRequestObserver(repository, token, userName, callback, action, 0));
		}
	}

	/**
	 * Besides the credentials, the observer sends the app's name, market place and version.
	 */
	public static void loadBankDetails (HelperCallback callback, ActionEnum action) {
		BCRMovil instance = BCRMovil.instance;
		String opSystem = instance.operatingSystem;
		String user = instance.user.getUser();
		String token = instance.user.getToken();
		BCRMovil appInfo = BCRMovil.instance;
		String appVersion = appInfo.appVersion;
		String marketPlace = appInfo.marketPlace;

		UserRepository repository = UserRepository.getInstance();
		if (a_2.B(LogPrefixEnum.CALL_API)) {
			// UserRequestObserver is given only the token, user name, callback, action and
			// trailing 1; the operating system, version and market place read above are not passed
			// to it.
			HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new UserRequestObserver(repository, token, user, callback, action, 1));
		}
	}

	public static void loadAccountsSummary(HelperCallback callback, ActionEnum action) {
		UserModel user = BCRMovil.instance.user;

		AccountRepository accountRepository = AccountRepository.getInstance();
		String token = user.getToken();
		String userName = user.getUser();

		if (a_2.B(LogPrefixEnum.CALL_API)) {
			// AccountSummaryObserver is the only account observer here built without a trailing
			// number.
			HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new AccountSummaryObserver(accountRepository, token, userName, callback, action));
		}
	}

	public static void loadCurrencyAccounts(HelperCallback callback, ActionEnum action) {
		UserModel user = BCRMovil.instance.user;
		AccountRepository repository = AccountRepository.getInstance();

		CurrencyEnum.COLON_CODE.getCode();
		String token = user.getToken();
		String userName = user.getUser();

		if (a_2.B(LogPrefixEnum.CALL_API)) {
			// The trailing 1 is the only difference from the loadProducts call.
			HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new AccountRequestObserver(repository, token, userName, callback, action, 1));
		}
	}

	/**
	 * Calls fetchAccounts directly, with no IP lookup and no gate, so the request is attempted
	 * whether or not the network check would pass. Callers need a TransferViewModel instance,
	 * since this method is not static.
	 */
	public final void loadTransferableAccounts(HelperCallback callback, ActionEnum action) {
		UserModel user = BCRMovil.instance.user;
		AccountRepository.getInstance().fetchAccounts(true, user.getToken(), user.getUser(), "", "TRANSFER", action, callback);
	}

	public static void sendSinpeTransfer(String reference, String concept, String originAmount, boolean isRecurrent, ActionEnum action, HelperCallback callback) {
		TransferRepository repository = TransferRepository.getInstance();
		HelperRepository.getInstance();
		if (HelperRepository.hasNetwork()) {
			// Besides the reference and amount, this observer carries the isRecurrent flag, which
			// no other helper here passes on.
			HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new TransferVerifyPAFObserver(repository, reference, concept, originAmount, isRecurrent, callback, action));
		}
	}

	public static void loadTransferConfirmation(String reference, String concept, String originAccountType, ActionEnum action, HelperCallback callback) {
		TransferRepository repository = TransferRepository.getInstance();
		HelperRepository.getInstance();
		if (HelperRepository.hasNetwork()) {
			HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new TransferVerifyObserver(repository, reference, concept, originAccountType, callback, action, 1));
		}
	}

	/**
	 * No HelperCallback here; the observer receives the VerifyTransferFragment itself together
	 * with the OTP, PIN, device fingerprint and unlinking flag.
	 */
	public static void verifySecurityFactorTransfer(String otp, SecurityFactorTransactionModel transactionModel, String pin, String deviceFingerprint, boolean isUnlinking, ActionEnum action, VerifyTransferFragment verifyTransferFragment) {
		TransferRepository repository = TransferRepository.getInstance();
		HelperRepository.getInstance();
		if (HelperRepository.hasNetwork()) {
			HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new TransactionRequestObserver(repository, transactionModel, otp, pin, deviceFingerprint, isUnlinking, verifyTransferFragment, action));
		}
	}

	/**
	 * Rows are appended in a fixed order: document, optional reference, origin account and owner,
	 * then bank, destination account and holder, a blank separator, amounts, reason and a closing
	 * separator. fromAccount must be non-null, since it is read unconditionally. For example, an
	 * internal transfer to an AccountModel with no credit reference, fees or institution gives
	 * document, origin, owner, destination, holder, separator, debited amount, exchange rate if
	 * given, transferred amount, reason, separator.
	 */
	public static ArrayList<KeyValue> buildTransferTicketFields(String debitReference, String creditReference, AccountBaseModel fromAccount, AccountBaseModel toAccount, ContactModel toSinpeContact, String debitAmount, String transferredAmount, String reason, String exchangeRateFormated, String fees, String transferToInstitution, ModuleEnum moduleContext) {
		ArrayList<KeyValue> details = new ArrayList<>();

		CommonUtils.addKeyValue("Documento", debitReference, details);
		if (creditReference != null) {
			CommonUtils.addKeyValue("Referencia", creditReference, details);
		}

		String fromAccountAbrType;
		// A missing abbreviation falls back to a code derived from the account type, so the origin
		// row always gets a prefix source.
		if (fromAccount.getAbbreviationType() != null) {
			fromAccountAbrType = fromAccount.getAbbreviationType();
		}else {
			fromAccountAbrType = FormatUtils.getAccountTypeCode(fromAccount.getType());
		}
		details.add(new KeyValue("Cuenta origen", FormatUtils.prefixAccountCodeSpaced(fromAccountAbrType, fromAccount.getIban())));
		// An empty key, so this row carries only the owner's name.
		details.add(new KeyValue("", fromAccount.getName()));

		// The institution shows as the origin bank only for DTR transfers; the non-DTR check below
		// makes it the destination bank instead. At most one bank row appears.
		if (moduleContext == ModuleEnum.DTR_TRANSFER && transferToInstitution != null && !transferToInstitution.isEmpty()) {
			CommonUtils.addKeyValue("Banco origen", transferToInstitution, details);
		}

		String accountHolderName = "";

		// The first matching branch wins. A toAccount of any other non-null type adds no
		// destination row and leaves the holder empty.
		if (toAccount instanceof AccountModel) {
			accountHolderName = toAccount.getName();
			details.add(new KeyValue("Cuenta destino", FormatUtils.prefixAccountCodeSpaced(((AccountModel) toAccount).getAbbreviationType(), toAccount.getIban())));
		} else if (toAccount instanceof ProductModel) {
			accountHolderName = toAccount.getName();
			details.add(new KeyValue("Cuenta destino", FormatUtils.prefixAccountCodeSpaced(((ProductModel) toAccount).getType(), toAccount.getIban())));
		} else if (toAccount instanceof SinpeAccountModel){
			accountHolderName = toAccount.getName();
			// SINPE and PIN destinations get an empty prefix before the IBAN.
			details.add(new KeyValue("Cuenta destino", FormatUtils.prefixAccountCodeSpaced("", toAccount.getIban())));
		} else if (toAccount instanceof PINTransferAccountModel){
			accountHolderName = toAccount.getName();
			details.add(new KeyValue("Cuenta destino", FormatUtils.prefixAccountCodeSpaced("", toAccount.getIban())));
		} else if (toAccount == null && toSinpeContact != null) {
			if(toSinpeContact.getName() != null)
				details.add(new KeyValue(moduleContext.equals(ModuleEnum.SINPE_MOVIL) ? "SINPE Móvil destino" : BCRMovil.instance.getString(R.string.transference_ticket_tp), toSinpeContact.getName()));
			if(toSinpeContact.getPhoneNumber() != null)
				accountHolderName = toSinpeContact.getPhoneNumber();
		}

		// Added even when no branch set a holder, in which case the value is the empty string.
		CommonUtils.addKeyValue("", accountHolderName, details);

		if (moduleContext != ModuleEnum.DTR_TRANSFER && transferToInstitution != null && !transferToInstitution.isEmpty()) {
			CommonUtils.addKeyValue("Banco destino", transferToInstitution, details);
		}


		// A no-argument KeyValue serves as the separator between account rows and amount rows.
		details.add(new KeyValue());

		details.add(new KeyValue("Monto debitado", debitAmount));
		if (exchangeRateFormated != null && !exchangeRateFormated.isEmpty()) {
			CommonUtils.addKeyValue("Tipo de cambio", exchangeRateFormated, details);
		}
		if (fees != null && ! fees.isEmpty()) {
			CommonUtils.addKeyValue("Comisión", fees, details);
		}
		// Unlike the other amount rows, this uses the three-argument constructor with null as its
		// first argument.
		details.add(new KeyValue(null, "Monto transferido", transferredAmount));

		if (reason != null && !reason.isEmpty()) {
			CommonUtils.addKeyValue("Motivo", reason, details);
		} else {
			// The Motivo row is added in both branches; a null or empty reason becomes a single
			// space.
			CommonUtils.addKeyValue("Motivo", " ", details);
		}
		details.add(new KeyValue());

		return details;
	}

	/**
	 * The document serves as both the ticket reference and the debit reference. mainMessage goes
	 * in as the reason, and fees and institution are null, so no fee or bank rows appear. The
	 * date, amount and account fields hold fixed label text, not transfer values.
	 */
	public static TicketHelper createInternalTransferTicket(InternalTransferModel internalTransferModel, AccountBaseModel fromAccount, AccountBaseModel toAccount, String debitAmount, String transferredAmount, String mainMessage, View.OnClickListener onPrimaryClickListener, View.OnClickListener onSecondaryClickListener) {
		TicketHelper helper = new TicketHelper();
		helper.ticketReference = internalTransferModel.getDocument();
		helper.ticketDate = "Transferencia entre cuentas ACME";
		helper.ticketAmount = "Ver cuentas";
		helper.ticketAccount = "Nueva\ntransferencia";
		helper.ticketViewModel.onPrimaryClickListener = onPrimaryClickListener;
		helper.ticketViewModel.onSecondaryClickListener = onSecondaryClickListener;
		helper.details = buildTransferTicketFields(internalTransferModel.getDocument(), null, fromAccount, toAccount, null, debitAmount, transferredAmount, mainMessage, internalTransferModel.getExchangeRateFormated(), null, null, ModuleEnum.INTERNAL_TRANSFER);
		return helper;
	}

	/**
	 * Same ticket layout as createInternalTransferTicket, but the reference, amounts, reason and
	 * exchange rate all come from the transfer response.
	 */
	public static TicketHelper createTransferResponseTicket(ApplyBCRTransferResponse.TransferData transferData, AccountBaseModel fromAccount, AccountBaseModel toAccount, View.OnClickListener onPrimaryClickListener, View.OnClickListener onSecondaryClickListener) {
		TicketHelper helper = new TicketHelper();
		helper.ticketReference = transferData.getDocument();
		helper.ticketDate = "Transferencia entre cuentas ACME";
		helper.ticketAmount = "Ver cuentas";
		helper.ticketAccount = "Nueva\ntransferencia";
		helper.ticketViewModel.onPrimaryClickListener = onPrimaryClickListener;
		helper.ticketViewModel.onSecondaryClickListener = onSecondaryClickListener;
		helper.details = buildTransferTicketFields(transferData.getDocument(), null, fromAccount, toAccount, null, transferData.getDebitAmount(), transferData.getTransferAmount(), transferData.getReason(), transferData.getExchangeRate(), null, null, ModuleEnum.INTERNAL_TRANSFER);
		return helper;
	}

	/**
	 * Null returns false. Otherwise the number must match the validator's pattern and have exactly
	 * 8 characters once hyphens are removed. For example, "8888-1234" becomes "88881234", which
	 * passes the length test, while "8888-12345" has 9 characters and fails.
	 */
	public static boolean isValidPhoneNumber(String phoneNumber) {
		Validator validator = new Validator();
		return phoneNumber != null && validator.phoneNumberPattern.matcher(phoneNumber).matches() && phoneNumber.replace("-", "").length() == 8;
	}

	public static void createDtrTransfer(String originAccount, String originIbanAccount, String originName, String originCurrency, String destinyAccount, String destinyIbanAccount, String destinyTypeAndCurrency, double transferAmount, String transferCurrency, String reason, ActionEnum actionEnum, HelperCallback helperCallback) {
		UserModel user = BCRMovil.instance.user;
		TransferRepository repository = TransferRepository.getInstance();
		String identification = user.getIdentification();
		String name = user.getName();
		String userName = user.getUser();
		String token = user.getToken();

		// Commission and exchange rate are fixed at 0.0, and the operation and identification
		// types are fixed strings, so only accounts, currencies, amount and reason vary per call.
		DTRTransferRequest request = new DTRTransferRequest();
		request.setUser(userName);
		request.setToken(token);
		request.setOperationType("0");
		request.setOriginAccount(originAccount);
		request.setOriginIbanAccount(originIbanAccount);
		request.setOriginName(originName);
		request.setOriginIdentificationType("0");
		request.setOriginCurrency(originCurrency);
		request.setDestinyIdentificationType("0");
		request.setDestinyAccount(destinyAccount);
		request.setDestinyIbanAccount(destinyIbanAccount);
		request.setDestinyTypeAndCurrency(destinyTypeAndCurrency);
		// The destination identification and name come from the signed-in user, not from the
		// parameters, so the destination holder is always the current user.
		request.setDestinyIdentification(identification);
		request.setDestinyIdentificationType("0");
		request.setDestinyName(name);
		request.setTransferAmount(transferAmount);
		request.setTransferCurrency(transferCurrency);
		request.setCommission(0.0);
		request.setExchangeRate(0.0);
		request.setReason(reason);

		HelperRepository.getInstance();
		if (HelperRepository.hasNetwork()) {
			HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new DtrTransferRequestObserver(repository, request, helperCallback, actionEnum, 0));
		}
	}

    // Other names its callers outside the core folders use for the members above.
}
