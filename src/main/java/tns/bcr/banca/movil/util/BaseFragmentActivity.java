package tns.bcr.banca.movil.util;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Base of the app's fragments. Its static helpers act on the activity that is current
 * (BCRMovil.instance.currentActivity): the loader, the alert overlay, the keyboard, the touch lock
 * and fragment navigation, under the several names that the screens call them by.
 */
public abstract class BaseFragmentActivity extends Fragment {

    //region Current activity

    public static BaseActivity current() {
        return BCRMovil.instance != null ? BCRMovil.instance.currentActivity : null;
    }

    public static BaseActivity getCurrentActivityInstance() {
        return current();
    }

    public static UserModel getUser() {
        return BCRMovil.instance.user;
    }

    /**
     * The crash report keys take the network status; these return it without showing a dialog.
     */
    public static Boolean getNetworkStatus() {
        BaseActivity activity = current();
        return activity != null ? activity.testNetworkWithoutMessage() : Boolean.FALSE;
    }

    public static Boolean getSessionData() { return getNetworkStatus(); }
    public static Boolean isDebuggable() { return getNetworkStatus(); }
    //endregion

    //region Loader

    public static void showLoading() {
        BaseActivity activity = current();
        if (activity != null) activity.showLoader();
    }


    public static void hideLoading() {
        BaseActivity activity = current();
        if (activity != null) activity.dismissLoader();
    }

    public static void dismissLoader() { hideLoading(); }
    //endregion

    //region Alerts

    /**
     * Closes the alert overlay of the current activity.
     */
    public static void dismissDialogs() {
        BaseActivity activity = current();
        if (activity != null) activity.hideDialogBackground();
    }

    public static void dismissAlert() { dismissDialogs(); }
    public static void hideDialogBackground() { dismissDialogs(); }
    public static void dismissCurrentDialog() { dismissDialogs(); }
    public static void onDialogDismissed() { dismissDialogs(); }

    public void showAlert(AlertTypeEnum mode, String message, AlertView listener) {
        current().showDialog(mode, message, listener);
    }

    public void showAlert(AlertTypeEnum mode, String title, String message, AlertView listener) {
        BaseActivity activity = current();
        activity.showDialog(mode, title, message, activity, listener);
    }

    public void showAlertMessage(AlertTypeEnum mode, String message, AlertView listener) {
        showAlert(mode, message, listener);
    }

    public void showErrorAlert(AlertView listener) {
        current().showGeneralError(listener);
    }
    //endregion

    //region Touch lock and session

    /**
     * Releases the shared touch flag, so the screen accepts taps again.
     */
    public static void releaseScreen() {
        OnTouchView.setTouched(false);
    }

    public static void resetSession() { releaseScreen(); }

    /**
     * Closes the loader, the alert overlay and the touch lock after a failed reply.
     */
    public static void recoverFromError() {
        hideLoading();
        dismissDialogs();
        releaseScreen();
    }

    public static void hideKeyboard() {
        BaseActivity activity = current();
        if (activity != null) activity.hideKeyboard();
    }

    /**
     * Runs the task on the main thread after the current callback returns.
     */
    public static void postTask(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    //endregion

    //region Navigation

    public static void openFragment(Fragment fragment) {
        current().goTo(fragment);
    }

    public static void replaceFragment(Fragment fragment) { openFragment(fragment); }

    public static void replaceFragment(int container, Fragment fragment) {
        current().goTo(container, fragment);
    }

    public static void replaceFragmentForward(int container, Fragment fragment) {
        current().goFromRightToLeft(container, fragment);
    }

    /**
     * Shows the fragment without keeping the previous one on the back stack.
     */
    public static void openRootFragment(Fragment fragment) {
        current().goToWithoutPopBack(fragment);
    }

    /**
     * Pops the whole back stack of the current activity.
     */
    public static void clearAllFragments() {
        BaseActivity activity = current();
        if (activity != null) activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }


    /**
     * Returns to the previous fragment of the current activity.
     */
    public static void navigateBack() {
        current().backFragment();
    }


    public static void closeFragment(BaseFragmentActivity fragment) {
        navigateBack();
    }

    public void navigateTo(Fragment fragment) {
        current().goTo(fragment);
    }

    /**
     * Returns to the previous screen; screens with their own way back override it.
     */
    public void goBack() {
        current().backFragment();
    }
    //endregion

    //region Screen hooks that subclasses fill

    public void dismissBeep() {
    }

    public void refreshScreen() {
    }

    public void returnToMenu() {
    }

    public void restoreScreen() {
    }
    //endregion
}
