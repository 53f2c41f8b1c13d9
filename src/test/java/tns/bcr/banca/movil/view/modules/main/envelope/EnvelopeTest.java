package tns.bcr.banca.movil.view.modules.main.envelope;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import java.util.List;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.HomeMenuOptions;

/** The envelopes job: from the home menu, the account's envelopes, a new one added to the list. */
@RunWith(AppTestRunner.class)
public class EnvelopeTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void newEnvelopeShowsInTheList() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_ENVELOPES);
        AppHost.settle(4);
        System.out.println("Envelopes shows: " + AppHost.texts(root));

        EnvelopeFragment envelopes = EnvelopeFragment.instance;
        assertNotNull(envelopes);
        GridView categories = envelopes.binding.contentAddEnvelope.categoryOptions;
        categories.performItemClick(categories.getAdapter().getView(1, null, categories), 1, 1);
        envelopes.binding.contentAddEnvelope.etEnvelopeAmount.setText("25000");
        // A name of two letters is short: the code keeps Save shut.
        envelopes.binding.contentAddEnvelope.etEnvelopeName.setText("Ab");
        assertFalse(root.findViewById(R.id.btnSave).isEnabled());
        envelopes.binding.contentAddEnvelope.etEnvelopeName.setText("Fondo escolar");
        assertTrue(root.findViewById(R.id.btnSave).isEnabled());
        assertTrue(root.findViewById(R.id.btnSave).performClick());
        AppHost.settle(4);
        List<String> texts = AppHost.texts(root);
        System.out.println("After save shows: " + texts);
        assertTrue(texts.toString(), texts.contains("Fondo escolar") && texts.contains("Viaje a Limón"));
        assertTrue(server.state.customers.get("ana.mora").getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble() == 1225000.50);

        assertTrue(HomeMenuOptions.clickText(root, "Fondo escolar"));
        AppHost.settle(3);
        System.out.println("Detail shows: " + AppHost.texts(root));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainFragment) instanceof EnvelopeDetailFragment);
    }

    @Test
    public void envelopesMovementsAndItsDeletion() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_ENVELOPES);
        AppHost.settle(4);
        assertTrue(root.findViewById(R.id.button_envelope_list).performClick());
        AppHost.settle(3);
        assertTrue(HomeMenuOptions.clickText(root, "Viaje a Limón"));
        AppHost.settle(3);
        double before = server.state.customers.get("ana.mora").getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble();
        assertTrue(root.findViewById(R.id.imgTransaction).performClick());
        AppHost.settle(3);
        List<String> texts = AppHost.texts(root);
        System.out.println("Movements shows: " + texts);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainFragment) instanceof EnvelopeTransactionsFragment);

        assertTrue(root.findViewById(R.id.imgDelete).performClick());
        AppHost.settle(1);
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        System.out.println("Confirm shows: " + AppHost.texts(confirm));
        assertTrue(HomeMenuOptions.clickText(confirm, main.getString(R.string.alert_button_yes)));
        AppHost.settle(4);
        System.out.println("After delete shows: " + AppHost.texts(root));
        assertTrue(server.state.customers.get("ana.mora").getAsJsonArray("envelopes").size() <= 1);
        assertTrue(server.state.customers.get("ana.mora").getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble() == before + 150000);
    }

    @Test
    public void moneyPutInAnEnvelopeLeavesTheAccount() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_ENVELOPES);
        AppHost.settle(4);
        assertTrue(root.findViewById(R.id.button_envelope_list).performClick());
        AppHost.settle(3);
        assertTrue(HomeMenuOptions.clickText(root, "Imprevistos"));
        AppHost.settle(3);
        assertTrue(root.findViewById(R.id.imgUpload).performClick());
        AppHost.settle(2);
        System.out.println("Manage shows: " + AppHost.texts(root));
        ((android.widget.EditText) root.findViewById(R.id.etAmount)).setText("10000");
        assertTrue(root.findViewById(R.id.btnSubmit).performClick());
        // A second tap before the answer moves nothing more.
        assertTrue(root.findViewById(R.id.btnSubmit).performClick());
        AppHost.settle(4);
        System.out.println("After deposit shows: " + AppHost.texts(root));
        com.google.gson.JsonObject luis = server.state.customers.get("luis.vega");
        assertTrue(luis.toString(), luis.getAsJsonArray("envelopes").get(0).getAsJsonObject().get("balance").getAsDouble() == 30000);
        assertTrue(luis.getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble() == 77500);
    }

    @Test
    public void aMovementFromYesterdayIsUnderYesterday() throws Exception {
        // The stand-in dates its movements now, so yesterday's noon goes into its state.
        com.google.gson.JsonObject movement = new com.google.gson.JsonObject();
        movement.addProperty("type", "DEPOSITO");
        movement.addProperty("action", "DEPOSITO");
        movement.addProperty("amount", 5000.0);
        movement.addProperty("balance", 20000.0);
        movement.addProperty("dateTime", java.time.ZonedDateTime.now().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'12:00:00XXX")));
        com.google.gson.JsonArray transactions = server.state.customers.get("luis.vega").getAsJsonArray("envelopes").get(0).getAsJsonObject().getAsJsonArray("transactions");
        transactions.add(movement);
        try {
            MainActivity main = AppHost.home("luis.vega", "Vega#8841");
            View root = main.getWindow().getDecorView();
            AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_ENVELOPES);
            AppHost.settle(4);
            assertTrue(root.findViewById(R.id.button_envelope_list).performClick());
            AppHost.settle(3);
            assertTrue(HomeMenuOptions.clickText(root, "Imprevistos"));
            AppHost.settle(3);
            assertTrue(root.findViewById(R.id.imgTransaction).performClick());
            AppHost.settle(3);
            EnvelopeTransactionsFragment movements = EnvelopeTransactionsFragment.instance;
            assertTrue(String.valueOf(movements.todayTransactions), movements.yesterdayTransactions.size() == 1);
        } finally {
            transactions.remove(movement);
        }
    }
}
