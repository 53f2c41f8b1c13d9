package tns.bcr.banca.movil.view.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowDialog;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.view.modules.MainActivity;

/**
 * The device registration job: a customer without a registered device logs in, types the code sent
 * to their e-mail (a wrong one first), the device is added and the home opens; the push token is
 * registered with the server; the next login goes straight home (the steps run in order).
 */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DeviceRegistrationTest {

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
    public void step1_theEmailedCodeRegistersTheDevice() throws Exception {
        MainActivity main = AppHost.home("vsolano", "Solano.2026");
        DeviceRegistrationFragment registration = HomeTest.shown(main, DeviceRegistrationFragment.class);
        JsonObject customer = server.state.customers.get("vsolano");
        String code = server.state.sentCodes.get(customer.get("email").getAsString());
        assertTrue(AppHost.texts(registration.getView()).contains(main.getString(R.string.device_registration_code)));

        registration.binding.etVuCode.setText(code.equals("000000") ? "111111" : "000000");
        assertTrue(registration.binding.btnConfirm.performClick());
        AppHost.settle(3);
        Dialog wrong = ShadowDialog.getLatestDialog();
        List<String> texts = AppHost.texts(wrong.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.vu_code_failed_message)));
        accept(wrong);
        assertEquals(0, customer.getAsJsonArray("devices").size());

        registration.binding.etVuCode.setText(code);
        assertTrue(registration.binding.btnConfirm.performClick());
        AppHost.settle(4);
        Dialog done = ShadowDialog.getLatestDialog();
        texts = AppHost.texts(done.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.vu_code_succes_message)));
        assertEquals(1, customer.getAsJsonArray("devices").size());
        accept(done);
        AppHost.settle(3);
        HomeTest.shown(main, HomePagerFragment.class);

        String pushToken = FirebaseMessaging.getInstance().getToken().getResult();
        boolean registered = false;
        for (java.util.Map.Entry<String, JsonElement> device : customer.getAsJsonObject("pushTokens").entrySet()) {
            registered |= pushToken.equals(device.getValue().getAsJsonObject().get("token").getAsString());
        }
        assertTrue(customer.get("pushTokens").toString(), registered);
    }

    /** A new login (the app started again) of the same customer goes straight home. */
    @Test
    public void step2_theNextLoginGoesStraightHome() throws Exception {
        MainActivity again = AppHost.home("vsolano", "Solano.2026");
        HomeTest.shown(again, HomePagerFragment.class);
        List<String> texts = AppHost.texts(again.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Valeria Solano Ureña"));
    }

    /** Presses the accept button that the dialog shows. */
    private static void accept(Dialog dialog) {
        for (int id : new int[] {R.id.button_alert_accept, R.id.button_mid_accept}) {
            View button = dialog.findViewById(id);
            if (button != null && button.isShown()) {
                assertTrue(button.performClick());
                return;
            }
        }
        throw new AssertionError("no accept button in " + AppHost.texts(dialog.getWindow().getDecorView()));
    }
}
