/*
 * Static helpers around the Google Pay issuer SDK: syncGooglePayCards logs either the SDK status
 * or the active card list, fetchTokens starts an asynchronous token request answered through
 * IssuerTokensCallback, showGooglePayInvitation updates a per-user invitation count and opens the
 * invitation, and initIssuerGP starts the SDK with the current activity. They rely on
 * BCRMovil.instance holding a user.
 */
package tns.bcr.banca.movil.util;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import bcr.movil.R;

import br.com.bravodex.issuergp.core.IssuerGP;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.googlePay.InvitationGPFragment;

public class PayMethodManager {

    public static void syncGooglePayCards(boolean sdkEnabled, boolean isSuccess, ArrayList cards, ArrayList dgiiTokens, Object googleCards) {
        // A failed sync logs only the SDK status payload, outside the try, so an exception while
        // building or logging it reaches the caller.
        if (!isSuccess) {
                HelperGPViewModel.logGooglePayStatusChange(
                        HelperGPViewModel.buildDeviceFraudPayload(BCRMovil.instance.user.getUser(), BCRMovil.instance.user.getName()),
                        HelperGPViewModel.buildSdkStatusJson(sdkEnabled),
                        sdkEnabled
                );
            return;
        }

        try {
            HelperGPViewModel.logGooglePayCardEvent(
                    "Tarjetas Activas Google Pay",
                    HelperGPViewModel.buildDeviceFraudPayload(BCRMovil.instance.user.getUser(), BCRMovil.instance.user.getName()),
                    HelperGPViewModel.buildCardsJson(cards, dgiiTokens, googleCards),
                    sdkEnabled
            );
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Tokens arrive asynchronously in IssuerTokensCallback. Only exceptions thrown synchronously by
     * getTokens are caught here.
     */
    public static void fetchTokens(BaseFragment fragment) {
        try {
            IssuerGP.getTokens(fragment.getContext(), new IssuerTokensCallback(fragment));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    public static void showGooglePayInvitation(SharedPreferences prefs) {
        String typeUser = BCRMovil.instance.user.getUser();
        String jsonRaw = prefs.getString(BCRMovil.instance.getString(R.string.preferences_google_pay), "");

        HashMap<String, Integer> map;

        // The stored JSON maps each user identifier to a count; a missing preference yields the
        // empty default and a new map.
        if (!jsonRaw.isEmpty()) {
            Type type = new InvitationCountsTypeToken().getType();
            map = new Gson().fromJson(jsonRaw, type);

            // Incrementa el contador del usuario hasta un máximo de 4
            boolean found = false;
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                if (entry.getKey().equals(typeUser)) {
                    // The count stops at 4: a stored 3 becomes 4 and a stored 4 stays 4, while the
                    // invitation below is opened in both cases.
                    if (entry.getValue() < 4) {
                        int value = entry.getValue() + 1;
                        // Replacing the value of an existing key leaves the map's structure
                        // unchanged, and the loop breaks right after, so the iteration raises no
                        // ConcurrentModificationException.
                        map.put(typeUser, value);
                    }
                    found = true;
                    break;
                }
            }

            // A user with no entry starts at 1.
            if (!found) {
                map.put(typeUser, 1);
            }

        } else {
            map = new HashMap<>();
            map.put(typeUser, 1);
        }

        // The whole map is written back, so the counts of other users are kept.
        String json = new Gson().toJson(map);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(BCRMovil.instance.getString(R.string.preferences_google_pay), json);
        editor.apply();

        // The invitation fragment receives the current user and isLogin set to true.
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER", BCRMovil.instance.user);
        bundle.putBoolean("isLogin", true);

        Fragment fragment = new InvitationGPFragment(true, false);
        fragment.setArguments(bundle);
        MainActivity.getInstance().goTo(fragment);
    }

    public static void initIssuerGP() {
        // Uses the activity that BCRMovil currently tracks as current.
        IssuerGP.init(BCRMovil.instance.currentActivity);
    }
}
