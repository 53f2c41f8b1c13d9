package tns.bcr.banca.movil.view.modules.main.automaticsaving;

import static org.junit.Assert.assertTrue;

import android.view.View;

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
import tns.bcr.banca.movil.view.modules.main.HomeMenuOptions;

/** The automatic savings job: from the home menu, the customer's plans and a plan's detail. */
@RunWith(AppTestRunner.class)
public class AutomaticSavingTest {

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
    public void plansAndAPlansDetail() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_AUTO_SAVINGS);
        AppHost.settle(4);
        List<String> texts = AppHost.texts(root);
        System.out.println("Savings shows: " + texts);
        assertTrue(texts.toString(), texts.contains("Ahorro navideño") && texts.contains("Marchamo 2027"));

        assertTrue(HomeMenuOptions.clickText(root, "Ahorro navideño"));
        AppHost.settle(3);
        texts = AppHost.texts(root);
        System.out.println("Detail shows: " + texts);
        assertTrue(texts.toString(), texts.contains("Plan 3101") && texts.contains("CR05015201001012345678"));
    }

    @Test
    public void newSaving() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_AUTO_SAVINGS);
        AppHost.settle(4);
        assertTrue(root.findViewById(bcr.movil.R.id.add_new_automatic_saving).performClick());
        AppHost.settle(4);
        System.out.println("New saving shows: " + AppHost.texts(root));
        assertTrue(tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavCreateFragment.getInstance()
                .getChildFragmentManager().findFragmentById(bcr.movil.R.id.fragmentDataPhaseForm)
                instanceof tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavDataFragment);
    }
}
