/*
 * Runs the follow-up work for a dismissed alert: one serializable AlertView whose integer action
 * picks what kind of screen the untyped target is, and how the untyped payload, usually a server
 * response, is applied to it. Each branch casts target and payload to the types it expects. An
 * action code must therefore be paired with a matching target and payload when the dispatcher is
 * built, or onDismiss throws ClassCastException. Branches update shared state held on
 * BCRMovil.instance, MainActivity's static flags and fragment singletons, then hand control back
 * to the fragment to navigate, reload or close its dialog.
 */
package tns.bcr.banca.movil.util;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.util.TypedValue;

import bcr.movil.R;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.BiometryStateResponse;
import tns.bcr.banca.movil.data.response.CustomUserNameResponse;
import tns.bcr.banca.movil.data.response.HubConnFavModifyResponse;
import tns.bcr.banca.movil.data.response.HubConnFavSaveResponse;
import tns.bcr.banca.movil.data.response.InitDataResponse;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.InitDataModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.ConcentratorTicketFragment;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.lobby.authenticationmethods.VirtualKeyLobbyFragment;
import tns.bcr.banca.movil.view.modules.main.DeviceRegistrationFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.BiometryTermsFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationBiometryFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationPasswordFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomUserInviteFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomizeUserAuthenticationChooser;
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomizeUserFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.vitualkey.InvitationVirtualKeyFragment;
import tns.bcr.banca.movil.view.modules.main.envelope.EnvelopeDetailFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.FragmentClickListener;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubConnFavModifyFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubConnSaveFavFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubMenuFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.authentication.ConcentratorAuthenticationChooser;
import tns.bcr.banca.movil.view.modules.main.shortcuts.ShortcutsFragment;
import tns.bcr.banca.movil.viewmodel.lobby.LoginViewModel;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class DismissDispatcher implements AlertView, Serializable {

    /**
     * Selects the branch in onDismiss. Codes 0 to 10 each name one screen, and every other value,
     * negative ones included, falls through to the default concentrator chooser branch.
     */
    public final int action;
    /**
     * The screen the dismissal acts on; its runtime class must match the cast in the chosen
     * branch.
     */
    public final Object target;
    /**
     * Branch-specific data: a Boolean for action 0, a UserModel for 5, an ActionEnum for 8 and a
     * response object for the other numbered actions; the default branch ignores it.
     */
    public final Object payload;

    /**
     * Stores the three values as given; nothing is checked until onDismiss casts them.
     */
    public DismissDispatcher(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onDismiss() {
        // Each case ends with break, so exactly one branch runs per dismissal.
        switch (action) {
            // Action 0 only forwards the Boolean payload to the activity's error-dialog handler.
            case 0:
                ((BaseActivity) target).onErrorDialogDismissed((Boolean) payload);
                break;
            case 1: {
                VirtualKeyLobbyFragment fragment = (VirtualKeyLobbyFragment) target;
                // An expired virtual-key session leaves the screen. Any other response code keeps
                // the user on it with the key field emptied for another try. The code is compared
                // ignoring case, and a null code from the response would throw here.
                if (((BaseResponse) payload).getCode().equalsIgnoreCase(AppCodeEnum.SESSION_EXPIRED_VK.getCode())) {
                    fragment.navigateBack();
                    fragment.onDismiss();
                } else {
                    fragment.binding.keyInput.setText("");
                    fragment.onDismiss();
                }
                break;
            }
            case 2: {
                DeviceRegistrationFragment fragment = (DeviceRegistrationFragment) target;
                // Copies the account, product, shortcut and restriction-modal data from the init
                // response onto the shared user before any navigation, so later screens read the
                // refreshed lists.
                InitDataModel dataResponse = ((InitDataResponse) payload).getDataResponse();
                UserModel user = BCRMovil.instance.user;
                user.setAccounts(dataResponse.getAccountItems());
                user.setProducts(dataResponse.getProductItems());
                user.setShortCuts(dataResponse.getShortCuts());
                user.setModalChangeRestrictionCardInfo(dataResponse.getModalChangeRestrictionCardInfo());
                user.setModalChangeRestrictionCardApply(dataResponse.getModalChangeRestrictionCardApply());
                user.setModalChangeRestrictionAccountInfo(dataResponse.getModalChangeRestrictionAccountInfo());
                user.setModalChangeRestrictionAccountApply(dataResponse.getModalChangeRestrictionAccountApply());
                BCRMovil.instance.user = user;
                try {
                    // The stored THEME entry is a JSON object with user and theme keys. It is
                    // written when nothing is stored yet, or when the stored user matches this
                    // user ignoring case; a theme saved by a different user is left in place.
                    String savedTheme = SharePreferencesUtils.getLocalString("THEME");
                    JsonObject themeJson = new JsonObject();
                    if (!savedTheme.isEmpty()) {
                        // Only overwrite the stored theme when it belongs to the same user
                        if (JSONUtil.parseObject(savedTheme).get("user").getAsString()
                                .equalsIgnoreCase(fragment.user.getUser())) {
                            themeJson.addProperty("user", fragment.user.getUser());
                            themeJson.addProperty("theme", fragment.user.getTheme().getIdTheme());
                            SharePreferencesUtils.saveLocalString("THEME", themeJson.toString());
                        }
                    } else {
                        themeJson.addProperty("user", fragment.user.getUser());
                        themeJson.addProperty("theme", fragment.user.getTheme().getIdTheme());
                        SharePreferencesUtils.saveLocalString("THEME", themeJson.toString());
                    }
                    // Applying the theme needs the lobby activity; when it is gone, only an error
                    // is logged and the flow continues.
                    BaseActivity lobby = LobbyActivity.getInstance();
                    if (lobby != null) {
                        lobby.setAppTheme(fragment.user);
                    } else {
                        Log.e("Error", "LobbyActivity instance is null");
                    }
                } catch (Exception e) {
                    // Any failure reading, parsing or saving the theme is recorded and does not
                    // stop the registration flow below.
                    ExceptionManager.recordException(e);
                }
                // Shortcuts are rebuilt only when the main activity is the current one, and the
                // shared ShortcutsFragment is created first if none exists yet.
                if (BCRMovil.instance.currentActivity.equals(MainActivity.getInstance())) {
                    if (ShortcutsFragment.instance == null) {
                        ShortcutsFragment.instance = new ShortcutsFragment();
                    }
                    ShortcutsFragment.instance.loadShortcuts();
                }
                // Replaces the main activity's intent extras with an empty bundle, dropping every
                // extra that intent carried.
                if (MainActivity.getInstance().getIntent() != null) {
                    MainActivity.getInstance().getIntent().replaceExtras(new Bundle());
                }
                // Biometry enrolment takes precedence: the terms screen receives the current user,
                // the terms URL and the attempt count from this fragment.
                if (fragment.biometryProcess) {
                    MainActivity.getInstance().setSecureFlagEnabled(false);
                    UserModel currentUser = BCRMovil.instance.user;
                    String biometryData = fragment.termsUrl;
                    int biometryMode = fragment.attemptCount;
                    new Bundle();
                    BiometryTermsFragment termsFragment = new BiometryTermsFragment();
                    termsFragment.user = currentUser;
                    termsFragment.termsUrl = biometryData;
                    termsFragment.count = biometryMode;
                    fragment.navigateTo(termsFragment);
                } else {
                    MainActivity.getInstance().setSecureFlagEnabled(false);
                    // Otherwise the first match wins: the custom-username invite, then the
                    // virtual-key invitation, then the Google Pay invitation, and finally the
                    // menu.
                    if (CustomizeUserUtils.needsCustomUsernameAction(fragment.user)) {
                        fragment.openFragment(new CustomUserInviteFragment());
                    } else {
                        MainActivity.getInstance();
                        // The virtual-key invitation opens only while MainActivity.modalShowed is
                        // false, modal data has been loaded, and the first shown modal's key
                        // equals this fragment's modalTag ignoring case. Setting the static flag
                        // keeps it from opening again while the flag stays set. The existing
                        // InvitationVirtualKeyFragment instance is reused when there is one.
                        if (!MainActivity.modalShowed && BCRMovil.instance.modalsResponse != null
                                && BCRMovil.instance.modalsShown.get(0).getKey()
                                .equalsIgnoreCase(fragment.modalTag)) {
                            MainActivity.getInstance();
                            MainActivity.modalShowed = true;
                            InvitationVirtualKeyFragment invitation = InvitationVirtualKeyFragment.instance;
                            fragment.openFragment(invitation == null ? new InvitationVirtualKeyFragment() : invitation);
                        } else if (BCRMovil.instance.user.isGooglePay() && BCRMovil.instance.isTablet) {
                            fragment.showLoading();
                            MainActivity.getInstance();
                            MainActivity.GPInviteShowed = true;
                            MainActivity.getInstance().goToGPInvitation(fragment);
                        } else {
                            fragment.returnToMenu();
                        }
                    }
                }
                // These flags are stored on every path through the branch, and the dialog is
                // dismissed last, after navigation has been started.
                MainActivity.getInstance().setBooleanSharedPreference("deviceRegistered", true);
                MainActivity.getInstance().setBooleanSharedPreference("testFlag", true);
                fragment.onDismiss();
                break;
            }
            case 3: {
                VirtualKeyFragment fragment = (VirtualKeyFragment) target;
                // Same handling as action 1, for the virtual-key screen inside the main activity.
                if (((BaseResponse) payload).getCode().equalsIgnoreCase(AppCodeEnum.SESSION_EXPIRED_VK.getCode())) {
                    fragment.navigateBack();
                    fragment.onDismiss();
                } else {
                    fragment.binding.keyInput.setText("");
                    fragment.onDismiss();
                }
                break;
            }
            case 4:
                ((ConfigurationBiometryFragment) target).onDismiss();
                // The fragment is dismissed first. When the response reports biometry off, the
                // configuration menu is rebuilt from scratch so its options reflect the new state,
                // and the shared menu fragment is created first if it does not exist.
                if (!((BiometryStateResponse) payload).getData().isBiometryIndicator()) {
                    if (ConfigurationMainFragment.instance == null) {
                        ConfigurationMainFragment.instance = new ConfigurationMainFragment();
                    }
                    ConfigurationMainFragment mainFragment = ConfigurationMainFragment.instance;
                    mainFragment.binding.optionsContainer.removeAllViews();
                    mainFragment.populateMenuOptions();
                }
                break;
            case 5: {
                ConfigurationPasswordFragment fragment = (ConfigurationPasswordFragment) target;
                // Clears the failure flag and pops one back-stack entry before deciding where to
                // go.
                fragment.hasFailed = false;
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                // A disabled view model simply goes back. Otherwise the payload must be a
                // UserModel. An expired password sends an APPLY password action with the user,
                // token and rucIdentification while loading shows. A current password pops a
                // second back-stack entry before going back.
                if (!fragment.viewModel.enabled) {
                    fragment.navigateBack();
                } else {
                    MainActivity.getInstance().setSecureFlagEnabled(false);
                    MainActivity.getInstance().setBackFromConfigScreen(false);
                    BaseFragmentActivity.hideLoading();
                    UserModel model = (UserModel) payload;
                    if (model.getExpiratedPassword()) {
                        fragment.showLoading();
                        String user = model.getUser();
                        String token = model.getToken();
                        String rucIdentification = model.getRucIdentification();
                        LoginViewModel.sendPasswordAction(user, token, rucIdentification, ActionEnum.APPLY, fragment);
                    } else {
                        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                        fragment.navigateBack();
                    }
                }
                break;
            }
            case 6: {
                CustomizeUserAuthenticationChooser chooser = (CustomizeUserAuthenticationChooser) target;
                // The authentication dialog is dismissed and one back-stack entry is popped before
                // the next step is chosen.
                chooser.authFragment.onDismiss();
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                // Goes home only when all three hold: the code equals NO_SECURITY_FACTOR_CD, the
                // user still needs a custom username, and the chooser was started from the invite
                // screen. Objects.equals keeps a null response code from throwing; any other case
                // completes authentication normally.
                if (Objects.equals(((BaseResponse) payload).getCode(), AppCodeEnum.NO_SECURITY_FACTOR_CD.getCode())
                        && CustomizeUserUtils.needsCustomUsernameAction(BCRMovil.instance.user)
                        && chooser.fragment instanceof CustomUserInviteFragment) {
                    BCRMovil.instance.currentActivity.goHome();
                } else {
                    chooser.onAuthenticationDone();
                }
                break;
            }
            case 7: {
                CustomizeUserFragment fragment = (CustomizeUserFragment) target;
                CustomUserNameResponse response = (CustomUserNameResponse) payload;
                // Stores the response data and its security-factor transaction on the fragment
                // before the form is filled.
                fragment.customUserNameModel = response.getData();
                fragment.securityFactorTransaction = response.getData().getSecurityFactorTransaction();
                try {
                    // Fills the username field at 12.5sp and caps its length at the model's
                    // maximum; for example, a maxLength of 20 rejects a twenty-first character. It
                    // then shows the validation and consideration lists.
                    fragment.binding.usernameInput.setText(fragment.customUserNameModel.getCustomUsername());
                    fragment.binding.usernameInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.5F);
                    fragment.binding.usernameInput.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(fragment.customUserNameModel.getMaxLength())});
                    fragment.showValidations((ArrayList) fragment.customUserNameModel.getValidations());
                    fragment.showConsiderations(fragment.customUserNameModel.getConsiderations());
                } catch (Exception e) {
                    // A failure while filling the form is recorded; the loading indicator below is
                    // hidden either way.
                    ExceptionManager.recordException(e);
                }
                BaseFragmentActivity.hideLoading();
                break;
            }
            case 8: {
                EnvelopeDetailFragment fragment = (EnvelopeDetailFragment) target;
                BaseFragmentActivity.hideLoading();
                // Stores the chosen action on the envelope screen before reloading, so the reload
                // sees it.
                fragment.action = (ActionEnum) payload;
                fragment.loadEnvelopeDetail();
                break;
            }
            case 9: {
                HubConnFavModifyFragment fragment = (HubConnFavModifyFragment) target;
                HubMenuViewModel viewModel = fragment.viewModel;
                // The favorites list is edited in place, and the same reference is assigned back
                // to the view model.
                List favorites = viewModel.favorites;
                HubConnFavModifyResponse response = (HubConnFavModifyResponse) payload;
                int favoriteId = response.getFavoriteId();
                String descriptionService = response.getDescriptionService();
                for (HubFavoriteModel model : (List<HubFavoriteModel>) favorites) {
                    // Favorite ids are held as strings and parsed for comparison, so a non-numeric
                    // id throws NumberFormatException. Only the first matching favorite gets the
                    // new description; if none matches, the list is unchanged.
                    if (Integer.parseInt(model.getFavoriteId()) == favoriteId) {
                        model.setDescriptionFavorite(descriptionService);
                        break;
                    }
                }
                viewModel.favorites = favorites;
                BaseFragmentActivity.hideLoading();
                // Returns to the shared HubMenuFragment instance after loading is hidden.
                fragment.openFragment(HubMenuFragment.instance);
                break;
            }
            case 10: {
                HubConnSaveFavFragment fragment = (HubConnSaveFavFragment) target;
                HubConnFavSaveResponse response = (HubConnFavSaveResponse) payload;
                // A saved favorite is added only when the response carries data. A missing or
                // empty agreement description is replaced by the name of the agreement selected in
                // the view model.
                if (response.getData() != null) {
                    if (response.getData().getDescriptionAgreement() == null
                            || response.getData().getDescriptionAgreement().isEmpty()) {
                        response.getData().setDescriptionAgreement(fragment.viewModel.selectedAgreement.getName());
                    }
                    fragment.viewModel.favorites.add(response.getData());
                }
                // The ticket gets its left-button text, a primary listener bound to this fragment
                // with code 1, and no secondary listener. The shared ConcentratorTicketFragment
                // receives this fragment's arguments before it is opened.
                fragment.ticket.ticketAmount = fragment.getString(R.string.ticket_left_btn_text);
                TicketHelper helper = fragment.ticket;
                FragmentClickListener listener = new FragmentClickListener(fragment, 1);
                helper.ticketViewModel.onPrimaryClickListener = listener;
                helper.ticketViewModel.onSecondaryClickListener = null;
                ConcentratorTicketFragment.getInstance().setArguments(fragment.getArguments());
                fragment.openFragment(ConcentratorTicketFragment.getInstance());
                break;
            }
            default: {
                // Any action outside 0 to 10 lands here: the authentication method dialog is
                // dismissed before authentication is reported done.
                ConcentratorAuthenticationChooser chooser = (ConcentratorAuthenticationChooser) target;
                chooser.authMethodFragment.onDismiss();
                chooser.onAuthenticationDone();
            }
        }
    }
}
