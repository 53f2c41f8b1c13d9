package tns.bcr.banca.movil.view.modules.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Password recovery from the login screen: the user, the code the server e-mails (a wrong one
 * first), the new password with its period, the virtual key; then the new password logs in and
 * the old one fails.
 */
@RunWith(AppTestRunner.class)
public class PasswordRecoveryTest {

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
    public void newPasswordLogsInAndTheOldFails() throws Exception {
        DeviceKeyStore.install();
        LobbyActivity lobby = AppHost.start();
        click(lobby, R.id.textViewRecoveryData);
        click(lobby, R.id.recoveryOption2);
        ((EditText) lobby.findViewById(R.id.etUser)).setText("mcastro");
        click(lobby, R.id.continue_button);
        AppHost.settle(3);

        String code = server.state.sentCodes.get("marta.castro@correo.example");
        EditText codeField = lobby.findViewById(R.id.etEmailOTP);
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        click(lobby, R.id.validate_button);
        AppHost.settle(3);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(alert.getWindow().getDecorView()).contains(server.state.message("recoveryCodeWrong")));
        assertTrue(alert.findViewById(R.id.button_mid_accept).performClick());
        AppHost.idle(1);
        assertEquals("", codeField.getText().toString());
        codeField.setText(code);
        click(lobby, R.id.validate_button);
        AppHost.settle(3);

        click(lobby, R.id.layoutSearchType);
        RecyclerView periods = lobby.findViewById(R.id.recyclerview_concepts);
        periods.measure(0, 0);
        periods.layout(0, 0, 1000, 2000);
        assertEquals(3, periods.getAdapter().getItemCount());
        periods.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppHost.idle(1);
        List<String> form = AppHost.texts(lobby.getWindow().getDecorView());
        assertTrue(form.toString(), form.contains("90 días"));
        ((EditText) lobby.findViewById(R.id.et_new_password)).setText("Nueva.2025");
        ((EditText) lobby.findViewById(R.id.et_confirm_password)).setText("Nueva.2025");
        click(lobby, R.id.btnConfirm);
        AppHost.idle(1);
        ((EditText) lobby.findViewById(R.id.etVirtualKeyCode)).setText("615204");
        click(lobby, R.id.btn_confirm);
        AppHost.settle(3);

        alert = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(alert.getWindow().getDecorView()).contains(server.state.message("passwordRecovered")));
        assertEquals("Nueva.2025", server.state.customers.get("mcastro").get("password").getAsString());

        lobby = AppHost.logIn("mcastro", "Castro.2023");
        assertNull(shadowOf(lobby).getNextStartedActivity());
        lobby = AppHost.logIn("mcastro", "Nueva.2025");
        Intent next = shadowOf(lobby).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void click(LobbyActivity lobby, int id) {
        View view = lobby.findViewById(id);
        assertTrue(view.performClick());
        AppHost.idle(1);
    }
}
