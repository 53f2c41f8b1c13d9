package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.loan.Screens;

/** The service payments hub: its menu of categories, searched by category and by name. */
@RunWith(AppTestRunner.class)
public class HubTest {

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
    public void menuShowsTheCategories() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        View screen = main.getWindow().getDecorView();
        Screens.tapMenuOption(main, HomeMenuEnum.OPTION_PAYMENT_HUB);
        AppHost.settle(3);
        HubMenuFragment menu = shown(main, HubMenuFragment.class);
        assertNotNull("hub menu shown", menu);
        List<String> texts = AppHost.texts(screen);
        System.out.println("Hub: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Servicios públicos", "Telecomunicaciones")));
    }

    static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i)) && fragments.get(i).isAdded()) return type.cast(fragments.get(i));
        }
        return null;
    }
}
