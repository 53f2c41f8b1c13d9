/*
 * Picks and starts the confirmation step for the user's configured security factor, read from the
 * app-wide user on each check. Facial biometry runs its confirmation directly and returns null.
 * Virtual key opens a lobby or main variant through the origin fragment, and any other factor
 * opens a dynamic key variant with the extra args. The variant depends on whether the current
 * activity is the lobby, and both create methods follow the same branches.
 */
package tns.bcr.banca.movil.util;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.authenticationmethods.DynamicKeyLobbyFragment;
import tns.bcr.banca.movil.view.modules.lobby.authenticationmethods.VirtualKeyLobbyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.DynamicKeyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.FacialBiometryFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;

public class AuthenticationUtils {

  /**
   * Reads BCRMovil.instance.user on every call, so a user must be set before either create method
   * runs; each create calls this up to twice.
   */
  public static String getSecurityFactorKey() {
    return BCRMovil.instance.user.getSecurityFactorKey();
  }

  public static AuthenticationMethodBaseFragment createAuthMethodFragment(BaseFragment origin,
      HelperCallback handle,
      AuthenticationCallback authenticationCallback, Object... args) {
    AuthenticationMethodBaseFragment fragment = null;
    // This fragment is never opened through origin, and the method returns null for this factor,
    // so callers must handle a null result.
    if (AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode().equals(getSecurityFactorKey())) {
      new FacialBiometryFragment(handle, authenticationCallback).confirmTransaction();
    } else if (AuthenticationMethodEnum.VIRTUAL_KEY.getCode().equals(getSecurityFactorKey())) {
      // In the lobby activity the lobby variant is used; every other current activity, including
      // none, gets the main variant.
      if (BCRMovil.instance.currentActivity instanceof LobbyActivity) {
        fragment = new VirtualKeyLobbyFragment(handle, authenticationCallback);
      } else {
        fragment = new VirtualKeyFragment(handle, authenticationCallback);
      }
      origin.openFragment(fragment);
    } else {
      if (BCRMovil.instance.currentActivity instanceof LobbyActivity) {
        // Only the dynamic key fragments receive the varargs, passed through unchanged.
        fragment =
            new DynamicKeyLobbyFragment(handle, authenticationCallback, args);
      } else {
        fragment = new DynamicKeyFragment(handle, authenticationCallback, args);
      }
      origin.openFragment(fragment);
    }
    return fragment;
  }

  /**
   * The factor checks, variant choice and return value match createAuthMethodFragment branch for
   * branch.
   */
  public static AuthenticationMethodBaseFragment createAuthMethodFragmentAlt(BaseFragment origin,
      HelperCallback handle,
      AuthenticationCallback authenticationCallback, Object... args) {
    AuthenticationMethodBaseFragment fragment = null;
    if (AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode().equals(getSecurityFactorKey())) {
      new FacialBiometryFragment(handle, authenticationCallback).confirmTransaction();
    } else if (AuthenticationMethodEnum.VIRTUAL_KEY.getCode().equals(getSecurityFactorKey())) {
      if (BCRMovil.instance.currentActivity instanceof LobbyActivity) {
        fragment = new VirtualKeyLobbyFragment(handle, authenticationCallback);
      } else {
        fragment = new VirtualKeyFragment(handle, authenticationCallback);
      }
      origin.openFragment(fragment);
    } else {
      if (BCRMovil.instance.currentActivity instanceof LobbyActivity) {
        fragment =
            new DynamicKeyLobbyFragment(handle, authenticationCallback, args);
      } else {
        fragment = new DynamicKeyFragment(handle, authenticationCallback, args);
      }
      origin.openFragment(fragment);
    }
    return fragment;
  }

}
