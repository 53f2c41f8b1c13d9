package tns.bcr.banca.movil.view.modules.main.card.configuration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.clickable;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.consult;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.dialogTexts;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.option;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.pressInDialog;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.subOption;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.withText;

import android.view.View;
import android.widget.EditText;

import java.util.List;

import bcr.movil.R;

import localserver.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.pin.PinTimerFragment;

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
        // The PIN answers, and the last PIN request screen, are kept in statics of the card screens.
        CardBaseFragment.cardsDataResponse = null;
        PinRequestFragment.currentInstance = null;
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

    @Test
    public void thePinRequestedWithTheVirtualKeyIsShownWithItsTimer() throws Exception {
        MainActivity main = AppHost.home("gmendez", "Mendez.2026");
        View request = pinRequest(main);
        View root = main.getWindow().getDecorView();
        assertTrue(request.findViewById(R.id.btn_apply).performClick());
        AppHost.settle(2);
        System.out.println("Apply shows: " + AppHost.texts(root));
        // A wrong key is refused with the server's message.
        ((EditText) root.findViewById(R.id.etVirtualKeyCode)).setText("000000");
        assertTrue(root.findViewById(R.id.btn_confirm).performClick());
        AppHost.settle(3);
        assertTrue(dialogTexts().toString(), dialogTexts().contains(server.state.message("wrongVirtualKey")));
        pressInDialog(null);
        AppHost.settle(1);
        // The timer's progress animation would otherwise run its frames ahead of the host's clock (30 s at once).
        ShadowChoreographer.setPaused(true);
        ((EditText) root.findViewById(R.id.etVirtualKeyCode)).setText("615243");
        assertTrue(root.findViewById(R.id.btn_confirm).performClick());
        AppHost.settle(4);
        List<String> texts = AppHost.texts(root);
        System.out.println("PIN timer shows: " + texts);
        AppHost.shown(main, PinTimerFragment.class);
        assertTrue(texts.toString(), texts.contains("7305") && texts.stream().anyMatch(text -> text.endsWith(" segundos")));
        assertTrue(root.findViewById(R.id.button_accept).performClick());
        AppHost.settle(1);
    }

    @Test
    public void theOfficeSearchNarrowsThePickUpOffices() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View root = consult(main);
        assertTrue(root.findViewById(R.id.debit_card_filter).performClick());
        AppHost.settle(3);
        assertTrue(option(root, "Configuración").performClick());
        AppHost.idle(1);
        assertNotNull(option(root, "Configuración"));
        assertTrue(subOption(root, "Bloquear tarjeta").performClick());
        AppHost.settle(2);
        assertTrue(root.findViewById(R.id.content_lost).performClick());
        assertTrue(root.findViewById(R.id.label_retirement_office).performClick());
        AppHost.settle(3);
        View offices = AppHost.shown(main, OfficeFragment.class).getView();
        List<String> texts = AppHost.texts(offices);
        assertTrue(texts.toString(), texts.contains("101-Oficentro Central") && texts.contains("215-Heredia Centro"));
        ((EditText) offices.findViewById(R.id.search_account)).setText("heredia");
        AppHost.idle(1);
        texts = AppHost.texts(offices);
        System.out.println("Offices for heredia: " + texts);
        assertTrue(texts.toString(), texts.contains("215-Heredia Centro") && !texts.contains("101-Oficentro Central"));
        assertTrue(offices.findViewById(R.id.close_search).performClick());
        AppHost.idle(1);
        texts = AppHost.texts(offices);
        assertTrue(texts.toString(), texts.contains("101-Oficentro Central") && texts.contains("215-Heredia Centro"));
        assertTrue(clickable(withText(offices, "101-Oficentro Central")).performClick());
        AppHost.settle(2);
        View lock = AppHost.shown(main, LockCardFragment.class).getView();
        assertTrue(AppHost.texts(lock).toString(), AppHost.texts(lock).contains("Oficentro Central"));
    }
}
