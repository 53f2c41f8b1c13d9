/*
 * Routes a tap on a shortcut grid item to the matching banking module, unless the owning
 * ShortcutsFragment is in edit mode. The tapped item's key string is first turned into a small
 * index, and a second switch on that index picks the action. Depending on the index, the action
 * opens a fragment, checks accounts for a module, or shows a loading indicator and starts a data
 * request. Before routing, it resets the shared connectivity payment data and any donation
 * validation state left by an earlier module. After any tapped ShortCutsModel, it ends by hiding
 * the shortcuts.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.EnvelopeRepository;
import tns.bcr.banca.movil.data.repository.ExchangeRateRepository;
import tns.bcr.banca.movil.model.ShortCutsModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.ExchangeFragment;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;
import tns.bcr.banca.movil.view.modules.main.donation.DonationValidationFragment;
import tns.bcr.banca.movil.view.modules.main.judicial.JudicialFragment;
import tns.bcr.banca.movil.view.modules.main.shortcuts.ShortcutsFragment;
import tns.bcr.banca.movil.viewmodel.main.HomeViewModel;
import tns.bcr.banca.movil.viewmodel.main.MainViewModel;
import tns.bcr.banca.movil.viewmodel.main.cdp.CDPViewModel;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityPaymentSharedDataViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;
import tns.bcr.banca.movil.viewmodel.main.loans.LoansViewModel;

/**
 * Keeps no state of its own besides the fragment, so one instance can serve every tap on the same
 * grid.
 */
final public class ShortcutsItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Owning shortcuts screen; each branch reads its view models and binding or calls its
     * openFragment, showLoading, verifyAccounts and alert helpers.
     */
    public final ShortcutsFragment fragment;

    public ShortcutsItemClickListener(ShortcutsFragment shortcuts) {
        this.fragment = shortcuts;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int pos, long id) {
        // While the user is rearranging shortcuts, taps do nothing, so no module opens and the
        // grid stays visible.
        if (fragment.editMode) {
            return;
        }
        Object obj = adapterView.getItemAtPosition(pos);
        // Items that are not ShortCutsModel are ignored entirely, and hideShortcuts is not called
        // for them.
        if (obj instanceof ShortCutsModel) {
            ShortCutsModel shortcut = (ShortCutsModel) obj;
            // The shared view model may be absent, in which case the reset below is skipped and
            // routing still goes ahead.
            ConnectivityPaymentSharedDataViewModel sharedDataViewModel = fragment.connectivityViewModel;
            if (sharedDataViewModel != null) {
                // Clear the shared payment data before opening another module
                sharedDataViewModel.servicesData = new MutableLiveData<>();
                new MutableLiveData<>();
                new MutableLiveData<>();
                new MutableLiveData<>();
                sharedDataViewModel.selectedServiceData = new MutableLiveData<>();
                sharedDataViewModel.paymentData = new MutableLiveData<>();
                sharedDataViewModel.receiptData = new MutableLiveData<>();
                new MutableLiveData<>();
                // Unlike the fields above, selectionData is reused when it already exists and only
                // its value is cleared, so it is created only when null.
                if (sharedDataViewModel.selectionData == null) {
                    sharedDataViewModel.selectionData = new MutableLiveData<>();
                }
                sharedDataViewModel.selectionData.setValue(null);
                // An index of -1 marks that no entry is selected in the shared data.
                sharedDataViewModel.selectedIndex = -1;
            }

            // A donation validation screen left as the current fragment has its state reset, so
            // its data does not carry over into the module being opened.
            BaseFragment currentFragment = BCRMovil.instance.currentFragment;
            if (currentFragment instanceof DonationValidationFragment) {
                ((DonationValidationFragment) currentFragment).resetDonationState();
            }

            byte shortcutIndex;
            // Each matching case stores its index and leaves the labeled block at once. Only a key
            // that matches none of the sixteen cases falls through to the reset below, for example
            // an unknown key gives -1, while "CDPS" gives 6.
            lookup:
            {
                shortcutIndex = -1;
                String key = shortcut.getKeyShortcut();
                // String switches compare with equals, so keys must match exactly, including case.
                switch (key) {
                    case "DEP_JUD":
                        shortcutIndex = 0;
                        break lookup;
                    case "CDPS":
                        shortcutIndex = 6;
                        break lookup;
                    case "TFT":
                        shortcutIndex = 5;
                        break lookup;
                    case "DTR":
                        shortcutIndex = 4;
                        break lookup;
                    case "ACCOUNT_REGISTER":
                        shortcutIndex = 2;
                        break lookup;
                    case "TRAN_BCR":
                        shortcutIndex = 15;
                        break lookup;
                    case "EXCHANGE_RATE":
                        shortcutIndex = 7;
                        break lookup;
                    case "CURRENCY_EXCHANGE":
                        shortcutIndex = 11;
                        break lookup;
                    case "LOYALTY_PLANS":
                        shortcutIndex = 8;
                        break lookup;
                    case "SINPE_TP_TRANSFER":
                        shortcutIndex = 10;
                        break lookup;
                    case "PRESTAMOS":
                        shortcutIndex = 13;
                        break lookup;
                    case "CARD_CODE":
                        shortcutIndex = 1;
                        break lookup;
                    case "VIRTUAL_CARDS":
                        shortcutIndex = 9;
                        break lookup;
                    case "AUTO_SAVINGS":
                        shortcutIndex = 14;
                        break lookup;
                    case "CREAR_SOB":
                        shortcutIndex = 3;
                        break lookup;
                    case "SINPE_MOV":
                        shortcutIndex = 12;
                        break lookup;
                }
                // Reached only when no case matched, so an unrecognised key keeps -1 and ends up
                // in the default branch.
                shortcutIndex = -1;
            }

            // Indexes 0 to 15 each have their own branch; -1 goes to default. For instance
            // "TRAN_BCR" gives 15, which verifies accounts for INTERNAL_TRANSFER.
            switch (shortcutIndex) {
                case 0: {
                    fragment.openFragment(new JudicialFragment());
                    break;
                }
                case 1: {
                    ModuleEnum cardCode = ModuleEnum.CARD_CODE;
                    Fragment mainCardsFragment = new MainCardsFragment();
                    Bundle bundle = new Bundle();
                    // The cards screen receives the CARD_CODE option and a new HomeFragment as the
                    // screen to go back to.
                    bundle.putSerializable("OPTION", cardCode);
                    bundle.putSerializable("previousFragment", new HomeFragment());
                    mainCardsFragment.setArguments(bundle);
                    fragment.openFragment(mainCardsFragment);
                    break;
                }
                case 2: {
                    // The loading indicator is shown before the permission configuration action is
                    // sent through the configuration view model.
                    fragment.showLoading();
                    ConfigurationViewModel configurationViewModel = fragment.configViewModel;
                    ActionEnum actionEnum = ActionEnum.PERMISSION;
                    configurationViewModel.sendConfigurationAction(MainActivity.getInstance(), actionEnum);
                    break;
                }
                case 3: {
                    fragment.showLoading();
                    MainViewModel mainViewModel = fragment.mainViewModel;
                    ActionEnum actionEnum = ActionEnum.SELECT;
                    MainActivity activityInstance = MainActivity.getInstance();
                    UserModel userModel = BCRMovil.instance.user;
                    // Accounts are requested with the current user's token and user name, so
                    // BCRMovil.instance.user must be set on this path.
                    EnvelopeRepository.getInstance().getAccounts(userModel.getToken(), userModel.getUser(), actionEnum, activityInstance);

                    // The shortcuts layout is dimmed to 10% opacity rather than removed.
                    fragment.binding.shortcutsLayout.setAlpha(0.1f);
                    break;
                }
                case 4: {
                    // Branches 4, 5, 12 and 15 differ only in the module passed to verifyAccounts.
                    fragment.verifyAccounts(ModuleEnum.DTR_TRANSFER);
                    break;
                }
                case 5: {
                    fragment.verifyAccounts(ModuleEnum.TFT_TRANSFER);
                    break;
                }
                case 6: {
                    fragment.showLoading();
                    CDPViewModel cdpViewModel = (CDPViewModel) new ViewModelProvider(fragment).get(CDPViewModel.class);
                    ActionEnum actionEnum = ActionEnum.GET_CDPs;
                    // The CDP data is fetched through a static call, with a new HomeFragment
                    // passed along with the GET_CDPs action.
                    CDPViewModel.fetchCDPData(new HomeFragment(), actionEnum);
                    break;
                }
                case 7: {
                    // The touch flag works as a guard: the exchange screen opens only when the
                    // flag is clear, and the flag is set before opening, so a second tap while it
                    // is set does nothing.
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        try {
                            Bundle bundle = new Bundle();
                            BaseFragment previousFragment = BCRMovil.instance.currentFragment;
                            // The previous screen falls back to the activity's visible fragment
                            // when no current fragment is recorded.
                            if (previousFragment != null) {
                                bundle.putSerializable("previousFragment", previousFragment);
                            } else {
                                bundle.putSerializable("previousFragment",
                                        MainActivity.getInstance().getVisibleFragment());
                            }

                            Fragment exchangeFragment = new ExchangeFragment();
                            exchangeFragment.setArguments(bundle);
                            fragment.openFragment(exchangeFragment);
                        } catch (Exception e) {
                            // Any exception while building or opening the exchange screen is
                            // recorded, and the switch still goes on to hide the shortcuts.
                            ExceptionManager.recordException(e);
                        }
                    }
                    break;
                }
                case 8: {
                    // Branches 8 and 9 act on the shared MainCardsFragment instance rather than on
                    // a new fragment.
                    MainCardsFragment.getMainCardsInstance().loadLoyaltyPlans();
                    break;
                }
                case 9: {
                    ModuleEnum virtualCards = ModuleEnum.VIRTUAL_CARDS;
                    MainCardsFragment mainCardsFragment = MainCardsFragment.getMainCardsInstance();
                    mainCardsFragment.openConsultCards(virtualCards);
                    break;
                }
                case 10: {
                    UserModel user = BCRMovil.instance.user;
                    // SINPE Móvil third-party transfers need a logged-in user who passed the SINPE
                    // TP validation; otherwise a generic error is shown with dismiss listener mode
                    // 1.
                    if (user != null && user.isSinpeMovilTPValidation()) {
                        fragment.verifyAccounts(ModuleEnum.SINPE_MOVIL_TP);
                    } else {
                        fragment.showGenericError(new ShortcutsDismissListener(fragment, 1));
                    }
                    break;
                }
                case 11: {
                    try {
                        fragment.showLoading();
                        ExchangeRateRepository exchangeRateRepository = ExchangeRateRepository.getInstance();
                        ActionEnum actionEnum = ActionEnum.EXCHANGE;
                        // The exchange rate request carries the EXCHANGE action, and any exception
                        // it throws is recorded instead of escaping the tap handler.
                        exchangeRateRepository.getExchangeRate(new HomeFragment(), actionEnum);
                    } catch (Exception e) {
                        ExceptionManager.recordException(e);
                    }
                    break;
                }
                case 12: {
                    fragment.verifyAccounts(ModuleEnum.SINPE_MOVIL);
                    break;

                }
                case 13: {
                    // The loans view model is created lazily from the current activity and stored
                    // back on the fragment, so later taps reuse it.
                    if (fragment.loansViewModel == null) {
                        fragment.loansViewModel = (LoansViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoansViewModel.class);
                    }

                    fragment.showLoading();
                    LoansViewModel loansViewModel = fragment.loansViewModel;
                    ActionEnum actionEnum = ActionEnum.GET_LOANS;
                    HomeFragment homeFragment = new HomeFragment();
                    // Loans are fetched through a static call, with a new HomeFragment and the
                    // GET_LOANS action.
                    LoansViewModel.fetchLoans(homeFragment, actionEnum);
                    break;
                }
                case 14: {
                    fragment.showLoading();
                    HomeViewModel homeViewModel = fragment.homeViewModel;
                    ActionEnum actionEnum = ActionEnum.CHECK_PERMISSION;
                    // Autosaving data is requested with the CHECK_PERMISSION action, using the
                    // main activity instance.
                    homeViewModel.fetchAutosaving(MainActivity.getInstance(), actionEnum);
                    break;

                }
                case 15: {
                    fragment.verifyAccounts(ModuleEnum.INTERNAL_TRANSFER);
                    break;
                }
                // Reached for index -1, meaning the shortcut key is not one this listener knows.
                default: {
                    // Lift the background layer above the shortcuts while the warning is shown
                    fragment.binding.shortcutsLayout.setTranslationZ(0.0f);
                    fragment.binding.backgroundLayout.setTranslationZ(90.0f);
                    // The warning text says the shortcut is not configured, and its dismiss
                    // listener is created with mode 2.
                    fragment.showAlert(AlertTypeEnum.WARNING, fragment.getString(R.string.not_configured_shortcut), new ShortcutsDismissListener(fragment, 2));
                }
            }

            // Runs after every branch, including the error and warning branches, so the shortcut
            // grid is always hidden once a ShortCutsModel is tapped.
            fragment.hideShortcuts();
        }
    }
}
