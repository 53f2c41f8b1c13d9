package tns.bcr.banca.movil.view.modules.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.google.gson.JsonObject;

import localserver.BankServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.SharePreferencesUtils;
import tns.bcr.banca.movil.view.util.ObserverMosaic;

/**
 * The account protection through the login: the login answer names the protection's client and
 * address; the next login's tap starts the collection with them (its configuration and events go to
 * the stand-in, which gives the device a session token); the login after that carries the token.
 */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccountProtectionTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void forgetTheSessionToken() {
        BCRMovil.pendingMessage = "";
        ObserverMosaic.getInstance().liveData.setValue(false);
    }

    /** The login answer's protection client and address, as the device keeps them between starts. */
    private static final java.util.Map<String, String> stored = new java.util.HashMap<>();

    private static final String DEVICE_ID = "5f2b9c1e8a7d3406";

    @Test
    public void step1_theLoginAnswerNamesTheProtection() throws Exception {
        AppHost.home("ana.mora", "Clave.2024");
        for (String key : new String[] {"CREDENTIAL_ID", "BASE_URL"}) stored.put(key, SharePreferencesUtils.getLocalString(key));
        assertEquals("bcr-movil-android", stored.get("CREDENTIAL_ID"));
        assertEquals("http://127.0.0.1:" + server.port() + "/", stored.get("BASE_URL"));
        assertFalse(server.state.customers.get("ana.mora").has("protectedLogin"));
    }

    /** The next start's login tap starts the collection; the stand-in gives the device a session token. */
    @Test
    public void step2_theNextLoginStartsTheCollection() throws Exception {
        usedDevice();
        AppHost.home("ana.mora", "Clave.2024");
        AppHost.settle(6);
        assertEquals("a session token", 2, BCRMovil.pendingMessage.split("\\.").length);
    }

    /** The login after that carries the device's session token to the server. */
    @Test
    public void step3_theLoginAfterCarriesTheSessionToken() throws Exception {
        usedDevice();
        AppHost.home("ana.mora", "Clave.2024");
        JsonObject login = server.state.customers.get("ana.mora").getAsJsonObject("protectedLogin");
        assertTrue(login.toString(), login.get("events").getAsInt() > 0);
        assertEquals(DEVICE_ID, login.get("deviceId").getAsString());
    }

    /** The device's storage as the earlier start left it, and its ANDROID_ID (a device has one; Robolectric's has none). */
    private static void usedDevice() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        android.content.SharedPreferences.Editor editor = app.getSharedPreferences(app.getString(bcr.movil.R.string.preferences_name), android.content.Context.MODE_PRIVATE).edit();
        for (java.util.Map.Entry<String, String> value : stored.entrySet()) editor.putString(value.getKey(), value.getValue());
        editor.commit();
    }
}
