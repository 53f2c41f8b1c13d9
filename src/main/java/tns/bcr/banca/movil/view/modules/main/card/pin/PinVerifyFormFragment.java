/*
 * Confirmation form in the PIN flow, built on PinVerifyFragment, that keeps its own previous
 * screen and PIN type behind the overridden accessors. onCreateView inflates the form and, when
 * the main screen exists, marks CardFragment's flow as "PIN_TYPE" and calls onStartRefresh.
 * onStartRefresh runs the parent's refresh, wires apply and correct to PinFormClickListener with
 * codes 0 and 1, then fills the card view from cardViewModel.cardPin and the commission from
 * CardFragment's verifyPinModel. onClick handles correct/back, logout and close, and acts only
 * while OnTouchView's touched flag is clear.
 */
package tns.bcr.banca.movil.view.modules.main.card.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentCardVerifyFormBinding;
import tns.bcr.banca.movil.model.CardPinBaseModel;
import tns.bcr.banca.movil.model.CardPinModel;
import tns.bcr.banca.movil.model.VerifyPinModel;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;

/**
 * Confirmation form for a PIN request on the card taken from cardViewModel.cardPin. It
 * shows the card and the commission before the user applies or corrects.
 */
public class PinVerifyFormFragment extends PinVerifyFragment {
    /**
     * The screen that correct/back returns to; set through setPreviousFragment.
     */
    public BaseFragment parentFragment;
    public FragmentCardVerifyFormBinding verifyFormBinding;
    public CardPinModel cardPinModel2;
    public CardPinEnum pinType2;
    public CardPinEnum selectedPinType;
    /**
     * Static, so it is shared by every instance; PinTimerFragment sets it to true when its view is
     * created.
     */
    public static boolean pinFormVisible = true;

    public PinVerifyFormFragment() {
        // The no-argument constructor defaults the PIN type to CardPinEnum.PIN.
        pinType2 = CardPinEnum.PIN;
    }

    public PinVerifyFormFragment(int i) {
    }

    @Override
    public final void setPreviousFragment(BaseFragment baseFragment) {
        this.parentFragment = baseFragment;
    }

    @Override
    public final void setVerifyPinModel(VerifyPinModel verifyPinModel) {
    }

    @Override
    public final CardPinEnum getPinType() {
        return this.pinType2;
    }

    @Override
    public final void setPinType(CardPinEnum cardPinEnum) {
        this.pinType2 = cardPinEnum;
    }

    @Override
    public final BaseFragment getPreviousFragment() {
        return this.parentFragment;
    }

    @Override
    public final void onStartRefresh() {
        super.onStartRefresh();
        setRefreshEnabled(false);
        verifyFormBinding.btnApply.setOnClickListener(new PinFormClickListener(this, 0));
        verifyFormBinding.btnToCorrect.setOnClickListener(new PinFormClickListener(this, 1));
        // With no selected card the buttons are disabled and the card container is hidden and
        // disabled.
        CardPinBaseModel selectedCardFromAdapter = cardViewModel.cardPin;
        String str;
        if (selectedCardFromAdapter != null) {
            setButtonEnabled(true);
            verifyFormBinding.contentLayout.setVisibility(View.VISIBLE);
            verifyFormBinding.cardviewItemCard.ivSelectedIndicator.setVisibility(View.GONE);
            verifyFormBinding.cardviewItemCard.cardContainer.setEnabled(true);
            verifyFormBinding.cardviewItemCard.tvCardNumber.setText(selectedCardFromAdapter.getNumber());
            verifyFormBinding.cardviewItemCard.tvCardType.setVisibility(View.VISIBLE);
            verifyFormBinding.cardviewItemCard.tvCardType.setText("");
            // A null type becomes an empty string so the comparisons below can't throw; other
            // types are uppercased before matching.
            str = null != selectedCardFromAdapter.getType() ? selectedCardFromAdapter.getType().toUpperCase() : "";
            // A card counts as debit when its uppercased type equals any of five
            // TransactionTypeEnum codes; this flag decides both the hidden fields and the
            // Débito/Crédito label.
            boolean isDebitCard = str.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) || str.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) || str.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) || str.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode()) || str.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode());
            // tvCardType is hidden in both branches; a debit card also hides the IBAN and
            // relationship lines, and the type is shown through tvLabelCardType.
            if (isDebitCard) {
                verifyFormBinding.cardviewItemCard.tvCardType.setVisibility(View.GONE);
                verifyFormBinding.cardviewItemCard.tvIban.setVisibility(View.GONE);
                verifyFormBinding.cardviewItemCard.tvRelationship.setVisibility(View.GONE);
            } else {
                verifyFormBinding.cardviewItemCard.tvCardType.setVisibility(View.GONE);
            }
            verifyFormBinding.cardviewItemCard.tvRelationship.setText(selectedCardFromAdapter.getRelationship());
            verifyFormBinding.cardviewItemCard.tvIban.setText(selectedCardFromAdapter.getIban());
            verifyFormBinding.cardviewItemCard.cardContainer.setOnClickListener(this);
            verifyFormBinding.cardviewItemCard.tvOwnerName.setText(selectedCardFromAdapter.getOwnerName());
            // Compared ignoring case; any other franchise value, including an empty one, falls to
            // the second icon.
            if (selectedCardFromAdapter.getFranchise().equalsIgnoreCase("VISA")) {
                verifyFormBinding.cardviewItemCard.ivFranchise.setImageResource(R.drawable.ic_visa);
            } else {
                verifyFormBinding.cardviewItemCard.ivFranchise.setImageResource(R.drawable.ic_mastercard);
            }
            VerifyPinModel verifyPinModel = CardFragment.getInstance().verifyPinModel;
            if (isDebitCard) {
                verifyFormBinding.tvLabelCardType.setText("Débito");
            } else {
                verifyFormBinding.tvLabelCardType.setText("Crédito");
            }
            // The commission and its currency sign come from the verifyPinModel shared on
            // CardFragment, not from the card.
            verifyFormBinding.tvCommission.setText(FormatUtils.formatCurrencyDefault(verifyPinModel.getComCoinSign(), verifyPinModel.getCommission()));
        } else {
            setButtonEnabled(false);

            verifyFormBinding.cardviewItemCard.cardContainer.setVisibility(View.GONE);
            verifyFormBinding.cardviewItemCard.cardContainer.setEnabled(false);
        }
    }

    @Override
    public final void onClick(View view) {
        try {
            // The touched flag is set before any action runs, so repeated taps are ignored while
            // it stays set.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (view.getId()) {
                    case R.id.btn_to_correct:
                    case R.id.toolbarLeftOption:
                        final BaseFragment baseFragment = this.parentFragment;
                        if (baseFragment != null) {
                            // A PinFragment origin is reopened with cardPinModel2 and
                            // selectedPinType; any other origin is returned to directly.
                            if (baseFragment instanceof PinFragment) {
                                PinVerifyFormFragment.this.openPinFragment(PinVerifyFormFragment.this.cardPinModel2, PinVerifyFormFragment.this.selectedPinType);
                                break;
                            }
                            returnToFragment(baseFragment);
                            break;
                        } else {
                            // With no previous screen recorded, the form falls back to plain back
                            // navigation.
                            navigateBack();
                        }
                        break;
                    case R.id.toolbarRightOption:
                        showLogoutDialog();
                        break;
                    case R.id.toolbarMidOption:
                        // Close ends the PIN flow on CardFragment and resets its state before
                        // leaving, the same steps PinTimerFragment takes on timeout.
                        CardFragment.getInstance().pinFlowActive = false;
                        CardFragment.resetFragmentState();
                        goBack();
                        break;

                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            this.verifyFormBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_verify_form, container, false);
            if (BCRMovil.instance.checkMainCreated()) {
                currentFragment = this;
                // The flow type is set before onStartRefresh, so the refresh already runs under
                // "PIN_TYPE".
                CardFragment.getInstance().flowType = "PIN_TYPE";
                onStartRefresh();
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException while building the view sends the user back instead of
            // being recorded; other exceptions are only recorded.
            goBack();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return this.verifyFormBinding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


}
