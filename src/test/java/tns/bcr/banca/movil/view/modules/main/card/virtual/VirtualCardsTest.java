package tns.bcr.banca.movil.view.modules.main.card.virtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.clickable;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.consult;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.dialogTexts;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.option;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.pressInDialog;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.withText;

import android.view.View;
import android.widget.EditText;

import java.util.List;

import bcr.movil.R;

import com.google.gson.JsonObject;

import localserver.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;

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
        // The consult keeps the loaded virtual cards and their customer in statics: a later login loads its own.
        CardBaseFragment.tertiaryCard = null;
        CardConsultFragment.customerData = null;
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
        assertTrue(texts.toString(), texts.contains("San José Barrio Escalante calle 33 casa 12"));
    }

    @Test
    public void theMovementsOfAVirtualCardListItsPurchases() throws Exception {
        View root = virtualCards();
        assertTrue(option(root, "Movimientos").performClick());
        AppHost.settle(3);
        List<String> texts = AppHost.texts(root);
        System.out.println("Virtual movements show: " + texts);
        assertTrue(texts.toString(), texts.contains("TIENDA EN LINEA ALFA") && texts.contains("SUSCRIPCION MUSICA"));
    }

    @Test
    public void downloadingFundsMovesThemFromTheVirtualCardToTheAccount() throws Exception {
        View root = virtualCards();
        assertTrue(option(root, "Descargar fondos").performClick());
        AppHost.settle(2);
        System.out.println("Download shows: " + AppHost.texts(root));
        // More than the card holds is refused, and nothing moves.
        ((EditText) root.findViewById(R.id.text_account_amount)).setText("50000");
        AppHost.settle(1);
        if (root.findViewById(R.id.button_validate).isEnabled()) {
            assertTrue(root.findViewById(R.id.button_validate).performClick());
            AppHost.settle(3);
            System.out.println("Too much shows: " + dialogTexts());
            assertTrue(dialogTexts().toString(), dialogTexts().contains(server.state.message("virtualFundsWrong")));
            pressInDialog(null);
            AppHost.settle(2);
        }
        JsonObject customer = server.state.customers.get("cvargas");
        assertEquals(35000.0, storedCard(customer, "4913650012343301").get("balance").getAsDouble(), 0.001);
        ((EditText) root.findViewById(R.id.text_account_amount)).setText("5000");
        AppHost.settle(1);
        assertTrue(root.findViewById(R.id.button_validate).performClick());
        AppHost.settle(3);
        System.out.println("Download done shows: " + dialogTexts());
        assertTrue(dialogTexts().toString(), dialogTexts().contains(server.state.message("virtualDownloadDone")));
        assertEquals(30000.0, storedCard(customer, "4913650012343301").get("balance").getAsDouble(), 0.001);
        assertEquals(415000.0, customer.getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void theBillingAddressIsChanged() throws Exception {
        View root = virtualCards();
        assertTrue(option(root, "Dirección de facturación").performClick());
        AppHost.settle(2);
        EditText address = root.findViewById(R.id.etBillAdress);
        System.out.println("Address shows: " + AppHost.texts(root));
        assertEquals("San José Barrio Escalante calle 33 casa 12", address.getText().toString());
        // With no address it can't be confirmed.
        address.setText("");
        assertFalse(root.findViewById(R.id.btnConfirmAdress).isEnabled());
        address.setText("Heredia centro avenida 4 casa 20");
        assertTrue(root.findViewById(R.id.btnConfirmAdress).performClick());
        AppHost.settle(3);
        System.out.println("Address done shows: " + dialogTexts());
        assertTrue(dialogTexts().toString(), dialogTexts().contains(server.state.message("virtualAddressDone")));
        assertEquals("Heredia centro avenida 4 casa 20", server.state.customers.get("cvargas").get("invoiceAddress").getAsString());
    }

    @Test
    public void loadingFundsMovesThemFromTheAccountToTheVirtualCard() throws Exception {
        View root = virtualCards();
        assertTrue(option(root, "Cargar fondos").performClick());
        AppHost.settle(2);
        System.out.println("Upload shows: " + AppHost.texts(root));
        // With no origin account the load can't be validated.
        assertFalse(root.findViewById(R.id.button_validate).isEnabled());
        assertTrue(root.findViewById(R.id.linearlayout_origin_data).performClick());
        AppHost.settle(3);
        System.out.println("Upload accounts show: " + AppHost.texts(root));
        assertTrue(clickable(withText(root, "Ahorro")).performClick());
        AppHost.settle(2);
        ((EditText) root.findViewById(R.id.text_account_amount)).setText("20000");
        AppHost.settle(1);
        System.out.println("Upload with account shows: " + AppHost.texts(root));
        assertTrue(root.findViewById(R.id.button_validate).performClick());
        AppHost.settle(3);
        System.out.println("Upload verify shows: " + AppHost.texts(root));
        assertTrue(root.findViewById(R.id.button_apply).performClick());
        AppHost.settle(2);
        ((EditText) root.findViewById(R.id.etVirtualKeyCode)).setText("731520");
        assertTrue(root.findViewById(R.id.btn_confirm).performClick());
        AppHost.settle(3);
        System.out.println("Upload done shows: " + AppHost.texts(root));
        assertTrue(AppHost.texts(root).toString(), AppHost.texts(root).contains("Monto cargado") && AppHost.texts(root).contains("₡20.000,00"));
        JsonObject customer = server.state.customers.get("cvargas");
        assertEquals(55000.0, storedCard(customer, "4913650012343301").get("balance").getAsDouble(), 0.001);
        assertEquals(390000.0, customer.getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void theSensitiveDataShowAfterTheVirtualKey() throws Exception {
        View root = virtualCards();
        assertTrue(option(root, "Datos sensibles").performClick());
        AppHost.settle(2);
        ((EditText) root.findViewById(R.id.etVirtualKeyCode)).setText("731520");
        assertTrue(root.findViewById(R.id.btn_confirm).performClick());
        AppHost.settle(4);
        List<String> texts = AppHost.texts(root);
        System.out.println("Sensitive data show: " + texts);
        assertTrue(texts.toString(), texts.contains("418") && texts.contains("11/29"));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.replace(" ", "").equals("4913650012343301")));
    }

    /** The server's stored card of the number. */
    static JsonObject storedCard(JsonObject customer, String number) {
        for (com.google.gson.JsonElement card : customer.getAsJsonArray("cards")) {
            if (number.equals(card.getAsJsonObject().get("CardNumber").getAsString())) return card.getAsJsonObject();
        }
        throw new AssertionError("No card " + number);
    }
}
