package tns.bcr.banca.movil.view.modules.main.card;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.AccountUpdateObserver;
import tns.bcr.banca.movil.data.repository.CardBaseRequestMapper;
import tns.bcr.banca.movil.data.repository.CardPaymentMapper;
import tns.bcr.banca.movil.data.repository.CardRepository;
import tns.bcr.banca.movil.data.repository.CardRequestMapper;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.request.BitacoraRequest;
import tns.bcr.banca.movil.data.request.CardMovementRequest;
import tns.bcr.banca.movil.data.request.CardPinRequest;
import tns.bcr.banca.movil.data.request.DonationDataRequest;
import tns.bcr.banca.movil.data.request.GenerateCardDataTV;
import tns.bcr.banca.movil.data.request.OfficeRequest;
import tns.bcr.banca.movil.data.request.PaymentRequest;
import tns.bcr.banca.movil.data.request.VirtualAddressRequest;
import tns.bcr.banca.movil.data.request.VirtualDestiny;
import tns.bcr.banca.movil.data.request.VirtualSource;
import tns.bcr.banca.movil.data.response.CardsDataResponse;
import tns.bcr.banca.movil.data.response.CashAdvanceData;
import tns.bcr.banca.movil.data.response.CashAdvanceResponse;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.data.response.CreditCardDataResponse;
import tns.bcr.banca.movil.data.response.LoyaltyPlanResponse;
import tns.bcr.banca.movil.data.response.MovementResponse;
import tns.bcr.banca.movil.data.response.OfficeResponse;
import tns.bcr.banca.movil.data.response.PaymentData;
import tns.bcr.banca.movil.data.response.PaymentResponse;
import tns.bcr.banca.movil.data.response.UserCardResponse;
import tns.bcr.banca.movil.data.response.VirtualTransactionDetailResponse;
import tns.bcr.banca.movil.data.response.VirtualVerifyApplyResponse;
import tns.bcr.banca.movil.data.response.WalletCardResponse;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.CardModel;
import tns.bcr.banca.movil.model.CardPinBaseModel;
import tns.bcr.banca.movil.model.CardPinModel;
import tns.bcr.banca.movil.model.CreditDebitCardModel;
import tns.bcr.banca.movil.model.DeviceFingerprintDataModel;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.LoyaltyPlanModel;
import tns.bcr.banca.movil.model.OfficeModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.UserCardModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.VerifyPinModel;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CardConfigurationEnum;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.model.enums.VirtualCardActionEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FileHelper;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.HelperGPViewModel;
import tns.bcr.banca.movil.util.KeyValue;
import tns.bcr.banca.movil.util.NetworkHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.FacialBiometryFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.CardParameterFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.LockCardFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.UnlockCardFragment;
import tns.bcr.banca.movil.view.modules.main.card.movement.AccountStatusFragment;
import tns.bcr.banca.movil.view.modules.main.card.movement.CardMovementFragment;
import tns.bcr.banca.movil.view.modules.main.card.pin.PinFragment;
import tns.bcr.banca.movil.view.modules.main.card.pin.PinTimerFragment;
import tns.bcr.banca.movil.view.modules.main.card.pin.PinVerifyFragment;
import tns.bcr.banca.movil.view.modules.main.card.virtual.BillAddressVirtualFragment;
import tns.bcr.banca.movil.view.modules.main.card.virtual.DownloadVirtualFragment;
import tns.bcr.banca.movil.view.modules.main.card.virtual.TermsConditionsVirtual;
import tns.bcr.banca.movil.view.modules.main.card.virtual.UploadVirtualFragment;
import tns.bcr.banca.movil.view.modules.main.card.virtual.VirtualMovementsFragment;
import tns.bcr.banca.movil.view.modules.main.card.wallet.WalletFragment;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.general.FileFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.CashAdvanceViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.AccountSelectionListener;
import tns.bcr.banca.movil.viewmodel.main.ticket.TicketViewModel;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Base for all card screens. Most selection and navigation state is written to the shared
 * CardFragment.getInstance() or CardConsultFragment.getInstance(), not to this, so the next screen
 * reads what the previous one left there. The static fields hold one copy for every instance.
 * Reading them through an instance, as in CardFragment.getInstance().movementResponse, reaches
 * that same copy.
 */
public abstract class CardBaseFragment extends BaseFragment implements HelperCallback, ViewPager.OnPageChangeListener, AlertView, AccountSelectionListener {

	/** Objeto que contiene información de movimientos */
	public static MovementResponse movementResponse;

	/** Objeto que contiene información de los pagos */
	public static PaymentResponse paymentResponse;

	/** Objeto que contiene información de avance de efectivo */
	public static CashAdvanceResponse cashAdvanceResponse;

	/** Objeto con datos de tarjetas */
	public static CardsDataResponse cardsDataResponse;

	/** Indicador de primera lista activa */
	public static boolean firstListActive = true;

	/** Indicador de segunda lista activa */
	public static boolean secondListActive;

	/** Primera opción de tarjetas */
	public static CreditDebitCardModel primaryCard;

	/** Segunda opción de tarjetas */
	public static CreditDebitCardModel secondaryCard;

	/** Tercera opción de tarjetas */
	public static CreditDebitCardModel tertiaryCard;

	/** Referencia de pago */
	public static String paymentReference;

	/** Monto digitado */
	public static Double currentAmount = 0.0;

	/** Indicador de recarga pendiente de tarjetas */
	public static boolean cardsRefreshPending;

	/** Indicador de recarga pendiente de servicios */
	public static boolean servicesRefreshPending;

	/** Tipo de transacción del pago en curso */
	public static String type;

	/** Indicador de consulta de tarjetas */
	public static boolean consultMode;

	/** Indicador de flujo de wallet */
	public static boolean walletMode;

	/** Indicador de recarga pendiente al volver a la consulta */
	public static boolean needsRefresh;

	/** Indicador de tarjeta física en el listado */
	public static boolean isPhysicalCard;

	/** Indicador de mostrar la relación del cliente con la tarjeta */
	public static boolean showCardRelation;

	/** Indicador de tarjeta física en consulta */
	public static boolean cardPhysical;

	/** Indicador de origen de movimientos: primera o segunda lista */
	public static boolean isFirstSource = true;

	/** Primera fuente de tarjetas para movimientos */
	public static CreditDebitCardModel firstSource;

	/** Segunda fuente de tarjetas para movimientos */
	public static CreditDebitCardModel secondSource;

	/** Datos del flujo de pin compartidos entre pantallas */
	public static CardPinSession cardSession = new CardPinSession();

	/** Indicador de recarga solicitada */
	public boolean refreshRequested;

	/** Moneda del monto digitado */
	public String currency;

	/** Fragmento actual del flujo */
	public BaseFragment currentFragment;

	/** Fragmento activo dentro de la pantalla */
	public BaseFragment activeFragment;


	/** Tarjeta usuario seleccionada */
	public UserCardModel userCard;

	/** Tarjeta pin seleccionada */
	public CardPinModel cardPin;

	/** Tarjeta de servicio seleccionada */
	public ServiceCardModel serviceCard;

	/** Identificador de transacción */
	public String transactionId;

	/** Tipo de cambio */
	public String exchangeRate;

	/** Código de sucursal */
	public String branchCode;

	/** Código de grupo */
	public String groupCode;

	/** Valor pendiente */
	public String pendingValue;

	/** Observador del monto digitado */
	public CurrencyTextWatcher amountWatcher;

	/** Oficina seleccionada */
	public OfficeModel office;

	/** Indicador de vista seleccionada */
	public boolean isSelected;

	/** Página de movimientos */
	public int movementPage;

	/** Objeto que contiene información de tarjetas de crédito */
	public CreditCardDataResponse creditCardResponse;

	/** Objeto que contiene información de detalles */
	public VirtualTransactionDetailResponse virtualDetailResponse;

	/** Objeto que contiene información de la carga virtual */
	public VirtualVerifyApplyResponse virtualApplyResponse;

	/** Objeto que contiene información de tarjetas del usuario */
	public UserCardResponse userCardResponse;

	/** Objeto que contiene información de tarjetas del wallet */
	public WalletCardResponse walletCardResponse;

	/** Información de cuenta o tarjeta para transferencia con pin */
	public VerifyPinModel verifyPinModel;

	/** Valor de oficinas */
	public OfficeResponse officeResponse;

	/** Modulo que define la acción a llevar a cabo */
	public ModuleEnum moduleType;

	/** Lista de cuentas seleccionables */
	public ArrayList selectableAccounts;

	/** Clase controlador de información */
	public CardViewModel cardViewModel;

	/** Clase controlador de avance de efectivo */
	public CashAdvanceViewModel cashAdvanceViewModel;

	/** Clase controlador de wallet */
	public WalletViewModel walletViewModel;

	/** Clase controlador de cuentas */
	public TransferViewModel transferViewModel;

	/** Tarjetas disponibles */
	public List cardItems;

	/** Parámetro de consulta de estado de cuenta */
	public String statementParameter;

	/** Indicador de mostrar como ventana emergente */
	public boolean showAsDialog;

	/** Indicador de cuentas restringidas */
	public boolean allRestricted;

	/** Objeto que contiene información de puntos */
	public LoyaltyPlanResponse loyaltyResponse;

	/** Objeto seleccionado */
	public Object selectedItem;

	/** Fragmento padre */
	public BaseFragment parentFragment;

	/** Fragmento anterior */
	public BaseFragment previousFragment;

	/** Fragmento de origen */
	public BaseFragment originFragment;

	/** Cuenta seleccionada */
	public AccountBaseModel selectedAccount;

	/** Tarjeta seleccionada */
	public CardModel selectedCard;

	/** Plan de lealtad */
	public LoyaltyPlanModel loyaltyPlan;

	/** Etiqueta de registro */
	public final String tag = "CardBaseFragment";

	/** Último modulo de navegación */
	public ModuleEnum lastModule = ModuleEnum.UNKNOWN;

	/**
	 * Convierte el listado JSON en tarjetas pin
	 * @param array Listado de tarjetas
	 * @return Lista de tarjetas pin
	 */
	public static ArrayList parsePinCards(JSONArray array) throws JSONException {
		// Builds pin card models from the server array; an empty array gives an empty list.
		ArrayList list = new ArrayList();

		for (int i = 0; i < array.length(); i++) {
			CardPinBaseModel model = new CardPinModel();
			JSONObject jsonObject = array.getJSONObject(i);
			// All six fields are required. A missing key throws JSONException and the whole parse
			// stops without a partial list.
			model.setID(jsonObject.getString(CardPinEnum.ID.getCode()));
			model.setFranchise(jsonObject.getString(CardPinEnum.FRANCHISE.getCode()));
			model.setRelationship(jsonObject.getString(CardPinEnum.RELATIONSHIP.getCode()));
			model.setNumber(jsonObject.getString(CardPinEnum.NUMBER.getCode()));
			model.setOwnerName(jsonObject.getString(CardPinEnum.OWNER_NAME.getCode()));
			model.setIban(jsonObject.getString(CardPinEnum.IBAN.getCode()));

			CardPinEnum typeCard = CardPinEnum.TYPE_CARD;
			// The type card object is optional. When it is present, both of its keys are required.
			if (jsonObject.has(typeCard.getCode())) {
				JSONObject typeCardJson = jsonObject.getJSONObject(typeCard.getCode());
				CardPinBaseModel.TypeCardData data = new CardPinBaseModel.TypeCardData();
				data.setCode(typeCardJson.getString("XJGTF"));
				data.setName(typeCardJson.getString("MKETG"));
				model.setTypeCard(data);
			}

			list.add(model);
		}

		return list;
	}

	public static ArrayList getFilteredCreditCards(boolean active) {

		// Reads the cards stored on the shared CardFragment.
		UserCardResponse userCards = CardFragment.getInstance().userCardResponse;

		List list = userCards != null && userCards.getData().getCreditItems() != null ? userCards.getData().getCreditItems() : new ArrayList();

		// With active true, every card whose status is not "N" is kept; with false, every card
		// whose status is not "H". The comparison ignores case. For example, active true with
		// statuses "N", "n" and "H" keeps only the "H" card.
		String status = active ? "N" : "H";

		ArrayList filteredList = new ArrayList();

		for (Object object : list) {
			UserCardModel item = (UserCardModel) object;
			// Each card must have a non-null status.
			if (!item.getStatus().toUpperCase().equals(status.toUpperCase())) {
				filteredList.add(item);
			}
		}

		return filteredList;

	}

	public static ArrayList getWalletCreditCards() {

		ArrayList creditList = new ArrayList();

		if ((CardFragment.getInstance().walletCardResponse != null) && (CardFragment.getInstance().walletCardResponse.getData() != null)
				&& (CardFragment.getInstance().walletCardResponse.getData().getCreditItems() != null)) {
			// Copied into a new list, so changes by the caller leave the response untouched.
			creditList = new ArrayList(CardFragment.getInstance().walletCardResponse.getData().getCreditItems());
		}
		return creditList;
	}

	public static ArrayList getPinCreditCards() {

		ArrayList creditList = new ArrayList();

		if ((CardFragment.getInstance().cardsDataResponse != null) && (CardFragment.getInstance().cardsDataResponse.getData() != null)
				&& (CardFragment.getInstance().cardsDataResponse.getTarjetasPin() != null)
				&& (CardFragment.getInstance().cardsDataResponse.getTarjetasPin().getCreditItems() != null)) {

			// Built as a new list; the card models themselves are shared with the response.
			for (CardPinModel cardPin : CardFragment.getInstance().cardsDataResponse.getTarjetasPin().getCreditItems()) {
				creditList.add(cardPin);
			}

		}

		return creditList;
	}

	public static List getActiveCards(boolean credit) {
		List userCardList = null;

		if (credit) {
			userCardList = new ArrayList();
			// The item type is decided by the first element only, and every element is then cast
			// to it. A list mixing CardModel and UserCardModel throws.
			if (CardFragment.getInstance().getCardItems() != null && CardFragment.getInstance().getCardItems().size() > 0 && CardFragment.getInstance().getCardItems().get(0) instanceof CardModel) {

				List filtered = new ArrayList();
				for (Object item : CardFragment.getInstance().getCardItems()) {
					CardModel field = (CardModel) item;
					// Status "N" is excluded here; the comparison is case-sensitive.
					if (!field.getStatus().equals("N")) {
						filtered.add(field);
					}
				}
				userCardList.addAll(filtered);

			} else if (CardFragment.getInstance().getCardItems() != null && CardFragment.getInstance().getCardItems().size() > 0 && CardFragment.getInstance().getCardItems().get(0) instanceof UserCardModel) {

				List filtered = new ArrayList();
				for (Object item : CardFragment.getInstance().getCardItems()) {
					UserCardModel field = (UserCardModel) item;
					if (!field.getStatus().equals("N")) {
						filtered.add(field);
					}
				}
				userCardList.addAll(filtered);

			}
		} else {
			// Without the credit filter, the shared list itself is returned when it is not empty,
			// so changes to it reach cardItems.
			userCardList = CardFragment.getInstance().getCardItems();
		}

		return userCardList;
	}

	public static ArrayList getDebitCards(boolean active) {
		ArrayList dtrCardList = new ArrayList();

		UserCardResponse userCards = CardFragment.getInstance().userCardResponse;

		if ((userCards != null) && (userCards.getData() != null)
				&& (userCards.getData().getDebitItems() != null)) {

			for (UserCardModel userCard : userCards.getData().getDebitItems()) {
				// The debit type is written into the shared models before filtering, so excluded
				// cards are changed too.
				userCard.setType(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode());
				dtrCardList.add(userCard);
			}
		}

		if (active) {
			ArrayList activeDtrCardList = new ArrayList();

			for (Object object : dtrCardList) {
				UserCardModel dtr = (UserCardModel) object;
				// Case-sensitive, unlike getFilteredCreditCards: a status of "n" is kept.
				if (!dtr.getStatus().equals("N")) {
					activeDtrCardList.add(dtr);
				}

			}

			return activeDtrCardList;
		}

		return dtrCardList;
	}

	public static ArrayList getWalletDebitCards() {

		ArrayList dtrCardList = new ArrayList();

		if ((CardFragment.getInstance().walletCardResponse != null) && (CardFragment.getInstance().walletCardResponse.getData() != null)
				&& (CardFragment.getInstance().walletCardResponse.getData().getDebitItems() != null)) {

			for (WalletCardModel walletCard : CardFragment.getInstance().walletCardResponse.getData().getDebitItems()) {
				// Writes the debit type into the shared wallet models.
				walletCard.setType(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode());
				dtrCardList.add(walletCard);
			}
		}

		return dtrCardList;
	}

	public static ArrayList getPinDebitCards() {

		ArrayList dtrCardList = new ArrayList();

		if ((CardFragment.getInstance().cardsDataResponse != null) && (CardFragment.getInstance().cardsDataResponse.getData() != null)
				&& (CardFragment.getInstance().cardsDataResponse.getTarjetasPin() != null)
				&& (CardFragment.getInstance().cardsDataResponse.getTarjetasPin().getDebitItems() != null)) {

			for (CardPinModel cardPin : CardFragment.getInstance().cardsDataResponse.getTarjetasPin().getDebitItems()) {
				// Writes the debit type into the shared pin models.
				cardPin.setType(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode());
				dtrCardList.add(cardPin);

			}
		}

		return dtrCardList;
	}

	public static ServiceCardModel getPendingCard() {
		// Taken from the consult flow's shared instance; null when no card is pending.
		return CardConsultFragment.pendingCard;
	}

	/**
	 * Obtiene información de oficinas disponibles
	 * @return Identificador de la oficina seleccionada
	 */
	public static String getOfficeId() {
		String id = "";

		// An id of zero or less counts as no office. For example, id 15 gives "15", and no office
		// gives "".
		if (CardFragment.getInstance().office != null && CardFragment.getInstance().office.getIdOffice() > 0) {
			id = String.valueOf(CardFragment.getInstance().office.getIdOffice());
		}

		return id;
	}

	/**
	 * Obtiene información de oficinas disponibles
	 * @return List value
	 */
	public static List getOffices() {
		List offices = null;

		if (CardFragment.getInstance().officeResponse != null && CardFragment.getInstance().officeResponse.getData() != null) {
			// Null, not an empty list, when the offices have not been loaded.
			offices = CardFragment.getInstance().officeResponse.getData().getOffices();
		}

		return offices;
	}

	/**
	 * <p>Obtiene el código de la sucursal</p>
	 *
	 * @return Propiedad con información del código de sucursal
	 */
	public static String getBranchCode() {
		String result = "";

		// Never null: a missing or empty code gives "".
		if (CardFragment.getInstance().branchCode != null && !CardFragment.getInstance().branchCode.isEmpty()) {
			result = CardFragment.getInstance().branchCode;
		}

		return result;
	}

	/**
	 * <p>Obtiene el monto digitado</p>
	 *
	 * @return Propiedad de monto actual
	 */
	public static Double getCurrentAmount() {
		// currentAmount is static, so this reads the same value through any instance.
		return CardConsultFragment.getInstance().currentAmount;
	}

	/**
	 * <p>Obtiene el código de grupo</p>
	 *
	 * @return Propiedad con información del grupo de código
	 */
	public static String getGroupCode() {
		String result = "";

		// Never null: a missing or empty code gives "".
		if (CardFragment.getInstance().groupCode != null && !CardFragment.getInstance().groupCode.isEmpty()) {
			result = CardFragment.getInstance().groupCode;
		}

		return result;
	}

	/**
	 * Obtiene los movimientos de la tarjeta
	 * @return List value
	 */
	public static List getMovementItems() {
		List items = null;

		// Null, not an empty list, when nothing has been loaded.
		if (CardFragment.getInstance().movementResponse != null && CardFragment.getInstance().movementResponse.getData() != null && CardFragment.getInstance().movementResponse.getData().getItems() != null) {
			items = CardFragment.getInstance().movementResponse.getData().getItems();
		}

		return items;
	}

	/**
	 * Obtiene información del detalle de autorizaciones
	 * @return List value
	 */
	public static List getDetailAuthorizedCharges() {
		List detail = null;

		// The authorized charges are returned only when the item list is present as well;
		// otherwise the result is null.
		if (CardFragment.getInstance().virtualDetailResponse != null && CardFragment.getInstance().virtualDetailResponse.getDataResponse() != null && CardFragment.getInstance().virtualDetailResponse.getDataResponse().getItems() != null) {
			detail = CardFragment.getInstance().virtualDetailResponse.getDataResponse().getAuthorizedCharges();
		}

		return detail;
	}

	/**
	 * Obtiene información de los movimientos virtuales
	 * @return List of charges items
	 */
	public static List getDetailItems() {
		List items = null;

		// Null until a detail response with items exists; openVirtualMovements clears it.
		if (CardFragment.getInstance().virtualDetailResponse != null && CardFragment.getInstance().virtualDetailResponse.getDataResponse() != null && CardFragment.getInstance().virtualDetailResponse.getDataResponse().getItems() != null) {
			items = CardFragment.getInstance().virtualDetailResponse.getDataResponse().getItems();
		}

		return items;
	}

	public static ArrayList getAllPinCards() {

		ArrayList list = new ArrayList();

		// Credit cards come first, then debit. The debit models get the debit type set on them.
		list.addAll(getPinCreditCards());
		list.addAll(getPinDebitCards());

		return list;
	}

	/**
	 * Obtiene información de puntos almacenados
	 * @return List value
	 */
	public static ArrayList getStoredItems() {
		ArrayList items = null;

		// Null, not an empty list, when there are no points.
		if (CardFragment.getInstance().loyaltyResponse != null && CardFragment.getInstance().loyaltyResponse.getData() != null && CardFragment.getInstance().loyaltyResponse.getData().getItems() != null) {
			items = CardFragment.getInstance().loyaltyResponse.getData().getItems();
		}

		return items;
	}

	public static ArrayList getServiceCardList() {

		// The first flag takes precedence over the second, and the third card is used only when
		// both are false. The chosen card must not be null, and its list must be an ArrayList or
		// the cast throws.
		if (firstListActive) {
			return (ArrayList) primaryCard.getServiceCardList();
		} else if (secondListActive) {
			return (ArrayList) secondaryCard.getServiceCardList();
		} else {
			return (ArrayList) tertiaryCard.getServiceCardList();
		}
	}

	public static List getCardServiceList() {

		// Null when the response, its data or its list is missing.
		if (CardFragment.getInstance().creditCardResponse != null) {

			if (CardFragment.getInstance().creditCardResponse.getData() != null) {
				if (CardFragment.getInstance().creditCardResponse.getData().getServiceCardList() != null) {
					return CardFragment.getInstance().creditCardResponse.getData().getServiceCardList();

				}

			}
		}

		return null;
	}

	/**
	 * Genera instancia de tiempo de espera de Pin
	 *
	 * @param countdown Contador de espera
	 * @param cardpin Tarjeta pin
	 * @param date Cadena de fecha transacción
	 * @param time Cadena de hora
	 */
	public static void showPinTimer(int countdown, String cardpin, String date, String time) {
		Fragment fragment = new PinTimerFragment();
		Bundle arguments = new Bundle();
		// These keys are the ones the timer screen reads. Opened through the current activity, so
		// no fragment instance is needed.
		arguments.putString("cardpin", cardpin);
		arguments.putInt("countdown", countdown);
		arguments.putString("date", date);
		arguments.putString("time", time);
		fragment.setArguments(arguments);
		BCRMovil.instance.currentActivity.goTo(fragment);
	}

	/**
	 * Obtiene información del detalle de autorizaciones en espera
	 * @return List value
	 */
	public static List getMovementAuthorizedCharges() {
		List detail = null;

		// Returns the authorized charges only when the movement items are present as well;
		// otherwise the result is null.
		if (CardFragment.getInstance().movementResponse != null && CardFragment.getInstance().movementResponse.getData() != null && CardFragment.getInstance().movementResponse.getData().getItems() != null) {
			detail = CardFragment.getInstance().movementResponse.getData().getAuthorizedCharges();
		}

		return detail;
	}

	/**
	 * <p>Obtiene las tarjetas disponibles</p>
	 *
	 * @return Lista de tarjetas o lista vacía
	 */
	public final List getCardItems() {
		List items = this.cardItems;
		// Never null. A non-empty list is returned as the field itself, not as a copy.
		return items != null && items.size() > 0 ? this.cardItems : new ArrayList();
	}

	/**
	 * Builds the receipt for a virtual card top-up from virtualApplyResponse on the shared
	 * CardFragment. The primary button is bound to this screen and the secondary to the shared
	 * instance.
	 */
	public final TicketHelper buildVirtualUploadTicket() {

		CardFragment cardBaseFragment = CardFragment.getInstance();

		// Obtener datos validados
		VirtualSource source = cardBaseFragment.virtualApplyResponse.getDataResponse().getSource();
		VirtualDestiny destiny = cardBaseFragment.virtualApplyResponse.getDataResponse().getDestiny();

		// Amounts, rate and formatted text are captured before resetFragmentState runs below.
		// Whatever is read after the reset, such as the apply response, must survive it.
		double amtVirtualUS = cardBaseFragment.virtualApplyResponse.getDataResponse().getAmount();
		double amtDebitCRC = cardBaseFragment.virtualApplyResponse.getDataResponse().getAmountDebit();
		String exchangeRate = cardBaseFragment.exchangeRate != null ? cardBaseFragment.exchangeRate : null;

		String abbMoteDebit = FormatUtils.formatCurrency(cardBaseFragment.virtualApplyResponse.getDataResponse().getSource().getCurrency(), amtDebitCRC, false);
		String abbMoteVirtual = FormatUtils.formatCurrency(cardBaseFragment.virtualApplyResponse.getDataResponse().getDestiny().getCurrency(), amtVirtualUS, false);

		// Resetear variables
		CardFragment.getInstance().resetFragmentState();

		VirtualVerifyApplyResponse.DataResponse dataResponse = cardBaseFragment.virtualApplyResponse.getDataResponse();
		CardOptionClickListener primaryListener = new CardOptionClickListener(this, 0);
		CardNavigationClickListener secondaryListener = new CardNavigationClickListener(cardBaseFragment, 0);

		// Generar ticket
		TicketHelper ticketHelper = new TicketHelper();
		ticketHelper.ticketReference = dataResponse.getDocument();
		ticketHelper.ticketDate = BCRMovil.instance.getString(R.string.card_virtual_upload_ticket_title);
		ticketHelper.ticketAmount = BCRMovil.instance.getString(R.string.ticket_button_see_accounts);
		ticketHelper.ticketAccount = BCRMovil.instance.getString(R.string.ticket_button_see_cards);
		TicketViewModel viewModel = ticketHelper.ticketViewModel;
		viewModel.onPrimaryClickListener = primaryListener;
		viewModel.onSecondaryClickListener = secondaryListener;

		String documentRef = dataResponse.getDocument();
		ModuleEnum module = ModuleEnum.VIRTUAL_CARDS;

		ArrayList ticketList = new ArrayList();

		// Agregar detalles del documento
		if (documentRef != null && !documentRef.isEmpty()) {
			CommonUtils.addKeyValue("Documento", documentRef, ticketList);
		}

		// The module is fixed to VIRTUAL_CARDS, so the title depends only on whether the source
		// has a franchise: card when it does, account otherwise.
		String sourceTitle = module != ModuleEnum.DTR_TRANSFER ? (source.getFranchise() != null ? "Tarjeta origen" : "Cuenta origen") : "Cuenta destino";
		// A card source shows the masked number. An account source shows the formatted type, or
		// the code derived from its type, ahead of the IBAN.
		String sourceValue = source.getFranchise() != null ? FormatUtils.maskCardNumber(source.getNumber()) : FormatUtils.prefixAccountCodeSpaced((source.getFormattedType() != null ? source.getFormattedType() : FormatUtils.getAccountTypeCode(source.getType())), source.getIban());

		ticketList.add(new KeyValue(sourceTitle, sourceValue));
		ticketList.add(new KeyValue("", source.getName()));

		String owner;

		// The virtual card row appears only when the destination has an owner. The owner row below
		// is always added, empty when the destination or its owner is missing.
		if (destiny != null) {
			if (destiny.getOwner() != null) {
				ticketList.add(new KeyValue("Tarjeta Virtual", FormatUtils.maskCardNumber(destiny.getNumber())));
			}

			if (destiny.getOwner() != null) {
				owner = destiny.getOwner();
			} else {
				owner = "";
			}
		} else {
			owner = "";
		}

		// Agregar datos a lista
		ticketList.add(new KeyValue("", owner));
		ticketList.add(new KeyValue());
		ticketList.add(new KeyValue("Monto debitado", abbMoteDebit));

		// Obtener monto de cambio
		if (exchangeRate != null && !exchangeRate.isEmpty()) {
			CommonUtils.addKeyValue("Tipo de cambio", exchangeRate, ticketList);
		}

		// Agregar total de monto
		ticketList.add(new KeyValue(null, "Monto cargado", abbMoteVirtual));
		ticketList.add(new KeyValue());

		ticketHelper.details = ticketList;

		return ticketHelper;
	}

	/**
	 * <p>Solicita los movimientos de la tarjeta</p>
	 *
	 * @param cardNumber Número de tarjeta
	 * @param currency Moneda
	 */
	public final void requestCardMovements(String cardNumber, String currency) {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		HelperRepository.getInstance();
		// Without network the method ends here, with the loading indicator already shown.
		if (HelperRepository.isNetworkAvailable()) {
			CardRepository repository = cardViewModel.cardRepository;
			CardMovementRequest request = new CardMovementRequest(cardNumber, currency);
			CardRepository.attachUserCredentials(request);
			HelperRepository.getInstance();
			// The request goes out only after validateSession succeeds. The work runs on a new
			// thread and the result comes back on the main thread. Only a CardFragment may call
			// this, because the observer takes this cast to that type.
			HelperRepository.getIpAddress().flatMap(new CardRequestMapper(1, repository, request))
					.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new CardMovementsObserver((CardFragment) this));
		}
	}

	/**
	 * Builds the card payment receipt from the static paymentResponse, the selected account and
	 * the pending card.
	 */
	public final TicketHelper buildPaymentTicket() {

		// The account and the pending card are captured before the reset below and used after it.
		AccountBaseModel selectedAccount = CardFragment.getInstance().selectedAccount;

		ServiceCardModel pendingCard = getPendingCard();

		double totalAmount = paymentResponse.getData().getAmount();
		double debitAmount = paymentResponse.getData().getAmountDebit();

		// Obtener tipo de cambio
		String exchange = CardFragment.getInstance().exchangeRate;

		// Both texts are formatted before resetFragmentState runs. The debit uses the account
		// currency and the paid amount uses the card balance currency.
		String debitText = FormatUtils.formatCurrency(CardFragment.getInstance().selectedAccount.getCurrency(), debitAmount, false);
		String paidText = FormatUtils.formatCurrency(getPendingCard().getCardBalance().getCurrencyType(), totalAmount, false);

		// Resetear variables
		CardFragment.getInstance().resetFragmentState();

		PaymentData data = paymentResponse.getData();
		CardOptionClickListener primaryListener = new CardOptionClickListener(this, 5);

		// Generar ticket
		TicketHelper ticketHelper = new TicketHelper();
		ticketHelper.ticketReference = data.getDocument();
		ticketHelper.ticketDate = "Pago de tarjeta";
		ticketHelper.ticketAmount = "Ver cuentas";
		ticketHelper.ticketAccount = "Nuevo pago";
		TicketViewModel viewModel = ticketHelper.ticketViewModel;
		viewModel.onPrimaryClickListener = primaryListener;
		// Left empty here because its listener needs the finished ticket. It is set at the end of
		// the method.
		viewModel.onSecondaryClickListener = null;

		String documentRef = data.getDocument();
		ModuleEnum module = ModuleEnum.PAYMENT_CARD;

		// Crear lista con el detalle del pago realizado
		ArrayList ticketList = new ArrayList();

		ticketList.add(new KeyValue("Documento", documentRef));
		// The module is fixed to PAYMENT_CARD, so the label is always the source account label.
		ticketList.add(new KeyValue(module != ModuleEnum.DTR_TRANSFER ? "Cuenta origen" : "Cuenta destino",
				FormatUtils.prefixAccountCodeSpaced(selectedAccount.getAbbreviationType() != null ? selectedAccount.getAbbreviationType() : FormatUtils.getAccountTypeCode(selectedAccount.getType()),
						selectedAccount.getIban())));
		ticketList.add(new KeyValue("", selectedAccount.getName()));

		String embossedName;

		if (pendingCard != null) {

			if (pendingCard.getEmbossedName() != null) {
				ticketList.add(new KeyValue("Tarjeta", FormatUtils.maskCardNumber(pendingCard.getRealCardNumber())));
			}

			if (pendingCard.getEmbossedName() != null) {
				embossedName = pendingCard.getEmbossedName();
			}
			else {
				embossedName = "";
			}

		}
		else {
			embossedName = "";
		}

		ticketList.add(new KeyValue("", embossedName));
		ticketList.add(new KeyValue());
		ticketList.add(new KeyValue("Monto debitado", debitText));

		if (exchange != null && !exchange.isEmpty()) {
			CommonUtils.addKeyValue("Tipo de cambio", exchange, ticketList);
		}

		ticketList.add(new KeyValue(null, "Monto pagado", paidText));
		ticketList.add(new KeyValue());

		ticketHelper.details = ticketList;

		// Created only now because the listener is built with the complete ticket, items included.
		CardTicketClickListener listener = new CardTicketClickListener(this, ticketHelper);

		ticketHelper.ticketViewModel.onSecondaryClickListener = listener;

		return ticketHelper;
	}

	/**
	 * <p>Solicita los datos de Google Pay</p>
	 */
	public final void requestDonationData() {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		HelperRepository.getInstance();
		if (HelperRepository.isNetworkAvailable()) {
			CardRepository repository = cardViewModel.cardRepository;
			DonationDataRequest request = new DonationDataRequest();
			request.loadSessionToken();
			request.setData("{\"configurationKey\":\"GOOGLEPAY\", \"transactionKey\":\"GOOGLEPAY\"}");
			request.resetAction();
			request.setAppVersion(BCRMovil.instance.appVersion);
			request.setClientDeviceId(BCRMovil.instance.deviceId);
			request.setClientIP(BCRMovil.instance.deviceIp);
			HelperRepository.getInstance();
			// Only a CardFragment may call this; the observer takes this cast to that type.
			HelperRepository.getIpAddress().flatMap(new CardRequestMapper(11, repository, request))
					.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new DonationDataObserver((CardFragment) this));
		}
	}

	/**
	 * <p>Carga cuentas disponibles para seleccionar</p>
	 *
	 * @param accounts Propiedad a asignar
	 */
	public void setSelectableAccounts(ArrayList accounts) {
		selectableAccounts = accounts;
	}

	/**
	 * <p>Requiere datos de wallet externa</p>
	 */
	public final void requestWalletUrl() {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		HelperRepository.getInstance();
		if (HelperRepository.isNetworkAvailable()) {
			// Only a WalletFragment may call this; the observer takes this cast to that type.
			cardViewModel.getParameter("URL", "EWALLET").subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new WalletUrlObserver((WalletFragment) this));
		}
	}

	/**
	 * <p>Asigna el fragmento padre</p>
	 *
	 * @param fragment Propiedad a asignar
	 */
	public void setParentFragment(BaseFragment fragment) {
		parentFragment = fragment;
	}

	/**
	 * <p>Asigna el fragmento anterior</p>
	 *
	 * @param fragment Propiedad a asignar
	 */
	public void setPreviousFragment(BaseFragment fragment) {
		previousFragment = fragment;
	}

	/**
	 * <p>Asigna el modelo a utilizar</p>
	 *
	 * @param verifyPinModel Propiedad a asignar
	 */
	public void setVerifyPinModel(VerifyPinModel verifyPinModel) {
		this.verifyPinModel = verifyPinModel;
	}

	/**
	 * <p>Permite definir la vista que se agregará como listener de inputs del fragmento, de no requerirse esta función debe obviarse</p>
	 *
	 * @param amountListener Observador del monto
	 * @param clickListener Listener de objetos
	 */
	public void setupAmountInput(CurrencyTextWatcher.CurrencyListener amountListener, View.OnClickListener clickListener) {

		// The base version only logs. Both listeners are ignored unless a subclass overrides this.
		String title = "setupInputs into fragment: " + CardFragment.getInstance().getParentBaseFragment();

		Log.i(tag, title);
	}

	/**
	 * Genera instancia de verificación de Pin
	 *
	 * @param cardPin Tarjeta pin
	 * @param isDynamic Indicador de autenticación dinámica
	 * @param isVirtualKey Indicador de llave virtual
	 * @param option Opcion seleccionada
	 * @param model Objeto a utilizar
	 */
	public final PinVerifyFragment createPinVerifyFragment(CardPinModel cardPin, boolean isDynamic, boolean isVirtualKey, CardPinEnum option, VerifyPinModel model) {

		// Crear instancia con argumentos
		Bundle arguments = new Bundle();

		arguments.putBoolean("IS_DYNAMIC", isDynamic);
		arguments.putBoolean("IS_VIRTUAL_KEY", isVirtualKey);
		arguments.putSerializable("OPTION", option);

		// Contenedor de pin
		PinVerifyFragment pinVerifyFragment = new PinVerifyFragment();

		// Resetear vista de pin si cambió la tarjeta
		if (cardPin != null && cardPin.getNumber() != null && CardFragment.getInstance().cardPin != null && CardFragment.getInstance().cardPin.getNumber() != null && !cardPin.getNumber().equals(CardFragment.getInstance().cardPin.getNumber())) {
			if (PinVerifyFragment.currentInstance == null) {
				new PinVerifyFragment();
			}

			CardFragment.resetFragmentState();
		}

		CardBaseFragment cardFragment;

		// Called from the pin verify or biometry screen itself, a fresh CardFragment becomes the
		// parent, so the parent is never one of those two screens.
		if (!(this instanceof PinVerifyFragment) && !((Object) this instanceof FacialBiometryFragment)) {
			cardFragment = this;
		}
		else {
			cardFragment = new CardFragment();
		}

		// Asignar instancia de tarjeta
		CardFragment.getInstance().cardPin = cardPin;
		cardSession.selectedCard = cardPin;

		// Asignar cuenta destino
		CardFragment.getInstance().setVerifyPinModel(model);

		// Asignar valor controlado
		CardFragment.getInstance().setParentFragment(cardFragment);

		// Asignar fragmento anterior
		if (isDynamic) {
			CardFragment.getInstance().setPreviousFragment(cardFragment);
		}
		else {
			CardFragment.getInstance().setPreviousFragment(this);
		}

		pinVerifyFragment.setArguments(arguments);

		return pinVerifyFragment;
	}

	/**
	 * <p>Abre vista de selección de cuentas disponibles</p>
	 */
	public void openAccountSelection() {

		// Obtener resultado
		List accounts = getSelectableAccounts();

		// Validar contenido
		if (accounts == null || accounts.isEmpty() || accounts.size() <= 0) {
			this.showAlert(AlertTypeEnum.WARNING, getString(R.string.transference_not_account_to_transfer), this);
		}
		else {

			// Asignar valor de origen
			CardFragment.getInstance().setParentFragment(this);

			// Crear instancia con argumentos
			Bundle arguments = new Bundle();

			// Crear instancia del selector
			AccountSelectionFragment selector;

			// Determinar tipo de carga
			boolean isOrigin = true;

			// moduleType must not be null. A cash advance picks the destination account, and every
			// other module picks the source account.
			if (this.moduleType.equals(ModuleEnum.CASH_ADVANCE)) {
				selector = new AccountSelectionFragment(R.string.account_select_destiny_title, this, null);
				isOrigin = false;
			}
			else {
				selector = new AccountSelectionFragment(R.string.account_select_origin_title, this, null);
			}

			// The refresh listener takes this cast to CardFragment, so only a CardFragment may
			// open the picker.
			selector.setRefreshListener(new CardAmountListener((CardFragment) this, 2));

			arguments.putSerializable("OPTION", this.moduleType);
			arguments.putSerializable("ORIGIN", CardFragment.getInstance().selectedAccount);
			arguments.putSerializable("ACCOUNTS", getSelectableAccounts());
			// Always false, whatever isOrigin is.
			arguments.putBoolean("IS_DESTINY", false);
			arguments.putBoolean("ALL_RESTRICTED", this.allRestricted);
			arguments.putBoolean("IS_ORIGIN", isOrigin);

			// Asignar vista previa
			selector.previousFragment = this;

			// The IBAN is passed only when an account is already selected.
			if (CardFragment.getInstance().selectedAccount != null) {
				arguments.putString("IBAN", CardFragment.getInstance().selectedAccount.getIban());
			}

			selector.setArguments(arguments);

			if (this.showAsDialog) {
				// Abrir vista emergente
				BCRMovil.instance.currentActivity.goFromDownToUp(selector);
			}
			else {
				openFragment(selector);
			}
		}
	}

	/**
	 * <p>Genera los datos de la tarjeta virtual en formato JSON</p>
	 *
	 * @return Cadena JSON con los datos
	 */
	public final String buildVirtualCardData() {
		GenerateCardDataTV.Data data = new GenerateCardDataTV.Data();

		// Gets the view model lazily because this can run before onFragmentReady has set it.
		if (cardViewModel == null) {
			cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
		}

		data.setThirdField(BCRMovil.instance.getFraudAnalysisSdk().getHash(true));
		// Requires verifyUserCards and its data on the card view model to be loaded already.
		data.setFirstField(cardViewModel.verifyUserCards.getData().getInvoiceAddress());
		data.setSecondField(cardViewModel.verifyUserCards.getData().getCustomerEmail());

		return new Gson().toJson(data);
	}

	public void onMovementsLoaded(MovementResponse dataResponse) {

		// The touch lock is released first, so it is freed even if opening the movements throws.
		OnTouchView.setTouched(false);

		try {

			// Cargar movimientos
			movementResponse = dataResponse;

			// Abrir listado de movimientos
			openMovements(movementPage);
		}
		catch (Exception e) {
			ExceptionManager.recordException(e);
		}
	}

	/**
	 * <p>Carga el modelo de datos especificado</p>
	 *
	 * @param dataResponse Propiedad a asignar
	 */
	public void onPinVerifyModelLoaded(CardsDataResponse dataResponse) {
		// The response must contain pin card data; a null getTarjetasPin would throw here.
		setVerifyPinModel(dataResponse.getTarjetasPin().getVerifyPinModel());

		this.hideLoading();
	}

	/**
	 * <p>Muestra pantalla de error y refresca pantalla</p>
	 *
	 * @param message Mensaje a desplegar
	 */
	public final void showErrorAndReset(String message) {
		this.hideLoading();
		OnTouchView.setTouched(false);
		this.showAlert(AlertTypeEnum.ERROR, message, new CardBaseDismissListener(this, 2));
	}

	/**
	 * <p>Muestra pantalla de error y regresa al inicio</p>
	 */
	public void showDefaultError() {
		// The app goes home right away; it does not wait for the alert to be dismissed.
		showErrorAndReset(BCRMovil.instance.getString(R.string.app_default_error_message));
		BCRMovil.instance.currentActivity.goBackHome();
	}

	/**
	 * <p>Response de la consulta de tarjetas del usuario</p>
	 *
	 * @param response Tarjetas de usuario recibidas
	 */
	public void onUserCardLoaded(UserCardResponse response) {
		this.userCardResponse = response;

		this.hideLoading();
	}

	public abstract void loadData();

	/**
	 * <p>Request de datos de Cuenta y tarjeta</p>
	 *
	 * @param dataResponse Respuesta de cuentas y tarjetas
	 */
	public void onPinRequestCardsLoaded(CardsDataResponse dataResponse) {
		cardsDataResponse = dataResponse;

		this.hideLoading();
	}

	/**
	 * <p>Obtiene el fragmento padre</p>
	 *
	 * @return Propiedad de fragmento padre
	 */
	public BaseFragment getParentBaseFragment() {
		return parentFragment;
	}

	/**
	 * <p>Response de la consulta de tarjetas del wallet</p>
	 *
	 * @param response Tarjetas del wallet recibidas
	 */
	public void onWalletCardLoaded(WalletCardResponse response) {
		this.walletCardResponse = response;

		this.hideLoading();
	}

	/**
	 * <p>Muestra pantalla de error y refresca pantalla</p>
	 *
	 * @param message Mensaje a desplegar
	 */
	public final void showErrorAndRefresh(String message) {
		this.hideLoading();
		OnTouchView.setTouched(false);
		this.showAlert(AlertTypeEnum.ERROR, message, new CardBaseDismissListener(this, 4));
	}

	/**
	 * <p>Regresa al fragmento padre</p>
	 */
	@Override
	public final void onReturn() {
		navigateTo(CardFragment.getInstance().getParentBaseFragment());
	}

	public void onCashAdvanceLoaded(CashAdvanceResponse response) {
		cashAdvanceResponse = response;
	}

	/**
	 * <p>Construye proceso de pago con tarjeta</p>
	 */
	public final void requestPayment() {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		HelperRepository.getInstance();
		if (HelperRepository.isNetworkAvailable()) {
			CardViewModel cardViewModel = this.cardViewModel;
			String accountFormated = CardFragment.getInstance().selectedAccount.getAccountFormated();
			String cardNumber = getPendingCard().getCardNumber();
			double amount = getCurrentAmount();
			String currency = CardFragment.getInstance().selectedAccount.getCurrency();
			String currencyType = getPendingCard().getCardBalance().getCurrencyType();
			String iban = CardFragment.getInstance().selectedAccount.getIban();
			String balance = FormatUtils.formatDouble(CardFragment.getInstance().selectedAccount.getBalance(), true);
			String name = CardFragment.getInstance().selectedAccount.getName();
			String abbreviationType = CardFragment.getInstance().selectedAccount.getAbbreviationType();
			String reference = getPaymentReference();
			String embossedName = getPendingCard().getEmbossedName();
			String personalIdentification = BCRMovil.instance.user.getPersonalIdentification();
			PaymentRequest request = new PaymentRequest(accountFormated, cardNumber, amount, reference, currency,
					currencyType, embossedName, iban, balance, name, abbreviationType, personalIdentification);
			CardRepository repository = cardViewModel.cardRepository;
			CardRepository.attachUserCredentials(request);
			HelperRepository.getInstance();
			// Only a PaymentCardFragment may call this; the observer takes this cast to that type.
			HelperRepository.getIpAddress().flatMap(new CardPaymentMapper(repository, request, 0))
					.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new PaymentObserver((PaymentCardFragment) this));
		}
	}

	/**
	 * <p>Solicita la configuración de la tarjeta</p>
	 *
	 * @param factorModel Información del factor de seguridad
	 * @param action Opción de configuración
	 * @param cardModel Objeto de tarjeta a trabajar
	 */
	public final void submitCardConfiguration(SecurityFactorTransactionModel factorModel, CardConfigurationEnum action, ServiceCardModel cardModel) {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		try {
			HelperRepository.getInstance();
			if (HelperRepository.isNetworkAvailable()) {
				// Same call as submitUnlockCard except for the fixed operation letter, the chosen
				// coverage ("1" or "2") as the reason, the online-shopping switch ("S" or "N") as
				// the description, and the observer. If the cast to CardParameterFragment fails,
				// the catch below records the exception and no request is made.
				cardViewModel.submitCardOptionWithFactor(cardModel.getCardNumber(), "P", CardFragment.getInstance().coverageMode, getOfficeId(), cardModel.getCardType().getCode(), getGroupCode(),
						CardParameterFragment.getInstance().ecommerceEnabled ? "S" : "N",
						factorModel, BCRMovil.instance.user.getPersonalIdentification()).subscribeOn(Schedulers.newThread())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new CardConfigurationObserver((CardParameterFragment) this, action, factorModel));
			}
		} catch (Exception e) {
			ExceptionManager.recordException(e);
		}
	}

	/**
	 * <p>Autoriza el código recibido</p>
	 *
	 * @param response Respuesta del pago
	 */
	public void onPaymentLoaded(PaymentResponse response) {
		paymentResponse = response;

		this.hideLoading();
	}

	/**
	 * <p>Solicita el desbloqueo de tarjetas</p>
	 *
	 * @param factorModel Información del factor de seguridad
	 * @param cardModel Objeto de tarjeta a trabajar
	 */
	public final void submitUnlockCard(SecurityFactorTransactionModel factorModel, ServiceCardModel cardModel) {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		try {
			HelperRepository.getInstance();
			if (HelperRepository.isNetworkAvailable()) {
				// When configurationIndicator is null or empty, "N" is sent. If the cast to
				// UnlockCardFragment fails, the catch records the exception.
				cardViewModel.submitCardOptionWithFactor(cardModel.getCardNumber(), "A", getBranchCode(), getOfficeId(), cardModel.getCardType().getCode(), getGroupCode(),
						CardFragment.getInstance().configurationIndicator != null && !CardFragment.getInstance().configurationIndicator.isEmpty() ? CardFragment.getInstance().configurationIndicator : "N",
						factorModel, BCRMovil.instance.user.getPersonalIdentification()).subscribeOn(Schedulers.newThread())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new UnlockCardObserver((UnlockCardFragment) this));
			}
		} catch (Exception e) {
			ExceptionManager.recordException(e);
		}
	}

	/**
	 * <p>Request de acción sobre la tarjeta pin</p>
	 *
	 * @param option Opcion enviada
	 * @param value Valor de la acción a ser llevada a cabo
	 */
	public final void requestPinAction(CardPinEnum option, String value) {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		HelperRepository.getInstance();
		if (HelperRepository.isNetworkAvailable()) {
			CardViewModel cardViewModel = this.cardViewModel;
			String code = option.getCode();
			CardPinRequest request = new CardPinRequest();
			// The option code must be a numeric string. Integer.parseInt throws
			// NumberFormatException otherwise, and nothing here catches it.
			request.setAction(Integer.parseInt(code));
			request.setData(value);
			CardRepository repository = cardViewModel.cardRepository;
			request.loadSessionToken();
			request.setClientIP(BCRMovil.instance.deviceIp);
			request.setClientDeviceId(BCRMovil.instance.deviceId);
			HelperRepository.getInstance();
			HelperRepository.getIpAddress().flatMap(new CardRequestMapper(2, repository, request))
					.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new PinActionObserver((CardFragment) this, option));
		}
	}

	/**
	 * <p>Obtiene el fragmento anterior</p>
	 *
	 * @return Propiedad de fragmento anterior
	 */
	public BaseFragment getPreviousFragment() {
		return previousFragment;
	}

	/**
	 * The card screens lay out their view while it is made, before onFragmentReady: they take the
	 * shared card view model when created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (cardViewModel == null) cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
	}

	/**
	 * <p>Prepara el fragmento antes de mostrarlo</p>
	 */
	@Override
	public void onFragmentReady() {

		// Inicializar controlador
		if (cardViewModel == null) {
			// The card view model is looked up from the current activity, not from this fragment.
			// Screens in that activity therefore share its repository and verifyUserCards.
			cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
		}

		if (MainActivity.getInstance() != null) {
			MainActivity.getInstance().forceShowShortCutIcon();
		}

		BaseFragment.registerScreen(this, true);

		OnTouchView.setTouched(false);

		// Cargar datos de la instancia
		this.readArguments();

		// Inicializar datos de vista principal
		this.initView();
	}

	public abstract void updateView();

	/**
	 * <p>Solicita el estado de cuenta de la tarjeta</p>
	 */
	public final void requestAccountStatus() {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		HelperRepository.getInstance();
		if (HelperRepository.isNetworkAvailable()) {
			try {
				String cardNumber;
				String currencyType;
				String balanceCurrencyType;

				// A pending card from the consult flow takes precedence over the selected card. In
				// both branches the currency and the balance currency are the same value.
				if (getPendingCard() != null) {
					cardNumber = getPendingCard().getCardNumber();
					currencyType = getPendingCard().getCardBalance().getCurrencyType();
					balanceCurrencyType = getPendingCard().getCardBalance().getCurrencyType();
				}
				else {
					cardNumber = CardFragment.getInstance().selectedCard.getNumber();
					currencyType = CardFragment.getInstance().selectedCard.getCurrency();
					balanceCurrencyType = CardFragment.getInstance().selectedCard.getCurrency();
				}

				String parameter = CardFragment.getInstance().statementParameter;

				cardViewModel.getAccountStatus(cardNumber, parameter, currencyType, balanceCurrencyType).subscribeOn(Schedulers.newThread())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new AccountStatusObserver((AccountStatusFragment) this));
			} catch (Exception e) {
				ExceptionManager.recordException(e);
				showErrorAndReset(getString(R.string.app_default_error_message));
			}
		}
	}

	/**
	 * <p>Obtiene la referencia de pago</p>
	 *
	 * @return Propiedad con el valor de la referencia
	 */
	public final String getPaymentReference() {
		// paymentReference is static, so this reads the same value through any instance.
		return CardConsultFragment.getInstance().paymentReference;
	}

	/**
	 * <p>Carga las cuentas para transferencia</p>
	 */
	public final void loadTransferAccounts() {
		showLoading();
		if (transferViewModel == null) {
			// Unlike cardViewModel, this view model is scoped to this fragment through
			// ViewModelProvider(this).
			transferViewModel = new ViewModelProvider(this).get(TransferViewModel.class);
		}
		transferViewModel.loadAccounts(this, ActionEnum.SELECT);
	}

	/**
	 * <p>Carga las cuentas para la carga de tarjeta virtual</p>
	 */
	public final void loadUploadAccounts() {
		showLoading();
		if (this.transferViewModel == null) {
			this.transferViewModel = new ViewModelProvider(this).get(TransferViewModel.class);
		}
		// Only an UploadVirtualFragment may call this; the observer receives this cast to that
		// type.
		ActionEnum action = ActionEnum.SELECT;
		UserModel user = BCRMovil.instance.user;
		AccountRepository repository = AccountRepository.getInstance();
		String token = user.getToken();
		String userName = user.getUser();
		if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
			HelperRepository.getInstance().fetchIpAddress()
					.observe(BCRMovil.instance.currentActivity,
							new AccountUpdateObserver(repository, token, userName, (UploadVirtualFragment) this, action));
		}
	}

	/**
	 * <p>Asigna la cuenta seleccionada</p>
	 *
	 * @param selectedAccount Cuenta seleccionada
	 */
	@Override
	public final void onAccountSelected(AccountBaseModel selectedAccount) {
		// Stored on the shared instance. The parent set by openAccountSelection is where control
		// returns.
		CardFragment.getInstance().selectedAccount = selectedAccount;

		onReturn();
	}

	/**
	 * <p>Solicita las tarjetas del usuario</p>
	 */
	public final void requestUserCards() {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		HelperRepository.getInstance();
		if (HelperRepository.isNetworkAvailable()) {
			CardRepository repository = cardViewModel.cardRepository;
			BaseRequest request = new BaseRequest();
			CardRepository.attachUserCredentials(request);
			HelperRepository.getInstance();
			HelperRepository.getIpAddress().flatMap(new CardBaseRequestMapper(repository, request, 0))
					.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new UserCardsObserver((CardFragment) this));
		}
	}

	/**
	 * <p>Abre vista de tarjeta PIN</p>
	 *
	 * @param cardPin Tarjeta pin seleccionada
	 * @param option Opción desplegada en vista
	 */
	public final void openPinFragment(CardPinModel cardPin, CardPinEnum option) {
		// Crear instancia con argumentos
		Bundle arguments = new Bundle();

		arguments.putBoolean("IS_DYNAMIC", false);
		arguments.putSerializable("OPTION", option);

		// Contenedor de pin
		Fragment pinFragment = new PinFragment();

		// Resetear vista de pin si cambió la tarjeta
		if (cardPin != null && cardPin.getNumber() != null && CardFragment.getInstance().userCard != null && CardFragment.getInstance().userCard.getNumber() != null && !cardPin.getNumber().equals(CardFragment.getInstance().userCard.getNumber())) {
			if (PinFragment.currentInstance == null) {
				new PinFragment();
			}

			CardFragment.resetFragmentState();
		}

		CardBaseFragment cardFragment;

		// From the pin or biometry screen a fresh CardFragment becomes the parent, so the parent
		// is never one of those screens.
		if (!(this instanceof PinFragment) && !((Object) this instanceof FacialBiometryFragment)) {
			cardFragment = this;
		}
		else {
			cardFragment = new CardFragment();
		}

		// Asignar tarjeta pin al controlador
		cardViewModel.cardPin = cardPin;

		CardFragment.getInstance().setParentFragment(cardFragment);

		// When called from card selection, the origin keeps its earlier value, so it still points
		// before the selection step.
		if (!(this instanceof CardSelectionPINFragment)) {
			CardFragment.getInstance().originFragment = cardFragment;
		}

		CardFragment.getInstance().setPreviousFragment(cardFragment);

		pinFragment.setArguments(arguments);

		navigateTo(pinFragment);
	}

	/**
	 * Abrir vista principal de tarjetas
	 */
	public final void openMainCards(BaseFragment previousFragment) {

		// The keys match the ones readArguments reads on the new screen. The previous fragment
		// travels as a serialized argument.
		Bundle arguments = new Bundle();

		Fragment fragment = new MainCardsFragment();

		arguments.putSerializable("OPTION", ModuleEnum.UNKNOWN);
		arguments.putSerializable("previousFragment", previousFragment);

		fragment.setArguments(arguments);

		navigateTo(fragment);
	}

	/**
	 * <p>Carga las oficinas recibidas</p>
	 *
	 * @param response Respuesta de oficinas
	 */
	public void onOfficesLoaded(OfficeResponse response) {
		OnTouchView.setTouched(false);

		CardFragment.getInstance().officeResponse = response;

		this.hideLoading();
	}

	/**
	 * <p>Abre el listado de movimientos</p>
	 *
	 * @param page Página de movimientos
	 */
	public final void openMovements(int page) {
		CardMovementFragment fragment = new CardMovementFragment();

		// The selected card is cleared before the movements open. The origin becomes the previous
		// fragment that was in place before this call.
		CardFragment.getInstance().selectedCard = null;
		CardFragment.getInstance().setParentFragment(this);
		CardFragment.getInstance().originFragment = CardFragment.getInstance().getPreviousFragment();
		CardFragment.getInstance().setPreviousFragment(this);

		if (this instanceof CardMovementFragment && CardFragment.getInstance().originFragment != null) {
			CardFragment.getInstance().setPreviousFragment(CardFragment.getInstance().originFragment);
		}
		else {
			CardFragment.getInstance().setPreviousFragment(this);
		}

		// This last assignment decides the result: the previous fragment is always this screen
		// when the movements open.
		CardFragment.getInstance().setPreviousFragment(this);
		// The page is stored on the shared instance, where the movements screen reads it.
		CardFragment.getInstance().movementPage = page;

		openFragment(fragment);
	}

	/**
	 * <p>Genera un proceso sobre la tarjeta virtual</p>
	 *
	 * @param action Acción a ser llevada a cabo
	 * @param alertView Vista del alerta
	 */
	public final void requestVirtualAction(VirtualCardActionEnum action, AlertView alertView) {
		try {
			FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
			showLoading();
			HelperRepository.getInstance();
			if (HelperRepository.isNetworkAvailable()) {
				CardViewModel cardViewModel = this.cardViewModel;
				int actionCode = action.getAction();
				String data;

				// The session id action sends only the device hash. Every other action sends the
				// full card data, which needs the billing response to be loaded.
				if (VirtualCardActionEnum.VIRTUAL_CARD_ID_SESSION.equals(action)) {
					GenerateCardDataTV.Data sessionData = new GenerateCardDataTV.Data();
					sessionData.setThirdField(BCRMovil.instance.getFraudAnalysisSdk().getHash(true));
					data = new Gson().toJson(sessionData);
				}
				else {
					data = buildVirtualCardData();
				}

				cardViewModel.generateCardDataToken(actionCode, data).subscribeOn(Schedulers.newThread())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new VirtualActionObserver(this, action, alertView));
			}
		} catch (Exception e) {
			ExceptionManager.recordException(e);
		}
	}

	public final void openPaymentCard(CardModel item) {

		PaymentCardFragment fragment = new PaymentCardFragment();

		CardFragment.getInstance().selectedCard = item;

		CardFragment.getInstance().setParentFragment(this);

		boolean isPayment = this instanceof PaymentCardFragment;

		// Re-entering from a payment screen keeps the existing origin. From any other screen the
		// origin becomes this.
		if (isPayment && CardFragment.getInstance().originFragment != null) {
			CardFragment.getInstance().originFragment = CardFragment.getInstance().originFragment;
		}
		else {
			CardFragment.getInstance().originFragment = this;
		}

		// Asignar vista anterior
		if (isPayment && CardFragment.getInstance().originFragment != null) {
			CardFragment.getInstance().setPreviousFragment(CardFragment.getInstance().originFragment);
		}
		else {
			CardFragment.getInstance().setPreviousFragment(this);
		}

		openFragment(fragment);

		hideLoading();

	}

	/**
	 * <p>Envía los datos de Google Pay</p>
	 *
	 * @param enabled Indicador de estado
	 * @param sendCards Indicador de envío de tarjetas
	 * @param creditCards Tarjetas de crédito
	 * @param debitCards Tarjetas de débito
	 * @param extraData Datos adicionales
	 */
	public void sendGooglePayData(boolean enabled, boolean sendCards, ArrayList creditCards, ArrayList debitCards, Object extraData) {
		try {
			// Without cards, only the status is sent and both card lists are ignored.
			if (!sendCards) {
				HelperGPViewModel.logGooglePayStatusChange(HelperGPViewModel.buildDeviceFraudPayload(BCRMovil.instance.user.getUser(), BCRMovil.instance.user.getName()),
						HelperGPViewModel.buildSdkStatusJson(enabled), enabled);
			}
			else {
				HelperGPViewModel.logGooglePayCardEvent("Tarjetas Activas Google Pay",
						HelperGPViewModel.buildDeviceFraudPayload(BCRMovil.instance.user.getUser(), BCRMovil.instance.user.getName()),
						HelperGPViewModel.buildCardsJson(creditCards, debitCards, extraData), enabled);
			}
		} catch (Exception e) {
			ExceptionManager.recordException(e);
		}
	}

	public final void openCashAdvance(CardModel item) {
		CashAdvanceFragment fragment = new CashAdvanceFragment();

		CardFragment.getInstance().selectedCard = item;
		CardFragment.getInstance().setParentFragment(this);

		if (this instanceof CashAdvanceFragment && CardFragment.getInstance().originFragment != null) {
			CardFragment.getInstance().originFragment = CardFragment.getInstance().originFragment;
		}
		else {
			CardFragment.getInstance().originFragment = this;
		}

		// A HomeFragment already in place as the previous fragment is kept, so back from the cash
		// advance still leads home.
		if (CardFragment.getInstance().getPreviousFragment() == null || !(CardFragment.getInstance().getPreviousFragment() instanceof HomeFragment)) {
			if (this instanceof PaymentCardFragment && CardFragment.getInstance().originFragment != null) {
				CardFragment.getInstance().setPreviousFragment(CardFragment.getInstance().originFragment);
			}
			else {
				CardFragment.getInstance().setPreviousFragment(this);
			}
		}

		// The navigation source is cleared to UNKNOWN before the new screen opens.
		CardFragment.getInstance().lastModule = ModuleEnum.UNKNOWN;

		openFragment(fragment);

		hideLoading();
	}

	/**
	 * <p>Registra la dirección de facturación de la tarjeta virtual</p>
	 *
	 * @param invoiceAddress Dirección de facturación
	 * @param customerEmail Correo del cliente
	 * @param alertView Vista del alerta
	 */
	public final void requestVirtualAddress(String invoiceAddress, String customerEmail, AlertView alertView) {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		HelperRepository.getInstance();
		if (HelperRepository.isNetworkAvailable()) {
			CardViewModel cardViewModel = this.cardViewModel;
			CardRepository repository = CardRepository.getInstance();
			// This replaces the repository on the shared card view model with
			// CardRepository.getInstance(). Every later request that reads
			// cardViewModel.cardRepository uses it too.
			cardViewModel.cardRepository = repository;

			// Datos del dispositivo
			FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
			DeviceFingerprintDataModel model = new DeviceFingerprintDataModel();
			model.setDeviceName(sdk.getDeviceName());
			model.setOsVersion(sdk.getOsVersion());

			VirtualAddressRequest request = new VirtualAddressRequest();
			UserModel user = BCRMovil.instance.user;
			request.setUser(user.getUser());
			request.setToken(user.getToken());
			request.setSICCIdentificacion(BCRMovil.instance.user.getPersonalIdentification());
			request.setClientIP(BCRMovil.instance.deviceIp);
			request.setDeviceId(BCRMovil.instance.deviceId);
			request.setDeviceName(model.getDeviceName());
			request.setOsVersion(model.getOsVersion());
			request.setBillingAddress(invoiceAddress);
			request.setCustomerEmail(customerEmail);
			HelperRepository.getInstance();
			HelperRepository.getIpAddress().flatMap(new CardRequestMapper(0, repository, request))
					.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new VirtualAddressObserver((BillAddressVirtualFragment) this, alertView));
		}
	}

	public final void openBillAddress(ServiceCardModel card) {
		CardBaseFragment fragment = new BillAddressVirtualFragment();

		// Set on the new screen itself, not on the shared instance.
		fragment.previousFragment = this;

		CardFragment.getInstance().serviceCard = card;
		CardFragment.getInstance().lastModule = ModuleEnum.UNKNOWN;

		replaceFragment(fragment);
	}

	/**
	 * <p>Solicita los datos de tarjetas pin</p>
	 */
	public final void requestPinCardsData() {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		HelperRepository.getInstance();
		if (HelperRepository.isNetworkAvailable()) {
			CardRepository repository = cardViewModel.cardRepository;
			BaseRequest request = new BaseRequest();
			CardRepository.attachUserCredentials(request);
			// App version and device IP are set after attachUserCredentials, so these are the values sent
			// even if attachUserCredentials fills the same fields.
			request.setAppVersion(BCRMovil.instance.appVersion);
			request.setClientIP(BCRMovil.instance.deviceIp);
			HelperRepository.getInstance();
			HelperRepository.getIpAddress().flatMap(new CardBaseRequestMapper(repository, request, 2))
					.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new PinCardsObserver((CardFragment) this));
		}
	}

	/**
	 * Abre la vista de configuración de tarjeta
	 *
	 * @param management Opción de configuración
	 */
	public final void openCardParameter(CardConfigurationEnum management) {
		Fragment fragment = new CardParameterFragment();

		// The inner catch records ordinary exceptions. The outer one quietly drops every other
		// Throwable. Either way the screen opens below, perhaps without its arguments.
		try {
			try {
				Bundle arguments = new Bundle();

				arguments.putBoolean("IS_DYNAMIC", false);
				arguments.putSerializable("OPTION", management);

				// A fresh CardFragment is used as both parent and previous fragment, and the
				// stored user card is cleared first.
				CardFragment cardFragment = new CardFragment();

				CardFragment.getInstance().userCard = null;
				CardFragment.getInstance().setParentFragment(cardFragment);
				CardFragment.getInstance().setPreviousFragment(cardFragment);

				fragment.setArguments(arguments);
			}
			catch (Exception e) {
				ExceptionManager.recordException(e);
			}
		}
		catch (Throwable ignored) {
			// Cualquier otro error se ignora y se abre la vista igualmente
		}

		openFragment(fragment);
	}

	@Override
	public void onDismiss() {
		// The super call runs first. After it, interaction is enabled again and the touch lock is
		// released.
		super.onDismiss();

		BaseFragmentActivity.releaseScreen();

		OnTouchView.setTouched(false);
	}

	public void onFocusChange(View view, boolean hasFocus) {

		String title = "onFocusChange view : ".concat(view.getClass().getSimpleName());

		Log.i(tag, title);
	}

	@Override
	public final void onPageScrollStateChanged(int state) {

		String title = "onPageScrollStateChanged  state: " + state;

		Log.i(tag, title);
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		String title = "onPageScrolled  position: " + position;

		Log.i(tag, title);
	}

	@Override
	public void onPageSelected(int position) {
		String title = "onPageSelected  position: " + position;

		Log.i(tag, title);
	}

	public abstract void encryptPinData(String action, String pin, String verifyDate, String verifyNumber);

	/**
	 * <p>Carga las tarjetas pin recibidas</p>
	 *
	 * @param response Respuesta de cuentas y tarjetas
	 */
	public void onPinCardsLoaded(CardsDataResponse response) {
		cardsDataResponse = response;

		this.hideLoading();
	}

	public void saveStatementFile(String base64Data) {

		FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + getString(R.string.crashlytics_log_detail_use_external_storage));
		FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + getString(R.string.crashlytics_log_permission_validating));

		// Crear nombre del archivo
		Object[] args = new Object[]{new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())};
		String pathName = String.format(getString(R.string.account_frag_file_statement_name), args);

		FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), getString(R.string.crashlytics_log_use_karumi));

		// Both branches run the same steps and differ only in the dismiss listener codes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

			try {

				// Verificar que el archivo se haya creado
				if (FileHelper.saveBase64File(base64Data, pathName) != null) {

					Fragment fileFragment = new FileFragment();

					Bundle arguments = new Bundle();

					// saveBase64File is called again here. The screen receives the result of this
					// second call.
					arguments.putSerializable("DATA", FileHelper.saveBase64File(base64Data, pathName));

					arguments.putSerializable("PREVIOUS", CardMovementFragment.getInstance());

					// Validar cuenta seleccionada
					if (CardFragment.getInstance().selectedCard != null && getPendingCard() == null)
						arguments.putSerializable("ACCOUNT", CardFragment.getInstance().selectedCard);
					else if (CardFragment.getInstance().selectedCard == null && getPendingCard() != null)
						arguments.putSerializable("ACCOUNT", getPendingCard());

					fileFragment.setArguments(arguments);

					showAlert(AlertTypeEnum.SUCCESS, getString(R.string.card_trans_file_downloaded), new CardBaseDismissListener(this, 8));

					BCRMovil.instance.currentActivity.goFromDownToUp(fileFragment);

				} else {
					hideLoading();
					showErrorAlert(new CardBaseDismissListener(this, 9));
				}
			} catch (Exception e) {

				this.hideLoading();

				ExceptionManager.recordException(e);

				showErrorAlert(new CardBaseDismissListener(this, 10));
			}


		} else {

			try {

				// Verificar que el archivo se haya creado
				if (FileHelper.saveBase64File(base64Data, pathName) != null) {

					Fragment fileFragment = new FileFragment();

					Bundle arguments = new Bundle();

					arguments.putSerializable("DATA", FileHelper.saveBase64File(base64Data, pathName));

					arguments.putSerializable("PREVIOUS", CardMovementFragment.getInstance());

					// Validar cuenta seleccionada
					if (CardFragment.getInstance().selectedCard != null && getPendingCard() == null)
						arguments.putSerializable("ACCOUNT", CardFragment.getInstance().selectedCard);
					else if (CardFragment.getInstance().selectedCard == null && getPendingCard() != null)
						arguments.putSerializable("ACCOUNT", getPendingCard());

					fileFragment.setArguments(arguments);

					showAlert(AlertTypeEnum.SUCCESS, getString(R.string.card_trans_file_downloaded), new CardBaseDismissListener(this, 11));

					BCRMovil.instance.currentActivity.goFromDownToUp(fileFragment);

				} else {
					hideLoading();
					showErrorAlert(new CardBaseDismissListener(this, 0));
				}
			} catch (Exception e) {

				this.hideLoading();

				ExceptionManager.recordException(e);

				showErrorAlert(new CardBaseDismissListener(this, 1));
			}
		}

	}

	public final void openServiceMovements(ServiceCardModel card, int page) {
		CardMovementFragment fragment = new CardMovementFragment();

		// Consult flow: all the state goes to the shared CardConsultFragment instead of
		// CardFragment.
		CardConsultFragment.pendingCard = card;
		CardConsultFragment.getInstance().parentFragment = this;
		CardConsultFragment.getInstance().originFragment = CardConsultFragment.getInstance().previousFragment;
		CardConsultFragment.getInstance().previousFragment = this;

		if (this instanceof CardMovementFragment && CardConsultFragment.getInstance().originFragment != null) {
			CardConsultFragment.getInstance().previousFragment = CardConsultFragment.getInstance().originFragment;
		}
		else {
			CardConsultFragment.getInstance().previousFragment = this;
		}

		// This last assignment decides the result: the previous fragment is always this screen.
		CardConsultFragment.getInstance().previousFragment = this;
		CardConsultFragment.getInstance().movementPage = page;

		replaceFragment(fragment);
	}

	/**
	 * <p>Rechaza los terminos y condiciones de las tarjetas virtuales</p>
	 */
	public final void rejectVirtualTerms() {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		NetworkHelper.getInstance();
		BaseActivity activity = BCRMovil.instance.currentActivity;
		// This check goes through NetworkHelper, not HelperRepository. Network status is logged in
		// both branches.
		if (NetworkHelper.isNetworkAvailable(activity)) {
			StringBuilder builder = new StringBuilder();
			CommonUtils.appendLogPrefix(LogPrefixEnum.CUSTOM_VALUE, builder, ": ");
			FirebaseManager.logMessage(builder.append(CrashReportEnum.NETWORK_STATUS.getCode()).append(": true").toString());

			CardViewModel cardViewModel = this.cardViewModel;
			CardRepository repository = CardRepository.getInstance();
			// Same repository replacement as in requestVirtualAddress, with the same effect on
			// later requests.
			cardViewModel.cardRepository = repository;

			// Datos del dispositivo
			FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
			DeviceFingerprintDataModel model = new DeviceFingerprintDataModel();
			model.setDeviceName(sdk.getDeviceName());
			model.setOsVersion(sdk.getOsVersion());

			BitacoraRequest request = new BitacoraRequest();
			UserModel user = BCRMovil.instance.user;
			request.setUser(user.getUser());
			request.setToken(user.getToken());
			request.setClientIP(BCRMovil.instance.deviceIp);
			request.setDeviceId(BCRMovil.instance.deviceId);
			request.setModule("TARVIR");
			request.setType("T");
			request.setOrigin("O");
			request.setDescription("RECHAZA TyC TARJETA VIRTUAL");
			request.setReference(null);
			request.setDetail("");
			request.setDeviceName(model.getDeviceName());
			request.setOsVersion(model.getOsVersion());
			// Date and time are taken when the request is built.
			request.setDefaultDate();
			request.setCurrentTime();
			HelperRepository.getInstance();
			HelperRepository.getIpAddress().flatMap(new CardRequestMapper(6, repository, request))
					.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new VirtualTermsObserver((TermsConditionsVirtual) this));
		}
		else {
			StringBuilder builder = new StringBuilder();
			CommonUtils.appendLogPrefix(LogPrefixEnum.CUSTOM_VALUE, builder, ": ");
			FirebaseManager.logMessage(builder.append(CrashReportEnum.NETWORK_STATUS.getCode()).append(": false").toString());
		}
	}

	public final void openPaymentFromCard(ServiceCardModel pendingCard) {

		PaymentCardFragment fragment = new PaymentCardFragment();

		// Resetear variables
		CardFragment.getInstance().resetFragmentState();

		CardConsultFragment.pendingCard = pendingCard;

		CardConsultFragment.getInstance().parentFragment = this;

		// Resetear cuenta seleccionada
		CardFragment.getInstance().selectedAccount = null;

		boolean isPayment = this instanceof PaymentCardFragment;

		if (isPayment && CardConsultFragment.getInstance().originFragment != null) {
			CardConsultFragment.getInstance().originFragment = CardConsultFragment.getInstance().originFragment;
		}
		else {
			CardConsultFragment.getInstance().originFragment = this;
		}

		// Asignar vista anterior
		if (isPayment && CardConsultFragment.getInstance().originFragment != null) {
			CardConsultFragment.getInstance().previousFragment = CardConsultFragment.getInstance().originFragment;
		}
		else {
			CardConsultFragment.getInstance().previousFragment = this;
		}

		// From the consult screen the payment replaces it. From elsewhere it is opened as a new
		// screen.
		if (this instanceof CardConsultFragment) {
			// Replaces the consult screen instead of stacking on it.
			replaceFragment(fragment);
		}
		else {
			openFragment(fragment);
		}

		hideLoading();
	}

	/**
	 * <p>Obtiene cuentas disponibles para seleccionar</p>
	 *
	 * @return Propiedad de cuentas seleccionables
	 */
	public ArrayList getSelectableAccounts() {
		return selectableAccounts;
	}

	public final void openCashAdvanceFromCard(ServiceCardModel card) {
		CashAdvanceFragment fragment = new CashAdvanceFragment();

		CardConsultFragment.pendingCard = card;
		CardConsultFragment.getInstance().parentFragment = this;

		if (this instanceof CashAdvanceFragment && CardConsultFragment.getInstance().originFragment != null) {
			CardConsultFragment.getInstance().originFragment = CardConsultFragment.getInstance().originFragment;
		}
		else {
			CardConsultFragment.getInstance().originFragment = this;
		}

		// Same rule as openCashAdvance: a HomeFragment already in place as the previous fragment
		// is kept.
		if (CardConsultFragment.getInstance().previousFragment == null || !(CardConsultFragment.getInstance().previousFragment instanceof HomeFragment)) {
			if (this instanceof PaymentCardFragment && CardConsultFragment.getInstance().originFragment != null) {
				CardConsultFragment.getInstance().previousFragment = CardConsultFragment.getInstance().originFragment;
			}
			else {
				CardConsultFragment.getInstance().previousFragment = this;
			}
		}

		CardConsultFragment.getInstance().lastModule = ModuleEnum.UNKNOWN;

		// Replaces the current screen; the loading indicator is hidden after.
		replaceFragment(fragment);

		hideLoading();
	}

	public final void openVirtualDownload(ServiceCardModel card) {

		DownloadVirtualFragment fragment = new DownloadVirtualFragment();

		CardFragment.getInstance().serviceCard = card;

		CardFragment.getInstance().setParentFragment(this);

		CardFragment.getInstance().setPreviousFragment(this);

		// Establecer indicador de origen de navegación
		CardFragment.getInstance().lastModule = ModuleEnum.UNKNOWN;

		replaceFragment(fragment);
	}

	public final void openVirtualMovements(ServiceCardModel card) {

		VirtualMovementsFragment fragment = new VirtualMovementsFragment();

		CardFragment.getInstance().serviceCard = card;

		CardFragment.getInstance().setParentFragment(this);

		CardFragment.getInstance().setPreviousFragment(this);

		// Resetear detalle previo
		CardFragment.getInstance().virtualDetailResponse = null;

		// Establecer indicador de origen de navegación
		CardFragment.getInstance().lastModule = ModuleEnum.UNKNOWN;

		replaceFragment(fragment);
	}

	public final void openVirtualUpload(ServiceCardModel card) {

		UploadVirtualFragment fragment = new UploadVirtualFragment();

		CardFragment.getInstance().serviceCard = card;

		CardFragment.getInstance().setParentFragment(this);

		CardFragment.getInstance().setPreviousFragment(this);

		// Limpiar modulo seleccionado
		CardFragment.getInstance().lastModule = ModuleEnum.UNKNOWN;

		replaceFragment(fragment);
	}

	/**
	 * Definir si el boton sera habilitado o no
	 * @param enabled Indicador de activación
	 */
	public void setButtonEnabled(boolean enabled) {

		// The base version only logs and ignores the value. Screens with a button override it.
		String title = "manageActivateButtonEnabled into fragment: " + CardFragment.getInstance().getParentBaseFragment();

		Log.i(tag, title);
	}

	/**
	 * <p>Solicita las oficinas disponibles para la tarjeta</p>
	 *
	 * @param card Tarjeta seleccionada
	 */
	public final void requestOfficeData(ServiceCardModel card) {
		FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
		showLoading();
		try {
			HelperRepository.getInstance();
			if (HelperRepository.isNetworkAvailable()) {
				CardViewModel cardViewModel = this.cardViewModel;
				// The card must carry detail data. An exception here, or a failed cast to
				// LockCardFragment, is recorded and no request is made.
				String bin = card.getDetail().getBin();
				String product = card.getDetail().getProduct();
				String group = card.getDetail().getGroup();
				String personalIdentification = BCRMovil.instance.user.getPersonalIdentification();
				OfficeRequest request = new OfficeRequest();
				request.setBin(bin);
				request.setProduct(product);
				request.setGroup(group);
				request.setPersonalIdentification(personalIdentification);
				CardRepository repository = cardViewModel.cardRepository;
				CardRepository.attachUserCredentials(request);
				HelperRepository.getInstance();
				HelperRepository.getIpAddress().flatMap(new CardRequestMapper(12, repository, request))
						.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new OfficeDataObserver((LockCardFragment) this));
			}
		} catch (Exception e) {
			ExceptionManager.recordException(e);
		}
	}

	/**
	 * <p>Verifica estado del boton de activación</p>
	 */
	public final void updateButtonState() {

		AccountBaseModel sourceAccount = CardFragment.getInstance().selectedAccount;

		ServiceCardModel pendingCard = getPendingCard();

		// The current amount must not be null, as it is unboxed here; it starts at 0.0.
		double userAmount = getCurrentAmount();

		// Habilitar solo con monto positivo, tarjeta y cuenta seleccionadas
		setButtonEnabled(!(userAmount <= 0.0) ? pendingCard == null ? false : sourceAccount != null : false);
	}

	/**
	 * <p>Obtiene los argumentos recibidos</p>
	 */
	public void readArguments() {

		// Reads the navigation arguments once. The bundle is cleared afterwards, so a later call
		// finds it empty and leaves lastModule and previousFragment as they were.
		try {

			Bundle arguments = getArguments();

			if (arguments != null && !arguments.isEmpty()) {

				Serializable value = arguments.getSerializable("OPTION");
				// Any OPTION value that is not a ModuleEnum sets lastModule to null, not to
				// UNKNOWN.
				this.lastModule = value instanceof ModuleEnum ? (ModuleEnum) value : null;

				Serializable data = arguments.getSerializable("previousFragment");
				// A stored value that is not a BaseFragment throws here. The catch below records
				// it, and lastModule keeps the value already assigned above.
				this.previousFragment = data != null ? (BaseFragment) data : null;

				// Limpiar argumentos
				arguments.clear();
			}
		}
		catch (Exception e) {
			ExceptionManager.recordException(e);
		}
	}

	/**
	 * Builds the cash advance receipt from the static cashAdvanceResponse.
	 */
	public final TicketHelper buildCashAdvanceTicket() {

		// Monto acreditado
		String creditText = FormatUtils.formatCurrency(cashAdvanceResponse.getData().getCurrencyCredit(), cashAdvanceResponse.getData().getAmountCredit(), false);

		// Monto debitado
		String debitText = FormatUtils.formatSignedAmount(cashAdvanceResponse.getData().getCurrencyDebit(), cashAdvanceResponse.getData().getAmountDebit());

		// The account and the card are captured before the reset and used after it. The account
		// must not be null when the receipt is built.
		AccountBaseModel selectedAccount = CardFragment.getInstance().selectedAccount;

		ServiceCardModel selectedCard = getPendingCard();

		CardFragment.getInstance().resetFragmentState();

		CashAdvanceData data = cashAdvanceResponse.getData();

		// Obtener tipo de cambio
		String exchangeRate = CardFragment.getInstance().exchangeRate;

		CardOptionClickListener primaryListener = new CardOptionClickListener(this, 3);
		CardOptionClickListener secondaryListener = new CardOptionClickListener(this, 4);

		// Generar ticket
		TicketHelper ticketHelper = new TicketHelper();
		ticketHelper.ticketReference = data.getDocument();
		ticketHelper.ticketDate = "Avance de efectivo";
		ticketHelper.ticketAmount = "Ver cuentas";
		ticketHelper.ticketAccount = "Nuevo avance";
		TicketViewModel viewModel = ticketHelper.ticketViewModel;
		viewModel.onPrimaryClickListener = primaryListener;
		viewModel.onSecondaryClickListener = secondaryListener;

		String documentReference = data.getDocument();

		ArrayList ticketList = new ArrayList();

		CommonUtils.addKeyValue("Documento", documentReference, ticketList);

		String occupationName;

		if (selectedCard != null) {

			// The card row appears only when the card has an embossed name. The name row below is
			// always added, empty when there is no card or no name.
			if (selectedCard.getEmbossedName() != null) {
				ticketList.add(new KeyValue("Tarjeta origen", FormatUtils.maskCardNumber(selectedCard.getRealCardNumber())));
			}

			if (selectedCard.getEmbossedName() != null) {
				occupationName = selectedCard.getEmbossedName();
			}
			else {
				occupationName = "";
			}

		}
		else {
			occupationName = "";
		}

		ticketList.add(new KeyValue("", occupationName));

		String occupation = selectedAccount.getAbbreviationType() != null ? selectedAccount.getAbbreviationType() : FormatUtils.getAccountTypeCode(selectedAccount.getType());
		// The account is the destination here. The label uses the abbreviation type when present,
		// otherwise a code derived from the account type.
		ticketList.add(new KeyValue("Cuenta destino", FormatUtils.prefixAccountCodeSpaced(occupation, selectedAccount.getIban())));

		ticketList.add(new KeyValue("", selectedAccount.getName()));
		ticketList.add(new KeyValue());

		ticketList.add(new KeyValue("Monto debitado", debitText));

		if (exchangeRate != null && !exchangeRate.isEmpty()) {
			CommonUtils.addKeyValue("Tipo de cambio", exchangeRate, ticketList);
		}

		ticketList.add(new KeyValue(null, "Monto acreditado", creditText));

		ticketList.add(new KeyValue());

		ticketHelper.details = ticketList;

		return ticketHelper;
	}

	/**
	 * <p>Código del motivo de bloqueo guardado ("R" robo, "P" pérdida, "F" fraude)</p>
	 */
	public static String getSavedReason() {
		return CardFragment.getInstance().concept;
	}

	/**
	 * <p>Primera opción de bloqueo: el motivo</p>
	 */
	public static String getOptionOne() {
		return getSavedReason();
	}

	/**
	 * <p>Segunda opción de bloqueo: la oficina de retiro</p>
	 */
	public static String getOptionTwo() {
		return getOfficeId();
	}

	/**
	 * <p>Tercera opción de bloqueo: el código de sucursal de despacho</p>
	 */
	public static String getOptionThree() {
		return getBranchCode();
	}

	/**
	 * <p>Instancia compartida de tarjetas, nula mientras no se haya creado</p>
	 */
	public static CardBaseFragment getBaseInstance() {
		return CardFragment.instance;
	}

	/**
	 * <p>Tarjetas físicas del usuario, de crédito y débito</p>
	 *
	 * @param locked true para las bloqueadas (estado "N"), false para las demás
	 */
	public static ArrayList getPhysicalCards(boolean locked) {
		ArrayList cards = new ArrayList();
		UserCardResponse userCards = CardFragment.getInstance().userCardResponse;
		if (userCards != null && userCards.getData() != null) {
			if (userCards.getData().getCreditItems() != null) {
				cards.addAll(userCards.getData().getCreditItems());
			}
			if (userCards.getData().getDebitItems() != null) {
				cards.addAll(userCards.getData().getDebitItems());
			}
		}
		ArrayList filtered = new ArrayList();
		for (Object object : cards) {
			UserCardModel card = (UserCardModel) object;
			if ("N".equalsIgnoreCase(card.getStatus()) == locked) {
				filtered.add(card);
			}
		}
		return filtered;
	}

	/**
	 * <p>Tarjetas virtuales cargadas en la consulta</p>
	 *
	 * @param locked true para las restringidas, false para las demás
	 */
	public static ArrayList getVirtualCards(boolean locked) {
		ArrayList filtered = new ArrayList();
		if (tertiaryCard != null && tertiaryCard.getServiceCardList() != null) {
			for (Object object : tertiaryCard.getServiceCardList()) {
				ServiceCardModel card = (ServiceCardModel) object;
				if (card.isRestricted() == locked) {
					filtered.add(card);
				}
			}
		}
		return filtered;
	}

	/**
	 * <p>Refresca los datos de la pantalla</p>
	 */
	public void refreshData() {
		loadData();
	}

	/**
	 * <p>Continúa el flujo tras cerrar la alerta de error: refresca la vista</p>
	 */
	public void continueFlow() {
		updateView();
	}

	/**
	 * <p>Cierra el flujo de tarjetas en curso y regresa</p>
	 */
	public void closeCardFlow() {
		CardFragment.resetFragmentState();
		goBack();
	}

	/**
	 * <p>Marca la tarjeta como pendiente de la consulta</p>
	 *
	 * @param card Tarjeta seleccionada
	 */
	public void selectCard(ServiceCardModel card) {
		CardConsultFragment.pendingCard = card;
	}

	/**
	 * <p>Abre el detalle de la tarjeta</p>
	 *
	 * @param card Tarjeta a mostrar
	 */
	public void showCardDetail(ServiceCardModel card) {
		if (cardViewModel == null) {
			cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
		}
		cardViewModel.serviceCard = card;
		CardConsultDetailFragment fragment = new CardConsultDetailFragment();
		fragment.parentFragment = this;

		navigateTo(fragment);
	}

	/**
	 * <p>Consulta los datos de la tarjeta y abre su detalle</p>
	 *
	 * @param cardNumber Número de tarjeta
	 * @param personalIdentification Identificación del usuario
	 */
	public void loadCardDetail(String cardNumber, String personalIdentification) {
		ServiceCardModel card = new ServiceCardModel();
		card.setCardNumber(cardNumber);
		showLoading();
		try {
			if (!HelperRepository.hasNetwork()) {
				hideLoading();
				showCardDetail(card);
			}
			else {
				HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new CardRequestObserver(this, BCRMovil.instance.user, card));
			}
		}
		catch (Exception e) {
			hideLoading();
			ExceptionManager.recordException(e);
			showCardDetail(card);
		}
	}

	/**
	 * <p>Refresca la pantalla tras aplicar la configuración</p>
	 *
	 * @param configuration Configuración aplicada
	 */
	public void refreshConfiguration(CardConfigurationEnum configuration) {
		openCardParameter(configuration);
	}

	/**
	 * <p>Sesión de pin recibida: sigue con los datos cifrados</p>
	 */
	public void onPinSessionReceived() {
		requestEncryptedPinData();
	}

	/**
	 * <p>Datos cifrados recibidos: sigue con el token</p>
	 */
	public void onEncryptedPinDataReceived() {
		requestTokenPin();
	}

	/**
	 * <p>Aplica el pin con los datos de sesión, token, huella y código recibidos</p>
	 */
	public void applyPin(String session, String token, String hash, String code) {
		startSecuritySdk(session, token, hash, code);
	}

	/** <p>Solicita el token de pin</p> */
	public void requestTokenPin() {
	}

	/** <p>Solicita los datos cifrados de la tarjeta pin</p> */
	public void requestEncryptedPinData() {
	}

	/** <p>Cifra los datos con el SDK de seguridad</p> */
	public void startSecuritySdk(String token, String action, String card, String amount) {
	}

	/** <p>Error de los tokens del wallet</p> */
	@Override
	public void handleTokensError(Object error) {
		onWalletError(error);
	}

	/** <p>Tokens del wallet recibidos</p> */
	@Override
	public void handleTokensSuccess(Object tokens) {
		setPendingCards(tokens);
	}

	/** <p>Error del wallet</p> */
	public void onWalletError(Object error) {
		hideLoading();
	}

	/** <p>Tarjetas pendientes del wallet</p> */
	public void setPendingCards(Object pendingCards) {
	}

	/** <p>Asigna el fragmento de origen</p> */
	public void setOriginFragment(BaseFragment fragment) {
		originFragment = fragment;
	}

	/** <p>Obtiene el fragmento de origen</p> */
	public BaseFragment getOriginFragment() {
		return originFragment;
	}

	/** <p>Muestra el error general</p> */
	public void showGeneralError() {
		showErrorMessage();
	}

	/** <p>Cuentas seleccionables</p> */
	public ArrayList getAccounts2() {
		return getSelectableAccounts();
	}

	/** <p>Asigna las cuentas seleccionables</p> */
	public void setAccounts(ArrayList accounts) {
		setSelectableAccounts(accounts);
	}

	/** <p>Registra los observadores de la pantalla</p> */
	public void initObservers() {
	}

	/** <p>Inicia el modulo de la pantalla</p> */
	public void initModule() {
	}

	/** <p>Prepara la vista de la tarjeta</p> */
	public void setupCardView() {
	}

	/** <p>Construye las opciones de la pantalla</p> */
	public void buildOptions() {
	}

	/** <p>Prepara el estado de la pantalla</p> */
	public void setupState() {
	}

	/** <p>Muestra los datos de la tarjeta</p> */
	public void showCardData() {
	}

	/** <p>Restablece el diseño de la pantalla</p> */
	public void resetLayout() {
	}

	/** <p>Libera el estado de la pantalla</p> */
	public void release() {
	}

	/** <p>Refresca la interfaz</p> */
	public void refreshUi() {
	}

	/** <p>Configura la pantalla</p> */
	public void configureScreen() {
	}

	/** <p>Inicia la recarga de la pantalla</p> */
	public void onStartRefresh() {
	}

	/** <p>Refresca el estado de la pantalla</p> */
	public void refreshState() {
	}

	/** <p>Regresa a la pantalla anterior</p> */
	public void onBack() {
		goBack();
	}

	/** <p>Catálogo recibido</p> */
	public void onCatalogLoaded(CatalogResponse response) {
		hideLoading();
	}

	/** <p>Limpia el campo de monto</p> */
	public void resetAmountField() {
	}

	/** <p>Muestra el detalle de la tarjeta</p> */
	public void populateCardDetails() {
	}

	/** <p>Asigna los listeners de la vista</p> */
	public void bindListeners() {
	}

	/**
	 * <p>Activa o desactiva el refresco por arrastre de la pantalla</p>
	 *
	 * @param enabled Indicador de activación
	 */
	public void setRefreshEnabled(boolean enabled) {
		SwipeRefreshLayout refreshLayout = findRefreshLayout(getView());
		if (refreshLayout != null) {
			refreshLayout.setEnabled(enabled);
		}
	}

	private static SwipeRefreshLayout findRefreshLayout(View view) {
		if (view instanceof SwipeRefreshLayout) {
			return (SwipeRefreshLayout) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				SwipeRefreshLayout found = findRefreshLayout(group.getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** <p>Opción central de la barra: regresa al inicio</p> */

	public void onToolbarMidOption() {
		goHome();
	}

	/** <p>Opción derecha de la barra: cierre de sesión</p> */
	public void onToolbarRightOption() {
		showLogoutDialog();
	}

}
