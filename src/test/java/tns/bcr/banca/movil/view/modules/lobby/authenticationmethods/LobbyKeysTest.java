package tns.bcr.banca.movil.view.modules.lobby.authenticationmethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.DeviceKeyStore;

/**
 * The lobby's key screens, as password recovery opens them: the dynamic card's cells for a
 * customer who holds one (a wrong entry gets the message and new cells, the right one recovers),
 * and the virtual key (a wrong one gets the message). The recovery's user field takes letters and
 * digits only, so these are the seed users without a dot.
 */
@RunWith(AppTestRunner.class)
public class LobbyKeysTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void dynamicKeyWrongThenRight() throws Exception {
        LobbyActivity lobby = openKeyScreen("rquiros");
        JsonObject card = server.state.customers.get("rquiros").getAsJsonObject("dynamicCard").getAsJsonObject("cells");
        String[] cells = shownCells(lobby);
        assertTrue(card.has(cells[0]) && card.has(cells[1]) && card.has(cells[2]));
        typeCells(lobby, "00", "00", "00");
        Dialog alert = ShadowDialog.getLatestDialog();
        List<String> texts = AppHost.texts(alert.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(server.state.message("wrongDynamicKey")));
        assertTrue(alert.findViewById(R.id.button_alert_accept).performClick());
        AppHost.idle(1);

        click(lobby, R.id.btnConfirm);
        String[] asked = shownCells(lobby);
        typeCells(lobby, card.get(asked[0]).getAsString(), card.get(asked[1]).getAsString(), card.get(asked[2]).getAsString());
        alert = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(alert.getWindow().getDecorView()).contains(server.state.message("passwordRecovered")));
        assertEquals("Nueva.2025", server.state.customers.get("rquiros").get("password").getAsString());
    }

    @Test
    public void wrongVirtualKeyGetsTheMessage() throws Exception {
        LobbyActivity lobby = openKeyScreen("mcastro");
        ((EditText) lobby.findViewById(R.id.etVirtualKeyCode)).setText("000000");
        click(lobby, R.id.btn_confirm);
        AppHost.settle(3);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(alert.getWindow().getDecorView()).contains(server.state.message("wrongVirtualKey")));
        assertEquals("Castro.2023", server.state.customers.get("mcastro").get("password").getAsString());
    }

    /** From the start: password recovery of the user up to its key screen. */
    private static LobbyActivity openKeyScreen(String user) throws Exception {
        DeviceKeyStore.install();
        LobbyActivity lobby = AppHost.start();
        click(lobby, R.id.textViewRecoveryData);
        click(lobby, R.id.recoveryOption2);
        ((EditText) lobby.findViewById(R.id.etUser)).setText(user);
        click(lobby, R.id.continue_button);
        AppHost.settle(3);
        String email = server.state.customers.get(user).get("email").getAsString();
        String code = server.state.sentCodes.get(email);
        // As PasswordRecoveryTest: a wrong code first, the alert closed, then the code sent.
        ((EditText) lobby.findViewById(R.id.etEmailOTP)).setText(code.equals("000000") ? "111111" : "000000");
        click(lobby, R.id.validate_button);
        AppHost.settle(3);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.button_mid_accept).performClick());
        AppHost.idle(1);
        ((EditText) lobby.findViewById(R.id.etEmailOTP)).setText(code);
        click(lobby, R.id.validate_button);
        AppHost.settle(3);
        click(lobby, R.id.layoutSearchType);
        RecyclerView periods = lobby.findViewById(R.id.recyclerview_concepts);
        periods.measure(0, 0);
        periods.layout(0, 0, 1000, 2000);
        periods.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.idle(1);
        ((EditText) lobby.findViewById(R.id.et_new_password)).setText("Nueva.2025");
        ((EditText) lobby.findViewById(R.id.et_confirm_password)).setText("Nueva.2025");
        click(lobby, R.id.btnConfirm);
        return lobby;
    }

    private static String[] shownCells(LobbyActivity lobby) {
        return new String[]{text(lobby, R.id.dynamicCel1), text(lobby, R.id.dynamicCel2), text(lobby, R.id.dynamicCel3)};
    }

    private static void typeCells(LobbyActivity lobby, String first, String second, String third) throws InterruptedException {
        ((EditText) lobby.findViewById(R.id.dynamicValue1)).setText(first);
        ((EditText) lobby.findViewById(R.id.dynamicValue2)).setText(second);
        ((EditText) lobby.findViewById(R.id.dynamicValue3)).setText(third);
        click(lobby, R.id.btn_confirm);
        AppHost.settle(3);
    }

    private static String text(LobbyActivity lobby, int id) {
        return ((TextView) lobby.findViewById(id)).getText().toString();
    }

    private static void click(LobbyActivity lobby, int id) {
        View view = lobby.findViewById(id);
        assertTrue(view.performClick());
        AppHost.idle(1);
    }
}
