package tns.bcr.banca.movil.view.modules.main.card.configuration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.consult;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.option;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.subOption;

import android.view.View;

import java.util.List;

import localserver.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;

/** The PIN request from a card: gmendez consults his cards and picks the credit card's "Solicitud de PIN". */
@RunWith(AppTestRunner.class)
public class PinRequestTest {

    private static BankServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        // The PIN answers are kept in a static of the card screens.
        CardBaseFragment.cardsDataResponse = null;
    }

    /** From the start to the PIN request of gmendez's credit card, through its configuration. */
    static View pinRequest(MainActivity main) throws Exception {
        View root = consult(main);
        assertTrue(option(root, "Configuración").performClick());
        AppHost.idle(1);
        assertNotNull(option(root, "Configuración"));
        assertTrue(subOption(root, "Solicitud de PIN").performClick());
        AppHost.settle(3);
        return AppHost.shown(main, PinRequestFragment.class).getView();
    }

    @Test
    public void thePinRequestOfACardShowsItsTypeAndCommission() throws Exception {
        View request = pinRequest(AppHost.home("gmendez", "Mendez.2026"));
        List<String> texts = AppHost.texts(request);
        System.out.println("PIN request shows: " + texts);
        assertTrue(texts.toString(), texts.contains("**** **** **** 5544") && texts.contains("Tarjeta física"));
        assertTrue(texts.toString(), texts.contains("Crédito") && texts.contains("\u20a11.500,00"));
    }
}
