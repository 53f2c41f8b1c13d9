/*
 * Drives the screen that loads money onto a virtual card: the user picks a source account or
 * credit card, types an amount, validates it with the backend and then confirms it. The
 * destination is the service card held by CardFragment's instance. The amount is read from the
 * static CardBaseFragment.currentAmount rather than from the field's text. Tapping validate calls
 * submitVirtualCard, whose response fills the confirmation frame, and apply hands over to
 * CardAuthenticationChooser. submitVirtualCardWithFraud sends the same request with a security
 * factor and opens a ticket screen on success. Source lists are fetched once into accounts and
 * cards, passed to AccountSelectionFragment, and onResume renders whichever of account or
 * creditCard is set.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CardRepository;
import tns.bcr.banca.movil.data.repository.CardRepositoryFunction;
import tns.bcr.banca.movil.data.repository.CardRequestMapper;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.VirtualDestiny;
import tns.bcr.banca.movil.data.request.VirtualSource;
import tns.bcr.banca.movil.data.request.VirtualVerifyApplyRequest;
import tns.bcr.banca.movil.data.response.AccountCardResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.VirtualVerifyApplyResponse;
import tns.bcr.banca.movil.databinding.FragmentVirtualUploadBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CardModelCreditCard;
import tns.bcr.banca.movil.model.ConnectivitySummaryModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CardEnum;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.SummaryValuesEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.card.CardAuthenticationChooser;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.view.util.SummaryValuesUtil;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

/**
 * A CardFragment that also listens for focus on the amount field; its state lives in public
 * fields, and two static fields point at a live instance so other screens can reach it.
 */
public class UploadVirtualFragment extends CardFragment implements View.OnFocusChangeListener {

    /**
     * Inflated once in onCreateView and then kept, so the same views and their listeners are
     * returned each time the fragment's view is recreated.
     */
    public FragmentVirtualUploadBinding binding;
    /**
     * Created lazily with a ViewModelProvider scoped to this fragment the first time either submit
     * method runs.
     */
    public CardViewModel cardViewModel;
    /**
     * Log tag for the onSubscribe messages of both requests.
     */
    public final String tag = "CardBaseFragment";
    /**
     * Passed to CurrencyTextWatcher as the length limit for the amount field.
     */
    public final int maxDigits = 10;
    /**
     * Source account chosen by the user; when set, both request builders take the source from it
     * and ignore creditCard, and it counts as a chosen source for the validate button.
     */
    public AccountBaseModel account;
    /**
     * Source credit card, used by the request builders only when account is null; onResume and the
     * confirmation view use it to choose between the card and account layouts.
     */
    public CardModelCreditCard creditCard;
    /**
     * Set to true in onSuccess when the account-card response brings no accounts, and forwarded to
     * the selection screen as NO_ACCOUNTS.
     */
    public boolean noAccounts;
    /**
     * Reassigned to this fragment on every onCreateView call.
     */
    public static UploadVirtualFragment uploadVirtualInstance;
    /** Pantalla que recibe la cuenta o tarjeta elegida en la selección de origen */
    public static UploadVirtualFragment instance;
    /** Cuentas de origen disponibles */
    public ArrayList<AccountModel> accounts;
    /** Tarjetas de crédito de origen disponibles */
    public ArrayList<CardModelCreditCard> cards;
    /** Listener that updates the validate button from the amount field */
    private TextWatcher amountButtonWatcher;

    /**
     * Failure without a response body: logs an empty response, clears the loader and shows the
     * generic error.
     */
    @Override
    public void onError(ActionEnum currentAction) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showGenericError();
    }

    /**
     * Failure with a response object. An object that is not a BaseResponse fails the cast while
     * logging and lands in the catch, which shows the generic error; a null response passes the
     * casts and also ends in the generic error.
     */
    @Override
    public void onError(ActionEnum currentAction, Object response) {
        try {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
            hideLoading();
            BaseResponse baseResponse = (BaseResponse) response;
            // Releases the tap guard so the user can tap again once the alert is closed.
            OnTouchView.setTouched(false);
            if (baseResponse != null) {
                showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), this);
            } else {
                showGenericError();
            }
        } catch (Exception e) {
            showGenericError();
        }
    }

    /**
     * Builds on the base setup and installs two watchers: a CurrencyTextWatcher that formats the
     * text with the colon sign and maxDigits, and amountButtonWatcher that refreshes the validate
     * button after each edit.
     */
    @Override
    public void setupAmountInput(final CurrencyTextWatcher.CurrencyListener currencyListener, View.OnClickListener dialogListener) {
        super.setupAmountInput(currencyListener, dialogListener);
        EditText editText = binding.accountAmountInput;
        int lengthAmount = maxDigits;
        String sign = CurrencyEnum.COLON_SIGN.getCode();

        try {
            // Numeric keyboard with decimals, a Done action, a single line, and only digits, dot
            // and comma accepted, so either decimal separator can be typed. A failure in this
            // block is recorded and the watchers below are still installed.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setTypeface(Typeface.create(BCRMovil.instance.defaultFont, editText.getTypeface().getStyle()));
            editText.setSingleLine(true);
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        // Replaces the field that resetAmountField detaches before it calls this method again.
        amountWatcher = new CurrencyTextWatcher(editText, sign, lengthAmount, currencyListener);
        // Drops the previous button watcher before creating a new one; without this each reset
        // would add another listener and the button check would run several times per keystroke.
        binding.accountAmountInput.removeTextChangedListener(amountButtonWatcher);
        // Only afterTextChanged does any work. Example: with account chosen and currentAmount at
        // 150.0 the button turns on; with only creditCard chosen and currentAmount at 0 it stays
        // off.
        amountButtonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The validate button depends on the static CardBaseFragment.currentAmount, not on the
                // field's text. It stays disabled while no source is chosen or the amount is zero
                // or negative.
                setButtonEnabled((UploadVirtualFragment.this.account != null || UploadVirtualFragment.this.creditCard != null) && CardBaseFragment.currentAmount > 0);
            }
        };
        binding.accountAmountInput.addTextChangedListener(amountButtonWatcher);

    }

    /**
     * Shows the label above the field while it has focus or holds text, and restores the
     * placeholder hint only when the field is unfocused and empty. Example: losing focus with text
     * typed keeps the label visible and leaves the hint empty, as it was cleared on focus.
     */
    public void updateAmountHint(boolean focused) {
        if (focused) {
            binding.accountAmountLabel.setVisibility(View.VISIBLE);
            binding.accountAmountInput.setHint("");
        } else {
            if (CommonUtils.isEmptyText(binding.accountAmountInput)) {
                binding.accountAmountLabel.setVisibility(View.GONE);
                binding.accountAmountInput.setHint(R.string.transference_menu_label_account_amount);
            } else {
                binding.accountAmountLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the amount field's id is handled; focus changes on any other view registered here do
     * nothing.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.text_account_amount: {
                updateAmountHint(hasFocus);
                break;
            }
        }
    }

    /**
     * Builds the same verify-apply request as submitVirtualCard, adds the personal identification
     * and the given security factor, and sends it through CardRepositoryFunction together with a
     * FraudAnalysisSDK bound to the current activity. On success it opens a TicketFragment instead
     * of the confirmation frame.
     */
    public void submitVirtualCardWithFraud(SecurityFactorTransactionModel securityFactorTransaction) {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        showProgress();

        if (cardViewModel == null) {
            cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        }
        // The destination is the service card of CardFragment's instance; a null card, franchise
        // or available balance throws here, before any request is sent.
        ServiceCardModel card = CardFragment.getInstance().serviceCard;
        double amount = CardBaseFragment.currentAmount;
        VirtualVerifyApplyRequest request = new VirtualVerifyApplyRequest();
        request.setAdditionalValuesCredit();
        VirtualDestiny destiny = new VirtualDestiny();
        VirtualSource source = new VirtualSource();
        request.setAmount(amount);
        destiny.setFranchise(card.getFranchise().getDescription());
        destiny.setBalance(card.getAvailableBalance().getAvailableBalance());
        destiny.setCurrency(card.getAvailableBalance().getCurrencyType());
        destiny.setNumber(card.getCardNumber());
        destiny.setName(card.getEmbossedName());
        request.setDestiny(destiny);
        // The source comes from account when it is set, otherwise from creditCard; with neither
        // set, reading creditCard throws. The credit card branch also fills relationship,
        // franchise and number, which the account branch leaves unset.
        if (account != null) {
            source.setIbanAccount(account.getIban());
            source.setName(account.getName());
            source.setAlias(account.getShortName());
            source.setBalance(account.getBalance());
            source.setType(account.getType());
            source.setIsCreditCard(false);
            source.setCurrency(account.getCurrency());
        } else {
            source.setIbanAccount(creditCard.getIban());
            source.setName(creditCard.getName());
            source.setBalance(creditCard.getAvailableBalance());
            source.setRelationship(creditCard.getRelationship());
            source.setFranchise(creditCard.getFranchise());
            source.setNumber(creditCard.getCreditCard());
            source.setType(creditCard.getType());
            source.setIsCreditCard(true);
            source.setCurrency(creditCard.getCurrency());
        }
        request.setSource(source);
        // Credentials come from the user held by BCRMovil.instance; a null user throws before the
        // request is sent.
        UserModel user = BCRMovil.instance.user;
        request.setUser(user.getUser());
        request.setToken(user.getToken());
        request.setPersonalIdentification(user.getPersonalIdentification());
        request.setSecurityFactor(securityFactorTransaction);
        CardRepository repository = CardRepository.getInstance();
        FraudAnalysisSDK fraudAnalysisSDK = new FraudAnalysisSDK(BCRMovil.instance.currentActivity);
        // Resolves the device IP first, then flatMaps into the repository call. Work starts on a
        // new thread and results are delivered on the main thread, so the callbacks below can
        // touch views directly.
        HelperRepository.getIpAddress()
                .flatMap(new CardRepositoryFunction(repository, request, fraudAnalysisSDK, 1))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<VirtualVerifyApplyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(tag, "onSubscribe at request Virtual Card services");
                    }

                    @Override
                    public void onSuccess(VirtualVerifyApplyResponse response) {
                        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
                        hideLoading();
                        if (response.isSuccessful()) {
                            // Stores the response on both instances so the screens that follow can
                            // read it.
                            getInstance().virtualApplyResponse = response;
                            CardFragment.getInstance().virtualApplyResponse = response;

                            // Looks up the exchange-rate entry by its key; if several entries
                            // match, the last one wins, and a null list or key throws, is recorded
                            // and leaves the result null.
                            List<ConnectivitySummaryModel> list = response.getDataResponse().getSummaryValues();
                            String exchangeRate = SummaryValuesEnum.TIPO_CAMBIO.getCode();
                            ConnectivitySummaryModel exchangeRateModel = null;

                            try {
                                for (ConnectivitySummaryModel item : list) {
                                    if (item.getKey().equals(exchangeRate)) {
                                        exchangeRateModel = item;
                                    }
                                }
                            } catch (Exception e) {
                                ExceptionManager.recordException(e);
                            }

                            exchangeRate = exchangeRateModel != null ? exchangeRateModel.getValue() : null;
                            try {
                                // The ticket data comes from buildVirtualUploadTicket and is
                                // passed as the serialized DATA argument. Any failure while
                                // opening it is recorded and shown as a generic error, and the
                                // finally block always clears the loader and the tap guard.
                                Bundle partnerDetails = new Bundle();
                                TicketFragment fragment = new TicketFragment();
                                partnerDetails.putSerializable("DATA", buildVirtualUploadTicket());
                                fragment.setArguments(partnerDetails);
                                BaseFragmentActivity.openFragment(fragment);
                            } catch (Exception e) {
                                ExceptionManager.recordException(e);
                                showGenericError(UploadVirtualFragment.this);
                            } finally {
                                hideLoading();
                                OnTouchView.setTouched(false);
                            }
                            hideLoading();
                        } else {
                            // When validateSessionResponse returns false, nothing is shown here.
                            // The dismiss action receives 1 in this flow and 0 in
                            // submitVirtualCard.
                            if (HelperRepository.validateSessionResponse(response)) {
                                if (response.getDescription() != null) {
                                    showAlert(AlertTypeEnum.ERROR, response.getDescription(), new UploadDismissAction(UploadVirtualFragment.this, 1));
                                } else {
                                    showGenericError();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
                        ExceptionManager.recordException((Exception) e);
                        showGenericError();
                    }
                });
    }

    /**
     * Registers this fragment as the focus listener of the amount field and as the click listener
     * of the buttons and origin views, so every tap reaches onClick.
     */
    public void bindListeners() {
        binding.accountAmountInput.setOnFocusChangeListener(this);
        binding.buttonValidate.setOnClickListener(this);
        binding.buttonSubedit.setOnClickListener(this);
        binding.buttonApply.setOnClickListener(this);
        binding.originDataLayout.setOnClickListener(this);
        binding.itemCardOne.getRoot().setOnClickListener(this);
        binding.accountOriginFirst.getRoot().setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated once and reused, so later calls return the same root view.
        // uploadVirtualInstance is reassigned to this fragment on every call.
        try {
            if (binding == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_upload, container, false);
            }
            uploadVirtualInstance = this;
            // Ends any pending view transition on the old parent of the reused root before the
            // root is returned again.
            if (binding.getRoot().getParent() != null) {
                ((ViewGroup) binding.getRoot().getParent()).endViewTransition(binding.getRoot());
            }
            // Rebuilds the amount field's watchers on every view creation, which also leaves the
            // validate button disabled.
            resetAmountField();
            try {
                // Without a base instance the screen cannot be filled, so the error is shown
                // through CardFragment's instance and no listeners are bound.
                if (CardBaseFragment.getBaseInstance() != null) {
                    bindListeners();
                    showSelectedCard();
                } else {
                    CardFragment.getInstance().showGenericError();
                }
            } catch (Exception e) {
                ExceptionManager.recordException(e);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return binding.getRoot();
    }

    /**
     * Sends the validation request for the chosen source and amount. On success it switches from
     * the edit frame to the confirmation frame and fills the second source view from the server's
     * copy of the source, not from the local selection.
     */
    public void submitVirtualCard() {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        showProgress();

        if (cardViewModel == null) {
            cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        }

        ServiceCardModel card = CardFragment.getInstance().serviceCard;
        double amount = CardBaseFragment.currentAmount;
        VirtualVerifyApplyRequest request = new VirtualVerifyApplyRequest();
        VirtualDestiny destiny = new VirtualDestiny();
        VirtualSource source = new VirtualSource();
        request.setAdditionalValuesCredit();
        request.setAmount(amount);
        destiny.setFranchise(card.getFranchise().getDescription());
        destiny.setBalance(card.getAvailableBalance().getAvailableBalance());
        destiny.setCurrency(card.getAvailableBalance().getCurrencyType());
        destiny.setNumber(card.getCardNumber());
        destiny.setName(card.getEmbossedName());
        request.setDestiny(destiny);
        if (account != null) {
            source.setIbanAccount(account.getIban());
            source.setName(account.getName());
            source.setAlias(account.getShortName());
            source.setBalance(account.getBalance());
            source.setType(account.getType());
            source.setIsCreditCard(false);
            source.setCurrency(account.getCurrency());
        } else {
            source.setIbanAccount(creditCard.getIban());
            source.setName(creditCard.getName());
            source.setBalance(creditCard.getAvailableBalance());
            source.setRelationship(creditCard.getRelationship());
            source.setFranchise(creditCard.getFranchise());
            source.setNumber(creditCard.getNumber());
            source.setType(creditCard.getType());
            source.setIsCreditCard(true);
            source.setCurrency(creditCard.getCurrency());
        }
        request.setSource(source);
        // This request carries only the user and token, with no personal identification or
        // security factor.
        UserModel user = BCRMovil.instance.user;
        request.setUser(user.getUser());
        request.setToken(user.getToken());
        CardRepository repository = CardRepository.getInstance();
        // Same thread setup as in submitVirtualCardWithFraud, but the call goes through
        // CardRequestMapper and no device-analysis object is created.
        HelperRepository.getIpAddress()
                .flatMap(new CardRequestMapper(3, repository, request))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<VirtualVerifyApplyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(tag, "onSubscribe at request Virtual Card services");
                    }

                    @Override
                    public void onSuccess(VirtualVerifyApplyResponse response) {
                        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
                        hideLoading();
                        VirtualVerifyApplyResponse.DataResponse dataResponse;
                        if (response.isSuccessful()) {
                            dataResponse = response.getDataResponse();
                            // Confirmation step: hide the edit frame, show the confirmation frame,
                            // and hide both source layouts until the branch below reveals the
                            // matching one.
                            binding.frameUpload.setVisibility(View.GONE);
                            binding.frameUploadConfirm.setVisibility(View.VISIBLE);
                            binding.linearLayoutSecond.setVisibility(View.GONE);
                            binding.accountOriginSecond.getRoot().setVisibility(View.GONE);

                            // The branch follows the local creditCard, while the displayed values
                            // are read from dataResponse.getSource().
                            if (creditCard != null) {
                                binding.linearLayoutSecond.setVisibility(View.VISIBLE);
                                binding.itemCardTwo.cardLayout.setEnabled(true);
                                binding.itemCardTwo.textCardNumber.setText(FormatUtils.maskCardNumber(dataResponse.getSource().getNumber()));
                                binding.itemCardTwo.textBalance.setVisibility(View.VISIBLE);
                                binding.itemCardTwo.textBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.blueLight90));

                                // A negative balance turns the text red; both branches build the
                                // same text with formatSignedAmount. Example: a balance of -25.5
                                // is formatted from the string "-25.5" and shown in red.
                                if (dataResponse.getSource().getBalance() < 0) {
                                    binding.itemCardTwo.textBalance.setText(FormatUtils.formatSignedAmount(dataResponse.getSource().getCurrency(), Double.toString(dataResponse.getSource().getBalance())));
                                    binding.itemCardTwo.textBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
                                } else {
                                    binding.itemCardTwo.textBalance.setText(FormatUtils.formatSignedAmount(dataResponse.getSource().getCurrency(), Double.toString(dataResponse.getSource().getBalance())));
                                }
                                // The type is upper-cased and compared with the five debit codes
                                // of TransactionTypeEnum; a match hides the IBAN and relationship
                                // views, whose texts are still set below. A null type becomes an
                                // empty string and never matches.
                                String TYPE_DETAILS_DEBIT_CODE = dataResponse.getSource().getType() != null ? dataResponse.getSource().getType().toUpperCase() : "";
                                if (TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) ||
                                        TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) ||
                                        TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) ||
                                        TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode()) ||
                                        TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode())) {
                                    binding.itemCardTwo.textIban.setVisibility(View.GONE);
                                    binding.itemCardTwo.textRelationship.setVisibility(View.GONE);
                                }
                                binding.itemCardTwo.textRelationship.setText(dataResponse.getSource().getRelationship());
                                binding.itemCardTwo.textIban.setText(dataResponse.getSource().getIbanAccount());

                                binding.itemCardTwo.textCardName.setText(dataResponse.getSource().getName());
                                // The franchise is compared with the literal ignoring case; any
                                // other value gets the second logo, and a null franchise throws.
                                if (dataResponse.getSource().getFranchise().equalsIgnoreCase("VISA")) {
                                    binding.itemCardTwo.imageFranchise.setImageResource(R.drawable.ic_logo_visa_alternate);
                                } else {
                                    binding.itemCardTwo.imageFranchise.setImageResource(R.drawable.ic_logo_mc_alternate);
                                }
                            } else {
                                binding.accountOriginSecond.getRoot().setVisibility(View.VISIBLE);
                                binding.accountOriginSecond.imageArrow.setVisibility(View.GONE);
                                binding.accountOriginSecond.textTitle.setText(BCRMovil.instance.getString(R.string.card_virtual_upload_orign_account_card));
                                binding.accountOriginSecond.textAlias.setText(dataResponse.getSource().getAlias());
                                binding.accountOriginSecond.textName.setText(dataResponse.getSource().getName());
                                // When not null, the split IBAN must have at least three parts;
                                // null leaves the three IBAN texts unchanged.
                                final String[] data = dataResponse.getSource().splitIbanAccount();
                                if (data != null) {
                                    binding.accountOriginSecond.textIbanFirst.setText(data[0]);
                                    binding.accountOriginSecond.textIbanSecond.setText(data[1]);
                                    binding.accountOriginSecond.textIbanThird.setText(data[2]);
                                }
                                // The balance text is white while showLoader is set and light blue
                                // otherwise; the red set by the negative check below overrides
                                // both.
                                if (BCRMovil.instance.showLoader) {
                                    binding.accountOriginSecond.textBalance.setTextColor(
                                            ContextCompat.getColor(requireContext(), R.color.white));
                                } else {
                                    binding.accountOriginSecond.textBalance.setTextColor(
                                            ContextCompat.getColor(requireContext(), R.color.blueLight90));
                                }
                                binding.accountOriginSecond.textBalance.setText(FormatUtils.formatCurrency
                                        (Helper.buildCurrencyModel(dataResponse.getSource().getCurrency()).getCurrencySign(),
                                                dataResponse.getSource().getBalance(), false));
                                // The red colour depends on the local account's balance being
                                // below zero.
                                if (account.getBalance() < 0) {
                                    binding.accountOriginSecond.textBalance.setTextColor(
                                            ContextCompat.getColor(requireContext(), R.color.bcrRed));
                                }
                            }
                            // The summary block is shown only when at least one entry reports
                            // getIsHide() as false, and then the whole list is passed to
                            // buildSummaryLayout. Example: two entries that are both hidden leave
                            // the frame hidden; if one is visible, the layout is built from both.
                            List<ConnectivitySummaryModel> summaryList = dataResponse.getSummaryValues();
                            if (summaryList != null && !summaryList.isEmpty()) {
                                boolean isSummaryValid = false;
                                for (ConnectivitySummaryModel model : summaryList) {
                                    if (!model.getIsHide()) {
                                        isSummaryValid = true;
                                    }
                                }
                                if (isSummaryValid) {
                                    // Clears earlier views so that repeated validations do not
                                    // stack summary layouts.
                                    binding.frameContent.removeAllViews();
                                    binding.frameContent.addView(SummaryValuesUtil
                                            .buildSummaryLayout(getContext(), summaryList));
                                    binding.frameContent.setVisibility(View.VISIBLE);
                                } else {
                                    binding.frameContent.setVisibility(View.GONE);
                                }
                            } else {
                                binding.frameContent.setVisibility(View.GONE);
                            }
                            hideLoading();
                        } else {
                            if (HelperRepository.validateSessionResponse(response)) {
                                if (response.getDescription() != null) {
                                    showAlert(AlertTypeEnum.ERROR, response.getDescription(), new UploadDismissAction(UploadVirtualFragment.this, 0));
                                } else {
                                    showGenericError();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
                        ExceptionManager.recordException((Exception) e);
                        showGenericError();
                    }
                });
    }

    /**
     * Title plus three toolbar actions, back, home and info, each with this fragment as listener;
     * onClick handles their ids.
     */
    @Override
    public void setupToolbar() {
        binding.headerToolbar.titleView.setText(getString(R.string.card_virtual_upload_title));

        ArrayList<ToolbarOptionModel> list = new ArrayList<>();
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_left, R.color.white, this));
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home_button, R.color.white, this));
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_info, R.color.white, this));

        setToolbarOptions(list);
    }

    /**
     * Keeps the enabled state, the clickable state and the background in step; the drawable is
     * loaded through the current activity held by BCRMovil.instance.
     */
    @Override
    public void setButtonEnabled(boolean isEnabled) {
        binding.buttonValidate.setEnabled(isEnabled);
        binding.buttonValidate.setClickable(isEnabled);
        binding.buttonValidate.setBackground(BCRMovil.instance.currentActivity.getDrawable(
                isEnabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled
        ));
    }

    /**
     * Taps are guarded by OnTouchView, so a click that arrives while it reports a touch in
     * progress is ignored. The finally block clears the flag after every click, including ignored
     * clicks and those whose handler threw, so the guard only covers the synchronous handling.
     */
    @Override
    public void onClick(View view) {
        try {
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (view.getId()) {
                    case R.id.button_validate: {
                        submitVirtualCard();
                        break;
                    }
                    // All three origin views start loading the source lists.
                    case R.id.linearlayout_origin_data:
                    case R.id.card_origin:
                    case R.id.account_origin: {
                        loadUploadAccounts();
                        break;
                    }
                    case R.id.button_subedit: {
                        binding.frameUpload.setVisibility(View.VISIBLE);
                        binding.frameUploadConfirm.setVisibility(View.GONE);
                        break;
                    }
                    case R.id.button_apply: {
                        // The apply step hands control to CardAuthenticationChooser with the
                        // virtual-card type.
                        new CardAuthenticationChooser(this, CardEnum.VIRTUAL_CARD);
                        break;
                    }
                    case R.id.toolbarLeftOption: {
                        // Back from the edit frame leaves the screen after resetting firstLoad on
                        // the consult screen; back from the confirmation frame only returns to the
                        // edit frame.
                        if (binding.frameUpload.getVisibility() == View.VISIBLE) {
                            CardConsultFragment.getConsultInstance().firstLoad = false;
                            goBack();
                        } else {
                            binding.frameUpload.setVisibility(View.VISIBLE);
                            binding.frameUploadConfirm.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case R.id.toolbarMidOption: {
                        goHome();
                        break;
                    }
                    case R.id.toolbarRightOption: {
                        onToolbarRightOption();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    /**
     * Credit cards offered as source, as the last account-card response gave them.
     */
    public List<CardModelCreditCard> getAccountCards() {
        return cards;
    }

    /**
     * Opens AccountSelectionFragment with the cached accounts and cards as choices, CardFragment's
     * selected account as ORIGIN, and the IBAN of the current source. If both account and
     * creditCard are set, the card's IBAN overwrites the account's under the same key.
     */
    public void openAccountSelection() {

        instance = this;
        Bundle bundle = new Bundle();
        Fragment fragment = new AccountSelectionFragment(this, new androidx.camera.core.internal.a_2(21));
        bundle.putSerializable("OPTION", ModuleEnum.GET_ACCOUNT_CARD);
        bundle.putSerializable("EXTRA_IS_VIRTUAL_CARD", true);
        bundle.putSerializable("TITLE", BCRMovil.instance.getString(R.string.account_card_select_destiny_title));
        bundle.putSerializable("ORIGIN", CardFragment.getInstance().selectedAccount);
        bundle.putSerializable("IS_SEARCH_HIDDEN", true);
        bundle.putSerializable("ACCOUNTS", accounts);
        // getAccountCards returns the cards field itself, cast to a raw ArrayList so it can be
        // serialized.
        bundle.putSerializable("ACCOUNTS_CARD", (ArrayList) getAccountCards());
        bundle.putBoolean("IS_DESTINY", true);
        bundle.putBoolean("IS_ORIGIN", true);
        bundle.putBoolean("NO_ACCOUNTS", noAccounts);
        if (account != null) {
            bundle.putString("IBAN", account.getIban());
        }
        if (creditCard != null) {
            bundle.putString("IBAN", creditCard.getIban());
        }
        fragment.setArguments(bundle);
        navigateTo(fragment);
        hideLoading();
    }

    /**
     * Handles the account-card response. The lists are filled from it only when both cached lists
     * are empty, so later calls reuse the cache and ignore the new response, and the selection
     * screen opens afterwards. A failure inside the try, such as a response without a payload, is
     * recorded and a general error is shown instead.
     */
    @Override
    public void onSuccess(ActionEnum currentAction, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            if (accounts == null || accounts.isEmpty()) {
                if (getAccountCards() == null || getAccountCards().isEmpty()) {
                    AccountCardResponse accountCardResponse = (AccountCardResponse) response;
                    accounts = accountCardResponse.getAccountCardResponse().getAccounts();
                    cards = accountCardResponse.getAccountCardResponse().getCards();
                    if (accounts == null || accounts.isEmpty()) {
                        // The AccountViewModel is scoped to the current activity, so other screens
                        // in that activity can read lastResponse.
                        AccountViewModel accountViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(AccountViewModel.class);
                        accountViewModel.lastResponse = accountCardResponse;
                        noAccounts = true;
                    }
                }
            }
            openAccountSelection();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            hideLoading();
            showGeneralError(this);
        }
    }

    /**
     * Fills the third card view with the destination service card: masked number, signed balance
     * (red when negative), IBAN, name and franchise logo. A null card hides and disables the view;
     * a null balance value throws when it is compared with zero.
     */
    public void showSelectedCard() {
        ServiceCardModel card = CardFragment.getInstance().serviceCard;
        if (card != null) {
            final String maskedCardNumber = card.getMaskedCardNumber();
            final Double balance = card.getAvailableBalance().getAvailableBalance();
            final String currency = card.getAvailableBalance().getCurrencyType();
            final String cardName = card.getEmbossedName();
            final String franchise = card.getFranchise().getDescription();

            binding.linearLayoutThird.setVisibility(View.VISIBLE);
            binding.itemCardThree.imageArrow.setVisibility(View.GONE);
            binding.itemCardThree.cardLayout.setEnabled(true);
            binding.itemCardThree.textCardNumber.setText(maskedCardNumber);
            binding.itemCardThree.textBalance.setVisibility(View.VISIBLE);
            binding.itemCardThree.textBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.blueLight90));

            if (balance < 0) {
                binding.itemCardThree.textBalance.setText(FormatUtils.formatSignedAmount(currency, Double.toString(balance)));
                binding.itemCardThree.textBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
            } else {
                binding.itemCardThree.textBalance.setText(FormatUtils.formatSignedAmount(currency, Double.toString(balance)));
            }
            // Same debit-code check as the confirmation view, except that only a null code becomes
            // an empty string; a null card type object throws.
            final String TYPE_DETAILS_DEBIT_CODE = (card.getCardType().getCode() != null) ? card.getCardType().getCode().toUpperCase() : "";
            if (TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) || TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_ABR.getCode())
                    || TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) || TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode())
                    || TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode())) {

                binding.itemCardThree.textIban.setVisibility(View.GONE);
                binding.itemCardThree.textRelationship.setVisibility(View.GONE);
            }
            binding.itemCardThree.textIban.setText(card.getIBANProductNumber());
            binding.itemCardThree.cardLayout.setOnClickListener(this);

            binding.itemCardThree.textCardName.setText(cardName);
            if (franchise.equalsIgnoreCase("VISA")) {
                binding.itemCardThree.imageFranchise.setImageResource(R.drawable.ic_logo_visa_alternate);
            } else {
                binding.itemCardThree.imageFranchise.setImageResource(R.drawable.ic_logo_mc_alternate);
            }
        } else {
            binding.itemCardThree.cardLayout.setVisibility(View.GONE);
            binding.itemCardThree.cardLayout.setEnabled(false);
        }
    }

    /**
     * After a dialog closes, notifies BaseFragmentActivity, frees the tap guard and clears the
     * loader so the screen accepts taps again.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.onDialogDismissed();
        OnTouchView.setTouched(false);
        hideLoading();
    }

    /**
     * Every resume restores the toolbar, disables validate until the amount is edited again, and
     * redraws the label state. When a source is set, the origin placeholder is hidden and either
     * the account view or the first card view is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
        setButtonEnabled(false);
        updateAmountHint(binding.accountAmountInput.isFocused());
        if (account != null || creditCard != null) {
            binding.originDataLayout.setVisibility(View.GONE);
            binding.linearLayoutFirst.setVisibility(View.GONE);
            binding.accountOriginFirst.getRoot().setVisibility(View.GONE);

            // The account view is used only when creditCard is null; in that branch account is
            // set, because the outer check requires one of the two.
            if (creditCard == null) {
                binding.accountOriginFirst.getRoot().setVisibility(View.VISIBLE);
                binding.accountOriginFirst.iconIndicator.setVisibility(View.VISIBLE);
                binding.accountOriginFirst.textTitle.setText(BCRMovil.instance.getString(R.string.card_virtual_upload_orign_account_card));
                binding.accountOriginFirst.textAlias.setText(account.getShortName());
                binding.accountOriginFirst.textName.setText(account.getName());
                // When not null, the split IBAN must have at least three parts.
                final String[] data = account.getIbanSplited();
                if (data != null) {
                    binding.accountOriginFirst.textIbanFirst.setText(data[0]);
                    binding.accountOriginFirst.textIbanSecond.setText(data[1]);
                    binding.accountOriginFirst.textIbanThird.setText(data[2]);
                }
                if (BCRMovil.instance.showLoader) {
                    binding.accountOriginFirst.textBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else {
                    binding.accountOriginFirst.textBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.blueLight90));
                }
                binding.accountOriginFirst.textBalance.setText(FormatUtils.formatCurrencyDefault(account.getCurrencySign(), account.getBalance()));

                if (account.getBalance() < 0) {
                    binding.accountOriginFirst.textBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
                }
            } else {
                binding.linearLayoutFirst.setVisibility(View.VISIBLE);
                binding.itemCardOne.imageArrow.setVisibility(View.VISIBLE);
                binding.itemCardOne.cardLayout.setEnabled(true);
                binding.itemCardOne.textCardNumber.setText(FormatUtils.maskCardNumber(creditCard.getNumber()));
                binding.itemCardOne.textBalance.setVisibility(View.VISIBLE);
                binding.itemCardOne.textBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.blueLight90));
                if (creditCard.getAvailableBalance() < 0) {
                    binding.itemCardOne.textBalance.setText(FormatUtils.formatSignedAmount(creditCard.getCurrency(), Double.toString(creditCard.getAvailableBalance())));
                    binding.itemCardOne.textBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
                } else {
                    binding.itemCardOne.textBalance.setText(FormatUtils.formatSignedAmount(creditCard.getCurrency(), Double.toString(creditCard.getAvailableBalance())));
                }
                String TYPE_DETAILS_DEBIT_CODE = creditCard.getType() != null ? creditCard.getType().toUpperCase() : "";
                if (TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) ||
                        TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) ||
                        TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) ||
                        TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode()) ||
                        TYPE_DETAILS_DEBIT_CODE.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode())) {
                    binding.itemCardOne.textIban.setVisibility(View.GONE);
                    binding.itemCardOne.textRelationship.setVisibility(View.GONE);
                }
                binding.itemCardOne.textRelationship.setText(creditCard.getRelationship());
                binding.itemCardOne.textIban.setText(creditCard.getIban());
                binding.itemCardOne.textCardName.setText(creditCard.getName());
                if (creditCard.getFranchise().equalsIgnoreCase("VISA")) {
                    binding.itemCardOne.imageFranchise.setImageResource(R.drawable.ic_logo_visa_alternate);
                } else {
                    binding.itemCardOne.imageFranchise.setImageResource(R.drawable.ic_logo_mc_alternate);
                }
            }
        }
    }

    /**
     * Disables validate, detaches the current CurrencyTextWatcher and reconfigures the field with
     * a fresh VirtualCardCallbacks listener and no dialog listener, so the old formatter is
     * removed before setupAmountInput replaces amountWatcher.
     */
    @Override
    public void resetAmountField() {
        setButtonEnabled(false);
        binding.accountAmountInput.removeTextChangedListener(amountWatcher);
        setupAmountInput(new VirtualCardCallbacks(this, 2), null);
    }
}
