/*
 * Shows a confirmation screen for an account transfer, a card cash advance or a card payment, and
 * then submits it. onCreateView inflates the binding and calls initArguments. initArguments reads
 * the argument bundle into fields, lets a per-module show or setup method compute the formatted
 * amount texts, and then writes the origin, destination and amounts into the layout. Pressing
 * apply dispatches on moduleType to an apply method, or to the authentication chooser or
 * CardConsultFragment. Each apply method checks the shared OnTouchView flag, shows the loader and
 * sends a request with this fragment as the callback. Replies arrive in onSuccess and onError,
 * which build a receipt ticket for TicketFragment or show an alert, clear the touch flag and
 * re-enable the apply button.
 */
package tns.bcr.banca.movil.view.modules.main.general;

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
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.TransferRepository;
import tns.bcr.banca.movil.data.repository.DtrTransferRequestObserver;
import tns.bcr.banca.movil.data.repository.SinpeMovilTransferObserver;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.data.request.DTRTransferRequest;
import tns.bcr.banca.movil.data.request.PINTransferApplyRequest;
import tns.bcr.banca.movil.data.request.SINPEMovilTransferRequest;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CashAdvanceData;
import tns.bcr.banca.movil.data.response.DTRTransferResponse;
import tns.bcr.banca.movil.data.response.InternalTransferResponse;
import tns.bcr.banca.movil.data.response.PINTransferApplyResponse;
import tns.bcr.banca.movil.data.response.PaymentData;
import tns.bcr.banca.movil.data.response.SINPEMovilTransferResponse;
import tns.bcr.banca.movil.databinding.FragmentTransferVerifyBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CardModel;
import tns.bcr.banca.movil.model.ContactModel;
import tns.bcr.banca.movil.model.DTRTransferModel;
import tns.bcr.banca.movil.model.InternalTransferModel;
import tns.bcr.banca.movil.model.PINTransferAccountModel;
import tns.bcr.banca.movil.model.PINTransferVerifyModel;
import tns.bcr.banca.movil.model.ProductModel;
import tns.bcr.banca.movil.model.SINPEMovilTransferModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.SinpeAccountModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.PINTransferApplyModel;
import tns.bcr.banca.movil.model.enums.PaymentEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.PaymentCardFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferAuthenticationChooser;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.ticket.TicketViewModel;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

public class VerifyFragment extends BaseFragment implements HelperCallback<Object> {

    /**
     * Assigned in onCreateView before initArguments runs, so any method here that touches
     * binding.content or binding.header needs the view to have been inflated first.
     */
    public FragmentTransferVerifyBinding binding;
    public TransferViewModel transferViewModel;
    public AccountViewModel accountViewModel;
    /**
     * Declared as the AccountBaseModel base type. initArguments fills them from AccountModel,
     * SinpeAccountModel, ProductModel or PINTransferAccountModel arguments. destiny stays null
     * when DESTINY holds a card, service card or contact, and initArguments then shows the contact
     * layout instead of the destination block.
     */
    public AccountBaseModel origin, destiny;
    /**
     * Set only when DESTINY is a ServiceCardModel. showPaymentCardData and showCashAdvanceData
     * read it without a null check, so both card modules need it in the arguments.
     */
    public ServiceCardModel serviceCard;
    /**
     * Set only when DESTINY is a ContactModel. It supplies the phone for the SINPE request, and
     * buildSinpeTicket overwrites its name with the one returned by the server.
     */
    public ContactModel contact;
    /**
     * Taken from the OPTION argument and turned into UNKNOWN by setupToolbar when absent. Every
     * module-specific branch in this class switches or compares on it.
     */
    public ModuleEnum moduleType;
    public CashAdvanceData cashAdvance;
    public PaymentData paymentData;

    /**
     * initArguments sets only the model matching moduleType, and the other three keep their null
     * default. buildInternalTicket later replaces internalTransfer with the response data.
     */
    public InternalTransferModel internalTransfer;
    public SINPEMovilTransferModel sinpeTransfer;
    public PINTransferVerifyModel pinTransfer;
    public DTRTransferModel dtrTransfer;

    /**
     * amount is the raw AMOUNT string. The *Text fields are formatted display strings, filled by
     * the show or setup method for the module before initArguments copies them into views. The
     * build*Ticket methods may overwrite them with server values before passing them into the
     * receipt.
     */
    public String amount, debitAmountText, commissionText, exchangeRateText, transferAmountText, destinyBank;
    public String reason;
    public String destinyClient;
    /**
     * Read from IDENTIFICATION only in the TFT_TRANSFER branch. applyDtrTransfer copies it into
     * dtrTransfer when it is non-null.
     */
    public String identification;
    /**
     * Holds the last numeric rate chosen by showInternalData, showPaymentCardData,
     * showCashAdvanceData or applyTftTransfer. updateExchangeRate does not write it, because its
     * parameter of the same name shadows the field.
     */
    public double exchangeRate;
    /**
     * True only for INTERNAL_TRANSFER. In that case the destination name shown and sent comes from
     * DESTINY_CLIENT instead of destiny.getName().
     */
    public boolean isInternal = false;

    /**
     * Reads OPTION, DATA, ORIGIN, DESTINY, REASON, AMOUNT and, for some modules, IDENTIFICATION
     * and DESTINY_CLIENT. It then lays out the origin, destination and amounts. REASON and AMOUNT
     * default to "" when absent.
     */
    // This screen's own step: BaseFragment has no such hook to override
    public final void initArguments() {
        // ViewModelProvider(this) scopes both view models to this fragment, so repeated lookups
        // return the same instances while the fragment lives.
        this.transferViewModel = new ViewModelProvider(this).get(TransferViewModel.class);
        this.accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);

        Bundle bundle = getArguments();

        // With a null or empty bundle nothing is read. moduleType is then null until setupToolbar
        // maps it to UNKNOWN, and reason and amount stay null rather than "", which the null
        // checks further down accept.
        if (bundle != null && !bundle.isEmpty()) {
            Serializable typeSerializable = bundle.getSerializable("OPTION");

            if (typeSerializable != null) {
                // OPTION is cast directly. A value that is not a ModuleEnum throws
                // ClassCastException, which escapes initArguments and is recorded by the catch in
                // onCreateView.
                moduleType = (ModuleEnum) typeSerializable;

                Serializable dataSerializable = bundle.getSerializable("DATA");

                // DATA is cast to the model type that belongs to the module. The conditional casts
                // keep the field null when DATA is absent. For UNKNOWN, none of the models is set.
                switch (moduleType) {
                    case INTERNAL_TRANSFER:
                        internalTransfer = dataSerializable != null ? (InternalTransferModel) dataSerializable : null;
                        isInternal = true;
                        break;

                    case SINPE_MOVIL:
                    case SINPE_MOVIL_TP:
                        sinpeTransfer = dataSerializable != null ? (SINPEMovilTransferModel) dataSerializable : null;
                        break;

                    case TFT_TRANSFER:
                        pinTransfer = dataSerializable != null ? (PINTransferVerifyModel) dataSerializable : null;
                        String identification = bundle.getString("IDENTIFICATION");
                        this.identification = identification != null ? identification : null;
                        break;

                    case DTR_TRANSFER:
                        dtrTransfer = dataSerializable != null ? (DTRTransferModel) dataSerializable : null;
                        break;

                    case CASH_ADVANCE:
                        cashAdvance = dataSerializable != null ? (CashAdvanceData) dataSerializable : null;
                        break;
                    case PAYMENT_CARD:
                        paymentData = dataSerializable != null ? (PaymentData) dataSerializable : null;
                        break;
                }
            }

            Serializable originSerializable = bundle.getSerializable("ORIGIN");

            // Only the four listed account types are accepted. Any other object leaves origin
            // null, and the origin block below is then skipped entirely.
            if (originSerializable != null) {
                if (originSerializable instanceof AccountModel) {
                    this.origin = (AccountModel) originSerializable;
                } else if (originSerializable instanceof SinpeAccountModel) {
                    this.origin = (SinpeAccountModel) originSerializable;
                } else if (originSerializable instanceof ProductModel) {
                    this.origin = (ProductModel) originSerializable;
                } else if (originSerializable instanceof PINTransferAccountModel) {
                    this.origin = (PINTransferAccountModel) originSerializable;
                }
            }

            Serializable destinySerializable = bundle.getSerializable("DESTINY");

            if (destinySerializable != null) {
                if (destinySerializable instanceof AccountModel) {
                    this.destiny = (AccountModel) destinySerializable;

                    if (isInternal) {
                        destinyClient = bundle.getString("DESTINY_CLIENT");
                    }
                } else if (destinySerializable instanceof SinpeAccountModel) {
                    this.destiny = (SinpeAccountModel) destinySerializable;
                } else if (destinySerializable instanceof PINTransferAccountModel) {
                    this.destiny = (PINTransferAccountModel) destinySerializable;
                } else if (destinySerializable instanceof ProductModel) {
                    this.destiny = (ProductModel) destinySerializable;

                    if (isInternal) {
                        destinyClient = bundle.getString("DESTINY_CLIENT");
                    }
                } else if (destinySerializable instanceof CardModel) {
                    CardModel destinyCreditCard = (CardModel) destinySerializable;
                } else if (destinySerializable instanceof ServiceCardModel) {
                    this.serviceCard = (ServiceCardModel) destinySerializable;
                } else if (destinySerializable instanceof ContactModel) {
                    this.contact = (ContactModel) destinySerializable;
                }
            }

            String reason = bundle.getString("REASON");
            this.reason = reason != null ? reason : "";
            String amount = bundle.getString("AMOUNT");
            this.amount = amount != null ? amount : "";
        }

        // From here on, the fields hold the values read from the arguments.
        // setupToolbar must run before the switches below. It replaces a null moduleType with
        // ModuleEnum.UNKNOWN, and a switch on a null enum throws a NullPointerException.
        setupToolbar();

        // The per-module methods compute the debit, transfer, commission and exchange-rate texts
        // that the code below writes into views, so they must run first. If one throws, the
        // exception is recorded and initArguments carries on with any texts not yet assigned left
        // null.
        try {
            switch (moduleType) {
                case INTERNAL_TRANSFER:
                    showInternalData();
                    break;
                case SINPE_MOVIL:
                case SINPE_MOVIL_TP:
                    showSinpeData();
                    break;
                case TFT_TRANSFER:
                    setupTftView();
                    break;
                case DTR_TRANSFER:
                    showDtrData();
                    break;
                case CASH_ADVANCE:
                    showCashAdvanceData();
                    break;
                case PAYMENT_CARD:
                    showPaymentCardData();
                    break;
            }
        } catch (Exception x) {
            ExceptionManager.recordException(x);
        }

        // UNKNOWN matches no case, so the title keeps whatever the layout defines. The two card
        // modules hide the title and its divider instead of setting them.
        switch (moduleType) {
            case INTERNAL_TRANSFER:
                binding.content.transferTypeTitle.setText(BCRMovil.instance.getString(R.string.transference_menu_label_menu_bcr_account));
                break;
            case SINPE_MOVIL:
                binding.content.transferTypeTitle.setText(BCRMovil.instance.getString(R.string.transference_menu_label_menu_sinpe_movil));
                break;
            case SINPE_MOVIL_TP:
                binding.content.transferTypeTitle.setText(BCRMovil.instance.getString(R.string.transference_ticket_title_tp));
                break;
            case TFT_TRANSFER:
                binding.content.transferTypeTitle.setText(BCRMovil.instance.getString(R.string.transference_menu_label_type_pin));
                break;
            case DTR_TRANSFER:
                binding.content.transferTypeTitle.setText(BCRMovil.instance.getString(R.string.transference_menu_label_menu_get_sinpe_account));
                break;
            case CASH_ADVANCE:
            case PAYMENT_CARD:
                binding.content.transferTypeDivider.setVisibility(View.GONE);
                binding.content.transferTypeTitle.setVisibility(View.GONE);
                break;

        }

        if (origin != null) {
            // Outside DTR_TRANSFER, the split IBAN must have at least three parts, shown as
            // prefix, middle and suffix. For DTR_TRANSFER the whole IBAN goes into the prefix
            // view, led by the currency description when one exists.
            String[] ibanSplited = origin.getIbanSplited();

            if (ibanSplited != null) {
                if (moduleType == ModuleEnum.DTR_TRANSFER) {
                    if (origin.getCurrencyDescription() != null && !origin.getCurrencyDescription().isEmpty()) {
                        CommonUtils.setConcatenatedText(origin.getCurrencyDescription(), " ", origin.getIban(), binding.content.originAccountPrefix);
                    } else {
                        binding.content.originAccountPrefix.setText(origin.getIban());
                    }
                } else {
                    CommonUtils.setConcatenatedText(FormatUtils.getAccountTypeCode(origin.getType()), " ", ibanSplited[0], binding.content.originAccountPrefix);
                    binding.content.originAccountMiddle.setText(ibanSplited[1]);
                    binding.content.originAccountSuffix.setText(ibanSplited[2]);
                }
            }

            if (this.moduleType == ModuleEnum.DTR_TRANSFER) {
                binding.content.originAccountPrefix.setTextColor(
                        ContextCompat.getColor(
                                requireContext(),
                                BCRMovil.instance.showLoader ? R.color.white : R.color.base_black
                        )
                );

                if (this.destinyBank != null && !this.destinyBank.isEmpty()) {
                    binding.content.originBank.setText(destinyBank);
                    binding.content.originBank.setVisibility(View.VISIBLE);
                }
            }

            binding.content.originLayout.setVisibility(View.VISIBLE);
            binding.content.originName.setText(origin.getName());

            // getBalance is null-checked before Double.toString, and a missing balance hides the
            // balance view instead of printing a placeholder.
            if (origin.getBalance() != null) {
                binding.content.originBalance.setText(
                        FormatUtils.formatSignedAmount(
                                origin.getCurrencySign(),
                                Double.toString(origin.getBalance())
                        )
                );
            } else {
                binding.content.originBalance.setVisibility(View.GONE);
            }

            if (origin.getShortName() != null && !origin.getShortName().isEmpty()) {
                binding.content.originShortName.setText(origin.getShortName());
            } else {
                // For DTR_TRANSFER with no short name, origin must be a PINTransferAccountModel,
                // because it is cast to read its description. Other modules simply hide the
                // short-name view.
                if (this.moduleType == ModuleEnum.DTR_TRANSFER) {
                    String description = ((PINTransferAccountModel) origin).getDescription();
                    binding.content.originShortName.setText(description);
                } else {
                    binding.content.originShortName.setVisibility(View.GONE);
                }
            }
        }

        if (destiny != null) {
            String[] ibanSplited = destiny.getIbanSplited();
            String name = isInternal ? destinyClient : destiny.getName();
            String currencyTypeName = destiny.getCurrencyDescription();
            String description;

            // The destination caption is the description for PIN transfer accounts and the short
            // name for all other account types.
            if (destiny instanceof PINTransferAccountModel) {
                description = ((PINTransferAccountModel) destiny).getDescription();
            } else {
                description = destiny.getShortName();
            }

            String typeDescription = null;

            // AccountModel shows its abbreviation type and ProductModel shows its account type
            // code. SinpeAccountModel instead recomputes the currency name from its currency code.
            // Any other type keeps a null typeDescription.
            if (destiny instanceof AccountModel) {
                typeDescription = destiny.getAbbreviationType();
            } else if (destiny instanceof ProductModel) {
                typeDescription = FormatUtils.getAccountTypeCode(destiny.getType());
            } else if (destiny instanceof SinpeAccountModel) {
                currencyTypeName = Helper.getCurrencyDescription(destiny.getCurrency());
            }

            // Fallback for TFT transfers whose destination has no currency description: the
            // transfer currency from pinTransfer is used instead.
            if ((currencyTypeName == null || currencyTypeName.isEmpty()) && moduleType == ModuleEnum.TFT_TRANSFER && this.pinTransfer != null) {
                currencyTypeName = Helper.getCurrencyDescription(pinTransfer.getTransferCurrency());
            }

            binding.content.destinyLayout.setVisibility(View.VISIBLE);
            binding.content.contactLayout.setVisibility(View.GONE);

            binding.content.destinyName.setText(name);

            // The destination balance is shown only for DTR_TRANSFER, and in red when it is
            // negative. Every other module hides it even when a balance exists.
            if (destiny.getBalance() != null && this.moduleType == ModuleEnum.DTR_TRANSFER) {
                binding.content.destinyBalance.setText(
                        FormatUtils.formatSignedAmount(
                                destiny.getCurrencySign(),
                                Double.toString(destiny.getBalance())
                        )
                );
                if (destiny.getBalance() < 0.0) {
                    binding.content.destinyBalance.setTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.bcrRed
                            )
                    );
                }
                binding.content.destinyBalance.setVisibility(View.VISIBLE);
            } else {
                binding.content.destinyBalance.setVisibility(View.GONE);
            }

            // && binds tighter than ||, so the single-line form is used when the IBAN cannot be
            // split or when the module is neither INTERNAL_TRANSFER nor DTR_TRANSFER. For example,
            // typeDescription null, currency "C" and IBAN "I" give "C I".
            if (ibanSplited == null || moduleType != ModuleEnum.INTERNAL_TRANSFER && moduleType != ModuleEnum.DTR_TRANSFER) {
                binding.content.destinyAccount.setVisibility(View.GONE);
                if (typeDescription != null) {
                    binding.content.destinyIban.setText((typeDescription + " " + currencyTypeName + " " + destiny.getIban()).trim());
                } else {
                    binding.content.destinyIban.setText((currencyTypeName + " " + destiny.getIban()).trim());
                }
            } else if (typeDescription != null) {
                if (destiny instanceof SinpeAccountModel) {
                    CommonUtils.setConcatenatedText(destiny.getCurrencyDescription(), " ", destiny.getIban(), binding.content.destinyAccount);
                } else if (moduleType == ModuleEnum.DTR_TRANSFER) {
                    binding.content.destinyAccount.setText(FormatUtils.buildStyledText(typeDescription, null, ibanSplited));
                } else {
                    binding.content.destinyAccount.setText(FormatUtils.buildStyledText(typeDescription, currencyTypeName, ibanSplited));
                }
            } else {
                binding.content.destinyAccount.setText(FormatUtils.buildStyledText(null, currencyTypeName, ibanSplited));
            }

            // An empty description hides its view, so no blank line is left under the destination
            // account.
            if (description != null && !description.isEmpty()) {
                binding.content.destinyDescription.setText(description);
            } else {
                binding.content.destinyDescription.setVisibility(View.GONE);
            }

            if (moduleType != ModuleEnum.DTR_TRANSFER && this.destinyBank != null && !this.destinyBank.isEmpty()) {
                binding.content.destinyBank.setText(destinyBank);
                binding.content.destinyBank.setVisibility(View.VISIBLE);
            }
        } else {
            // No destination account means a contact destination: the contact layout replaces the
            // destination layout. When contact is set, sinpeTransfer must also be set, because its
            // client name is read without a null check.
            binding.content.destinyLayout.setVisibility(View.GONE);
            binding.content.contactLayout.setVisibility(View.VISIBLE);

            if (this.contact != null) {
                binding.content.contactName.setVisibility(View.GONE);

                if (this.sinpeTransfer.getClientDestiny() != null) {
                    binding.content.contactName.setVisibility(View.VISIBLE);
                    binding.content.contactName.setText(this.sinpeTransfer.getClientDestiny());
                }

                if (this.contact.getPhoneNumber() != null) {
                    if(BCRMovil.instance.showLoader) {
                        binding.content.contactPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    } else {
                        binding.content.contactPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.blueDark));
                    }
                    binding.content.contactPhone.setText(this.contact.getPhoneNumber());
                }

            }
        }

        // TextView treats a null text as empty, so modules whose setup left debitAmountText null
        // show a blank value here.
        binding.content.debitAmountValue.setText(debitAmountText);

        // The card modules relabel the amount rows. A cash advance relabels both rows, and a card
        // payment relabels only the transfer row.
        if (this.moduleType.equals(ModuleEnum.CASH_ADVANCE)) {
            binding.content.debitAmountLabel.setText(getString(R.string.cash_advance_title_debit));
            binding.content.transferAmountLabel.setText(getString(R.string.cash_advance_title_credit));
        }

        if (this.moduleType.equals(ModuleEnum.PAYMENT_CARD)) {
            binding.content.transferAmountLabel.setText(getString(R.string.payment_label_amount));
        }

        binding.content.transferAmountValue.setText(transferAmountText);

        if (reason != null && !reason.isEmpty()) {
            binding.content.reasonValue.setText(reason);
        }

        // The commission row is hidden unless a text was computed. For example, a TFT transfer
        // with commission 0 leaves commissionText null, so the row is hidden.
        if (commissionText != null && !commissionText.isEmpty()) {
            binding.content.commissionValue.setText(commissionText);
        } else {
            binding.content.commissionLayout.setVisibility(View.GONE);
        }

        // The exchange-rate row is only made visible here and never hidden. Modules whose
        // currencies match leave exchangeRateText null, so the row keeps its layout visibility.
        if (exchangeRateText != null && !exchangeRateText.isEmpty()) {
            binding.content.exchangeRateValue.setText(exchangeRateText);
            binding.content.exchangeRateLayout.setVisibility(View.VISIBLE);
        }

        // Both buttons route to this fragment's onClick, which dispatches on the view id.
        binding.content.btnToCorrect.setOnClickListener(this);
        binding.content.btnApply.setOnClickListener(this);

        hideLoading();
    }

    @Override
    public final void setupToolbar() {
        // The generic validation title is set first, and only the two card modules replace it.
        // Because onResume also calls this method, the title is reset each time the screen
        // returns.
        binding.header.titleView.setText(this.getString(R.string.transference_label_validate_title));

        if (moduleType != null) {
            if (moduleType.equals(ModuleEnum.CASH_ADVANCE)) {
                binding.header.titleView.setText(getString(R.string.card_advance_title_verify));
            } else if (moduleType.equals(ModuleEnum.PAYMENT_CARD)) {
                binding.header.titleView.setText(getString(R.string.card_payment_title_verify));
            }
        } else {
            moduleType = ModuleEnum.UNKNOWN;
        }

        // All three toolbar options use this fragment as their listener. Their clicks reach
        // onClick as toolbarLeftOption (back), toolbarMidOption (home) and toolbarRightOption
        // (logout).
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(options);
    }

    /**
     * Hides the card and payment-type views and adds top padding to the detail container. It then
     * fills the TFT texts from pinTransfer; when pinTransfer is null every text stays null.
     */
    public final void setupTftView() {
        binding.content.cardLayout.getRoot().setVisibility(View.GONE);
        binding.content.paymentTypeLayout.setVisibility(View.GONE);
        binding.content.detailContainer.setPadding(0, this.getResources().getDimensionPixelSize(R.dimen.payment_card_margin_top), 0, 0);

        if (pinTransfer != null) {
            // The origin currency is copied into pinTransfer first, because the commission,
            // exchange-rate and debit texts below all use it. origin must be non-null here.
            pinTransfer.setOriginCurrency(origin.getCurrency());

            transferAmountText = FormatUtils.formatCurrency(pinTransfer.getTransferCurrency(), pinTransfer.getTransferAmount(), false);

            if (String.valueOf(pinTransfer.getCommissionCalculated()) != null
                    && !String.valueOf(pinTransfer.getCommissionCalculated()).isEmpty()) {
                // An exchange-rate text is produced only when the transfer currency differs from
                // the origin currency. A stored rate of 0 makes updateExchangeRate fall back to
                // the first entry of BCRMovil.instance.changeRate.
                updateExchangeRate(
                        pinTransfer.getExchangeRate(),
                        !pinTransfer.getTransferCurrency().equals(pinTransfer.getOriginCurrency())
                );
                double commission = pinTransfer.getCommissionCalculated();

                // The commission is shown only when it is positive and the origin currency is
                // known. Otherwise commissionText stays null and initArguments hides the row.
                if (commission > 0 && pinTransfer.getOriginCurrency() != null) {
                    commissionText = FormatUtils.formatCurrency(pinTransfer.getOriginCurrency(), commission, false);
                }
            }

            debitAmountText = FormatUtils.formatCurrency(pinTransfer.getOriginCurrency(), pinTransfer.getDebitAmount(), false);
            // destinyBank is shown under the destination account by initArguments, because the
            // module is not DTR_TRANSFER.
            destinyBank = pinTransfer.getDestinyBank();
        }
    }

    public final void applyInternalTransfer() {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());

        // OnTouchView is a shared flag that blocks a second submit while one is pending. It is
        // cleared by onSuccess, onError, onDismiss and onResume.
        if (OnTouchView.isTouched()) {
            return;
        }

        OnTouchView.setTouched(true);

        showLoading();

        String destinyType = destiny.getAccountFormated();

        // When the formatted account contains "-null", it is rebuilt from the IBAN with a numeric
        // prefix: "AH" gives "2-" and "CTE" gives "1-". For example, abbreviation "AH" and IBAN
        // "X" yield "2-X". Any other abbreviation keeps the original text.
        if (destinyType.contains("-null")) {
            if (destiny.getAbbreviationType().equals("AH")) {
                destinyType = "2-" + destiny.getIban();
            } else if (destiny.getAbbreviationType().equals("CTE")) {
                destinyType = "1-" + destiny.getIban();
            }
        }

        // Sends the APPLY request with this fragment as the callback. For internal transfers the
        // destination name is the DESTINY_CLIENT value, and the amounts and exchange rate come
        // from internalTransfer, not from the display texts.
        TransferViewModel.createTransfer(
                origin.getAccountFormated(),
                origin.getIban(),
                origin.getName(),
                origin.getAbbreviationType(),
                destinyType,
                destiny.getIban(),
                isInternal ? destinyClient : destiny.getName(),
                destiny.getAbbreviationType(),
                internalTransfer.getAmountDebit(),
                internalTransfer.getAmountCredit(),
                reason,
                internalTransfer.getExchangeRate(),
                ActionEnum.APPLY,
                this
        );
    }

    /**
     * Takes the security factor collected by the authentication step, or null. isTPTransfer is
     * passed unchanged into the request to mark the TP variant.
     */
    public final void applySinpeTransfer(SecurityFactorTransactionModel securityFactorTransaction, boolean isTPTransfer) {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());

        if (OnTouchView.isTouched()) {
            return;
        }

        OnTouchView.setTouched(true);

        showLoading();

        String accountSource = sinpeTransfer.getAccountSource();
        UserModel user = BCRMovil.instance.user;
        TransferRepository repository = TransferRepository.getInstance();

        SINPEMovilTransferRequest request = new SINPEMovilTransferRequest();
        request.setOriginType(sinpeTransfer.getOriginType());
        request.setOriginSource(accountSource);
        request.setAccountSource(accountSource);
        request.setOriginIbanAccount(origin.getIban());
        request.setOriginTypeAndCurrency(FormatUtils.getAccountTypeCode(origin.getType()));
        request.setOriginName(origin.getName());
        // Dashes are stripped from the contact phone, so "1234-5678" is sent as "12345678".
        // contact must be set, which holds only when DESTINY was a ContactModel.
        request.setPhoneDestiny(contact.getPhoneNumber().replace("-", ""));
        request.setClientDestiny(sinpeTransfer.getClientDestiny());
        // The transfer currency is always the origin account's currency, and the amount and reason
        // come from sinpeTransfer, not from the display texts.
        request.setOriginCurrency(origin.getCurrency());
        request.setCurrency(origin.getCurrency());
        request.setAmount(sinpeTransfer.getAmount());
        request.setReason(sinpeTransfer.getReason());
        request.setToken(user.getToken());
        request.setUser(user.getUser());
        request.setSecurityFactorTransaction(securityFactorTransaction);
        request.setIsTPTransfer(isTPTransfer);

        HelperRepository.getInstance();
        // The request is sent only when HelperRepository.hasNetwork reports a connection. The
        // observer on fetchIpAddress's LiveData is bound to the current activity and carries the
        // repository, the request, this callback and the APPLY action.
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new SinpeMovilTransferObserver(repository, request, this, ActionEnum.APPLY, 0));
        }
    }

    public final void applyTftTransfer() {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());

        if (OnTouchView.isTouched()) {
            return;
        }

        OnTouchView.setTouched(true);

        showLoading();

        // The origin IBAN is copied only for AccountModel origins. For other origin types,
        // pinTransfer keeps the IBAN it already had. origin is used unguarded on the next line, so
        // it must be non-null.
        if (origin != null && origin instanceof AccountModel) {
            pinTransfer.setOriginIbanAccount(origin.getIban());
        }

        pinTransfer.setOriginName(origin.getName());
        pinTransfer.setDestinyIbanAccount(destiny.getIban());

        // The exchangeRate field changes only for a positive rate. The request still sends
        // pinTransfer's own rate, even when it is 0.
        if (pinTransfer.getExchangeRate() > 0) {
            exchangeRate = pinTransfer.getExchangeRate();
        }

        // getBalance is unboxed to a double here, so the origin balance must be present for the
        // request to be built.
        double balance = origin.getBalance();

        // The request combines session values from BCRMovil.instance with the pinTransfer model.
        // The calculated commission is sent both as the commission and as commissionCalculated.
        PINTransferApplyRequest request = new PINTransferApplyRequest();
        request.setClientDeviceId(BCRMovil.instance.deviceId);
        request.setToken(BCRMovil.instance.user.getToken());
        request.setUser(BCRMovil.instance.user.getUser());
        request.setSessionId(BCRMovil.instance.sessionId);
        request.setOriginIbanAccount(pinTransfer.getOriginIbanAccount());
        request.setOriginIdentificationRUC(pinTransfer.getOriginIdentificationRUC());
        request.setOriginName(pinTransfer.getOriginName());
        request.setOriginBalance(balance);
        request.setOriginCurrency(pinTransfer.getOriginCurrency());
        request.setDestinyIbanAccount(pinTransfer.getDestinyIbanAccount());
        request.setDestinyIdentificationType(pinTransfer.getDestinyIdentificationType());
        request.setDestinyIdentification(pinTransfer.getDestinyIdentification());
        request.setDestinyName(pinTransfer.getDestinyName());
        request.setDestinyBank(pinTransfer.getDestinyBank());
        request.setTransferAmount(pinTransfer.getTransferAmount());
        request.setTransferCurrency(pinTransfer.getTransferCurrency());
        request.setCommission(pinTransfer.getCommissionCalculated());
        request.setDebitAmount(pinTransfer.getDebitAmount());
        request.setReason(pinTransfer.getReason());
        request.setExchangeRate(pinTransfer.getExchangeRate());
        request.setOperationID(pinTransfer.getOperationID());
        request.setEmail(BCRMovil.instance.user.getEmail());
        request.setCommissionCalculated(pinTransfer.getCommissionCalculated());

        TransferRepository repository = TransferRepository.getInstance();

        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new MultiRequestObserver(repository, request, this, ActionEnum.APPLY, 12));
        }
    }

    public final void applyDtrTransfer() {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());

        if (OnTouchView.isTouched()) {
            return;
        }

        OnTouchView.setTouched(true);

        showLoading();

        if (origin != null) {
            // When TransferFragment's showDestination is set, the origin account is the IBAN
            // without its first five characters, so "ABCDE12345" becomes "12345". Otherwise the
            // formatted account number is used.
            dtrTransfer.setOriginAccount(TransferFragment.getInstance().showDestination ? origin.getIban().substring(5) : origin.getAccountFormated());
            dtrTransfer.setOriginIbanAccount(origin.getIban());
            dtrTransfer.setOriginName(origin.getName());
        }

        if (destiny != null) {
            // Only an AccountModel destination supplies a SINPE-formatted account number. Other
            // types leave dtrTransfer's destination account as it was.
            if (destiny != null && destiny instanceof AccountModel) {
                dtrTransfer.setDestinyAccount(((AccountModel) destiny).getSinpeFormated());
            }

            dtrTransfer.setDestinyName(destiny.getName());
            dtrTransfer.setDestinyIbanAccount(destiny.getIban());
            dtrTransfer.setDestinyTypeAndCurrency(destiny.getAbbreviationType());
        }

        if (identification != null) {
            dtrTransfer.setDestinyIdentification(identification);
        }

        UserModel user = BCRMovil.instance.user;
        TransferRepository repository = TransferRepository.getInstance();

        // Funds are brought into the user's own account, so the destiny holder is the current user
        DTRTransferRequest request = new DTRTransferRequest();
        // Apart from the fixed identification types and the current user's identity, every field
        // is copied from dtrTransfer, which the lines above have just completed.
        request.setAdditionalValues(dtrTransfer.getAdditionalValues());
        request.setUser(user.getUser());
        request.setToken(user.getToken());
        request.setOriginAccount(dtrTransfer.getOriginAccount());
        request.setOriginIbanAccount(dtrTransfer.getOriginIbanAccount());
        request.setOriginIdentificationType("0");
        request.setOriginBank(dtrTransfer.getOriginBank());
        request.setOriginBankName(dtrTransfer.getOriginBankName());
        request.setOriginName(dtrTransfer.getOriginName());
        request.setDestinyAccount(dtrTransfer.getDestinyAccount());
        request.setDestinyIbanAccount(dtrTransfer.getDestinyIbanAccount());
        request.setDestinyTypeAndCurrency(dtrTransfer.getDestinyTypeAndCurrency());
        request.setDestinyIdentificationType("0");
        request.setDestinyIdentification(user.getIdentification());
        request.setDestinyName(user.getName());
        request.setDestinyBank(dtrTransfer.getDestinyBank());
        request.setTransferAmount(dtrTransfer.getTransferAmount());
        request.setTransferCurrency(dtrTransfer.getTransferCurrency());
        request.setCommission(dtrTransfer.getCommission());
        request.setDebitAmount(dtrTransfer.getDebitAmount());
        request.setReason(dtrTransfer.getReason());
        request.setExchangeRate(dtrTransfer.getExchangeRate());

        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new DtrTransferRequestObserver(repository, request, this, ActionEnum.APPLY, 1));
        }
    }

    /**
     * A rate of 0 is replaced by the sale value of the first entry in
     * BCRMovil.instance.changeRate. Any failure there, such as missing data or an empty list,
     * leaves 0. Only exchangeRateText is written, and only for a positive rate with apply true;
     * for example, a fallback sale of 500.0 is formatted with COLON_CODE.
     */
    public final void updateExchangeRate(double exchangeRate, boolean apply) {
        try {
            if (exchangeRate == 0) {
                try {
                    exchangeRate = BCRMovil.instance.changeRate.getData().get(0).getSale();
                } catch (Exception x) {
                    exchangeRate = 0;
                }
            }

            if (exchangeRate > 0.0 && apply) {
                exchangeRateText = FormatUtils.formatCurrency(CurrencyEnum.COLON_CODE.getCode(), exchangeRate, false);
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();

        BaseFragmentActivity.onDialogDismissed();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Returning to the screen re-enables apply, hides the menu, resets the toolbar and clears
        // the touch flag, so a submit left pending elsewhere does not keep the button locked.
        setApplyEnabled(true);
        setMenuVisible(false);
        setupToolbar();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_correct:
            case R.id.toolbarLeftOption:
                // The back target is the TransferFragment singleton by default. A card payment
                // instead returns to a new PaymentCardFragment, and a cash advance returns to
                // whatever CardFragment reports as its back fragment.
                BaseFragment fragment = TransferFragment.getInstance();

                if (this.moduleType.equals(ModuleEnum.PAYMENT_CARD)) {
                    fragment = new PaymentCardFragment();
                } else if (this.moduleType.equals(ModuleEnum.CASH_ADVANCE)) {
                    fragment = CardFragment.getInstance().getBackFragment();
                }

                returnToFragment(fragment);
                break;

            case R.id.toolbarMidOption:
                goHome();
                break;

            case R.id.toolbarRightOption:
                logout();
                break;

            case R.id.btn_apply:
                // Both SINPE modules only disable apply and open TransferAuthenticationChooser
                // with this fragment. The flag is true for the TP variant. No transfer is sent
                // from this branch.
                if (moduleType == ModuleEnum.SINPE_MOVIL) {
                    setApplyEnabled(false);
                    new TransferAuthenticationChooser(this, false);
                    break;
                } else if (moduleType == ModuleEnum.SINPE_MOVIL_TP) {
                    setApplyEnabled(false);
                    new TransferAuthenticationChooser(this, true);
                    break;
                }

                try {
                    // Apply is disabled before dispatch and re-enabled by the callbacks. The card
                    // modules re-enable it at once, because the request is made by the
                    // CardConsultFragment singleton instead of this fragment.
                    setApplyEnabled(false);

                    switch (moduleType) {
                        case INTERNAL_TRANSFER:
                            applyInternalTransfer();
                            break;
                        case SINPE_MOVIL:
                            applySinpeTransfer(null, false);
                            break;
                        case SINPE_MOVIL_TP:
                            applySinpeTransfer(null, true);
                            break;
                        case TFT_TRANSFER:
                            applyTftTransfer();
                            break;
                        case DTR_TRANSFER:
                            applyDtrTransfer();
                            break;
                        case CASH_ADVANCE:
                            setApplyEnabled(true);
                            CardConsultFragment.getInstance().requestCashAdvance();
                            break;
                        case PAYMENT_CARD:
                            setApplyEnabled(true);
                            CardConsultFragment.getInstance().requestCardPayment();
                            break;
                        default:
                            break;
                    }
                } catch (Exception x) {
                    showGeneralError(this);
                    ExceptionManager.recordException(x);
                }

                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // attachToRoot is false because the fragment manager attaches the returned root
            // itself. initArguments needs binding to be set, so it runs only after inflation.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_verify, container, false);
            initArguments();
        } catch (Exception x) {
            ExceptionManager.recordException(x);
        }

        return binding.getRoot();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object data) {
        // Each success payload is cast to BaseResponse for logging, so the callers must deliver
        // BaseResponse subtypes.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) data);

        try {
            // For an accounts check, a successful reply with no accounts and no restricted-account
            // entries shows a warning. Otherwise a new TransferFragment is opened, and the TP
            // variant gets its OPTION through replaceFragment.
            if (action.equals(ActionEnum.ACCOUNTS_VERIFY)) {
                if (((AccountBaseResponse) data).isSuccessful()
                        && ((AccountBaseResponse) data).getAccountResponse().getAccounts().isEmpty()
                        && ((AccountBaseResponse) data).getAccountResponse().getModalRestrictedAccount().isEmpty()) {
                    showAlert(AlertTypeEnum.WARNING,
                            ((AccountBaseResponse) data).getTitle(),
                            ((AccountBaseResponse) data).getDescription(),
                            new VerifyFragmentAlert(this, 0)
                    );
                } else {
                    if (moduleType.equals(ModuleEnum.SINPE_MOVIL_TP)) {
                        BaseFragment fragment = new TransferFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("OPTION", ModuleEnum.SINPE_MOVIL_TP);
                        fragment.setArguments(bundle);
                        replaceFragment(fragment);
                    } else {
                        openFragment(new TransferFragment());
                    }
                }
            } else {
                Bundle bundle = new Bundle();
                TicketHelper ticket = null;
                TicketFragment fragment = new TicketFragment();

                // The response is cast to the type that belongs to the module. The two card
                // modules and UNKNOWN match no case, so their ticket stays null and TicketFragment
                // receives a null DATA.
                switch (moduleType) {
                    case INTERNAL_TRANSFER:
                        ticket = buildInternalTicket((InternalTransferResponse) data);
                        break;

                    case SINPE_MOVIL:
                    case SINPE_MOVIL_TP:
                        ticket = buildSinpeTicket((SINPEMovilTransferResponse) data, moduleType);
                        break;

                    case TFT_TRANSFER:
                        ticket = buildPinTicket((PINTransferApplyResponse) data);
                        break;

                    case DTR_TRANSFER:
                        ticket = buildDtrTicket((DTRTransferResponse) data);
                        break;
                }

                bundle.putSerializable("DATA", ticket);
                fragment.setArguments(bundle);
                BaseFragmentActivity.openFragment(fragment);
            }
        } catch (Exception x) {
            ExceptionManager.recordException(x);
            showGeneralError(this);
        } finally {
            // Runs after both the ticket path and the error path, so the loader is hidden, the
            // touch flag cleared and apply re-enabled even when building the ticket throws.
            hideLoading();
            OnTouchView.setTouched(false);
            setApplyEnabled(true);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        // The no-payload variant logs a null response and shows only the general error.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        OnTouchView.setTouched(false);
        hideLoading();
        showGeneralError(this);
        setApplyEnabled(true);
    }

    @Override
    public final void onError(ActionEnum action, Object data) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) data);

        try {
            OnTouchView.setTouched(false);
            setApplyEnabled(true);
            BaseResponse response = (BaseResponse) data;

            // A description equal, ignoring case, to the fixed text "Key es requerido" is recorded
            // as a prefixed exception. The user still gets one of the alerts below.
            if (response.getDescription().equalsIgnoreCase("Key es requerido")) {
                try {
                    throw new Exception(LogPrefixEnum.CALL_API_DESCRIPTION.getCode() + ": Mensaje de Control: " + response.getDescription());
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
            }

            // The PIN_SENDING_RESULT_STATE code gets a warning with alert code 1 and returns
            // early. Every other code gets an error alert built from the response's own title and
            // description.
            if (response.getCode().equals(AppCodeEnum.PIN_SENDING_RESULT_STATE.getCode())) {
                showAlert(AlertTypeEnum.WARNING,
                        getString(R.string.alert_textview_warning),
                        response.getDescription(),
                        new VerifyFragmentAlert(this, 1)
                );
                return;
            }

            showAlert(AlertTypeEnum.ERROR,
                    response.getTitle(),
                    response.getDescription(),
                    new VerifyFragmentAlert(this, 2)
            );
        } catch (Exception x) {
            ExceptionManager.recordException(x);
            showGeneralError(this);
        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    /**
     * Maps the CardFragment singleton's paymentOption through the four PaymentEnum
     * value/description pairs. A null or unmatched option yields "".
     */
    public final String getPaymentDescription() {
        String amountPayement = CardFragment.getInstance().paymentOption;
        String payement = "";

        if (amountPayement != null) {
            try {
                if (amountPayement.equals(PaymentEnum.PA_VALUE.getCode())) {
                    payement = PaymentEnum.PA_DESCRIPTION.getCode();
                } else if (amountPayement.equals(PaymentEnum.PC_VALUE.getCode())) {
                    payement = PaymentEnum.PC_DESCRIPTION.getCode();
                } else if (amountPayement.equals(PaymentEnum.PM_VALUE.getCode())) {
                    payement = PaymentEnum.PM_DESCRIPTION.getCode();
                } else if (amountPayement.equals(PaymentEnum.PS_VALUE.getCode())) {
                    payement = PaymentEnum.PS_DESCRIPTION.getCode();
                }
            } catch (Exception x) {
                ExceptionManager.recordException(x);
            }
        }
        return payement;
    }

    /**
     * Enabled state, clickability and background always change together, so the disabled drawable
     * always matches a button that ignores taps.
     */
    public final void setApplyEnabled(boolean enabled) {
        binding.content.btnApply.setEnabled(enabled);
        binding.content.btnApply.setClickable(enabled);

        binding.content.btnApply.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ?
                R.drawable.shape_button_alert :
                R.drawable.shape_button_login_disabled
        ));
    }

    /**
     * The ticket uses fixed header and button texts, listener codes 1 and 2, and no contact. Its
     * amounts, reason, rate and commission come from the texts computed by showDtrData, while the
     * bank name comes from the response.
     */
    public final TicketHelper buildDtrTicket(DTRTransferResponse response) {
        DTRTransferModel data = response.getData();

        TicketHelper ticket = new TicketHelper();
        ticket.ticketReference = data.getTransferDocument();
        ticket.ticketDate = "Transferencia traer fondos SINPE";
        ticket.ticketAmount = "Ver cuentas";
        ticket.ticketAccount = "Nueva\ntransferencia";
        TicketViewModel ticketViewModel = ticket.ticketViewModel;
        ticketViewModel.onPrimaryClickListener = new VerifyFragmentClickListener(this, 1);
        ticketViewModel.onSecondaryClickListener = new VerifyFragmentClickListener(this, 2);
        ticket.details = TransferViewModel.buildTransferTicketFields(
                data.getTransferDocument(),
                data.getReferenceNumber(),
                origin,
                destiny,
                null,
                debitAmountText,
                transferAmountText,
                reason,
                exchangeRateText,
                commissionText,
                data.getOriginBankName(),
                ModuleEnum.DTR_TRANSFER
        );

        return ticket;
    }

    public final TicketHelper buildInternalTicket(InternalTransferResponse response) {
        // The response data replaces internalTransfer, so the exchange-rate text computed for the
        // screen is attached to it before the ticket is built.
        internalTransfer = response.getData();
        internalTransfer.setExchangeRateFormated(exchangeRateText);

        String nameBeforeValidation = destiny.getName();

        // For internal transfers, the destination name is swapped for the holder name returned by
        // the server only while the ticket is built, and restored afterwards. For example, "A"
        // becomes "B" for the ticket and then reverts to "A".
        if (isInternal) {
            destiny.setName(response.getData().getDestinyNameClient());
        }

        TicketHelper parsedTicket = TransferViewModel.createInternalTransferTicket(
                internalTransfer,
                origin,
                destiny,
                debitAmountText,
                transferAmountText,
                reason,
                new VerifyFragmentClickListener(this, 3),
                new VerifyFragmentClickListener(this, 4)
        );

        if (isInternal) {
            destiny.setName(nameBeforeValidation);
        }

        return parsedTicket;
    }

    public final TicketHelper buildSinpeTicket(SINPEMovilTransferResponse response, ModuleEnum type) {
        // The contact name is overwritten with the server's client name. The debit and transfer
        // texts are recomputed from the response with the origin currency sign, while the
        // commission keeps its own currency.
        contact.setName(response.getData().getClientDestiny());
        SINPEMovilTransferModel data = response.getData();

        String commission = FormatUtils.formatSignedAmount(data.getCommissionCurrency(), data.getCommission());
        String commissionCurrency = origin.getCurrencySign();

        debitAmountText = FormatUtils.formatSignedAmount(commissionCurrency, data.getTotalDebit());
        transferAmountText = FormatUtils.formatSignedAmount(commissionCurrency, data.getAmount());

        TicketHelper ticket = new TicketHelper();
        ticket.ticketReference = data.getDocumentNumber();
        // The ticket title depends on the type argument: a fixed text for SINPE_MOVIL, and the TP
        // title resource for anything else. Its exchange rate and bank are null.
        ticket.ticketDate = type.equals(ModuleEnum.SINPE_MOVIL) ? "Transferencia SINPE M\u00f3vil"
                : BCRMovil.instance.currentActivity.getString(R.string.transference_ticket_title_tp);
        ticket.ticketAmount = "Ver cuentas";
        ticket.ticketAccount = "Nueva\ntransferencia";
        TicketViewModel ticketViewModel = ticket.ticketViewModel;
        ticketViewModel.onPrimaryClickListener = new VerifyFragmentClickListener(this, 5);
        ticketViewModel.onSecondaryClickListener = new VerifyFragmentClickListener(this, 6);
        ticket.details = TransferViewModel.buildTransferTicketFields(
                data.getDocumentNumber(),
                data.getReference(),
                origin,
                null,
                contact,
                debitAmountText,
                transferAmountText,
                reason,
                null,
                commission,
                null,
                type
        );

        return ticket;
    }

    public final TicketHelper buildPinTicket(PINTransferApplyResponse response) {
        PINTransferApplyModel data = response.getData();

        // The commission, transfer and debit texts are replaced with server values. Unlike
        // buildInternalTicket, the destination name set from the response is not restored.
        double commission = data.getCommissionCalculated();

        if (commission > 0 && data.getOriginCurrency() != null) {
            commissionText = FormatUtils.formatCurrency(data.getOriginCurrency(), commission, false);
        }

        transferAmountText = FormatUtils.formatCurrency(data.getTransferCurrency(), data.getTransferAmount(), false);
        debitAmountText = FormatUtils.formatCurrency(data.getOriginCurrency(), data.getDebitAmount(), false);

        TicketHelper ticket = new TicketHelper();
        ticket.ticketReference = data.getTransferDocument();
        ticket.ticketDate = BCRMovil.instance.currentActivity.getString(R.string.transference_menu_label_type_pin);
        ticket.ticketAmount = "Ver cuentas";
        ticket.ticketAccount = "Nueva\ntransferencia";
        TicketViewModel ticketViewModel = ticket.ticketViewModel;
        ticketViewModel.onPrimaryClickListener = new VerifyFragmentClickListener(this, 7);
        ticketViewModel.onSecondaryClickListener = new VerifyFragmentClickListener(this, 0);
        destiny.setName(data.getDestinyName());
        ticket.details = TransferViewModel.buildTransferTicketFields(
                data.getTransferDocument(),
                data.getReferenceNumber(),
                origin,
                destiny,
                null,
                debitAmountText,
                transferAmountText,
                reason,
                exchangeRateText,
                commissionText,
                data.getDestinyBank(),
                ModuleEnum.TFT_TRANSFER
        );

        return ticket;
    }

    public final void showInternalData() {
        binding.content.cardLayout.getRoot().setVisibility(View.GONE);
        binding.content.paymentTypeLayout.setVisibility(View.GONE);
        binding.content.detailContainer.setPadding(0, this.getResources().getDimensionPixelSize(R.dimen.payment_card_margin_top), 0, 0);

        // Debit and credit amounts are formatted in their own currencies. The exchange-rate text
        // is produced only when the two currencies differ, so a same-currency transfer keeps the
        // rate row hidden.
        if (internalTransfer != null) {
            debitAmountText = FormatUtils.formatSignedAmount(internalTransfer.getCurrencyDebit(), Double.toString(internalTransfer.getAmountDebit()));
            transferAmountText = FormatUtils.formatSignedAmount(internalTransfer.getCurrencyCredit(), Double.toString(internalTransfer.getAmountCredit()));
            String currencyDebit = internalTransfer.getCurrencyDebit();
            String currencyCredit = internalTransfer.getCurrencyCredit();
            exchangeRateText = null;

            if (currencyDebit != null) {
                try {
                    if (!currencyDebit.equals(currencyCredit)) {
                        exchangeRate = internalTransfer.getExchangeRate();
                        exchangeRateText = FormatUtils.formatSignedAmount(
                                CurrencyEnum.COLON_CODE.getCode(),
                                Double.toString(exchangeRate)
                        );
                    }
                } catch (Exception x) {
                    ExceptionManager.recordException(x);
                }
            }
        }
    }

    public final void showSinpeData() {
        binding.content.cardLayout.getRoot().setVisibility(View.GONE);
        binding.content.paymentTypeLayout.setVisibility(View.GONE);
        binding.content.paymentTypeLayout.setVisibility(View.GONE);
        binding.content.detailContainer.setPadding(0, this.getResources().getDimensionPixelSize(R.dimen.payment_card_margin_top), 0, 0);

        binding.content.accountSectionTitle.setText(getString(R.string.transference_menu_label_origin_account));
        binding.content.destinyLabel.setText(getString(moduleType.equals(ModuleEnum.SINPE_MOVIL_TP) ?
                R.string.transference_menu_label_destiny_phone_tp :
                R.string.transference_menu_label_destiny_phone
        ));
        binding.content.destinySectionTitle.setText(getString(moduleType.equals(ModuleEnum.SINPE_MOVIL_TP) ?
                R.string.transference_menu_label_destiny_phone_tp :
                R.string.transference_menu_label_destiny_phone
        ));

        if (sinpeTransfer != null) {
            String currencySign = origin.getCurrencySign();

            // The commission is parsed after removing every '.' and ','. "1.500,00" becomes
            // 150000, which is positive and hides the debit row. "0,00" becomes 0, which keeps the
            // row visible. A non-numeric value throws, and initArguments records it.
            if (sinpeTransfer.getCommission() != null && !sinpeTransfer.getCommission().isEmpty()
                    && Double.parseDouble(sinpeTransfer.getCommission().replace(".", "").replace(",", "")) > 0) {
                binding.content.debitAmountLabel.setVisibility(View.GONE);
                binding.content.debitAmountValue.setVisibility(View.GONE);
            }

            // The debit and transfer texts use the origin's currency sign, and the commission uses
            // the commission currency sent by sinpeTransfer.
            debitAmountText = FormatUtils.formatSignedAmount(currencySign, sinpeTransfer.getTotalDebit());
            commissionText = FormatUtils.formatSignedAmount(sinpeTransfer.getCommissionCurrency(), sinpeTransfer.getCommission());
            transferAmountText = FormatUtils.formatSignedAmount(currencySign, sinpeTransfer.getAmount());
        }
    }

    public final void showPaymentCardData() {
        binding.content.cardLayout.getRoot().setVisibility(View.VISIBLE);
        binding.content.paymentTypeLayout.setVisibility(View.VISIBLE);
        binding.content.additionalInfoLayout.setVisibility(View.GONE);
        binding.header.titleView.setText(getString(R.string.card_payment_title_verify));
        binding.content.paymentTypeValue.setText(getPaymentDescription());
        binding.content.detailContainer.setPadding(0, 0, 0, 0);
        binding.content.cardLayout.cardBalance.setVisibility(View.GONE);
        binding.content.cardLayout.cardRelation.setText(serviceCard.getCustomerCardRelation().getDescription());
        binding.content.cardLayout.cardEmbossedName.setText(serviceCard.getEmbossedName());
        binding.content.paymentTypeValue.setText(getPaymentDescription());
        binding.content.cardLayout.cardNumber.setText(FormatUtils.maskCardNumber(serviceCard.getCardNumber()));
        binding.content.cardLayout.cardIban.setText(serviceCard.getIBANProductNumber());

        if (serviceCard.getFranchise() != null) {
            // The franchise must equal "VISA" exactly to get the Visa logo, and any other
            // franchise gets the Mastercard logo. A null franchise leaves the layout's image. The
            // cash-advance screen compares ignoring case instead.
            if (serviceCard.getFranchise().getDescription().equals("VISA")) {
                binding.content.cardLayout.cardFranchise.setImageResource(R.drawable.visa_logo);
            } else {
                binding.content.cardLayout.cardFranchise.setImageResource(R.drawable.logo_mastercard);
            }
        }
        binding.content.accountSectionTitle.setText(getString(R.string.transference_menu_label_origin_account));

        binding.content.destinyLabel.setVisibility(View.GONE);
        binding.content.destinySectionTitle.setVisibility(View.GONE);
        binding.content.destinySection.setVisibility(View.GONE);

        if (paymentData != null) {
            String currency = origin.getCurrency();
            String currencyCard = serviceCard.getCardBalance().getCurrencyType();

            double sellingRate = paymentData.getSellingRate();
            double purchaseRate = paymentData.getBuyingRate();
            exchangeRateText = null;
            if (currency != null) {
                try {
                    if (!currency.equals(currencyCard)) {
                        // A rate is used only when the origin and card currencies differ. An
                        // origin in COLON_CODE takes the selling rate, and any other origin
                        // currency takes the buying rate.
                        exchangeRate = currency.equals(CurrencyEnum.COLON_CODE.getCode()) ? sellingRate : purchaseRate;
                        exchangeRateText = FormatUtils.formatSignedAmount(CurrencyEnum.COLON_CODE.getCode(), Double.toString(exchangeRate));
                    }
                } catch (Exception x) {
                    ExceptionManager.recordException(x);
                }
            }
            // The exchange-rate text, even when null, is handed to the CardConsultFragment
            // singleton, which makes the payment request when apply is pressed.
            CardConsultFragment.getInstance().exchangeRateText = exchangeRateText;
            transferAmountText = FormatUtils.formatCurrency(serviceCard.getCardBalance().getCurrencyType(), paymentData.getAmount(), false);
            debitAmountText = FormatUtils.formatCurrency(origin.getCurrency(), paymentData.getAmountDebit(), false);
        }
    }

    public final void showCashAdvanceData() {
        binding.content.cardLayout.getRoot().setVisibility(View.VISIBLE);
        binding.content.paymentTypeLayout.setVisibility(View.GONE);
        binding.content.detailContainer.setPadding(0, 0, 0, 0);
        binding.content.cardLayout.cardBalance.setVisibility(View.VISIBLE);
        binding.content.cardLayout.cardBalance.setText(
                FormatUtils.formatCurrencyDefault(
                        serviceCard.getCardBalance().getCurrencyType(),
                        serviceCard.getCardBalance().getAvailableBalance()
                )
        );

        // A negative available balance is drawn in red. Zero and positive balances keep the layout
        // colour.
        if (serviceCard.getCardBalance().getAvailableBalance() < 0) {
            binding.content.cardLayout.cardBalance.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.bcrRed)
            );
        }

        binding.content.cardLayout.cardRelation.setText(serviceCard.getCustomerCardRelation().getDescription());
        binding.content.cardLayout.cardEmbossedName.setText(serviceCard.getEmbossedName());
        // The masked number comes from getRealCardNumber here, whereas showPaymentCardData masks
        // getCardNumber.
        binding.content.cardLayout.cardNumber.setText(FormatUtils.maskCardNumber(serviceCard.getRealCardNumber()));
        binding.content.cardLayout.cardIban.setText(serviceCard.getIBANProductNumber());

        if (serviceCard.getFranchise() != null) {
            if (serviceCard.getFranchise().getDescription().equalsIgnoreCase("VISA")) {
                binding.content.cardLayout.cardFranchise.setImageResource(R.drawable.visa_logo);
            } else {
                binding.content.cardLayout.cardFranchise.setImageResource(R.drawable.logo_mastercard);
            }
        }

        binding.content.accountSectionTitle.setText(getString(R.string.transference_menu_label_destiny_account));
        binding.content.destinyLabel.setVisibility(View.GONE);
        binding.content.destinySectionTitle.setVisibility(View.GONE);
        binding.content.destinySection.setVisibility(View.GONE);
        binding.content.additionalInfoLayout.setVisibility(View.GONE);

        if (cashAdvance != null) {
            // Matching origin and card currencies clear the rate. Otherwise the rate comes from
            // cashAdvance when positive, or is derived as AMOUNT divided by the credited amount:
            // AMOUNT "100000" with a credit of 200 gives 500.
            if (this.origin.getCurrency().equals(serviceCard.getCardBalance().getCurrencyType())) {
                this.exchangeRateText = null;
            } else {
                if (cashAdvance.getExchangeRate() > 0) {
                    this.exchangeRate = cashAdvance.getExchangeRate();
                } else {
                    this.exchangeRate = Double.parseDouble(this.amount) / cashAdvance.getAmountCredit();
                }
                this.exchangeRateText = FormatUtils.formatSignedAmount(CurrencyEnum.COLON_CODE.getCode(), Double.toString(exchangeRate));
            }
            // The debit text formats the raw AMOUNT string in the card's currency, and the
            // credited amount uses cashAdvance's credit currency.
            this.debitAmountText = FormatUtils.formatSignedAmount(serviceCard.getCardBalance().getCurrencyType(), this.amount);
            this.transferAmountText = FormatUtils.formatCurrency(cashAdvance.getCurrencyCredit(), cashAdvance.getAmountCredit(), false);
            // The exchange-rate text is shared with the CardFragment singleton so that later card
            // screens can use it.
            CardFragment.getInstance().exchangeRateText = this.exchangeRateText;
        }
    }

    public final void showDtrData() {
        binding.content.cardLayout.getRoot().setVisibility(View.GONE);
        binding.content.paymentTypeLayout.setVisibility(View.GONE);
        binding.content.detailContainer.setPadding(0, this.getResources().getDimensionPixelSize(R.dimen.payment_card_margin_top), 0, 0);

        if (dtrTransfer != null) {
            // A missing transfer currency becomes "", and both amounts are formatted with that
            // same currency.
            String legalCurrency = dtrTransfer != null
                    && dtrTransfer.getTransferCurrency() != null ?
                    dtrTransfer.getTransferCurrency() : "";

            debitAmountText = FormatUtils.formatCurrency(legalCurrency, dtrTransfer.getDebitAmount(), false);
            transferAmountText = FormatUtils.formatCurrency(legalCurrency, dtrTransfer.getTransferAmount(), false);

            if (dtrTransfer.getCommissionCalculated() > 0) {
                // apply is false, so updateExchangeRate writes no text and exchangeRateText keeps
                // whatever value it already had.
                updateExchangeRate(dtrTransfer.getExchangeRate(), false);
                double commissionValue = dtrTransfer.getDebitAmount();
                // The commission row shows the debit amount plus the commission, in the origin
                // currency: a debit of 1000 and a commission of 50 display as 1050.
                double commissionSum = commissionValue + dtrTransfer.getCommissionCalculated();

                if (commissionSum > 0 && dtrTransfer.getOrigenCurrency() != null) {
                    commissionText = FormatUtils.formatCurrency(dtrTransfer.getOrigenCurrency(), commissionSum, false);
                }
            }

            if (dtrTransfer.getOriginBankName() != null && !dtrTransfer.getOriginBankName().isEmpty()) {
                // The bank name of dtrTransfer's origin is kept in destinyBank. initArguments
                // shows it under the origin account for this module.
                destinyBank = dtrTransfer.getOriginBankName();
            }
        }
    }
}
