package tns.bcr.banca.movil.view.modules.main.card.virtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.consult;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.option;

import android.view.View;

import java.util.List;

import bcr.movil.R;

import localserver.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;

/**
 * The virtual cards jobs: cvargas (whose login turns on the virtual cards module) opens the card
 * consult from the home menu and picks the virtual filter.
 */
@RunWith(AppTestRunner.class)
public class VirtualCardsTest {

    private static BankServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        // The consult keeps the loaded virtual cards in a static: a later login loads its own.
        CardBaseFragment.tertiaryCard = null;
    }

    /** The consult of cvargas on the virtual filter. */
    static View virtualCards() throws Exception {
        View root = consult(AppHost.home("cvargas", "Vargas.2026"));
        View filter = root.findViewById(R.id.virtual_card_filter);
        assertTrue(filter.isShown() && filter.performClick());
        AppHost.settle(3);
        return root;
    }

    @Test
    public void theVirtualFilterShowsBothVirtualCardsAndTheDetail() throws Exception {
        View root = virtualCards();
        List<String> texts = AppHost.texts(root);
        System.out.println("Virtual cards show: " + texts);
        assertTrue(texts.toString(), texts.contains("**** **** **** 3301") && texts.contains("**** **** **** 4402"));
        assertFalse(texts.toString(), texts.contains("**** **** **** 7711"));
        assertTrue(option(root, "Detalle").performClick());
        AppHost.settle(2);
        texts = AppHost.texts(root);
        System.out.println("Virtual detail shows: " + texts);
        assertTrue(texts.toString(), texts.contains("**** **** **** 3301") && texts.contains("₡35.000,00"));
        assertTrue(texts.toString(), texts.contains("San José, Barrio Escalante, calle 33, casa 12"));
    }
}
