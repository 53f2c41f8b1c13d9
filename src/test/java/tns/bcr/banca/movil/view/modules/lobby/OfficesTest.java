package tns.bcr.banca.movil.view.modules.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

/**
 * Offices and ATMs from the lobby's information: the offices' map first, the toolbar switches to
 * the ATMs' map and to the third one, and back returns to the information.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "xhdpi")
public class OfficesTest {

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
    public void officesThenAtmsThenBack() throws Exception {
        LobbyActivity lobby = ExchangeRatesTest.openInformation();
        assertTrue(ExchangeRatesTest.clickCarouselOption(lobby, lobby.getString(R.string.oficinas)));
        AppHost.idle(2);
        OficinasCajerosFragment offices = (OficinasCajerosFragment) ExchangeRatesTest.shown(lobby);
        WebView map = offices.binding.webView;
        String officesMap = shadowOf(map).getLastLoadedUrl();
        assertTrue(officesMap, officesMap.startsWith("https://www.google.com/maps/d/embed?mid="));

        assertTrue(lobby.findViewById(R.id.toolbarRightMidOption).performClick());
        String atmsMap = shadowOf(map).getLastLoadedUrl();
        assertTrue(atmsMap, atmsMap.startsWith("https://www.google.com/maps/d/embed?mid=") && !atmsMap.equals(officesMap));
        assertTrue(lobby.findViewById(R.id.toolbarRightOption).performClick());
        String third = shadowOf(map).getLastLoadedUrl();
        assertTrue(third, !third.equals(atmsMap) && !third.equals(officesMap));
        assertTrue(lobby.findViewById(R.id.toolbarLeftMidOption).performClick());
        assertEquals(officesMap, shadowOf(map).getLastLoadedUrl());

        assertTrue(lobby.findViewById(R.id.toolbarLeftOption).performClick());
        AppHost.idle(2);
        assertTrue(ExchangeRatesTest.shown(lobby) instanceof InformativeFragment);
    }
}
