package tns.bcr.banca.movil.view.modules.main.transfer;

import static org.junit.Assert.assertEquals;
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
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;

/**
 * Transfers between accounts of the bank: from the home menu's transfers, an origin account, a
 * destination (another own account or a third party's registered account), the amount, the verify
 * screen and the receipt; the balances move on the server.
 */
@RunWith(AppTestRunner.class)
public class InternalTransferTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static double balance(String user, int account) {
        return server.state.customers.get(user).getAsJsonArray("accounts").get(account).getAsJsonObject().get("balance").getAsDouble();
    }

    @Test
    public void toAThirdPartysAccountEndsInTheReceipt() throws Exception {
        double ana = balance("ana.mora", 0), luis = balance("luis.vega", 0);
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_TRANSFERS);
        AppHost.settle(3);
        System.out.println("Transfers show: " + AppHost.texts(screen));
        InternalTransferFragment form = InternalTransferFragment.instance;
        assertTrue(form.binding.originLabel.performClick());
        AppHost.settle(3);
        System.out.println("Origins: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        TransferScreens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        form = InternalTransferFragment.instance;
        assertTrue(form.binding.destinyLabel.performClick());
        AppHost.settle(3);
        System.out.println("Destinations: " + AppHost.texts(screen));
        TransferScreens.tapText(screen, "Luis ahorro");
        AppHost.settle(2);
        form = InternalTransferFragment.instance;
        System.out.println("Form: " + AppHost.texts(screen));

        form.binding.descriptionField.setText("2000000");
        AppHost.idle(1);
        assertTrue(form.binding.validateButton.performClick());
        AppHost.settle(3);
        List<String> refused = TransferScreens.acceptAlert();
        assertTrue(refused.toString(), refused.contains(server.state.message("insufficientFunds")));

        form.binding.descriptionField.setText("25000");
        form.binding.referenceField.setText("Alquiler");
        AppHost.idle(1);
        assertTrue(form.binding.validateButton.performClick());
        AppHost.settle(3);
        System.out.println("Verify: " + AppHost.texts(screen));
        assertTrue(TransferScreens.shown(main).getView().findViewById(bcr.movil.R.id.btn_apply).performClick());
        AppHost.settle(3);
        List<String> receipt = AppHost.texts(screen);
        System.out.println("Receipt: " + receipt);
        assertTrue(TransferScreens.shown(main) instanceof TicketFragment);
        assertTrue(receipt.toString(), receipt.contains("Alquiler"));
        assertEquals(ana - 25000, balance("ana.mora", 0), 0.001);
        assertEquals(luis + 25000, balance("luis.vega", 0), 0.001);
    }

    @Test
    public void betweenOwnAccountsConvertsAtTheSaleRate() throws Exception {
        double colones = balance("ana.mora", 0), dollars = balance("ana.mora", 1);
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_TRANSFERS);
        AppHost.settle(3);
        assertTrue(InternalTransferFragment.instance.binding.originLabel.performClick());
        AppHost.settle(3);
        TransferScreens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        assertTrue(InternalTransferFragment.instance.binding.destinyLabel.performClick());
        AppHost.settle(3);
        View owner = TransferScreens.shown(main).getView().findViewById(bcr.movil.R.id.transference_search_filter_owner_account);
        assertTrue(owner.performClick());
        AppHost.idle(1);
        System.out.println("Own destinations: " + AppHost.texts(screen));
        TransferScreens.tapText(screen, "Corriente");
        AppHost.settle(2);
        InternalTransferFragment form = InternalTransferFragment.instance;
        form.binding.descriptionField.setText("100");
        form.binding.referenceField.setText("Ahorro en dolares");
        AppHost.idle(1);
        assertTrue(form.binding.validateButton.performClick());
        AppHost.settle(3);
        System.out.println("Verify: " + AppHost.texts(screen));
        assertTrue(TransferScreens.shown(main).getView().findViewById(bcr.movil.R.id.btn_apply).performClick());
        AppHost.settle(3);
        System.out.println("Receipt: " + AppHost.texts(screen));
        assertTrue(TransferScreens.shown(main) instanceof TicketFragment);
        assertEquals(colones - 100 * 510.75, balance("ana.mora", 0), 0.001);
        assertEquals(dollars + 100, balance("ana.mora", 1), 0.001);
    }
}
