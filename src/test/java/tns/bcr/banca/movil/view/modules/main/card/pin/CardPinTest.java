package tns.bcr.banca.movil.view.modules.main.card.pin;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.tagged;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.withText;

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
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.model.enums.MainCardsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

/** The card PIN from the home cards menu: cvargas, whose login turns on the card PIN module. */
@RunWith(AppTestRunner.class)
public class CardPinTest {

    private static BankServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        // The PIN cards are kept in a static of the card screens.
        CardBaseFragment.cardsDataResponse = null;
    }

    @Test
    public void thePinRequestListsTheCustomersCreditCard() throws Exception {
        MainActivity main = AppHost.home("cvargas", "Vargas.2026");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CARDS);
        AppHost.settle(2);
        assertTrue(tagged(root, MainCardsEnum.MAIN_CARDS_PIN).performClick());
        AppHost.settle(3);
        System.out.println("PIN shows: " + AppHost.texts(root));
        AppHost.shown(main, PinFragment.class);
        assertTrue(root.findViewById(R.id.label_origin_card).performClick());
        AppHost.settle(2);
        List<String> texts = AppHost.texts(root);
        System.out.println("PIN cards show: " + texts);
        assertTrue(texts.toString(), texts.contains("**** **** **** 7711"));
    }

    @Test
    public void validatingTheChosenCardShowsThePinCommission() throws Exception {
        MainActivity main = AppHost.home("cvargas", "Vargas.2026");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CARDS);
        AppHost.settle(2);
        assertTrue(tagged(root, MainCardsEnum.MAIN_CARDS_PIN).performClick());
        AppHost.settle(3);
        assertTrue(root.findViewById(R.id.label_origin_card).performClick());
        AppHost.settle(2);
        View row = (View) withText(root, "**** **** **** 7711").getParent();
        assertTrue(row.findViewById(R.id.content).performClick());
        AppHost.settle(2);
        System.out.println("PIN form shows: " + AppHost.texts(root));
        assertTrue(AppHost.texts(root).contains("Validar"));
        View validate = root.findViewById(R.id.btn_apply);
        assertTrue(validate.isEnabled());
        assertTrue(validate.performClick());
        AppHost.settle(3);
        List<String> texts = AppHost.texts(root);
        System.out.println("PIN verify shows: " + texts);
        AppHost.shown(main, PinVerifyFragment.class);
        assertTrue(texts.toString(), texts.contains("\u20a12.500,00"));
        assertEquals(2500.0, CardFragment.getInstance().verifyPinModel.getCommission(), 0.001);
    }
}
