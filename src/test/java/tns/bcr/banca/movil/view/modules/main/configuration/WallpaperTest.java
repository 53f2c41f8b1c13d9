package tns.bcr.banca.movil.view.modules.main.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.CarouselConfigurationModel;
import tns.bcr.banca.movil.data.entity.ConfigurationEntity;
import tns.bcr.banca.movil.model.enums.ConfigurationOptionsEnum;
import tns.bcr.banca.movil.util.SharePreferencesUtils;
import tns.bcr.banca.movil.view.modules.MainActivity;

/** The wallpaper job: a picture chosen in the configuration is kept and shown chosen when the screen opens again. */
@RunWith(AppTestRunner.class)
public class WallpaperTest {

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
    public void chosenWallpaperIsKept() throws Exception {
        ConfigurationHost.usedDevice("ana.mora");
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        ConfigurationHost.choose(ConfigurationHost.openConfiguration(main), ConfigurationOptionsEnum.CONFIG_WALLPAPPER);
        ConfigurationWallpapperFragment wallpaper = AppHost.shown(main, ConfigurationWallpapperFragment.class);
        assertNotNull("wallpaper screen shown", wallpaper);
        View tucan = null; // the second picture (id 2, position 1)
        for (int i = 0; i < wallpaper.wallpaperBinding.slider.getChildCount(); i++) {
            View page = wallpaper.wallpaperBinding.slider.getChildAt(i).findViewById(R.id.container);
            if (((CarouselConfigurationModel) page.getTag()).getId() == 2) tucan = page;
        }
        assertNotNull("second picture among " + wallpaper.wallpaperBinding.slider.getChildCount(), tucan);
        assertTrue(tucan.performClick());
        assertFalse(wallpaper.wallpaperBinding.randomDisplay.isChecked());
        assertTrue(wallpaper.baseBinding.btnAccept.performClick());
        AppHost.settle(2);
        ConfigurationEntity saved = SharePreferencesUtils.getConfiguration();
        assertEquals(1, saved.getPosition());
        assertFalse(saved.isRandom());


        // Opened again, the screen shows the saved picture as the chosen one.
        assertTrue(wallpaper.baseBinding.btnCancel.performClick());
        AppHost.settle(1);
        ConfigurationHost.choose(AppHost.shown(main, ConfigurationMainFragment.class), ConfigurationOptionsEnum.CONFIG_WALLPAPPER);
        wallpaper = AppHost.shown(main, ConfigurationWallpapperFragment.class);
        assertEquals(1, wallpaper.selectedIndex);
        assertTrue(((CarouselConfigurationModel) wallpaper.items.get(1)).isSelected());
    }
}
