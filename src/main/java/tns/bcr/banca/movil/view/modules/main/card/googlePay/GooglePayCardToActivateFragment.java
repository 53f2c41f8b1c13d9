/*
 * Shows the card currently selected in the shared CardFragment and drives Google Pay activation
 * for it. The card comes from getSelectedCard, which reads CardFragment's LiveData, and
 * bindCardDetails, updateActionButtons and updateEmptyState redraw the screen from it on create
 * and on every resume. Tapping the card or the origin label opens GooglePayCardSelectionFragment
 * with both card lists so the user can pick another card. Tapping the activate image launches the
 * wallet app when the token needs identity verification; otherwise it moves to the address step,
 * which starts authentication or asks for the missing address.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.bravodex.issuergp.data.model.TokenStatus;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.DeliveryAddress;
import tns.bcr.banca.movil.databinding.FragmentGooglePayActivateBinding;
import tns.bcr.banca.movil.model.CardBaseModel;
import tns.bcr.banca.movil.model.UserAddressModel;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.GooglePayEnum;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.HelperGPViewModel;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

/**
 * Screen that shows the selected card and starts Google Pay activation. It uses its own activateBinding
 * alongside the parent's fields.
 */
public class GooglePayCardToActivateFragment extends GooglePayMainFragment {

    public FragmentGooglePayActivateBinding activateBinding;
    /**
     * Debit half of the card lists. openCardSelection calls addAll on both lists, so each must be
     * non-null before a selection is opened, while updateEmptyState treats null as empty.
     */
    public List debitCards;
    public List creditCards;
    /**
     * Address used by the activation step; when it is null or any of its fields is empty, the
     * address form opens instead.
     */
    public DeliveryAddress deliveryAddress;
    /**
     * Picks replaceFragment over openFragment when the card picker is shown.
     */
    public boolean replaceFragment;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            this.activateBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_google_pay_activate, container, false);
            // Set before initialize, so code run from the parent setup refers to this screen.
            currentFragment = this; // Set new instance of this fragment when it is created
            initialize();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        finally {
            // Posted from finally, so the delayed runnable runs 300 ms later even when inflation
            // or setup failed.
            new Handler().postDelayed(new FragmentRunnable(0, this), 300);
        }
        return activateBinding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Redrawn on every resume, so a card picked on the selection screen shows once the
            // user comes back.
            updateEmptyState();
            bindCardDetails();
            updateActionButtons();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        finally {
            // A second delayed runnable, with code 1, follows 300 ms after each resume and is
            // posted even when the redraw throws.
            new Handler().postDelayed(new FragmentRunnable(1, this), 300);
        }
    }

    @Override
    public final void initialize() {
        super.initialize();
        setMenuVisible(false);
        // bindCardDetails must run before updateActionButtons, which decides from the origin label
        // visibility that bindCardDetails has just set.
        bindCardDetails();
        updateActionButtons();
        updateEmptyState();
    }

    public final void bindCardDetails() {
        CardBaseModel card = getSelectedCard();

        // Starts from the no-card state, with the origin label shown and the card and activate
        // image hidden, then switches to the card view only when a card exists.
        activateBinding.linearlayoutCard.setVisibility(View.GONE);
        activateBinding.labelOriginCard.setVisibility(View.VISIBLE);
        activateBinding.imgActiva.setVisibility(View.GONE);

        if (card != null) {
            activateBinding.imgActiva.setVisibility(View.VISIBLE);
            activateBinding.linearlayoutCard.setVisibility(View.VISIBLE);
            activateBinding.labelOriginCard.setVisibility(View.GONE);
            if (activateBinding.cardviewItemCard.imgCardIndicator != null) {
                activateBinding.cardviewItemCard.imgCardIndicator.setVisibility(View.VISIBLE);
            }

            activateBinding.labelCardTitle.setText(R.string.card_configuration_title);
            activateBinding.cardviewItemCard.cardItemContainer.setVisibility(View.VISIBLE);
            activateBinding.cardviewItemCard.cardItemContainer.setEnabled(true);
            activateBinding.cardviewItemCard.labelCardNumber.setText(card.getNumber());
            activateBinding.cardviewItemCard.labelCreditCard.setVisibility(View.VISIBLE);
            activateBinding.cardviewItemCard.labelRelationship.setText(card.getRelationship());
            // A null type becomes an empty string; the uppercase value is matched against five
            // debit codes, and a match hides the credit label.
            String type = card.getType() != null ? card.getType().toUpperCase() : StringUtils.EMPTY;
            if (type.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) ||
                    type.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) ||
                    type.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) ||
                    type.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode()) ||
                    type.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode()))
                activateBinding.cardviewItemCard.labelCreditCard.setVisibility(View.GONE);
            else
                activateBinding.cardviewItemCard.labelCreditCard.setVisibility(View.VISIBLE);
            activateBinding.cardviewItemCard.labelIban.setText(card.getIban());

            activateBinding.cardviewItemCard.labelCardName.setText(card.getName());

            activateBinding.cardviewItemCard.cardItemContainer.setOnClickListener(this);

            // Any franchise other than VISA, compared ignoring case, gets the Mastercard logo.
            if (card.getFranchise().equalsIgnoreCase("VISA")) {
                activateBinding.cardviewItemCard.imgFranchise.setImageResource(R.drawable.visa_logo);
            } else {
                activateBinding.cardviewItemCard.imgFranchise.setImageResource(R.drawable.logo_mastercard);
            }
        } else {
            // Without a card the item is hidden and disabled, so it cannot be tapped.
            activateBinding.cardviewItemCard.cardItemContainer.setVisibility(View.GONE);
            activateBinding.cardviewItemCard.cardItemContainer.setEnabled(false);
        }
    }

    @Override
    public final void onClick(View view) {
        try {
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);

                CardFragment.getInstance();
                switch (view.getId()) {
                    case R.id.content:
                    case R.id.label_origin_card:
                        // The loader shown here is hidden in the finally block of
                        // openCardSelection.
                        showLoading();
                        openCardSelection();
                        break;
                    case R.id.img_activa:
                        // A token whose status matches ID_AND_V_REQUIRED, ignoring case, sends the
                        // user to the wallet app by its package name instead of continuing here.
                        // Any other or missing status goes to the address step.
                        if(getSelectedCard().getTokenStatus() != null && getSelectedCard().getTokenStatus().equalsIgnoreCase(TokenStatus.ID_AND_V_REQUIRED.toString())) {
                            Intent launchIntent = BCRMovil.instance.currentActivity.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.walletnfcrel");
                            startActivity(launchIntent);
                        }
                        else {
                            handleAddressStep();
                        }
                        break;
                    default:
                        // The flag is released before delegating, so the parent's own click guard
                        // does not drop this click.
                        OnTouchView.setTouched(false);
                        super.onClick(view);
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    public final void updateEmptyState() {
        // Shows the no-card label only when both lists are null or empty; one card in either list
        // hides it.
        if ((creditCards == null || creditCards.isEmpty()) &&
                (debitCards == null || debitCards.isEmpty())) {
            activateBinding.labelNoCard.setVisibility(View.VISIBLE);
        } else {
            activateBinding.labelNoCard.setVisibility(View.GONE);
        }
    }

    public final void updateActionButtons() {
        // With no card, the origin label is the tap target. With a card, the label is disabled and
        // the activate image receives clicks instead.
        if (activateBinding.labelOriginCard.getVisibility() == View.VISIBLE) {
            activateBinding.labelOriginCard.setEnabled(true);
            activateBinding.labelOriginCard.setOnClickListener(this);
        } else {
            activateBinding.labelOriginCard.setEnabled(false);
            activateBinding.imgActiva.setOnClickListener(this);
        }
        CardFragment.getInstance();
    }

    public final void openCardSelection() {
        try {

            // Debit cards come first, then credit cards; this combined list is stored as
            // CardFragment's walletCards.
            ArrayList<WalletCardModel> cardList = new ArrayList<>();
            cardList.addAll(debitCards);
            cardList.addAll(creditCards);

            if (cardList.size() > 0) {
                Bundle bundle = new Bundle();
                // ACTIVATE_CARD makes the picker show its credit/debit toggle. Passing the Google
                // Pay main instance as previousFragment makes the picker's back button reopen the
                // Google Pay card screen.
                bundle.putSerializable("OPTION", GooglePayEnum.ACTIVATE_CARD);
                bundle.putSerializable("previousFragment", GooglePayMainFragment.getGooglePayInstance());
                bundle.putSerializable("ITEM", getSelectedCard());

                List creditCards = this.creditCards;
                List debitCards = this.debitCards;
                // The int constructor skips the title, so it is assigned right after.
                GooglePayCardSelectionFragment fragment = new GooglePayCardSelectionFragment(0);
                fragment.title = BCRMovil.instance.getString(R.string.credit_card_label_title_selection);
                fragment.creditCards = creditCards;
                fragment.debitCards = debitCards;
                // Swiping to refresh on the picker redraws this screen's card and buttons, not the
                // picker's list.
                fragment.refreshListener = () -> {
                    bindCardDetails();
                    updateActionButtons();
                };
                if(fragment.binding != null) {
                    if(fragment.binding.adapterAccountSelection != null) {
                        if(fragment.binding.adapterAccountSelection.swipeRefreshLayout != null)
                            fragment.binding.adapterAccountSelection.swipeRefreshLayout.setEnabled(true);
                    }
                }

                CardFragment.getInstance().walletCards = cardList;
                // This screen is registered as both the source and the return fragment before the
                // picker opens.
                CardFragment.getInstance().setSourceFragment(this);
                CardFragment.getInstance().setReturnFragment(this);
                fragment.setArguments(bundle);
                if (replaceFragment) {
                    replaceFragment(fragment);
                } else {
                    openFragment(fragment);
                }
            } else {
                // With no cards at all, an error alert is shown instead of an empty picker.
                DialogDismissDispatcher listener = new DialogDismissDispatcher(this, 2);
                showAlert(AlertTypeEnum.ERROR, getString(R.string.payment_card_not_credit_card), listener);
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            // The touch flag and the loader are both released whether the picker opened, the alert
            // showed or an exception was recorded.
            OnTouchView.setTouched(false);
            hideLoading();
        }
    }

    /**
     * Static because the card lives in CardFragment's shared LiveData; the value may be null when
     * nothing is selected.
     */
    public static WalletCardModel getSelectedCard() {
        return CardFragment.getInstance().getSelectedCardLiveData().getValue();
    }

    public final void handleAddressStep() {
        // All eight address fields must be non-empty for the address form to be skipped.
        if(deliveryAddress != null && !StringUtils.isEmpty(deliveryAddress.getAddress1()) && !StringUtils.isEmpty(deliveryAddress.getAddress2()) && !StringUtils.isEmpty(deliveryAddress.getCountryCode()) && !StringUtils.isEmpty(deliveryAddress.getCity()) && !StringUtils.isEmpty(deliveryAddress.getProvince()) && !StringUtils.isEmpty(deliveryAddress.getFullName()) && !StringUtils.isEmpty(deliveryAddress.getPostalCode()) && !StringUtils.isEmpty(deliveryAddress.getPhoneNumber())) {

            UserAddressModel shippingAddress = new UserAddressModel();
            shippingAddress.setCountryCode(deliveryAddress.getCountryCode());
            shippingAddress.setAddress1(deliveryAddress.getAddress1());
            shippingAddress.setAddress2(deliveryAddress.getAddress2());
            // Province maps to state, and the name comes from the logged-in user rather than from
            // the address's full name.
            shippingAddress.setState(deliveryAddress.getProvince());
            shippingAddress.setCity(deliveryAddress.getCity());
            shippingAddress.setPostalCode(deliveryAddress.getPostalCode());
            shippingAddress.setPhoneNumber(deliveryAddress.getPhoneNumber());
            shippingAddress.setName(BCRMovil.instance.user.getName());

            // The same user and the same address fill both slots of the fraud payload.
            String fraudPayload = HelperGPViewModel.buildFraudPayloadWithAddresses(BCRMovil.instance.user.getUser(), BCRMovil.instance.user.getUser(), getSelectedCard().getNumber(), shippingAddress, shippingAddress);
            JsonObject googlePayResponse = new JsonObject();
            googlePayResponse.addProperty("respuesta", StringUtils.EMPTY);
            // Logs the address step with an empty respuesta body and code 200 before
            // authentication begins.
            HelperGPViewModel.logGooglePayEvent(googlePayResponse.toString(), fraudPayload, "DIGIT","T", "DIGIT","200",
                    BCRMovil.instance.getString(R.string.google_pay_address_response_description));
            // A new GooglePayMainFragment instance, the selected card and the address are handed
            // to the chooser; constructing it is the only call made here.
            new GooglePayAuthenticationChooser(new GooglePayMainFragment(), getSelectedCard(), deliveryAddress);
        }
        else {
            // Otherwise the address form opens with the card in the CARD argument and the current
            // address, possibly null or partial, to complete.
            Bundle bundle = new Bundle();
            bundle.putSerializable("CARD", getSelectedCard());
            GooglePayAddressFragment fragment = new GooglePayAddressFragment();
            fragment.deliveryAddress = deliveryAddress;
            fragment.setArguments(bundle);
            openFragment(fragment);
        }
    }
}
