package tns.bcr.banca.movil.view.modules.main.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.ConfigurationOptionsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomizeUserFragment;

/** The custom user name job: after the virtual key, a name breaking a rule is refused, a good one is kept and logs in. */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CustomUserNameTest {

    private static BankServer server;

    /** The next start, after the change: the new user name logs in. */
    @Test
    public void b_newUserNameLogsIn() throws Exception {
        AppHost.home("anamora25", "Clave.2024");
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void a_userNameChanged() throws Exception {
        ConfigurationHost.usedDevice("ana.mora");
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        ConfigurationHost.choose(ConfigurationHost.openConfiguration(main), ConfigurationOptionsEnum.CONFIG_CUSTOMIZE_USER);
        VirtualKeyFragment key = AppHost.shown(main, VirtualKeyFragment.class);
        assertNotNull("virtual key asked", key);
        key.virtualKeyBinding.etVirtualKeyCode.setText("482913");
        assertTrue(key.binding.btnConfirm.performClick());
        AppHost.settle(3);

        CustomizeUserFragment form = AppHost.shown(main, CustomizeUserFragment.class);
        assertNotNull("custom user name form shown", form);
        // Typed key by key: the form checks the rules on every other change, so two keys each time.
        form.binding.newUserInput.setText("AN");
        form.binding.newUserInput.setText("ANA");
        assertFalse(form.binding.btnAccept.isEnabled());
        form.binding.newUserInput.setText("ANAMORA2");
        form.binding.newUserInput.setText("ANAMORA25");
        assertTrue(form.binding.btnAccept.isEnabled());
        assertTrue(form.binding.btnAccept.performClick());
        AppHost.settle(3);
        assertEquals("ANAMORA25", server.state.customers.get("ana.mora").get("customUser").getAsString());

    }
}
