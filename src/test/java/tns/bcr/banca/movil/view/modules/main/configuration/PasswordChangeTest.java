package tns.bcr.banca.movil.view.modules.main.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * The password job: the virtual key asked, a term chosen, a mismatched confirmation refused, then
 * the change made; the new password logs in.
 */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PasswordChangeTest {

    private static BankServer server;

    /** The next start, after the change: the new password logs in. */
    @Test
    public void b_newPasswordLogsIn() throws Exception {
        AppHost.home("ana.mora", "Nueva.2025");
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
    public void a_passwordChanged() throws Exception {
        ConfigurationHost.usedDevice("ana.mora");
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        ConfigurationHost.choose(ConfigurationHost.openConfiguration(main), ConfigurationOptionsEnum.CONFIG_PASSWORD);
        VirtualKeyFragment key = AppHost.shown(main, VirtualKeyFragment.class);
        assertNotNull("virtual key asked", key);
        key.virtualKeyBinding.etVirtualKeyCode.setText("482913");
        assertTrue(key.binding.btnConfirm.performClick());
        AppHost.settle(3);

        ConfigurationPasswordFragment form = AppHost.shown(main, ConfigurationPasswordFragment.class);
        assertNotNull("password form shown", form);
        assertTrue(form.binding.layoutSearchType.performClick());
        AppHost.settle(3);
        ConfigurationSearchExpiration terms = AppHost.shown(main, ConfigurationSearchExpiration.class);
        assertNotNull("terms listed", terms);
        RecyclerView list = terms.binding.conceptsList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.performClick()); // 60 days
        AppHost.settle(1);

        form = AppHost.shown(main, ConfigurationPasswordFragment.class);
        assertNotNull("back on the form", form);
        form.binding.actualPasswordInput.setText("Clave.2024");
        form.binding.newPasswordInput.setText("Nueva.2025");
        form.binding.confirmPasswordInput.setText("Nueva.2026");
        assertEquals(View.VISIBLE, form.binding.errorLayout.getVisibility());
        assertFalse(form.baseBinding.btnAccept.isEnabled());

        form.binding.confirmPasswordInput.setText("Nueva.2025");
        assertEquals(View.GONE, form.binding.errorLayout.getVisibility());
        assertTrue(form.baseBinding.btnAccept.performClick());
        AppHost.settle(3);
        assertEquals("Nueva.2025", server.state.customers.get("ana.mora").get("password").getAsString());
        assertEquals(60, server.state.customers.get("ana.mora").get("passwordTerm").getAsInt());

    }
}
