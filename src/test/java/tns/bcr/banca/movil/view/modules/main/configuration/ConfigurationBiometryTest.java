package tns.bcr.banca.movil.view.modules.main.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tns.bcr.banca.movil.AppHost.shown;

import android.app.Dialog;
import android.graphics.Color;

import com.google.gson.JsonObject;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.ConfigurationOptionsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.FacialBiometryTest;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.MainKeysTest;

/**
 * The configuration's facial biometry of a customer whose face is registered and turned off
 * (dcampos): the option, the tutorial's continue, the face (another one refused), then the face
 * turned on at the server; then the option reads it active and asks to turn it off; turning it
 * off with her face, after which the option offers to turn it on again. A customer whose key is
 * the face but who has none (fsolano) registers it with the capture's gestures.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {FacialBiometryTest.FrontCamera.class, FacialBiometryTest.CameraCodec.class})
public class ConfigurationBiometryTest {

    private static BankServer server;
    private final FacialBiometryTest camera = new FacialBiometryTest();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void device() {
        camera.device();
    }

    @After
    public void release() {
        camera.release();
        ConfigurationBiometryAuthenticationChooser.transactionModel = null;
    }

    @Test
    public void enableFacialBiometry() throws Exception {
        MainActivity main = AppHost.home("dcampos", "Campos.2025");
        ConfigurationMainFragment menu = openConfiguration(main);
        ConfigurationHost.choose(menu, ConfigurationOptionsEnum.CONFIG_FACIAL_BIOMETRY);
        ConfigurationBiometryFragment screen = shown(main, ConfigurationBiometryFragment.class);
        assertNotNull("biometry screen shown", screen);
        assertTrue(screen.binding.buttonRequest.performClick());
        AppHost.settle(2);

        FacialBiometryTest.capture(main, Color.rgb(60, 90, 160));
        MainKeysTest.assertMessage(server.state.message("wrongFace"));
        assertTrue(server.state.customers.get("dcampos").get("biometryDisabled").getAsBoolean());

        FacialBiometryTest.capture(main, Color.rgb(200, 150, 120));
        MainKeysTest.assertMessage(server.state.message("biometryEnabled"));
        assertFalse(server.state.customers.get("dcampos").get("biometryDisabled").getAsBoolean());

        // Back in the menu the option reads it active and asks whether to turn it off; the user declines.
        ConfigurationHost.choose(shown(main, ConfigurationMainFragment.class), ConfigurationOptionsEnum.CONFIG_FACIAL_BIOMETRY);
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(question.getWindow().getDecorView()).contains(server.state.message("biometryActive")));
        assertTrue(question.findViewById(R.id.button_alert_logout).performClick());
        AppHost.idle(1);
        assertNull(shown(main, ConfigurationBiometryFragment.class));
    }

    @Test
    public void disableFacialBiometry() throws Exception {
        server.state.customers.get("dcampos").addProperty("biometryDisabled", false);
        MainActivity main = AppHost.home("dcampos", "Campos.2025");
        ConfigurationHost.choose(openConfiguration(main), ConfigurationOptionsEnum.CONFIG_FACIAL_BIOMETRY);
        // The option reads her face active and asks whether to turn it off; she accepts and shows her face.
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(question.getWindow().getDecorView()).contains(server.state.message("biometryActive")));
        assertTrue(question.findViewById(R.id.button_alert_accept).performClick());
        AppHost.settle(2);
        FacialBiometryTest.capture(main, Color.rgb(200, 150, 120));
        MainKeysTest.assertMessage(server.state.message("biometryDisabled"));
        assertTrue(server.state.customers.get("dcampos").get("biometryDisabled").getAsBoolean());

        // The menu is shown over it; home, then the configuration again: the option reads the face off
        // and opens the tutorial to turn it on.
        ConfigurationMainFragment menu = shown(main, ConfigurationMainFragment.class);
        assertNotNull("configuration shown", menu);
        assertTrue(main.findViewById(R.id.toolbarMidOption).performClick());
        AppHost.settle(2);
        ConfigurationHost.choose(openConfiguration(main), ConfigurationOptionsEnum.CONFIG_FACIAL_BIOMETRY);
        ConfigurationBiometryFragment screen = shown(main, ConfigurationBiometryFragment.class);
        assertNotNull("biometry screen shown", screen);
        assertTrue(screen.binding.buttonRequest.isShown());
        assertEquals("ENABLE", screen.viewModel.getBiometryServiceCode());
    }

    @Test
    public void registerFacialBiometry() throws Exception {
        MainActivity main = AppHost.home("fsolano", "Solano.2025");
        ConfigurationHost.choose(openConfiguration(main), ConfigurationOptionsEnum.CONFIG_FACIAL_BIOMETRY);
        // His key is the face, but none is registered yet: the tutorial registers one.
        ConfigurationBiometryFragment screen = shown(main, ConfigurationBiometryFragment.class);
        assertNotNull("biometry screen shown", screen);
        assertEquals("REGISTER", screen.viewModel.getBiometryServiceCode());
        assertTrue(screen.binding.buttonRequest.performClick());
        AppHost.settle(2);

        // The capture asks its three gestures (two of smile, eyes closed, wink; then the head turn).
        FacialBiometryTest.capture(main, Color.rgb(120, 160, 200));
        MainKeysTest.assertMessage(main.getString(R.string.vu_success_register));
        JsonObject customer = server.state.customers.get("fsolano");
        assertTrue(customer.has("face"));
        assertFalse(customer.get("biometryDisabled").getAsBoolean());

        // The option now reads his face active and asks whether to turn it off.
        ConfigurationHost.choose(shown(main, ConfigurationMainFragment.class), ConfigurationOptionsEnum.CONFIG_FACIAL_BIOMETRY);
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(question.getWindow().getDecorView()).contains(server.state.message("biometryActive")));
        assertTrue(question.findViewById(R.id.button_alert_logout).performClick());
        AppHost.idle(1);
    }

    /** The general error alert the home's late shortcuts reply may leave (requests/keys.md 5): closed as the user does. */
    private static ConfigurationMainFragment openConfiguration(MainActivity main) throws InterruptedException {
        ConfigurationMainFragment menu = ConfigurationHost.openConfiguration(main);
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown != null && shown.isShowing() && AppHost.texts(shown.getWindow().getDecorView()).contains(main.getString(R.string.app_default_error_message))) {
            assertTrue(shown.findViewById(R.id.button_mid_accept).performClick());
            AppHost.idle(1);
        }
        return menu;
    }
}
