/*
 * Shows the receipt for an applied loan payment, built from the ApplyLoanPaymentResponse.Data
 * passed in the "applyResponse" argument. onCreateView inflates the binding, reads that argument
 * and calls setupViews, which fills the date and time header, feeds the other payment details to a
 * RecyclerView through LoanDetailsBinder, and builds a TicketHelper with mapped details and a
 * ticket number taken from the current time. Toolbar and button clicks all pass through onClick,
 * where download and share work on the ticket view and the navigation actions clear the shared
 * DynamicViewModel. The loans request started by the right button reports back to this fragment as
 * a HelperCallback, through onSuccess or one of the onError methods.
 */
package tns.bcr.banca.movil.view.modules.main.loan;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.ApplyLoanPaymentResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.UserLoansDataResponse;
import tns.bcr.banca.movil.databinding.FragmentLoanTicketBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FileHelper;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.util.dynamicForms.adapters.ItemDetailWithLineAdapter;
import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.KeyValueMapper;
import tns.bcr.banca.movil.viewmodel.main.DynamicViewModel;
import tns.bcr.banca.movil.viewmodel.main.loans.LoansViewModel;

public class LoanTicketFragment  extends BaseFragment implements HelperCallback {
    /**
     * Assigned in onCreateView before setupViews runs, so every view access in setupViews depends
     * on that order.
     */
    public FragmentLoanTicketBinding binding;
    public LoansViewModel loansViewModel;
    /**
     * Stays null when the fragment has no arguments; the list loop checks for that, but the ticket
     * details built later in setupViews read it without a check.
     */
    public ApplyLoanPaymentResponse.Data loanData;
    /**
     * Created in setupViews; sharing formats the file name from its ticketNumber, so setupViews
     * must have run first.
     */
    public TicketHelper ticketHelper;
    /**
     * Fetched from the current activity only if nothing has been assigned yet, and cleared before
     * each home, logout, back or loans action.
     */
    public DynamicViewModel dynamicViewModel;

    @Override
    public void setupViews() {
        hideLoading();

        BaseFragment.setNavigationVisible(this, false);

        setupToolbar();

        binding.recyclerLoanDetails.setLayoutManager(new LinearLayoutManager(requireContext()));

        ArrayList<Pair<String, ApplyLoanPaymentResponse.PaymentDetail>> dataList = new ArrayList<>();

        // With no data or no details the list stays empty and the adapter gets zero rows.
        if (loanData != null && loanData.getPaymentDetails() != null) {
            for (ApplyLoanPaymentResponse.PaymentDetail detail : loanData.getPaymentDetails()) {
                // The date entry is not a list row: its value goes to the date label, its value2
                // to the time label, and continue keeps it out of dataList.
                if ("DETAIL_PAYMENT_DATE_INFO".equals(detail.getKey())) {
                    binding.tvDate.setText(detail.getValue());
                    binding.tvTime.setText(detail.getValue2());
                    continue;
                }
                // A null value is switched on as "", because a String switch on null throws
                // NullPointerException.
                switch (detail.getValue() != null ? detail.getValue() : "") {
                    case "HR_INFO":
                        // A pair with a null second element is what LoanDetailsBinder.isSeparator
                        // treats as a divider row.
                        dataList.add(new Pair<String, ApplyLoanPaymentResponse.PaymentDetail>("", null)); // separator row
                        break;
                    default:
                        // The key goes into the pair's first element, but the binder shows the
                        // detail's description as the title and never reads this string.
                        String title = detail.getKey();
                        dataList.add(new Pair<>(title, detail));
                        break;
                }
            }
        }

        ItemDetailWithLineAdapter adapter = new ItemDetailWithLineAdapter(
                requireContext(),
                dataList,
                new LoanDetailsBinder()
        );

        binding.recyclerLoanDetails.setAdapter(adapter);

        if(dynamicViewModel== null){
            dynamicViewModel = (DynamicViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, DynamicViewModel.class);
        }

        binding.tvTicketTitle.setText(getString(R.string.ticket_title_loan));
        ticketHelper = new TicketHelper();
        // Unlike the list above, this maps every payment detail, the date entry included, through
        // KeyValueMapper before storing it on the ticket.
        ticketHelper.details = (ArrayList) loanData.getPaymentDetails().stream().map(new KeyValueMapper(4)).collect(Collectors.toCollection(ArrayList::new));
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; each field after the year is padded to two
        // digits, so month 3, day 7 at 9:05:02 gives the year followed by 0307090502.
        ticketHelper.ticketNumber = String.format("%d%02d%02d%02d%02d%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)
        );
        // The fragment itself is the click listener, so both buttons are handled in onClick by
        // view id.
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
    }

    @Override
    public void setupToolbar() {

        // Five options fill the left, left-mid, mid, right-mid and right slots; onClick matches
        // the left-mid, mid, right-mid and right toolbar views by id.
        List<ToolbarOptionModel> listOptions = new ArrayList<>();

        // toolbar icons are drawable resource ids
        listOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.disabledIcon, this, false));
        listOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT_MID, R.drawable.ic_download, R.color.white, this));
        listOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        listOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT_MID, R.drawable.ic_share, R.color.white, this));
        listOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        setToolbarOptions(listOptions);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears any loading state left over from the payment step when the ticket comes back into
        // view.
        setLoading(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Download shows loading and posts a TicketDownloadRunnable on the main looper after
            // 1000 ms, passing 0 for Android Q up to R, 1 for R and later, and 2 for versions
            // below Q.
            case R.id.toolbarLeftMidOption:

                FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + getString(R.string.crashlytics_log_detail_use_external_storage));
                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + getString(R.string.crashlytics_log_permission_validating));

                showLoading();

                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), getString(R.string.crashlytics_log_use_karumi));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Only a failure while posting the runnable is caught here; the runnable
                    // itself runs later, outside this try.
                    try {
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            handler.postDelayed(new TicketDownloadRunnable(this, 0), 1000);
                        } else {
                            handler.postDelayed(new TicketDownloadRunnable(this, 1), 1000);
                        }
                    } catch (Exception ex) {
                        hideLoading();
                        ExceptionManager.recordException(ex);
                        this.showErrorAlert(new LoanTicketAlertListener(this, 6));
                    }
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    try {
                        handler.postDelayed(new TicketDownloadRunnable(this, 2), 1000);
                    } catch (Exception ex) {
                        hideLoading();
                        ExceptionManager.recordException(ex);
                        this.showErrorAlert(new LoanTicketAlertListener(this, 7));
                    }
                }
                break;
            // Share runs at once, with no loading indicator, and shares the ticketContent view
            // under a file name formatted from ticketNumber.
            case R.id.toolbarRightMidOption:

                FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + getString(R.string.crashlytics_log_detail_use_external_storage));

                FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + getString(R.string.crashlytics_log_permission_validating));

                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), getString(R.string.crashlytics_log_use_karumi));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Both version branches share the ticket the same way; they differ only in the
                    // number given to the error alert listener, 4 here and 5 below.
                    try {
                        FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
                        String shareTicket = String.format(getString(R.string.ticket_frag_file_name_format), ticketHelper.ticketNumber);
                        FileHelper.shareView(binding.ticketContent, shareTicket);
                        System.out.println("");
                    } catch (Exception ex) {
                        ExceptionManager.recordException(ex);
                        this.showErrorAlert(new LoanTicketAlertListener(this, 4));
                    }
                } else {
                    try {
                        FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
                        String shareTicket = String.format(getString(R.string.ticket_frag_file_name_format), ticketHelper.ticketNumber);
                        FileHelper.shareView(binding.ticketContent, shareTicket);
                    } catch (Exception ex) {
                        ExceptionManager.recordException(ex);
                        this.showErrorAlert(new LoanTicketAlertListener(this, 5));
                    }
                }
                break;

            case R.id.toolbarMidOption:
                // The shared view model is cleared before leaving, so another flow does not see
                // this payment's state.
                dynamicViewModel.clear();

                goHome();
                break;
            case R.id.toolbarRightOption:
                dynamicViewModel.clear();

                onToolbarRightOption();
                break;
            case R.id.btnLeft:
                dynamicViewModel.clear();
                // Pops the current back-stack entry before replacing, so the account list takes
                // its place.
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                replaceFragment(new AccountListFragment());
                break;
            case R.id.btnRight:
                dynamicViewModel.clear();
                // Obtained lazily from the current activity the first time the button is pressed.
                if(loansViewModel== null){
                    loansViewModel = (LoansViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoansViewModel.class);
                }

                showLoading();

                // The result arrives asynchronously in onSuccess or onError with GET_LOANS, and
                // those handlers dismiss the loading shown above.
                loansViewModel.fetchLoans(this, ActionEnum.GET_LOANS);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_ticket, container, false);
        // Arguments are read before setupViews because setupViews builds the list and the ticket
        // from loanData.
        if (getArguments() != null) {
            loanData = (ApplyLoanPaymentResponse.Data) getArguments().getSerializable("applyResponse");
        }
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onSuccess(ActionEnum actionEnum, Object result) {
        // The cast happens before the try, so a result that is not a BaseResponse throws here
        // instead of reaching the error alert.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) result);
        try {
            switch (actionEnum) {
                case GET_LOANS:
                    UserLoansDataResponse loansObject = (UserLoansDataResponse) result;

                    setLoading(false);
                    // With a null loan list, loading is cleared but the user stays on the ticket
                    // with no message.
                    if (loansObject.getData().getLoans() != null) {
                        Bundle bundle = new Bundle();
                        // LoansFragment receives the whole data object under "LOAN_DATA", not only
                        // the list.
                        bundle.putSerializable("LOAN_DATA", loansObject.getData());
                        LoansFragment nextFragment = new LoansFragment();
                        nextFragment.setArguments(bundle);
                        navigateTo(nextFragment);
                    }



                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            this.showErrorAlert(this);
        } finally {
            // Runs after success handling whether or not navigation happened or an exception was
            // caught.
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public void onError(ActionEnum actionEnum, Object result) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) result);
        try{
            switch (actionEnum) {
                // For the loans request the alert uses a LoanTicketAlertListener built with 0; any
                // other action uses this fragment as the listener.
                case GET_LOANS:
                    hideLoading();
                    this.showAlert(AlertTypeEnum.ERROR, ((BaseResponse) result).getTitle(), ((BaseResponse) result).getDescription(), new LoanTicketAlertListener(this, 0));
                    break;

                default:
                    hideLoading();
                    this.showAlert(AlertTypeEnum.ERROR, ((BaseResponse) result).getTitle(), ((BaseResponse) result).getDescription(), this);
                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            this.showErrorAlert(this);
        }
    }

    // Método onError() para el caso en que la respuesta sea nula
    @Override
    public void onError(ActionEnum actionEnum) {
        // Variant called with no response body: logs null, shows the app's default error text
        // through the current activity's dialog, then calls recoverFromError.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, getString(R.string.app_default_error_message));
        recoverFromError();
    }

    /**
     * Static, so it holds no reference to the fragment; the adapter asks isSeparator for each row
     * and calls bind to fill it.
     */
    public static class LoanDetailsBinder implements ItemDetailWithLineAdapter.Binder<Pair<String, ApplyLoanPaymentResponse.PaymentDetail>> {



        @Override
        public boolean isSeparator(Pair<String, ApplyLoanPaymentResponse.PaymentDetail> item) {
            // Only pairs built as separators in setupViews have a null second element.
            return item.second == null;
        }

        @Override
        public void bind(View view, Pair<String, ApplyLoanPaymentResponse.PaymentDetail> item) {
            TextView tvTitle = view.findViewById(R.id.tv_detail_title);
            TextView tvValue = view.findViewById(R.id.tv_detail_value);

            ApplyLoanPaymentResponse.PaymentDetail detail = item.second;

            // A null detail, meaning a separator, hides both texts instead of leaving old text on
            // the view.
            if (detail != null) {
                tvTitle.setVisibility(View.VISIBLE);
                tvValue.setVisibility(View.VISIBLE);
                tvTitle.setText(detail.getDescription());

                // Debtor text longer than 20 characters goes through wrapText, and such rows get
                // at most two lines further down.
                if("DETAIL_PAYMENT_DEBTOR_INFO".equals(detail.getKey()) && detail.getValue().length() > 20){
                    String value = wrapText(detail.getValue());
                    tvValue.setText(value);
                } else if("DETAIL_PAYMENT_ACCOUNT_INFO".equals(detail.getKey()) && detail.getValue2() != null && !detail.getValue2().isEmpty()){
                    String value = wrapText(detail.getValue2());
                    CommonUtils.setConcatenatedText(detail.getValue(), "\n", value, tvValue);
                } else {
                    tvValue.setText(detail.getValue());
                }
                // The bold flags come from each detail, so a reused view is styled again for every
                // item.
                tvTitle.setTypeface(null, detail.isKeyBold() ? Typeface.BOLD : Typeface.NORMAL);
                tvValue.setTypeface(null, detail.isValueBold() ? Typeface.BOLD : Typeface.NORMAL);

                if("DETAIL_PAYMENT_DEBTOR_INFO".equals(detail.getKey())){
                    tvValue.setMaxLines(2);
                }

                // This check accepts an empty value2, unlike the text branch above, so such rows
                // still get three lines.
                if("DETAIL_PAYMENT_ACCOUNT_INFO".equals(detail.getKey()) && detail.getValue2() != null){
                    tvValue.setMaxLines(3);
                }
            } else {
                tvTitle.setVisibility(View.GONE);
                tvValue.setVisibility(View.GONE);
            }
        }

        // Breaks text longer than 20 chars into two lines, at the last space within the first 20 chars if any
        public static String wrapText(String text) {
            // Text of 20 characters or fewer is returned unchanged.
            if (text.length() <= 20) return text;
            // The search starts at index 20 and goes backward, so a space exactly at position 20
            // still counts.
            int lastSpace = text.lastIndexOf(" ", 20);
            // For "ALPHA BETA GAMMA DELTA EPSILON" the last space at or before 20 is at 16, giving
            // "ALPHA BETA GAMMA" and "DELTA EPSILON"; with no space, a 25-letter word splits into
            // 20 letters and 5.
            int wrapIndex = lastSpace != -1 ? lastSpace : 20;
            // Only one break is added, so the second part can still be longer than 20 characters.
            return text.substring(0, wrapIndex) + "\n" + text.substring(wrapIndex).trim();
        }
    }
}
