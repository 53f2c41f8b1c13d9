package tns.bcr.banca.movil.view.modules.main.configuration.customizeUser;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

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
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.DeviceRegistrationFragment;

/** The custom user name invitation: a customer the server asks to choose one sees it, with the server's message, once the login's device is registered. */
@RunWith(AppTestRunner.class)
public class CustomUserInviteTest {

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
    public void invitationAfterLoginShowsTheServerMessage() throws Exception {
        MainActivity main = AppHost.home("jmendez", "Mendez.2026");
        DeviceRegistrationFragment registration = AppHost.shown(main, DeviceRegistrationFragment.class);
        assertNotNull("device registration shown", registration);
        registration.binding.etVuCode.setText(server.state.sentCodes.get("jorge.mendez@correo.example"));
        assertTrue(registration.binding.btnConfirm.performClick());
        AppHost.settle(4);
        Dialog done = ShadowDialog.getLatestDialog();
        android.view.View accept = done.findViewById(R.id.button_alert_accept);
        assertTrue((accept.isShown() ? accept : done.findViewById(R.id.button_mid_accept)).performClick());
        AppHost.settle(3);

        CustomUserInviteFragment invite = AppHost.shown(main, CustomUserInviteFragment.class);
        assertNotNull("invitation shown", invite);
        List<String> texts = AppHost.texts(invite.getView());
        assertTrue(texts.toString(), texts.contains(server.state.customers.get("jmendez").getAsJsonArray("MessagesList")
                .get(0).getAsJsonObject().get("message").getAsString()));
    }
}
