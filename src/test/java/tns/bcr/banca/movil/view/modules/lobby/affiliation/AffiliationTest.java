package tns.bcr.banca.movil.view.modules.lobby.affiliation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Affiliation from the login's "Afiliarse" link: identification type and number with the IBAN of
 * the customer's account (another customer's IBAN first, which the server refuses), the regulation
 * accepted; the server makes the identification the user
 * and e-mails a temporary password, with which the new user logs in.
 */
@RunWith(AppTestRunner.class)
public class AffiliationTest {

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
    public void newUserLogsIn() throws Exception {
        LobbyActivity lobby = AppHost.start();
        click(lobby, R.id.textViewRegisterData);
        AppHost.settle(2);
        click(lobby, R.id.linearlayout_accept_regulation);
        // Declining the regulation leaves it unaccepted, so the box opens it again.
        click(lobby, R.id.btn_cancel);
        click(lobby, R.id.linearlayout_accept_regulation);
        click(lobby, R.id.btn_accept);
        click(lobby, R.id.tv_identification_type);
        RecyclerView types = lobby.findViewById(R.id.recyclerview_concepts);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        assertEquals(3, types.getAdapter().getItemCount());
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.idle(1);

        type(lobby, R.id.etIdentification, "506780123");
        type(lobby, R.id.etIbanAcccount, "CR05015201001012345678");
        assertEquals("5-0678-0123", ((EditText) lobby.findViewById(R.id.etIdentification)).getText().toString());
        assertTrue(lobby.findViewById(R.id.signup_button).isEnabled());
        click(lobby, R.id.signup_button);
        AppHost.settle(3);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(alert.getWindow().getDecorView()).contains(server.state.message("recoveryDataWrong")));
        assertTrue(alert.findViewById(R.id.button_mid_accept).performClick());
        AppHost.idle(1);
        ((EditText) lobby.findViewById(R.id.etIbanAcccount)).setText("");
        type(lobby, R.id.etIbanAcccount, "CR05015201001077889911");
        click(lobby, R.id.signup_button);
        AppHost.settle(3);

        alert = ShadowDialog.getLatestDialog();
        String done = String.format(server.state.message("affiliationDone"), "506780123");
        assertTrue(AppHost.texts(alert.getWindow().getDecorView()).toString(), AppHost.texts(alert.getWindow().getDecorView()).contains(done));

        lobby = AppHost.logIn("506780123", server.state.sentCodes.get("julia.solano@correo.example"));
        Intent next = shadowOf(lobby).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** As a user's tap: the field takes the focus (which Robolectric's activity keeps apart), then each key. */
    private static void type(LobbyActivity lobby, int id, String text) {
        EditText field = lobby.findViewById(id);
        shadowOf(lobby).setCurrentFocus(field);
        field.requestFocus();
        for (char key : text.toCharArray()) {
            field.getText().append(key);
        }
        AppHost.idle(1);
    }

    private static void click(LobbyActivity lobby, int id) {
        View view = lobby.findViewById(id);
        assertTrue(view.performClick());
        AppHost.idle(1);
    }
}
