/*
 * Runs when the alert at the end of a user-name change is dismissed. It first resets two
 * MainActivity flags, hides loading, sends the fragment back to its toolbar home action and stores
 * the fragment's username as the new user name. On success it may reset stored biometric login,
 * re-encrypts the stored biometric user through the Google or Huawei path chosen by marketPlace,
 * and refreshes biometric data and the login field when userName matches the fragment's decrypted
 * biometric user. On failure it only checks the login-button preference and may rewrite the saved
 * login field. State is shared through the MainActivity singleton, BCRMovil.instance and the
 * static preference handles in SharePreferencesUtils.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.customizeUser;

import android.content.Context;

import androidx.biometric.BiometricManager;

import bcr.movil.R;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.CustomUserNameResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BCRSecurityUtil;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.BiometryComponentManager;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.SharePreferencesUtils;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Implementación de la interfaz <b>{@link AlertView}</b>.
 *
 */
public final class CustomizeUserDismissListener implements AlertView, Serializable {
    /**
     * Fragment that showed the alert; onDismiss reads its username and decryptedBiometricUser,
     * uses its context and calls its biometric encryption helpers.
     */
    public final CustomizeUserFragment fragment;
    /**
     * Chooses the branch in onDismiss; false skips all biometric handling and only checks the
     * login-button preference.
     */
    public final boolean success;

    /**
     * Read only when success is true, and then it must be non-null because getData() is called on
     * it without a check.
     */
    public final CustomUserNameResponse response;

    /**
     * Must be non-null, since equalsIgnoreCase is called on it; it is compared case-insensitively
     * with the decrypted biometric user or with the saved login field.
     */
    public final String userName;

    /**
     * Constructor.
     * @param customizeUserFragment Recibe la instancia del fragmento <b>{@link CustomizeUserFragment}</b>.
     * @param success Indica si la operación fue exitosa.
     * @param customUserNameResponse Recibe el valor de tipo <b>{@link CustomUserNameResponse}</b>.
     * @param username Recibe el nombre de usuario.
     */
    public CustomizeUserDismissListener(final CustomizeUserFragment customizeUserFragment, final boolean success,
                                        final CustomUserNameResponse customUserNameResponse, final String username) {
        this.fragment = customizeUserFragment;
        this.success = success;
        this.response = customUserNameResponse;
        this.userName = username;
    }

    @Override
    public void onDismiss() {
        // These resets come before the success check, so they run on both outcomes.
        MainActivity.getInstance().setCustomPenAuthChooser(false);
        MainActivity.getInstance().setBackFromCustomsInviteModelPEN(false);
        BaseFragmentActivity.hideLoading();
        this.fragment.onToolbarMidOption();
        // The new user name is stored before the branches because the biometric reset below writes
        // getNewUserName() into the login field.
        BCRMovil.instance.user.setNewUserName(this.fragment.username);
        if (success) {
            // Short-circuit order lets each nested getData() be dereferenced only after the level
            // above is known non-null; null outer data, null inner list or an empty list all lead
            // to the biometric reset.
            if (null == response.getData() || null == response.getData().getData() || response.getData().getData().isEmpty()) {
                final BaseFragment baseFragment = this.fragment;
                // The manager is given the fragment and a BiometricManager for its context before
                // canAuthenticate() is queried on it.
                final BiometryComponentManager biometryManager = new BiometryComponentManager();
                biometryManager.fragment = baseFragment;
                biometryManager.biometricManager = BiometricManager.from(baseFragment.getContext());
                // The stored biometric key is deleted only when the biometric-activated preference
                // is true and canAuthenticate() returns any value other than 11.
                if (MainActivity.getInstance().getBooleanSharedPreference(BCRMovil.instance.getString(R.string.preferences_biometric_activated))
                        && biometryManager.canAuthenticate() != 11) {
                    BiometryComponentManager.deleteBiometricKey();
                }
                // The writes that follow turn biometric login off: both biometric flags false;
                // picture, credentials, method, token and biometric user set to empty strings;
                // login button flag true; and login field set to the new user name.
                LobbyActivity.isLocked = false;
                MainActivity.getInstance().setBooleanSharedPreference(BCRMovil.instance.getString(R.string.preferences_biometric_flag_face), false);
                MainActivity.getInstance().setBooleanSharedPreference(BCRMovil.instance.getString(R.string.preferences_biometric_activated), false);
                MainActivity.getInstance().setStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_bio_profile_picture), "");
                MainActivity.getInstance().setStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_biometric_credential_reg), "");
                MainActivity.getInstance().setStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_biometric_credential_auth), "");
                MainActivity.getInstance().setStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_biometric_method_selected), "");
                MainActivity.getInstance().setStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_biometric_token), "");
                MainActivity.getInstance().setStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_biometric_user), "");
                MainActivity.getInstance().setBooleanSharedPreference(BCRMovil.instance.getString(R.string.preferences_login_button), true);
                MainActivity.getInstance().setStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_login_field), BCRMovil.instance.user.getNewUserName());
            }
            // The comparison ignores case, and any marketPlace value that is not the Google
            // version string, including an unknown one, takes the Huawei path.
            if (BCRMovil.instance.marketPlace.equalsIgnoreCase(BCRMovil.instance.getString(R.string.customize_user_google_version))) {
                final String key = BCRMovil.instance.getString(R.string.preferences_biometric_user);
                // Each path reads the stored biometric user under its own key, together with the
                // shared bio UUID, and hands both to the fragment; an exception is printed and
                // recorded but does not stop the rest of onDismiss.
                final String uuid = MainActivity.getInstance().getStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_bio_uuid));
                try {
                    final String value = MainActivity.getInstance().getStringSharedPreference(key);
                    this.fragment.encryptGoogleBiometricUser(value, uuid, key);
                } catch (final Exception exception) {
                    exception.printStackTrace();
                    ExceptionManager.recordException(exception);
                }
            } else {
                final String key = BCRMovil.instance.getString(R.string.preferences_huawei_bio_user);
                final String uuid = MainActivity.getInstance().getStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_bio_uuid));
                try {
                    final String value = MainActivity.getInstance().getStringSharedPreference(key);
                    this.fragment.encryptHuaweiBiometricUser(value, uuid, key);
                } catch (final Exception exception) {
                    exception.printStackTrace();
                    ExceptionManager.recordException(exception);
                }
            }
            // When userName matches decryptedBiometricUser, ignoring case, biometric data, the
            // encrypted biometric user and the login field are all moved to the fragment's
            // username.
            if (userName.equalsIgnoreCase(this.fragment.decryptedBiometricUser)) {
                // Only the outer data is checked here, so updateBiometricData can still receive a
                // null or empty inner list.
                if (null != response.getData()) {
                    BCRSecurityUtil.updateBiometricData(response.getData().getData(), this.fragment);
                }
                if (BCRMovil.instance.marketPlace.equalsIgnoreCase(BCRMovil.instance.getString(R.string.customize_user_google_version))) {
                    BCRSecurityUtil.encryptBiometricUser(this.fragment.username, SharePreferencesUtils.getLocalString(BCRMovil.instance.getString(R.string.preferences_bio_uuid)), this.fragment);
                } else {
                    BCRSecurityUtil.encryptBiometricUser(this.fragment.username, SharePreferencesUtils.getLocalString(BCRMovil.instance.getString(R.string.preferences_bio_uuid)), this.fragment);
                }
                MainActivity.getInstance().setStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_login_field), this.fragment.username);
            }
        } else {
            // Starts false so that a failed preference read leaves the login field untouched.
            boolean loginButtonPreference = false;
            final String key = BCRMovil.instance.getString(R.string.preferences_login_button);
            try {
                // The preference handle and editor in SharePreferencesUtils are rebuilt from the
                // current activity, using the file named by preferences_name, before the flag is
                // read.
                SharePreferencesUtils.initPreferences();
                SharePreferencesUtils.preferences = BCRMovil.instance.currentActivity.getSharedPreferences(BCRMovil.instance.getString(R.string.preferences_name), Context.MODE_PRIVATE);
                SharePreferencesUtils.editor = SharePreferencesUtils.preferences.edit();
                SharePreferencesUtils.editor.apply();
                FirebaseManager.logMessage(LogPrefixEnum.LOCAL_DATA_BASE.getCode() + ": " + BCRMovil.instance.getString(R.string.crashlytics_log_detail_get_local_db) + ". Key: THEME");
                // A missing key reads as false.
                loginButtonPreference = SharePreferencesUtils.preferences.getBoolean(key, false);
            } catch (final Exception ex) {
                ExceptionManager.recordException(ex);
            }
            // Both conditions must hold. For example, a saved login field of "ANA" with userName
            // "ana" matches, and the field is then replaced with the new user name.
            if (loginButtonPreference && userName.equalsIgnoreCase(SharePreferencesUtils.getLocalString(BCRMovil.instance.getString(R.string.preferences_login_field)))) {
                final String loginButtonKey = BCRMovil.instance.getString(R.string.preferences_login_button);
                try {
                    SharePreferencesUtils.initPreferences();
                    SharePreferencesUtils.preferences = BCRMovil.instance.currentActivity.getSharedPreferences(BCRMovil.instance.getString(R.string.preferences_name), Context.MODE_PRIVATE);
                    SharePreferencesUtils.editor = SharePreferencesUtils.preferences.edit();
                    SharePreferencesUtils.editor.apply();
                    FirebaseManager.logMessage(LogPrefixEnum.LOCAL_DATA_BASE.getCode() + ": " + BCRMovil.instance.getString(R.string.crashlytics_log_detail_save_local_db) + ". Key: " + loginButtonKey);
                    // The login-button flag is written back as true before the login field is
                    // replaced with the new user name stored at the start of onDismiss.
                    SharePreferencesUtils.editor.putBoolean(loginButtonKey, true);
                    SharePreferencesUtils.editor.apply();
                } catch (final Exception ex) {
                    ExceptionManager.recordException(ex);
                }
                SharePreferencesUtils.saveLocalString(BCRMovil.instance.getString(R.string.preferences_login_field), BCRMovil.instance.user.getNewUserName());
            }
        }
    }
}
