package tns.bcr.banca.movil.view.modules.main.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.ConfigurationOptionsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.configuration.vitualkey.DefineVKFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.vitualkey.ShowVKFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.vitualkey.VirtualKeyRequestFragment;

/**
 * The virtual key job: requested from the configuration, defined and confirmed (a mismatched
 * confirmation refused), the activation coupon shown; the server holds the new key.
 */
@RunWith(AppTestRunner.class)
public class VirtualKeyDefineTest {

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
    public void definedKeyIsKeptAndItsCouponShown() throws Exception {
        ConfigurationHost.usedDevice("ana.mora");
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        ConfigurationHost.choose(ConfigurationHost.openConfiguration(main), ConfigurationOptionsEnum.CONFIG_VIRTUAL_KEY);
        VirtualKeyRequestFragment request = AppHost.shown(main, VirtualKeyRequestFragment.class);
        assertNotNull("virtual key request shown", request);
        assertTrue(request.binding.btnDescription.performClick());
        AppHost.settle(1);

        DefineVKFragment define = AppHost.shown(main, DefineVKFragment.class);
        assertNotNull("define screen shown", define);
        define.contentBinding.etDefineKey.setText("135790");
        define.contentBinding.etConfirmKey.setText("13579"); // typed digit by digit: five, then the sixth
        define.contentBinding.etConfirmKey.setText("135791");
        assertEquals(View.VISIBLE, define.contentBinding.tvErrorKey.getVisibility());
        assertFalse(define.binding.btnConfirm.isEnabled());

        define.contentBinding.etConfirmKey.setText("13579");
        define.contentBinding.etConfirmKey.setText("135790");
        assertTrue(define.binding.btnConfirm.isEnabled());
        // Another key typed over the first one empties the confirmation again.
        define.contentBinding.etDefineKey.setText("135791");
        assertFalse(define.binding.btnConfirm.isEnabled());
        define.contentBinding.etDefineKey.setText("135790");
        define.contentBinding.etConfirmKey.setText("13579");
        define.contentBinding.etConfirmKey.setText("135790");
        assertTrue(define.binding.btnConfirm.isEnabled());
        assertTrue(define.binding.btnConfirm.performClick());
        AppHost.settle(3);

        ShowVKFragment show = AppHost.shown(main, ShowVKFragment.class);
        assertNotNull("coupon screen shown", show);
        String coupon = server.state.customers.get("ana.mora").get("virtualKeyCoupon").getAsString();
        assertEquals(coupon, show.contentBinding.codeEditText.getText().toString());
        assertEquals("135790", server.state.customers.get("ana.mora").get("virtualKey").getAsString());
    }
}
