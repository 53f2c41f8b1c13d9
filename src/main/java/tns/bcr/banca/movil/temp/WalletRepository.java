/*
 * Records wallet events (card enrollment, card deletion, PIN change, active cards and wallet
 * state) by building a payload and handing it, with a user base request, to
 * GeneralRepository.writeBitacora. Callers first store the current operation's user, card and
 * wallet ids and a success flag through setData on the shared instance. The card and PIN log
 * methods then read that state, fall back to it when no card id is given, and clear it with reset
 * after writing. Any exception in a log method is caught and passed to ExceptionManager, so
 * logging never propagates errors to the caller.
 */
package tns.bcr.banca.movil.temp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.GeneralRepository;
import tns.bcr.banca.movil.model.BitacoraWalletActiveCards;
import tns.bcr.banca.movil.model.BitacoraWalletBaseRequest;
import tns.bcr.banca.movil.model.BitacoraWalletBaseRequest;
import tns.bcr.banca.movil.model.BitacoraWalletEnrollment;
import tns.bcr.banca.movil.model.BitacoraWalletState;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.JSONUtil;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

public class WalletRepository {

    public static WalletRepository instance;

    /**
     * Lazily creates the single instance; synchronized so two threads calling this first at the
     * same time still end up with one object.
     */
    public static synchronized WalletRepository getInstance() {
        if (instance == null) {
            instance = new WalletRepository();
        }
        return instance;
    }

    // <editor-fold defaultstate="collapsed" desc="Common data">
    public static BitacoraWalletBaseRequest buildBaseRequest() {
        // The in-memory session user wins; the stored preferences are read only when there is no
        // session user.
        UserModel user = BCRMovil.instance.user;
        if (user == null) {
            // Sin sesión activa: se usa el usuario guardado en preferencias
            SharedPreferences sharedPreferences = BCRMovil.instance.currentActivity.getSharedPreferences(BCRMovil.instance.currentActivity.getString(R.string.preferences_name), Context.MODE_PRIVATE);
            sharedPreferences.edit().apply();
            String userId = sharedPreferences.getString(BCRMovil.instance.currentActivity.getString(R.string.preferences_wallet_user), null);
            String userName = sharedPreferences.getString(BCRMovil.instance.currentActivity.getString(R.string.preferences_wallet_username), null);
            // A fallback user is built only when a stored user id exists, and that id fills two
            // constructor slots; a stored name without an id is ignored.
            if (userId != null) {
                user = new UserModel(null, userId, userName, null, userId);
            }
        }
        // With no session or stored user, both fields become empty strings rather than null.
        String userOrigin = user != null ? user.getUser() : "";
        String userLogin = user != null ? user.getName(): "";
        return new BitacoraWalletBaseRequest(userOrigin, userLogin);
    }

    public String userId;
    public String cardId;
    public String walletId;
    public boolean successful;
    public String defaultSdkState;

    /**
     * Leaves defaultSdkState untouched, so a value set earlier survives until reset.
     */
    public final void setData(String userId, String cardId, String walletId, boolean successful) {
        this.userId = userId;
        this.cardId = cardId;
        this.walletId = walletId;
        this.successful = successful;
    }

    /**
     * Clears all five fields, including defaultSdkState, so after any card or PIN log a later
     * logWalletState has no default to fill in.
     */
    public final void reset() {
        userId = null;
        cardId = null;
        walletId = null;
        successful = false;
        defaultSdkState = null;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Wallet logs">
    public final void logCardEnrollment(String cardId, boolean success) {
        try {
            // "T"; "200"/"202"; "DIGITALIZACION TARJETA"
            if (cardId == null) {
                cardId = this.cardId;
            }
            Log.i("LOG_BCR", "DIGITALIZACION TARJETA: Registrando enrolamiento de tarjeta...");

            BitacoraWalletEnrollment wallet = new BitacoraWalletEnrollment(this.userId, cardId, this.walletId);
            GeneralRepository.getInstance().writeBitacora("T", success ? "200" : "202", "DIGITALIZACION TARJETA", wallet, buildBaseRequest());

            // Reset runs only after the write succeeds; if writeBitacora throws, the ids stay set
            // for the next call.
            reset();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    public final void logCardDeletion(String cardId) {
        try {
            // "T"; "200"/"202"; "ELIMINACION TARJETA"
            if (cardId == null) {
                cardId = this.cardId;
            }
            Log.i("LOG_BCR", "ELIMINACION TARJETA: Registrando eliminación de tarjeta...");

            BitacoraWalletEnrollment wallet = new BitacoraWalletEnrollment(this.userId, cardId, this.walletId);
            // Uses the stored successful flag, so calling this without setData, or after a reset,
            // always logs "202".
            GeneralRepository.getInstance().writeBitacora("T", this.successful ? "200" : "202", "ELIMINACION TARJETA", wallet, buildBaseRequest());

            reset();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    public final void logPinChange(String cardId) {
        try {
            // "T"; "200"/"202"; "PIN MODIFICACION"
            if (cardId == null) {
                cardId = this.cardId;
            }
            Log.i("LOG_BCR", "PIN MODIFICACION: Modificando PIN...");

            // The PIN payload carries only the card and wallet ids, without the user id that the
            // enrollment and deletion payloads include.
            BitacoraWalletBaseRequest response = new BitacoraWalletBaseRequest(cardId, this.walletId);
            GeneralRepository.getInstance().writeBitacora("T", this.successful ? "200" : "202", "PIN MODIFICACION", response, buildBaseRequest());

            reset();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Static and never reads or resets the instance fields; a null list is logged as an empty VCS
     * list instead of failing.
     */
    public static void logActiveCards(List cards) {
        try {
            // "C"; "200"; "TARJETAS ACTIVAS"; <JSON>
            Log.i("LOG_BCR", "TARJETAS ACTIVAS: Registrando tarjetas activas...");

            CardFragment cardFragment = CardFragment.getInstance();
            List vcsCards = new ArrayList<>();
            if (cards != null) vcsCards = WalletCardModel.parseVCSCardList(cards);

            // Credit and debit wallet cards are taken from the CardFragment singleton, so its
            // lists must already be loaded when this runs.
            ArrayList localCards = cardFragment.getCreditWalletCards();
            ArrayList externalCards = cardFragment.getDebitWalletCards();

            BitacoraWalletActiveCards serializeCards = new BitacoraWalletActiveCards(vcsCards, localCards, externalCards);
            // The cards are passed as a JSON string, not as a model object like the other logs.
            GeneralRepository.getInstance().writeBitacora("C", "200", "TARJETAS ACTIVAS", JSONUtil.toJsonString(serializeCards), buildBaseRequest());
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    public final void logWalletState(BitacoraWalletState state) {
        try {
            // "V"; "200"; "ESTADO BILLETERA"
            Log.i("LOG_BCR", "ESTADO BILLETERA: Registrando estado billetera...");

            // The default fills sdkState only when the state exists, a default is set, and
            // sdkState is null or empty; for example sdkState "" with default "A" is sent as "A".
            // Nothing is reset here.
            if (state != null && this.defaultSdkState != null) {
                if (state.sdkState == null || state.sdkState.isEmpty()) {
                    state.sdkState = this.defaultSdkState;
                }
            }

            GeneralRepository.getInstance().writeBitacora("V", "200", "ESTADO BILLETERA", state, buildBaseRequest());
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }
    // </editor-fold>

    // Other names its callers outside the core folders use for the members above.
    public static BitacoraWalletBaseRequest getSessionData() { return buildBaseRequest(); }

    // Other names its callers outside the core folders use for the members above.
}
