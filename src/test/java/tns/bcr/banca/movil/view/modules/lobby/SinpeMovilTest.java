package tns.bcr.banca.movil.view.modules.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.databinding.CustomTransferenceBinding;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

/**
 * SINPE Móvil from the lobby: a phone number (one starting with zero is refused), an amount and a
 * description make the SINPE message that goes by SMS to the service's number.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "xhdpi")
public class SinpeMovilTest {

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
    public void aPhoneTransferGoesAsTheSinpeMessage() throws Exception {
        LobbyActivity lobby = AppHost.start();
        assertTrue(lobby.findViewById(R.id.midLeftButton).performClick());
        AppHost.settle(2);
        SINPEMovilFragment sinpe = (SINPEMovilFragment) ExchangeRatesTest.shown(lobby);
        CustomTransferenceBinding form = sinpe.binding.transferenceInclude;

        form.reasonEditText.setText("0");
        assertEquals("", form.reasonEditText.getText().toString());
        form.phoneNumberEditText.setText("5000");
        assertEquals("₡5,000", form.phoneNumberEditText.getText().toString());
        assertFalse(sinpe.binding.sinpeButtonSend.isEnabled());

        form.reasonEditText.setText("88881234");
        for (char typed : "Almuerzo".toCharArray()) {
            form.donationAmountEditText.append(String.valueOf(typed));
        }
        assertTrue(sinpe.binding.sinpeButtonSend.isEnabled());

        String service = "smsto:" + lobby.getString(R.string.sinpe_movil_phone_number);
        ResolveInfo messages = new ResolveInfo();
        messages.activityInfo = new ActivityInfo();
        messages.activityInfo.packageName = "com.example.messages";
        messages.activityInfo.name = "com.example.messages.Compose";
        shadowOf(lobby.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse(service)), messages);
        shadowOf(lobby.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertTrue(sinpe.binding.sinpeButtonSend.performClick());
        AppHost.idle(1);

        Intent sms = shadowOf(lobby).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(service, sms.getDataString());
        assertEquals("PASE 5000 88881234 Almuerzo", sms.getStringExtra(lobby.getString(R.string.sinpe_movil_sms_extra_body)));
    }
}
