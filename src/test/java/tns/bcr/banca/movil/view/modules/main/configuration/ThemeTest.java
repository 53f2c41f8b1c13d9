package tns.bcr.banca.movil.view.modules.main.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.CarouselConfigurationModel;
import tns.bcr.banca.movil.model.enums.ConfigurationOptionsEnum;
import tns.bcr.banca.movil.util.SharePreferencesUtils;
import tns.bcr.banca.movil.view.modules.MainActivity;

/** The theme job: night mode, or the theme by the hour, chosen in the configuration, kept by the server and read at the next start. */
@RunWith(AppTestRunner.class)
public class ThemeTest {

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
    public void nightModeIsKeptForTheNextStart() throws Exception {
        ConfigurationHost.usedDevice("ana.mora");
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        ConfigurationHost.choose(ConfigurationHost.openConfiguration(main), ConfigurationOptionsEnum.CONFIG_DARKMODE);
        ConfigurationDarkModeFragment theme = AppHost.shown(main, ConfigurationDarkModeFragment.class);
        assertNotNull("theme screen shown", theme);
        View night = null;
        for (int i = 0; i < theme.nightModeBinding.slider.getChildCount(); i++) {
            View page = theme.nightModeBinding.slider.getChildAt(i);
            Object item = page.findViewById(bcr.movil.R.id.container) != null ? page.findViewById(bcr.movil.R.id.container).getTag() : null;
            if (item instanceof CarouselConfigurationModel && ((CarouselConfigurationModel) item).getId() == 2) night = page.findViewById(bcr.movil.R.id.container);
        }
        assertNotNull("night page among " + theme.nightModeBinding.slider.getChildCount(), night);
        assertTrue(night.performClick());
        assertTrue(theme.baseBinding.btnAccept.performClick());
        AppHost.settle(3);
        assertEquals("2", server.state.customers.get("ana.mora").getAsJsonObject("theme").get("ID_Theme").getAsString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, BCRMovil.instance.getThemeMode());

        // A new start has no theme loaded yet: it reads the one the device keeps.
        BCRMovil.instance.themeJson = null;
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, BCRMovil.instance.getThemeMode());
    }

    @Test
    public void automaticThemeFollowsTheHour() throws Exception {
        ConfigurationHost.usedDevice("luis.vega");
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        ConfigurationHost.choose(ConfigurationHost.openConfiguration(main), ConfigurationOptionsEnum.CONFIG_DARKMODE);
        ConfigurationDarkModeFragment theme = AppHost.shown(main, ConfigurationDarkModeFragment.class);
        assertNotNull("theme screen shown", theme);
        theme.nightModeBinding.switchTheme.setChecked(true);
        assertTrue(theme.baseBinding.btnAccept.performClick());
        AppHost.settle(3);
        assertTrue(server.state.customers.get("luis.vega").get("automaticTheme").getAsBoolean());

        BCRMovil.instance.themeJson = null;
        assertEquals(BCRMovil.getTimeOfDayTheme(), BCRMovil.instance.getThemeMode());
        assertTrue(SharePreferencesUtils.getLocalString("THEME").contains("MOD_AUTO"));
    }
}
