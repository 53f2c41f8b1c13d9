/*
 * Shows the Google Pay invitation screen and drives its activation flow. The accept or activate
 * button calls requestDonation, which resolves the public IP, sends a GOOGLEPAY configuration
 * request and hands the reply to InvitationNestedListener, which may fetch wallet tokens that
 * return through handleTokensSuccess or handleTokensError. handleTokensSuccess stores the token
 * data in cardData and asks GooglePayCardUtils to load the user's cards. Their FILTER_CARDS reply
 * reaches onSuccess, where the cards are split into lists, logged through sendGooglePayData and
 * used to choose the next GooglePayMainFragment. The fromCards and alreadyInvited flags are fixed
 * at construction and decide which buttons show, how back works and which branch each callback
 * takes.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bcr.movil.R;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.BCRServiceAPI;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.DonationDataRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.GPCardData;
import tns.bcr.banca.movil.data.response.GPCardResponse;
import tns.bcr.banca.movil.databinding.FragmentInvitationGooglePayBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.GooglePayEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.GooglePayCardUtils;
import tns.bcr.banca.movil.util.HelperGPViewModel;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.RepositoryCallFunction;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;

public class InvitationGPFragment extends BaseFragment implements HelperCallback {
    public final BCRServiceAPI serviceApi;
    /**
     * Log tag for this screen, also used by InvitationNestedListener for its own log line.
     */
    public final String tag = MainCardsFragment.class.getSimpleName();

    public FragmentInvitationGooglePayBinding binding;

    /**
     * Together with alreadyInvited, this selects the buttons in setupViews, the back behaviour in
     * onClick and the branches in onSuccess and handleTokensError.
     */
    public final boolean fromCards;

    public final boolean alreadyInvited;

    /**
     * Token data stored by handleTokensSuccess. It must be set before the FILTER_CARDS reply
     * arrives, because onSuccess filters the cards against it.
     */
    public Object cardData;

    /**
     * Both flags are final, so a different invitation state needs a new instance, as onSuccess and
     * handleTokensError create with new InvitationGPFragment(true, true).
     */
    public InvitationGPFragment(boolean fromCards, boolean alreadyInvited) {
        this.fromCards = fromCards;
        this.alreadyInvited = alreadyInvited;
        serviceApi = ManagerAPI.getBCRServiceAPI();
    }

    /**
     * Builds a payload from the current user's id and name, so a user must be loaded. Without
     * wallet cards it logs only the SDK support flag. With wallet cards it logs the card lists
     * serialized by buildCardsJson, and failures in that branch are recorded rather than thrown.
     */
    public static void sendGooglePayData(boolean deviceSupportsGooglePay, boolean hasWalletCards,
                                         ArrayList activeCards, ArrayList cardsDisabled, Object cardData) {
        if (!hasWalletCards) {
            String payload = HelperGPViewModel.buildDeviceFraudPayload(
                    BCRMovil.instance.user.getUser(),
                    BCRMovil.instance.user.getName()
            );
            String sdkJson = HelperGPViewModel.buildSdkStatusJson(deviceSupportsGooglePay);
            HelperGPViewModel.logGooglePayStatusChange(payload, sdkJson, deviceSupportsGooglePay);
        } else {
            try {
                String payload = HelperGPViewModel.buildDeviceFraudPayload(
                        BCRMovil.instance.user.getUser(),
                        BCRMovil.instance.user.getName()
                );
                String cardsJson = HelperGPViewModel.buildCardsJson(activeCards, cardsDisabled, cardData);
                HelperGPViewModel.logGooglePayCardEvent("Tarjetas Activas Google Pay", payload, cardsJson, deviceSupportsGooglePay);
            } catch (Exception ex) {
                ExceptionManager.recordException(ex);
            }
        }
    }

    /**
     * Replaces MainActivity's intent extras with an empty Bundle, so later reads of that intent
     * find no extras. This is skipped when the activity has no intent.
     */
    public static void clearIntentExtras() {
        if (MainActivity.getInstance().getIntent() != null) {
            MainActivity.getInstance().getIntent().replaceExtras(new Bundle());
        }
    }

    /**
     * Builds the GOOGLEPAY request with the session token, marketplace, app version and OS. It
     * then resolves the public IP and lets RepositoryCallFunction combine the two. The work runs
     * on a new thread, and the result is delivered to InvitationNestedListener on the main thread.
     * The request is only sent when the guard call returns true.
     */
    public void requestDonation() {
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            DonationDataRequest donationDataRequest = new DonationDataRequest();
            donationDataRequest.loadSessionToken();
            donationDataRequest.setData("{\"configurationKey\":\"GOOGLEPAY\", \"transactionKey\":\"GOOGLEPAY\"}");
            donationDataRequest.resetAction();
            donationDataRequest.setMarketPlace(BCRMovil.instance.marketPlace);
            donationDataRequest.setVersion(BCRMovil.instance.appVersion);
            donationDataRequest.setOperativeSystem(BCRMovil.instance.operatingSystem);
            Single publicIpSingle = HelperRepository.getIpAddress();
            publicIpSingle
                    .flatMap(new RepositoryCallFunction(this, donationDataRequest, 1))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new InvitationNestedListener(this));
        }
    }

    /**
     * A first-time invitation from cards shows the force and accept buttons and logs a screen
     * event. Every other case shows only the cancel button.
     */
    @Override
    public void setupViews() {
        setupToolbar();

        binding.btnForce.setOnClickListener(this);
        binding.btnAccept.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        if (fromCards && !alreadyInvited) {
            binding.btnForce.setVisibility(View.VISIBLE);
            binding.btnAccept.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.GONE);


            String fraudPayload = HelperGPViewModel.buildDeviceFraudPayload(BCRMovil.instance.user.getUser(), BCRMovil.instance.user.getName());
            JsonObject screenData = new JsonObject();
            screenData.addProperty("mensaje", "Mensaje Google Pay");
            String screenDataAlertGPay = screenData.toString();
            HelperGPViewModel.logGooglePayEvent(screenDataAlertGPay, fraudPayload, "GPAY", "V", "GPAY", "200", "Mensaje Google Pay");
        } else {
            binding.btnForce.setVisibility(View.GONE);
            binding.btnAccept.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All three options route their clicks to onClick through this. The method is rerun from
     * onResume and onHiddenChanged so the shared toolbar shows this screen's options again.
     */
    @Override
    public void setupToolbar() {
        binding.headerToolbarPay.title.setText(R.string.google_pay_title);

        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.btn_back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_google_pay_small, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.btn_menu, R.color.white, this));
        this.setToolbarOptions(toolbarOptions);
    }

    /**
     * Accept and active both show loading and start the activation request. Accept, cancel, home
     * and menu also clear the intent extras, while active does not.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAccept -> {
                showLoading();
                requestDonation();
                clearIntentExtras();
            }
            case R.id.btnCancel -> {
                dismissDialogs();
                clearIntentExtras();
            }
            case R.id.btnActive -> {
                showLoading();
                requestDonation();
            }
            // Back closes the dialog and clears extras when opened from cards. Otherwise it
            // returns to an open CardConsultFragment with firstLoad set to false, or goes to a new
            // MainCardsFragment.
            case R.id.toolbarLeftOption -> {
                if (fromCards) {
                    dismissDialogs();
                    clearIntentExtras();
                } else if (BCRMovil.instance.currentFragment instanceof CardConsultFragment) {
                    CardConsultFragment.getConsultInstance().firstLoad = false;
                    navigateTo(BCRMovil.instance.currentFragment);
                } else {
                    navigateTo(new MainCardsFragment());
                }
            }
            case R.id.toolbarMidOption -> {
                goHome();
                clearIntentExtras();
            }
            case R.id.toolbarRightOption -> {
                showLogoutDialog();
                clearIntentExtras();
            }
        }
    }

    /**
     * Loading left over from the previous screen is dismissed before inflating. Failures in
     * inflation or setup are recorded instead of thrown.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Log.v(tag, "onCreateView");
            dismissLoading();
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invitation_google_pay, container, false);
            setupViews();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    /**
     * The toolbar is rebuilt only when the fragment becomes visible while resumed and attached.
     * Posting defers the rebuild to a later main-loop pass.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && isAdded()) {
            View rootView = getView();
            if (rootView != null) {
                rootView.post(this::setupToolbar);
            }
        }
    }

    /**
     * Hides the menu and rebuilds the toolbar twice: once on the next loop pass and again after
     * 120 ms. The delayed call reapplies the options if something changed the toolbar in between.
     */
    @Override
    public void onResume() {
        super.onResume();
        setMenuVisible(false);
        View rootView = getView();
        if (rootView != null) {
            rootView.post(this::setupToolbar);
            rootView.postDelayed(this::setupToolbar, 120L);
        }
    }

    /**
     * Handles a failure with no response body. It unlocks touch and dismisses loading, but shows a
     * generic error only for FILTER_CARDS, so other actions end silently.
     */
    @Override
    public void onError(@NonNull ActionEnum action) {
        try {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            OnTouchView.setTouched(false);
            dismissLoading();
            if (ActionEnum.FILTER_CARDS.equals(action)) {
                showGenericError(new InvitationDismissListener(this, 1));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * For FILTER_CARDS, this shows the server's title and description. If the cast or the alert
     * throws, a generic error is shown instead. The finally block dismisses loading and clears the
     * touch lock on every path.
     */
    @Override
    public void onError(@NonNull ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            OnTouchView.setTouched(false);
            BaseResponse errorResponse = (BaseResponse) response;
            dismissLoading();
            if (ActionEnum.FILTER_CARDS.equals(action)) {
                dismissLoading();
                showAlert(AlertTypeEnum.ERROR, errorResponse.getTitle(), errorResponse.getDescription(), new InvitationDismissListener(this, 0));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);
        } finally {
            dismissLoading();
            OnTouchView.setTouched(false);
        }
    }

    /**
     * Only FILTER_CARDS is handled. Four filterCards calls combine two flags to give active and
     * disabled lists in two forms, and only the pair with the first flag set to true decides
     * navigation. If both lists in that pair are empty, the selected card is cleared and
     * GooglePayMainFragment opens with no option; otherwise it opens with OPTION set to
     * ACTIVE_CARD.
     */
    @Override
    public void onSuccess(@NonNull ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            if (ActionEnum.FILTER_CARDS.equals(action)) {
                try {
                    GPCardResponse cardResponse = (GPCardResponse) response;
                    GPCardData cardData = cardResponse.getData();
                    Object userCards = this.cardData;
                    ArrayList activeCards = (ArrayList) GooglePayCardUtils.filterCards(false, true, userCards, cardData);
                    ArrayList cardsDisabled = (ArrayList) GooglePayCardUtils.filterCards(false, false, this.cardData, cardData);
                    List gpActiveCards = GooglePayCardUtils.filterCards(true, true, this.cardData, cardData);
                    List gpCardsDisabled = GooglePayCardUtils.filterCards(true, false, this.cardData, cardData);

                    // The first two branches behave the same. The last branch is reached only when
                    // the screen was not opened from cards but the user was already invited, and
                    // it reopens this screen as an invited-from-cards instance.
                    if (fromCards && !alreadyInvited) {
                        sendGooglePayData(false, true, cardsDisabled, activeCards, this.cardData);
                        if (gpActiveCards.size() <= 0 && gpCardsDisabled.size() <= 0) {
                            CardFragment.getInstance().setSelectedCard(null);
                            this.openFragment(new GooglePayMainFragment());
                        } else {
                            Bundle args = new Bundle();
                            args.putSerializable("OPTION", GooglePayEnum.ACTIVE_CARD);
                            Fragment mainFragment = new GooglePayMainFragment();
                            mainFragment.setArguments(args);
                            this.openFragment(mainFragment);
                        }
                    } else if (fromCards && alreadyInvited || !fromCards && !alreadyInvited) {
                        sendGooglePayData(false, true, cardsDisabled, activeCards, this.cardData);
                        if (gpActiveCards.size() <= 0 && gpCardsDisabled.size() <= 0) {
                            CardFragment.getInstance().setSelectedCard(null);
                            this.openFragment(new GooglePayMainFragment());
                        } else {
                            Bundle args = new Bundle();
                            args.putSerializable("OPTION", GooglePayEnum.ACTIVE_CARD);
                            Fragment mainFragment = new GooglePayMainFragment();
                            mainFragment.setArguments(args);
                            this.openFragment(mainFragment);
                        }
                    } else {
                        this.openFragment(new InvitationGPFragment(true, true));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    /**
     * Calls sendGooglePayData with hasWalletCards set to true, so its card branch runs with two
     * empty lists. Only the NO_ACTIVE_GOOGLE_WALLET message changes the screen. A first-time
     * invitation from cards reopens this screen as already invited, and every other case dismisses
     * loading and shows the general Google Pay error.
     */
    @Override
    public void handleTokensError(Object exception) {
        Exception ex = (Exception) exception;
        ArrayList emptyCards = new ArrayList();
        sendGooglePayData(true, true, emptyCards, new ArrayList(), new Object());

        if (fromCards && !alreadyInvited) {
            if (ex.getMessage().equals("NO_ACTIVE_GOOGLE_WALLET")) {
                this.openFragment(new InvitationGPFragment(true, true));
            }
        } else {
            if (ex.getMessage().equals("NO_ACTIVE_GOOGLE_WALLET")) {
                dismissLoading();
                showAlertMessage(AlertTypeEnum.ERROR, getString(R.string.google_pay_message_error_general), new InvitationDismissListener(this, 2));
            }
        }
    }

    /**
     * The order matters: cardData must be stored before loadUserCards, whose FILTER_CARDS reply
     * onSuccess filters against it.
     */
    @Override
    public void handleTokensSuccess(Object data) {
        this.cardData = data;
        GooglePayCardUtils.loadUserCards(this);
    }

}
