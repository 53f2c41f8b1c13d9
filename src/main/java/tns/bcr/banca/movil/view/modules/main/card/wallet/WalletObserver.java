/*
 * Drives the wallet screen of a WalletFragment from four LiveData streams, with kind choosing
 * which one an instance serves: SDK wallet status, wallet action, selected menu or selected card.
 * A ready or PIN status picks the next wallet action from a saved preference, and a
 * registration-required status starts a password reset. An action value is saved back to that
 * preference and builds either the registered menu layout or the activation tutorial, or requests
 * the terms URL. A menu value rebuilds the menu pager and swaps the content area; for ADD_WALLET
 * it also attaches a kind 3 instance to the selected-card stream. State is read and written both
 * on the passed fragment and on the instance returned by WalletFragment.getInstance(), and async
 * results reach WalletResetPasswordObserver and WalletAvailableCardsObserver on the main thread.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import bcr.movil.R;

import br.com.bravodex.vcs.core.VCS;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.WalletStatus;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.GeneralRepository;
import tns.bcr.banca.movil.databinding.FragmentMainWalletBinding;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.WalletEventModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.WalletActionEnum;
import tns.bcr.banca.movil.model.enums.WalletMenuEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.VCSHelper;
import tns.bcr.banca.movil.view.adapter.WalletCardMenuAdapter;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

/**
 * Observer for the wallet screen: kind 0 handles the SDK status, 1 the wallet action,
 * 2 the selected menu and any other kind the selected card.
 */
public final class WalletObserver implements Observer {
    /**
     * Fixed at construction, so one instance serves one stream for its whole life. The value that
     * stream emits must match the cast in the chosen branch, or onChanged throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Fragment whose bindings and fields the branches update. It is also installed as a click
     * listener and handed to the async result observers and to new menu adapters.
     */
    public final WalletFragment fragment;

    public WalletObserver(WalletFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Each branch casts o to the type its stream emits. Kinds 0 and 2 ignore a null value. In
        // the card branch a null value is a real case that disables the save button.
        switch (kind) {
            case 0:
                {
                    // A null status skips the whole branch, so neither defaultSdkState nor any
                    // view changes.
                    WalletStatus status = (WalletStatus) o;
                    WalletFragment fragment = this.fragment;
                    if (status != null) {
                        // Recorded for every non-null status, including statuses the switch below
                        // leaves alone.
                        fragment.defaultSdkState = status.toString();
                        switch (status) {
                            case WALLET_PIN_DEFINITION_REQUIRED:
                            case WALLET_READY:
                            case WALLET_PIN_RESET:
                                {
                                    // While the configuration menu is current, a ready or PIN
                                    // status does not change the wallet action. It only saves
                                    // compatibility state when the screen was opened from
                                    // MainCardsFragment, and then leaves the switch.
                                    if (WalletFragment.getInstance().getWalletMenuLiveData() != null && WalletFragment.getInstance().getWalletMenuLiveData().getValue() != null
                                            && WalletFragment.getInstance().getWalletMenuLiveData().getValue()
                                            .equals(WalletMenuEnum.CONFIGURATION)) {
                                        if (fragment.originFragment instanceof MainCardsFragment) {
                                            fragment.saveCompatibilityState();
                                        }
                                        break;
                                    }
                                    // The saved wallet-status preference decides the next action.
                                    // If it equals REGISTERED's code the action is REGISTERED; any
                                    // other value, including null, gives ACTIVATE. For example, a
                                    // preference last written by the action branch with the
                                    // REGISTERED code skips the activation tutorial.
                                    fragment.showLoading();
                                    WalletFragment walletFragment = WalletFragment.getInstance();
                                    String string = walletFragment.preferences.getString(walletFragment.getString(R.string.preferences_wallet_status),
                                            "");
                                    // Creates the view model from the activity currently recorded
                                    // on BCRMovil when the fragment has none yet, before the
                                    // action is set.
                                    if (walletFragment.walletViewModel == null) {
                                        walletFragment.walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
                                    }
                                    WalletActionEnum wae;
                                    if (string != null) {
                                        wae = WalletActionEnum.REGISTERED;
                                        if (!string.equals(wae.getCode())) {
                                            wae = WalletActionEnum.ACTIVATE;
                                        }
                                    } else {
                                        wae = WalletActionEnum.ACTIVATE;
                                    }
                                    // Action values are handled by the kind 1 branch of this
                                    // class, which saves the code back to the same preference key
                                    // read above.
                                    walletFragment.setWalletAction(wae);
                                    break;
                                }
                            case WALLET_REGISTRATION_REQUIRED:
                                // Loading is shown before the touch check. A repeated
                                // registration-required status while a reset is pending therefore
                                // still shows the loader but does not start a second reset. This
                                // branch sets OnTouchView's flag and never clears it.
                                fragment.showLoading();
                                if (!OnTouchView.isTouched()) {
                                    OnTouchView.setTouched(true);
                                    CardBaseFragment walletFragment = WalletFragment.getInstance();
                                    if (walletFragment.walletViewModel == null) {
                                        walletFragment.walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
                                    }
                                    Completable completable;
                                    try {
                                        // Keeps the VCSException handler below legal
                                        if (false) {
                                            throw (VCSException) null;
                                        }
                                        FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode()
                                                + ": Call resetUserPassword method.");
                                        // The reset runs here, on the calling thread. The
                                        // Completable below only carries its outcome, either
                                        // completion or the caught exception, to WalletResetPasswordObserver.
                                        VCS.resetUserPassword();
                                        completable = Completable.complete();
                                    } catch (VCSException e) {
                                        // Both handlers record and log the failure and then wrap
                                        // it in an error Completable. The failure reaches
                                        // WalletResetPasswordObserver through onError instead of
                                        // escaping onChanged. VCSException is caught first so its
                                        // detail text can be logged.
                                        ExceptionManager.recordException(e);
                                        FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": VCS Exception detail: "
                                                + e.getDetail());
                                        completable = Completable.error(e);
                                    } catch (Exception e) {
                                        ExceptionManager.recordException(e);
                                        FirebaseManager.logMessage(LogPrefixEnum.SDK_HST.getCode() + ": Exception message: "
                                                + e.getMessage());
                                        completable = Completable.error(e);
                                    }
                                    // Observing on the main thread lets WalletResetPasswordObserver update
                                    // views.
                                    completable.subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new WalletResetPasswordObserver(fragment));
                                }
                                break;
                            // Any other status only updates defaultSdkState.
                            default:
                                break;
                        }
                    }
                    return;
                }
            case 1:
                {
                    WalletActionEnum wae = (WalletActionEnum) o;
                    WalletFragment fragment = this.fragment;
                    // Saves the action code under the wallet-status preference key. This is the
                    // value the kind 0 branch reads back to choose between REGISTERED and
                    // ACTIVATE. apply writes it asynchronously.
                    if (((wae != null ? 1 : 0) & (wae.getCode() != null ? 1 : 0)) != 0) {
                        String code = wae.getCode();
                        fragment.editor.putString(fragment.getString(R.string.preferences_wallet_status), code);
                        fragment.editor.apply();
                    }
                    switch (wae) {
                        case REGISTERED:
                            {
                                // With no menu selected yet, REGISTERED defaults it to ADD_WALLET.
                                // Menu values are handled by the kind 2 branch, which loads the
                                // add-card content.
                                if (WalletFragment.getInstance().getWalletMenuLiveData().getValue() == null) {
                                    WalletFragment.getInstance().setWalletMenu(WalletMenuEnum.ADD_WALLET);
                                }
                                // The menu pager is only laid out when the binding and its menu
                                // view exist. Hiding the loader and releasing the screen below
                                // happen either way.
                                FragmentMainWalletBinding binding = fragment.mainBinding;
                                if (binding != null) {
                                    View mainMenu = binding.mainMenu;
                                    if (mainMenu != null) {
                                        mainMenu.setVisibility(View.VISIBLE);
                                        fragment.mainBinding.walletMenuViewPager.setVisibility(View.VISIBLE);
                                        fragment.mainBinding.walletMenuViewPager.setClipToPadding(false);
                                        // Clip-to-padding is off and the left and right padding
                                        // come from dimension resources, so neighbouring pages
                                        // show at the pager's edges.
                                        fragment.mainBinding.walletMenuViewPager.setPadding(BCRMovil.instance.getResources()
                                                .getDimensionPixelSize(R.dimen.transfer_menu_slider_padding_left), 0,
                                                BCRMovil.instance.getResources()
                                                .getDimensionPixelSize(R.dimen.transfer_menu_slider_padding_right), 0);
                                        fragment.mainBinding.walletMenuViewPager.setPageMargin(BCRMovil.instance.getResources()
                                                .getDimensionPixelSize(R.dimen.card_menu_slider_page_margin));
                                        // -2 is LayoutParams.WRAP_CONTENT for the width; the
                                        // height is a fixed pixel size from resources.
                                        fragment.mainBinding.walletMenuViewPager.setLayoutParams(new LinearLayout.LayoutParams(-2,
                                                BCRMovil.instance.getResources()
                                                .getDimensionPixelSize(R.dimen.transfer_menu_slider_height)));
                                        // Options are built from the current menu value, which the
                                        // lines above have set to ADD_WALLET if it was null.
                                        ArrayList list = WalletFragment.getInstance()
                                                .buildWalletMenuOptions(WalletFragment.getInstance().getWalletMenuLiveData().getValue());
                                        WalletCardMenuAdapter adapter = fragment.cardMenuAdapter = new WalletCardMenuAdapter(fragment.mainBinding.walletMenuViewPager, list,
                                                fragment);
                                        fragment.mainBinding.walletMenuViewPager.setAdapter(adapter);
                                        fragment.mainBinding.linearContentBody.setVisibility(View.VISIBLE);
                                        // Body and menu both get zero height and split the
                                        // parent's weighted space 8 to 2, so the body takes 80%
                                        // and the menu 20%.
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 0, 8.0F);
                                        fragment.mainBinding.linearContentBody.setLayoutParams(params);
                                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-1, 0, 2.0F);
                                        fragment.mainBinding.mainMenu.setLayoutParams(params1);
                                        View rootView = fragment.mainBinding.getRoot();
                                        BCRMovil movil = BCRMovil.instance;
                                        // The background colour follows BCRMovil.showLoader: night
                                        // primary when it is true, white otherwise.
                                        rootView.setBackground(movil.currentActivity.getDrawable(movil.showLoader ? R.color.colorPrimaryNight
                                                : R.color.white));
                                    }
                                }
                                fragment.hideLoading();
                                BaseFragmentActivity.releaseScreen();
                                // With no card selected, the save button is shown disabled and the
                                // content frame is emptied. The kind 3 branch re-enables the
                                // button once a card value arrives.
                                if (WalletFragment.getInstance().getSelectedCardLiveData() == null || WalletFragment.getInstance().getSelectedCardLiveData().getValue() == null) {
                                    fragment.mainBinding.linearContentBody.setVisibility(View.VISIBLE);
                                    fragment.mainBinding.linearBntOptions.setVisibility(View.GONE);
                                    fragment.mainBinding.linearButtonMainFragment.setVisibility(View.VISIBLE);
                                    fragment.mainBinding.linearButtonMainFragment.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0F));
                                    fragment.mainBinding.btnSave.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_btn_disabled));
                                    fragment.mainBinding.btnSave.setEnabled(false);
                                    fragment.mainBinding.btnSave.setClickable(false);
                                    fragment.mainBinding.frameContent.removeAllViews();
                                }
                                // Nothing more happens unless the screen came from
                                // MainCardsFragment or terms have just been accepted.
                                if (!(fragment.originFragment instanceof MainCardsFragment) && !fragment.tacAccepted) {
                                    break;
                                }
                                // Accepted terms are written once through writeBitacora and then
                                // the flag is cleared, so a later REGISTERED value does not log
                                // them again. A failure is only recorded and does not stop the
                                // screen from continuing.
                                if (fragment.tacAccepted) {
                                    WalletRepository.getInstance();
                                    try {
                                        Log.i("LOG_APP",
                                                "TERMINOS Y CONDICIONES: Registrando t\u00e9rminos y condiciones...");
                                        GeneralRepository.getInstance()
                                                .writeBitacora("T", "200", "TERMINOS Y CONDICIONES", "", WalletRepository.buildBaseRequest());
                                    } catch (Exception e) {
                                        ExceptionManager.recordException(e);
                                    }
                                    fragment.tacAccepted = false;
                                } else {
                                    // Reached only when the screen came from MainCardsFragment
                                    // without newly accepted terms.
                                    fragment.saveCompatibilityState();
                                }
                                // Clearing the origin means a later REGISTERED value skips this
                                // tail unless terms are accepted again.
                                fragment.originFragment = null;
                                break;
                            }
                        case ACTIVATE:
                            {
                                // ACTIVATE replaces the menu layout with the tutorial in the
                                // content frame and wires the activate button to the fragment's
                                // click handler.
                                String s = fragment.title = fragment.getString(R.string.wallet_title);
                                fragment.mainBinding.headerToolbar.titleView.setText(s);
                                FragmentMainWalletBinding binding = fragment.mainBinding;
                                if (binding != null && binding.frameContent != null) {
                                    // With the main menu hidden, the body alone takes the weighted
                                    // space: weight 10, zero height, full width (-1 is
                                    // MATCH_PARENT).
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 0, 10.0F);
                                    // Inflated against the frame's parent so it gets layout
                                    // params, but not attached. It is added only after the frame
                                    // is cleared, so repeated ACTIVATE values do not stack
                                    // tutorials.
                                    fragment.tutorialBinding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()),
                                            R.layout.fragment_wallet_tutorial, (ViewGroup) fragment.mainBinding.frameContent.getParent(), false);
                                    fragment.mainBinding.linearButtonMainFragment.setVisibility(View.VISIBLE);
                                    fragment.mainBinding.linearBntOptions.setVisibility(View.GONE);
                                    fragment.mainBinding.mainMenu.setVisibility(View.GONE);
                                    fragment.mainBinding.linearContentBody.setVisibility(View.VISIBLE);
                                    fragment.mainBinding.linearContentBody.setLayoutParams(params);
                                    fragment.mainBinding.frameContent.removeAllViews();
                                    fragment.tutorialBinding.tutorialExtraView.setVisibility(View.GONE);
                                    fragment.tutorialBinding.tutorialMessage.setVisibility(View.VISIBLE);
                                    fragment.tutorialBinding.tutorialMessage.setTypeface(null, Typeface.BOLD);
                                    fragment.mainBinding.frameContent.addView(fragment.tutorialBinding.getRoot());
                                    fragment.mainBinding.btnSave.setText(fragment.getString(R.string.button_active));
                                    fragment.mainBinding.getRoot().setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_ticket_background));
                                    fragment.mainBinding.btnSave.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_login));
                                    fragment.mainBinding.btnSave.setOnClickListener(fragment);
                                }
                                fragment.hideLoading();
                                BaseFragmentActivity.releaseScreen();
                                break;
                            }
                        case TAC:
                            // TAC only asks the fragment for the wallet URL and leaves the layout
                            // and loader as they are.
                            fragment.requestWalletUrl();
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 2:
                {
                    WalletMenuEnum wme = (WalletMenuEnum) o;
                    WalletFragment fragment = this.fragment;
                    if (wme != null) {
                        // Each menu value rebuilds the adapter from scratch with that menu's
                        // options and replaces the one stored on the fragment.
                        ArrayList list = WalletFragment.getInstance().buildWalletMenuOptions(wme);
                        WalletCardMenuAdapter adapter = fragment.cardMenuAdapter = new WalletCardMenuAdapter(fragment.mainBinding.walletMenuViewPager, list, fragment);
                        fragment.mainBinding.walletMenuViewPager.setAdapter(adapter);
                        fragment.refreshView();
                        fragment.cardMenuAdapter.notifyDataSetChanged();
                        fragment.mainBinding.frameContent.setVisibility(View.VISIBLE);
                        switch (wme) {
                            case ADD_WALLET:
                                {
                                    fragment.initLiveData();
                                    // The content frame gets MATCH_PARENT in both directions with
                                    // weight 9.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1, 9.0F);
                                    fragment.mainBinding.frameContent.setLayoutParams(params);
                                    fragment.mainBinding.btnSave.setText(fragment.getString(R.string.button_active));
                                    fragment.replaceFragment(fragment.mainBinding.frameContent.getId(), new WalletCardFragment());
                                    fragment.mainBinding.linearContentBody.setVisibility(View.VISIBLE);
                                    fragment.mainBinding.linearButtonMainFragment.setVisibility(View.VISIBLE);
                                    fragment.mainBinding.linearButtonMainFragment.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0F));
                                    fragment.mainBinding.linearBntOptions.setVisibility(View.GONE);
                                    fragment.mainBinding.btnSave.setOnClickListener(fragment);
                                    // Removing the fragment's observers first leaves a single kind
                                    // 3 observer on the selected card, even if ADD_WALLET is
                                    // chosen repeatedly.
                                    WalletFragment.getInstance().getSelectedCardLiveData().removeObservers(fragment);
                                    WalletFragment.getInstance().getSelectedCardLiveData().observe(fragment, new WalletObserver(fragment, 3));
                                    break;
                                }
                            case ACTIVE_CARDS:
                                {
                                    fragment.initLiveData();
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1, 9.0F);
                                    fragment.mainBinding.frameContent.setLayoutParams(params);
                                    // Active cards start with the submit button disabled and
                                    // relabelled for disabling a card.
                                    fragment.disableSubmitButton();
                                    fragment.mainBinding.btnSave.setText(fragment.getString(R.string.button_disable_card));
                                    fragment.mainBinding.linearButtonMainFragment.setVisibility(View.VISIBLE);
                                    fragment.mainBinding.linearButtonMainFragment.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0F));
                                    fragment.mainBinding.linearBntOptions.setVisibility(View.GONE);
                                    fragment.mainBinding.linearContentBody.setVisibility(View.VISIBLE);
                                    // Under the touch guard, a fresh cardInfo LiveData replaces
                                    // the old one, and installed cards are listed into it
                                    // asynchronously.
                                    if (!OnTouchView.isTouched()) {
                                        WalletViewModel viewModel = fragment.walletViewModel;
                                        viewModel.cardInfo = new MutableLiveData<>();
                                        CardBaseFragment walletFragment = WalletFragment.getInstance();
                                        if (walletFragment.walletViewModel == null) {
                                            walletFragment.walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
                                        }
                                        Completable completable;
                                        // Cards are only listed once the wallet is ready and initialized
                                        if (walletFragment.walletViewModel.walletStatus.getValue() != null && walletFragment.walletViewModel.walletStatus.getValue() == WalletStatus.WALLET_READY) {
                                            WalletViewModel activeViewModel = walletFragment.walletViewModel;
                                            // An error with an empty message tells
                                            // WalletAvailableCardsObserver that the cards could not be listed
                                            // because the wallet is not initialized.
                                            completable = activeViewModel.walletEvent.getValue() != null
                                                    && ((WalletEventModel) activeViewModel.walletEvent.getValue()).isInitialize() ? VCSHelper.listInstalledCardsAsync(activeViewModel.cardInfo)
                                                    : Completable.error(new Throwable(""));
                                        } else {
                                            // A status other than WALLET_READY yields the same
                                            // empty-message error that the comment above describes
                                            // for an uninitialized wallet.
                                            completable = Completable.error(new Throwable(""));
                                        }
                                        // The list request runs on a new thread, and its outcome
                                        // reaches WalletAvailableCardsObserver on the main thread.
                                        completable.subscribeOn(Schedulers.newThread())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new WalletAvailableCardsObserver(fragment));
                                    }
                                    break;
                                }
                            case CONFIGURATION:
                                {
                                    // Configuration shows the cancel and accept pair instead of
                                    // the single save button and loads WalletChangePinFragment
                                    // into the content frame. Cancel uses the kind 4 click
                                    // listener.
                                    fragment.mainBinding.linearBntOptions.setVisibility(View.VISIBLE);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2, 1.0F);
                                    fragment.mainBinding.linearBntOptions.setLayoutParams(params);
                                    fragment.mainBinding.linearButtonMainFragment.setVisibility(View.GONE);
                                    fragment.mainBinding.btnCancel.setText(fragment.getString(R.string.button_cancel));
                                    fragment.mainBinding.btnCancel.setOnClickListener(new WalletFragmentClickListener(fragment, 4));
                                    fragment.mainBinding.btnConfirm.setText(fragment.getString(R.string.alert_button_accept));
                                    fragment.mainBinding.btnConfirm.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_blue_btn_enabled));
                                    fragment.mainBinding.btnCancel.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_white_btn_enabled));
                                    // Records a WalletFragment, not a MainCardsFragment, as the
                                    // origin on the getInstance() fragment. The instanceof
                                    // MainCardsFragment checks in this class that read this field
                                    // then fail until it is replaced.
                                    WalletFragment.getInstance().originFragment = fragment;
                                    WalletFragment.getInstance().replaceFragment(fragment.mainBinding.frameContent.getId(), new WalletChangePinFragment());
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    return;
                }
            default:
                {
                    // Kind 3 and any higher kind: a selected card enables the blue save button,
                    // and a null selection restores the disabled look.
                    WalletCardModel model = (WalletCardModel) o;
                    WalletFragment fragment = this.fragment;
                    if (model != null) {
                        fragment.mainBinding.btnSave.setEnabled(true);
                        fragment.mainBinding.btnSave.setClickable(true);
                        fragment.mainBinding.btnSave.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_blue_btn_enabled));
                        FragmentMainWalletBinding binding;
                        binding = fragment.mainBinding;
                        synchronized (binding) {}
                    } else {
                        fragment.mainBinding.btnSave.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_btn_disabled));
                        fragment.mainBinding.btnSave.setEnabled(false);
                        fragment.mainBinding.btnSave.setClickable(false);
                    }
                    return;
                }
        }
    }
}
