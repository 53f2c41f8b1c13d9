/*
 * Screen that starts card PIN verification: in the non-dynamic case it hands off to the PIN entry
 * form, and in the dynamic case it shows an authentication chooser. readArguments loads the
 * option, previous fragment, card PIN model and the dynamic and virtual-key flags. onResume calls
 * startPinVerification when the app's current fragment is of this class. Token and
 * encrypted-card-data requests are built as JSON around the fraud-analysis hash and passed to
 * requestPinAction, and startSecuritySdk hands entered values to BCRSecurity with a
 * PinEncryptObserver for the result. Toolbar and fix-button clicks are serialized through the
 * shared OnTouchView flag.
 */
package tns.bcr.banca.movil.view.modules.main.card.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pellavio.security.BCRSecurity;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.request.GetCardDataRequest;
import tns.bcr.banca.movil.data.request.GetCardDataTokenRequest;
import tns.bcr.banca.movil.databinding.FragmentCardPinVerifyBinding;
import tns.bcr.banca.movil.model.CardPinModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.VerifyPinModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;

public class PinVerifyFragment extends CardFragment {
    public FragmentCardPinVerifyBinding binding;
    public CardPinModel cardPinModel;
    public CardPinEnum pinOption;
    public BaseFragment previousFragment;
    public boolean isDynamic;
    /**
     * Static, so the value from the last readArguments call is shared by every instance;
     * configureScreen hides the header while it is set.
     */
    public static boolean isVirtualKey;
    public CardPinEnum pinType = CardPinEnum.PIN;
    /**
     * Starts at -1; the PIN branch of startPinVerification sets it to 3, so later calls on the
     * same instance, such as from each onResume, skip that branch.
     */
    public int pinStep = -1 ;
    /**
     * When it equals PIN, the back option clears it and all fragments and opens MainCardsFragment
     * instead of going back.
     */
    public static CardPinEnum pendingCardPin;
    /**
     * Set only by the first view created while the main screen exists; later instances leave it
     * unchanged.
     */
    public static PinVerifyFragment currentInstance;

    public CardPinEnum getPinType() {
        return pinType;
    }

    public void setPinType(CardPinEnum pinType) {
        this.pinType = pinType;
    }

    /**
     * Sends only the fraud-analysis hash from getHash(true) as firstField, serialized with Gson,
     * under the GET_TOKEN_PIN action.
     */
    @Override
    public final void requestTokenPin() {
        GetCardDataTokenRequest.Data data = new GetCardDataTokenRequest.Data();
        data.setFirstField(BCRMovil.instance.getFraudAnalysisSdk().getHash(true));
        Gson gson = new Gson();
        String json = gson.toJson(data);
        requestPinAction(CardPinEnum.GET_TOKEN_PIN, json);
    }

    /**
     * Adds the selected card's ID and type code to the hash. Any exception, for example with no
     * selected card, hides loading, restores the screen and shows the default error alert.
     */
    @Override
    public final void requestEncryptedPinData() {
        try {
            GetCardDataRequest.Data data = new GetCardDataRequest.Data();
            data.setFirstField(BCRMovil.instance.getFraudAnalysisSdk().getHash(true));
            data.setSecondField(this.cardSession.selectedCard.getID());
            data.setThirdField(this.cardSession.selectedCard.getTypeCard().getCode());
            data.setSecondField(this.cardSession.selectedCard.getID());
            data.setThirdField(this.cardSession.selectedCard.getTypeCard().getCode());

            Gson gson = new Gson();
            String json = gson.toJson(data);
            requestPinAction(CardPinEnum.GET_ENCRYPTED_DATA_PIN, json);
        }
        catch (Exception exception){
            ExceptionManager.recordException(exception);
            BaseFragmentActivity.hideLoading();
            restoreScreen();
            showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message), new ScreenDismissAction(this, 10));
        }
    }
    /**
     * With the virtual key as security factor, only the virtual-key layout is shown. Otherwise the
     * primary and secondary layouts swap, so each call toggles which one is visible, and the
     * virtual-key layout keeps its current visibility.
     */
    public final void updateAuthViews() {
        String authKey = AuthenticationUtils.getSecurityFactorKey();
        boolean isVK = authKey.equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode());

        if (isVK) {
            // Modo Virtual Key
            binding.virtualKeyLayout.setVisibility(View.VISIBLE);
            binding.secondaryAuthLayout.setVisibility(View.GONE);
            binding.primaryAuthLayout.setVisibility(View.GONE);
        } else {
            // Alterna entre las dos vistas de autenticación
            if (binding.primaryAuthLayout.getVisibility() == View.VISIBLE) {
                binding.primaryAuthLayout.setVisibility(View.GONE);
                binding.secondaryAuthLayout.setVisibility(View.VISIBLE);
            } else {
                binding.primaryAuthLayout.setVisibility(View.VISIBLE);
                binding.secondaryAuthLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Acts only when pinType is PIN, and only once per instance because of the pinStep guard.
     */
    public final void startPinVerification() {
        if (getPinType() != null && getPinType().equals(CardPinEnum.PIN)) {
            setPinType(CardPinEnum.PIN);
            Bundle bundle = new Bundle();
            CardPinEnum option = getPinType();

            try {
                switch (option) {
                    case PIN: {
                        if (pinStep != 3) {
                            pinStep = 3;
                            // Non-dynamic mode replaces the content frame with a
                            // PinVerifyFormFragment carrying the option, previous fragment and
                            // model read from the arguments. It marks the form visible so that
                            // PinFormClickListener accepts its first submit.
                            if (!isDynamic) {
                                CardPinEnum selectedPinType = pinOption;
                                BaseFragment parentFragment = previousFragment;

                                CardPinModel model = cardPinModel;
                                PinVerifyFormFragment fragment1 = new PinVerifyFormFragment(0);
                                fragment1.pinType2 = CardPinEnum.PIN;
                                fragment1.selectedPinType = selectedPinType;
                                fragment1.parentFragment = parentFragment;
                                fragment1.cardPinModel2 = model;
                                PinVerifyFormFragment.pinFormVisible = true;
                                replaceFragment(R.id.frame_content, fragment1);

                            } else {

                                try {
                                    // The touch flag blocks a second chooser while this one is
                                    // made; once it is open the flag is cleared (as the other card
                                    // choosers do), or the key screen would ignore its buttons.
                                    if (!OnTouchView.isTouched()) {
                                        OnTouchView.setTouched(true);
                                        updateAuthViews();
                                        new AuthenticationChooserPin(PinVerifyFragment.this);
                                        OnTouchView.setTouched(false);

                                        // With the virtual key, the app's current fragment is set
                                        // to this screen, which is what configureScreen and
                                        // onResume check before acting.
                                        if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                                            BCRMovil.instance.currentFragment = this;
                                        }
                                    }

                                } catch (Exception exception) {
                                    ExceptionManager.recordException(exception);
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            } catch (Exception exception) {
                ExceptionManager.recordException(exception);
            }
        }
    }


    @Override
    public final void configureScreen() {
        // The title is set only while the app's current fragment is this class, compared by simple
        // class name; the virtual-key flag hides the header, otherwise the title depends on
        // isDynamic.
        if (BCRMovil.instance.currentFragment != null && BCRMovil.instance.currentFragment.getClass().getSimpleName().equals(PinVerifyFragment.class.getSimpleName())) {
            if (isVirtualKey) {
                this.binding.headerLayout.setVisibility(View.GONE);
            } else {
                if (!isDynamic) {
                    this.binding.header.titleText.setText(BCRMovil.instance.getString(R.string.card_pin_verify_label_title));
                } else {
                    this.binding.header.titleText.setText(BCRMovil.instance.getString(R.string.card_pin_autentication_title));
                }
            }
        }

        // Back, home and bubble options are always registered with this fragment as listener, and
        // onClick routes them by their view IDs.
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.mipmap.ic_back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.mipmap.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.mipmap.ic_bubble, R.color.white, this));
        setToolbarOptions(options);
    }

    /**
     * The shared touch flag drops clicks that arrive while one is being handled. It is cleared in
     * finally on every path, including after an exception or a dropped click, so one failure does
     * not lock the screen.
     */
    @Override
    public void onClick(View view) {
        try {
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (view.getId()) {
                    // Back first reopens the PIN screen with the current model and option. In
                    // dynamic mode it then clears isDynamic and calls startPinVerification.
                    // Otherwise, with a pending PIN, it goes to the card list; without one, it
                    // resets card state and goes back.
                    case R.id.toolbarLeftOption:
                        openPinFragment(this.cardPinModel, this.pinOption);
                        if (isDynamic) {
                            isDynamic = false;
                            startPinVerification();
                            break;
                        } else {
                            if (pendingCardPin != null && pendingCardPin.equals(CardPinEnum.PIN)) {
                                pendingCardPin = null;
                                BaseFragment.clearAllFragments();
                                MainCardsFragment fragment = new MainCardsFragment();
                                navigateTo(fragment);
                            } else {
                                CardFragment.resetFragmentState();

                                // If the card container is showing the selection or main cards
                                // screen, its default fragment is selected before going back.
                                if (CardFragment.getInstance().getSelectedFragment() instanceof CardSelectionFragment || CardFragment.getInstance().getSelectedFragment() instanceof MainCardsFragment) {
                                    CardFragment.getInstance().setSelectedFragment(CardFragment.getInstance().defaultFragment);
                                }
                                goBack();
                            }

                        }
                        break;
                    case R.id.btnFix:
                        // Fix returns to the PIN screen when the previous fragment was a
                        // PinFragment, otherwise to that fragment, or goes back when there is
                        // none.
                        if (previousFragment != null) {
                            if (this.previousFragment instanceof PinFragment) {
                                openPinFragment(this.cardPinModel, this.pinOption);
                            } else {
                                navigateTo(previousFragment);
                            }
                        } else{
                            goBack();
                        }
                        break;
                    case R.id.toolbarMidOption:
                        BaseFragment.clearAllFragments();
                        goHome();
                        break;
                    case R.id.toolbarRightOption:
                        onToolbarRightOption();
                        break;
                }

            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public void onStartRefresh() {
        super.onStartRefresh();
        // Pull-to-refresh is turned off after the base setup runs.
        setRefreshEnabled(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An IllegalArgumentException during setup sends the user home; any other exception is
        // only recorded.
        try {

            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_pin_verify, container, false);
            // The fragment registers as current only once the main screen exists; otherwise
            // onResume and configureScreen skip the work that checks the class name.
            if (BCRMovil.instance.checkMainCreated()) {
                BCRMovil.instance.currentFragment = this;
                onStartRefresh();

                if( currentInstance == null){
                    currentInstance = this;
                }

            }
        } catch (IllegalArgumentException e) {
            goHome();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (BCRMovil.instance.currentFragment != null && BCRMovil.instance.currentFragment.getClass().getSimpleName().equals(PinVerifyFragment.class.getSimpleName())) {
            startPinVerification();
        }
        setRefreshEnabled(false);
    }

    /**
     * Passes the PIN, card number and expiry month and year to BCRSecurity.encryptAes with the
     * application context; the result arrives asynchronously in PinEncryptObserver bound to this
     * fragment.
     */
    @Override
    public final void startSecuritySdk(String pinValue, String numeroTarjeta, String mesVencimiento, String anoVencimiento){
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Start.");
        BCRSecurity.getInstance().encryptAes(pinValue, numeroTarjeta, mesVencimiento, anoVencimiento, new PinEncryptObserver(this, pinValue), BCRMovil.instance.getApplicationContext());
    }

    /**
     * Missing or empty arguments leave every field as it was. Otherwise a missing entry gives
     * null, a wrongly typed previousFragment, ITEM or VERIFY entry throws ClassCastException, and
     * both flags default to false. The bundle is cleared afterwards so later calls find it empty.
     */
    @Override
    public final void readArguments() {
        Bundle args = getArguments();
        if (args == null || args.isEmpty())
            return;

        Serializable cpe = args.getSerializable("OPTION");
        // An OPTION that is not a CardPinEnum becomes null instead of failing.
        this.pinOption = (cpe != null && cpe instanceof CardPinEnum) ? (CardPinEnum) cpe : null;

        Serializable frag = args.getSerializable("previousFragment");
        this.previousFragment = frag != null ? (BaseFragment) frag : null;

        Serializable data = args.getSerializable("ITEM");
        this.cardPinModel = data != null ? (CardPinModel) data : null;

        Serializable obj = args.getSerializable("VERIFY");
        VerifyPinModel pin = obj != null ? (VerifyPinModel) obj : null;

        this.isDynamic = args.getBoolean("IS_DYNAMIC", false);
        isVirtualKey = args.getBoolean("IS_VIRTUAL_KEY", false);
        args.clear();
    }
}
