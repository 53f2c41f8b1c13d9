/*
 * Shows the virtual-card entry screen inside the configuration layout. The accept or request
 * button first verifies the user for a virtual card, then loads the terms catalog and opens
 * TermsConditionsVirtual. initState fetches the card view model from the current activity, and
 * setupViews inflates the invite layout into virtualContainer. setupViews then shows either the
 * virtual layout or the continue layout, depending on the title string. Both network calls run on
 * a new thread and deliver on the main thread. Their disposables collect in one
 * CompositeDisposable that onDestroy clears, and the static requestInProgress flag blocks a second
 * request until a callback, an exception or onDestroy releases it.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.data.response.VerifyUserCardsResponse;
import tns.bcr.banca.movil.databinding.FragmentVirtualInviteBinding;
import tns.bcr.banca.movil.model.CatalogArrayModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationBaseFragment;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public class ConfigurationVirtualFragment extends ConfigurationBaseFragment {

    /**
     * Tag used by the onSubscribe logs of both the verify call and the catalog call.
     */
    public final String logTag = "ConfigurationVirtualFragment";
    /**
     * Static, so every instance of this fragment shares it, and it outlives a recreated fragment
     * until onDestroy resets it.
     */
    public static boolean requestInProgress = false;
    public CardViewModel cardViewModel;
    /**
     * Holds the subscriptions of the verify call and the catalog call. clear() in onDestroy
     * disposes them and leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void initState() {
        // Looked up once against BCRMovil.instance.currentActivity rather than this fragment, and
        // reused on later initState calls.
        if (cardViewModel == null)
            cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
        setupToolbar();
        hideLoading();
    }

    @Override
    public final void setupToolbar() {
        List<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_ico_back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_ico_card, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_ico_manage, R.color.white, this));
        setToolbarOptions(options);
        // The title comes from getVirtualCardTitle, the same string that setupViews tests to
        // choose a layout.
        binding.headerToolbar.titleView.setText(getVirtualCardTitle());
    }

    @Override
    public final void setupViews() {
        FragmentVirtualInviteBinding b;
        // The container's parent is passed only to supply layout params. With attachToRoot false,
        // the addView call that follows attaches the root to virtualContainer.
        b = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_virtual_invite, (ViewGroup) binding.virtualContainer.getParent(), false);
        binding.virtualContainer.addView(b.getRoot());
        // When the title equals the card_virtual_title string, the invite card and continue layout
        // are hidden and acceptButton gets the listener. Otherwise the continue button is
        // relabeled, restyled and given the listener, so only one of the two buttons is wired.
        if(getVirtualCardTitle().equals(getString(R.string.card_virtual_title))){
            binding.inviteCard.setVisibility(View.GONE);
            binding.continueLayout.setVisibility(View.GONE);
            binding.virtualContainer.setVisibility(View.VISIBLE);
            binding.virtualLayout.setVisibility(View.VISIBLE);
            binding.acceptButton.setOnClickListener(this);
        }else {
            binding.virtualLayout.setVisibility(View.GONE);
            binding.continueLayout.setVisibility(View.VISIBLE);
            binding.continueButton.setText(BCRMovil.instance.currentActivity.getString(R.string.button_continue));
            binding.continueButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_login));
            binding.continueButton.setOnClickListener(this);
        }
        binding.divider.setVisibility(View.GONE);
        binding.getRoot().setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_ticket_background));
    }

    public final String getVirtualCardTitle(){
        // Read through the current activity, not the fragment's own resources.
        return BCRMovil.instance.currentActivity.getString(R.string.card_virtual_title);
    }

    @Override
    public final void onDismiss() {
        // The parent's dismiss handling runs first, and then every fragment is cleared.
        super.onDismiss();
        BaseFragmentActivity.clearAllFragments();
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbarRightOption:
                // The touched flag keeps repeated taps from opening several logout dialogs.
                // biometryService is cleared before the dialog opens (as in ConfigurationBiometryFragment).
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    viewModel.biometryService = null;
                    BCRMovil.instance.currentActivity.showLogoutDialog();
                }
                break;
            case R.id.toolbarLeftOption:
                // Back replaces the current fragment with a new MainCardsFragment instead of
                // popping the stack.
                replaceFragment(new MainCardsFragment());
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.acceptButton:
            // Both ids start the same request.
            case R.id.btn_request:
                // The flag is raised before any work, so a second tap during the call does
                // nothing. Every exit path below sets it false again: no network, a thrown
                // exception, each verify outcome and each catalog outcome.
                if (!requestInProgress) {
                    requestInProgress = true;
                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    showLoading();
                    HelperRepository.getInstance();
                    // Without network, the flag is only released and no call is made.
                    if (HelperRepository.hasNetwork()) {
                        try {
                            // verifyVirtualUser runs on a fresh thread, and its result is handled
                            // on the main thread, where views may be touched.
                            cardViewModel.verifyVirtualUser()
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<VerifyUserCardsResponse>() {

                                        @Override
                                        public void onSubscribe(Disposable disposable) {
                                            Log.i(logTag, "onSubscribe at verifyUser Virtual Card services");
                                            // Adding the disposable lets onDestroy cancel a call
                                            // that is still pending.
                                            disposables.add(disposable);
                                        }

                                        @Override
                                        public void onSuccess(VerifyUserCardsResponse response) {
                                            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
                                            if (response.isSuccessful()) {
                                                // The verification result is kept on the view model
                                                // even if the catalog step that follows fails.
                                                cardViewModel.verifyUserCards = response;
                                                // The catalog is requested only when a_2.B returns
                                                // true for CALL_API, and its callbacks end the
                                                // request. Otherwise the loading indicator is
                                                // hidden right after.
                                                if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                                                    // The catalog is requested with an empty first
                                                    // argument and the VIRTUAL_CARD name.
                                                    cardViewModel.requestCatalog("", "VIRTUAL_CARD")
                                                            .subscribeOn(Schedulers.newThread())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new SingleObserver<CatalogResponse>() {

                                                                @Override
                                                                public void onSubscribe(Disposable disposable) {
                                                                    Log.i(logTag, "onSubscribe at getValidatePIN services");
                                                                    disposables.add(disposable);
                                                                }

                                                                @Override
                                                                public void onSuccess(CatalogResponse response) {
                                                                    FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
                                                                    if (response.isSuccessful()) {
                                                                        CatalogArrayModel catalogArray = response.getItems();
                                                                        // Takes the value of the first entry of the first
                                                                        // item group. get(0) throws if either list is empty.
                                                                        String emptyString = catalogArray.getItems().get(0).getItems().get(0).getValue();
                                                                        // Kept in a static field of CardViewModel rather
                                                                        // than on this instance, and set before navigation.
                                                                        CardViewModel.virtualTermsValue = emptyString;

                                                                        requestInProgress = false;
                                                                        hideLoading();
                                                                        // The flag and the loading indicator are released
                                                                        // before TermsConditionsVirtual is pushed.
                                                                        navigateTo(new TermsConditionsVirtual());
                                                                    } else {
                                                                        requestInProgress = false;
                                                                        // An error is shown only when
                                                                        // validateSessionResponse passes. The description
                                                                        // appears in a dialog if present; otherwise the
                                                                        // generic error is shown.
                                                                        if (HelperRepository.validateSessionResponse(response)) {
                                                                            if (response.getDescription() != null) {
                                                                                requestInProgress = false;
                                                                                AlertTypeEnum alertTypeEnum = AlertTypeEnum.ERROR;
                                                                                String message = response.getDescription();
                                                                                hideLoading();
                                                                                BaseActivity activity = BCRMovil.instance.currentActivity;
                                                                                hideLoading();
                                                                                BCRMovil.instance.currentActivity.showDialog(alertTypeEnum, message, activity, null);
                                                                            } else {
                                                                                requestInProgress = false;
                                                                                showGenericError(ConfigurationVirtualFragment.this);
                                                                            }
                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(Throwable throwable) {
                                                                    FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
                                                                    ExceptionManager.recordException((Exception) throwable);
                                                                    requestInProgress = false;
                                                                    // A catalog failure shows the generic error with
                                                                    // this fragment, as in the verify error path.
                                                                    showGenericError(ConfigurationVirtualFragment.this);
                                                                }
                                                            });
                                                    // Returning here keeps the loading indicator up
                                                    // while the catalog call runs, and leaves its
                                                    // release to the catalog callbacks.
                                                    return;
                                                    }
                                                hideLoading();
                                            } else if (HelperRepository.validateSessionResponse(response)) {
                                                // The VIRTUAL_CARD_ERROR code is compared ignoring
                                                // case and gets an alert whose listener opens
                                                // MainCardsFragment. Any other code gets the same
                                                // error alert with a listener that does nothing, so
                                                // the user stays on this screen.
                                                if (response.getCode().equalsIgnoreCase(AppCodeEnum.VIRTUAL_CARD_ERROR.getCode())){
                                                    hideLoading();
                                                    AlertView listener = () -> {
                                                        navigateTo(new MainCardsFragment());
                                                    };
                                                    showAlert(AlertTypeEnum.ERROR, response.getDescription(),listener);
                                                } else {
                                                    hideLoading();
                                                    AlertView listener = () -> {
                                                        /**
                                                         * Intentional empty body
                                                         */
                                                    };
                                                    showAlert(AlertTypeEnum.ERROR, response.getDescription(),listener);
                                                }
                                            }
                                            // Runs after every outcome of the verify call,
                                            // except when the catalog request has been started.
                                            requestInProgress = false;
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            // A null response is logged to mark the failure, and
                                            // the throwable is cast to Exception for recording.
                                            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
                                            ExceptionManager.recordException((Exception) throwable);
                                            requestInProgress = false;
                                            showGenericError(ConfigurationVirtualFragment.this);
                                            requestInProgress = false;
                                        }
                                    });
                        } catch (Exception ex) {
                            // Catches exceptions thrown while building or subscribing the chain,
                            // not those delivered later to onError.
                            ExceptionManager.recordException(ex);
                            requestInProgress = false;
                            showGenericError(this);
                            requestInProgress = false;
                        }
                    } else {
                        requestInProgress = false;
                    }
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is registered again, and any loading indicator left from an earlier request
        // is hidden on each resume.
        registerScreen(this, false);
        hideLoading();
    }

    @Override
    public final void onDestroy() {
        // Pending calls are disposed first so that their callbacks cannot run afterwards.
        // Resetting the static flag then lets a new instance start a request, even if this one's
        // call never finished.
        disposables.clear();
        requestInProgress = false;
        super.onDestroy();
    }
}
