/*
 * Routes transfers of several types (internal, currency exchange, SINPE Móvil, SINPE Móvil TP and
 * TFT) along one of two paths, chosen per type by flags read from BCRMovil.instance.notifications.
 * On the PAF path, the entry methods build a payload, store it on the matching fragment singleton,
 * record moduleType, and hand off to JWTUtil.requestJwtAndTransfer. On the direct path, a request
 * object is filled in and an observer is attached to the IP-address LiveData from
 * HelperRepository, but only when the network check passes. applyTransfer and verifyTransfer
 * switch on the stored moduleType, so it must be set before either is called. All state is static
 * and shared across calls.
 */
package tns.bcr.banca.movil.util;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.data.repository.SinpeMovilTransferObserver;
import tns.bcr.banca.movil.data.repository.TransferRepository;
import tns.bcr.banca.movil.data.repository.InternalTransferRequestObserver;
import tns.bcr.banca.movil.data.repository.TransferVerifyObserver;
import tns.bcr.banca.movil.data.request.PINTransferVerifyRequest;
import tns.bcr.banca.movil.data.request.SINPEMovilTransferRequest;
import tns.bcr.banca.movil.data.request.TransferRequest;
import tns.bcr.banca.movil.data.response.ApplyBCRTransferResponse;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.InternalPAFVerifyModel;
import tns.bcr.banca.movil.model.SINPEPAFModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.TFTPAFVerifyModel;
import tns.bcr.banca.movil.model.TransactionPAFApplyModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.ValueModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.view.modules.main.transfer.CurrencyExchangeFormFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.InternalTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.SINPEMovilTPTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.SINPEMovilTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TFTTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.VerifyCurrencyExchangeFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.VerifyTransferFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

public class TransferManager
{
	/**
	 * Overwritten by every method that needs a TransferViewModel. It comes from a
	 * ViewModelProvider scoped to BCRMovil.instance.currentFragment, so it belongs to whichever
	 * fragment was current at that call.
	 */
	public static TransferViewModel transferViewModel;
	/**
	 * Set by the PAF branches of the entry methods and read by the switches in applyTransfer and
	 * verifyTransfer. Switching on a null enum throws NullPointerException, so this must be set
	 * before those switches run.
	 */
	public static ModuleEnum moduleType;
	/**
	 * Security-factor data handed to the SINPE cases of applyTransfer. Those cases replace it with
	 * a fresh empty model right after use, so each value serves a single apply.
	 */
	public static SecurityFactorTransactionModel securityFactorModel;

	public static void applyTransfer(String idTransaction, String idAccount, String reference)
	{
		transferViewModel = new ViewModelProvider(BCRMovil.instance.currentFragment).get(TransferViewModel.class);
		// A moduleType with no matching case falls through and nothing is sent.
		switch (moduleType)
		{
			case INTERNAL_TRANSFER:
				// An existing VerifyTransferFragment.instance is reused. Otherwise a new fragment
				// is passed without being stored in instance, unlike the EXCHANGE_RATE case below,
				// which stores the one it creates.
				transferViewModel.loadTransferData(idTransaction, idAccount, reference, ActionEnum.APPLY, VerifyTransferFragment.instance == null ? new VerifyTransferFragment() : VerifyTransferFragment.instance);
				break;
			case EXCHANGE_RATE:
				if (VerifyCurrencyExchangeFragment.instance == null)
					VerifyCurrencyExchangeFragment.instance = new VerifyCurrencyExchangeFragment();
				transferViewModel.loadTransferData(idTransaction, idAccount, reference, ActionEnum.APPLY, VerifyCurrencyExchangeFragment.instance);
				break;
			case SINPE_MOVIL:
				// The boolean separates plain SINPE Móvil (false) from the TP variant (true). The
				// verify fragment is chosen the same way as for internal transfers.
				transferViewModel.verifySecurityFactorTransfer(idTransaction, securityFactorModel, idAccount, reference, false, ActionEnum.APPLY, VerifyTransferFragment.instance == null ? new VerifyTransferFragment() : VerifyTransferFragment.instance);
				// Reset after the call, so a following apply starts from an empty security-factor
				// model instead of this one.
				securityFactorModel = new SecurityFactorTransactionModel();
				break;
			case SINPE_MOVIL_TP:
				transferViewModel.verifySecurityFactorTransfer(idTransaction, securityFactorModel, idAccount, reference, true, ActionEnum.APPLY, VerifyTransferFragment.instance == null ? new VerifyTransferFragment() : VerifyTransferFragment.instance);
				securityFactorModel = new SecurityFactorTransactionModel();
				break;
			case TFT_TRANSFER:
			{
				VerifyTransferFragment fragment = VerifyTransferFragment.instance == null ? new VerifyTransferFragment() : VerifyTransferFragment.instance;
				TransferRepository repository = TransferRepository.getInstance();
				HelperRepository.getInstance();
				// Without network the apply is never started from here and no observer is
				// attached.
				if (HelperRepository.hasNetwork())
					HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new TransferVerifyObserver(repository, idTransaction, idAccount, reference, fragment, ActionEnum.APPLY, 0));
				break;
			}
		}
	}

	/**
	 * Splits an account string into three segments depending on its account type.
	 */
	public static String[] splitAccountNumber(String accountNumber)
	{
		// "AH" is tested before "CTE", so a string containing both uses the 13-character split.
		// Each split needs at least 24, 25 or 21 characters, or substring throws
		// StringIndexOutOfBoundsException. Example: a 30-character value containing "CTE" splits
		// into segments of 14, 11 and 5 characters.
		if (accountNumber.contains("AH"))
			return new String[]{accountNumber.substring(0, 13), accountNumber.substring(13, 24), accountNumber.substring(24)};
		else if (accountNumber.contains("CTE"))
			return new String[]{accountNumber.substring(0, 14), accountNumber.substring(14, 25), accountNumber.substring(25)};
		else
			return new String[]{accountNumber.substring(0, 10), accountNumber.substring(10, 21), accountNumber.substring(21)};
	}

	/**
	 * Copies the destination IBAN and client name into a new AccountModel. Any exception, such as
	 * one from a null response, is recorded through ExceptionManager, and the account is still
	 * returned as far as it was filled, so the result is never null.
	 */
	public static AccountModel buildDestinyAccount(ApplyBCRTransferResponse.TransferData response)
	{
		AccountModel account = new AccountModel();
		try
		{
			account.setIban(response.getDestinyAccount());
			account.setName(response.getDestinyNameClient());
		}
		catch (Exception exception)
		{
			ExceptionManager.recordException(exception);
		}
		return account;
	}

	/**
	 * Mirrors buildDestinyAccount for the origin account and its owner name, with the same
	 * exception handling and the same non-null result.
	 */
	public static AccountModel buildOriginAccount(ApplyBCRTransferResponse.TransferData response)
	{
		AccountModel account = new AccountModel();
		try
		{
			account.setIban(response.getOriginAccount());
			account.setName(response.getOriginAccountOwner());
		}
		catch (Exception exception)
		{
			ExceptionManager.recordException(exception);
		}
		return account;
	}

	/**
	 * Linear search with a case-insensitive key match, where the first matching entry wins. A
	 * missing key yields "" rather than null, which the flag checks below rely on. A null list, or
	 * an entry with a null key, throws NullPointerException.
	 */
	public static String findValueByKey(String key, ArrayList<ValueModel> values)
	{
		for (ValueModel value : values)
		{
			if (value.getKey().equalsIgnoreCase(key))
				return value.getValue();
		}
		return "";
	}

	public static boolean isPafEnabled()
	{
		// True when any of the three PAF flags is on; evaluation stops at the first true flag.
		return isTefPafEnabled() || isPinPafEnabled() || isSinpePafEnabled();
	}

	public static boolean isTefPafEnabled()
	{
		// With no notifications loaded, the TEF PAF path counts as off.
		if (BCRMovil.instance.notifications == null)
			return false;
		// On only when the value under PAFTEFBCR equals BCR.PERSONAS.TRANSFERENCIASBCR, ignoring
		// case. A missing key gives "" and therefore false.
		String activeTransferWithPIN = findValueByKey("PAFTEFBCR", BCRMovil.instance.notifications);
		return activeTransferWithPIN.equalsIgnoreCase("BCR.PERSONAS.TRANSFERENCIASBCR");
	}

	/**
	 * With TEF PAF on, builds an InternalPAFVerifyModel and defers to JWTUtil. Otherwise it sends
	 * a TransferRequest with action VERIFY. Only the PAF branch uses the token and user
	 * parameters; the direct branch reads both from BCRMovil.instance.user. The direct branch
	 * unboxes amount, so a null amount throws NullPointerException there.
	 */
	public static void transferToAccount(String token, String user, AccountBaseModel originAccount, AccountBaseModel destinyAccount, String destinyContent, String destinyAccountNumber, String originBalance, Double amount, ModuleEnum moduleEnum, HelperCallback callback, boolean isExchange)
	{
		if (isTefPafEnabled())
		{
			// Recorded so that verifyTransfer and applyTransfer later pick the case matching this
			// transfer.
			moduleType = moduleEnum;
			InternalPAFVerifyModel payload = new InternalPAFVerifyModel();
			payload.setDatosTransaccion(new InternalPAFVerifyModel.TransactionData(originAccount.getIban(), destinyContent, originAccount.getShortName(), originBalance));
			// Exactly one destination entry is added, and submitPafApply reads only index 0 of
			// this list.
			payload.getDatosCuenta().add(new InternalPAFVerifyModel.AccountData(destinyAccount.getIban(), amount, destinyAccount.getShortName()));
			// The iat and exp values are taken from qsrData as they stand.
			payload.setIat(BCRMovil.instance.qsrData.getCFVG());
			payload.setExp(BCRMovil.instance.qsrData.getMJKH());

			// The payload goes to the form fragment matching isExchange. That singleton is created
			// and stored first if it is null, so the assignment never hits a null instance.
			if (isExchange)
			{
				if (CurrencyExchangeFormFragment.instance == null)
					CurrencyExchangeFormFragment.instance = new CurrencyExchangeFormFragment();
				CurrencyExchangeFormFragment.instance.pafVerifyModel = payload;
			}
			else
			{
				if (InternalTransferFragment.instance == null)
					InternalTransferFragment.instance = new InternalTransferFragment();
				InternalTransferFragment.instance.verifyModel = payload;
			}
			// Passed with flag true; submitPafApply passes false for its apply payload.
			JWTUtil.requestJwtAndTransfer(payload, token, user, true);
		}
		else
		{
			transferViewModel = new ViewModelProvider(BCRMovil.instance.currentFragment).get(TransferViewModel.class);
			String accountFormated = originAccount.getAccountFormated();
			String originIban = originAccount.getIban();
			String originName = originAccount.getName();
			String originCurrency = originAccount.getCurrency();
			double originAmount = originAccount.getBalance();
			String destinyIban = destinyAccount.getIban();
			String destinyName = destinyAccount.getName();
			String abbreviationType = destinyAccount.getAbbreviationType();
			double amountCredit = amount;
			String destinyCurrency = destinyAccount.getCurrency();
			TransferRequest request = new TransferRequest();
			request.setUser(BCRMovil.instance.user.getUser());
			request.setToken(BCRMovil.instance.user.getToken());
			// The request type is fixed to "1" on this path.
			request.setType("1");
			request.setOriginAccount(accountFormated);
			request.originIbanAccount = originIban;
			request.originAccountOwner = originName;
			request.setOriginCurrency(originCurrency);
			// The balance comes from originAccount and is formatted here. The originBalance
			// parameter is not used in this branch.
			request.setOriginBalance(FormatUtils.formatDouble(originAmount, true));
			// The destination account number comes from destinyAccountNumber, while the IBAN,
			// owner name and type come from destinyAccount.
			request.destinyAccount = destinyAccountNumber;
			request.destinyIbanAccount = destinyIban;
			request.destinyAccountOwner = destinyName;
			request.destinyTypeAndCurrency = abbreviationType;
			request.amountCredit = amountCredit;
			request.setTransferCurrency(destinyCurrency);
			request.reason = destinyContent;
			TransferRepository repository = TransferRepository.getInstance();
			HelperRepository.getInstance();
			// Without network the request is built but never sent. With network, the
			// InternalTransferRequestObserver gets the request, the callback, VERIFY and code 1.
			if (HelperRepository.hasNetwork())
				HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new InternalTransferRequestObserver(repository, request, callback, ActionEnum.VERIFY, 1));
		}
	}

	/**
	 * Builds the apply payload from a PAF verify model by copying its transaction fields and
	 * adding originBalance as an extra field. Only the first destination entry is carried over; an
	 * empty list throws IndexOutOfBoundsException.
	 */
	public static void submitPafApply(InternalPAFVerifyModel pafModel, String token, String user, String originBalance)
	{
		TransactionPAFApplyModel request = new TransactionPAFApplyModel();
		request.setDatosTransaccion(new TransactionPAFApplyModel.TransactionData(pafModel.getDatosTransaccion().getCuentaOrigen(), pafModel.getDatosTransaccion().getMotivo(), pafModel.getDatosTransaccion().getNombreCortoOrigen(), pafModel.getDatosTransaccion().getSaldoCtaOrigen(), originBalance));
		request.getDatosCuenta().add(new TransactionPAFApplyModel.AccountData(pafModel.getDatosCuenta().get(0).getCuentaDestino(), pafModel.getDatosCuenta().get(0).getMonto(), pafModel.getDatosCuenta().get(0).getNombreCortoDestino()));

		JWTUtil.requestJwtAndTransfer(request, token, user, false);
	}

	/**
	 * Same dispatch as applyTransfer but with action VERIFY, aimed at each form fragment rather
	 * than the verify screen. Each form singleton is created and stored first if it is null, so
	 * later reads of instance see the same object.
	 */
	public static void verifyTransfer(String idTransaction, String idAccount, String reference)
	{
		transferViewModel = new ViewModelProvider(BCRMovil.instance.currentFragment).get(TransferViewModel.class);
		switch (moduleType)
		{
			case INTERNAL_TRANSFER:
				if (InternalTransferFragment.instance == null)
					InternalTransferFragment.instance = new InternalTransferFragment();
				transferViewModel.loadTransferConfirmation(idTransaction, idAccount, reference, ActionEnum.VERIFY, InternalTransferFragment.instance);
				break;
			case EXCHANGE_RATE:
				if (CurrencyExchangeFormFragment.instance == null)
					CurrencyExchangeFormFragment.instance = new CurrencyExchangeFormFragment();
				transferViewModel.loadTransferConfirmation(idTransaction, idAccount, reference, ActionEnum.VERIFY, CurrencyExchangeFormFragment.instance);
				break;
			case SINPE_MOVIL:
				if (SINPEMovilTransferFragment.instance == null)
					SINPEMovilTransferFragment.instance = new SINPEMovilTransferFragment();
				transferViewModel.sendSinpeTransfer(idTransaction, idAccount, reference, false, ActionEnum.VERIFY, SINPEMovilTransferFragment.instance);
				break;
			case SINPE_MOVIL_TP:
				if (SINPEMovilTPTransferFragment.instance == null)
					SINPEMovilTPTransferFragment.instance = new SINPEMovilTPTransferFragment();
				transferViewModel.sendSinpeTransfer(idTransaction, idAccount, reference, true, ActionEnum.VERIFY, SINPEMovilTPTransferFragment.instance);
				break;
			case TFT_TRANSFER:
			{
				// The TFT fragment comes from getInstance rather than from a null check on a
				// static field.
				TFTTransferFragment fragment = TFTTransferFragment.getInstance();
				TransferRepository repository = TransferRepository.getInstance();
				HelperRepository.getInstance();
				if (HelperRepository.hasNetwork())
					HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new TransferVerifyObserver(repository, idTransaction, idAccount, reference, fragment, ActionEnum.VERIFY, 3));
				break;
			}
		}
	}

	/**
	 * Sends a SINPE Móvil transfer to a phone number, through PAF when isSinpePafEnabled is true,
	 * or otherwise as a SinpeMovilTransferRequest with action VERIFY. The token and user
	 * parameters feed only the PAF branch.
	 */
	public static void sinpeMovilTransfer(String token, String user, AccountBaseModel originAccount, String reason, String sinpeNumber, Double amount, ModuleEnum moduleTypeEnum, boolean isTPTransfer, HelperCallback callback)
	{
		if (isSinpePafEnabled())
		{
			//Store data to be sent.
			moduleType = moduleTypeEnum;
			SINPEPAFModel pafModel = new SINPEPAFModel();
			pafModel.setCuentaIbanOrigen(originAccount.getIban());
			// Hyphens are stripped before parsing, so "1234-5678" becomes 12345678. Any other
			// non-digit character makes Long.parseLong throw NumberFormatException.
			pafModel.setTelefonoDestino(Long.parseLong(sinpeNumber.replace("-", "")));
			pafModel.setMonto(amount);
			pafModel.setMotivo(reason);

			// The same payload is placed on both SINPE fragments, and isTPTransfer is not
			// consulted in this branch.
			if (SINPEMovilTransferFragment.instance == null)
				SINPEMovilTransferFragment.instance = new SINPEMovilTransferFragment();
			SINPEMovilTransferFragment.instance.payload = pafModel;
			if (SINPEMovilTPTransferFragment.instance == null)
				SINPEMovilTPTransferFragment.instance = new SINPEMovilTPTransferFragment();
			SINPEMovilTPTransferFragment.instance.pafModel = pafModel;
			JWTUtil.requestJwtAndTransfer(pafModel, token, user, true);
		}
		else
		{
			transferViewModel = new ViewModelProvider(BCRMovil.instance.currentFragment).get(TransferViewModel.class);
			// The cast requires an AccountModel; any other AccountBaseModel subtype throws
			// ClassCastException. The formatted SINPE value fills both the origin source and the
			// account source below.
			String sinpeMovilFormated = ((AccountModel) originAccount).getSinpeMovilFormated();
			String originIban = originAccount.getIban();
			String accountType = FormatUtils.getAccountTypeCode(originAccount.getType());
			double transferAmount = amount;
			String originName = originAccount.getName();
			double originBalance = originAccount.getBalance();
			String originCurrency = originAccount.getCurrency();
			// The transfer currency is always the origin account's currency.
			String amountCurrency = originAccount.getCurrency();
			UserModel currentUser = BCRMovil.instance.user;
			String destinyPhone = sinpeNumber.replace("-", "");
			TransferRepository repository = TransferRepository.getInstance();
			String formattedAmount = FormatUtils.formatDouble(transferAmount, true);
			String formattedBalance = FormatUtils.formatDouble(originBalance, true);
			String currentUserName = currentUser.getUser();
			String currentToken = currentUser.getToken();
			SINPEMovilTransferRequest request = new SINPEMovilTransferRequest();
			request.setMovementType("C");
			request.setOriginType(accountType);
			request.setOriginSource(sinpeMovilFormated);
			request.setAccountSource(sinpeMovilFormated);
			request.setPhoneDestiny(destinyPhone);
			// The destination client name is sent empty, and the destination is identified only by
			// the stripped phone number.
			request.setClientDestiny("");
			request.setOriginIbanAccount(originIban);
			request.setOriginName(originName);
			request.setOriginBalance(formattedBalance);
			request.setOriginCurrency(originCurrency);
			request.setCurrency(amountCurrency);
			request.setAmount(formattedAmount);
			request.setReason(reason);
			request.setToken(currentToken);
			request.setUser(currentUserName);
			request.setIsTPTransfer(isTPTransfer);
			HelperRepository.getInstance();
			// Without network the request is never sent. With network, the
			// SinpeMovilTransferObserver gets VERIFY and code 1.
			if (HelperRepository.hasNetwork())
				HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new SinpeMovilTransferObserver(repository, request, callback, ActionEnum.VERIFY, 1));
		}
	}

	/**
	 * Sends a TFT transfer, through PAF when isPinPafEnabled is true, or otherwise as a
	 * PINTransferVerifyRequest with action VERIFY. The token and user parameters feed only the PAF
	 * branch.
	 */
	public static void tftTransfer(String token, String user, AccountBaseModel originAccount, AccountBaseModel destinyAccount, String reason, Double amount, ModuleEnum moduleTypeEnum, HelperCallback callback)
	{
		if (isPinPafEnabled())
		{
			//Store data to be sent.
			moduleType = moduleTypeEnum;
			TFTPAFVerifyModel pafModel = new TFTPAFVerifyModel();
			pafModel.setCuentaIbanOrigen(originAccount.getIban());
			pafModel.setCuentaIbanDestino(destinyAccount.getIban());
			pafModel.setNombreCortoOrigen(originAccount.getShortName());
			pafModel.setMotivo(reason);
			pafModel.setMontoADebitar(amount);

			// The payload is stored on the singleton from getInstance before the JWT request
			// starts.
			TFTTransferFragment.getInstance().pafVerifyModel = pafModel;
			JWTUtil.requestJwtAndTransfer(pafModel, token, user, true);
		}
		else
		{
			transferViewModel = new ViewModelProvider(BCRMovil.instance.currentFragment).get(TransferViewModel.class);
			String originIban = originAccount.getIban();
			String originName = originAccount.getName();
			double originBalance = originAccount.getBalance();
			String originCurrency = originAccount.getCurrency();
			String destinyIban = destinyAccount.getIban();
			String bankName = destinyAccount.getBankName();
			double amountToDebit = amount;
			String email = BCRMovil.instance.user.getEmail();
			UserModel currentUser = BCRMovil.instance.user;
			// The user, token, RUC identification and email come from BCRMovil.instance.user; the
			// client IP and host name come from BCRMovil.instance.
			PINTransferVerifyRequest request = new PINTransferVerifyRequest();
			request.setToken(currentUser.getToken());
			request.setUser(currentUser.getUser());
			request.setClientIP(BCRMovil.instance.deviceIp);
			request.setHostName(BCRMovil.instance.hostName);
			request.setOriginIbanAccount(originIban);
			request.setOriginIdentificationRUC(currentUser.getRucIdentification());
			request.setOriginName(originName);
			request.setOriginBalance(originBalance);
			request.setOriginCurrency(originCurrency);
			request.setDestinyIbanAccount(destinyIban);
			// Destination identification, destination name, transfer currency, reference and
			// exchange currency are left blank, and the exchange rate is 0.0. Only the destination
			// IBAN, bank and amount describe the target.
			request.clearDestinyIdentification("");
			request.clearDestinyName("");
			request.clearTransferCurrency("");
			request.setDestinyBank(bankName);
			request.setTransferAmount(amountToDebit);
			request.setDestinyReference("");
			request.setDefaultValues();
			request.clearCommision();
			request.setReason(reason);
			request.clearExchangeRate(0.0);
			request.setExchangeCurrency("");
			request.setEmail(email);
			TransferRepository repository = TransferRepository.getInstance();
			// This branch is gated by a_2.B rather than HelperRepository.hasNetwork(); the
			// observer is attached only when that call returns true.
			if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API))
				HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new MultiRequestObserver(repository, request, callback, ActionEnum.VERIFY, 13));
		}
	}

	/**
	 * Quick check for PIN PAF enabled.
	 *
	 * @return true if PIN PAF enabled
	 */
	public static boolean isPinPafEnabled()
	{
		if (BCRMovil.instance.notifications == null)
			return false;
		// On only when the value under PAFPINCGP equals BCR.PERSONAS.CGP.PIN, ignoring case. A
		// missing key gives "" and therefore false.
		String activePIN = findValueByKey("PAFPINCGP", BCRMovil.instance.notifications);
		return activePIN.equalsIgnoreCase("BCR.PERSONAS.CGP.PIN");
	}

	/**
	 * Quick check for SINPE MOVIL PAF enabled.
	 *
	 * @return true if SINPE MOVIL PAF enabled
	 */
	public static boolean isSinpePafEnabled()
	{
		if (BCRMovil.instance.notifications == null)
			return false;
		// On only when the value under PAFSINPEMOVIL equals BCR.PERSONAS.CGP.SINPEMOVIL, ignoring
		// case. A missing key gives "" and therefore false.
		String activeSinpeMovil = findValueByKey("PAFSINPEMOVIL", BCRMovil.instance.notifications);
		return activeSinpeMovil.equalsIgnoreCase("BCR.PERSONAS.CGP.SINPEMOVIL");
	}
}
