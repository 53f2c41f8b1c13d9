/*
 * Provides a shared base for the app's activities: it scales display density to a reference width,
 * applies day or night theming, swaps fragments into a container with slide animations, builds
 * alert, confirm, dynamic and calendar dialogs, and runs logout and network checks. Much state
 * lives on the application singleton BCRMovil.instance. currentActivity is refreshed in onCreate
 * and onResume, and many methods then use it as context and fragment manager. The fields user,
 * backupUser and showLoader drive theming and logout. Dialog methods coordinate through the
 * AlertBuilder singleton's showing flag and the activity's background_alert view, which supplies
 * the dimming because the dialogs built here set zero window dim and a transparent window
 * background. Touch blocking goes through OnTouchView: it is set before delayed actions and
 * released by runAndReleaseTouch.
 */
package tns.bcr.banca.movil.util;

import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obridex.accountprotection.TSAccountProtection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.ModalDynamicAlertModel;
import tns.bcr.banca.movil.model.ThemeModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ThemeEnum;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.pin.PinTimerFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomUserInviteFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;
import tns.bcr.banca.movil.viewmodel.lobby.LoginViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;
import tns.bcr.banca.movil.viewmodel.util.AlertView;
import tns.bcr.banca.movil.viewmodel.util.HelperViewModel;

/**
 * Subclasses supply initActivity, setToolbarOptions, showHideMenu and both getWalletViewModel
 * variants; goLobby and the close-wallet confirm action call the no-argument form to log out of
 * the wallet session.
 */
public abstract class BaseActivity extends AppCompatActivity {
    //region Variables de instancia
    protected WalletViewModel walletViewModel;
    /**
     * Assigned in logout from a ViewModelProvider scoped to BCRMovil.instance.currentActivity,
     * which can be a different activity from this one.
     */
    private LoginViewModel loginViewModel;
    //endregion

    /**
     * Sobreescribe el metodo attachBaseContext
     * <p>
     * Actualiza el contexto base correctamente para cada dispositivo mediante DisplayMetrics
     * y configuration
     *
     * @param newBase representa el contexto actual.
     */
    @Override
    public void attachBaseContext(Context newBase) {

        // Reads the metrics of the incoming context before any override, so the real physical
        // width drives the computation.
        Resources retVal = newBase.getResources();
        Configuration configuration = retVal.getConfiguration();
        DisplayMetrics displayMetrics = retVal.getDisplayMetrics();

        float widthPixels = (float) displayMetrics.widthPixels;
        float density = displayMetrics.density;
        float widthDp = widthPixels / density;

        // Ancho de referencia: 360 si el ancho real es menor a 380 dp, 411 en otro caso.
        float targetDp = (widthDp < 380f) ? 360f : 411f;
        // Dividing the pixel width by the reference width at the 160-dpi baseline gives a density
        // at which the screen is exactly targetDp wide. Example: 1080 px at density 3.0 is 360 dp,
        // below 380, so the reference is 360 and the dpi is 1080 * 160 / 360 = 480. A 1440 px
        // screen at density 3.5 is about 411.4 dp, so the reference is 411 and the dpi truncates
        // to 560.
        int targetDpi = (int) (widthPixels * 160 / targetDp);

        Configuration newConfig = new Configuration(configuration);
        // Font scale is pinned to 1.0, so the system font-size setting does not enlarge text on
        // top of the forced density.
        newConfig.fontScale = 1.0f;
        newConfig.densityDpi = targetDpi;

        Log.d("FontWrapper", "Ancho Real DP: " + widthDp + " | Target elegido: " + targetDp + " | Forzando DPI a: " + targetDpi);
        // The context created from the copied configuration becomes the base, so every resource
        // lookup in this activity sees the forced density and font scale.
        super.attachBaseContext(newBase.createConfigurationContext(newConfig));
    }

    //region Modo nocturno
    public boolean isNightMode() {
        // Uses the shared showLoader flag on BCRMovil.instance as the night-mode state.
        // getDefaultBackgroundColor picks the dim color from it, and logout resets it to false.
        return BCRMovil.instance.showLoader;
    }

    public void setNightMode(boolean nightMode) {
        // Writes the same shared flag, so the value is seen by every activity and dialog builder
        // that reads BCRMovil.instance.showLoader.
        BCRMovil.instance.showLoader = nightMode;

    }

    /**
     * Computes night mode from the user without touching the shared flag. With the automatic
     * theme, the current hour from the kk pattern counts as night from 18 onward or below 6: hour
     * 18 or 5 gives true, hour 12 gives false. Otherwise the result is true only when the theme
     * key equals MODE_NIGHT's key. A null user or theme throws inside the try, is recorded, and
     * false is returned.
     */
    public boolean isNightMode(UserModel user) {
        try {
            if (user.isAutomaticTheme()) {
                int realHour = Integer.parseInt((String) DateFormat.format("kk", Calendar.getInstance().getTime()));
                return realHour >= 18 || realHour < 6;
            }
            if (user.getTheme().getKeyTheme().equals(ThemeEnum.MODE_NIGHT.getKeyTheme())) {
                return true;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return false;
    }

    /**
     * Applies the theme of the user held on BCRMovil.instance.
     */
    public void setNightMode() {
        setNightMode(BCRMovil.instance.user);
    }

    /**
     * Applies that same user's theme and carries extras over to the relaunched MainActivity.
     */
    public void setNightMode(Bundle extras) {
        setNightMode(BCRMovil.instance.user, extras);
    }

    /**
     * Sets the process-wide default night mode, then starts MainActivity and finishes this
     * activity so a fresh instance shows the new mode. An automatic theme picks by hour as in
     * isNightMode(UserModel), and a MODE_NIGHT key forces night. Any other theme changes nothing
     * and does not relaunch. Exceptions, such as a null user, are recorded and swallowed.
     */
    public void setNightMode(UserModel user) {
        try {
            if (user.isAutomaticTheme()) {
                int realHour = Integer.parseInt((String) DateFormat.format("kk", Calendar.getInstance().getTime()));
                if (realHour < 18 && realHour >= 6) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (user.getTheme().getKeyTheme().equals(ThemeEnum.MODE_NIGHT.getKeyTheme())) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Same theming as setNightMode(UserModel), but guarded by the NIGHT_MODE_CONFIG key. The key
     * is written into extras before they go to the new MainActivity, so if that activity calls
     * this again with its own extras, the guard stops a second relaunch. Null extras do nothing. A
     * day theme relaunches only when the device is not registered or the password has expired, and
     * it stores false under the key.
     */
    public void setNightMode(UserModel user, Bundle extras) {
        try {
            if (extras != null && !extras.containsKey("NIGHT_MODE_CONFIG")) {
                if (user.isAutomaticTheme()) {
                    int realHour = Integer.parseInt((String) DateFormat.format("kk", Calendar.getInstance().getTime()));
                    if (realHour < 18 && realHour >= 6) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    }
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    // The guard tests only whether the key is present, so its boolean value does
                    // not matter to this method.
                    extras.putBoolean("NIGHT_MODE_CONFIG", true);
                    intent.putExtras(extras);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    ThemeModel theme = user.getTheme();
                    if (theme.getKeyTheme().equals(ThemeEnum.MODE_NIGHT.getKeyTheme())) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        extras.putBoolean("NIGHT_MODE_CONFIG", true);
                        intent.putExtras(extras);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (theme.getKeyTheme().equals(ThemeEnum.MODE_DAY.getKeyTheme())
                            && (!user.isDeviceRegistered() || user.getExpiratedPassword())) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        extras.putBoolean("NIGHT_MODE_CONFIG", false);
                        intent.putExtras(extras);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }
    //endregion

    //region Implementación AppCompatActivity
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // Both onCreate variants and onResume record this activity as
        // BCRMovil.instance.currentActivity. The navigation, dialog and logout code below use that
        // reference as context and fragment manager, so it has to point to the foreground
        // activity.
        super.onCreate(savedInstanceState, persistentState);
        BCRMovil.instance.currentActivity = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on resume as well, so an activity that was already created becomes current
        // again after another activity has taken the slot.
        BCRMovil.instance.currentActivity = this;
    }

    @Override
    public void onCreate(Bundle savedReuInstanceState) {
        super.onCreate(savedReuInstanceState);
        BCRMovil.instance.currentActivity = this;
    }
    //endregion

    //region Métodos abstractos
    public abstract void initActivity();

    public abstract void setToolbarOptions(ArrayList<ToolbarOptionModel> optionsToolbar);
    //endregion

    //region Métodos de goTo

    // region goTo - Activity

    public void goTo(Class<?> activity) {
        // The intent's context is BCRMovil.instance.currentActivity rather than this activity, but
        // startActivity is still called on this one.
        Intent i = new Intent(BCRMovil.instance.currentActivity, activity);
        startActivity(i);
    }

    /**
     * Null extras are allowed and are simply left off the intent.
     */
    public void goTo(Bundle extras, Class<?> activity) {
        Intent i = new Intent(BCRMovil.instance.currentActivity, activity);

        if (extras != null) {
            i.putExtras(extras);
        }

        goTo(i);
    }

    public void goTo(Intent intent) {
        startActivity(intent);
    }

    /**
     * Finishes this activity after starting the target, so Back from the target does not return
     * here.
     */
    public void goToWithoutPopBack(Class<?> activity) {
        goTo(activity);
        finish();
    }

    public void goToWithoutPopBack(Intent intent) {
        goTo(intent);
        finish();
    }

    /**
     * Builds the intent as goTo(Bundle, Class) does, then finishes this activity through
     * goToWithoutPopBack(Intent).
     */
    public void goToWithoutPopBack(Bundle extras, Class<?> activity) {
        Intent i = new Intent(BCRMovil.instance.currentActivity, activity);

        if (extras != null) {
            i.putExtras(extras);
        }

        goToWithoutPopBack(i);
    }
    //endregion

    //region goTo - Fragment

    public void goTo(Fragment fragment) {
        // Fragment navigation defaults to the R.id.mainFragment container. The overloads differ
        // only in container, animation pair, commit style, log prefix and whether the transaction
        // joins the back stack.
        goTo(fragment, R.id.mainFragment);
    }

    /**
     * Takes the container first, while the private goTo it calls takes the fragment first.
     */
    public void goTo(int container, Fragment fragment) {
        goTo(fragment, container);
    }

    public void goFromRightToLeft(Fragment fragment) {
        goFromRightToLeft(R.id.mainFragment, fragment);
    }

    /**
     * Right-to-left slide with no back stack, routed through the private four-argument goTo, which
     * uses plain commit.
     */
    public void goFromRightToLeft(int container, Fragment fragment) {
        goTo(fragment, container, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Mirror of goFromRightToLeft for a visually backward move; also kept off the back stack.
     */
    public void goFromLeftToRight(int container, Fragment fragment) {
        goTo(fragment, container, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void goFromDownToUp(Fragment fragment) {
        goFromDownToUp(R.id.mainFragment, fragment);
    }

    /**
     * Unlike goFromUpToDown, this goes through goToWithoutPopBack, so it commits allowing state
     * loss and logs the POP_TO_VIEW prefix.
     */
    public void goFromDownToUp(int container, Fragment fragment) {
        goToWithoutPopBack(fragment, container, R.anim.slide_in_down, R.anim.slide_out_up);
    }

    public void goFromUpToDown(Fragment fragment) {
        goFromUpToDown(R.id.mainFragment, fragment);
    }

    /**
     * Uses the private goTo, with plain commit and the PUSH_VIEW log prefix.
     */
    public void goFromUpToDown(int container, Fragment fragment) {
        goTo(fragment, container, R.anim.slide_in_up, R.anim.slide_out_down);

    }

    /**
     * Left-to-right slide for a visually backward move, committed allowing state loss and kept off
     * the back stack.
     */
    public void goBackTo(int container, Fragment fragment) {
        goToWithoutPopBack(fragment, container, R.anim.slide_in_left, R.anim.slide_out_right);

    }

    /**
     * The only public route here that adds the transaction to the back stack, so Back or
     * backFragment can return to the previous fragment.
     */
    public void goToWithPopBack(Fragment fragment) {
        goToWithPopBack(fragment, R.id.mainFragment);
    }

    /**
     * Replaces the fragment in container under back-stack name BACK. It sets push animations plus
     * pop animations (in from left, out to right) that play when the entry is popped. If the
     * fragment manager has already saved state, commitAllowingStateLoss is used, since commit
     * would throw IllegalStateException. Exceptions are recorded. The keyboard is hidden again
     * after the try whether or not the transaction succeeded.
     */
    private void goToWithPopBack(Fragment fragment, int container) {
        try {
            // Logs the pushed fragment's class name through FirebaseManager before the
            // transaction.
            String vista = LogPrefixEnum.PUSH_VIEW.getCode() + ": " + fragment.getClass().getName();
            FirebaseManager.logMessage(vista);
            hideKeyboard();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

            if (getSupportFragmentManager().isStateSaved()) {
                fragmentTransaction.replace(container, fragment);
                fragmentTransaction.addToBackStack("BACK")
                        .commitAllowingStateLoss();
            } else {
                fragmentTransaction.replace(container, fragment);
                fragmentTransaction.addToBackStack("BACK")
                        .commit();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }


    public void goToWithoutPopBack(Fragment fragment) {
        goToWithoutPopBack(fragment, R.id.mainFragment);
    }

    public void goBackTo(Fragment fragment) {
        goBackTo(R.id.mainFragment, fragment);
    }

    /**
     * Plain replace with no animation and no back stack.
     */
    public void goToWithoutPopBackNoAnim(Fragment fragment) {
        goToWithoutPopBackNoAnim(fragment, R.id.mainFragment);
    }

    /**
     * Plain replace with no animation and no back stack; only the PUSH_VIEW log prefix separates
     * it from goToWithoutPopBackNoAnim.
     */
    public void goToWithNoAnim(Fragment fragment) {
        goToWithNoAnim(fragment, R.id.mainFragment);
    }

    /**
     * Every goWithoutPopBack* method routes to goToWithoutPopBack with an animation pair and
     * commitAllowingStateLoss. Each single-argument form targets R.id.mainFragment.
     */
    public void goWithoutPopBackFromUpToDown(Fragment fragment) {
        goWithoutPopBackFromUpToDown(R.id.mainFragment, fragment);
    }

    public void goWithoutPopBackFromUpToDown(int container, Fragment fragment) {
        goToWithoutPopBack(fragment, container, R.anim.slide_in_up, R.anim.slide_out_down);
    }

    public void goWithoutPopBackFromDownToUp(Fragment fragment) {
        goWithoutPopBackFromDownToUp(R.id.mainFragment, fragment);
    }

    public void goWithoutPopBackFromDownToUp(int container, Fragment fragment) {
        goToWithoutPopBack(fragment, container, R.anim.slide_in_down, R.anim.slide_out_up);
    }

    public void goWithoutPopBackFromLeftToRight(Fragment fragment) {
        goWithoutPopBackFromLeftToRight(R.id.mainFragment, fragment);
    }

    public void goWithoutPopBackFromLeftToRight(int container, Fragment fragment) {
        goToWithoutPopBack(fragment, container, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void goWithoutPopBackFromRightToLeft(Fragment fragment) {
        goWithoutPopBackFromRightToLeft(R.id.mainFragment, fragment);
    }

    public void goWithoutPopBackFromRightToLeft(int container, Fragment fragment) {
        goToWithoutPopBack(fragment, container, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * From LobbyActivity, home is the login screen. From any other activity, the top back-stack
     * entry of the current activity is popped and HomeFragment slides in from below. popBackStack
     * only queues the pop, so it runs ahead of the replace queued after it.
     */
    public void goHome() {
        if (this instanceof LobbyActivity) {
            goWithoutPopBackFromDownToUp(new LoginFragment());
        } else {
            BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
            goWithoutPopBackFromDownToUp(new HomeFragment());
        }
    }

    /**
     * Makes the same choice as goHome, but the new screen slides in from the left as a backward
     * move.
     */
    public void goBackHome() {
        if (this instanceof LobbyActivity) {
            goBackTo(new LoginFragment());
        } else {
            BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
            goBackTo(new HomeFragment());
        }
    }

    /**
     * Ends the session locally. It logs out of the wallet through the subclass's view model,
     * clears the shared user, modal info and config cache, marks the app locked and resets
     * MainActivity's modalShowed flag. Outside LobbyActivity it then opens a new LobbyActivity and
     * finishes this one; inside the lobby it stays put. The loader and dim background are removed
     * last. Any exception skips the remaining steps and is recorded.
     */
    public void goLobby() {
        try {
            getWalletViewModel().logoutVcs();
            BCRMovil.instance.user = null;
            BCRMovil.instance.isLocked = true;
            BCRMovil.instance.modalInfo = null;
            BCRMovil.instance.configCache = null;
            MainActivity.getInstance().modalShowed = false;
            if (!(this instanceof LobbyActivity)) {
                goToWithoutPopBack(LobbyActivity.class);
            }
            dismissLoader();
            hideDialogBackground();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Pending transactions are run first, so the back stack reflects every commit made so far
     * before the pop is queued. The pop runs on currentActivity's fragment manager, which is this
     * activity's manager only while this activity is the current one.
     */
    public void backFragment() {
        try {
            hideKeyboard();
            InputMethodManager imm = (InputMethodManager) BCRMovil.instance.currentActivity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            getSupportFragmentManager().executePendingTransactions();
            BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }
    //endregion

    //region goTo - Fragment - implementación

    private void goTo(Fragment fragment, int container) {
        // Replaces without adding to the back stack, using push animations for enter and exit; the
        // pop pair would only apply to an entry popped later. When the target is HomeFragment, one
        // back-stack entry of the current activity is popped first. The state-saved check picks
        // commitAllowingStateLoss as in goToWithPopBack.
        try {
            String vista = LogPrefixEnum.PUSH_VIEW.getCode() + ": " + fragment.getClass().getName();
            FirebaseManager.logMessage(vista);
            hideKeyboard();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

            if (fragment instanceof HomeFragment) {
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
            }

            if (getSupportFragmentManager().isStateSaved()) {
                fragmentTransaction.replace(container, fragment);
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                fragmentTransaction.replace(container, fragment);
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Replaces with a right-to-left enter, no pop animation and no back stack, and logs the
     * POP_TO_VIEW prefix. It uses plain commit, so if state is already saved the commit throws;
     * the exception is recorded and the screen stays as it was.
     */
    private void goToWithoutPopBack(Fragment fragment, int container) {

        try {
            String vista = LogPrefixEnum.POP_TO_VIEW + ": " + fragment.getClass().getName();
            FirebaseManager.logMessage(vista);
            hideKeyboard();
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0);
            fragmentTransaction.replace(container, fragment);
            fragmentTransaction.commit();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        InputMethodManager imm = (InputMethodManager) BCRMovil.instance.currentActivity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Same as goToWithoutPopBack(Fragment, int) but with no custom animation.
     */
    private void goToWithoutPopBackNoAnim(Fragment fragment, int container) {

        try {
            String vista = LogPrefixEnum.POP_TO_VIEW + ": " + fragment.getClass().getName();
            FirebaseManager.logMessage(vista);
            hideKeyboard();
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(container, fragment);
            fragmentTransaction.commit();

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        InputMethodManager imm = (InputMethodManager) BCRMovil.instance.currentActivity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Matches goToWithoutPopBackNoAnim except that it logs the PUSH_VIEW code.
     */
    private void goToWithNoAnim(Fragment fragment, int container) {

        try {
            String vista = LogPrefixEnum.PUSH_VIEW.getCode() + ": " + fragment.getClass().getName();
            FirebaseManager.logMessage(vista);
            hideKeyboard();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(container, fragment);
            fragmentTransaction.commit();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Shared by the directional public methods. The given enter and exit animations apply, pop
     * animations are 0 (none), nothing goes on the back stack, and the transaction uses plain
     * commit.
     */
    private void goTo(Fragment fragment, int container, int animEnter, int animExit) {

        try {
            String vista = LogPrefixEnum.PUSH_VIEW.getCode() + ": " + fragment.getClass().getName();
            FirebaseManager.logMessage(vista);
            hideKeyboard();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(animEnter, animExit, 0, 0);
            fragmentTransaction.replace(container, fragment);
            fragmentTransaction.commit();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Same as the four-argument goTo but commits allowing state loss. It still works after the
     * activity has saved state, though that transaction is not part of the saved state.
     */
    private void goToWithoutPopBack(Fragment fragment, int container, int animEnter, int animExit) {

        try {
            String vista = LogPrefixEnum.POP_TO_VIEW + ": " + fragment.getClass().getName();
            FirebaseManager.logMessage(vista);
            hideKeyboard();
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(animEnter, animExit, 0, 0);
            fragmentTransaction.replace(container, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        InputMethodManager imm = (InputMethodManager) BCRMovil.instance.currentActivity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }


    //endregion

    //region Funciones Dialog Alert

    public void showDialog(AlertTypeEnum mode, String sTitle, String sMessage, Context context, AlertView _dialog) {

        // Shows the dim background first, then a simple alert whose icon follows mode. A null or
        // empty title becomes the warning string. A null or blank message becomes the default
        // error text for ERROR and WARNING and the default success text for SUCCESS. Example:
        // SUCCESS with an empty title and a message of two spaces shows the warning title with the
        // default success message. For any other mode no alert is built, but the background is
        // already visible.
        try {
            showDialogBackground(getDefaultBackgroundColor());

            sTitle = sTitle == null || sTitle.isEmpty() ? getString(R.string.alert_textview_warning) : sTitle;

            switch (mode) {
                case ERROR:
                    sMessage = sMessage == null || sMessage.trim().isEmpty() ? getString(R.string.app_default_error_message) : sMessage;
                    AlertBuilder.getInstance().showSimpleAlert(sTitle, sMessage, context, _dialog, R.drawable.alert_icon_error);
                    break;
                case WARNING:
                    sTitle = sTitle == null || sTitle.isEmpty() ? getString(R.string.alert_textview_warning) : sTitle;
                    sMessage = sMessage == null || sMessage.trim().isEmpty() ? getString(R.string.app_default_error_message) : sMessage;
                    AlertBuilder.getInstance().showSimpleAlert(sTitle, sMessage, context, _dialog, R.drawable.alert_icon_warning);
                    break;
                case SUCCESS:
                    sMessage = sMessage == null || sMessage.trim().isEmpty() ? getString(R.string.app_default_success_message) : sMessage;
                    AlertBuilder.getInstance().showSimpleAlert(sTitle, sMessage, context, _dialog, R.drawable.alert_icon_success);

                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Resolves the title resource through the given context. A bad resource id throws
     * Resources.NotFoundException; it is printed rather than recorded, and no dialog appears.
     */
    public void showDialog(AlertTypeEnum mode, @StringRes int title, String message, Context context, AlertView _dialog) {
        try {
            showDialog(mode, context.getString(title), message, context, _dialog);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Routes to the four-argument String overload, so the title is always the warning string.
     */
    public void showDialog(AlertTypeEnum mode, int message, Context context, AlertView _dialog) {
        try {
            showDialog(mode, context.getString(message), context, _dialog);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resolves both resources through context before delegating; a failure is only printed.
     */
    public void showDialog(AlertTypeEnum mode, @StringRes int title, @StringRes int message, Context context, AlertView _dialog) {
        try {
            showDialog(mode, context.getString(title), context.getString(message), context, _dialog);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Uses this activity as the dialog context.
     */
    public void showDialog(AlertTypeEnum mode, String message, AlertView _dialog) {
        showDialog(mode, message, this, _dialog);
    }

    /**
     * The dismiss callback onDialogDismissed hides the background again, pairing with the
     * background shown here and in the delegate.
     */
    public void showDialog(AlertTypeEnum mode, String message) {
        showDialogBackground(getDefaultBackgroundColor());
        showDialog(mode, message, this, this::onDialogDismissed);
    }

    /**
     * Always uses the warning title. Only ERROR replaces a null or empty message with the default;
     * WARNING and SUCCESS pass the message as given. BEEP_TRANSACTION uses the message as the
     * title and the literal BEEP as the body, the same marker that showAlertFullCustom turns into
     * the beep image.
     */
    public void showDialog(AlertTypeEnum mode, String message, Context context, AlertView _dialog) {
        try {
            showDialogBackground(getDefaultBackgroundColor());

            String sTitle = getString(R.string.alert_textview_warning);

            switch (mode) {
                case ERROR:
                    message = message == null || message.isEmpty() ? getString(R.string.app_default_error_message) : message;
                    AlertBuilder.getInstance().showSimpleAlert(sTitle, message, context, _dialog, R.drawable.alert_icon_error);
                    break;
                case WARNING:
                    AlertBuilder.getInstance().showSimpleAlert(sTitle, message, context, _dialog, R.drawable.alert_icon_warning);
                    break;
                case SUCCESS:
                    AlertBuilder.getInstance().showSimpleAlert(sTitle, message, context, _dialog, R.drawable.alert_icon_success);
                    break;
                case BEEP_TRANSACTION:
                    AlertBuilder.getInstance().showSimpleAlert(message, "BEEP", context, _dialog, R.drawable.alert_icon_success);
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

    }


    /**
     * Passes straight to showDialogWithoutBackground with this activity as context, so this path
     * does not show the background.
     */
    public void showDialogWithBackgroundd(AlertTypeEnum mode, String message, AlertView _dialog) {
        showDialogWithoutBackground(mode, message, this, _dialog);
    }

    /**
     * Same switch as showDialog(mode, message, context, view), but background_alert is left
     * untouched. Here the enum parameter is named message and the displayed text arrives in title.
     */
    public void showDialogWithoutBackground(AlertTypeEnum message, String title, Context context, AlertView _dialog) {
        try {

            String sTitle = getString(R.string.alert_textview_warning);

            switch (message) {
                case ERROR:
                    title = title == null || title.isEmpty() ? getString(R.string.app_default_error_message) : title;
                    AlertBuilder.getInstance().showSimpleAlert(sTitle, title, context, _dialog, R.drawable.alert_icon_error);
                    break;
                case WARNING:
                    AlertBuilder.getInstance().showSimpleAlert(sTitle, title, context, _dialog, R.drawable.alert_icon_warning);
                    break;
                case SUCCESS:
                    AlertBuilder.getInstance().showSimpleAlert(sTitle, title, context, _dialog, R.drawable.alert_icon_success);
                    break;

                case BEEP_TRANSACTION:
                    AlertBuilder.getInstance().showSimpleAlert(title, "BEEP", context, _dialog, R.drawable.alert_icon_success);
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Adds a new loader layout for loaderMode to the given container. Any exception, such as a
     * null container, is ignored without being recorded.
     */
    public void showLoader(LinearLayout container, int loaderMode) {

        try {
            hideKeyboard();
            container.addView(LoaderView.createLoaderLayout(loaderMode));
        } catch (Exception ignored) {
        }
    }


    /**
     * Adds a loader only when LoaderView reports none showing, so repeated calls do not stack
     * loaders. The loader view comes from LoaderView.show with the current dim color and is added
     * to the activity_main_root layout.
     */
    public void showLoader() {

        try {
            if (!LoaderView.getInstance().showing) {
                hideKeyboard();

                ConstraintLayout background;
                background = findViewById(R.id.activity_main_root);
                if (background != null) {
                    background.addView(LoaderView.getInstance().show(getDefaultBackgroundColor()));
                } else {
                    background.addView(LoaderView.getInstance().show(getDefaultBackgroundColor()));
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

    }

    /**
     * Hides the loader singleton, whichever activity added it.
     */
    public void dismissLoader() {
        try {
            LoaderView.getInstance().hide();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Runs one 500 ms vibration at the device's default amplitude.
     */
    public void vibrate() {
        try {

            getApplicationContext();
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            VibrationEffect vibrationEffect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE);
            vibrator.vibrate(vibrationEffect);

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Hides the keyboard and the loader before showing a two-button confirm over the current
     * activity's background_alert view. message and title are passed to showConfirmAlert in that
     * order.
     */
    public void showDialogAcceptOrCancel(View.OnClickListener positiveListener, View.OnClickListener negativeListener, String message, String title, String positive, String negative) {
        hideKeyboard();
        dismissLoader();
        View alertBack = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);

        AlertBuilder.getInstance().showConfirmAlert(message, title, alertBack, BCRMovil.instance.currentActivity, positive, positiveListener, negative, negativeListener);
    }

    /**
     * Builds a one-button alert from custom_alert_layout unless AlertBuilder already reports a
     * dialog showing. The background at the top is shown even when the guard skips the dialog. The
     * dialog ignores Back and outside touches, so only the middle button's listener is wired to
     * it.
     */
    public void showAlertFullCustom(String title, String message, String buttonText, Context context, AlertView _dialog, int icon) {
        showDialogBackground(getDefaultBackgroundColor());
        AlertBuilder b = AlertBuilder.getInstance();
        try {
            if (!b.showing) {
                // A message equal to this text, ignoring case, is also logged with the INC_CLUE
                // prefix and recorded as an exception carrying that code; the alert is still
                // shown.
                if (message.equalsIgnoreCase("key es requerido")) {
                    LogPrefixEnum prefix = LogPrefixEnum.INC_CLUE;
                    FirebaseManager.logMessage(prefix.getCode() + ": " + message);
                    ExceptionManager.recordException(new Exception(prefix.getCode()));
                }
                View customDialogView = LayoutInflater.from(context).inflate(R.layout.custom_alert_layout, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(customDialogView);
                AlertDialog dialog = builder.create();

                ImageView iconView = (ImageView) customDialogView.findViewById(R.id.imageview_icon);
                ImageView beep = (ImageView) customDialogView.findViewById(R.id.iv_beep);
                TextView textViewTitle = (TextView) customDialogView.findViewById(R.id.textview_title);
                TextView textViewMessage = (TextView) customDialogView.findViewById(R.id.textview_message_alert);
                Button acceptBtnMid = (Button) customDialogView.findViewById(R.id.button_mid_accept);
                // Both cancel lookups use the same id and return the same button. Both are hidden,
                // leaving only the middle accept button.
                Button cancelButton = (Button) customDialogView.findViewById(R.id.button_alert_logout);
                Button secondCancelButton = (Button) customDialogView.findViewById(R.id.button_alert_logout);

                cancelButton.setVisibility(View.GONE);
                secondCancelButton.setVisibility(View.GONE);
                acceptBtnMid.setVisibility(View.VISIBLE);
                acceptBtnMid.setText(buttonText);
                iconView.setImageDrawable(context.getDrawable(icon));
                acceptBtnMid.setOnClickListener(new AlertClickListener(b, dialog, _dialog, 0));
                textViewTitle.setText(title.trim());

                // The message BEEP, in any letter case, replaces the text with the beep image.
                if (message.equalsIgnoreCase("BEEP")) {
                    beep.setVisibility(View.VISIBLE);
                    textViewMessage.setVisibility(View.GONE);
                } else {
                    beep.setVisibility(View.GONE);
                    textViewMessage.setText(message.trim());
                }

                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // With zero window dim and a transparent window, only the layout's own drawing and
                // background_alert are visible.
                Objects.requireNonNull(dialog.getWindow()).setDimAmount(0.0f);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // showing is set before show and the dialog is stored after it, so later dialog
                // calls already see the guard set.
                b.showing = true;

                dialog.show();
                b.dialog = dialog;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    public abstract void showHideMenu(boolean visibility);

    /**
     * The single button runs onUpdateAcceptClick, which dismisses and resets the login fragment
     * when it is not null, then opens the store.
     */
    public void showAvailableUpdateDialog(String title, LoginFragment fragment) {

        hideKeyboard();
        View alertBack = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);
        AlertBuilder.getInstance().showAcceptAlert(getString(R.string.alert_textview_warning), title, alertBack, BCRMovil.instance.currentActivity, getString(R.string.alert_button_update), v -> onUpdateAcceptClick(fragment, v));
    }

    /**
     * Update opens the store through onUpdateLobbyClick. Omit stores the app version and passes
     * the omit view to the lobby's action through handleUpdateOmitClick.
     */
    public void showAvailableUpdateDialogOmit(String title, View omit, LobbyActivity lobfrag) {
        hideKeyboard();
        View alertBack = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);
        AlertBuilder.getInstance().showConfirmAlert(getString(R.string.alert_textview_warning), title, alertBack, BCRMovil.instance.currentActivity, getString(R.string.alert_button_update), v -> onUpdateLobbyClick(lobfrag, v), getString(R.string.alert_button_omit), v -> handleUpdateOmitClick(lobfrag, omit, v));
    }

    /**
     * Confirm logs out of the wallet and replaces the lobby through onCloseWalletConfirmClick;
     * cancel only releases the touch lock.
     */
    public void showCloseWalletDialog() {
        hideKeyboard();
        View alertBack = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);
        AlertBuilder.getInstance().showConfirmAlert(getString(R.string.button_confirm), getString(R.string.wallet_logout_card_message), alertBack, BCRMovil.instance.currentActivity, getString(R.string.accept), this::onCloseWalletConfirmClick, getString(R.string.alert_button_cancel), BaseActivity::onWalletDialogCancelClick);
    }


    /**
     * Tries the store app's market scheme first. If no activity can handle it, the
     * ActivityNotFoundException leads to the web store address instead. A failure on the fallback
     * is not caught here.
     */
    public void launchStore() {
        try {
            startActivity(rateIntentForUrl("market://details"));
        } catch (ActivityNotFoundException e) {
            startActivity(rateIntentForUrl("https://play.google.com/store/apps/details"));
        }
    }


    /**
     * A null or empty title, accept label or cancel label falls back to the warning title and the
     * accept and cancel strings. The message is passed unchanged.
     */
    public void showConfirmDialog(String title, String message, String acceptText, View.OnClickListener acceptClick, String cancelText, View.OnClickListener cancelClick) {
        title = title == null || title.isEmpty() ? getString(R.string.alert_textview_warning) : title;
        acceptText = acceptText == null || acceptText.isEmpty() ? getString(R.string.alert_button_accept) : acceptText;
        cancelText = cancelText == null || cancelText.isEmpty() ? getString(R.string.alert_button_cancel) : cancelText;
        View alertBack = findViewById(R.id.background_alert);
        AlertBuilder.getInstance().showConfirmAlert(title, message, alertBack, this, acceptText, acceptClick, cancelText, cancelClick);
    }

    /**
     * Resolves all four string resources through the application instance rather than this
     * activity.
     */
    public void showConfirmDialog(int title, int message, int acceptText, View.OnClickListener acceptClick, int cancelText, View.OnClickListener cancelClick) {
        View alertBack = findViewById(R.id.background_alert);
        AlertBuilder.getInstance().showConfirmAlert(BCRMovil.instance.getString(title), BCRMovil.instance.getString(message), alertBack, this, BCRMovil.instance.getString(acceptText), acceptClick, BCRMovil.instance.getString(cancelText), cancelClick);
    }

    /**
     * Passes a null cancel text and listener; AlertBuilder decides how that is shown.
     */
    public void showConfirmDialog(String title, String message, String acceptText, View.OnClickListener acceptClick) {
        View alertBack = findViewById(R.id.background_alert);
        AlertBuilder.getInstance().showConfirmAlert(title, message, alertBack, this, acceptText, acceptClick, null, null);
    }

    public void showConfirmDialogVariation(String title, String message, String acceptText, View.OnClickListener acceptClick, String cancelText, View.OnClickListener cancelClick) {
        // Get the background view
        View alertBack = findViewById(R.id.background_alert);

        // Access the AlertBuilder instance (b)
        AlertBuilder b = AlertBuilder.getInstance();

        // If a dialog is already showing, do nothing
        if (b.showing) {
            return;
        }

        try {
            // Any dialog kept in AlertBuilder.currentDialog is closed before this one is built. The
            // new dialog then becomes the stored one, so at most one dialog is kept there.
            AlertBuilder.dismissCurrentDialog();

            // Show the dimmed background
            alertBack.setVisibility(View.VISIBLE);
            // Picks the night or blue transparent dim color from isNightMode, which is the shared
            // showLoader flag.
            alertBack.setBackgroundColor(ContextCompat.getColor(this, isNightMode() ? R.color.background_primary_night_transparent : R.color.blueTransparent));
            alertBack.bringToFront();

            // Inflate the custom dialog layout
            View customDialogView = LayoutInflater.from(this).inflate(R.layout.custom_alert_layout, null);
            customDialogView.setClickable(false);
            // Create the AlertDialog builder
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(customDialogView);
            AlertDialog dialog = builder.create();
            NestedScrollView rootView = (NestedScrollView) customDialogView.findViewById(R.id.nestedScrollAlert);
            // Initialize UI components
            ImageView icon = (ImageView) customDialogView.findViewById(R.id.imageview_icon);
            TextView textViewTitle = (TextView) customDialogView.findViewById(R.id.textview_title);
            TextView textViewMessage = (TextView) customDialogView.findViewById(R.id.textview_message_alert);
            Button acceptButton = (Button) customDialogView.findViewById(R.id.button_alert_accept);
            Button cancelButton = (Button) customDialogView.findViewById(R.id.button_alert_logout);
            Button acceptBtnMid = (Button) customDialogView.findViewById(R.id.button_mid_accept);
            ImageView beep = (ImageView) customDialogView.findViewById(R.id.iv_beep);

            // Set icon and visibility based on button setup
            icon.setImageDrawable(getDrawable(R.drawable.alert_icon_dialog));
            acceptBtnMid.setVisibility(View.GONE);
            acceptButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);

            // Set button background and text
            Drawable acceptButtonBackground = ContextCompat.getDrawable(this, R.drawable.shape_button_alert);
            acceptButton.setBackground(acceptButtonBackground);
            acceptButton.setText(acceptText);
            cancelButton.setText(cancelText);

            beep.setVisibility(View.GONE);

            // Store the dialog reference for later use
            AlertBuilder.currentDialog = dialog;
            // Accept gets a listener built with the NestedScrollView root and the icon, while
            // cancel gets DismissClickListener with the background view.
            acceptButton.setOnClickListener(new ScrollDismissClickListener(b, acceptClick, dialog, rootView, icon));

            cancelButton.setOnClickListener(new DismissClickListener(b, dialog, alertBack, cancelClick, 4));

            textViewTitle.setText(title.trim());
            textViewMessage.setText(message.trim());

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Objects.requireNonNull(dialog.getWindow()).setDimAmount(0.0f);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Set before show, so dismissal by any route reaches DialogDismissListener with the
            // background view.
            dialog.setOnDismissListener(new DialogDismissListener(b, dialog, alertBack, 2));

            // Mark dialog as showing
            b.showing = true;

            // This builder stores the dialog only in AlertBuilder.currentDialog, not in b.dialog.
            dialog.show();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * The caller supplies the dim view and the context. The night color comes directly from
     * BCRMovil.instance.showLoader, the same flag isNightMode reads. Only the middle button is
     * shown, with the error icon.
     */
    public void showDialogOneButtonOneAction(String title, String message, View alertBack, Context context, String buttonText, View.OnClickListener acceptClick) {
        hideKeyboard();
        AlertBuilder b = AlertBuilder.getInstance();
        try {
            if (!b.showing) {
                alertBack.setVisibility(View.VISIBLE);
                alertBack.setBackgroundColor(ContextCompat.getColor(context, BCRMovil.instance.showLoader ? R.color.background_primary_night_transparent : R.color.blueTransparent));
                alertBack.bringToFront();
                View customDialogView = LayoutInflater.from(context).inflate(R.layout.custom_alert_layout, null);
                customDialogView.setClickable(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(customDialogView);
                AlertDialog dialog = builder.create();

                ImageView beep = (ImageView) customDialogView.findViewById(R.id.iv_beep);
                ImageView icon = (ImageView) customDialogView.findViewById(R.id.imageview_icon);
                TextView textViewTitle = (TextView) customDialogView.findViewById(R.id.textview_title);
                TextView textViewMessage = (TextView) customDialogView.findViewById(R.id.textview_message_alert);
                Button acceptBtnMid = (Button) customDialogView.findViewById(R.id.button_mid_accept);

                icon.setImageDrawable(context.getDrawable(R.drawable.alert_icon_error));
                acceptBtnMid.setVisibility(View.VISIBLE);
                acceptBtnMid.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_alert));
                acceptBtnMid.setText(buttonText);
                beep.setVisibility(View.GONE);

                acceptBtnMid.setOnClickListener(new DismissClickListener(b, dialog, alertBack, acceptClick, 8));

                textViewTitle.setText(title.trim());
                textViewMessage.setText(message.trim());

                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Objects.requireNonNull(dialog.getWindow()).setDimAmount(0.0f);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setOnDismissListener(new DialogDismissListener(b, dialog, alertBack, 5));
                b.showing = true;

                dialog.show();
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Confirm runs the caller's listener. Cancel runs onTermsAcceptClick, which dismisses dialogs
     * through BaseFragmentActivity and releases the touch lock.
     */
    public void showDialogTermsConditions(BaseFragment base, View.OnClickListener confirm) {

        hideKeyboard();
        View alertBack = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);
        AlertBuilder.getInstance().showConfirmAlert(getString(R.string.alert_textview_warning), getString(R.string.card_virtual_alert_terms_cancel), alertBack, BCRMovil.instance.currentActivity, getString(R.string.alert_button_accept), confirm, getString(R.string.alert_button_cancel), v -> onTermsAcceptClick(base, v));
    }

    /**
     * Hides the keyboard, then shows a single-button alert on the caller's view and context.
     */
    public void showRequestVirtualDialog(String title, String message, View alertBack, Context context, String textOption, View.OnClickListener acceptAction) {
        hideKeyboard();
        AlertBuilder.getInstance().showAcceptAlert(title, message, alertBack, context, textOption, acceptAction);
    }

    /**
     * Logout runs the full logout sequence; cancel only releases the touch lock.
     */
    public void showLogoutDialog() {
        hideKeyboard();
        View alertBack = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);

        AlertBuilder.getInstance().showConfirmAlert(getString(R.string.alert_textview_confirmation), getString(R.string.alert_textview_logout_message), alertBack, BCRMovil.instance.currentActivity, getString(R.string.alert_button_logout), this::onLogoutConfirmClick, getString(R.string.alert_button_cancel), BaseActivity::onLogoutCancelClick);
    }

    public void showLogoutDialogAndFinishCountDown() {
        hideKeyboard();
        View alertBack = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);
        // The current fragment is cast to PinTimerFragment, so this must be called only while that
        // fragment is current; otherwise the cast throws before any dialog appears. Logout stops
        // the countdown first, and cancel passes an expired timer to handleTimeout.
        PinTimerFragment alertFrag = (PinTimerFragment) BCRMovil.instance.currentFragment;
        AlertBuilder.getInstance().showConfirmAlert(getString(R.string.alert_textview_confirmation), getString(R.string.alert_textview_logout_message), alertBack, BCRMovil.instance.currentActivity, getString(R.string.alert_button_logout), v -> onLogoutCountDownClick(alertFrag, v), getString(R.string.alert_button_cancel), v -> onPinTimerDismissClick(alertFrag, v));
    }

    /**
     * Uses a default wait of 350 ms.
     */
    public void runActionAfterTouch(@NonNull Runnable commands) {
        runActionAfterTouch(commands, 350);
    }

    /**
     * Marks the screen as touched at once, then runs the commands after timeWaiting ms and clears
     * the flag. new Handler() binds to the calling thread's looper, so the call must come from a
     * thread with a looper, normally the main thread. Example: runActionAfterTouch(task) blocks
     * touches for about 350 ms and then runs task.
     */
    public void runActionAfterTouch(@NonNull Runnable commands, int timeWaiting) {
        OnTouchView.setTouched(true);
        new Handler().postDelayed(() -> runAndReleaseTouch(commands), timeWaiting);
    }

    /**
     * Two-button confirm with the error icon, returning early when a dialog is already showing.
     * Unlike showErrorConfirmDialog, it leaves AlertBuilder.currentDialog unchanged and always
     * shows the cancel button.
     */
    public void showConfirmDialogAttention(String title, String message, String acceptText, View.OnClickListener acceptClick, String cancelText, View.OnClickListener cancelClick) {

        View alertBack = findViewById(R.id.background_alert);
        AlertBuilder b = AlertBuilder.getInstance();
        if (b.showing) {
            return;
        }
        try {

            alertBack.setVisibility(View.VISIBLE);
            alertBack.setBackgroundColor(ContextCompat.getColor(this, BCRMovil.instance.showLoader ? R.color.background_primary_night_transparent : R.color.blueTransparent));
            alertBack.bringToFront();
            View customDialogView = LayoutInflater.from(this).inflate(R.layout.custom_alert_layout, null);
            customDialogView.setClickable(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(customDialogView);
            AlertDialog dialog = builder.create();


            ImageView icon = (ImageView) customDialogView.findViewById(R.id.imageview_icon);
            TextView textViewTitle = (TextView) customDialogView.findViewById(R.id.textview_title);
            TextView textViewMessage = (TextView) customDialogView.findViewById(R.id.textview_message_alert);
            Button acceptButton = (Button) customDialogView.findViewById(R.id.button_alert_accept);
            Button cancelButton = (Button) customDialogView.findViewById(R.id.button_alert_logout);
            Button acceptBtnMid = (Button) customDialogView.findViewById(R.id.button_mid_accept);
            ImageView beep = (ImageView) customDialogView.findViewById(R.id.iv_beep);

            icon.setImageDrawable(getDrawable(R.drawable.alert_icon_error));
            acceptBtnMid.setVisibility(View.GONE);
            acceptButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            acceptButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_button_alert));
            acceptButton.setText(acceptText);
            cancelButton.setText(cancelText);

            beep.setVisibility(View.GONE);

            acceptButton.setOnClickListener(new DismissClickListener(b, dialog, alertBack, acceptClick, 2));

            cancelButton.setOnClickListener(new DismissClickListener(b, dialog, alertBack, cancelClick, 3));

            textViewTitle.setText(title.trim());

            textViewMessage.setText(message.trim());

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Objects.requireNonNull(dialog.getWindow()).setDimAmount(0.0f);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(new DialogDismissListener(b, dialog, alertBack, 1));
            b.showing = true;

            dialog.show();
            b.dialog = dialog;

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Closes any dialog held in AlertBuilder.currentDialog and stores the new one there; it also
     * sets b.dialog after show. A null cancelText hides the cancel button, leaving accept alone.
     * The cancel listener is still attached to the hidden button.
     */
    public void showErrorConfirmDialog(String title, String message, String acceptText, View.OnClickListener acceptClick, String cancelText, View.OnClickListener cancelClick) {

        View alertBack = findViewById(R.id.background_alert);
        AlertBuilder b = AlertBuilder.getInstance();
        if (b.showing) {
            return;
        }

        try {

            alertBack.setVisibility(View.VISIBLE);
            alertBack.setBackgroundColor(ContextCompat.getColor(this, BCRMovil.instance.showLoader ? R.color.background_primary_night_transparent : R.color.blueTransparent));
            alertBack.bringToFront();
            View customDialogView = LayoutInflater.from(this).inflate(R.layout.custom_alert_layout, null);
            customDialogView.setClickable(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(customDialogView);
            AlertBuilder.dismissCurrentDialog();
            AlertDialog dialog = builder.create();
            AlertBuilder.currentDialog = dialog;


            ImageView icon = (ImageView) customDialogView.findViewById(R.id.imageview_icon);
            TextView textViewTitle = (TextView) customDialogView.findViewById(R.id.textview_title);
            TextView textViewMessage = (TextView) customDialogView.findViewById(R.id.textview_message_alert);
            Button acceptButton = (Button) customDialogView.findViewById(R.id.button_alert_accept);
            Button cancelButton = (Button) customDialogView.findViewById(R.id.button_alert_logout);
            Button acceptBtnMid = (Button) customDialogView.findViewById(R.id.button_mid_accept);
            ImageView beep = (ImageView) customDialogView.findViewById(R.id.iv_beep);

            icon.setImageDrawable(getDrawable(R.drawable.alert_icon_error));
            acceptBtnMid.setVisibility(View.GONE);
            acceptButton.setVisibility(View.VISIBLE);
            beep.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            Drawable acceptButtonBackground = ContextCompat.getDrawable(this, R.drawable.shape_button_alert);


            acceptButton.setBackground(acceptButtonBackground);
            acceptButton.setText(acceptText);
            if (cancelText != null) {
                cancelButton.setText(cancelText);
            } else {
                cancelButton.setVisibility(View.GONE);
            }


            acceptButton.setOnClickListener(new DismissClickListener(b, dialog, alertBack, acceptClick, 10));

            cancelButton.setOnClickListener(new DismissClickListener(b, dialog, alertBack, cancelClick, 0));

            textViewTitle.setText(title.trim());

            textViewMessage.setText(message.trim());

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Objects.requireNonNull(dialog.getWindow()).setDimAmount(0.0f);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(new DialogDismissListener(b, dialog, alertBack, 0));
            b.showing = true;

            dialog.show();
            b.dialog = dialog;

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Builds an info dialog from an ordered list of key/value models, placing each one by its key.
     * The dim view is looked up on the current activity and is null-checked. A question (key
     * textoFijo) combined with a non-null rejectAction turns the footer into yes and no buttons;
     * otherwise a single accept button is shown. Every button listener also receives the dialog
     * and closeAction.
     */
    public void showDynamicDialog(Context context, List<ModalDynamicAlertModel> modalItems, String placeholderValue,
                                  @Nullable Runnable acceptAction, @Nullable Runnable rejectAction, @Nullable Runnable closeAction) {
        View alertBack = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);
        AlertBuilder b = AlertBuilder.getInstance();
        try {
            if (!b.showing) {
                if (alertBack != null) {
                    alertBack.setVisibility(View.VISIBLE);
                    alertBack.setBackgroundColor(ContextCompat.getColor(context, BCRMovil.instance.showLoader ? R.color.background_primary_night_transparent : R.color.blueTransparent));
                    alertBack.bringToFront();
                }
                View customDialogView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout_info, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(customDialogView);
                AlertDialog dialog = builder.create();

                View layoutRoot = customDialogView.findViewById(R.id.layoutRoot);
                ImageView icon = (ImageView) customDialogView.findViewById(R.id.imageview_icon);
                TextView textViewTitle = (TextView) customDialogView.findViewById(R.id.textview_title);
                // 70% of the screen height
                int maxHeight = Math.round(customDialogView.getResources().getDisplayMetrics().heightPixels * 0.7f);
                // Example: a 2400 px tall display gives maxHeight 1680. The value is given to a
                // task posted on layoutRoot, so it runs later on the UI thread, not during this
                // method.
                layoutRoot.post(new androidx.core.content.res.a_2(maxHeight, 4, layoutRoot));
                TextView textViewQuestion = (TextView) customDialogView.findViewById(R.id.textview_question);
                LinearLayout bodyContainer = (LinearLayout) customDialogView.findViewById(R.id.dynamic_body_container);
                Button acceptBtnMid = (Button) customDialogView.findViewById(R.id.button_mid_accept);
                Button noButton = (Button) customDialogView.findViewById(R.id.button_alert_logout);
                Button yesButton = (Button) customDialogView.findViewById(R.id.button_alert_accept);

                boolean hasQuestion = false;
                for (ModalDynamicAlertModel model : modalItems) {
                    String key = model.getKey();
                    // A null key becomes empty and falls through to the default branch, which adds
                    // a body text view the same way textoTitulo does.
                    if (key == null) {
                        key = "";
                    }
                    switch (key) {
                        case "icono": {
                            String value = model.getValue();
                            if (value == null) {
                                value = "";
                            }
                            // Only the value ERROR selects the error icon; it is upper-cased with
                            // Locale.US, so any letter case matches. Anything else, including
                            // empty, shows the warning icon.
                            icon.setImageResource(value.toUpperCase(Locale.US).equals("ERROR") ? R.drawable.alert_icon_error : R.drawable.alert_icon_warning);
                            break;
                        }
                        case "titulo": {
                            String value = model.getValue();
                            if (value == null) {
                                value = "";
                            }
                            textViewTitle.setText(value);
                            textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.5f);
                            String textColor = model.getTextColor();
                            int currentTextColor = textViewTitle.getCurrentTextColor();
                            // A missing, blank or unparsable color keeps the title's current
                            // color. Color.parseColor throws IllegalArgumentException on bad
                            // input, and that exception is swallowed.
                            if (textColor != null) {
                                try {
                                    if (!textColor.trim().isEmpty()) {
                                        currentTextColor = Color.parseColor(textColor.trim());
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            textViewTitle.setTextColor(currentTextColor);
                            // Bold is shown by choosing the medium sans-serif family, with the
                            // style left NORMAL.
                            textViewTitle.setTypeface(Typeface.create(model.isTextBold() ? "sans-serif-medium" : "sans-serif", Typeface.NORMAL));
                            AlertBuilder.applyTextAlign(textViewTitle, model.getTextAlign());
                            break;
                        }
                        case "textoTitulo":
                            // Body texts are appended to bodyContainer in list order. textoPie
                            // passes 10 to createTextView, while textoTitulo and unknown keys pass
                            // 0.
                            bodyContainer.addView(AlertBuilder.createTextView(context, model, 0));
                            break;
                        case "items":
                            if (model.getItems() != null && !model.getItems().isEmpty()) {
                                // The first item gets a consumer built with 0, and every later
                                // item one built with 1. A null or empty item list adds nothing.
                                Collection itemList = model.getItems();
                                itemList.stream().findFirst().ifPresent(new ModalAlertConsumer(b, bodyContainer, context, 0));
                                itemList.stream().skip(1L).forEach(new ModalAlertConsumer(b, bodyContainer, context, 1));
                            }
                            break;
                        case "textoPie":
                            bodyContainer.addView(AlertBuilder.createTextView(context, model, 10));
                            break;
                        case "textoFijo": {
                            String value = model.getValue();
                            if (value == null) {
                                value = "";
                            }
                            if (placeholderValue != null) {
                                // Every #### in the value is replaced by placeholderValue.
                                // Example: Total #### with placeholder 5000 gives Total 5000; with
                                // a null placeholder the marks stay as they are.
                                value = value.replace("####", placeholderValue);
                            }
                            textViewQuestion.setText(value);
                            String textColor = model.getTextColor();
                            int currentTextColor = textViewQuestion.getCurrentTextColor();
                            if (textColor != null) {
                                try {
                                    if (!textColor.trim().isEmpty()) {
                                        currentTextColor = Color.parseColor(textColor.trim());
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            textViewQuestion.setTextColor(currentTextColor);
                            textViewQuestion.setTypeface(textViewQuestion.getTypeface(), model.isTextBold() ? Typeface.BOLD : Typeface.NORMAL);
                            AlertBuilder.applyTextAlign(textViewQuestion, model.getTextAlign());
                            textViewQuestion.setVisibility(View.VISIBLE);
                            // Any textoFijo entry makes the yes/no footer possible below.
                            hasQuestion = true;
                            break;
                        }
                        default:
                            bodyContainer.addView(AlertBuilder.createTextView(context, model, 0));
                            break;
                    }
                }

                // Needs both a question and a rejectAction. A question without rejectAction still
                // gets the single accept button.
                if (hasQuestion && rejectAction != null) {
                    acceptBtnMid.setVisibility(View.GONE);
                    noButton.setVisibility(View.VISIBLE);
                    yesButton.setVisibility(View.VISIBLE);
                    noButton.setText(context.getString(R.string.recover_password_no_btn));
                    yesButton.setText(context.getString(R.string.recover_password_yes_btn));
                    noButton.setOnClickListener(new DynamicButtonClickListener(b, dialog, rejectAction, closeAction, 0));
                    yesButton.setOnClickListener(new DynamicButtonClickListener(b, dialog, acceptAction, closeAction, 1));
                } else {
                    noButton.setVisibility(View.GONE);
                    yesButton.setVisibility(View.GONE);
                    acceptBtnMid.setVisibility(View.VISIBLE);
                    acceptBtnMid.setText(context.getString(R.string.accept));
                    acceptBtnMid.setOnClickListener(new DynamicButtonClickListener(b, dialog, acceptAction, closeAction, 2));
                }

                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Objects.requireNonNull(dialog.getWindow()).setDimAmount(0.0f);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                b.showing = true;

                dialog.show();
                b.dialog = dialog;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Shows the dim background, then a calendar dialog. The minimum date is applied before the
     * starting date, and the starting date is now when _initDate is null. A null date listener
     * leaves the calendar without one.
     */
    public void showDatePicker(Date _initDate, Date _minDate, View.OnClickListener cancel, AlertView dialog, CalendarView.OnDateChangeListener _dateSelectListener) {

        showDialogBackground(getDefaultBackgroundColor());
        AlertBuilder b = AlertBuilder.getInstance();
        try {

            View customDialogView = LayoutInflater.from(this).inflate(R.layout.custom_calendar, null);

            ImageView beep = (ImageView) customDialogView.findViewById(R.id.iv_beep);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(customDialogView);
            AlertDialog calendar = builder.create();
            CalendarView calendarView = customDialogView.findViewById(R.id.calendar);

            if (_minDate != null) {
                calendarView.setMinDate(_minDate.getTime());
            }

            if (_dateSelectListener != null) {
                calendarView.setOnDateChangeListener(_dateSelectListener);
            }

            if (_initDate != null) {
                calendarView.setDate(_initDate.getTime());
            } else {
                calendarView.setDate(new Date().getTime());
            }

            Button calendarBtnCancel = customDialogView.findViewById(R.id.calendarBtnCancel);
            calendarBtnCancel.setOnClickListener(new com.google.android.material.snackbar.a_2(1, calendar, dialog));

            beep.setVisibility(View.GONE);

            Button calendarBtnActive = customDialogView.findViewById(R.id.calendarBtnAccept);
            calendarBtnActive.setOnClickListener(new FragmentActionClickListener(cancel, calendar, dialog, 0));

            calendar.setCancelable(false);
            calendar.setCanceledOnTouchOutside(false);
            Objects.requireNonNull(calendar.getWindow()).setDimAmount(0.0f);
            Objects.requireNonNull(calendar.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            calendar.show();
            // Stored as AlertBuilder's dialog. This method does not set the showing flag, so the
            // other builders are not blocked while the calendar is open.
            b.dialog = calendar;
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

    }

    /**
     * Sets the default night mode from the user without starting or finishing an activity.
     * Automatic follows the night hours from 18 to before 6, a MODE_NIGHT key forces night, and
     * any other key forces day; setNightMode leaves that last case alone.
     */
    public void setAppTheme(UserModel user) {
        try {
            if (user.isAutomaticTheme()) {
                int realHour = Integer.parseInt((String) DateFormat.format("kk", Calendar.getInstance().getTime()));
                if (realHour < 18 && realHour >= 6) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }

                this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            } else {
                ThemeModel theme = user.getTheme();

                if (theme.getKeyTheme().equals(ThemeEnum.MODE_NIGHT.getKeyTheme())) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);

        }
    }

    /**
     * Uses the night or day dim color from getDefaultBackgroundColor.
     */
    public void showDialogBackground() {

        showDialogBackground(getDefaultBackgroundColor());
    }

    /**
     * color is a color resource id, resolved with ContextCompat.getColor. The overlay is made
     * clickable so touches on it do not reach the views below, and brought to front so it covers
     * its siblings. An activity without background_alert is left unchanged.
     */
    public void showDialogBackground(int color) {

        try {
            View alertBack;
            alertBack = findViewById(R.id.background_alert);

            if (alertBack != null) {
                alertBack.setVisibility(View.VISIBLE);
                alertBack.setClickable(true);
                alertBack.setBackgroundColor(ContextCompat.getColor(this, color));
                alertBack.bringToFront();
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);

        }
    }

    /**
     * Only hides the overlay; AlertBuilder's showing flag is not touched.
     */
    public void hideDialogBackground() {
        try {
            View alertBack;
            alertBack = findViewById(R.id.background_alert);

            if (alertBack != null) {
                alertBack.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);

        }
    }

    /**
     * Returns a resource id, not a color value, for use with showDialogBackground(int).
     */
    public int getDefaultBackgroundColor() {

        return isNightMode() ? R.color.background_primary_night_transparent : R.color.blueTransparent;
    }

    /**
     * Reports AlertBuilder's showing flag, which the builders here set just before show.
     */
    public boolean isDialogShowing() {
        AlertBuilder b = AlertBuilder.getInstance();
        return b.showing;
    }

    /**
     * Requires background_alert in the current layout, because the result of findViewById is used
     * directly.
     */
    public boolean isDialogBackgroundShowed() {
        return findViewById(R.id.background_alert).getVisibility() == View.VISIBLE;
    }

    /**
     * With display true, the view slides back to translationY 0 and fades in; with display false,
     * it slides down by its own height and fades out. Example: a 200 px tall view being hidden
     * ends at translationY 200 and alpha 0, then becomes GONE in onAnimationEnd. A view being
     * shown becomes VISIBLE in onAnimationStart. A null view is ignored.
     */
    public void dismissOption(View view, boolean display) {

        if (view != null) {
            view.animate().translationY(display ? 0 : view.getHeight()).alpha(display ? 1 : 0).setListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (!display) {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }

                @Override
                public void onAnimationStart(Animator animator) {
                    if (display) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * hasBack is unboxed in onErrorDialogDismissed, so it must not be null.
     */
    public void showDialogErrorWithBack(AlertTypeEnum errorType, String message, Boolean hasBack) {
        showDialogBackground(getDefaultBackgroundColor());
        showDialog(errorType, message, this, () -> onErrorDialogDismissed(hasBack));
    }

    /**
     * Shows the default error text, then removes the loader.
     */
    public void showGeneralError(AlertView _dialog) {
        try {
            showDialog(AlertTypeEnum.ERROR, getString(R.string.app_default_error_message), _dialog);
            dismissLoader();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Leaves any loader in place.
     */
    public void showGeneralTransactionError(AlertView _dialog) {
        try {
            showDialog(AlertTypeEnum.ERROR, getString(R.string.alert_transaction_error), _dialog);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * goLobby calls this no-argument form to reach the wallet view model.
     */
    public abstract WalletViewModel getWalletViewModel();

    public abstract WalletViewModel getWalletViewModel(boolean isHome);

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view has focus.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);

        }
    }

    /**
     * Marks the app as going to background, shows the loader, blocks touches, calls
     * HelperViewModel.logout and clears the user. A CustomUserInviteFragment on screen is removed
     * with commitNow, so it is gone synchronously before the delayed work. After 500 ms on the
     * main looper, a runnable disables the secure flag, goes to the lobby, clears account
     * protection and shared flags, restores the theme, resets device registration and hub data,
     * and clears the bell animation flag.
     */
    public void logout() {

        try {

            BCRMovil.instance.isBackground = true;
            showLoader();
            OnTouchView.setTouched(true);
            // HelperViewModel.logout reads the user (its token for User/LogOut, the backupUser that
            // checkTheme reads), so the user is cleared after it.
            HelperViewModel.logout();
            BCRMovil.instance.user = null;

            // Obtained from the current activity's provider, which may belong to another activity
            // than this one.
            loginViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(LoginViewModel.class);
            BaseFragment actualFrag = BCRMovil.instance.currentFragment;

            if (actualFrag instanceof CustomUserInviteFragment) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(actualFrag);
                fragmentTransaction.commitNow();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().setSecureFlagEnabled(false);
                    }

                    goLobby();
                    int fraudPreventionCode = FraudPreventionUtil.noErrorCode;
                    // Clears the user held by TSAccountProtection.
                    TSAccountProtection.clearUser();
                    BCRMovil.enabled = true;
                    BCRMovil.flag = false;
                    BCRMovil.instance.showLoader = false;

                    // Runs after goLobby has cleared BCRMovil.instance.user. It depends on
                    // backupUser, which checkTheme clears at the end.
                    checkTheme();
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().setBooleanSharedPreference("deviceRegistered", false);
                    }
                    HubPendingDetailFragment.keyValueList.clear();
                    MainActivity.setHasShownHomeBellLottie(false);
                }
            }, 500);

        } catch (Exception ex) {
            // Any failure before the runnable is posted lands here. backupUser and currentUser are
            // cleared directly, since checkTheme will not run, and the lobby is opened at once.
            BCRMovil.instance.backupUser = null;
            BCRMovil.instance.currentUser = null;
            ExceptionManager.recordException(ex);
            goLobby();
        }
    }

    //endregion

    //region Red

    public Boolean testNetwork() {
        // Returns FALSE only when NetworkHelper reports no network. In that case a crash key is
        // set to false, a log line is written, and an error dialog is shown whose dismissal runs
        // onNetworkErrorAccepted. An exception during the check is recorded and treated as
        // connected, returning TRUE.
        try {
            if (!NetworkHelper.isNetworkAvailable(this)) {
                CrashReportEnum networkStatus = CrashReportEnum.NETWORK_STATUS;
                FirebaseManager.setCrashKeyBoolean(networkStatus.getCode(), false);
                FirebaseManager.logMessage(LogPrefixEnum.CUSTOM_VALUE.getCode() + ": " + networkStatus.getCode() + ": false");
                showDialog(AlertTypeEnum.ERROR, getString(R.string.alert_message_network), this, this::onNetworkErrorAccepted);
                return Boolean.FALSE;
            }
            String code = LogPrefixEnum.CUSTOM_VALUE.getCode();
            CrashReportEnum networkStatus = CrashReportEnum.NETWORK_STATUS;
            FirebaseManager.logMessage(code + ": " + networkStatus.getCode() + ": true");
            FirebaseManager.setCrashKeyBoolean(networkStatus.getCode(), true);
            return Boolean.TRUE;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            StringBuilder builder = new StringBuilder();
            CommonUtils.appendLogPrefix(LogPrefixEnum.CUSTOM_VALUE, builder, ": ");
            CrashReportEnum networkStatus = CrashReportEnum.NETWORK_STATUS;
            FirebaseManager.logMessage(builder.append(networkStatus.getCode()).append(": true").toString());
            FirebaseManager.setCrashKeyBoolean(networkStatus.getCode(), true);
            return Boolean.TRUE;
        }
    }

    /**
     * Same check, logging and exception handling as testNetwork, but without the dialog.
     */
    public Boolean testNetworkWithoutMessage() {
        try {
            if (!NetworkHelper.isNetworkAvailable(this)) {
                CrashReportEnum networkStatus = CrashReportEnum.NETWORK_STATUS;
                FirebaseManager.setCrashKeyBoolean(networkStatus.getCode(), false);
                FirebaseManager.logMessage(LogPrefixEnum.CUSTOM_VALUE.getCode() + ": " + networkStatus.getCode() + ": false");
                return Boolean.FALSE;
            }
            String code = LogPrefixEnum.CUSTOM_VALUE.getCode();
            CrashReportEnum networkStatus = CrashReportEnum.NETWORK_STATUS;
            FirebaseManager.logMessage(code + ": " + networkStatus.getCode() + ": true");
            FirebaseManager.setCrashKeyBoolean(networkStatus.getCode(), true);
            return Boolean.TRUE;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            StringBuilder builder = new StringBuilder();
            CommonUtils.appendLogPrefix(LogPrefixEnum.CUSTOM_VALUE, builder, ": ");
            CrashReportEnum networkStatus = CrashReportEnum.NETWORK_STATUS;
            FirebaseManager.logMessage(builder.append(networkStatus.getCode()).append(": true").toString());
            FirebaseManager.setCrashKeyBoolean(networkStatus.getCode(), true);
            return Boolean.TRUE;
        }
    }

    //endregion

    private void checkTheme() {

        // Restores the process-wide night mode after logout from a JSON record stored under THEME
        // with fields user and theme. If a record exists and backupUser's name differs from the
        // stored user, a stored theme that is non-null and not automatic is applied as an
        // AppCompatDelegate mode when it differs from the current one. Otherwise a backupUser
        // without the automatic theme gets the time-of-day theme. backupUser and currentUser are
        // cleared afterwards. getLocalString must not return null.
        JsonObject configuration;
        String jsonStored = SharePreferencesUtils.getLocalString("THEME");

        if (!jsonStored.isEmpty()) {
            JsonElement element = JSONUtil.parseObject(jsonStored);
            JsonObject response = element.getAsJsonObject();

            UserModel model = BCRMovil.instance.backupUser;
            if (model != null) {
                // A record for the same user leaves the mode as it is.
                if (!model.getUser().equalsIgnoreCase(response.get("user").getAsString())) {

                    if (!response.get("theme").isJsonNull() && !response.get("theme").getAsString().equalsIgnoreCase(ThemeEnum.MODE_AUTO.getKeyTheme())) {
                        // The stored theme is read as an int and used directly as an
                        // AppCompatDelegate mode.
                        if (response.get("theme").getAsInt() != AppCompatDelegate.getDefaultNightMode()) {
                            AppCompatDelegate.setDefaultNightMode(response.get("theme").getAsInt());

                        }
                    } else {
                        if (!BCRMovil.instance.backupUser.isAutomaticTheme()) {
                            AppCompatDelegate.setDefaultNightMode(BCRMovil.instance.getTimeOfDayTheme());

                        }
                    }
                }

            }
            BCRMovil.instance.backupUser = null;
            BCRMovil.instance.currentUser = null;

        } else {
            // With no record yet, one is written from backupUser's name and theme id, and the
            // method recurses. Provided the saved string reads back non-empty, the next call finds
            // a record for that same user, applies nothing and only clears the backup user.
            // backupUser must be non-null here.
            configuration = new JsonObject();
            configuration.addProperty("user", BCRMovil.instance.backupUser.getUser());
            configuration.addProperty("theme", BCRMovil.instance.backupUser.getTheme().getIdTheme());
            SharePreferencesUtils.saveLocalString("THEME", configuration.toString());
            checkTheme();
        }
    }

    //region Acciones de los diálogos

    private static void handleUpdateOmitClick(LobbyActivity activity, View omit, View v) {
        // Releases touches and stores the current app version, then runs the lobby's action with
        // the omit view.
        OnTouchView.setTouched(false);
        activity.setStoredAppVersion();
        activity.action(omit);
    }

    /**
     * Acts only when the fragment exists and its timer has expired; a running timer is left alone.
     */
    public static void onPinTimerDismissClick(PinTimerFragment alertFrag, View v) {
        if (alertFrag != null && alertFrag.timerExpired) {
            alertFrag.handleTimeout(true);
        }
    }

    /**
     * Captures the lobby instance before navigating. The new LobbyActivity starts and this
     * activity finishes, then the captured earlier instance is finished too.
     */
    public void onCloseWalletConfirmClick(View v) {
        runAndReleaseTouch(() -> {
            BCRMovil.instance.currentActivity.getWalletViewModel().logoutVcs();
            Activity lobbyInstance = LobbyActivity.getInstance();
            goToWithoutPopBack(LobbyActivity.class);
            lobbyInstance.finish();
        });
    }

    /**
     * Hides the background, releases the touch lock, hides the keyboard and dismisses the loader
     * after the network error.
     */
    public void onNetworkErrorAccepted() {
        try {
            hideDialogBackground();
            OnTouchView.setTouched(false);
            hideKeyboard();
            dismissLoader();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * hasBack is unboxed here, so a null value throws.
     */
    public void onErrorDialogDismissed(Boolean hasBack) {
        hideDialogBackground();
        if (hasBack) {
            goBackHome();
        }
    }

    public void onDialogDismissed() {
        hideDialogBackground();
    }

    /**
     * Empty task: the click only releases the touch lock.
     */
    public static void onWalletDialogCancelClick(View v) {
        runAndReleaseTouch(() -> {
        });
    }

    /**
     * Bound to the cancel button of showDialogTermsConditions; base and v are not read.
     */
    static void onTermsAcceptClick(BaseFragment base, View v) {
        runAndReleaseTouch(BaseFragmentActivity::dismissDialogs);
    }

    /**
     * Runs the full logout sequence.
     */
    public void onLogoutConfirmClick(View v) {
        logout();
    }

    public static void onLogoutCancelClick(View v) {
        runAndReleaseTouch(() -> {
        });
    }

    /**
     * Steps run in order. The pin timer is marked inactive and the screen released, the countdown
     * is cancelled and its text cleared, and the fragment is marked expired and dismissed. Only
     * then does logout start, so no countdown tick runs during the delayed logout.
     */
    private void onLogoutCountDownClick(PinTimerFragment alertFrag, View v) {
        runAndReleaseTouch(() -> {
            CardFragment.getInstance().isPinTimerActive = false;
            BaseFragment.releaseScreen();
            alertFrag.countDownTimer.cancel();
            alertFrag.binding.textTimer.setText("");
            alertFrag.timerExpired = true;
            alertFrag.onDismiss();
            logout();
        });
    }

    /**
     * A null fragment skips the form reset, but the store still opens.
     */
    private void onUpdateAcceptClick(LoginFragment fragment, View v) {
        runAndReleaseTouch(() -> {
            if (fragment != null) {
                fragment.onDismiss();
                fragment.resetLoginForm();
            }
            launchStore();
        });
    }

    /**
     * Releases touches directly instead of through runAndReleaseTouch, stores the app version,
     * re-enables the user and password fields, and opens the store.
     */
    private void onUpdateLobbyClick(LobbyActivity activity, View v) {
        OnTouchView.setTouched(false);
        activity.setStoredAppVersion();
        activity.enableUserAndPassword();
        launchStore();
    }

    //endregion

    //region Métodos y Utilidad

    private Intent rateIntentForUrl(String market) {
        // Builds a VIEW intent from the given base address, adding an id query parameter with the
        // app's package id. NO_HISTORY keeps the store screen out of the history stack, and
        // MULTIPLE_TASK with NEW_DOCUMENT opens it in a task of its own.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", market, "bcr.movil")));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Runs the task when present, then clears the touch flag. If the task throws, the exception
     * propagates and the flag stays set.
     */
    static void runAndReleaseTouch(Runnable task) {
        if (task != null) {
            task.run();
        }
        OnTouchView.setTouched(false);
    }

    /**
     * Passes thread interruption to the application instance.
     */
    public void clearThreads() {
        BCRMovil.instance.interruptThreads();
    }

    //endregion
}
