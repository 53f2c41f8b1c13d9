package tns.bcr.banca.movil.view.modules.main.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import bcr.movil.R;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;

/**
 * Sending by PIN (TFT) after the login: from the transfers' slider, an own account of the bank as the
 * origin, a third party's registered account in another bank as the destination, the amount and
 * the reason, the verify screen and the receipt; the funds move to the other bank's account.
 */
@RunWith(AppTestRunner.class)
public class TftTransferTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static double balance(String user, String list, int account) {
        return server.state.customers.get(user).getAsJsonArray(list).get(account).getAsJsonObject().get("balance").getAsDouble();
    }

    @Test
    public void toAnotherBanksAccountEndsInTheReceipt() throws Exception {
        double own = balance("ana.mora", "accounts", 0), other = balance("ana.mora", "pinAccounts", 1);
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_TRANSFERS);
        AppHost.settle(3);
        TransferScreens.tapText(screen, main.getString(R.string.transference_menu_label_menu_send_pin));
        AppHost.settle(2);
        TFTTransferFragment form = AppHost.shown(main, TFTTransferFragment.class);
        assertTrue(form.binding.originLabel.performClick());
        AppHost.settle(3);
        System.out.println("Origins: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        TransferScreens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        form = AppHost.shown(main, TFTTransferFragment.class);
        System.out.println("Form: " + AppHost.texts(screen));
        assertTrue(form.binding.destinyLabel.performClick());
        AppHost.settle(3);
        System.out.println("Destinations: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        TransferScreens.tapText(screen, "Pedro Promerica");
        AppHost.settle(2);
        form = AppHost.shown(main, TFTTransferFragment.class);
        System.out.println("Form: " + AppHost.texts(screen));

        form.binding.reasonInput.setText("Pago de alquiler diciembre");
        form.binding.amountInput.setText("");
        AppHost.idle(1);
        assertFalse(form.binding.validateButton.isEnabled());
        form.binding.amountInput.setText("5000000");
        AppHost.idle(1);
        assertTrue(form.binding.validateButton.performClick());
        AppHost.settle(3);
        List<String> refused = TransferScreens.acceptAlert();
        assertTrue(refused.toString(), refused.contains(server.state.message("insufficientFunds")));

        form.binding.amountInput.setText("20000");
        AppHost.idle(1);
        assertTrue(form.binding.validateButton.performClick());
        AppHost.settle(3);
        System.out.println("Verify: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        assertTrue(TransferScreens.shown(main).getView().findViewById(R.id.btn_apply).performClick());
        AppHost.settle(3);
        List<String> receipt = AppHost.texts(screen);
        System.out.println("Receipt: " + receipt);
        assertTrue(TransferScreens.shown(main) instanceof TicketFragment);
        assertEquals(own - 20000, balance("ana.mora", "accounts", 0), 0.001);
        assertEquals(other + 20000, balance("ana.mora", "pinAccounts", 1), 0.001);
    }
}
