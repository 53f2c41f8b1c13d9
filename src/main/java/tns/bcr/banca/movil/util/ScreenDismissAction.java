/*
 * Runs the step that follows closing an alert on one of many screens, chosen by the integer
 * action. onDismiss casts the target to the type its branch expects, so each action code must be
 * paired with a matching screen. Any code without its own case is treated as the profile-image
 * scaling screen. Most branches hide the shared loading indicator, restore or reset the screen,
 * and then close it, return to the menu or navigate back. Unlike DismissDispatcher, the
 * constructor takes the target first and the action second, and carries no payload.
 */
package tns.bcr.banca.movil.util;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;
import tns.bcr.banca.movil.view.modules.lobby.affiliation.AffiliationFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.AutomaticSavingFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavCreateFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavDataFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.CardParameterFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.CardPinRequestAuthChooser;
import tns.bcr.banca.movil.view.modules.main.card.loyalty.ValidateLoyaltyPlanFragment;
import tns.bcr.banca.movil.view.modules.main.card.pin.PinTimerFragment;
import tns.bcr.banca.movil.view.modules.main.card.pin.PinVerifyFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomUserInviteFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomizeUserFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.vitualkey.DefineVKFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.vitualkey.ShowVKFragment;
import tns.bcr.banca.movil.view.modules.main.connectivity.marchamo.MarchamoAuthenticationChooser;
import tns.bcr.banca.movil.view.modules.main.donation.DonateBaseFragment;
import tns.bcr.banca.movil.view.modules.main.donation.DonationPaymentFragment;
import tns.bcr.banca.movil.view.modules.main.donation.DonationValidationFragment;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.judicial.JudicialFavoritesFragment;
import tns.bcr.banca.movil.view.modules.main.judicial.JudicialPaymentVerifyFragment;
import tns.bcr.banca.movil.view.modules.main.loan.LoanPaymentFragment;
import tns.bcr.banca.movil.view.modules.main.loan.LoanPaymentVerifyFragment;
import tns.bcr.banca.movil.view.modules.main.loan.LoansFragment;
import tns.bcr.banca.movil.view.modules.main.profileimage.ScaleProfileImageFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class ScreenDismissAction implements AlertView, Serializable {

    /**
     * Branch selector: codes 0 to 23 have their own cases, and anything else reaches the default.
     */
    public final int action;
    /**
     * The screen acted on; a mismatch with the branch's cast throws ClassCastException.
     */
    public final Object target;

    public ScreenDismissAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (action) {
            // Action 0 finishes the activity hosting the fragment and then ends the whole process
            // with status 0, so the break after it is never reached.
            case 0:
                ((BaseFragmentActivity) target).getActivity().finish();
                System.exit(0);
                break;
            case 1:
                ((MainActivity) target).onDismiss();
                break;
            case 2: {
                AffiliationFragment fragment = (AffiliationFragment) target;
                fragment.onDismiss();
                LobbyActivity.getInstance().setOptionShown(false);
                fragment.navigateTo(new LoginFragment());
                break;
            }
            // Returns to the menu, then clears the loading indicator and the shared touch flag.
            case 3:
                ((AutomaticSavingFragment) target).returnToMenu();
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                break;
            // Runs in this order for the saving form: dismiss the dialog, restore the screen,
            // clear the entered values, then go back.
            case 4: {
                AutoSavCreateFragment fragment = (AutoSavCreateFragment) target;
                fragment.onDismiss();
                fragment.restoreScreen();
                fragment.resetForm();
                fragment.navigateBack();
                break;
            }
            case 5:
                ((AutoSavDataFragment) target).restoreScreen();
                BaseFragmentActivity.hideLoading();
                break;
            case 6:
                ((CardParameterFragment) target).onDismiss();
                break;
            case 7:
                ((CardPinRequestAuthChooser) target).onDismiss();
                break;
            // Hides loading, then the fragment closes itself; cases 16, 21, 22 and 23 do the same
            // for their screens.
            case 8: {
                BaseFragmentActivity fragment = (ValidateLoyaltyPlanFragment) target;
                BaseFragmentActivity.hideLoading();
                fragment.closeFragment(fragment);
                break;
            }
            // Disables the secure flag and clears the timer flag before the dialog is dismissed,
            // then pops one back-stack entry and also navigates back.
            case 9: {
                PinTimerFragment fragment = (PinTimerFragment) target;
                MainActivity.getInstance().setSecureFlagEnabled(false);
                fragment.timerActive = false;
                fragment.onDismiss();
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                fragment.navigateBack();
                break;
            }
            // Hides loading and ends the whole card flow rather than only this screen.
            case 10: {
                CardBaseFragment fragment = (PinVerifyFragment) target;
                BaseFragmentActivity.hideLoading();
                fragment.closeCardFlow();
                break;
            }
            // The back-from-config flag is read and reset, so a later dismissal opens the invite
            // unless the flag is set again. With the flag set, the configuration menu opens;
            // otherwise the custom-username invite opens.
            case 11:
                ((CustomizeUserFragment) target).onDismiss();
                if (MainActivity.getInstance().isBackFromConfigScreen()) {
                    MainActivity.getInstance().setBackFromConfigScreen(false);
                    MainActivity.getInstance().goTo(new ConfigurationMainFragment());
                } else {
                    MainActivity.getInstance().goTo(new CustomUserInviteFragment());
                }
                break;
            case 12:
                ((DefineVKFragment) target).onDismiss();
                break;
            // Returns to the menu before restoring the screen and hiding loading.
            case 13: {
                BaseFragmentActivity fragment = (ShowVKFragment) target;
                fragment.returnToMenu();
                fragment.restoreScreen();
                BaseFragmentActivity.hideLoading();
                break;
            }
            case 14:
                ((MarchamoAuthenticationChooser) target).onDismiss();
                break;
            // Works for any DonateBaseFragment: dismiss, restore the screen, then return to the
            // menu.
            case 15: {
                DonateBaseFragment fragment = (DonateBaseFragment) target;
                fragment.onDismiss();
                fragment.restoreScreen();
                fragment.returnToMenu();
                break;
            }
            case 16: {
                BaseFragmentActivity fragment = (DonationPaymentFragment) target;
                BaseFragmentActivity.hideLoading();
                fragment.closeFragment(fragment);
                break;
            }
            case 17:
                ((DonationValidationFragment) target).restoreScreen();
                BaseFragmentActivity.hideLoading();
                break;
            // Closes the parent fragment that opened the account selection, not the selection
            // screen itself.
            case 18: {
                AccountSelectionFragment fragment = (AccountSelectionFragment) target;
                BaseFragmentActivity.hideLoading();
                fragment.closeFragment(fragment.parentFragment);
                break;
            }
            // Clears loading and the touch flag, then rebuilds the favorites list.
            case 19: {
                JudicialFavoritesFragment fragment = (JudicialFavoritesFragment) target;
                BaseFragmentActivity.hideLoading();
                OnTouchView.setTouched(false);
                fragment.setupFavoritesList();
                break;
            }
            case 20:
                ((JudicialPaymentVerifyFragment) target).restoreScreen();
                BaseFragmentActivity.hideLoading();
                break;
            case 21: {
                BaseFragmentActivity fragment = (LoanPaymentFragment) target;
                BaseFragmentActivity.hideLoading();
                fragment.closeFragment(fragment);
                break;
            }
            case 22: {
                BaseFragmentActivity fragment = (LoanPaymentVerifyFragment) target;
                BaseFragmentActivity.hideLoading();
                fragment.closeFragment(fragment);
                break;
            }
            case 23: {
                BaseFragmentActivity fragment = (LoansFragment) target;
                BaseFragmentActivity.hideLoading();
                fragment.closeFragment(fragment);
                break;
            }
            // Any code without its own case, negatives included, closes the profile-image scaling
            // screen.
            default:
                ((ScaleProfileImageFragment) target).closeFragment();
        }
    }
}
