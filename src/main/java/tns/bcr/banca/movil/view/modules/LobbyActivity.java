package tns.bcr.banca.movil.view.modules;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.ActivityLobbyBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.SimpleWebViewEnum;
import tns.bcr.banca.movil.util.AlertBuilder;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.lobby.ConfigWallpaperLobbyFragment;
import tns.bcr.banca.movil.view.modules.lobby.InformativeFragment;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;
import tns.bcr.banca.movil.view.modules.lobby.SINPEMovilFragment;
import tns.bcr.banca.movil.view.modules.lobby.SimpleWebViewFragment;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

/**
 * The screen before login. It holds the login form and the lobby menu (information, SINPE Móvil,
 * login and wallpaper), the toolbar the lobby screens configure, and the login-process flags the
 * lobby screens share.
 */
public class LobbyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The most recently created lobby. Set in onCreate.
     */
    private static LobbyActivity instance;
    /**
     * Cleared when biometry is reset, so the next login does not take the locked path.
     */
    public static boolean isLocked;

    private ActivityLobbyBinding binding;
    private SharedPreferences preferences;
    private boolean isCreated;
    private boolean isOptionShown;
    private boolean isBlockBack;
    private boolean isProcessRegistration;
    private boolean isProcessAuthentication;

    public static LobbyActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Set first: the screens started from initActivity reach the lobby through getInstance.
            instance = this;
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_lobby);
            initActivity();
            isCreated = true;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void initActivity() {
        // The app's one-time setup (screen size, version, marketplace, device id) needs a current activity.
        BCRMovil.instance.initDisplayMetrics();
        BCRMovil.instance.themeMode = -1;
        preferences = getSharedPreferences(getString(R.string.preferences_name), MODE_PRIVATE);
        AlertBuilder.instance = new AlertBuilder();
        if (walletViewModel == null)
            walletViewModel = (WalletViewModel) CommonUtils.getViewModel(this, WalletViewModel.class);

        binding.floatOptionButton.setOnClickListener(this);
        binding.linearLeftOptionLayout.setOnClickListener(this);
        binding.linearMidOptionLayout.setOnClickListener(this);
        binding.linearMidRightOptionLayout.setOnClickListener(this);
        binding.leftButton.setOnClickListener(this);
        setClickListener(R.id.midLeftButton);
        setClickListener(R.id.linearMidLeftOption);
        setClickListener(R.id.MidRightButton);
        setClickListener(R.id.RightButton);
        setClickListener(R.id.linearRightOption);

        binding.leftLabel.setText(R.string.lobby_menu_information);
        binding.midLeftLabel.setText(R.string.lobby_menu_sinpe);
        binding.midLabel.setText(R.string.lobby_menu_login);
        binding.midRightLabel.setText(R.string.lobby_menu_wallpaper);
        binding.rightLabel.setText(R.string.lobby_menu_exit);
        dismissBeep();
        binding.dotAnimationView.setVisibility(View.GONE);

        // The login form is opened, and the labels fitted, once the layout has been drawn.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new LobbyDelayedAction(this, 0));
        handler.post(new LobbyDelayedAction(this, 1));
    }

    private void setClickListener(int id) {
        View view = findViewById(id);
        if (view != null) view.setOnClickListener(this);
    }

    //region Menu

    @Override
    public void onClick(View view) {
        // A tap is ignored while another is being handled, while an alert is showing, or while an
        // option screen is open.
        if (OnTouchView.isTouched() || isDialogShowing()) return;
        int id = view.getId();
        FirebaseManager.logMessage(LogPrefixEnum.PUSH_VIEW.getCode() + ": lobby menu " + id);
        if (id == R.id.floatOption || id == R.id.linearMidOption) {
            setOptionShown(false);
            goHome();
        } else if (id == R.id.leftButton || id == R.id.linearLeftOption) {
            setOptionShown(true);
            goFromDownToUp(new InformativeFragment());
        } else if (id == R.id.midLeftButton || id == R.id.linearMidLeftOption) {
            setOptionShown(true);
            goFromDownToUp(new SINPEMovilFragment());
        } else if (id == R.id.MidRightButton || id == R.id.linearMidRightOption) {
            setOptionShown(true);
            goFromDownToUp(new ConfigWallpaperLobbyFragment());
        } else if (id == R.id.RightButton || id == R.id.linearRightOption) {
            showConfirmDialog(getString(R.string.alert_textview_warning), getString(R.string.lobby_exit_message),
                    getString(R.string.alert_button_yes), v -> callOnDismissSecond(this),
                    getString(R.string.alert_button_no), v -> callOnDismissFirst(this));
        }
    }

    @Override
    public void showHideMenu(boolean visible) {
        binding.bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.linearMenuLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.floatOptionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.optionSelectedView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Every menu label takes the smallest of their sizes, so the five read alike.
     */
    private void adjustMenuTextSizes() {
        TextView[] labels = {binding.leftLabel, binding.midLeftLabel, binding.midLabel, binding.midRightLabel, binding.rightLabel};
        float size = Float.MAX_VALUE;
        for (TextView label : labels) size = Math.min(size, label.getTextSize());
        for (TextView label : labels) label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public static void callAdjustMenuTextSizes(final LobbyActivity activity) {
        activity.adjustMenuTextSizes();
    }

    /**
     * Opens the login form, the lobby's own screen.
     */
    public static void callGoToNativeClick(final LobbyActivity activity) {
        activity.goHome();
    }

    /**
     * First choice of a lobby alert: the alert closes and the lobby stays.
     */
    public static void callOnDismissFirst(final LobbyActivity activity) {
        activity.hideDialogBackground();
        OnTouchView.setTouched(false);
    }

    /**
     * Second choice of a lobby alert: the app is left.
     */
    public static void callOnDismissSecond(final LobbyActivity activity) {
        activity.hideDialogBackground();
        activity.finish();
    }

    public void dismissBeep() {
        binding.animationView.setVisibility(View.GONE);
        binding.linearAnimationLayout.setVisibility(View.GONE);
    }

    public void showLottieDotAnimation() {
        binding.dotAnimationView.setVisibility(View.VISIBLE);
        binding.dotAnimationView.playAnimation();
    }

    public void goToGetCreditCard() {
        Bundle bundle = new Bundle();
        bundle.putInt("WEBVIEW", SimpleWebViewEnum.SOLICITUDES.getId());
        SimpleWebViewFragment fragment = new SimpleWebViewFragment();
        fragment.setArguments(bundle);
        setOptionShown(true);
        goFromDownToUp(fragment);
    }
    //endregion

    //region Toolbar

    @Override
    public void setToolbarOptions(ArrayList<ToolbarOptionModel> options) {
        try {
            if (options == null || options.isEmpty()) {
                hideToolbar(true);
                return;
            }
            hideToolbar(false);
            // In the order of ToolbarOptionEnum, right to left.
            ImageView[] buttons = {binding.contentToolbar.toolbarRightOption, binding.contentToolbar.toolbarRightMidOption,
                    binding.contentToolbar.toolbarMidOption, binding.contentToolbar.toolbarLeftMidOption,
                    binding.contentToolbar.toolbarLeftOption};
            // Positions not listed stay hidden but keep their space.
            for (ImageView button : buttons) button.setVisibility(View.INVISIBLE);
            for (ToolbarOptionModel option : options) {
                ImageView button = buttons[option.getPosition().ordinal()];
                button.setOnClickListener(option.getListener());
                if (option.getImageId() != 0) button.setImageDrawable(getDrawable(option.getImageId()));
                // A color of -1 means no tint.
                if (option.getColor() != -1)
                    button.setColorFilter(ContextCompat.getColor(this, option.getColor()), PorterDuff.Mode.MULTIPLY);
                button.setEnabled(option.isEnabled());
                button.setVisibility(option.isVisible() ? View.VISIBLE : View.INVISIBLE);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    public void hideToolbar(boolean hide) {
        binding.contentToolbar.toolbar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
    //endregion

    //region Back

    @Override
    public void onBackPressed() {
        // Back does nothing while blocked, while a tap is being handled or while an alert shows.
        if (isBlockBack || OnTouchView.isTouched() || isDialogShowing()) return;
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            backFragment();
        } else if (isOptionShown || !(BCRMovil.instance.currentFragment instanceof LoginFragment)) {
            setOptionShown(false);
            goHome();
        } else {
            finish();
        }
    }

    public void setBlockBack(boolean blockBack) {
        isBlockBack = blockBack;
    }

    public void setOptionShown(boolean optionShown) {
        isOptionShown = optionShown;
    }
    //endregion

    //region Login process

    public boolean isCreated() {
        return isCreated;
    }

    public boolean isProcessRegistration() {
        return isProcessRegistration;
    }

    public void setProcessRegistration(boolean processRegistration) {
        isProcessRegistration = processRegistration;
    }

    public boolean isProcessAuthentication() {
        return isProcessAuthentication;
    }

    public void setProcessAuthentication(boolean processAuthentication) {
        isProcessAuthentication = processAuthentication;
    }

    /**
     * Whether the biometry introduction has been shown on this device.
     */
    public boolean isScene2Showed() {
        return preferences.getBoolean("SCENE_2_SHOWED", false);
    }

    /**
     * Keeps the installed version as the one the update notice was answered for.
     */
    public void setStoredAppVersion() {
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            setStringSharedPreference(getString(R.string.preferences_app_version), version);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * After the update notice is skipped, the view that raised it goes on.
     */
    public void action(View omit) {
        hideDialogBackground();
        if (omit != null) omit.callOnClick();
    }

    public void enableUserAndPassword() {
        LoginFragment fragment = LoginFragment.getInstance();
        if (fragment != null) fragment.setFieldsEnabled(true);
    }

    public String getStringSharedPreference(String key) {
        return preferences.getString(key, "");
    }

    public void setStringSharedPreference(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBooleanSharedPreference(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBooleanSharedPreference(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
    //endregion

    //region Wallet

    @Override
    public WalletViewModel getWalletViewModel() {
        if (walletViewModel != null && !walletViewModel.initialized)
            walletViewModel.initializeWallet();
        return walletViewModel;
    }

    @Override
    public WalletViewModel getWalletViewModel(boolean isInitialized) {
        if (walletViewModel != null && !walletViewModel.initialized && isInitialized)
            walletViewModel.initializeWallet();
        return walletViewModel;
    }
    //endregion
}
