package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.loan.Screens;

/** The vehicle tax job: a plate's bill (once with a plate that has none), its resume. */
@RunWith(AppTestRunner.class)
public class MarchamoTest {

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
    public void plateBillToItsResume() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        View screen = main.getWindow().getDecorView();
        Screens.tapMenuOption(main, HomeMenuEnum.OPTION_MARCHAMOS);
        AppHost.settle(3);
        MarchamoPaymentFragment query = shown(main, MarchamoPaymentFragment.class);
        assertNotNull("marchamo query shown", query);
        System.out.println("Query: " + AppHost.texts(screen));
        assertTrue(query.binding.layoutPlateType.performClick());
        AppHost.settle(2);
        System.out.println("Plate types: " + AppHost.texts(screen));
        Screens.tapText(screen, "Particular");
        AppHost.settle(2);
        query = shown(main, MarchamoPaymentFragment.class);
        query.binding.etServiceNumber.setText("ZZZ999");
        assertTrue(query.binding.btnGetBill.performClick());
        AppHost.settle(3);
        assertMessage(server.state.message("plateNotFound"));

        query.binding.etServiceNumber.setText("BCR123");
        assertTrue(query.binding.btnGetBill.performClick());
        AppHost.settle(3);
        MarchamoPaymentResumeFragment resume = shown(main, MarchamoPaymentResumeFragment.class);
        assertNotNull("resume shown", resume);
        List<String> texts = AppHost.texts(screen);
        System.out.println("Resume: " + texts);
        assertTrue(texts.toString(), texts.contains("Luis Vega Araya"));
    }

    /** The latest alert shows the message; its button closes it. */
    static void assertMessage(String message) {
        Dialog alert = ShadowDialog.getLatestDialog();
        List<String> texts = AppHost.texts(alert.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(message));
        View button = alert.findViewById(R.id.button_mid_accept);
        if (button == null || !button.isShown()) button = alert.findViewById(R.id.button_alert_accept);
        assertTrue(button.performClick());
        AppHost.idle(1);
    }

    static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i)) && fragments.get(i).isAdded()) return type.cast(fragments.get(i));
        }
        return null;
    }
}
