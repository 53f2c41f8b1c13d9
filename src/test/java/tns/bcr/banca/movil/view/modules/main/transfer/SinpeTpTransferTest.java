package tns.bcr.banca.movil.view.modules.main.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
 * SINPE TP after the login of a customer whose login enables the module (sofia.rojas): from the
 * home option, an origin account, the TP number of the destination, the amount and the reason,
 * the verify screen with the authentication chooser, and the receipt; the amount moves to the
 * account of the number's holder. The transfers screen's slider offers the same page.
 */
@RunWith(AppTestRunner.class)
public class SinpeTpTransferTest {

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
    public void toATpNumberEndsInTheReceipt() throws Exception {
        MainActivity main = AppHost.home("sofia.rojas", "Rojas.2026");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_SINPE_TP_TRANSFER);
        AppHost.settle(3);
        SINPEMovilTPTransferFragment form = AppHost.shown(main, SINPEMovilTPTransferFragment.class);
        assertTrue(form.binding.transferenceLabelOriginAccount.performClick());
        AppHost.settle(3);
        System.out.println("Origins: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        TransferScreens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        form = AppHost.shown(main, SINPEMovilTPTransferFragment.class);
        System.out.println("Form: " + AppHost.texts(screen));

        form.binding.amountField.setText("7004455");
        form.binding.referenceField.setText("Pago de pasajes bus");
        form.binding.descriptionField.setText("");
        AppHost.idle(1);
        assertFalse(form.binding.submitButton.isEnabled());
        form.binding.descriptionField.setText("200000");
        AppHost.idle(1);
        assertTrue(form.binding.submitButton.performClick());
        AppHost.settle(3);
        List<String> refused = TransferScreens.acceptAlert();
        assertTrue(refused.toString(), refused.contains(server.state.message("insufficientFunds")));

        form.binding.descriptionField.setText("12500");
        AppHost.idle(1);
        assertTrue(form.binding.submitButton.performClick());
        AppHost.settle(3);
        System.out.println("Verify: " + AppHost.texts(screen));
        assertTrue(TransferScreens.shown(main).getView().findViewById(R.id.btn_apply).performClick());
        AppHost.settle(2);
        System.out.println("Chooser: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        TransferScreens.enterVirtualKey(main, "482913");
        AppHost.settle(4);
        System.out.println("Receipt: " + AppHost.texts(screen));
        assertTrue(TransferScreens.shown(main) instanceof TicketFragment);
        assertEquals(152000.00 - 12500, balance("sofia.rojas", 0), 0.001);
        assertEquals(415000.00 + 12500, balance("mcastro", 0), 0.001);
    }

    @Test
    public void theTransfersSliderOffersIt() throws Exception {
        MainActivity main = AppHost.home("sofia.rojas", "Rojas.2026");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_TRANSFERS);
        AppHost.settle(3);
        TransferScreens.tapText(screen, main.getString(R.string.transference_menu_label_menu_sinpe_tp));
        AppHost.settle(2);
        assertNotNull(AppHost.shown(main, SINPEMovilTPTransferFragment.class));
    }
}
