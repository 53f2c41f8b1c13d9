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
 * Bringing funds (DTR) after the login: from the transfers' slider, the customer's own account in
 * another bank as the origin, an own account of the bank as the destination, the amount and the
 * reason, the verify screen and the receipt; the funds move from the other bank's account.
 */
@RunWith(AppTestRunner.class)
public class DtrTransferTest {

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
    public void fundsOfAnotherBankEndInTheReceipt() throws Exception {
        double own = balance("ana.mora", "accounts", 0), other = balance("ana.mora", "pinAccounts", 0);
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_TRANSFERS);
        AppHost.settle(3);
        TransferScreens.tapText(screen, main.getString(R.string.transference_menu_label_menu_get_sinpe_account));
        AppHost.settle(2);
        DTRTransferFragment form = AppHost.shown(main, DTRTransferFragment.class);
        assertTrue(form.binding.originLabel.performClick());
        AppHost.settle(3);
        System.out.println("Origins: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        TransferScreens.tapText(screen, "Ahorro BN");
        AppHost.settle(2);
        form = AppHost.shown(main, DTRTransferFragment.class);
        System.out.println("Form: " + AppHost.texts(screen));
        assertTrue(form.binding.destinyLabel.performClick());
        AppHost.settle(3);
        System.out.println("Destinations: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        TransferScreens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        form = AppHost.shown(main, DTRTransferFragment.class);
        System.out.println("Form: " + AppHost.texts(screen));

        form.binding.referenceField.setText("Traslado de ahorros");
        form.binding.descriptionField.setText("");
        AppHost.idle(1);
        assertFalse(form.binding.submitButton.isEnabled());
        form.binding.descriptionField.setText("400000");
        AppHost.idle(1);
        assertTrue(form.binding.submitButton.performClick());
        AppHost.settle(3);
        List<String> refused = TransferScreens.acceptAlert();
        assertTrue(refused.toString(), refused.contains(server.state.message("insufficientFunds")));

        form.binding.descriptionField.setText("50000");
        AppHost.idle(1);
        assertTrue(form.binding.submitButton.performClick());
        AppHost.settle(3);
        System.out.println("Verify: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        assertTrue(TransferScreens.shown(main).getView().findViewById(R.id.btn_apply).performClick());
        AppHost.settle(3);
        List<String> receipt = AppHost.texts(screen);
        System.out.println("Receipt: " + receipt);
        assertTrue(TransferScreens.shown(main) instanceof TicketFragment);
        assertEquals(own + 50000, balance("ana.mora", "accounts", 0), 0.001);
        assertEquals(other - 50000, balance("ana.mora", "pinAccounts", 0), 0.001);
    }
}
