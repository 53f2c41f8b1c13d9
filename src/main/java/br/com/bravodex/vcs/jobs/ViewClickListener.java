/*
 * Lets one View.OnClickListener class serve many screens. Each instance pairs a target object with
 * an integer code fixed at construction, and onClick casts the target to the class that code
 * expects before acting on it. Codes 0 to 28 each have their own case. Any other value, negative
 * ones included, falls to the default branch and is treated as an OfficeMarchamoBCRFragment. Most
 * cases forward the clicked view to a handler on the target, while others clear a search field,
 * open or replace a fragment, or reset form state. A target whose class does not match its code
 * throws ClassCastException when clicked, not when the listener is built.
 */
package br.com.bravodex.vcs.jobs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import bcr.movil.R;

import com.drareza.vuonboardingsdk.flexibleIDCapture.activities.FlexibleIDResultActivity;
import com.drareza.vuonboardingsdk.flexibleIDCapture.activities.FlexibleIDTutorialActivity;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.CardModel;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.PagerSliderAdapter;
import tns.bcr.banca.movil.view.adapter.SearchViewAdapter;
import tns.bcr.banca.movil.view.adapter.TransferAccountAdapter;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;
import tns.bcr.banca.movil.view.modules.lobby.SimpleWebViewFragment;
import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery.PswRecoverStepOneFragment;
import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;
import tns.bcr.banca.movil.view.modules.main.account.openaccount.OpenAccountFragment;
import tns.bcr.banca.movil.view.modules.main.account.openaccount.OpenAccountSelection;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.AutomaticSavingDetailFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.AutomaticSavingListFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.AutomaticSavingTicket;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavCreateFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavDataFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavFrequencyFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavRenovationFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutomaticSavingNewSavingFormNotificationPhaseFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.ValidationAutomaticSavingFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.OfficeFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.PinRequestFragment;
import tns.bcr.banca.movil.view.modules.main.card.pin.PinSearchValidateFragment;
import tns.bcr.banca.movil.view.modules.main.card.pin.PinTimerFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.vitualkey.VirtualKeyRequestFragment;
import tns.bcr.banca.movil.view.modules.main.connectivity.marchamo.LocalizationSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.connectivity.marchamo.MarchamoPaymentResumeFragment;
import tns.bcr.banca.movil.view.modules.main.connectivity.marchamo.OfficeMarchamoBCRFragment;

// Listener de clique compartilhado; o tipo escolhe a ação executada
final public class ViewClickListener implements View.OnClickListener {

    /**
     * The object the click acts on; its runtime class must match the cast used by the case that
     * type selects.
     */
    public final Object binding;
    /**
     * Selects the branch in onClick. For example, 12 runs the open-account reset, while 29 or -1
     * reach the default and clear the OfficeMarchamoBCRFragment search input.
     */
    public final int type;

    /**
     * Stores both values without checking that binding suits type, so a mismatch only appears when
     * the view is clicked.
     */
    public ViewClickListener(
            final Object binding,
            final int type
    ) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((ReadMerchantQRCodeJob.MerchantCaptureActivitySensor) binding).closeScanner(view);
                break;
            case 1:
                // Cases 1 and 2 use static bridge methods that take the activity and the view,
                // rather than instance methods on the activity.
                FlexibleIDResultActivity.finishWithSuccessBridge((FlexibleIDResultActivity) binding, view);
                break;
            case 2:
                FlexibleIDTutorialActivity.finishTutorialBridge((FlexibleIDTutorialActivity) binding, view);
                break;
            case 3:
                // The PinTimerFragment is dismissed through a static BaseActivity method, not
                // through a method on the fragment.
                BaseActivity.onPinTimerDismissClick((PinTimerFragment) binding, view);
                break;
            case 4:
                // The touch flag is reset first. The current app version is then stored under the
                // preference key named by the string resource and applied. Only after that is the
                // login dismissed, keyboard focus and password cleared, and the store launched
                // from the current activity.
                OnTouchView.setTouched(false);

                LoginFragment loginFragment = (LoginFragment) binding;

                loginFragment.preferencesEditor.putString(BCRMovil.instance.getString(R.string.preferences_app_version), BCRMovil.instance.appVersion.toString());
                loginFragment.preferencesEditor.apply();
                loginFragment.onDismiss();
                loginFragment.clearKeyboardFocus();
                loginFragment.clearPasswordField();
                BCRMovil.instance.currentActivity.launchStore();
                break;
            case 5:
                PagerSliderAdapter.ItemPagerFragment itemPagerFragment = (PagerSliderAdapter.ItemPagerFragment) binding;

                // Opens a web view fragment for the slider's URL. The URL is the only argument
                // set, under the key "URL".
                Fragment fragment = new SimpleWebViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("URL", itemPagerFragment.slider.getUrl());
                fragment.setArguments(bundle);
                itemPagerFragment.openFragment(fragment);
                break;
            case 6:
                // Here binding is card data rather than a screen. The detail is loaded on the
                // fragment returned by CardFragment.getInstance, using the card number and the
                // personal identification of BCRMovil.instance.user.
                CardBaseFragment cardBaseFragment = CardFragment.getInstance();
                CardModel cardModel = (CardModel) binding;

                cardBaseFragment.loadCardDetail(
                        cardModel.getNumber(),
                        BCRMovil.instance.user.getPersonalIdentification()
                );
                break;
            case 7:
                SearchViewAdapter searchViewAdapter = (SearchViewAdapter) binding;
                // Clears the text in place through the Editable returned by getText instead of
                // setting new text.
                searchViewAdapter.itemBinding.searchField.getText().clear();
                break;
            case 8:
               TransferAccountAdapter transferAccountAdapter = (TransferAccountAdapter) binding;
               // Passes the click to the adapter's listener as an info click; the view itself is
               // not passed on.
               transferAccountAdapter.listener.onInfoClicked();
                break;
            case 9:
                LobbyActivity lobbyActivity = (LobbyActivity) binding;
                // Cases 9, 11, 14 to 22, 24 and 26 each hand the clicked view to the target's own
                // onClick.
                lobbyActivity.onClick(view);
                break;
            case 10:
                // Cancellation goes through a static MainActivity method that takes the activity
                // and the view.
                MainActivity.forceScenarioCancelCallback((MainActivity) binding, view);
                break;
            case 11:
                PswRecoverStepOneFragment pswRecoverStepOneFragment = (PswRecoverStepOneFragment) binding;
                pswRecoverStepOneFragment.onClick(view);
                break;
            case 12:
                OpenAccountFragment openAccountFragment = (OpenAccountFragment) binding;
                // Resets the open-account form. Selections are cleared and regulation acceptance
                // is set back to false, then field focus is cleared, the shared loading indicator
                // hidden and the popup closed.
                openAccountFragment.viewModel.clearSelections();
                openAccountFragment.regulationAccepted = false;
                openAccountFragment.clearFieldFocus();
                BaseFragmentActivity.hideLoading();
                openAccountFragment.closePopup();
                break;
            case 13:
                OpenAccountSelection openAccountSelection = (OpenAccountSelection) binding;
                // Cases 13, 23, 27 and the default all clear the searchInput of their target's
                // binding; case 7 clears a different field, searchField on itemBinding.
                openAccountSelection.binding.searchInput.getText().clear();
                break;
            case 14:
                AutomaticSavingDetailFragment automaticSavingDetailFragment = (AutomaticSavingDetailFragment) binding;
                automaticSavingDetailFragment.onClick(view);
                break;
            case 15:
                AutomaticSavingListFragment automaticSavingListFragment = (AutomaticSavingListFragment) binding;
                automaticSavingListFragment.onClick(view);
                break;
            case 16:
                AutomaticSavingTicket automaticSavingTicket = (AutomaticSavingTicket) binding;
                automaticSavingTicket.onClick(view);
                break;
            case 17:
                AutoSavCreateFragment autoSavCreateFragment = (AutoSavCreateFragment) binding;
                autoSavCreateFragment.onClick(view);
                break;
            case 18:
                AutoSavDataFragment autoSavDataFragment = (AutoSavDataFragment) binding;
                autoSavDataFragment.onClick(view);
                break;
            case 19:
                AutoSavFrequencyFragment autoSavFrequencyFragment = (AutoSavFrequencyFragment) binding;
                autoSavFrequencyFragment.onClick(view);
                break;
            case 20:
                AutoSavRenovationFragment autoSavRenovationFragment = (AutoSavRenovationFragment) binding;
                autoSavRenovationFragment.onClick(view);
                break;
            case 21:
                AutomaticSavingNewSavingFormNotificationPhaseFragment automaticSavingNewSavingFormNotificationPhaseFragment = (AutomaticSavingNewSavingFormNotificationPhaseFragment) binding;
                automaticSavingNewSavingFormNotificationPhaseFragment.onClick(view);
                break;
            case 22:
                ValidationAutomaticSavingFragment validationAutomaticSavingFragment = (ValidationAutomaticSavingFragment) binding;
                validationAutomaticSavingFragment.onClick(view);
                break;
            case 23:
                OfficeFragment officeFragment = (OfficeFragment) binding;
                officeFragment.binding.searchInput.getText().clear();
                break;
            case 24:
                PinRequestFragment pinRequestFragment = (PinRequestFragment) binding;
                pinRequestFragment.onClick(view);
                break;
            case 25:
                PinSearchValidateFragment pinSearchValidateFragment = (PinSearchValidateFragment) binding;
                // Requests the PIN with VERIFICAR and an empty second argument; the clicked view
                // is not used.
                pinSearchValidateFragment.requestPin(CardPinEnum.VERIFICAR, "");
                break;
            case 26:
                VirtualKeyRequestFragment virtualKeyRequestFragment = (VirtualKeyRequestFragment) binding;
                virtualKeyRequestFragment.onClick(view);
                break;
            case 27:
                LocalizationSelectionFragment localizationSelectionFragment = (LocalizationSelectionFragment) binding;
                localizationSelectionFragment.binding.searchInput.getText().clear();
                break;
            case 28:
                MarchamoPaymentResumeFragment marchamoPaymentResumeFragment = (MarchamoPaymentResumeFragment) binding;
                // Replaces the payment summary with a new AccountListFragment on every click.
                marchamoPaymentResumeFragment.replaceFragment(new AccountListFragment());
                break;
            default:
                // Every code outside 0 to 28 lands here, so an unexpected type is still cast to
                // OfficeMarchamoBCRFragment.
                OfficeMarchamoBCRFragment officeMarchamoBCRFragment = (OfficeMarchamoBCRFragment) binding;
                officeMarchamoBCRFragment.binding.searchInput.getText().clear();
                break;
        }
    }
}
