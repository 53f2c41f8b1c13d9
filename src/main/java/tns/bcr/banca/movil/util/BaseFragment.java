package tns.bcr.banca.movil.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.ProvisioningResultModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Base of the app's screens. A fragment is its own toolbar click listener and its own alert
 * dismiss callback; the screen-setup hooks below are empty and filled by the screens that use
 * them. Navigation, toolbar, menu, loader and alerts go through the current activity.
 */
public abstract class BaseFragment extends BaseFragmentActivity implements View.OnClickListener, AlertView {

    /**
     * The screen to come back to, for the screens that keep one.
     */
    public BaseFragment previousFragment;

    //region Hooks

    /**
     * The toolbar's options: left goes back, middle and right run the two option hooks below.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbarLeftOption) goBack();
        else if (id == R.id.toolbarMidOption) onToolbarMidOption();
        else if (id == R.id.toolbarRightOption) onToolbarRightOption();
    }

    /**
     * Closes the alert overlay; screens that override it call this first.
     */
    @Override
    public void onDismiss() {
        BaseFragmentActivity.dismissDialogs();
    }

    public void setupToolbar() {
    }

    public void setupViews() {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void setupView() {
    }

    public void initialize() {
    }

    public void initData() {
    }

    public void refreshView() {
    }

    public void updateView() {
    }

    public void initToolbar() {
    }

    public void configureToolbar() {
    }

    public void setupToolbarOptions() {
    }

    public void refreshToolbar() {
    }

    public void setupOptions() {
    }

    public void setupContent() {
    }

    public void initLayout() {
    }

    public void setupForm() {
    }

    public void setupListeners() {
    }

    public void setupObservers() {
    }

    public void loadData() {
    }

    public void refreshList() {
    }

    public void onChildFragmentAttached(Fragment childFragment) {
    }

    public void configureView(View view) {
    }

    /**
     * The phone wallet's token list could not be read; screens that asked for it override this.
     */
    public void handleTokensError() {
    }

    /**
     * The phone wallet answered the token request (PayMethodManager.fetchTokens) with this list or
     * this error; screens that asked for it override these.
     */
    public void handleTokensSuccess(Object tokens) {
    }

    public void handleTokensError(Object error) {
    }

    /**
     * Hides (true) or restores (false) the main screen's bottom options.
     */
    public void dismissOptions(boolean dismiss) {
    }

    /**
     * Result of adding a card to the phone wallet, for the screen that started it.
     */
    public void onProvisioningResult(ProvisioningResultModel result) {
    }
    //endregion

    //region Registration of the shown screen

    /**
     * Marks the fragment as the current screen and shows or hides the activity's menu.
     */
    public static void registerScreen(BaseFragment fragment, boolean menuVisible) {
        if (fragment != null) BCRMovil.instance.currentFragment = fragment;
        BaseActivity activity = current();
        if (activity != null) activity.showHideMenu(menuVisible);
    }

    public static void setNavigationVisible(BaseFragment fragment, boolean visible) { registerScreen(fragment, visible); }
    public static void setBottomMenuVisible(BaseFragment fragment, boolean visible) { registerScreen(fragment, visible); }
    public static void showBottomNavigation(BaseFragment fragment, boolean visible) { registerScreen(fragment, visible); }
    public static void setMenuVisible(BaseFragment fragment, boolean visible) { registerScreen(fragment, visible); }
    public static void configureToolbar(BaseFragment fragment, boolean visible) { registerScreen(fragment, visible); }
    public static void setupToolbar(BaseFragment fragment, boolean visible) { registerScreen(fragment, visible); }
    public static void setCurrentFragment(BaseFragment fragment, boolean visible) { registerScreen(fragment, visible); }
    public static void setFieldsEnabled(BaseFragment fragment, boolean visible) { registerScreen(fragment, visible); }

    /**
     * Locks or releases the shared touch flag for the fragment's screen.
     */
    public static void setInteractionLocked(BaseFragment fragment, boolean locked) {
        OnTouchView.setTouched(locked);
    }

    public static void setFragmentLoading(BaseFragment fragment, boolean loading) {
        if (loading) showLoading();
        else hideLoading();
    }

    /**
     * With secure on, the window may not be captured in screenshots or the recents list.
     */
    public static void setSecureScreen(BaseFragment fragment, boolean secure) {
        BaseActivity activity = current();
        if (activity == null) return;
        if (secure) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public void setCurrentFragment(BaseFragment fragment) {
        BCRMovil.instance.currentFragment = fragment;
    }

    public void setPreviousFragment(BaseFragment fragment) {
        previousFragment = fragment;
    }

    public BaseFragment getPreviousFragment() {
        return previousFragment;
    }
    //endregion

    //region Toolbar and menu

    /**
     * A null or empty list hides the toolbar.
     */
    public void setToolbarOptions(List<ToolbarOptionModel> options) {
        current().setToolbarOptions(options == null ? null : new ArrayList<>(options));
    }

    public void showToolbarOptions(List<ToolbarOptionModel> options) {
        setToolbarOptions(options);
    }

    public void setMenuVisible(boolean visible) {
        current().showHideMenu(visible);
    }

    public void setNavigationVisible(boolean visible) { setMenuVisible(visible); }
    public void setBottomMenuVisible(boolean visible) { setMenuVisible(visible); }
    public void showBottomNavigation(boolean visible) { setMenuVisible(visible); }
    //endregion

    //region Loader

    public void showLoader() {
        showLoading();
    }

    public void showProgress() {
        showLoading();
    }

    public void hideLoader() {
        hideLoading();
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void setLoading(boolean loading) {
        if (loading) showLoading();
        else hideLoading();
    }

    //endregion

    //region Alerts

    /**
     * Two-button question: the listeners run on accept and on cancel.
     */
    public void showAlert(String title, String message, String acceptText, View.OnClickListener acceptClick, String cancelText, View.OnClickListener cancelClick) {
        current().showConfirmDialog(title, message, acceptText, acceptClick, cancelText, cancelClick);
    }

    public void showConfirmDialog(String title, String message, String acceptText, View.OnClickListener acceptClick, String cancelText, View.OnClickListener cancelClick) {
        showAlert(title, message, acceptText, acceptClick, cancelText, cancelClick);
    }

    public void showDialog(AlertTypeEnum mode, String title, String message, AlertView listener) { showAlert(mode, title, message, listener); }

    public void showSimpleAlert(AlertTypeEnum mode, String message, AlertView listener) { showAlert(mode, message, listener); }

    public void showErrorMessage(String message) {
        showAlert(AlertTypeEnum.ERROR, message, this);
    }

    public void showError(String message) {
        showErrorMessage(message);
    }

    /**
     * The general error alert; the listener runs when it is closed.
     */
    public void showGeneralError(AlertView listener) {
        current().showGeneralError(listener);
    }

    public void showGenericError() { showGeneralError(this); }
    public void showGenericError(AlertView listener) { showGeneralError(listener); }
    public void showErrorMessage() { showGeneralError(this); }
    public void showDefaultError(AlertView listener) { showGeneralError(listener); }

    public void showLogoutDialog() {
        current().showLogoutDialog();
    }
    //endregion

    //region Navigation


    /**
     * Goes back to the given screen, replacing the current one.
     */
    public void returnToFragment(Fragment fragment) {
        current().goBackTo(fragment);
    }

    public void goBackTo(Fragment fragment) { returnToFragment(fragment); }

    public void closeFragment() { goBack(); }

    public void goHome() {
        current().goHome();
    }


    /**
     * The toolbar's middle option goes home and its right option asks to log out; screens with
     * other options override these.
     */
    public void onToolbarMidOption() {
        goHome();
    }

    public void onToolbarRightOption() {
        showLogoutDialog();
    }


    public void logout() {
        current().logout();
    }

    /**
     * Runs the task on the main thread.
     */
    public void runOnMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
    //endregion

    //region Screen life cycle

    /**
     * Once the screen's view exists, before it is shown, the screen gets ready: the card screens
     * take the shared card view model, read their arguments and lay out their view there.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFragmentReady();
    }

    public void onFragmentReady() {
    }

    /**
     * When the screen's view is left, the screen lets go of what it held while shown (the touch
     * lock it set before navigating away).
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onExit();
    }

    public void onExit() {
    }
    //endregion
}
