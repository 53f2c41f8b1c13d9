/*
 * Shows one envelope's header and its transactions split into today, yesterday and other days, and
 * offers upload, download and delete actions for that envelope. initViews reads the account and
 * envelope from the fragment arguments, binds the header and starts the transaction request. The
 * result comes back through the HelperCallback methods: onSuccess stores the balances, the server
 * date and the list, then calls filterTransactions to rebuild the three buckets and redisplay the
 * active tab. The yesterdaySelected and othersSelected flags record which tab is active, so new
 * data reopens the same tab. A static instance field exposes the live fragment, and it is reset
 * when the user leaves through the toolbar back or home option.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.ApiCallObserver;
import tns.bcr.banca.movil.data.repository.EnvelopeRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.EnvelopeGetTransactionsResponse;
import tns.bcr.banca.movil.databinding.FragmentEnvelopeTransactionsBinding;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.EnvelopeModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.TransactionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;
import tns.bcr.banca.movil.view.adapter.TransactionAdapter;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.envelope.EnvelopeViewModel;

public class EnvelopeTransactionsFragment extends BaseFragment implements HelperCallback<Object> {

    public EnvelopeViewModel viewModel;
    /**
     * Static reference assigned in initViews and set back to null by the toolbar back and home
     * clicks.
     */
    public static EnvelopeTransactionsFragment instance;

    public FragmentEnvelopeTransactionsBinding binding;

    public EnvelopeModel envelope;

    public AccountModel account;

    public TransactionAdapter adapter;

    /**
     * Both flags false means the today tab; each tab method sets at most one of them, and
     * filterTransactions reads them to redisplay the same tab.
     */
    public boolean yesterdaySelected;

    public boolean othersSelected;

    /**
     * Rebuilt by filterTransactions from transactions, and null until the first successful
     * bucketing.
     */
    public ArrayList<TransactionModel> todayTransactions;

    public ArrayList<TransactionModel> yesterdayTransactions;

    public ArrayList<TransactionModel> otherTransactions;

    /**
     * Full list from the last GET response; filterTransactions iterates it to fill the three
     * buckets.
     */
    public ArrayList<TransactionModel> transactions;

    /**
     * True while the option panel is shown; setupToolbar reads it, together with showLoader, to
     * choose the toolbar icon colour.
     */
    public boolean optionsExpanded = false;

    /**
     * Server date from the GET response; filterTransactions strips '-' and '/' from it, writes the
     * stripped form back here and parses it as ddMMyyyy.
     */
    public String date;

    /**
     * Starts false and is flipped at the end of each toggleOptions call; after the flip it decides
     * whether the option views are clickable, so true means the panel has just been opened.
     */
    public boolean optionsCollapsed;

    /**
     * When true, onResume rebinds the header; bindEnvelopeHeader clears it on every call.
     */
    public boolean needsRefresh;

    public EnvelopeTransactionsFragment() {
    }

    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showDefaultError(this);
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onError(ActionEnum action, Object result) {
        String code = LogPrefixEnum.CALL_API_RESPONSE.getCode();
        BaseResponse response = (BaseResponse) result;
        FirebaseManager.logResponse(code, response);
        hideLoading();
        OnTouchView.setTouched(false);
        if (response != null) {
            showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), this);
        } else {
            showDefaultError(this);
        }
    }

    @Override
    public final void onSuccess(ActionEnum action, Object result) {
        BaseResponse response = (BaseResponse) result;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        try {
            switch (action) {
                case GET:
                    // Both balances from the response are copied into the envelope and account
                    // models before bindEnvelopeHeader redraws them, and the date is stored before
                    // filterTransactions reads it.
                    EnvelopeGetTransactionsResponse getTransactionsResponse = (EnvelopeGetTransactionsResponse) response;
                    transactions = getTransactionsResponse.getData().getItems();
                    getTransactionsResponse.getData().getCount();
                    envelope.setBalance(getTransactionsResponse.getData().getEnvelopeBalance());
                    account.setBalance(getTransactionsResponse.getData().getOriginBalance());
                    date = getTransactionsResponse.getData().getDate();
                    bindEnvelopeHeader();
                    filterTransactions();
                    break;
                case DELETE:
                    BaseResponse deleteResponse = response;
                    // The envelope is cleared and EnvelopeDetailFragment.instance is flagged
                    // pendingLoad; if that instance is null, the catch below records the exception
                    // and shows the default error instead of the success alert.
                    envelope = null;
                    EnvelopeDetailFragment.instance.pendingLoad = true;
                    showAlert(AlertTypeEnum.SUCCESS, deleteResponse.getTitle(), deleteResponse.getDescription(), new TransactionsAlertListener(this, 0));
                    break;
            }

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showDefaultError(this);
        } finally {
            hideLoading();
        }
    }

    @Override
    public final void initViews() {
        // The view model is scoped to this fragment, so it is kept across configuration changes of
        // this fragment only.
        viewModel = new ViewModelProvider(this).get(EnvelopeViewModel.class);
        instance = this;

        Bundle args = getArguments();
        // Arguments are read only while account is still null; once account is set, they are
        // ignored.
        if (account == null && args != null && !args.isEmpty()) {
            Serializable serializableItem = args.getSerializable("ACCOUNT");
            // A missing key leaves the field null, and bindEnvelopeHeader then shows the default
            // error with TransactionsAlertListener(this, 1).
            account = serializableItem != null ? (AccountModel) serializableItem : null;
            serializableItem = args.getSerializable("ITEM");
            envelope = serializableItem != null ? (EnvelopeModel) serializableItem : null;
            serializableItem = args.getSerializable("ACTION");
            if (serializableItem != null) {
                ActionEnum actionItem = (ActionEnum) serializableItem;
            }
        }
        args.clear();

        binding.refreshView.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.blueLight90));
        // A colour value of 0 is fully transparent, so the download image shows no background.
        binding.imgDownload.setBackgroundColor(0);

        binding.imgDownload.setOnClickListener(this);
        binding.imgUpload.setOnClickListener(this);
        binding.imgDelete.setOnClickListener(this);
        binding.imgOptions.setOnClickListener(this);
        binding.btnYesteday.setOnClickListener(this);
        binding.btnOthers.setOnClickListener(this);
        binding.btnToday.setOnClickListener(this);
        // Pull to refresh is handled by EnvelopeCurrencyRefreshListener with this fragment and the
        // code 3.
        binding.refreshView.setOnRefreshListener(new EnvelopeCurrencyRefreshListener(this, 3));

        // The header is first bound from the argument values; onSuccess binds it again with the
        // fresh balances from the server.
        bindEnvelopeHeader();

        requestTransactions();

        // The option views start unclickable to match optionsCollapsed being false; the first
        // toggleOptions call makes them clickable.
        binding.linearLayout.setClickable(false);
        binding.imgUpload.setClickable(false);
        binding.imgDelete.setClickable(false);
        binding.imgOptions.setClickable(false);
    }

    /**
     * The reference day is the server date, or the device's current date if no date was returned.
     * A transaction goes to today if it falls on that calendar day. Otherwise it goes to yesterday
     * if it falls on the calendar day before. Anything else goes to others. Transactions without a
     * date land in no bucket. If parsing fails, the previous buckets are kept.
     */
    public final void filterTransactions() {
        try {
            Date today = new Date();
            // One ddMMyyyy formatter both parses the server date and formats each transaction date
            // for comparison, so matching is by calendar day and ignores the time; transactions at
            // 08:00 and at 23:59 on the reference day both go to today.
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");

            if (date == null || date.isEmpty()) {
                today = new Date();
            } else {
                date = date.replace("-", "").replace("/", "");
                today = dateFormat.parse(date);
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(today);
            // cal now holds the day before the reference date; Calendar.add rolls months and years
            // over, so the first day of a month yields the last day of the month before.
            cal.add(Calendar.DATE, -1);

            // The new lists are created only after parsing succeeds, so a parse failure leaves the
            // earlier buckets in place.
            todayTransactions = new ArrayList();
            yesterdayTransactions = new ArrayList();
            otherTransactions = new ArrayList();

            Date onlyDate;
            for (TransactionModel tx : transactions) {
                onlyDate = tx.getDateTime();
                if (onlyDate != null) {
                    if (dateFormat.format(today).equals(dateFormat.format(onlyDate))) {
                        todayTransactions.add(tx);
                        continue;
                    }
                    if (dateFormat.format(cal.getTime()).equals(dateFormat.format(onlyDate))) {
                        yesterdayTransactions.add(tx);
                        continue;
                    }
                    otherTransactions.add(tx);
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

        // The display step sits outside the try, so the active tab is redrawn even when bucketing
        // failed.
        if (yesterdaySelected) {
            showYesterdayTransactions();
        } else if (othersSelected) {
            showOtherTransactions();
        } else {
            showTodayTransactions();
        }
    }

    public final void requestTransactions() {
        // Loading is shown before the condition below is checked, so it is shown whether or not a
        // request goes out.
        showLoading();
        String code = envelope.getCode();
        String accountFormated = account.getAccountFormated();
        UserModel user = BCRMovil.instance.user;
        EnvelopeRepository repository = EnvelopeRepository.getInstance();
        String token = user.getToken();
        String userName = user.getUser();
        // The request goes out only when this call returns true for LogPrefixEnum.CALL_API.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            // The envelope code, formatted account, user name and token are handed to an
            // ApiCallObserver that observes the IP address lookup, tagged ActionEnum.GET and 2,
            // with this fragment as the HelperCallback.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new ApiCallObserver(repository, userName, token, code, accountFormated, this, ActionEnum.GET, 2));
        }
    }

    public final void showTransactions(ArrayList<TransactionModel> transactions) {
        if (transactions != null && !transactions.isEmpty()) {
            // A new adapter and layout manager are created on every call, so switching tabs
            // rebuilds the whole list.
            adapter = new TransactionAdapter(transactions, account.getCurrencySign(), BCRMovil.instance.currentActivity);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(BCRMovil.instance.currentActivity, RecyclerView.VERTICAL, false));
            if (transactions.size() == 50) {
                // a full page gets a trailing null placeholder row
                ArrayList items = adapter.transactions;
                if (items != null) {
                    try {
                        // The null row is skipped when the last item is already null or
                        // adapter.nullModelShown is set.
                        if (items.size() > 0 && items.get(items.size() - 1) != null && !adapter.nullModelShown) {
                            items.add(null);
                        }
                    } catch (Exception ex) {
                        ExceptionManager.recordException(ex);
                    }
                }
            }
            binding.recyclerView.setAdapter(adapter);

            binding.recyclerView.setVisibility(View.VISIBLE);
            // The view cache is sized to the item count, so the view of every row stays cached.
            binding.recyclerView.setItemViewCacheSize(transactions.size());
            binding.tvEmptyTransactions.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvEmptyTransactions.setVisibility(View.VISIBLE);
        }
    }

    public final void bindEnvelopeHeader() {
        // The flag is cleared before the checks, so the error path also counts as a refresh.
        needsRefresh = false;
        if (envelope != null && account != null) {
            binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), envelope.getImage()));
            binding.tvAccountEnd.setText(FormatUtils.formatCurrency(account.getCurrencySign(), envelope.getBalance(), false));
            // Only a negative balance sets a colour here; zero or a positive balance leaves the
            // current text colour unchanged.
            if (envelope.getBalance() < 0) {
                binding.tvAccountEnd.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
            }

            binding.tvDownload.setText(envelope.getDescription());
            binding.tvDownload.setTypeface(null, Typeface.BOLD);

            // When non-null, the array must have at least three parts, since indices 0, 1 and 2
            // fill three views.
            String[] splited = account.getIbanSplited();
            if (splited != null) {
                binding.tvAccountHighlight.setText(splited[0]);
                binding.tvAccountShortName.setText(splited[1]);
                binding.tvEnvelopeDescription.setText(splited[2]);
            }

            // The short name is preferred; the full name is used when the short name is null or
            // empty.
            if (account.getShortName() == null || account.getShortName().isEmpty()) {
                binding.tvAccountStart.setText(account.getName());
            } else {
                binding.tvAccountStart.setText(account.getShortName());
            }

        } else {
            // Reached when the envelope or the account is missing, for example when the arguments
            // lacked them.
            showDefaultError(new TransactionsAlertListener(this, 1));
        }
    }

    public final void toggleOptions() {
        Drawable image;
        // Closing fades the upload pair in 250 ms, the delete pair in 500 ms and the rest in 1000
        // ms; opening first makes the container opaque at once, then uses the reverse durations.
        if (optionsCollapsed) {
            image = BCRMovil.instance.getDrawable(R.drawable.envelope_options_open);
            binding.imgDownload.setImageDrawable(image);
            binding.linearLayout.animate().alpha(0).setDuration(1000);
            binding.tvUpload.animate().alpha(0).setDuration(250);
            binding.imgUpload.animate().alpha(0).setDuration(250);
            binding.tvDelete.animate().alpha(0).setDuration(500);
            binding.imgDelete.animate().alpha(0).setDuration(500);
            binding.imgOptions.animate().alpha(0).setDuration(1000);
            binding.tvBalance.animate().alpha(0).setDuration(1000);
            optionsExpanded = false;
        } else {
            binding.linearLayout.animate().alpha(1).setDuration(0);
            image = BCRMovil.instance.getDrawable(R.drawable.envelope_options_close);
            binding.imgDownload.setImageDrawable(image);
            binding.tvUpload.animate().alpha(1).setDuration(1000);
            binding.imgUpload.animate().alpha(1).setDuration(1000);
            binding.tvDelete.animate().alpha(1).setDuration(500);
            binding.imgDelete.animate().alpha(1).setDuration(500);
            binding.imgOptions.animate().alpha(1).setDuration(250);
            binding.tvBalance.animate().alpha(1).setDuration(250);
            optionsExpanded = true;
        }

        // The flip comes after the animations, so the branch above chooses by the state before
        // this call.
        optionsCollapsed = !optionsCollapsed;
        binding.linearLayout.setClickable(optionsCollapsed);
        binding.imgUpload.setClickable(optionsCollapsed);
        binding.imgDelete.setClickable(optionsCollapsed);
        binding.imgOptions.setClickable(optionsCollapsed);
        // The toolbar is rebuilt because its icon colour depends on optionsExpanded, which was
        // just changed.
        setupToolbar();
    }

    // +++++ HEADER +++++
    @Override
    public final void setupToolbar() {
        binding.headerToolbar.tvTitle.setText(getString(R.string.envelope_transactions_frag_title));

        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        // Icons are drawn in the dimmed colour only when the panel is open and
        // BCRMovil.instance.showLoader is true; otherwise they are white.
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, optionsExpanded && BCRMovil.instance.showLoader ? R.color.colorPrimaryNight_opacity_toolbar : R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, optionsExpanded && BCRMovil.instance.showLoader ? R.color.colorPrimaryNight_opacity_toolbar : R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, optionsExpanded && BCRMovil.instance.showLoader ? R.color.colorPrimaryNight_opacity_toolbar : R.color.white, this));
        setToolbarOptions(options);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeftOption:
                // The static reference is cleared before navigating away; the right toolbar option
                // leaves it set.
                instance = null;
                goBack();
                break;
            case R.id.toolbarMidOption:
                instance = null;
                goHome();
                break;
            case R.id.toolbarRightOption:
                onToolbarRightOption();
                break;
            case R.id.imgOptions:
                toggleOptions();
                break;
            case R.id.imgUpload:
            case R.id.imgDownload:
                // The shared touch flag blocks a second tap from opening a second screen;
                // onResume, onDismiss and both onError methods release it.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    EnvelopeManageFragment fragment = new EnvelopeManageFragment();
                    Bundle bundle = new Bundle();
                    // imgUpload sends UPLOAD and imgDownload sends DOWNLOAD, along with the same
                    // envelope and account.
                    bundle.putSerializable("ACTION", view.getId() == R.id.imgUpload ? ActionEnum.UPLOAD : ActionEnum.DOWNLOAD);
                    bundle.putSerializable("ITEM", envelope);
                    bundle.putSerializable("ACCOUNT", account);
                    fragment.setArguments(bundle);
                    // toggleOptions flips the panel state before the new screen opens.
                    toggleOptions();
                    openFragment(fragment);
                }
                break;
            case R.id.imgDelete:
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    // Yes is handled by TransactionsDeleteClickListener for this fragment and No
                    // by ActionClickListener(17); the touch flag stays set until a dismiss or
                    // resume releases it.
                    showConfirmDialog(getString(R.string.envelope_delete_confirm_title), getString(R.string.envelope_delete_confirm_message), getString(R.string.alert_button_yes), new TransactionsDeleteClickListener(this), getString(R.string.alert_button_no), new ActionClickListener(17));
                }
                break;
            case R.id.btnYesteday:
                showYesterdayTransactions();
                break;
            case R.id.btnOthers:
                showOtherTransactions();
                break;
            case R.id.btnToday:
                showTodayTransactions();
                break;
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_envelope_transactions, container, false);
            // initViews runs only when checkMainCreated returns true; otherwise the inflated
            // layout is returned with no data bound or listeners set.
            if (BCRMovil.instance.checkMainCreated()) {
                initViews();
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Open dialogs are dismissed and the touch lock is released, so the action buttons respond
        // again.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        setNavigationVisible(false);
        setupToolbar();
        OnTouchView.setTouched(false);
        // The header is rebound on return only when needsRefresh is set; otherwise the last bound
        // balances stay on screen.
        if (needsRefresh) {
            bindEnvelopeHeader();
        }
    }

    /**
     * Here btnOthers gets the red style and is disabled, while btnYesteday and btnToday get the
     * style that depends on showLoader; the whole body is wrapped so that a failure is only
     * recorded.
     */
    public final void showYesterdayTransactions() {
        try {
            hideKeyboard();
            yesterdaySelected = true;
            othersSelected = false;
            binding.btnYesteday.setEnabled(true);
            binding.btnOthers.setEnabled(false);
            binding.btnToday.setEnabled(true);

            binding.btnYesteday.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_night_btn : R.drawable.shape_day_btn));
            binding.btnYesteday.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
            binding.btnToday.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_night_btn : R.drawable.shape_day_btn));
            binding.btnToday.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
            binding.btnOthers.setBackground(BCRMovil.instance.getDrawable(R.drawable.shape_red_btn_enabled_night));
            binding.btnOthers.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));

            showTransactions(yesterdayTransactions);
            // With items the method returns early; the empty text is set only when the bucket is
            // null or empty.
            if (yesterdayTransactions != null && yesterdayTransactions.size() > 0) {
                return;
            }
            binding.tvEmptyTransactions.setText(getString(R.string.envelope_transactions_text_none));
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    public final void showOtherTransactions() {
        hideKeyboard();
        yesterdaySelected = false;
        othersSelected = true;
        // In this tab btnToday is disabled and gets the red style, while the other two get the
        // style that depends on showLoader.
        binding.btnYesteday.setEnabled(true);
        binding.btnOthers.setEnabled(true);
        binding.btnToday.setEnabled(false);

        binding.btnOthers.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_night_btn : R.drawable.shape_day_btn));
        binding.btnOthers.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
        binding.btnYesteday.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_night_btn : R.drawable.shape_day_btn));
        binding.btnYesteday.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
        binding.btnToday.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_red_btn_enabled_night : R.drawable.shape_red_btn_enabled_night));
        binding.btnToday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));

        showTransactions(otherTransactions);
        if (otherTransactions == null || otherTransactions.size() <= 0) {
            // The empty text for other days is a format string filled with the bcr_web_url
            // resource followed by a period.
            String message = getString(R.string.envelope_transactions_text_none_format);
            binding.tvEmptyTransactions.setText(String.format(message, getString(R.string.bcr_web_url) + "."));
        }
    }

    public final void showTodayTransactions() {
        hideKeyboard();
        yesterdaySelected = false;
        othersSelected = false;
        // In this tab btnYesteday is disabled and gets the red style, while btnOthers and btnToday
        // get the style that depends on showLoader.
        binding.btnYesteday.setEnabled(false);
        binding.btnOthers.setEnabled(true);
        binding.btnToday.setEnabled(true);

        binding.btnOthers.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_night_btn : R.drawable.shape_day_btn));
        binding.btnToday.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_night_btn : R.drawable.shape_day_btn));
        binding.btnOthers.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
        binding.btnToday.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
        binding.btnYesteday.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_red_btn_enabled_night : R.drawable.shape_red_btn_enabled_night));
        binding.btnYesteday.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));

        showTransactions(todayTransactions);
        // A null bucket, which occurs before the first successful bucketing, shows the same empty
        // text as an empty one.
        if (todayTransactions == null || todayTransactions.size() <= 0) {
            binding.tvEmptyTransactions.setText(getString(R.string.envelope_transactions_text_none));
        }
    }

}
