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

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;

/**
 * SINPE Móvil after the login: from the home menu, an origin account, the phone number of the
 * destination, the amount and the reason (a character outside the reason's pattern is refused),
 * the verify screen with the authentication chooser, and the receipt, both showing the reason;
 * the amount moves to the account of the phone's owner.
 */
@RunWith(AppTestRunner.class)
public class SinpeMovilTransferTest {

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
    public void toAPhoneNumberEndsInTheReceipt() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_SINPE_MOVIL);
        AppHost.settle(3);
        SINPEMovilTransferFragment form = (SINPEMovilTransferFragment) TransferScreens.page(main);
        assertTrue(form.binding.transferenceLabelOriginAccount.performClick());
        AppHost.settle(3);
        System.out.println("Origins: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        TransferScreens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        form = (SINPEMovilTransferFragment) TransferScreens.page(main);
        System.out.println("Form: " + AppHost.texts(screen));

        form.binding.sinpeLabelPhoneNumber.setText("87654321");
        form.binding.transferenceLabelAccountAmount.setText("");
        AppHost.idle(1);
        assertFalse(form.binding.transferenceButtonValidate.isEnabled());
        form.binding.transferenceLabelAccountAmount.setText("100000");
        form.binding.transferenceLabelAccountReason.setText("Café!");
        assertEquals("", form.binding.transferenceLabelAccountReason.getText().toString());
        form.binding.transferenceLabelAccountReason.setText("Almuerzo");
        AppHost.idle(1);
        assertTrue(form.binding.transferenceButtonValidate.performClick());
        AppHost.settle(3);
        List<String> refused = TransferScreens.acceptAlert();
        assertTrue(refused.toString(), refused.contains(server.state.message("insufficientFunds")));

        form.binding.transferenceLabelAccountAmount.setText("15000");
        AppHost.idle(1);
        assertTrue(form.binding.transferenceButtonValidate.performClick());
        AppHost.settle(3);
        List<String> verify = AppHost.texts(screen);
        System.out.println("Verify: " + verify);
        assertTrue(verify.toString(), verify.contains("Almuerzo"));
        assertTrue(TransferScreens.shown(main).getView().findViewById(bcr.movil.R.id.btn_apply).performClick());
        AppHost.settle(2);
        System.out.println("Chooser: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        TransferScreens.enterVirtualKey(main, "730125");
        AppHost.settle(4);
        List<String> receipt = AppHost.texts(screen);
        System.out.println("Receipt: " + receipt);
        assertTrue(TransferScreens.shown(main) instanceof TicketFragment);
        assertEquals("Almuerzo", receipt.get(receipt.indexOf("Motivo") + 1));
        assertEquals(87500.00 - 15000, balance("luis.vega", 0), 0.001);
        assertEquals(415000.00 + 15000, balance("mcastro", 0), 0.001);
    }
}
