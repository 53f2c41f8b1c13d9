package tns.bcr.banca.movil.view.modules.main.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.List;

import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.util.PAFManager;
import tns.bcr.banca.movil.util.PAFOrchestrator;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;

/**
 * A transfer of the PAF flow (pablo.arias, whose login's transfer configuration turns it on):
 * between own accounts, the validate and apply buttons collect the device fingerprint when
 * released, the fingerprint and the transfer go signed (JWT) to the verify and apply steps, and
 * the receipt shows; the server got the fingerprints and the balances moved. An amount above the
 * origin's balance is refused first.
 */
@RunWith(AppTestRunner.class)
public class PafTransferTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The orchestrator and the fingerprint manager are the app's singletons: none is left to later tests.
        PAFOrchestrator.instance = null;
        if (PAFManager.instance != null) {
            PAFManager.instance.executor.shutdownNow();
            PAFManager.instance = null;
        }
    }

    static double balance(int account) {
        return server.state.customers.get("pablo.arias").getAsJsonArray("accounts").get(account).getAsJsonObject().get("balance").getAsDouble();
    }

    /** A finger on the button and off it again, as the PAF touch listener expects. */
    static void press(View button) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 10, 10, 0);
        assertTrue(button.dispatchTouchEvent(down) | button.dispatchTouchEvent(up));
        down.recycle();
        up.recycle();
    }

    @Test
    public void betweenOwnAccountsSendsTheFingerprint() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = AppHost.home("pablo.arias", "Arias.2026");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_TRANSFERS);
        AppHost.settle(3);
        assertTrue(InternalTransferFragment.instance.binding.originLabel.performClick());
        AppHost.settle(3);
        TransferScreens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        assertTrue(InternalTransferFragment.instance.binding.destinyLabel.performClick());
        AppHost.settle(3);
        View owner = TransferScreens.shown(main).getView().findViewById(bcr.movil.R.id.transference_search_filter_owner_account);
        assertTrue(owner.performClick());
        AppHost.idle(1);
        System.out.println("Own destinations: " + AppHost.texts(screen));
        TransferScreens.tapText(screen, "Planilla");
        AppHost.settle(2);
        InternalTransferFragment form = InternalTransferFragment.instance;
        form.binding.descriptionField.setText("500000");
        form.binding.referenceField.setText("Pago de planilla");
        AppHost.idle(1);
        press(form.binding.validateButton);
        AppHost.settle(3);
        List<String> refused = TransferScreens.acceptAlert();
        assertTrue(refused.toString(), refused.contains(server.state.message("insufficientFunds")));
        form.binding.descriptionField.setText("20000");
        AppHost.idle(1);
        System.out.println("Form: " + AppHost.texts(screen));
        press(form.binding.validateButton);
        AppHost.settle(3);
        System.out.println("Verify: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        press(TransferScreens.shown(main).getView().findViewById(bcr.movil.R.id.btn_apply));
        AppHost.settle(3);
        System.out.println("Receipt: " + AppHost.texts(screen));
        JsonArray fingerprints = server.state.customers.get("pablo.arias").getAsJsonArray("pafFingerprints");
        System.out.println("Fingerprints: " + fingerprints);
        assertTrue(TransferScreens.shown(main) instanceof TicketFragment);
        assertEquals(240000.00 - 20000, balance(0), 0.001);
        assertEquals(35000.00 + 20000, balance(1), 0.001);
        assertEquals(3, fingerprints.size());
        for (int i = 0; i < 3; i++) {
            assertTrue(fingerprints.get(i).getAsString(), fingerprints.get(i).getAsString().contains("deviceId"));
        }
    }

    /** Two phones of one brand and system but different models send the PAF fingerprint different device identities. */
    @Test
    public void theDeviceModelTellsTheIdentityApart() throws Exception {
        AppHost.prepare();
        PAFManager manager = PAFManager.instance = new PAFManager(RuntimeEnvironment.getApplication());
        ShadowBuild.setBrand("samsung");
        String[] identities = new String[2];
        String[] models = {"SM-A155F", "SM-A556E"};
        for (int i = 0; i < 2; i++) {
            ShadowBuild.setModel(models[i]);
            String fingerprint = manager.fingerprintCreate.createFingerprint("", 0f, 0f, 0f, 0f, RuntimeEnvironment.getApplication(), "0", PAFManager.timeUnit);
            identities[i] = JsonParser.parseString(fingerprint).getAsJsonObject().getAsJsonObject("Identifiers").get("anonymity1").getAsString();
        }
        PAFManager.instance = null;
        assertNotEquals(identities[0], identities[1]);
    }
}
