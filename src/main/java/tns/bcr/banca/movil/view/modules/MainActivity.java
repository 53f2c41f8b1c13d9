/*
 * Hosts the signed-in part of the banking app: it builds the start fragment from launch extras,
 * keeps a shortcuts fragment in its own container, and drives the shared toolbar, back handling,
 * local preferences and Google Pay token flows. Startup runs onCreate, then initActivity, then
 * initExtras, so preferences are open and the user from the intent is copied into
 * BCRMovil.instance before the first fragment is shown. View models are then fetched and the
 * wallet is initialised on a posted main-thread task. Server replies arrive through the
 * HelperCallback methods onSuccess and onError, which switch on ActionEnum to open
 * automatic-saving, account-registration or envelope screens. A static instance and static flags
 * (secure window, modal and invite state, transfer copy) let other screens reach this activity and
 * its state without holding a reference.
 */
package tns.bcr.banca.movil.view.modules;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import br.com.bravodex.issuergp.core.IssuerGP;
import br.com.bravodex.issuergp.core.IssuerGPUtil;
import br.com.bravodex.issuergp.data.model.ProvisioningResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AccountPermissionResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingsResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DonationDataResponse;
import tns.bcr.banca.movil.data.response.EnvelopeGetAccountsResponse;
import tns.bcr.banca.movil.data.response.GPCardData;
import tns.bcr.banca.movil.data.response.ShortCutsResponse;
import tns.bcr.banca.movil.databinding.ActivityMainBinding;
import tns.bcr.banca.movil.model.ProvisioningResultModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.AlertBuilder;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.GooglePayCardUtils;
import tns.bcr.banca.movil.util.LoaderView;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PayMethodManager;
import tns.bcr.banca.movil.view.modules.main.DeviceRegistrationFragment;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.view.modules.main.account.RegisterAccountTabFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.BiometryTermsFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.FacialBiometryFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.AutomaticSavingFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.AutomaticSavingListFragment;
import tns.bcr.banca.movil.view.modules.main.card.googlePay.InvitationGPFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationKeyFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationPasswordFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomUserInviteFragment;
import tns.bcr.banca.movil.view.modules.main.envelope.EnvelopeFragment;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.shortcuts.ShortcutsFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.ContactSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.DTRTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.InternalTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.SINPEMovilTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TFTTransferFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferBaseFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.viewmodel.main.HomeViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Implements AlertView so dialogs can report their dismissal here, and HelperCallback so view
 * models can return results to this activity, as the autosaving request in onSuccess does by
 * passing getInstance() as the callback.
 */
public class MainActivity extends BaseActivity implements AlertView, HelperCallback {

    private static final int COUNT_TO_SHOW_INFORMATIVE_FACIAL_BIOMETRY = 3;
    /**
     * Request code matched in onActivityResult, where the result is rebroadcast instead of being
     * handled here.
     */
    private static final int REGISTRATION_REQUEST = 0;
    private static final String PARAM = "WEBVIEW";
    /**
     * onAttachFragment resets this to an empty string whenever a fragment outside the transfer,
     * contact and account selection group attaches, so a value survives only while moving between
     * those screens.
     */
    public static String fragmentTransfercopy = "";
    /**
     * Assigned first thing in onCreate and returned by getInstance, so it points to the most
     * recently created MainActivity.
     */
    private static MainActivity instance;
    /**
     * Static so the value outlives activity recreation; while it is true, the delayed tasks posted
     * by onResumeFragments and onAttachFragment leave FLAG_SECURE on the window.
     */
    private static boolean isSecureFlagEnabled;

    /**
     * Google Pay tokens stored by successGetTokensFlow and used as the default list by
     * validationCardRegisterGooglePay(GPCardData), which casts it to a List.
     */
    public Object listTokenGP;
    public static boolean GPInviteShowed;
    public static boolean transitionToNigthMode;
    /**
     * Read and written through the static accessors isHasShownHomeBellLottie and
     * setHasShownHomeBellLottie.
     */
    public static boolean hasShownHomeBellLottie;
    private ActivityMainBinding binding;
    private HomeViewModel homeViewModel;
    /**
     * Created in initActivity only after initExtras has run, then placed in
     * R.id.fragment_shortcuts_container. Menu visibility, the back-press check and several server
     * results all go through it, so it is null during initExtras on the first pass.
     */
    private ShortcutsFragment shortcutsFragment;
    private ConfigurationViewModel viewModelConfig;
    /**
     * Fully qualified class name taken from the "classname" extra; initExtras compares it against
     * known fragment classes to pick the start screen.
     */
    private String initFragmentClass;
    /**
     * Last visibility applied to the shortcut options. showHideMenu only acts when the requested
     * value differs, so initActivity sets it to true before calling showHideMenu(false) to force
     * one dismissal.
     */
    private boolean isMenuShown;
    /**
     * Preference store opened (twice) in initActivity; the get helpers read from it and the set
     * helpers write through editorRegister, so none of them work before initActivity.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private SharedPreferences.Editor editorRegister;
    /**
     * True only while the LEFT toolbar slot is enabled and shows the back icon; onBackPressed then
     * clicks that button instead of asking to log out. setToolbarOptions resets it to false before
     * applying new options.
     */
    private boolean isBackEnabled;
    private Boolean isHuaweiRegistration = false;
    /**
     * Store named by background_application, opened in onCreate and consulted for its "data" flag
     * in onRestoreInstanceState.
     */
    private SharedPreferences prefs;
    /**
     * Restored from the saved state's SHOW_CUSTOM_ERROR entry in isProcessKilled; since
     * onSaveInstanceState always writes true, it becomes true after any restore and stays false on
     * a fresh start.
     */
    public Boolean showCustomErorr = false;
    public boolean isCustomPenAuthChooser = false;
    /**
     * Background captured by setBackground just before it replaces it.
     */
    private Drawable backgroundDrawable;
    public boolean fromCumtomUserInviteModalINF = false;
    public boolean backFromCustomsInviteModelPEN = false;
    public boolean backFromConfigScreen = false;
    public boolean isFromConfigScreen = false;
    /**
     * Serves both as the preference file name and as a key in the saved-state bundle.
     */
    static final String background_application = "background_application";
    public static boolean modalShowed;
    /**
     * False from the start of onCreate until the first onResume sets it true.
     */
    private boolean isCreated;


    /**
     * Saved-state key for the process id as a string, written in onSaveInstanceState and compared
     * in isProcessKilled.
     */
    final String PID_KEY = "PID";

    /**
     * Positive answer of the force-scenario dialog: it only hides the dialog background on the
     * app's current activity and ignores the view argument.
     */
    private static void hideScenarioBackground(View currentView) {
        BCRMovil.instance.currentActivity.hideDialogBackground();
    }

    /**
     * Negative answer: the invite flag is cleared first, so a later back press shows the plain
     * logout dialog, then the dialog background is hidden and the current activity logs out.
     */
    private void cancelForceScenario(View currentView) {
        setBackFromCustomsInviteModelPEN(false);
        BCRMovil.instance.currentActivity.hideDialogBackground();
        BCRMovil.instance.currentActivity.logout();
    }

    /**
     * Static forms of the two answers to the force-scenario question, for the listener classes
     * outside this activity.
     */
    public static void hideForceScenarioBackground(View currentView) {
        hideScenarioBackground(currentView);
    }

    /**
     * Takes the activity explicitly because cancelForceScenario clears the invite flag on that
     * particular object.
     */
    public static void forceScenarioCancelCallback(MainActivity activity, View currentView) {
        activity.cancelForceScenario(currentView);
    }

    /**
     * Runs as the warning dialog's callback when the savings catalog answers "-1" or "98": it
     * clears dialog and touch state, removes the loader and resets the wallet view model's live
     * data before logging out.
     */
    private void performLogoutAfterSuccess() {
        onDismiss();
        onDismiss();
        dismissLoader();
        walletViewModel.resetLiveData();
        logout();
    }


    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * Called from onRestoreInstanceState when a saved state exists. A CustomUserInviteFragment
     * left as the current fragment is removed synchronously with state loss allowed, because this
     * can run after state was saved, where a normal commit would throw; then LobbyActivity starts
     * with CLEAR_TOP and NEW_TASK and this activity finishes.
     */
    private void goToLobby() {
        final BaseFragment fragment = BCRMovil.instance != null ? BCRMovil.instance.currentFragment : null;
        if (fragment instanceof CustomUserInviteFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commitNowAllowingStateLoss();
        }

        Intent intent = new Intent(this, LobbyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Initialize extras
     */
    private void initExtras() {
        // HomeFragment is the default start screen and is kept whenever no class name applies or
        // anything below throws; count starts at 1.
        BaseFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("START", true);
        Bundle extras = null;
        int count = 1;
        try {
            extras = getIntent().getExtras();
            // Relies on preferences already being opened by initActivity. Once "deviceRegistered"
            // is true, the local extras lose their class name, so initFragmentClass reads null and
            // the launch falls back to HomeFragment.
            if (extras != null && getInstance().getBooleanSharedPreference("deviceRegistered"))
                extras.putString("classname", null);
            if (extras != null && getIntent().getExtras() != null) {
                Serializable user = extras.getSerializable("USER");
                boolean themeChanged = extras.getBoolean("THEME");
                // getInt returns 0 when "count" is absent, so an intent with extras but no count
                // replaces the default 1 with 0.
                count = extras.getInt("count");

                // A relaunch with THEME set (see setTheme) keeps the user already in
                // BCRMovil.instance. Otherwise the serialized USER replaces it but inherits theme,
                // automatic theme and shortcuts from the current user, so those session choices
                // survive the swap.
                if (user != null && !themeChanged) {
                    UserModel aux = (UserModel) user;

                    if (BCRMovil.instance.user != null) {
                        aux.setTheme(BCRMovil.instance.user.getTheme());
                        aux.setAutomaticTheme(BCRMovil.instance.user.isAutomaticTheme());
                        aux.setShortCuts(BCRMovil.instance.user.getShortCuts());
                    }

                    BCRMovil.instance.user = aux;

                    // A user arriving without a cache takes the app-wide configCache when one
                    // exists.
                    if (BCRMovil.instance.user.getCache() == null && BCRMovil.instance.configCache != null) {
                        BCRMovil.instance.user.setCache(BCRMovil.instance.configCache);
                    }
                }

                initFragmentClass = extras.getString("classname");
                // The named class is honoured only when isViewReconstructed allows it; otherwise
                // HomeFragment stays.
                if (initFragmentClass != null && isViewReconstructed()) {
                    // Building ConfigurationKeyFragment here only marks this case: the finally
                    // block sees its type and opens the expiration password screen instead.
                    if (ConfigurationKeyFragment.class.getName().equalsIgnoreCase(initFragmentClass)) {
                        fragment = ConfigurationKeyFragment.newInstance(getString(R.string.expiration_password));
                    } else if (BiometryTermsFragment.class.getName().equalsIgnoreCase(initFragmentClass)) {
                        // BiometryTermsFragment is built only while LobbyActivity exists and
                        // reports a registration in progress; otherwise HomeFragment stays.
                        if (LobbyActivity.getInstance() != null && LobbyActivity.getInstance().isProcessRegistration()) {
                            UserModel userModel = BCRMovil.instance.user;
                            String url = extras.getString("URL_TERMS");
                            count = extras.getInt("count");
                            Bundle data = new Bundle();
                            BiometryTermsFragment termsFragment = new BiometryTermsFragment();
                            termsFragment.user = userModel;
                            termsFragment.termsUrl = url;
                            termsFragment.count = count;
                            fragment = termsFragment;
                        }
                    } else if (DeviceRegistrationFragment.class.getName().equalsIgnoreCase(initFragmentClass)) {
                        String url = extras.getString("URL_TERMS");
                        count = extras.getInt("count");
                        UserModel userModel = BCRMovil.instance.user;
                        fragment = DeviceRegistrationFragment.newInstance(userModel, url, count, extras.getBoolean("BIOMETRY_PROCESS"));
                    } else if (ConfigurationPasswordFragment.class.getName().equalsIgnoreCase(initFragmentClass)) {
                        String current = getString(R.string.you_must_change_password);
                        fragment = ConfigurationPasswordFragment.newInstance(true, current);
                    } else {
                        // Any other name is instantiated reflectively through its no-argument
                        // constructor and cast to BaseFragment, with InvitationGPFragment
                        // special-cased to its (true, false) constructor. An unknown class or a
                        // type that is not a BaseFragment throws before the assignment, so the
                        // catch records it and HomeFragment remains.
                        fragment = InvitationGPFragment.class.getName().equals(initFragmentClass) ? new InvitationGPFragment(true, false) :
                                (BaseFragment) Class.forName(getIntent().getExtras().getString("classname")).newInstance();
                    }
                }

                // If theme has been changed theme function launch the activity
                if (!themeChanged) setNightMode(extras);
            }
        } catch (Exception e) {
            // Failures here are only recorded; the finally block below still shows a start
            // fragment.
            ExceptionManager.recordException(e);
        } finally {
            // Runs even after an exception, so whenever isViewReconstructed holds some fragment is
            // shown.
            if (isViewReconstructed()) {
                // The START and count arguments are attached only for a named class other than the
                // two configuration screens. For example, a DeviceRegistrationFragment launch with
                // count 2 gets START=true and count=2, while a launch without a class name gets no
                // arguments.
                if (extras != null && extras.getString("classname") != null
                        && !extras.getString("classname").equals(ConfigurationKeyFragment.class.getName())
                        && !extras.getString("classname").equals(ConfigurationPasswordFragment.class.getName())) {
                    bundle.putInt("count", count);
                    fragment.setArguments(bundle);
                }

                if (extras != null)
                    extras.clear();

                // ConfigurationKeyFragment is never shown itself; the expiration variant of
                // ConfigurationPasswordFragment opens with the current count and a back stack that
                // cannot return past it.
                if (fragment instanceof ConfigurationKeyFragment) {
                    String current = BCRMovil.instance.getString(R.string.you_must_change_password);
                    goToWithoutPopBack(ConfigurationPasswordFragment.newExpirationInstance(current, count));
                } else if (fragment instanceof HomeFragment && BCRMovil.instance.user != null) {
                    // Shortcuts are reloaded only when this is the app's current activity and the
                    // shortcuts fragment already exists, which is not the case on the first pass
                    // from initActivity.
                    if (BCRMovil.instance.currentActivity.equals(getInstance()) && shortcutsFragment != null) {
                        shortcutsFragment.loadShortcuts();
                    }
                    goToWithoutPopBackNoAnim(fragment);
                } else {
                    goToWithoutPopBackNoAnim(fragment);
                }
            }
            // Reset on every path, including failures, so later isViewReconstructed checks no
            // longer see the background state.
            BCRMovil.instance.isBackground = false;
        }
    }

    public static boolean isHasShownHomeBellLottie() {
        return hasShownHomeBellLottie;
    }

    /**
     * Check if process of the app is killed
     *
     * @return boolean, true if is killed, false otherwise
     */
    private boolean isProcessKilled(Bundle savedInstanceState) {
        boolean processIsKilled = false;
        if (savedInstanceState != null) {
            processIsKilled = String.valueOf(android.os.Process.myPid()) != savedInstanceState.getString(PID_KEY);
            // Also restores showCustomErorr as a side effect, defaulting to false when the key is
            // missing.
            showCustomErorr = savedInstanceState.getBoolean("SHOW_CUSTOM_ERROR", false);
        }
        return processIsKilled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Set before anything else so getInstance() already returns this activity inside
            // initExtras and the preference helpers it calls during this same onCreate.
            instance = this;
            setCreated(false);
            // When the process is judged killed, the saved fragment entry is removed and the state
            // dropped before super.onCreate, so the fragment manager does not re-create old
            // fragments and the screen is rebuilt from the intent instead.
            if (isProcessKilled(savedInstanceState)) {
                String FRAGMENTS_TAG = "android:support:fragments";
                savedInstanceState.remove(FRAGMENTS_TAG);
                savedInstanceState = null;
            }

            super.onCreate(savedInstanceState);

            binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
            setContentView(binding.getRoot());
            // Opened before initActivity so onRestoreInstanceState can read it later in the
            // lifecycle.
            prefs = getSharedPreferences(background_application, MODE_PRIVATE);
            FirebaseManager.logMessage(LogPrefixEnum.LOCAL_DATA_BASE.getCode() + ": "
                    + getString(R.string.crashlytics_log_detail_save_local_db) + ". Key: background_application");
            initActivity();
        } catch (Exception e) {
            // Any startup failure is only recorded; the activity stays open in whatever state it
            // had reached.
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the markers read on the next creation: the background flag, the current process
        // id for isProcessKilled, and SHOW_CUSTOM_ERROR as true. The last line also stores false
        // for "testFlag" through the shared editor.
        outState.putBoolean(background_application, true);
        outState.putString(PID_KEY, String.valueOf(android.os.Process.myPid()));
        outState.putBoolean("SHOW_CUSTOM_ERROR", true);
        getInstance().setBooleanSharedPreference("testFlag", false);
    }

    @Override
    public void initActivity() {
        // Resets the app-wide theme mode to -1 each time the main screen starts.
        BCRMovil.instance.themeMode = -1;
        // Preferences come from the app's current activity context and must be open before
        // initExtras, which reads "deviceRegistered" through getBooleanSharedPreference.
        preferences = BCRMovil.instance.currentActivity.getSharedPreferences(getString(R.string.preferences_name), MODE_PRIVATE);
        editorRegister = preferences.edit();
        editorRegister.apply();

        initExtras();

        shortcutsFragment = new ShortcutsFragment();

        // Replaces the alert builder singleton, so alerts start without state left from a previous
        // screen.
        AlertBuilder.instance = new AlertBuilder();

        Window window = this.getWindow();
        // Status bar colour follows the current night mode: the dark primary colour at night, the
        // brand blue otherwise.
        window.setStatusBarColor(ContextCompat.getColor(this, isNightMode() ? R.color.colorPrimaryNightDark : R.color.bcrBlue));

        viewModelConfig = new ViewModelProvider(this).get(ConfigurationViewModel.class);

        // View models are looked up through the current activity only while the fields are still
        // null, so an existing instance is reused.
        if (walletViewModel == null)
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);

        if (this.homeViewModel == null)
            homeViewModel = (HomeViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HomeViewModel.class);

        // Posted to the main looper so wallet initialisation runs after this setup returns rather
        // than inside onCreate.
        new Handler(Looper.getMainLooper()).post(() -> initWalletOnInit());
        // Set true just before showHideMenu(false) so that call passes its change check and
        // dismisses the shortcut options once.
        isMenuShown = true;
        preferences = BCRMovil.instance.currentActivity.getSharedPreferences(getString(R.string.preferences_name), MODE_PRIVATE);
        editorRegister = preferences.edit();
        editorRegister.apply();
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        // The shortcuts fragment lives in its own container, beside the fragment container used by
        // the goTo helpers for the main screens.
        goTo(R.id.fragment_shortcuts_container, shortcutsFragment);
        showHideMenu(false);
    }

    @Override
    public WalletViewModel getWalletViewModel() {
        // Initialises the wallet lazily on first access; returns null when walletViewModel was
        // never set.
        if (walletViewModel != null && !walletViewModel.initialized)
            walletViewModel.initializeWallet();
        return walletViewModel;
    }

    @Override
    public WalletViewModel getWalletViewModel(boolean isInitialized) {
        // Same as the no-argument form, except initialisation happens only when the caller passes
        // true; with false the view model comes back as it is.
        if (walletViewModel != null && !walletViewModel.initialized && isInitialized)
            walletViewModel.initializeWallet();
        return walletViewModel;
    }

    private void initWalletOnInit() {
        // Initialises without checking the initialized flag, unlike getWalletViewModel.
        walletViewModel.initializeWallet();
    }

    /**
     * Handle pressed back
     */
    @Override
    public void onBackPressed() {
        try {
            // Back is ignored while the shortcuts container is visible.
            if (shortcutsFragment.shortcutsContainer.getVisibility() != View.VISIBLE) {
                OnTouchView.init();
                // Also ignored while a touch is being handled, the loader is up, or an alert is
                // showing. Otherwise a back toolbar button is clicked, a PinTimerFragment gets the
                // countdown logout dialog, a pending custom-user invite gets the force-scenario
                // dialog, and any other screen gets the logout dialog.
                if (!OnTouchView.isTouched() && !LoaderView.getInstance().showing && !AlertBuilder.getInstance().showing) {
                    if (isBackEnabled)
                        binding.contentToolbar.toolbarLeftOption.callOnClick();
                    else if (BCRMovil.instance.currentFragment.getClass().getSimpleName().equals("PinTimerFragment"))
                        showLogoutDialogAndFinishCountDown();
                    else {
                        if (isBackFromCustomsInviteModelPEN()) {
                            showDialogForceScenario();
                        } else {
                            showLogoutDialog();
                        }

                    }
                }
            }
        } catch (Exception e) {
            // Failures in back handling are recorded and the press is dropped.
            ExceptionManager.recordException(e);
        }
    }


    private void showDialogForceScenario() {
        BaseActivity activity = BCRMovil.instance.currentActivity;
        // Yes keeps the session and only hides the dialog background; No clears the invite flag
        // and logs out through cancelForceScenario.
        activity.showDialogAcceptOrCancel(
                view -> hideScenarioBackground(view),
                view -> cancelForceScenario(view),
                activity.getString(R.string.alert_textview_warning),
                BCRMovil.instance.currentActivity.getString(R.string.customize_user_dialog_message),
                BCRMovil.instance.currentActivity.getString(R.string.alert_button_yes),
                BCRMovil.instance.currentActivity.getString(R.string.alert_button_no));
    }

    /**
     * Handles destroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // An alert still showing when the activity dies is dismissed so its background and the
        // touch flag are reset.
        if (AlertBuilder.getInstance().showing) onDismiss();
    }

    public boolean getBooleanSharedPreference(String key) {
        StringBuilder builder = new StringBuilder();
        CommonUtils.appendLogPrefix(LogPrefixEnum.LOCAL_DATA_BASE, builder, ": ");
        // Every access is logged with its key before reading.
        FirebaseManager.logMessage(builder.append(BCRMovil.instance.getString(R.string.crashlytics_log_detail_get_local_db))
                .append(". Key: ").append(key).toString());
        // A missing key reads as false.
        return preferences.getBoolean(key, false);
    }

    public String getStringSharedPreference(String key) {
        StringBuilder builder = new StringBuilder();
        CommonUtils.appendLogPrefix(LogPrefixEnum.LOCAL_DATA_BASE, builder, ": ");
        FirebaseManager.logMessage(builder.append(BCRMovil.instance.getString(R.string.crashlytics_log_detail_get_local_db))
                .append(". Key: ").append(key).toString());
        // A missing key reads as an empty string.
        return preferences.getString(key, "");
    }

    public void setStringSharedPreference(String key, String value) {
        StringBuilder builder = new StringBuilder();
        CommonUtils.appendLogPrefix(LogPrefixEnum.LOCAL_DATA_BASE, builder, ": ");
        FirebaseManager.logMessage(builder.append(BCRMovil.instance.getString(R.string.crashlytics_log_detail_save_local_db))
                .append(". Key: ").append(key).toString());
        // Writes go through the shared editorRegister and apply(), which stores the change in
        // memory at once and writes it to disk asynchronously.
        editorRegister.putString(key, value);
        editorRegister.apply();
    }

    public void setBooleanSharedPreference(String key, boolean value) {
        StringBuilder builder = new StringBuilder();
        CommonUtils.appendLogPrefix(LogPrefixEnum.LOCAL_DATA_BASE, builder, ": ");
        FirebaseManager.logMessage(builder.append(BCRMovil.instance.getString(R.string.crashlytics_log_detail_save_local_db))
                .append(". Key: ").append(key).toString());
        // Same pattern as setStringSharedPreference, used for flags such as "deviceRegistered" and
        // "testFlag".
        editorRegister.putBoolean(key, value);
        editorRegister.apply();
    }

    /**
     * Method to handle dismiss
     */
    @Override
    public void onDismiss() {
        // Hides the dialog background and releases the touch flag that onBackPressed checks before
        // acting.
        hideDialogBackground();
        OnTouchView.setTouched(false);
    }

    public void successGetTokensFlow(Object listTokenGP, HelperCallback helper, UserModel user) {
        // Tokens are stored on the shared instance and the user set globally before the cards
        // load, so the later validationCardRegisterGooglePay(GPCardData) call finds the stored
        // tokens.
        getInstance().listTokenGP = listTokenGP;
        BCRMovil.instance.user = user;
        GooglePayCardUtils.loadUserCards(helper);
    }

    public void errorGetTokensFlow(Object error, BaseFragment action) {
        SharedPreferences preferences = this.preferences;
        // The error must be an Exception, or this cast throws.
        Exception e = (Exception) error;
        List<Object> listGPCards = new ArrayList<>();
        // Cards are synced with empty lists before the error message is inspected.
        PayMethodManager.syncGooglePayCards(true, true, new ArrayList<>(), new ArrayList<>(), new Object());

        String errorMessage = e.getMessage();
        // The message is compared case-insensitively: "NO_ACTIVE_GOOGLE_WALLET" leads to the
        // Google Pay invitation, and any other message to the fragment's handleTokensError.
        boolean errorGetTokens = errorMessage.equalsIgnoreCase("NO_ACTIVE_GOOGLE_WALLET");

        if (errorGetTokens) {
            PayMethodManager.showGooglePayInvitation(preferences);
        } else {
            action.handleTokensError();
        }
    }

    public void validationCardRegisterGooglePay(GPCardData data) {
        // Uses the token list stored by successGetTokensFlow.
        validationCardRegisterGooglePay(data, listTokenGP);
    }

    public void goToInvitationGooglePay() {
        SharedPreferences preferences = this.preferences;
        PayMethodManager.showGooglePayInvitation(preferences);
    }

    public void goToGPInvitation(BaseFragment action) {
        // The issuer library is initialised before its availability is queried.
        PayMethodManager.initIssuerGP();
        Boolean verifyToken = IssuerGP.isAvailable();

        // When available, cards are synced with the flags (false, false) and tokens are fetched
        // for the fragment, whose result flows back through successGetTokensFlow or
        // errorGetTokensFlow; otherwise cards are synced with (true, false) and the user goes
        // home.
        if (verifyToken) {
            PayMethodManager.syncGooglePayCards(false, false, new ArrayList<>(), new ArrayList<>(), new Object());
            PayMethodManager.fetchTokens(action);
        } else {
            PayMethodManager.syncGooglePayCards(true, false, new ArrayList<>(), new ArrayList<>(), new Object());
            goHome();
        }
    }

    public void forceShowShortCutIcon() {
        // Only marks the session active in BCRMovil.instance.
        BCRMovil.instance.sessionActive = true;
    }

    /**
     * Method to validate register card in Google Pay
     */
    public void validationCardRegisterGooglePay(GPCardData data, Object listTokenGP) {
        SharedPreferences preferences = this.preferences;
        // listTokenGP must be a List and filterCards must return ArrayLists, or these casts throw.
        List listTokensGP = (List) listTokenGP;
        // The tokens are split by filterCards into those that do not match the card (third
        // argument true) and those that do (false), and both lists are synced.
        ArrayList listTokenNotEquals = (ArrayList) GooglePayCardUtils.filterCards(true, true, listTokensGP, data);
        ArrayList listTokenEquals = (ArrayList) GooglePayCardUtils.filterCards(true, false, listTokensGP, data);
        PayMethodManager.syncGooglePayCards(false, true, listTokenEquals, listTokenNotEquals, listTokenGP);

        // The invitation is shown only when both filtered lists are empty; any token on either
        // side sends the user home.
        if (listTokenNotEquals.size() == 0 && listTokenEquals.size() == 0) {
            PayMethodManager.showGooglePayInvitation(preferences);
        } else {
            getInstance().goHome();
        }
    }

    @Override
    public void onSuccess(ActionEnum action, Object result) {
        // The touch flag is released before the result is handled. The result must be a
        // BaseResponse for the logging cast on the next line.
        OnTouchView.setTouched(false);
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) result);
        try {
            // The action checks are independent ifs, but each ActionEnum value matches just one
            // block.
            if (action == ActionEnum.GET) {
                // Shortcut items are stored in the fragment's static list before its adapters are
                // rebuilt from it.
                ShortcutsFragment.shortCuts = ((ShortCutsResponse) result).getShortCuts().getItems();
                shortcutsFragment.initAdapters();
                dismissLoader();
            }
            if (action == ActionEnum.CHECK_PERMISSION) {
                DonationDataResponse response = (DonationDataResponse) result;
                dismissLoader();
                // Code "503" shows the description as an error. "00" requests the savings catalog
                // with this activity as callback, which returns below as GET_SAVINGS_CATALOG.
                // Other codes only remove the loader.
                switch (response.getCode()) {
                    case "503":
                        showDialog(AlertTypeEnum.ERROR, response.getDescription());
                        break;
                    case "00":
                        showLoader();
                        homeViewModel.runAutosaving(ActionEnum.GET_SAVINGS_CATALOG, getInstance(), 1);
                        break;
                    default:
                        break;
                }
            }
            if (action == ActionEnum.GET_SAVINGS_CATALOG) {
                AutomaticSavingsResponse response = (AutomaticSavingsResponse) result;
                dismissLoader();
                // Code "0" with no data means no plans yet, so the creation screen opens. Any code
                // other than "-1" and "98" opens the plan list with its plans and total page
                // count; such a code with null data throws on getDetalle and ends in the outer
                // catch's general error.
                if (response.getData() == null && response.getCode().compareTo("0") == 0) {
                    goTo(new AutomaticSavingFragment());
                } else if (!response.getCode().equals("-1") && !response.getCode().equals("98")) {
                    BaseFragment fragment = new AutomaticSavingListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SAVINGSLIST", response.getData().getDetalle().getPlanes());
                    bundle.putInt("TOTALPAGES", response.getData().detalle.totalPaginas);
                    fragment.setArguments(bundle);
                    goTo(fragment);
                } else {
                    dismissLoader();
                    showDialog(AlertTypeEnum.WARNING, response.getDescription(), () -> performLogoutAfterSuccess());
                }
            }
            if (action == ActionEnum.PERMISSION) {
                AccountPermissionResponse response = (AccountPermissionResponse) result;
                // Code "503" shows the error with a back action that follows isBackEnabled. "00"
                // hides the menu and navigates through the shortcuts fragment to
                // RegisterAccountTabFragment, handing it the shortcuts fragment. Other codes show
                // the general error.
                switch (response.getCode()) {
                    case "503":
                        dismissLoader();
                        showDialogErrorWithBack(AlertTypeEnum.ERROR, response.getDescription(), isBackEnabled);
                        break;
                    case "00":
                        isMenuShown = false;
                        shortcutsFragment.dismissOptions(true);
                        RegisterAccountTabFragment fragment = new RegisterAccountTabFragment();
                        fragment.shortcutsFragment = shortcutsFragment;
                        shortcutsFragment.navigateTo(fragment);
                        break;
                    default:
                        showGeneralError(this);
                        break;
                }
            }
            if (action == ActionEnum.MANAGE) {
                // After shortcuts are managed, the list is reloaded from the server.
                shortcutsFragment.loadShortcuts();
                dismissLoader();
            }
            if (action == ActionEnum.SELECT) {
                EnvelopeGetAccountsResponse response = (EnvelopeGetAccountsResponse) result;
                try {
                    dismissLoader();
                    // Restores the envelope shortcut's full opacity.
                    shortcutsFragment.binding.envelopeShortcut.setAlpha(1.0F);
                    // EnvelopeFragment opens only when at least one account exists, with the
                    // accounts and a new HomeFragment as its previous screen. A null or empty list
                    // shows the description as a warning with this activity as the dismissal
                    // listener.
                    if (response.getResponse().getAccounts() != null
                            && !response.getResponse().getAccounts().isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("previousFragment", new HomeFragment());
                        bundle.putSerializable("ITEMS", response.getResponse().getAccounts());
                        BaseFragment fragment = new EnvelopeFragment();
                        fragment.setArguments(bundle);
                        goToWithoutPopBack(fragment);
                    } else {
                        showDialog(AlertTypeEnum.WARNING, response.getDescription(), this);
                    }
                } catch (Exception e) {
                    showGeneralError(this);
                    ExceptionManager.recordException(e);
                } finally {
                    dismissLoader();
                    OnTouchView.setTouched(false);
                }
            }
        } catch (Exception e) {
            // Failures in any branch are recorded and replaced by the general error dialog.
            ExceptionManager.recordException(e);
            showGeneralError(this);
        }
    }

    @Override
    public void onError(ActionEnum action, Object message) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) message);
        try {
            dismissLoader();
            BaseResponse response = (BaseResponse) message;
            // Shows the response's title and description as an error, with this activity receiving
            // the dismissal. Failures while building the dialog are recorded and replaced by the
            // general error.
            showDialog(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), BCRMovil.instance.currentActivity, this);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGeneralError(this);
        }
    }

    /**
     * Method to handle on error
     */
    @Override
    public void onError(ActionEnum action) {
        // No response exists here, so null is logged and the touch flag is released before the
        // general error shows.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        OnTouchView.setTouched(false);
        showGeneralError(this);
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();

        Handler handler = new Handler(Looper.getMainLooper());

        // After fragments resume, FLAG_SECURE is cleared 450 ms later unless the secure flag is
        // on. The flag is checked again when the task runs, so a screen that turns it on in the
        // meantime keeps the window secure.
        if (!isSecureFlagEnabled())
            handler.postDelayed(() -> {
                if (!isSecureFlagEnabled())
                    MainActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }, 450);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Syncs this activity's night mode with the global AppCompat setting on every resume.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setNightMode(true);
        } else {
            setNightMode(false);
        }
        // From here on isCreated reports true.
        setCreated(true);
        // A ticket fragment left pending on BCRMovil.instance is shown with a bottom-up transition
        // each time the activity resumes.
        if (BCRMovil.instance.ticketFragment != null) {
            goWithoutPopBackFromDownToUp(BCRMovil.instance.ticketFragment);
        }
    }

    /**
     * Method to handle restore instance state
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Any restored state sends the user back to the lobby instead of rebuilding this screen.
        if (savedInstanceState != null) {
            goToLobby();
        } else {
            if (!savedInstanceState.getBoolean(background_application, false) && prefs.getBoolean("data", false)) {
                LogPrefixEnum prefix = LogPrefixEnum.LOCAL_DATA_BASE;
                FirebaseManager.logMessage(prefix.getCode() + ": " + getString(R.string.crashlytics_log_detail_get_local_db)
                        + ". Key: background_application");
                SharedPreferences.Editor editor = getSharedPreferences(background_application, MODE_PRIVATE).edit();

                FirebaseManager.logMessage(prefix.getCode() + ": " + getString(R.string.crashlytics_log_detail_delete_local_db)
                        + ". Key: data");
                editor.remove("data");

                StringBuilder builder = new StringBuilder();
                CommonUtils.appendLogPrefix(prefix, builder, ": ");
                FirebaseManager.logMessage(builder.append(BCRMovil.instance.getString(R.string.crashlytics_log_detail_save_local_db))
                        .append(". Key: data").toString());
                editor.putBoolean("data", false);
                editor.apply();
            }
        }
    }

    /**
     * Instance-level access to the static flag, so its value is shared by every MainActivity.
     */
    public boolean isSecureFlagEnabled() {
        return isSecureFlagEnabled;
    }

    /**
     * While this is true, an attaching VirtualKeyFragment schedules no clear, and the delayed
     * clears scheduled elsewhere leave the window secure.
     */
    public void setSecureFlagEnabled(boolean isSecureFlagEnabled) {
        MainActivity.isSecureFlagEnabled = isSecureFlagEnabled;
    }

    /**
     * Restores the default background
     */
    public void revertBackground() {
        // The night primary colour at night, white otherwise; it undoes setBackground.
        binding.rootLayout.setBackground(getDrawable(isNightMode() ? R.color.colorPrimaryNight : R.color.white));
    }

    /**
     * Applies the user's theme and restarts the activity
     */
    public void setTheme() {
        // The activity finishes before the theme is applied, then relaunches itself with CLEAR_TOP
        // and NEW_TASK and a slide transition.
        finish();
        setAppTheme(BCRMovil.instance.user);
        Bundle extras = new Bundle();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getInstance().revertBackground();
        // THEME=true makes initExtras keep the current user and skip setNightMode for the
        // relaunch.
        extras.putBoolean("THEME", true);
        intent.putExtras(extras);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Set toolbar options
     */
    @Override
    public void setToolbarOptions(ArrayList<ToolbarOptionModel> options) {
        try {
            // Reset first, so an option list without a back button makes back fall through to the
            // logout dialog.
            isBackEnabled = false;
            // HomeFragment always gets a hidden toolbar, as does a null or empty list.
            if (BCRMovil.instance.currentFragment instanceof HomeFragment || options == null || options.isEmpty()) {
                options = null;// Prevent no configuration for home fragment
            }

            if (options != null && !options.isEmpty()) {
                // All five slots are hidden first, so slots not named in the options stay
                // invisible.
                binding.contentToolbar.toolbar.setVisibility(View.VISIBLE);
                binding.contentToolbar.toolbarLeftOption.setVisibility(View.INVISIBLE);
                binding.contentToolbar.toolbarLeftMidOption.setVisibility(View.INVISIBLE);
                binding.contentToolbar.toolbarMidOption.setVisibility(View.INVISIBLE);
                binding.contentToolbar.toolbarRightMidOption.setVisibility(View.INVISIBLE);
                binding.contentToolbar.toolbarRightOption.setVisibility(View.INVISIBLE);
                for (ToolbarOptionModel option : options) {
                    setToolbarOption(option);
                }
            } else {
                // GONE removes the toolbar from the layout, so the content takes its space.
                binding.contentToolbar.toolbar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            // A failure while configuring the toolbar is recorded and the activity is closed.
            finish();
        }
    }

    /**
     * Set toolbar option
     */
    public void setToolbarOption(ToolbarOptionModel option) {
        try {
            // Each position configures its own button the same way: listener, icon, optional tint,
            // enabled state and visibility. Only LEFT also decides isBackEnabled.
            switch (option.getPosition()) {
                case LEFT:
                    // Back counts as enabled only when the option is enabled and its icon is the
                    // toolbar back drawable; any other left icon leaves it false.
                    isBackEnabled = option.isEnabled() && option.getImageId() == R.drawable.ic_toolbar_back;
                    binding.contentToolbar.toolbarLeftOption.setOnClickListener(option.getListener());
                    binding.contentToolbar.toolbarLeftOption.setImageDrawable(getDrawable(option.getImageId()));
                    // A colour of -1 means no new tint; any other value is a colour resource
                    // multiplied over the icon.
                    if (option.getColor() != -1)
                        binding.contentToolbar.toolbarLeftOption.setColorFilter(ContextCompat.getColor(this, option.getColor()), PorterDuff.Mode.MULTIPLY);
                    binding.contentToolbar.toolbarLeftOption.setEnabled(option.isEnabled());
                    binding.contentToolbar.toolbarLeftOption.setVisibility(option.isVisible() ? View.VISIBLE : View.INVISIBLE);
                    break;
                case LEFT_MID:
                    binding.contentToolbar.toolbarLeftMidOption.setOnClickListener(option.getListener());
                    binding.contentToolbar.toolbarLeftMidOption.setImageDrawable(getDrawable(option.getImageId()));
                    if (option.getColor() != -1)
                        binding.contentToolbar.toolbarLeftMidOption.setColorFilter(ContextCompat.getColor(this, option.getColor()), PorterDuff.Mode.MULTIPLY);
                    binding.contentToolbar.toolbarLeftMidOption.setEnabled(option.isEnabled());
                    binding.contentToolbar.toolbarLeftMidOption.setVisibility(option.isVisible() ? View.VISIBLE : View.INVISIBLE);
                    break;
                case MID:
                    binding.contentToolbar.toolbarMidOption.setOnClickListener(option.getListener());
                    binding.contentToolbar.toolbarMidOption.setImageDrawable(getDrawable(option.getImageId()));
                    if (option.getColor() != -1)
                        binding.contentToolbar.toolbarMidOption.setColorFilter(ContextCompat.getColor(this, option.getColor()), PorterDuff.Mode.MULTIPLY);
                    binding.contentToolbar.toolbarMidOption.setEnabled(option.isEnabled());
                    binding.contentToolbar.toolbarMidOption.setVisibility(option.isVisible() ? View.VISIBLE : View.INVISIBLE);
                    break;
                case RIGHT_MID:
                    binding.contentToolbar.toolbarRightMidOption.setOnClickListener(option.getListener());
                    binding.contentToolbar.toolbarRightMidOption.setImageDrawable(getDrawable(option.getImageId()));
                    if (option.getColor() != -1)
                        binding.contentToolbar.toolbarRightMidOption.setColorFilter(ContextCompat.getColor(this, option.getColor()), PorterDuff.Mode.MULTIPLY);
                    binding.contentToolbar.toolbarRightMidOption.setEnabled(option.isEnabled());
                    binding.contentToolbar.toolbarRightMidOption.setVisibility(option.isVisible() ? View.VISIBLE : View.INVISIBLE);
                    break;
                case RIGHT:
                    binding.contentToolbar.toolbarRightOption.setOnClickListener(option.getListener());
                    binding.contentToolbar.toolbarRightOption.setImageDrawable(getDrawable(option.getImageId()));
                    if (option.getColor() != -1)
                        binding.contentToolbar.toolbarRightOption.setColorFilter(ContextCompat.getColor(this, option.getColor()), PorterDuff.Mode.MULTIPLY);
                    binding.contentToolbar.toolbarRightOption.setEnabled(option.isEnabled());
                    binding.contentToolbar.toolbarRightOption.setVisibility(option.isVisible() ? View.VISIBLE : View.INVISIBLE);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Method to show or hide toolbar
     */
    public void showToolbar(boolean visible) {
        // Hiding uses INVISIBLE, so the toolbar keeps its space, unlike the GONE used by
        // setToolbarOptions.
        if (visible) binding.contentToolbar.toolbar.setVisibility(View.VISIBLE);
        else binding.contentToolbar.toolbar.setVisibility(View.INVISIBLE);
    }

    /**
     * Method to show or hide menu
     */
    @Override
    public void showHideMenu(boolean visible) {
        // The shortcuts fragment is called only when the visibility changes, and dismissOptions
        // receives the inverse, so true hides the options.
        if (isMenuShown != visible) {
            isMenuShown = visible;
            shortcutsFragment.dismissOptions(!visible);
        }
    }

    /**
     * On activity result method
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REGISTRATION_REQUEST:
                // The registration result is rebroadcast as INTENT_RESULT_REG with both codes and
                // the data, after a fixed marker is stored under the biometric-method preference
                // key.
                Intent intent = new Intent("INTENT_RESULT_REG");
                intent.putExtra("REQUEST_CODE", requestCode);
                intent.putExtra("RESULT_CODE", resultCode);
                intent.putExtra("INTENT_DATA", data);
                setStringSharedPreference(getString(R.string.preferences_huawei_bio_method_selected), "MZNXC");
                BCRMovil.instance.currentActivity.sendBroadcast(intent);
                break;
            // Request code 987 goes to FacialBiometryFragment.currentInstance when one exists;
            // otherwise it leaves the switch without reaching super.
            case 987:
                if (FacialBiometryFragment.currentInstance != null) {
                    FacialBiometryFragment.currentInstance.onActivityResult(requestCode, resultCode, data);
                    return;
                }
                break;
            // Request code 12832 is parsed by IssuerGPUtil into a ProvisioningResult and passed to
            // the current fragment as a ProvisioningResultModel; failures in parsing or delivery
            // are only recorded.
            case 12832:
                BaseFragment currentFragment = BCRMovil.instance.currentFragment;
                try {
                    ProvisioningResult provisioningResult = IssuerGPUtil.INSTANCE.retrieveProvisioningResult(resultCode, data);
                    currentFragment.onProvisioningResult(new ProvisioningResultModel(provisioningResult.getTokenId(), provisioningResult.getWasSuccessful()));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                break;
            default:
                // Only request codes not handled above reach the superclass.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        // fragmentTransfercopy is cleared unless the attaching fragment is one of the transfer,
        // contact selection or account selection screens.
        if (!(fragment instanceof TransferFragment || fragment instanceof TransferBaseFragment
                || fragment instanceof SINPEMovilTransferFragment || fragment instanceof InternalTransferFragment
                || fragment instanceof DTRTransferFragment || fragment instanceof ContactSelectionFragment || fragment instanceof TFTTransferFragment
                || fragment instanceof AccountSelectionFragment)) {
            fragmentTransfercopy = "";
        }

        Handler handler = new Handler(Looper.getMainLooper());

        // Every attach except a VirtualKeyFragment while the secure flag is on schedules the same
        // delayed, re-checked FLAG_SECURE clear as onResumeFragments.
        if (!(fragment instanceof VirtualKeyFragment && isSecureFlagEnabled())) {
            handler.postDelayed(() -> {
                if (!isSecureFlagEnabled())
                    MainActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }, 450);
        }
    }

    public void setBackground(int id) {
        // Keeps the current background before replacing it with the drawable for the given id.
        backgroundDrawable = binding.rootLayout.getBackground();
        binding.rootLayout.setBackground(getDrawable(id));
    }

    // Getters and setters

    public boolean isHuaweiRegistration() {
        return isHuaweiRegistration;
    }

    public void setHuaweiRegistration(boolean huaweiRegistration) {
        isHuaweiRegistration = huaweiRegistration;
    }

    public BaseFragment getVisibleFragment() {

        // Returns the first visible fragment in the manager's list, cast to BaseFragment, or null
        // when none is visible; a visible fragment of another type makes the cast throw.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return (BaseFragment) fragment;
            }
        }

        return null;

    }

    public void setCustomPenAuthChooser(boolean customPen) {
        isCustomPenAuthChooser = customPen;
    }

    public boolean getCustomPenAuthChooser() {
        return isCustomPenAuthChooser;
    }

    public boolean isViewReconstructed() {
        // True for any marketplace other than the one named here; for that one only while the app
        // is neither in the background nor locked. initExtras uses it to decide whether to build
        // and show a start fragment.
        return !BCRMovil.instance.marketPlace.equals("HUAWEI") || ((!BCRMovil.instance.isBackground) && (!BCRMovil.instance.isLocked));
    }

    public void setCreated(boolean isCreated) {
        // Cleared at the start of onCreate and set by onResume.
        this.isCreated = isCreated;
    }

    public boolean isCreated() {
        return isCreated;
    }

    public boolean isFromCumtomUserInviteModalINF() {
        return fromCumtomUserInviteModalINF;
    }

    public void setFromCumtomUserInviteModalINF(boolean fromCumtomUserInviteModalINF) {
        this.fromCumtomUserInviteModalINF = fromCumtomUserInviteModalINF;
    }

    public boolean isBackFromCustomsInviteModelPEN() {
        // Read by onBackPressed to choose the force-scenario dialog over the logout dialog;
        // cancelForceScenario clears it.
        return backFromCustomsInviteModelPEN;
    }

    public void setBackFromCustomsInviteModelPEN(boolean backFromCustomsInviteModelPEN) {
        this.backFromCustomsInviteModelPEN = backFromCustomsInviteModelPEN;
    }

    public boolean isBackFromConfigScreen() {
        return backFromConfigScreen;
    }

    public void setBackFromConfigScreen(boolean backFromConfigScreen) {
        this.backFromConfigScreen = backFromConfigScreen;
    }

    public boolean isFromConfigScreen() {
        return isFromConfigScreen;
    }

    public void setFromConfigScreen(boolean fromConfigScreen) {
        isFromConfigScreen = fromConfigScreen;
    }

    public static void setHasShownHomeBellLottie(boolean hasShownHomeBellLottie) {
        MainActivity.hasShownHomeBellLottie = hasShownHomeBellLottie;
    }
}
