package tns.bcr.banca.movil.view.modules.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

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
import tns.bcr.banca.movil.view.modules.MainActivity;

/** The login job: user and password typed on the login screen, as the start leaves it. */
@RunWith(AppTestRunner.class)
public class LoginTest {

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
    public void seedUserReachesTheirAccounts() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        List<String> texts = AppHost.texts(main.getWindow().getDecorView());
        System.out.println("Main shows: " + texts);
        assertTrue(texts.toString(), texts.contains("Ana Mora Solís"));
        assertTrue(texts.toString(), texts.contains("Ahorro") && texts.contains("₡1.250.000,50"));
        assertTrue(texts.toString(), texts.contains("Corriente") && texts.contains("$3.400,00"));
        AppHost.assertReadable(main.getWindow().getDecorView());
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStaysOnTheLobby() throws Exception {
        LobbyActivity lobby = AppHost.logIn("luis.vega", "Vega#0000");
        assertNull(shadowOf(lobby).getNextStartedActivity());
        Dialog alert = ShadowDialog.getLatestDialog();
        List<String> texts = AppHost.texts(alert.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(server.state.message("wrongPassword")));
        assertEquals("", ((EditText) lobby.findViewById(R.id.edittext_login_password)).getText().toString());
    }

    @Test
    public void loggingOutEndsTheSessionAndReturnsToTheLobby() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        String token = tns.bcr.banca.movil.BCRMovil.instance.user.getToken();
        assertTrue(server.state.isSessionOpen(token));
        assertTrue(main.findViewById(R.id.toolbarRightOptionHome).performClick());
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question.findViewById(R.id.button_alert_accept).performClick());
        AppHost.settle(2);
        assertEquals(LobbyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue("session ended", !server.state.isSessionOpen(token));
        // The theme of the user who left is kept for the next start.
        assertTrue(tns.bcr.banca.movil.util.SharePreferencesUtils.getLocalString("THEME").contains("ana.mora"));
    }
}
