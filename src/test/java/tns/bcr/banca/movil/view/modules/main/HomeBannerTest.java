package tns.bcr.banca.movil.view.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import localserver.BankServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.transfer.InternalTransferFragment;

/** The home banner of the login's custom message: its text, icon and arrow, its function on a tap, and its limit of views. */
@RunWith(AppTestRunner.class)
public class HomeBannerTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * A session's banner state and user are the process's memory: the next start (of this test or the
     * next) finds them as a new process would; the device's preferences stay.
     */
    @After
    public void newProcess() {
        BCRMovil.enabled = true;
        BCRMovil.flag = false;
        if (BCRMovil.instance != null) BCRMovil.instance.user = null;
    }

    static String message() {
        return server.state.customers.get("isoto").getAsJsonObject("CustomHomeMessage").get("message").getAsString();
    }

    @Test
    public void bannerShowsItsMessageAndOpensItsFunction() throws Exception {
        MainActivity main = AppHost.home("isoto", "Soto.2026");
        HomeFragment home = AppHost.shown(main, HomeFragment.class);
        assertTrue(AppHost.texts(home.getView()).toString(), AppHost.texts(home.getView()).contains(message()));
        assertEquals(View.VISIBLE, home.binding.secondImage.getVisibility());
        assertEquals(View.VISIBLE, home.binding.arrowMessageIcon.getVisibility());
        assertTrue(home.binding.customMessageLayout.performClick());
        AppHost.settle(3);
        HomeTest.shown(main, InternalTransferFragment.class);
    }

    /** The server's count (2) bounds the starts that show the banner, counted on the device: the third shows none. */
    @Test
    public void bannerShownOnlyItsCountOfStarts() throws Exception {
        for (int start = 1; start <= 3; start++) {
            newProcess();
            MainActivity main = AppHost.home("isoto", "Soto.2026");
            HomeFragment home = AppHost.shown(main, HomeFragment.class);
            assertEquals("start " + start, start <= 2 ? View.VISIBLE : View.GONE, home.binding.customMessageLayout.getVisibility());
            assertEquals("start " + start, start <= 2, AppHost.texts(home.getView()).contains(message()));
        }
    }
}
