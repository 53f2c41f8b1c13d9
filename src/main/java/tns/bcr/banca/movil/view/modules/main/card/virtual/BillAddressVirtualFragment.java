/*
 * Shows a virtual card's summary with an editable billing-address field, and sends the edited
 * address with the customer's e-mail when the user confirms. onCreateView inflates the layout,
 * sets currentFragment, wires the buttons through initViews and fills the screen through
 * bindCardData. bindCardData reads the card from getInstance().serviceCard and the address from
 * the shared CardConsultFragment consult instance. Cancel and the back arrow set that instance's
 * firstLoad to false and virtualFilter to true before going back, while onDismiss clears all
 * fragments and sets firstLoad to true. The address is put back from the customer data when the
 * field loses focus while empty.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.CardviewItemCardBinding;
import tns.bcr.banca.movil.databinding.FragmentChangeBillAdressBinding;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;

/**
 * The fragment is its own click and focus listener: the toolbar options, both buttons, the card
 * button and the address field all report to onClick and onFocusChange below.
 */
public class BillAddressVirtualFragment extends CardFragment {

    /**
     * Null until onCreateView inflates it; initViews, bindCardData and every listener dereference
     * it, so none of them may run before inflation.
     */
    public FragmentChangeBillAdressBinding binding;

    @Override
    public final void initViews() {
        // registerScreen is called here and again in onResume, so it runs at creation and on each
        // return to the screen.
        registerScreen(this, false);
        binding.btnCancelAdress.setOnClickListener(this);
        binding.btnConfirmAdress.setOnClickListener(this);
    }

    @Override
    public final void setupToolbar() {
        // setupToolbar is called only from onResume in this class, so the title and options are
        // rebuilt on every resume.
        binding.headerToolbar.titleView.setText(getString(R.string.card_virtual_address_title));
        List<ToolbarOptionModel> options = new ArrayList<>();
        // The three options take this fragment as listener, so their taps reach onClick under the
        // toolbarLeftOption, toolbarMidOption and toolbarRightOption ids.
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_ico_back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_ico_card, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_ico_manage, R.color.white, this));
        setToolbarOptions(options);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbarRightOption:
                onToolbarRightOption();
                break;
            case R.id.toolbarMidOption:
                onToolbarMidOption();
                break;
            // The back arrow and cancel share one path that leaves the consult instance with
            // firstLoad false and virtualFilter true before popping back; onDismiss uses firstLoad
            // true instead.
            case R.id.toolbarLeftOption:
            case R.id.btnCancelAdress:
                CardConsultFragment.getConsultInstance().firstLoad = false;
                CardConsultFragment.getConsultInstance().virtualFilter = true;
                navigateBack();
                break;
            case R.id.btnConfirmAdress:
                try {
                    // The field text and the customer e-mail of the consult's customer data (where
                    // bindCardData reads the address) go to requestVirtualAddress. Any exception is
                    // recorded and shown as a generic error, and the screen stays open.
                    requestVirtualAddress(String.valueOf(binding.etBillAdress.getText()), CardConsultFragment.getConsultInstance().customerData.getCustomerEmail(), this);

                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                    showErrorMessage();
                }
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment's container attaches the returned root
            // itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_bill_adress, container, false);
            currentFragment = this;
            // initViews runs before bindCardData, so the buttons have listeners before the field
            // is filled. Any exception from either step is recorded, and the partly filled view is
            // still returned.
            initViews();
            bindCardData();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    /**
     * With no selected card, the loading indicator is hidden and the card button is hidden and
     * disabled; the address field keeps the state the layout gives it.
     */
    public final void bindCardData() {
        ServiceCardModel serviceData = getInstance().serviceCard;
        if (serviceData != null) {
            setLoading(false);
            String invoiceAddress = CardConsultFragment.getConsultInstance().customerData.getInvoiceAddress();
            binding.etBillAdress.setVisibility(View.VISIBLE);
            binding.etBillAdress.setEnabled(true);
            binding.etBillAdress.setOnFocusChangeListener(this);
            // setText runs before the watcher below is added, so the prefilled address does not
            // pass through afterTextChanged. The confirm button keeps its layout state until the
            // first edit.
            binding.etBillAdress.setText(invoiceAddress);
            // The field is filtered through InputHelper with the alphanumeric-and-space pattern;
            // the two numbers are passed on as given.
            InputHelper.configureFilteredInput(binding.etBillAdress, 62, getString(R.string.regex_alphanumeric_space), 6);
            binding.etBillAdress.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Confirm is enabled only while the field holds at least one character. For
                    // example, deleting the last character disables it and swaps in the disabled
                    // shape. The setText in onFocusChange also fires this watcher, so restoring
                    // the address enables the button again.
                    boolean enabled = binding.etBillAdress.getText().length() > 0;
                    binding.btnConfirmAdress.setEnabled(enabled);
                    binding.btnConfirmAdress.setClickable(enabled);
                    binding.btnConfirmAdress.setBackground(
                            BCRMovil.instance.currentActivity.getDrawable(
                                    enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled
                            )
                    );
                }
            });
            binding.llContainer.setVisibility(View.VISIBLE);
            binding.cardviewItemCard.cardLayout.setVisibility(View.GONE);
            binding.cardviewItemCard.cardButton.setEnabled(true);
            //Setting data in views
            String cardNumber = serviceData.getMaskedCardNumber();
            String currency = serviceData.getAvailableBalance().getCurrencyType();
            String name = serviceData.getEmbossedName();
            String franchiseDesc = serviceData.getFranchise().getDescription();
            Double balance = serviceData.getAvailableBalance().getAvailableBalance();
            binding.cardviewItemCard.cardNumber.setText(cardNumber);
            binding.cardviewItemCard.cardBalance.setVisibility(View.VISIBLE);
            if(balance < 0)
                binding.cardviewItemCard.cardBalance.setText(FormatUtils.formatSignedAmount(currency, Double.toString(balance)));
            else
                binding.cardviewItemCard.cardBalance.setText(FormatUtils.formatSignedAmount(currency, Double.toString(balance)));

            //Checks if the card is debit type or credit type
            String subType = serviceData.getCardType().getCode() != null ? serviceData.getCardType().getCode().toUpperCase() : "";
            // The card code is upper-cased before it is compared with the five debit codes. A null
            // code becomes the empty string, matches none of them, and leaves the IBAN and footer
            // visible.
            if(subType.equals(TransactionTypeEnum.DEBIT_CODE.getCode())
                    || subType.equals(TransactionTypeEnum.DEBIT_ABR.getCode())
                    || subType.equals(TransactionTypeEnum.DEBIT_ABR2.getCode())
                    || subType.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode())
                    || subType.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode())){
                //If the card is debit type, IBAN and footer label is hidden
                binding.cardviewItemCard.cardIban.setVisibility(View.GONE);
                binding.cardviewItemCard.cardFooter.setVisibility(View.GONE);
            }
            // The IBAN text is set for every card, including debit cards whose IBAN view was just
            // hidden.
            binding.cardviewItemCard.cardIban.setText(serviceData.getIBANProductNumber());
            binding.cardviewItemCard.cardButton.setOnClickListener(this);

            //set name and franchise icon
            binding.cardviewItemCard.cardHolder.setText(name);
            // The franchise description is compared ignoring case, and any other description gets
            // the second icon. A null description throws here, and onCreateView records the
            // exception.
            if(franchiseDesc.equalsIgnoreCase("VISA"))
                binding.cardviewItemCard.cardFranchiseImage.setImageResource(R.drawable.visaicono);
            else
                binding.cardviewItemCard.cardFranchiseImage.setImageResource(R.drawable.mastercardicono);

            //Colors the card according to its restricted state and balance
            boolean restricted = serviceData.isRestricted();
            Context context = binding.getRoot().getContext();
            int blackColor = ContextCompat.getColor(context, R.color.base_black);
            int blueDarkColor = ContextCompat.getColor(context, R.color.blueDark);
            int blueLightColor = ContextCompat.getColor(context, R.color.blueLight90);
            int redColor = ContextCompat.getColor(context, R.color.bcrRed);
            int restrictedColor = ContextCompat.getColor(context, R.color.grayCardRestricted);
            CardviewItemCardBinding cardBinding = binding.cardviewItemCard;
            // If the generated binding field is null, the view is searched by id under the card
            // root. If it is still missing, only the background step is skipped.
            View cardBackground = cardBinding.linearLayout8;
            if (cardBackground == null) {
                cardBackground = cardBinding.getRoot().findViewById(R.id.linearLayout8);
            }
            if (cardBackground != null) {
                cardBackground.setBackgroundResource(restricted ? R.drawable.shape_cardview_accounts_restricted
                        : R.drawable.shape_cardview_accounts);
            }
            cardBinding.cardNumber.setTextColor(restricted ? restrictedColor : blueDarkColor);
            cardBinding.cardHolder.setTextColor(restricted ? restrictedColor : blackColor);
            cardBinding.cardIban.setTextColor(restricted ? restrictedColor : blueDarkColor);
            TextView balanceView = cardBinding.cardBalance;
            // A restricted card uses the gray color for every text. Otherwise a negative balance
            // such as -10.0 turns red, while zero or a positive balance shows light blue.
            if (restricted) {
                balanceView.setTextColor(restrictedColor);
            } else {
                balanceView.setTextColor(balance < 0 ? redColor : blueLightColor);
            }
        } else {
            setLoading(false);
            binding.cardviewItemCard.cardButton.setVisibility(View.GONE);
            binding.cardviewItemCard.cardButton.setEnabled(false);
        }
    }

    @Override
    public final void onDismiss() {
        try {
            BaseFragmentActivity.clearAllFragments();
            CardConsultFragment.getConsultInstance().firstLoad = true;
            CardConsultFragment.getConsultInstance().virtualFilter = true;
            navigateBack();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showErrorMessage();
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.etBillAdress:
                // Only the address field is handled. When it loses focus with text that
                // CommonUtils.isEmptyText judges empty, the stored invoice address is written
                // back, so the field does not stay empty after focus moves away.
                if (!hasFocus && CommonUtils.isEmptyText((EditText) view)) {
                    binding.etBillAdress.setText(CardConsultFragment.getConsultInstance().customerData.getInvoiceAddress());
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        setupToolbar();
        registerScreen(this, false);
    }
}
