package tns.bcr.banca.movil.view.modules.main.card.virtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.consult;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.dialogTexts;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.option;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.pressInDialog;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import bcr.movil.R;

import localserver.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

/**
 * Requesting a first virtual card: lramirez (virtual cards module on, no virtual card) opens the
 * consult's virtual filter and asks for one; the terms are accepted or rejected.
 */
@RunWith(AppTestRunner.class)
public class VirtualCardRequestTest {

    private static BankServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        // The consult and the terms keep what they loaded in statics: a later login loads its own.
        CardBaseFragment.tertiaryCard = null;
        CardConsultFragment.customerData = null;
        CardViewModel.virtualTermsValue = null;
        ConfigurationVirtualFragment.requestInProgress = false;
    }

    /** Logs lramirez in, opens the virtual filter (no cards yet) and taps Solicitar: the terms show. */
    static MainActivity terms() throws Exception {
        MainActivity main = AppHost.home("lramirez", "Ramirez.2026");
        View root = consult(main);
        assertTrue(root.findViewById(R.id.virtual_card_filter).performClick());
        AppHost.settle(3);
        View request = root.findViewById(R.id.btnTvRequest);
        System.out.println("No virtual cards show: " + AppHost.texts(root));
        assertTrue(request.isShown() && request.performClick());
        AppHost.settle(4);
        assertNotNull(AppHost.shown(main, TermsConditionsVirtual.class));
        assertEquals("https://bank.example/documentos/tarjeta-virtual.pdf", CardViewModel.virtualTermsValue);
        return main;
    }

    static List<JsonObject> virtualCards(JsonObject customer) {
        List<JsonObject> cards = new java.util.ArrayList<>();
        for (JsonElement card : customer.getAsJsonArray("cards")) {
            if ("virtual".equals(card.getAsJsonObject().get("kind").getAsString())) cards.add(card.getAsJsonObject());
        }
        return cards;
    }

    /** Accepts the shown terms: the server issues one more virtual card and says so. */
    static List<JsonObject> accept(MainActivity main, int before) throws Exception {
        View root = main.getWindow().getDecorView();
        assertTrue(root.findViewById(R.id.btnConfirmTerms).performClick());
        AppHost.settle(4);
        System.out.println("Request done shows: " + dialogTexts());
        assertTrue(dialogTexts().toString(), dialogTexts().contains(server.state.message("virtualRequestDone")));
        List<JsonObject> cards = virtualCards(server.state.customers.get("lramirez"));
        assertEquals(before + 1, cards.size());
        pressInDialog(null);
        AppHost.settle(4);
        return cards;
    }

    @Test
    public void acceptingTheTermsIssuesTheFirstVirtualCard() throws Exception {
        MainActivity main = terms();
        List<JsonObject> cards = accept(main, 0);
        List<String> texts = AppHost.texts(main.getWindow().getDecorView());
        System.out.println("Consult after the request shows: " + texts);
        assertTrue(texts.toString(), texts.contains(cards.get(0).get("MaskedCardNumber").getAsString()));
        assertFalse(texts.toString(), texts.contains("**** **** **** 8822"));
    }

    @Test
    public void theVirtualCardConfigurationRequestsAnotherCard() throws Exception {
        MainActivity main = terms();
        accept(main, 0);
        View root = main.getWindow().getDecorView();
        assertTrue(option(root, "Configuración").performClick());
        AppHost.settle(2);
        assertNotNull(AppHost.shown(main, ConfigurationVirtualFragment.class));
        System.out.println("Virtual configuration shows: " + AppHost.texts(root));
        CardViewModel.virtualTermsValue = null;
        assertTrue(root.findViewById(R.id.acceptButton).performClick());
        AppHost.settle(4);
        assertNotNull(AppHost.shown(main, TermsConditionsVirtual.class));
        assertEquals("https://bank.example/documentos/tarjeta-virtual.pdf", CardViewModel.virtualTermsValue);
        accept(main, 1);
    }

    @Test
    public void rejectingTheTermsIssuesNoCard() throws Exception {
        MainActivity main = terms();
        View root = main.getWindow().getDecorView();
        assertTrue(root.findViewById(R.id.btnCancelTerms).performClick());
        AppHost.settle(1);
        System.out.println("Reject asks: " + dialogTexts());
        pressInDialog(null);
        AppHost.settle(4);
        JsonObject customer = server.state.customers.get("lramirez");
        assertTrue(virtualCards(customer).isEmpty());
        assertTrue(customer.toString(), customer.has("eventLog")
                && customer.getAsJsonArray("eventLog").toString().contains("RECHAZA TyC TARJETA VIRTUAL"));
        System.out.println("Consult after rejecting shows: " + AppHost.texts(root));
        assertNotNull(AppHost.shown(main, CardConsultFragment.class));
        assertTrue(root.findViewById(R.id.btnTvRequest).isShown());
    }
}
