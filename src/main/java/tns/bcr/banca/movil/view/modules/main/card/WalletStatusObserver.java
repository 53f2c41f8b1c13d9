/*
 * Reacts to WalletStatus changes from the wallet SDK, updating either a CardConsultFragment (type
 * 0) or a MainCardsFragment (any other type) in the same way. Each non-null status starts a fresh
 * BitacoraWalletState log entry on the fragment. PIN, registration and ready statuses whose stored
 * wallet user matches the session user start a PIN card data request and leave the entry pending.
 * Every other handled status shows a message, and then the entry gets that message, is sent to
 * WalletRepository and is cleared from the fragment.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.WalletStatus;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.BitacoraWalletState;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.temp.WalletRepository;

public final class WalletStatusObserver implements Observer {
  public final int type;
  public final CardFragment fragment;

  public WalletStatusObserver(CardFragment fragment,  int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object p1) {
    // type 0 observes for CardConsultFragment, any other type for MainCardsFragment
    switch (type) {
      case 0:
        // The raw Observer passes an Object, so a value that is not a WalletStatus throws here. A
        // null passes the cast and is then ignored by the check below.
        WalletStatus status = (WalletStatus)p1;
          CardConsultFragment cardConsultFragment = (CardConsultFragment)fragment;
        // Nothing happens while firstCheck is set or when the status is null. Otherwise a new log
        // entry replaces any earlier walletState.
        if (!cardConsultFragment.firstCheck && status != null) {
          // Reset to false first, so only the branches that call requestPinCardsData keep the
          // entry pending.
          cardConsultFragment.walletPending = false;
          cardConsultFragment.walletState = new BitacoraWalletState();
          cardConsultFragment.walletState.compatibility = true;
          cardConsultFragment.walletState.sdkState = status.toString();
          String message = "";
          switch (status) {
            case WALLET_PIN_DEFINITION_REQUIRED:
            case WALLET_REGISTRATION_REQUIRED:
              // There is no break: both statuses mark first configuration and then fall into the
              // WALLET_PIN_RESET branch, so all three request the PIN card data.
              cardConsultFragment.walletState.firsConfiguration = true;
            case WALLET_PIN_RESET:
              cardConsultFragment.walletPending = true;
              cardConsultFragment.requestPinCardsData();
              break;
            case WALLET_READY:
                // The wallet user is read from the app's private preferences file named by
                // preferences_name. A missing key yields null, which counts as a mismatch.
                SharedPreferences sharedPreferencesReady = BCRMovil.instance.currentActivity.getSharedPreferences(BCRMovil.instance.getString(R.string.preferences_name), Context.MODE_PRIVATE);
                String walletUser = sharedPreferencesReady.getString(cardConsultFragment.getString(R.string.preferences_wallet_user), null);
                UserModel user = BCRMovil.instance.user;
                // If the stored value equals the user's identification, the entry stays pending
                // and PIN data is requested. If the value is absent or different, an error alert
                // is shown with dismiss action 4, and the entry is logged below with the mismatch
                // message.
                if(walletUser != null && walletUser.equals(user.getIdentification())){
                cardConsultFragment.walletPending = true;
                cardConsultFragment.requestPinCardsData();
              }
              else {
                  message = cardConsultFragment.getString(R.string.wallet_user_not_match);
                  CardConsultFragment ccf = CardConsultFragment.getConsultInstance();
                  ccf.showAlert(AlertTypeEnum.ERROR, message, new CardConsultAlertDismissListener(cardConsultFragment,4));
              }
              break;
            // The remaining cases differ only in the message string handed to openWallet. Any
            // status not listed keeps the empty message and is logged with it.
            case WALLET_DEVELOPER_ENABLED:
              message = cardConsultFragment.getString(R.string.wallet_developer_enable_description);
              cardConsultFragment.openWallet(message);
              break;
            case WALLET_UPDATE_REQUIRED:
              message = cardConsultFragment.getString(R.string.wallet_update_description);
              cardConsultFragment.openWallet(message);
              break;
            case WALLET_REINSTALL_REQUIRED:
            case WALLET_NOT_INITIALIZED:
              message = cardConsultFragment.getString(R.string.wallet_reinstall_not_initialized_description);
              cardConsultFragment.openWallet(message);
              break;
            case WALLET_VIOLATION:
              message = cardConsultFragment.getString(R.string.wallet_violation_description);
              cardConsultFragment.openWallet(message);
              break;
          }
          // Only statuses that started a PIN data request skip this block. For the rest, the
          // message is attached, the entry is sent and the field is nulled.
          if (!cardConsultFragment.walletPending) {
            cardConsultFragment.walletState.message = message;
            WalletRepository.getInstance().logWalletState(cardConsultFragment.walletState);
            cardConsultFragment.walletState = null;
          }
        }
        break;
      default:
        // Works like type 0, but on pendingWalletLog and bitacoraState, and without the firstCheck
        // guard. It reads the wallet user from the fragment's own preferences, alerts with
        // MainCardsDismissAction 3 and reports messages through showWalletTitle.
        status = (WalletStatus)p1;
          MainCardsFragment cardMainFragment = (MainCardsFragment)fragment;
        if (status != null) {
          cardMainFragment.pendingWalletLog = false;
          cardMainFragment.bitacoraState = new BitacoraWalletState();
          cardMainFragment.bitacoraState.compatibility = true;
          cardMainFragment.bitacoraState.sdkState = status.toString();
          String message = "";
          switch (status) {
            case WALLET_PIN_DEFINITION_REQUIRED:
            case WALLET_REGISTRATION_REQUIRED:
              // This also falls through into WALLET_PIN_RESET, so all three statuses mark the log
              // pending and request PIN card data.
              cardMainFragment.bitacoraState.firsConfiguration = true;
            case WALLET_PIN_RESET:
              cardMainFragment.pendingWalletLog = true;
              cardMainFragment.requestPinCardsData();
              break;
            case WALLET_READY:
              String walletUser = cardMainFragment.preferences.getString(cardMainFragment.getString(R.string.preferences_wallet_user),null);
              UserModel user = BCRMovil.instance.user;
              // A null or different stored user leads to the error alert instead of a PIN data
              // request, and the mismatch message is logged below.
              if (walletUser != null && walletUser.equals(user.getIdentification())) {

                cardMainFragment.pendingWalletLog = true;
                cardMainFragment.requestPinCardsData();
              }else {
                message = cardMainFragment.getString(R.string.wallet_user_not_match);
                MainCardsFragment mcf = MainCardsFragment.getMainCardsInstance();
                mcf.showAlert(AlertTypeEnum.ERROR, message, new MainCardsDismissAction(cardMainFragment,3));
              }
              break;
            case WALLET_DEVELOPER_ENABLED:
              message = cardMainFragment.getString(R.string.wallet_developer_enable_description);
              cardMainFragment.showWalletTitle(message);
              break;
            case WALLET_UPDATE_REQUIRED:
              message = cardMainFragment.getString(R.string.wallet_update_description);
              cardMainFragment.showWalletTitle(message);
              break;
            case WALLET_REINSTALL_REQUIRED:
            case WALLET_NOT_INITIALIZED:
              message = cardMainFragment.getString(R.string.wallet_reinstall_not_initialized_description);
              cardMainFragment.showWalletTitle(message);
              break;
            case WALLET_VIOLATION:
              message = cardMainFragment.getString(R.string.wallet_violation_description);
              cardMainFragment.showWalletTitle(message);
              break;
          }
          // A pending entry stays on the fragment unsent; any other entry is logged with its
          // message and then cleared.
          if (!cardMainFragment.pendingWalletLog) {
            cardMainFragment.bitacoraState.message = message;
            WalletRepository.getInstance().logWalletState(cardMainFragment.bitacoraState);
            cardMainFragment.bitacoraState = null;
          }
        }
        break;
    }
  }

}
