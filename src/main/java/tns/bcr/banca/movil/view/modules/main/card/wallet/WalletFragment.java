/*
 * Runs the wallet screen on top of the inherited CardFragment live data for wallet status, wallet
 * action, wallet menu, selected card and wallet card. onCreateView inflates the main binding and
 * publishes this fragment as the static instance that getInstance returns. It then attaches
 * WalletObserver instances to three of those live data and refreshes the wallet. onClick branches
 * on the current wallet action (TAC, REGISTERED, ACTIVATE) and menu, guarded by the shared
 * OnTouchView lock that accepted taps set and that onResume and error paths clear. For a ready
 * wallet, onSuccess chains requestVcsCard, getVcsConfirmation and a user notification send.
 * Several paths write wallet state records to the bitacora through WalletRepository.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.WalletStatus;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AlertDismissAction;
import tns.bcr.banca.movil.data.repository.GeneralRepository;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.data.response.WalletCardResponse;
import tns.bcr.banca.movil.databinding.FragmentMainWalletBinding;
import tns.bcr.banca.movil.databinding.FragmentWalletInformativeBinding;
import tns.bcr.banca.movil.databinding.FragmentWalletTutorialBinding;
import tns.bcr.banca.movil.model.BitacoraWalletCardToActivate;
import tns.bcr.banca.movil.model.BitacoraWalletState;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.model.enums.WalletActionEnum;
import tns.bcr.banca.movil.model.enums.WalletMenuEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.JSONUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PDFViewerHelper;
import tns.bcr.banca.movil.view.adapter.CardConfigurationSliderAdapter;
import tns.bcr.banca.movil.view.adapter.WalletCardMenuAdapter;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;

/**
 * WalletFragment:
 * Fragment that manages the Wallet screens (add, activate and remove cards)
 */
public class WalletFragment extends CardFragment implements CardConfigurationSliderAdapter.SliderListener {

    /**
     * Set in onCreateView. Until then getInstance hands out fresh, unattached fragments, so
     * anything reached through getInstance before view creation acts on a throwaway object.
     */
    public static WalletFragment instance;
    public FragmentMainWalletBinding mainBinding;
    public FragmentWalletInformativeBinding informativeBinding;
    /**
     * Source of the six tutorial texts that saveStateWithMessage joins into the logged message.
     */
    public FragmentWalletTutorialBinding tutorialBinding;
    public WalletCardMenuAdapter cardMenuAdapter;
    /**
     * title falls back to the wallet_beep_title string in refreshToolbar when null or empty;
     * pdfUrl is filled by onCatalogLoaded and then read by showInformativeView.
     */
    public String title, pdfUrl;
    /**
     * Holds the menu that was selected before the latest slider change, written by onSliderAction
     * just before it switches menus.
     */
    public WalletMenuEnum lastMenu = null;
    /**
     * Both are opened in setupObservers from the app's private preferences file;
     * removeWalletStatusPreference removes keys through editor.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /**
     * Fallback sdkState for both state-logging methods when the record being logged carries none.
     */
    public String defaultSdkState;
    /**
     * Reset to false in setupObservers and set to true only by btn_confirm while the action is
     * TAC.
     */
    public boolean tacAccepted;
    public final String logTag = "WalletFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Exceptions are recorded rather than thrown, and the finally block hides the loader and
        // keyboard on both paths.
        try {
            mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_wallet, container, false);
            // Must come before setupObservers and refreshWallet, which reach this fragment through
            // getInstance; otherwise they would act on a new WalletFragment that owns no view.
            WalletFragment.instance = this;
            setupObservers();
            WalletFragment.getInstance().refreshWallet();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            hideLoader();
            BaseFragmentActivity.hideKeyboard();
        }
        return mainBinding.getRoot();
    }

    @Override
    public final void onWalletCardLoaded(WalletCardResponse response) {
        // Stores the response on whatever CardFragment.getInstance returns, not on a field of this
        // object.
        CardFragment.getInstance().walletCardResponse = response;
    }

    @Override
    public void setupObservers() {
        currentFragment = WalletFragment.getInstance();
        super.setupObservers();
        tacAccepted = false;
        // Applying the editor straight after opening it writes nothing, since no change is pending
        // yet.
        preferences = BCRMovil.instance.currentActivity.getSharedPreferences(BCRMovil.instance.getString(R.string.preferences_name), Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.apply();
        showBottomNavigation(false);
        // The three observers differ only in the index given to WalletObserver. They are bound to
        // this fragment's lifecycle, so LiveData stops delivering to them once it is destroyed.
        WalletFragment.getInstance().getActiveCardLiveData().observe(this, new WalletObserver(this, 0));
        WalletFragment.getInstance().getWalletActionLiveData().observe(this, new WalletObserver(this, 1));
        WalletFragment.getInstance().getWalletMenuLiveData().observe(this, new WalletObserver(this, 2));
    }

    @Override
    public void refreshToolbar() {
        if (title == null || title.isEmpty())
            title = getString(R.string.wallet_beep_title);
        mainBinding.toolbar.toolbarTitle.setText(title);
        // All three options pass this fragment as listener, so their taps arrive in onClick; the
        // icons are back, home and logout from left to right.
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptions);
    }

    @Override
    public final void onSliderAction(Enum item) {
        try {
            // Ignores items that are not WalletMenuEnum, a re-selection of the menu already shown,
            // and any tap while the touch lock is held.
            WalletMenuEnum menuSelected = item instanceof WalletMenuEnum ? (WalletMenuEnum) item : null;
            if (menuSelected != null && WalletFragment.getInstance().getWalletMenuLiveData().getValue() != menuSelected && !OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                // ACTIVE_CARDS frees the lock again at once, so taps are not blocked on that menu;
                // other menus keep it until another path clears it.
                if (item.equals(WalletMenuEnum.ACTIVE_CARDS))
                    OnTouchView.setTouched(false);
                // Read before setWalletMenu, otherwise lastMenu would receive the new menu instead
                // of the old one.
                WalletFragment.getInstance().lastMenu = WalletFragment.getInstance().getWalletMenuLiveData().getValue();
                WalletFragment.getInstance().setWalletMenu(menuSelected);
                // Both the selected card and the wallet card are cleared, so the new menu starts
                // with no card chosen.
                WalletFragment.getInstance().setSelectedCard(null);
                WalletFragment.getInstance().setWalletCard(null);
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            // Releasing the lock on failure keeps the slider from staying frozen.
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onBack() {
        BaseFragmentActivity.hideKeyboard();
        // Returns to the previous fragment, unless there is none or it is the change-PIN screen;
        // in those cases the wallet screen is shown again.
        if (previousFragment != null && !(previousFragment instanceof WalletChangePinFragment)) {
            replaceFragment(previousFragment);
        } else {
            replaceFragment(WalletFragment.getInstance());
        }
    }

    @Override
    public final void onCatalogLoaded(CatalogResponse response) {
        try {
            // Walks every item of every catalog group. Each entry keyed PDF_EWALLET_ANDROID sets
            // pdfUrl and rebuilds the informative view, so with duplicate keys the last value
            // wins. Any exception, such as a null list, is printed and swallowed.
            hideLoader();
            for (int i = 0; i < response.getItems().getItems().size(); i++)
                for (int j = 0; j < response.getItems().getItems().get(i).getItems().size(); j++) {
                    if (response.getItems().getItems().get(i).getItems().get(j).getKey().equals("PDF_EWALLET_ANDROID")) {
                        pdfUrl = response.getItems().getItems().get(i).getItems().get(j).getValue();
                        showInformativeView();
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showInformativeView() {
        // Does nothing until mainBinding and its walletContainer exist, so a call before view
        // creation is a no-op.
        if (mainBinding != null && mainBinding.walletContainer != null) {
            informativeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_wallet_informative, (ViewGroup) mainBinding.walletContainer.getParent(), false);
            // Zero height with weight 10 makes contentLayout take its weighted share of the parent
            // LinearLayout's free space instead of wrapping its content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 10f);
            // BCRMovil.instance.showLoader selects the color set: white text on a
            // colorPrimaryNight background when true, base_black text on white when false.
            informativeBinding.informativeText.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.base_black));
            informativeBinding.pdfView.setVisibility(View.VISIBLE);
            mainBinding.toolbar.toolbarTitle.setText(getString(R.string.wallet_beep_title));
            PDFViewerHelper.loadPdf(informativeBinding.pdfView, pdfUrl, this);
            mainBinding.walletContainer.setVisibility(View.VISIBLE);
            mainBinding.sliderLayout.setVisibility(View.GONE);
            mainBinding.menuLayout.setVisibility(View.GONE);
            mainBinding.buttonsLayout.setVisibility(View.VISIBLE);
            mainBinding.contentLayout.setVisibility(View.VISIBLE);
            mainBinding.contentLayout.setLayoutParams(params);
            // Removing old children first keeps repeated calls from stacking informative views in
            // the container.
            mainBinding.walletContainer.removeAllViews();
            mainBinding.walletContainer.addView(informativeBinding.getRoot());
            mainBinding.btnConfirm.setText(getString(R.string.alert_button_accept));
            mainBinding.btnConfirm.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_blue_btn_enabled));
            mainBinding.getRoot().setBackground(BCRMovil.instance.currentActivity.getDrawable(BCRMovil.instance.showLoader ? R.color.colorPrimaryNight : R.color.white));
            mainBinding.btnCancel.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_white_btn_enabled));
            // Confirm and cancel both route back to onClick, where btn_confirm accepts the TAC and
            // btn_cancel is handled like the toolbar back option.
            mainBinding.btnConfirm.setOnClickListener(this);
            mainBinding.btnCancel.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.toolbarRightOption:
                    logout();
                    break;
                // Leaves the wallet flow entirely: it drops the stored status unless the action is
                // REGISTERED, clears the selection, marks the wallet flow inactive and empties the
                // fragment stack before going home.
                case R.id.toolbarMidOption:
                    WalletFragment.getInstance().removeWalletStatusPreference();
                    clearSelection();
                    CardFragment.getInstance().walletFlowActive = false;
                    BaseFragment.clearAllFragments();
                    goHome();
                    break;
                // Back and cancel share one branch keyed on the current wallet action. A null
                // action value makes the switch throw, and the outer catch records it and releases
                // the lock.
                case R.id.toolbarLeftOption:
                case R.id.btn_cancel:
                    if (WalletFragment.getInstance().getWalletActionLiveData() != null) {
                        switch (WalletFragment.getInstance().getWalletActionLiveData().getValue()) {
                            // Leaving the TAC step asks for confirmation first; accept and cancel
                            // get WalletFragmentClickListener instances with indexes 2 and 3.
                            case TAC:
                                WalletFragment.getInstance().dismissDialogs();
                                BCRMovil.instance.currentActivity.showConfirmDialogAttention(getString(R.string.alert_textview_warning), getString(R.string.wallet_cancel_message), BCRMovil.instance.currentActivity.getString(R.string.aceptar), new WalletFragmentClickListener(this, 2), BCRMovil.instance.currentActivity.getString(R.string.button_cancel), new WalletFragmentClickListener(this, 3));
                                break;
                            case REGISTERED:
                                // From the CONFIGURATION menu, back returns to ADD_WALLET.
                                // Otherwise the wallet is left for the earlier
                                // CardConsultFragment, or for a new MainCardsFragment when there
                                // is none.
                                if (WalletFragment.getInstance().getWalletMenuLiveData() != null && WalletFragment.getInstance().getWalletMenuLiveData().getValue() != null && WalletFragment.getInstance().getWalletMenuLiveData().getValue().equals(WalletMenuEnum.CONFIGURATION))
                                    WalletFragment.getInstance().setWalletMenu(WalletMenuEnum.ADD_WALLET);
                                else {
                                    WalletFragment.getInstance().removeWalletStatusPreference();
                                    clearSelection();
                                    // Before a CardConsultFragment is shown again, its firstCheck
                                    // is set and the consult instance's firstLoad cleared.
                                    if (CardConsultFragment.getConsultInstance().previousFragment != null && CardConsultFragment.getConsultInstance().previousFragment instanceof CardConsultFragment) {
                                        CardConsultFragment.getConsultInstance().firstLoad = false;
                                        ((CardConsultFragment) CardConsultFragment.getConsultInstance().previousFragment).firstCheck = true;
                                        CardConsultFragment.getConsultInstance().firstLoad = false;
                                        replaceFragment(CardConsultFragment.getConsultInstance().previousFragment);
                                    } else
                                        replaceFragment(new MainCardsFragment());
                                }
                                break;
                            case ACTIVATE:
                                // Same exits as REGISTERED, but the state is first logged with
                                // firstConfiguration false.
                                saveStateWithMessage(false);
                                if (WalletFragment.getInstance().getWalletMenuLiveData() != null && WalletFragment.getInstance().getWalletMenuLiveData().getValue() != null && WalletFragment.getInstance().getWalletMenuLiveData().getValue().equals(WalletMenuEnum.CONFIGURATION))
                                    WalletFragment.getInstance().setWalletMenu(WalletMenuEnum.ADD_WALLET);
                                else {
                                    WalletFragment.getInstance().removeWalletStatusPreference();
                                    clearSelection();
                                    if (CardConsultFragment.getConsultInstance().previousFragment != null && CardConsultFragment.getConsultInstance().previousFragment instanceof CardConsultFragment) {
                                        CardConsultFragment.getConsultInstance().firstLoad = false;
                                        ((CardConsultFragment) CardConsultFragment.getConsultInstance().previousFragment).firstCheck = true;
                                        CardConsultFragment.getConsultInstance().firstLoad = false;
                                        replaceFragment(CardConsultFragment.getConsultInstance().previousFragment);
                                    } else
                                        replaceFragment(new MainCardsFragment());
                                }
                                break;
                        }
                    } else {
                        // Reached only when the action LiveData object itself is null; the user is
                        // sent to a new MainCardsFragment.
                        WalletFragment.getInstance().removeWalletStatusPreference();
                        clearSelection();
                        replaceFragment(new MainCardsFragment());
                    }
                    break;
                case R.id.btn_save:
                    // Guarded by the shared touch lock. It stays set after this branch, and only
                    // error or no-op paths here, onResume or menu handling clear it.
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        showLoader();
                        // Only REGISTERED and ACTIVATE have branches here.
                        switch (WalletFragment.getInstance().getWalletActionLiveData().getValue()) {
                            case REGISTERED:
                                switch (WalletFragment.getInstance().getWalletMenuLiveData().getValue()) {
                                    case ACTIVE_CARDS:
                                        // Removal needs a WALLET_READY status and a chosen wallet
                                        // card. The confirm dialog names the card by its last four
                                        // digits; otherwise the loader and lock are released so
                                        // the user can tap again.
                                        if (WalletFragment.getInstance().getActiveCardLiveData().getValue() == WalletStatus.WALLET_READY && WalletFragment.getInstance().getWalletCardLiveData().getValue() != null) {
                                            String message = String.format(BCRMovil.instance.getString(R.string.wallet_remove_card_format), WalletFragment.getInstance().getWalletCardLiveData().getValue().getPanLastFour());
                                            WalletFragment.getInstance().showConfirmDialog(BCRMovil.instance.getString(R.string.wallet_remove_card_title), message, BCRMovil.instance.currentActivity.getString(R.string.aceptar), new WalletFragmentClickListener(this, 0), BCRMovil.instance.currentActivity.getString(R.string.button_cancel), new WalletFragmentClickListener(this, 1));
                                        } else {
                                            hideLoader();
                                            OnTouchView.setTouched(false);
                                        }
                                        break;
                                    case ADD_WALLET:
                                        // With a selected card and a status of WALLET_READY or
                                        // WALLET_PIN_DEFINITION_REQUIRED, the wallet screen
                                        // records itself as previous fragment and creates an
                                        // AuthenticationChooserWallet for itself. These are the
                                        // same two statuses onSuccess handles.
                                        if (WalletFragment.getInstance().getSelectedCardLiveData().getValue() != null) {
                                            switch (WalletFragment.getInstance().getActiveCardLiveData().getValue()) {
                                                case WALLET_READY:
                                                case WALLET_PIN_DEFINITION_REQUIRED:
                                                    WalletFragment.getInstance().previousFragment = WalletFragment.getInstance();
                                                    new AuthenticationChooserWallet(WalletFragment.getInstance());
                                                    break;
                                            }
                                        } else {
                                            hideLoader();
                                            OnTouchView.setTouched(false);
                                        }
                                        break;
                                }
                                break;
                            case ACTIVATE:
                                // Save during ACTIVATE advances the flow to TAC before the state
                                // is logged.
                                WalletFragment.getInstance().setWalletAction(WalletActionEnum.TAC);
                                // Log the tutorial message in the compatibility bitacora
                                saveStateWithMessage(true);
                                break;
                        }
                    }
                    break;
                case R.id.btn_confirm:
                    // Confirm only acts during TAC: it sets tacAccepted and moves the action to
                    // REGISTERED. In any other action it drops the loader and lock at once.
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        showLoader();
                        if (WalletFragment.getInstance().getWalletActionLiveData() != null) {
                            if (WalletFragment.getInstance().getWalletActionLiveData().getValue() == WalletActionEnum.TAC) {
                                tacAccepted = true;
                                WalletFragment.getInstance().setWalletAction(WalletActionEnum.REGISTERED);
                            } else {
                                hideLoader();
                                OnTouchView.setTouched(false);
                            }
                        }
                    }
                    break;
            }
        } catch (Exception ex) {
            // Any exception from a branch is recorded and the touch lock released, so the buttons
            // respond again.
            ExceptionManager.recordException(ex);
            OnTouchView.setTouched(false);
        }
    }

    public final void disableSubmitButton() {
        // Besides disabling the button, the disabled shape is applied so the state is visible.
        mainBinding.btnSave.setEnabled(false);
        mainBinding.btnSave.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_btn_disabled));
    }

    public static void showCardActivated(WalletFragment fragment) {
        // Reads the card through getInstance, so a null selected card throws here. The same text
        // is used for the enrollment log and for the success alert, which is dismissed through
        // AlertDismissAction 7.
        String message = String.format(BCRMovil.instance.getString(R.string.wallet_add_card_format), WalletFragment.getInstance().getSelectedCardLiveData().getValue().getPanLastFour());
        WalletRepository.getInstance().logCardEnrollment(message, true);
        WalletFragment.getInstance().showAlert(AlertTypeEnum.SUCCESS, BCRMovil.instance.getString(R.string.wallet_activate_card_title), message, new AlertDismissAction(7));
    }

    public final void registerCardsToActivate() {
        try {
            // The bitacora entry holds the cards to activate and the active wallet cards as JSON;
            // a failure writing it is only recorded.
            Log.i("LOG_BCR", "TARJETAS POR ACTIVAR: Registrando tarjetas a activar...");
            CardFragment cardFragment = CardFragment.getInstance();
            BitacoraWalletCardToActivate bitacora = new BitacoraWalletCardToActivate(cardFragment.getCardsToActivate(), cardFragment.getActiveWalletCards());
            GeneralRepository.getInstance().writeBitacora("C", "200", "TARJETAS POR ACTIVAR", JSONUtil.toJsonString(bitacora), WalletRepository.buildBaseRequest());
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        // Navigation runs after the try, so it happens even when writing the log fails.
        WalletFragment next = WalletFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ITEM", WalletFragment.getInstance().getSelectedCardLiveData().getValue());
        Fragment fragment = new WalletCardSelectionFragment();
        // CardFragment receives all wallet cards, and this wallet screen becomes both its previous
        // and return fragment before WalletCardSelectionFragment opens with the selected card
        // under the key ITEM.
        CardFragment.getInstance().walletCards = getAllWalletCards();
        CardFragment.getInstance().setPreviousFragment(next);
        CardFragment.getInstance().setReturnFragment(next);
        fragment.setArguments(bundle);
        openFragment(fragment);
    }

    public final void saveCompatibilityState() {
        try {
            BitacoraWalletState bitacoraState;
            // Reuses MainCardsFragment's pending state record when one is waiting, otherwise
            // starts a new one.
            if (MainCardsFragment.getMainCardsInstance() != null && MainCardsFragment.getMainCardsInstance().pendingWalletLog) {
                bitacoraState = MainCardsFragment.getMainCardsInstance().bitacoraState;
            } else {
                bitacoraState = new BitacoraWalletState();
            }
            bitacoraState.compatibility = true;
            if (bitacoraState.sdkState == null || bitacoraState.sdkState.isEmpty())
                bitacoraState.sdkState = defaultSdkState;
            WalletRepository.getInstance().logWalletState(bitacoraState);
            // Clearing the pending flag and record after logging keeps the same record from being
            // logged again.
            if (MainCardsFragment.getMainCardsInstance() != null && MainCardsFragment.getMainCardsInstance().pendingWalletLog) {
                MainCardsFragment.getMainCardsInstance().pendingWalletLog = false;
                MainCardsFragment.getMainCardsInstance().bitacoraState = null;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    // Saves the Wallet state, together with the tutorial texts, in the bitacora
    public final void saveStateWithMessage(boolean firstConfiguration) {
        try {
            BitacoraWalletState bitacoraState;
            // Same reuse of the pending record as saveCompatibilityState, but this record also
            // gets firsConfiguration from the argument and isFirstLogin set to true.
            if (MainCardsFragment.getMainCardsInstance() != null && MainCardsFragment.getMainCardsInstance().pendingWalletLog) {
                bitacoraState = MainCardsFragment.getMainCardsInstance().bitacoraState;
            } else {
                bitacoraState = new BitacoraWalletState();
            }
            bitacoraState.compatibility = true;
            bitacoraState.firsConfiguration = firstConfiguration;
            bitacoraState.isFirstLogin = true;
            if (bitacoraState.sdkState == null || bitacoraState.sdkState.isEmpty()) {
                bitacoraState.sdkState = defaultSdkState;
            }
            // The message joins the tutorial title, subtitle, three steps and note with no
            // separators. If tutorialBinding is null, the NullPointerException is recorded and
            // nothing is logged.
            bitacoraState.message = tutorialBinding.textTitle.getText().toString() +
                    tutorialBinding.textSubtitle.getText().toString();
            bitacoraState.message += tutorialBinding.textFirstStep.getText().toString();
            bitacoraState.message += tutorialBinding.textSecondStep.getText().toString();
            bitacoraState.message += tutorialBinding.textThirdStep.getText().toString();
            bitacoraState.message += tutorialBinding.textNote.getText().toString();
            // Saving UI message
            WalletRepository.getInstance().logWalletState(bitacoraState);
            // As in saveCompatibilityState, the pending record is dropped once logged.
            if (MainCardsFragment.getMainCardsInstance() != null && MainCardsFragment.getMainCardsInstance().pendingWalletLog) {
                MainCardsFragment.getMainCardsInstance().pendingWalletLog = false;
                MainCardsFragment.getMainCardsInstance().bitacoraState = null;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSuccess(ActionEnum action, Object object) {
        // Runs only with a selected card. WALLET_READY enrolls the card: requestVcsCard runs on a
        // new thread and reports on the main thread, then getVcsConfirmation, then a
        // network-checked send. WALLET_PIN_DEFINITION_REQUIRED opens WalletPINFragment with this
        // fragment as previous.
        showLoader();
        if (WalletFragment.getInstance().getSelectedCardLiveData() != null && WalletFragment.getInstance().getSelectedCardLiveData().getValue() != null) {
            switch (WalletFragment.getInstance().getActiveCardLiveData().getValue()) {
                case WALLET_READY:
                    if (WalletFragment.getInstance().getSelectedCardLiveData() != null && WalletFragment.getInstance().getSelectedCardLiveData().getValue() != null) {
                        WalletCardModel cardToAdd = WalletFragment.getInstance().getSelectedCardLiveData().getValue();
                        if (cardToAdd != null) {
                            this.requestVcsCard(cardToAdd.getNumber(), cardToAdd.getEncryptedCard(), WalletFragment.getInstance().getSelectedCardLiveData().getValue().getFranchise())
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CompletableObserver() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            Log.i(logTag, " enrollmentCard onSubscribe");
                                            WalletFragment.getInstance().showLoader();
                                        }

                                        @Override
                                        public void onComplete() {
                                            // Log successful card enrollment
                                            WalletCardModel card = WalletFragment.getInstance().getSelectedCardLiveData().getValue();
                                            Long cardId;
                                            // VISA cards get their id by a lookup on the last four
                                            // digits; other brands read it from cardIdResult.
                                            // Either value must be numeric, or Long.parseLong
                                            // throws.
                                            if (card.getFranchise().equalsIgnoreCase("VISA")) {
                                                cardId = Long.parseLong(walletViewModel.findCardIdByLast4(card.getPanLastFour()));
                                            } else {
                                                cardId = Long.parseLong(walletViewModel.cardIdResult.getValue());
                                            }
                                            // Only the last four digits go into the log line,
                                            // behind asterisks.
                                            String cardInfo = "CardNumber: ****" + card.getPanLastFour() + ", Brand: " + card.getFranchise() + ", CardID: " + cardId;
                                            Log.i(logTag, cardInfo);
                                            // The confirmation call needs both the parsed card id
                                            // and the full card number.
                                            WalletFragment.getInstance().getVcsConfirmation(cardId, card.getNumber())
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new CompletableObserver() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {
                                                            Log.i(logTag, " acceptTermsAndConditions onSubscribe");
                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                            // BCRMovil.instance.user must be set here; its email
                                                            // and name are passed to the send.
                                                            UserModel user = BCRMovil.instance.user;
                                                            GeneralRepository.getInstance().sendWithNetworkCheck(user.getEmail(), user.getName(), new HelperCallback() {
                                                                @Override
                                                                public void onSuccess(ActionEnum action, Object object) {
                                                                    // The confirmation page is shown whatever the result
                                                                    String last4Digits = getSelectedCardLiveData().getValue().getPanLastFour();
                                                                    showCardActivated(WalletFragment.this);
                                                                }

                                                                @Override
                                                                public void onError(ActionEnum action) {
                                                                    String last4Digits = getSelectedCardLiveData().getValue().getPanLastFour();
                                                                    showCardActivated(WalletFragment.this);
                                                                }

                                                                @Override
                                                                public void onError(ActionEnum action, Object object) {
                                                                    String last4Digits = getSelectedCardLiveData().getValue().getPanLastFour();
                                                                    showCardActivated(WalletFragment.this);
                                                                }
                                                            });
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            // A failed confirmation logs the enrollment as
                                                            // failed with the default error text and shows it
                                                            // with AlertDismissAction 9.
                                                            String message = getString(R.string.app_default_error_message);
                                                            WalletRepository.getInstance().logCardEnrollment(message, false);
                                                            WalletFragment.getInstance().showAlert(AlertTypeEnum.ERROR, message, new AlertDismissAction(9));
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A failed card request instead uses the exception's
                                            // own message, which may be null, for both the log and
                                            // the alert, dismissed through AlertDismissAction 8.
                                            hideLoader();
                                            WalletRepository.getInstance().logCardEnrollment(e.getMessage(), false);
                                            WalletFragment.getInstance().showAlert(AlertTypeEnum.ERROR, e.getMessage(), new AlertDismissAction(8));
                                        }
                                    });
                        }
                    }
                    break;
                case WALLET_PIN_DEFINITION_REQUIRED:
                    // The PIN screen gets this fragment as previous so it has a screen to go back
                    // to.
                    WalletPINFragment fragment = new WalletPINFragment();
                    fragment.previousFragment = this;
                    openFragment(fragment);
                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Each resume reapplies the hidden bottom navigation and the toolbar, and frees the touch
        // lock so a lock left set by an unfinished flow does not outlast a return here.
        super.onResume();
        showBottomNavigation(false);
        refreshToolbar();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void release() {
        super.release();
    }

    public final void removeWalletStatusPreference() {
        // Removes the stored wallet status key only when an action is set and it is not
        // REGISTERED; a null action or REGISTERED keeps the key. It uses the editor opened in
        // setupObservers.
        if (WalletFragment.getInstance().getWalletActionLiveData().getValue() != null && WalletFragment.getInstance().getWalletActionLiveData().getValue() != WalletActionEnum.REGISTERED) {
            editor.remove(getString(R.string.preferences_wallet_status));
            editor.apply();
        }
    }

    public static WalletFragment getInstance() {
        // While instance is null, each call builds and returns a new fragment without storing it,
        // so two calls give different objects.
        return instance != null ? instance : new WalletFragment();
    }

    /** The shared wallet screen, as the alert actions reach it. */
    public static WalletFragment getWalletInstance() {
        return getInstance();
    }

}
