/*
 * Shows the receipt for an automatic saving plan, filled from detailData and from the form kept in
 * the view model of AutoSavCreateFragment's shared instance. detailData has to be assigned before
 * the view is created, because initView and onCreateView both read it. One button clears the form
 * and opens a new creation flow. The other asks for the first page of saved plans with
 * GET_SAVINGS_CATALOG, and onSuccess for that action opens either AutomaticSavingFragment or
 * AutomaticSavingListFragment. OnTouchView's flag lets only one tap be handled until something
 * clears it.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AutomaticSavingResponseDetailData;
import tns.bcr.banca.movil.data.response.AutomaticSavingsResponse;
import tns.bcr.banca.movil.databinding.FragmentAutomaticTicketBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.Helper.AutomaticSavingFrequencyPeriodEnum;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.Helper.AutomaticSavingHelper;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavCreateFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.HomeViewModel;
import tns.bcr.banca.movil.viewmodel.main.autosaving.AutosavingViewModel;

/**
 * Fragment that displays the automatic saving ticket.
 */
public class AutomaticSavingTicket extends BaseFragment implements HelperCallback {
	//region Variables
	public final String tag = "AutomaticSavingTicket";
	public FragmentAutomaticTicketBinding binding;
	/**
	 * Taken from CommonUtils.getViewModel with the current activity when initView finds it unset.
	 */
	public HomeViewModel homeViewModel;
	public static AutomaticSavingTicket instance = null;
	/**
	 * Holds plan name, number, amounts, dates, emails, renewal code and weekly detail.
	 * onCreateView reads it with no null check.
	 */
	public AutomaticSavingResponseDetailData detailData;

	//endregion
	/**
	 * Inicializa el Layout
	 */
	@Override
	public void initView() {
		// The loading indicator left by the previous step is hidden first.
		hideLoading();

		FirebaseManager.setCrashReportKeys(getResources(), BaseFragmentActivity.getNetworkStatus());

		BCRMovil.instance.currentActivity
				.getSharedPreferences(getString(R.string.preferences_name), Context.MODE_PRIVATE);

		binding.btnMoreSavings.setOnClickListener(this::onClick);
		binding.btnViewSaving.setOnClickListener(this::onClick);

		if (homeViewModel == null) {
			homeViewModel = (HomeViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HomeViewModel.class);
		}

		// Plan type, accounts, interest type, hour and renovation values come from the creation
		// form's view model, while the remaining fields come from detailData.
		AutosavingViewModel autoVM = AutoSavCreateFragment.getInstance().viewModel;
		// An exception while filling fields is recorded, and any fields after the failing one keep
		// their layout defaults.
		try {

			binding.planName.setText(detailData.getPlanName());
			binding.planNumber.setText("Plan " + detailData.getPlanNumber());
			binding.planType.setText(autoVM.formModel.getAutomaticSavingFormDataPhaseModel().getPlanType());

			//Datos sección Datos de la solicitud
			binding.originAccountShortName.setText(autoVM.formModel.getOriginAccount().getShortName());
			binding.originAccountIban.setText(autoVM.formModel.getOriginAccount().getIban());
			binding.originAccountName.setText(autoVM.formModel.getOriginAccount().getName());

			binding.destinyAccountShortName.setText(autoVM.formModel.getDestinyAccount().getShortName());
			binding.destinyAccountIban.setText(autoVM.formModel.getDestinyAccount().getIban());
			binding.destinyAccountName.setText(autoVM.formModel.getDestinyAccount().getName());

			// One currency sign, derived from the plan's currency code, formats both the fee and
			// the renovation amount.
			String currencySign = Helper.buildCurrencyModel(detailData.getPlanCurrency().getCurrencyCode()).getCurrencySign();

			binding.feeAmount.setText(FormatUtils.formatSignedAmount(currencySign, String.valueOf(detailData.getFeeAmount())));
			binding.interestType.setText(String.valueOf(autoVM.formModel.getAutomaticSavingFormDataPhaseModel().getInterestType()));
			binding.startDate.setText(AutomaticSavingHelper.toDisplayDate(detailData.getStartDate()));
			binding.frequencyHour.setText(autoVM.formModel.getAutomaticSavingFormFrequencyPhaseModel().getHour());
			binding.finalDate.setText(AutomaticSavingHelper.toDisplayDate(detailData.getFinalDate()));

			binding.renovationType.setText(autoVM.formModel.getAutomaticSavingFormRenovationPhaseModel().getRenovationType());
			binding.renovationAmount.setText(FormatUtils.formatSignedAmount(currencySign, autoVM.formModel.getAutomaticSavingFormRenovationPhaseModel().getaAmount()));

			binding.email.setText(detailData.getEmail());
			binding.secondEmail.setText(detailData.getSecondEmail());

			int frecuencyCode = autoVM.formModel.getAutomaticSavingFormFrequencyPhaseModel().getFrecuencyCode();
			// Codes 0 to 5 index frequencyPeriods directly; for example, code 2 selects
			// frequencyPeriods[2]. Any other code yields null.
			AutomaticSavingFrequencyPeriodEnum asfpe = frecuencyCode >= 0 && frecuencyCode <= 5
					? AutomaticSavingHelper.frequencyPeriods[frecuencyCode] : null;
			binding.frequency.setText(asfpe.description.label);
			binding.weeklyDetail.setText(detailData.getWeeklyDetail());

		} catch (Exception e) {
			ExceptionManager.recordException(e);
		}
	}

	@Override
	public void setupToolbar() {
		ArrayList<ToolbarOptionModel> options = new ArrayList<>();
		// The back arrow is built with the disabledIcon color and a false flag, unlike the other
		// two options.
		options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT,
				R.drawable.ic_ic_atras, R.color.disabledIcon, AutomaticSavingTicket.this, false));
		options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID,
				R.drawable.ic_home_toolbar, R.color.white, AutomaticSavingTicket.this));
		options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT,
				R.drawable.ic_profile, R.color.white, AutomaticSavingTicket.this));

		setToolbarOptions(options);
		binding.headerToolbar.titleView.setText(R.string.automatic_savings_ticket_title);
	}

	/**
	 * OnClick Listener
	 *
	 * @param v Vista a la que hay que dar clic
	 */
	@Override
	public void onClick(View v) {
		// Taps are ignored while the flag is set. It is cleared by the default branch below, by
		// onResume and by the finally block in onSuccess.
		if (!OnTouchView.isTouched()) {
			OnTouchView.setTouched(true);
			// The two buttons are matched by reference and mapped to the button_newSaving and
			// button_viewSaving ids, so the switch does not depend on the buttons' own ids.
			// Toolbar views are matched by their real ids.
			switch (v == binding.btnMoreSavings ? R.id.button_newSaving
					: v == binding.btnViewSaving ? R.id.button_viewSaving : v.getId()) {
				case R.id.button_newSaving:
					// The shared creation fragment's data is cleared so the new flow starts with
					// an empty form.
					AutoSavCreateFragment.getInstance().clearAllData();
					AutoSavCreateFragment.getInstance();
					navigateTo(new AutoSavCreateFragment());
					break;
				case R.id.button_viewSaving:
					showLoading();
					AutoSavCreateFragment.getInstance().clearAllData();
					// Requests page 1 of the saved plans, with the MainActivity instance as the
					// callback.
					homeViewModel.runAutosaving(ActionEnum.GET_SAVINGS_CATALOG, MainActivity.getInstance(), 1);
					break;
				case R.id.toolbarLeftOption:
					goBack();
					break;
				case R.id.toolbarMidOption:
					AutoSavCreateFragment.getInstance().clearAllData();
					BCRMovil.instance.currentActivity.goHome();
					break;
				case R.id.toolbarRightOption:
					showLogoutDialog();
					break;
				default:
					OnTouchView.setTouched(false);
					break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.v(tag, "onCreateView");
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_automatic_ticket,
				container, false);
		// The receipt is the current screen: its buttons' requests are scoped to it.
		BCRMovil.instance.currentFragment = this;

		// initView runs only after binding is inflated and the current fragment is set, because it
		// writes to binding.
		initView();

		//Mail section
		LinearLayout notificationsOtherEmail = binding.getRoot().findViewById(R.id.ll_notifications_other_email);
		//amount
		LinearLayout layoutRenovationAmount = binding.getRoot().findViewById(R.id.layout_renovation_amount);

		String sMail = detailData.getSecondEmail();
		int amountRenewal_code = detailData.getRenewalCode();

		// The second email row is shown only when that address is non-null and non-empty.
		if (sMail != null && !sMail.isEmpty()) {
			notificationsOtherEmail.setVisibility(View.VISIBLE);
		} else {
			notificationsOtherEmail.setVisibility(View.GONE);
		}

		// The renovation amount row is shown only for renewal code 2, and every other code hides
		// it.
		if (amountRenewal_code != 2) {
			layoutRenovationAmount.setVisibility(View.GONE);
		} else {
			layoutRenovationAmount.setVisibility(View.VISIBLE);
		}



		return binding.getRoot();

	}

	@Override
	public void onResume() {
		super.onResume();
		setupToolbar();

		setMenuVisible(false);
		// The touch flag is cleared each time the screen comes back, so the buttons accept taps
		// again.
		OnTouchView.setTouched(false);
	}

	@Override
	public void onSuccess(ActionEnum actionEnum, Object result) {
		try {
			switch (actionEnum) {
				case GET_SAVINGS_CATALOG:
					AutomaticSavingsResponse automaticSavingsResponse =
							(AutomaticSavingsResponse) result;

					hideLoading();

					// With no data and code "0", the empty-state screen opens. Otherwise the first
					// page of plans and totalPaginas are passed to the list fragment under the
					// keys it reads.
					if ((automaticSavingsResponse.getData() == null) && (automaticSavingsResponse.getCode().compareTo("0") == 0)) {
						navigateTo(new AutomaticSavingFragment());
					} else {
						Fragment fragment = new AutomaticSavingListFragment();
						Bundle  bundle = new Bundle();

						bundle.putSerializable("SAVINGSLIST", automaticSavingsResponse.getData().getDetalle().getPlanes());
						bundle.putInt("TOTALPAGES", automaticSavingsResponse.getData().detalle.totalPaginas);

						fragment.setArguments(bundle);

						navigateTo(fragment);
					}
					break;
				default:
					break;
			}
		} catch (Exception ex) {
			ExceptionManager.recordException(ex);
			showGenericError(AutomaticSavingTicket.this);
		} finally {
			// Runs on both success and failure, so a later tap is accepted once the response has
			// been handled.
			OnTouchView.setTouched(false);
		}
	}

	@Override
	public void onError(ActionEnum actionEnum, Object result) {
		// Both error overloads only hide loading and show the generic error, whatever the action.
		hideLoading();
		showGenericError(AutomaticSavingTicket.this);
	}

	@Override
	public void onError(ActionEnum actionEnum) {
		hideLoading();
		showGenericError(AutomaticSavingTicket.this);
	}

}
