/*
 * Shows the details of one automatic saving plan, read from index 0 of a list passed in the
 * fragment arguments under "SAVINGPLANDETAIL", with amounts shown with a currency sign, dot
 * grouping and comma decimals. onCreateView inflates the binding, makes this the app's current
 * fragment and calls setupViews, which fills every label. onResume rebuilds the toolbar and
 * registers the screen. The back option requests the savings catalog again through
 * AutosavingViewModel. onSuccess then opens AutomaticSavingFragment when the catalog has no data
 * and code "0", or otherwise AutomaticSavingListFragment with the plans and the page count. The
 * accept button returns to the list fragment.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import br.com.bravodex.vcs.jobs.ViewClickListener;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AutomaticSavingDetailResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingsResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentAutomaticSavingDetailBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.viewmodel.main.autosaving.AutosavingViewModel;

public class AutomaticSavingDetailFragment extends BaseFragment implements HelperCallback {


    /**
     * Created on the first back tap, scoped to whatever fragment BCRMovil holds as current at that
     * moment.
     */
    public AutosavingViewModel viewModel;
    public FragmentAutomaticSavingDetailBinding binding;

    /**
     * Filled from the arguments in setupViews. Only index 0 is read, so the list must be non-null
     * and non-empty before setupViews runs.
     */
    public ArrayList<AutomaticSavingDetailResponse> savingPlans;
    /**
     * Static fragment handed to the catalog call as its callback target. It is created on the
     * first back tap if it is still null.
     */
    public static AutomaticSavingDetailFragment instance = null;

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onError(ActionEnum actionEnum) {
        // With no response body to log, null is logged before the generic error is shown.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showDefaultError(this);
    }

    @Override
    public void onError(ActionEnum actionEnum, Object o) {
        String label;
        // o must be a BaseResponse or null, because this cast runs before the try block.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) o);

        try {
            BaseResponse baseResponse = (BaseResponse) o;
            switch (actionEnum) {
                case GET_SAVINGS_CATALOG:


                    hideLoading();
                    label = baseResponse.getDescription();
                    // The server's description becomes the body of the warning alert.
                    showAlert(AlertTypeEnum.WARNING, getString(R.string.alert_textview_warning), label, this);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showDefaultError(this);
        } finally {
            // Hides the loading indicator on every path, including unhandled actions and
            // exceptions.
            hideLoading();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onSuccess(ActionEnum actionEnum, Object o) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) o);

        try {
            switch (actionEnum) {
                case GET_SAVINGS_CATALOG:





                    AutomaticSavingsResponse savingsResponse = (AutomaticSavingsResponse) o;

                    hideLoading();
                    // Null data together with code exactly "0" means there are no plans, so the
                    // creation screen opens. Any other case goes to the list. Null data with
                    // another code throws inside the try and ends in showDefaultError.
                    if(savingsResponse.getData() == null && savingsResponse.getCode().compareTo("0") == 0){
                        Fragment fragment = new AutomaticSavingFragment();
                        openFragment(fragment);
                    }else {
                        Fragment fragment = new AutomaticSavingListFragment();
                        Bundle args = new Bundle();
                        // The plan list and the total page count travel to the list fragment under
                        // these two keys.
                        args.putSerializable("SAVINGSLIST",savingsResponse.getData().getDetalle().getPlanes());
                        args.putInt("TOTALPAGES",savingsResponse.getData().detalle.totalPaginas);
                        fragment.setArguments(args);
                        openFragment(fragment);
                    }

                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showDefaultError(this);
        } finally {
            hideLoading();
        }
    }

    @SuppressWarnings({"ConstantConditions", "unchecked"})
    @Override
    public void setupViews() {

        setupToolbar();

        // Recovering values from arguments (if exists)
        Bundle args = getArguments();
        // Arguments are cleared after reading. A later setupViews call then sees an empty bundle
        // and keeps the plans already held in the field.
        if (args != null && !args.isEmpty()) {
            Serializable serializable = args.getSerializable("SAVINGPLANDETAIL");

            savingPlans = serializable != null ? (ArrayList) serializable : null;

            args.clear();
        }

        // The currency code is parsed as an integer and zero-padded to two digits, so "1" becomes
        // "01". A non-numeric code throws NumberFormatException, which onCreateView records.
        String currencyCode = String.format("%02d", Integer.parseInt(savingPlans.get(0).getData().getDetalle().getMoneda().getCodigoMoneda()));

        binding.tvDebitAccount.setText(savingPlans.get(0).getData().getDetalle().getCuentas().cuentaDebitar);
        binding.tvCreditAccount.setText(savingPlans.get(0).getData().getDetalle().getCuentas().cuentaAcreditar);
        binding.tvInstallmentAmount.setText(Helper.getCurrencySign(currencyCode) + formatCurrency(String.valueOf(savingPlans.get(0).getData().getDetalle().getMontoCuota())));
        binding.tvAccumulatedAmount.setText(Helper.getCurrencySign(currencyCode) + formatCurrency(String.valueOf(savingPlans.get(0).getData().getDetalle().getMontoAcumulado())));
        binding.tvFrequency.setText(savingPlans.get(0).getData().getDetalle().getFrecuencia().getNombreFrecuencia());


        // Builds a Spanish sentence from the frequency name. For example, "Semanal" with day name
        // "Viernes" gives "Se ejecuta los días viernes." Any unlisted frequency leaves only "Se
        // ejecuta ".
        String frecuencyText = "Se ejecuta ";
        switch (savingPlans.get(0).getData().getDetalle().getFrecuencia().getNombreFrecuencia()) {
            case "Mensual":
                frecuencyText += "el " + savingPlans.get(0).getData().getDetalle().getDiaAplicacion().getNombreDiaAplicacion().toLowerCase() + " de cada mes.";
                break;
            case "Quincenal":
                frecuencyText += "el 15 y el último de cada mes.";
                break;
            case "Semanal":
            case "Bisemanal":
                frecuencyText += "los días " + savingPlans.get(0).getData().getDetalle().getDiaAplicacion().getNombreDiaAplicacion().toLowerCase() + ".";
        }
        binding.tvFrequencyDetail.setText(frecuencyText);
        binding.tvRenewalType.setText(savingPlans.get(0).getData().getDetalle().getTipoRenovacion().getDescripcionRenovacion());

        // Only an amount of exactly 0.0 hides the partial-amount row. Its text is still set just
        // below.
        if(savingPlans.get(0).getData().getDetalle().getTipoRenovacion().getMontoParcial() == 0.0){
            binding.layoutPartialAmount.setVisibility(View.GONE);
        }

        binding.tvPartialAmount.setText(Helper.getCurrencySign(currencyCode) + formatCurrency(String.valueOf(savingPlans.get(0).getData().getDetalle().getTipoRenovacion().getMontoParcial())));
        binding.tvStartDate.setText(savingPlans.get(0).getData().getDetalle().getFechaInicio());
        binding.tvDueDate.setText(savingPlans.get(0).getData().getDetalle().getFechaVencimiento());
        binding.tvPlanName.setText(savingPlans.get(0).getData().getDetalle().getNombrePlan());
        binding.tvPlanCode.setText("Plan " + savingPlans.get(0).getData().getDetalle().getCodigoPlan());
        binding.tvPlanType.setText(savingPlans.get(0).getData().getDetalle().getNombreTipoPlan());

        binding.btnAceptSavingDetail.setOnClickListener(new ViewClickListener(this, 14));
    }

    /**
     * Parses the amount as a double and formats it with dot grouping, comma decimals and always
     * two decimals. For example, "1234567.5" gives "1.234.567,50". A non-numeric string throws
     * NumberFormatException.
     */
    public String formatCurrency(String amount){
        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance();
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator('.');
        String strformat = "###,###,##0.00";
        DecimalFormat decimalFormat = new DecimalFormat(strformat,otherSymbols);
        return decimalFormat.format(Double.parseDouble(amount));
    }

    @Override
    public void setupToolbar() {
        ArrayList<ToolbarOptionModel> toolbarOptionModelArrayList = new ArrayList<>();

        // Each option registers this fragment as its listener, so toolbar taps arrive in onClick.
        toolbarOptionModelArrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptionModelArrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptionModelArrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        binding.headerToolbar.titleView.setText(getString(R.string.home_product_label_ahorro_automatico_vigentes));

        setToolbarOptions(toolbarOptionModelArrayList);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.toolbarLeftOption:
                // Back does not pop the stack. It reloads the catalog, and the screen it lands on
                // is chosen in onSuccess from the response.
                showLoading();
                if(viewModel == null)
                    viewModel = new ViewModelProvider(BCRMovil.instance.currentFragment).get(AutosavingViewModel.class);

                if (instance == null)
                    instance = new AutomaticSavingDetailFragment();
                // The result is delivered to the static instance, not necessarily to this
                // fragment.
                viewModel.callApi(ActionEnum.GET_SAVINGS_CATALOG, instance, 1);
                break;

            case R.id.toolbarMidOption:
                BCRMovil.instance.currentActivity.goHome();
                break;

            case R.id.toolbarRightOption:
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;

            case R.id.btn_acept_saving_detail:
                // Reuses the list fragment's static instance when it is set. Otherwise it opens a
                // new list fragment with no arguments.
                AutomaticSavingListFragment fragment = AutomaticSavingListFragment.instance;
                openFragment(fragment == null ? new AutomaticSavingListFragment() : fragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_automatic_saving_detail, container, false);

            // Set before setupViews so the app-wide current-fragment reference points here while
            // the views are filled.
            BCRMovil.instance.currentFragment = this;
            setupViews();
        } catch (Exception e) {
            // Failures in setupViews, for example missing plans in the arguments, are only
            // recorded, and the inflated root is still returned.
            ExceptionManager.recordException(e);
        }

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is rebuilt on every resume before the screen is registered.
        setupToolbar();

        registerScreen(this, false);
    }


}
