package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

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
import tns.bcr.banca.movil.view.modules.lobby.DeviceKeyStore;

/**
 * User recovery from the login screen: identification type and number with the IBAN of an
 * account, the code the server e-mails (a wrong one first), the recovered user shown; that user
 * then logs in.
 */
@RunWith(AppTestRunner.class)
public class UserRecoveryTest {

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
    public void recoveredUserIsShownAndLogsIn() throws Exception {
        DeviceKeyStore.install();
        LobbyActivity lobby = AppHost.start();
        click(lobby, R.id.textViewRecoveryData);
        click(lobby, R.id.recoveryOption1);
        AppHost.settle(2);
        click(lobby, R.id.tv_identification_type);
        RecyclerView types = lobby.findViewById(R.id.recyclerview_concepts);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        assertEquals(3, types.getAdapter().getItemCount());
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.idle(1);

        type(lobby, R.id.etIdentification, "304560321");
        type(lobby, R.id.etIbanAcccount, "CR05015201001044556600");
        assertEquals("3-0456-0321", ((EditText) lobby.findViewById(R.id.etIdentification)).getText().toString());
        click(lobby, R.id.signup_button);
        AppHost.settle(3);

        String code = server.state.sentCodes.get("marta.castro@correo.example");
        EditText codeField = lobby.findViewById(R.id.etEmailOTP);
        type(lobby, R.id.etEmailOTP, code.equals("000000") ? "111111" : "000000");
        click(lobby, R.id.validate_button);
        AppHost.settle(3);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(alert.getWindow().getDecorView()).contains(server.state.message("recoveryCodeWrong")));
        assertTrue(alert.findViewById(R.id.button_mid_accept).performClick());
        AppHost.idle(1);
        type(lobby, R.id.etEmailOTP, code);
        click(lobby, R.id.validate_button);
        AppHost.settle(3);

        EditText user = lobby.findViewById(R.id.edittext_login_password);
        assertEquals("mcastro", user.getText().toString());

        lobby = AppHost.logIn(user.getText().toString(), "Castro.2023");
        Intent next = shadowOf(lobby).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** As a user's tap: the field takes the focus (which Robolectric's activity keeps apart), then the text. */
    private static void type(LobbyActivity lobby, int id, String text) {
        EditText field = lobby.findViewById(id);
        shadowOf(lobby).setCurrentFocus(field);
        field.requestFocus();
        field.setText(text);
        AppHost.idle(1);
    }

    private static void click(LobbyActivity lobby, int id) {
        View view = lobby.findViewById(id);
        assertTrue(view.performClick());
        AppHost.idle(1);
    }
}
