/*
 * Shows a read-only summary of an automatic saving plan before it is created, and sends the create
 * request when the user confirms. onCreateView inflates the layout and calls bindViews, which
 * fills the screen from two sources: the detail field and the form model of the view model held by
 * AutoSavCreateFragment.getInstance(). The apply button sends the request through HelperRepository
 * and an AutosavingVerifyCreateObserver that is given this fragment as its callback, and onSuccess
 * and onError handle the outcome. On success the response details go to
 * AutomaticSavingTicket.instance and that screen is opened; on failure an alert is shown.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AutosavingRepository;
import tns.bcr.banca.movil.data.repository.AutosavingVerifyCreateObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.AutomaticSavingsVerifyCreateRequest;
import tns.bcr.banca.movil.data.response.AutomaticSavingResponseDetailData;
import tns.bcr.banca.movil.data.response.AutomaticSavingsCreateResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentValidationAutomaticSavingBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.Helper.AutomaticSavingFrequencyPeriodEnum;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.Helper.AutomaticSavingHelper;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavCreateFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.autosaving.AutosavingViewModel;

public class ValidationAutomaticSavingFragment  extends BaseFragment implements HelperCallback {
    /**
     * Created in onCreateView; bindViews, setupToolbar and the button wiring all read it, so they
     * can only run after the inflate.
     */
    public FragmentValidationAutomaticSavingBinding binding;
    /**
     * Reassigned on every onCreateView, so it points to the most recently created view of this
     * screen until that view is destroyed.
     */
    public static ValidationAutomaticSavingFragment instance;
    /**
     * Read in onCreateView and bindViews with no null check, so it must be assigned before the
     * fragment's view is created.
     */
    public AutomaticSavingResponseDetailData detail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the root is returned from this method and the
            // container attaches it.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_validation_automatic_saving, container, false);
            // Sets this screen as BCRMovil's current fragment each time its view is created.
            BCRMovil.instance.currentFragment = this;
            // Runs before the steps below, so detail and the creation form must already be filled;
            // if it throws, the catch records the exception, the IBAN and row-visibility setup is
            // skipped, and the inflated root is still returned.
            bindViews();
            // Assigned after bindViews, so an exception there leaves instance unchanged.
            instance = this;
            getActivity();
            View noti_mail = binding.getRoot().findViewById(R.id.ll_notifications_other_email);
            View renobav_amount = binding.getRoot().findViewById(R.id.ll_renovation_amount);
            String send_mail = detail.getSecondEmail();
            int renovation = detail.getRenewalCode();
            String originAccountIban = detail.getDebitAccount();
            String destinyAccountIban = detail.getAccreditAccount();

            final TextView ibanOriginTextView = (TextView) binding.getRoot().findViewById(R.id.tv_oring_iban);
            TextView ibanDestinyTextView = (TextView) binding.getRoot().findViewById(R.id.tv_destiny_iban);

            // buildAccountSpans reads fixed indexes up to 21, so a shorter account string throws
            // and lands in the catch below.
            ibanOriginTextView.setText(
                    buildAccountSpans(this.getContext(), originAccountIban));
            ibanDestinyTextView.setText(
                    buildAccountSpans(this.getContext(), destinyAccountIban));

            // StringUtils.isEmpty treats null and empty alike, so the second email row is shown
            // only when there is some text.
            if (StringUtils.isEmpty(send_mail)) {
                noti_mail.setVisibility(View.GONE);
            }else{
                noti_mail.setVisibility(View.VISIBLE);}

            // The renewal amount row is shown only for renewal code 2; every other code hides it.
            if (renovation != 2) {
                renobav_amount.setVisibility(View.GONE);
            } else {
                renobav_amount.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    /**
     * Takes characters 0 to 9, 10 to 20 and 21 of account, so account needs at least 22 characters
     * and anything after index 21 is dropped; a 22-character account gives parts of 10, 11 and 1
     * characters. All three parts are white when BCRMovil.instance.showLoader is true and blueDark
     * otherwise.
     */
    public static CharSequence buildAccountSpans(Context context, String account){
        // Splits the account into three parts; the middle part is shown in bold
        String bank = account.substring(0, 10);
        String subaccount = account.substring(10, 21);
        String iban = account.substring(21, 22);
        // Both branches build the same three spans; only the colour resource differs.
        if (BCRMovil.instance.showLoader) {
            SpannableString gentedText = new SpannableString(bank);
            // Each span covers exactly its own piece, so the styling does not spread to text
            // placed around it.
            gentedText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 0,
                    bank.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString text1 = new SpannableString(subaccount);
            text1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 0,
                    subaccount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text1.setSpan(new StyleSpan(Typeface.BOLD), 0,
                    subaccount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString text2 = new SpannableString(iban);
            text2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 0,
                    iban.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // TextUtils.concat keeps each piece's spans in the result, which plain string
            // concatenation would lose.
            return TextUtils.concat(gentedText,text1, text2);
        }
        else {
            SpannableString gentedText = new SpannableString(bank);
            gentedText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blueDark)), 0,
                    bank.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString text1 = new SpannableString(subaccount);
            text1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blueDark)), 0,
                    subaccount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text1.setSpan(new StyleSpan(Typeface.BOLD), 0,
                    subaccount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString text2 = new SpannableString(iban);
            text2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blueDark)), 0,
                    iban.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return TextUtils.concat(gentedText,text1, text2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only if it still points here, so a newer screen that already
        // replaced it is not wiped.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls setMenuVisible(false) on every resume, not only the first.
        setMenuVisible(false);
    }

    // This screen's own step: BaseFragment has no such hook to override
    public void bindViews() {
        setupToolbar();
        // Both buttons go through onClick, which dispatches by view id.
        binding.content.btnToCorrect.setOnClickListener(v -> onClick(v));
        binding.content.btnApply.setOnClickListener(v -> onClick(v));
        // AutoSavCreateFragment.getInstance() must return an instance whose view model has both
        // accounts set in its form model, or the calls below throw.
        AutosavingViewModel viewModel = AutoSavCreateFragment.getInstance().viewModel;
        String originAccount = viewModel.formModel.getOriginAccount().getShortName();
        String destinyAccount = viewModel.formModel.getDestinyAccount().getShortName();
        TextView originAccountType = binding.getRoot().findViewById(R.id.tv_oring_type);
        TextView destinyAccountType = binding.getRoot().findViewById(R.id.tv_destiny_type);

        // The account type labels are hidden when the matching short name is empty; their text is
        // not set here.
        if (StringUtils.isEmpty(originAccount)) {
            originAccountType.setVisibility(View.GONE);
        } else {
            originAccountType.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isEmpty(destinyAccount)) {
            destinyAccountType.setVisibility(View.GONE);
        } else {
            destinyAccountType.setVisibility(View.VISIBLE);
        }

        // The same view model as above, read again from AutoSavCreateFragment.
        AutosavingViewModel viewModelToUse = AutoSavCreateFragment.getInstance().viewModel;
        binding.content.tvOriginShortName.setText(viewModelToUse.formModel.getOriginAccount().getShortName());
        binding.content.tvOriginName.setText(viewModelToUse.formModel.getOriginAccount().getName());

        binding.content.tvPlanName.setText(detail.getPlanName());
        binding.content.tvDestinyName.setText(viewModelToUse.formModel.getDestinyAccount().getName());
        binding.content.tvDestinyAccountIban.setText(viewModelToUse.formModel.getDestinyAccount().getIban());
        binding.content.tvDestinyShortName.setText(viewModelToUse.formModel.getDestinyAccount().getShortName());
        binding.content.tvPlanType.setText(viewModelToUse.formModel.getAutomaticSavingFormDataPhaseModel().getPlanType());
        // String.valueOf passes setText the text form of the interest type.
        binding.content.tvInterestType.setText(String.valueOf(viewModelToUse.formModel.getAutomaticSavingFormDataPhaseModel().getInterestType()));
        // Both dates come from detail and go through toDisplayDate, while the hour is shown as the
        // frequency phase model holds it.
        binding.content.tvStartDate.setText(AutomaticSavingHelper.toDisplayDate(detail.getStartDate()));
        binding.content.tvHour.setText(viewModelToUse.formModel.getAutomaticSavingFormFrequencyPhaseModel().getHour());
        binding.content.tvFinalDate.setText(AutomaticSavingHelper.toDisplayDate(detail.getFinalDate()));

        // The sign comes from the plan currency in detail and is used for both the fee and the
        // renewal amount.
        String currencyCode = detail.getPlanCurrency().getCurrencyCode();
        String currencySignModel = Helper.buildCurrencyModel(currencyCode).getCurrencySign();

        binding.content.tvFeeAmount.setText(FormatUtils.formatSignedAmount(currencySignModel, String.valueOf(viewModelToUse.formModel.getAutomaticSavingFormDataPhaseModel().getFeeAmount())));
        binding.content.tvRenovationType.setText(viewModelToUse.formModel.getAutomaticSavingFormRenovationPhaseModel().getRenovationType());
        binding.content.tvRenovationAmount.setText(FormatUtils.formatSignedAmount(currencySignModel,viewModelToUse.formModel.getAutomaticSavingFormRenovationPhaseModel().getaAmount()));
        binding.content.tvEmail.setText(detail.getEmail());
        binding.content.tvSecondEmail.setText(detail.getSecondEmail());
        // The frequency code picks an entry of AutomaticSavingHelper.frequencyPeriods; for example
        // code 2 gives frequencyPeriods[2].
        int position1 = viewModelToUse.formModel.getAutomaticSavingFormFrequencyPhaseModel().getFrecuencyCode();

        AutomaticSavingFrequencyPeriodEnum item2;
        // The range check keeps codes outside 0 to 5 from indexing the array.
        if (position1 >= 0 && position1 <= 5) {
            item2 = AutomaticSavingHelper.frequencyPeriods[position1];
        }
        else{
            item2 = null;
        }
        binding.content.tvFrequency.setText(item2.description.label);
        binding.content.tvWeeklyDetail.setText(detail.getWeeklyDetail());
        // Reached only if every step above ran without throwing.
        hideLoading();
    }

    @Override
    public void setupToolbar() {
        // Back, home and logout options, all white, with this fragment as listener; onClick
        // handles toolbarLeftOption, toolbarMidOption and toolbarRightOption.
        List<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_back_white, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout, R.color.white, this));
        binding.header.titleView.setText(getString(R.string.validation_saving_title));
        setToolbarOptions(options);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here do nothing.
        switch(v.getId()) {
            // The correct button and the left toolbar option both fall through to goBack.
            case R.id.btnToCorrect:
            case R.id.toolbarLeftOption:
                goBack();
                break;
            case R.id.toolbarMidOption:
                // Clears the creation form's data before going home, whereas going back keeps it.
                AutoSavCreateFragment.getInstance().clearAllData();
                BCRMovil.instance.currentActivity.goHome();
                break;
            case R.id.toolbarRightOption:
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
            case R.id.btnApply:
                // The loader shown here is hidden by onSuccess or onError.
                showLoading();
                ActionEnum actionEnum = ActionEnum.CREATE;
                // The request is built from the view model before the network check.
                AutomaticSavingsVerifyCreateRequest verifyrequest = AutoSavCreateFragment.getInstance().viewModel.buildVerifyRequest();
                try {
                    AutosavingRepository repository = AutoSavCreateFragment.getInstance().viewModel.autosavingRepository;
                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    HelperRepository.getInstance();
                    // The request is sent only when hasNetwork returns true.
                    if (HelperRepository.hasNetwork()) {
                        // The observer follows the current activity's lifecycle and receives the
                        // repository, the request, this callback and the CREATE action.
                        HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                new AutosavingVerifyCreateObserver(repository, verifyrequest, this, actionEnum, 0));
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                break;
        }

    }

    @Override
    public void onSuccess(ActionEnum action, Object data) {
        // The response is logged before any handling, for every action.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) data);
        try {
            switch (action) {
                // Only CREATE is handled; for other actions the method just logs and hides the
                // loader.
                case CREATE:
                    AutomaticSavingsCreateResponse autosavResponse = null;
                    if (data != null) {
                        autosavResponse = (AutomaticSavingsCreateResponse) data;
                    }
                    // The ticket screen is created if absent, given the response details, then
                    // opened.
                    if (AutomaticSavingTicket.instance == null) AutomaticSavingTicket.instance = new AutomaticSavingTicket();
                    AutomaticSavingTicket.instance.detailData = autosavResponse.getData().getDetails();

                    if (AutomaticSavingTicket.instance == null) {
                        AutomaticSavingTicket.instance = new AutomaticSavingTicket();
                    }
                    openFragment(AutomaticSavingTicket.instance);
                    break;

            }
        }catch (Exception ex){
            ExceptionManager.recordException(ex);
            // Any failure while reading the response or opening the ticket shows a generic error.
            showGenericError(this);
        }finally {
            // Runs on every path, including after showGenericError.
            hideLoading();
        }
    }
    @Override
    public void onError(ActionEnum action) {
        try {
            // An error without data is logged with a null response.
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            // Resets OnTouchView's touched state.
            OnTouchView.setTouched(false);
            hideLoading();
            switch (action) {
                case CREATE:
                    // CREATE errors use an AlertDismissAction as dismiss handler; every other
                    // action passes this fragment.
                    showGenericError(new AlertDismissAction(this,0));
                    break;
                default:
                    showGenericError(this);
            }
        }catch (Exception ex){
            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public void onError(ActionEnum action, Object data) {
        // The error payload is logged before handling, as in onSuccess.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) data);
        try {
            OnTouchView.setTouched(false);
            // If data is not a BaseResponse, the cast throws and the catch shows a generic error
            // instead.
            BaseResponse error = (BaseResponse) data;
            hideLoading();
            switch (action) {
                case CREATE:
                    // The title and description come from the error response itself.
                    showAlert(AlertTypeEnum.ERROR, error.getTitle(), error.getDescription(), new AlertDismissAction(this, 1));
                    break;
            }
        }catch (Exception ex){
            ExceptionManager.recordException(ex);
            showGenericError(this);
        }finally {
            // Repeats the reset in finally so the loader and touch state are cleared even when the
            // cast or alert throws.
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }
}
