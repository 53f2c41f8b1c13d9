/*
 * A form that moves an amount between an account and one of its envelopes, with the direction
 * given by the ACTION argument, UPLOAD or DOWNLOAD. initData reads the account, envelope and
 * action from the arguments, fills the header, the balance and IBAN labels, and sets up the
 * currency field. Submit fetches the IP address and hands it, with the request values, to
 * EnvelopeTransactionObserver, whose result returns through onSuccess or onError. On success the
 * new balances are written into the open transactions, detail and list screens, which are flagged
 * to refresh.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.EnvelopeRepository;
import tns.bcr.banca.movil.data.repository.EnvelopeTransactionObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.EnvelopeBaseResponse;
import tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.EnvelopeModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.envelope.EnvelopeViewModel;

public class EnvelopeManageFragment extends BaseFragment implements HelperCallback<Object> {
    public FragmentEnvelopeManageBinding binding;
    public EnvelopeViewModel viewModel;
    public ActionEnum action;
    public EnvelopeModel envelope;
    public AccountModel account;

    /**
     * Starts at -1.0 and is read at submit time; nothing in this file assigns it after this, while
     * the field listeners built in initData receive this fragment.
     */
    public double amount = -1.0;

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this).get(EnvelopeViewModel.class);

        //<editor-fold desc="Fragment Arguments">
        Bundle args = getArguments();

        // A missing argument leaves its field null, which sends initData to the error alert below.
        if (args != null && !args.isEmpty()) {
            //Account
            Serializable serializedObject = args.getSerializable("ACCOUNT");
            account = serializedObject != null ? (AccountModel) serializedObject : null;
            //Envelope
            serializedObject = args.getSerializable("ITEM");
            envelope = serializedObject != null ? (EnvelopeModel) serializedObject : null;
            //Action Type
            serializedObject = args.getSerializable("ACTION");
            action = serializedObject != null ? (ActionEnum) serializedObject : null;
        }

        args.clear();
        //</editor-fold>

        binding.btnSubmit.setText(getString(action == ActionEnum.UPLOAD ? R.string.envelope_upload_action : R.string.envelope_download_action));
        // The title is formatted from the button's label, so the title and the button always name
        // the same operation; any action other than UPLOAD, including null, gets the download
        // wording.
        binding.layoutHeader.tvHeaderTitle.setText(String.format(getString(R.string.envelope_action_title), binding.btnSubmit.getText().toString()));
        binding.btnSubmit.setOnClickListener(this);
        binding.etAmount.setOnFocusChangeListener(new FieldFocusListener(2, this));
        // With no account the currency sign is an empty string.
        InputHelper.configureCurrencyField(binding.etAmount, account != null ? account.getCurrencySign() : "", new EnvelopeCurrencyRefreshListener(this, 2));

        // The screen is filled only when both the envelope and the account arrived; otherwise an
        // error alert is shown with EnvelopeManageAlertListener(this, 1).
        if (envelope != null && account != null) {
            binding.ivEnvelopeImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), envelope.getImage()));
            binding.tvEnvelopeBalance.setText(FormatUtils.formatCurrency(account.getCurrencySign(), envelope.getBalance(), false));
            // A negative envelope balance is shown in red.
            if (envelope.getBalance() < 0) binding.tvEnvelopeBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
            binding.tvEnvelopeDescription.setText(envelope.getDescription()); binding.tvEnvelopeDescription.setTypeface(null, Typeface.BOLD);

            // This local variable hides the account field, so the field is reached through
            // this.account below; indexes 0 to 2 are read from the array.
            String[] account = this.account.getIbanSplited();

            if (account != null) {
                binding.tvIbanFirst.setText(account[0]);
                binding.tvIbanSecond.setText(account[1]);
                binding.tvIbanThird.setText(account[2]);
            }

            // The short name is used when it is non-empty; otherwise the full account name is
            // shown.
            if (this.account.getShortName() != null && !this.account.getShortName().isEmpty()) binding.tvAccountName.setText(this.account.getShortName());
            else binding.tvAccountName.setText(this.account.getName());
        } else {
            EnvelopeManageAlertListener cancelAction = new EnvelopeManageAlertListener(this, 1);
            showErrorAlert(cancelAction);
        }
    }

    @Override
    public final void setupToolbar() {
        // Toolbar icon drawable ids
        final ArrayList<ToolbarOptionModel> optionList = new ArrayList<>();
        optionList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        optionList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        optionList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(optionList);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbarLeftOption: goBack(); break;
            case R.id.toolbarMidOption: goHome(); break;
            case R.id.toolbarRightOption: onToolbarRightOption(); break;
            case R.id.btnSubmit:

                // The guard keeps a double tap from sending the transaction twice; onError resets
                // it.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    switch (action) {
                        case UPLOAD: {
                            showLoading();
                            // The values are read at tap time, so the balances sent are the ones
                            // from before this transaction.
                            String code = envelope.getCode();
                            String accountFormated = account.getAccountFormated();
                            double accountBalance = account.getBalance();
                            double envelopeBalance = envelope.getBalance();
                            UserModel userModel = BCRMovil.instance.user;
                            EnvelopeRepository repository = EnvelopeRepository.getInstance();
                            String token = userModel.getToken();
                            String userName = userModel.getUser();
                            if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                                // The IP address is fetched first, and the observer receives it
                                // along with the request values. The UPLOAD and DOWNLOAD branches
                                // differ only in the last constructor argument, 1 here and 0 for
                                // DOWNLOAD.
                                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                        new EnvelopeTransactionObserver(repository, token, userName, accountFormated, code, amount, accountBalance, envelopeBalance, this, action, 1));
                            }
                        }
                        break;
                        case DOWNLOAD: {
                            showLoading();
                            String code = envelope.getCode();
                            String accountFormated = account.getAccountFormated();
                            double accountBalance = account.getBalance();
                            double envelopeBalance = envelope.getBalance();
                            UserModel userModel = BCRMovil.instance.user;
                            EnvelopeRepository repository = EnvelopeRepository.getInstance();
                            String token = userModel.getToken();
                            String userName = userModel.getUser();
                            if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                        new EnvelopeTransactionObserver(repository, token, userName, accountFormated, code, amount, accountBalance, envelopeBalance, this, action, 0));
                            }
                        }
                            break;
                        default: OnTouchView.setTouched(true); break;
                    }
                }
            break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_envelope_manage, container, false);
            if (BCRMovil.instance.checkMainCreated()) initData();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return binding.getRoot();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object baseResponse) {
        // The response is cast to BaseResponse for logging before its type is checked, then cast
        // again to EnvelopeBaseResponse for the balances.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) baseResponse);

        try {
            EnvelopeBaseResponse response = (EnvelopeBaseResponse) baseResponse;

            switch (action) {
                case UPLOAD: case DOWNLOAD:
                    hideLoading();
                    // Both balances come from the response rather than being computed on the
                    // device, and are written into the model objects this screen was given.
                    envelope.setBalance(response.getData().getEnvelopeBalance());
                    account.setBalance(response.getData().getOriginBalance());
                    // Push the updated balances to the envelope screens that are still open
                    if (EnvelopeTransactionsFragment.instance != null) {
                        EnvelopeTransactionsFragment.instance.envelope = envelope;
                        EnvelopeTransactionsFragment.instance.account = account;
                        EnvelopeTransactionsFragment.instance.needsRefresh = true;
                    }

                    // Setting selectedEnvelope makes the detail screen's next load scroll back to
                    // this envelope's card by its code.
                    if (EnvelopeDetailFragment.instance != null) {
                        EnvelopeDetailFragment.instance.selectedEnvelope = envelope;
                        // The inner try keeps a failure while updating the list screens from
                        // stopping the success alert below.
                        try {
                            EnvelopeDetailFragment.instance.account = account;
                            BaseFragment previousFragment = EnvelopeDetailFragment.instance.previousFragment;
                            if (previousFragment instanceof EnvelopeFragment) {
                                ((EnvelopeFragment) previousFragment).account = account;
                                ((EnvelopeFragment) previousFragment).pendingRefresh = true;
                            }
                            EnvelopeFragment envelopeFragment = EnvelopeFragment.getInstance();
                            envelopeFragment.account = account;
                            envelopeFragment.pendingRefresh = true;
                        } catch (Exception e) {
                            ExceptionManager.recordException(e);
                        }
                    }

                    // The success alert gets EnvelopeManageAlertListener with argument 0, against
                    // 1 for the missing-data alert in initData.
                    showAlert(AlertTypeEnum.SUCCESS, response.getTitle(), response.getDescription(), new EnvelopeManageAlertListener(this, 0));
                break;
                default: hideLoading(); break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showErrorAlert(this);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showErrorAlert(this);
        // The guard is released only after the alert is shown, so the form cannot be submitted
        // again while it opens.
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onError(ActionEnum action, Object baseResponse) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) baseResponse);
        hideLoading();

        // A returned body supplies the server's title and description; a null body falls back to
        // the generic error alert.
        if (baseResponse != null) {
            showAlert(AlertTypeEnum.ERROR, ((BaseResponse) baseResponse).getTitle(), ((BaseResponse) baseResponse).getDescription(), this);
        } else {
            showErrorAlert(this);
        }

        OnTouchView.setTouched(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        registerScreen(this, false);
        setupToolbar();
        // Each return to this screen releases the guard, including the one set by
        // EnvelopeDetailFragment when it opened this screen.
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Dismissing any alert closes all dialogs and allows taps again.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }
}
