package tns.bcr.banca.movil.view.modules.main.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
 * Currency exchange after the login: the bank buys dollars of the dollar account into the colón
 * account at the server's purchase rate, through the form and the verify screen to the receipt.
 */
@RunWith(AppTestRunner.class)
public class CurrencyExchangeTest {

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
    public void dollarsSoldAtThePurchaseRateEndInTheReceipt() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CURRENCY_EXCHANGE);
        AppHost.settle(3);
        CurrencyExchangeFragment exchange = (CurrencyExchangeFragment) TransferScreens.shown(main);
        System.out.println("Exchange: " + AppHost.texts(screen));
        assertFalse(exchange.binding.button.isEnabled());
        exchange.binding.etAmount.requestFocus();
        exchange.binding.etAmount.setText("100");
        AppHost.idle(1);
        System.out.println("Amounts: " + AppHost.texts(screen));
        assertTrue(exchange.binding.button.performClick());
        AppHost.settle(2);

        CurrencyExchangeFormFragment form = (CurrencyExchangeFormFragment) TransferScreens.shown(main);
        System.out.println("Form: " + AppHost.texts(screen));
        assertTrue(form.binding.originAccountLabel.performClick());
        AppHost.settle(3);
        System.out.println("Origins: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        TransferScreens.tapText(screen, "Corriente");
        AppHost.settle(2);
        form = (CurrencyExchangeFormFragment) TransferScreens.shown(main);
        assertTrue(form.binding.destinyAccountLabel.performClick());
        AppHost.settle(3);
        System.out.println("Destinations: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        assertTrue(TransferScreens.shown(main).getView().findViewById(bcr.movil.R.id.transference_search_filter_owner_account).performClick());
        AppHost.idle(1);
        TransferScreens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        form = (CurrencyExchangeFormFragment) TransferScreens.shown(main);
        System.out.println("Form: " + AppHost.texts(screen));
        assertTrue(form.binding.btnApply.performClick());
        AppHost.settle(3);
        System.out.println("Verify: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        assertTrue(TransferScreens.shown(main).getView().findViewById(bcr.movil.R.id.btn_apply).performClick());
        AppHost.settle(3);
        System.out.println("Receipt: " + TransferScreens.shown(main) + " " + AppHost.texts(screen));
        assertTrue(TransferScreens.shown(main) instanceof TicketFragment);
        assertEquals(3400.00 - 100, balance("ana.mora", 1), 0.001);
        assertEquals(1250000.50 + 100 * 503.25, balance("ana.mora", 0), 0.001);
    }
}
