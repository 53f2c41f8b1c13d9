package tns.bcr.banca.movil.view.modules.main.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;

/**
 * A login with an expired (temporary) password: the main screen opens the forced password change
 * instead of the home; a mismatched confirmation is refused, the change is made; the next start
 * logs in with the new password straight to the home.
 */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ExpiredPasswordTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        // The expired login set the day mode (BaseActivity.checkTheme); a new process has none set, and
        // no activity of this class is recreated by clearing it.
        AppHost.prepare();
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @Test
    public void a_expiredPasswordChanged() throws Exception {
        ConfigurationHost.usedDevice("etorres");
        MainActivity main = AppHost.home("etorres", "Temporal.24");
        ConfigurationPasswordFragment form = AppHost.shown(main, ConfigurationPasswordFragment.class);
        assertNotNull("password change forced", form);
        assertNull("no home", AppHost.shown(main, HomeFragment.class));
        assertEquals(View.VISIBLE, form.binding.descriptionBinding.getRoot().getVisibility());

        assertTrue(form.binding.layoutSearchType.performClick());
        AppHost.settle(3);
        ConfigurationSearchExpiration terms = AppHost.shown(main, ConfigurationSearchExpiration.class);
        assertNotNull("terms listed", terms);
        RecyclerView list = terms.binding.conceptsList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.performClick());
        AppHost.settle(1);

        form = AppHost.shown(main, ConfigurationPasswordFragment.class);
        form.binding.actualPasswordInput.setText("Temporal.24");
        form.binding.newPasswordInput.setText("Torres.2027");
        form.binding.confirmPasswordInput.setText("Torres.2028");
        assertEquals(View.VISIBLE, form.binding.errorLayout.getVisibility());
        assertFalse(form.baseBinding.btnAccept.isEnabled());
        form.binding.confirmPasswordInput.setText("Torres.2027");
        assertTrue(form.baseBinding.btnAccept.performClick());
        AppHost.settle(3);
        assertEquals("Torres.2027", server.state.customers.get("etorres").get("password").getAsString());
        assertFalse(server.state.customers.get("etorres").has("isPasswordExpired"));
    }

    @Test
    public void b_newPasswordLogsIn() throws Exception {
        MainActivity main = AppHost.home("etorres", "Torres.2027");
        assertNull(AppHost.shown(main, ConfigurationPasswordFragment.class));
        assertNotNull(AppHost.shown(main, HomeFragment.class));
    }
}
