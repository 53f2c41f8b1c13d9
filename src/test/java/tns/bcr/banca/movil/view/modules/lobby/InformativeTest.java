package tns.bcr.banca.movil.view.modules.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.data.entity.ConfigurationEntity;
import tns.bcr.banca.movil.util.SharePreferencesUtils;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

/**
 * The lobby's informative web views (promotions, privacy policies) opened from the information's
 * carousel, and the lobby wallpaper setting, which keeps the chosen image.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "xhdpi")
public class InformativeTest {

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
    public void promotionsAndPrivacyPoliciesOpenTheirPages() throws Exception {
        LobbyActivity lobby = ExchangeRatesTest.openInformation();
        assertTrue(ExchangeRatesTest.clickCarouselOption(lobby, lobby.getString(R.string.promociones)));
        AppHost.idle(2);
        SimpleWebViewFragment page = (SimpleWebViewFragment) ExchangeRatesTest.shown(lobby);
        assertTrue(shadowOf(page.binding.webView).getLastLoadedUrl().endsWith("/promociones"));

        assertTrue(lobby.findViewById(R.id.toolbarLeftOption).performClick());
        AppHost.idle(2);
        assertTrue(ExchangeRatesTest.shown(lobby) instanceof InformativeFragment);
        assertTrue(ExchangeRatesTest.clickCarouselOption(lobby, lobby.getString(R.string.privacy_policies)));
        AppHost.idle(2);
        page = (SimpleWebViewFragment) ExchangeRatesTest.shown(lobby);
        assertTrue(shadowOf(page.binding.webView).getLastLoadedUrl().contains(".pdf"));
        assertEquals(lobby.getString(R.string.privacy_policies), page.binding.titleView.getText().toString());
    }

    @Test
    public void theChosenWallpaperIsKeptAndShown() throws Exception {
        LobbyActivity lobby = AppHost.start();
        // The first visit keeps the default choice; the screen shows the images from the kept one.
        assertTrue(lobby.findViewById(R.id.MidRightButton).performClick());
        AppHost.settle(2);
        assertTrue(lobby.findViewById(R.id.btn_cancel).performClick());
        AppHost.idle(2);
        assertTrue(lobby.findViewById(R.id.MidRightButton).performClick());
        AppHost.idle(2);
        ConfigWallpaperLobbyFragment wallpaper = (ConfigWallpaperLobbyFragment) ExchangeRatesTest.shown(lobby);
        ViewPager images = wallpaper.wallpaperBinding.viewPager;
        assertTrue(images.getChildCount() >= 2);
        View second = images.getChildAt(1).findViewById(R.id.container);
        assertTrue(second.performClick());
        int chosen = wallpaper.selectedIndex;
        assertEquals(wallpaper.items.indexOf(second.getTag()), chosen);
        assertFalse(wallpaper.wallpaperBinding.randomDisplay.isChecked());

        assertTrue(lobby.findViewById(R.id.btn_accept).performClick());
        AppHost.settle(2);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(alert.getWindow().getDecorView()).contains(lobby.getString(R.string.change_done_successfully)));
        ConfigurationEntity kept = SharePreferencesUtils.getConfiguration();
        assertEquals(chosen, kept.getPosition());
        assertFalse(kept.isRandom());

        // The next start's login shows the kept image.
        android.widget.ImageView shown = AppHost.start().findViewById(R.id.img_wallpaper);
        assertEquals(LoginFragment.getBackgroundImageIds().get(chosen), shadowOf(shown.getDrawable()).getCreatedFromResId());
    }
}
