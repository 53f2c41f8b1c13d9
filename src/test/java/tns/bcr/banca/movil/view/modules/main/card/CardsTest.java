package tns.bcr.banca.movil.view.modules.main.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import bcr.movil.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import localserver.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.model.enums.MainCardsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.configuration.CardParameterFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.LockCardFragment;
import tns.bcr.banca.movil.view.modules.main.general.FileFragment;
import tns.bcr.banca.movil.view.modules.main.general.PdfiumOnTheJvm;

/** The cards jobs: from the home menu's cards option, the consult of the customer's cards. */
@RunWith(AppTestRunner.class)
public class CardsTest {

    private static BankServer server;

    /** Each test starts from the seed: a payment or a lock of one leaves the others' cards as seeded. */
    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        // The card of the account status's movements is left for no later test.
        CardConsultFragment.pendingCard = null;
    }

    /** From the start to the consult of the cards: the home menu's cards, then "consult". */
    public static View consult(MainActivity main) throws Exception {
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CARDS);
        AppHost.settle(2);
        assertTrue(tagged(root, MainCardsEnum.MAIN_CARDS_REQUEST).performClick());
        AppHost.settle(4);
        return root;
    }

    @Test
    public void consultShowsTheCreditCardsThenTheDebitCard() throws Exception {
        View root = consult(AppHost.home("ana.mora", "Clave.2024"));
        List<String> texts = AppHost.texts(root);
        System.out.println("Cards show: " + texts);
        assertTrue(texts.toString(), texts.contains("**** **** **** 1234") && texts.contains("**** **** **** 5678"));
        assertTrue(texts.toString(), texts.contains("Movimientos") && option(root, "Configuración") != null);
        assertTrue(root.findViewById(R.id.debit_card_filter).performClick());
        AppHost.settle(3);
        texts = AppHost.texts(root);
        System.out.println("Debit cards show: " + texts);
        assertTrue(texts.toString(), texts.contains("**** **** **** 9012") && !texts.contains("**** **** **** 1234"));
    }

    @Test
    public void aLockedCardShowsLockedAndOffersNoPaymentUntilUnlocked() throws Exception {
        lockTheFirstCard(consult(AppHost.home("ana.mora", "Clave.2024")));
    }

    @Test
    public void unlockingACardWithTheVirtualKeyOffersPaymentAgain() throws Exception {
        View root = consult(AppHost.home("ana.mora", "Clave.2024"));
        lockTheFirstCard(root);
        assertTrue(subOption(root, "Desbloquear tarjeta").performClick());
        AppHost.settle(2);
        System.out.println("Unlock shows: " + AppHost.texts(root));
        assertTrue(root.findViewById(R.id.btn_apply).performClick());
        AppHost.settle(2);
        // A wrong key is refused with the server's message; the card stays locked.
        ((EditText) root.findViewById(R.id.etVirtualKeyCode)).setText("000000");
        assertTrue(root.findViewById(R.id.btn_confirm).performClick());
        AppHost.settle(3);
        System.out.println("Wrong key shows: " + dialogTexts());
        pressInDialog(null);
        AppHost.settle(1);
        assertTrue(server.state.customers.get("ana.mora").getAsJsonArray("cards").get(0).getAsJsonObject().get("IsRestricted").getAsBoolean());
        ((EditText) root.findViewById(R.id.etVirtualKeyCode)).setText("482913");
        assertTrue(root.findViewById(R.id.btn_confirm).performClick());
        AppHost.settle(3);
        assertTrue(dialogTexts().toString(), dialogTexts().contains(server.state.message("cardUnlockedDone")));
        pressInDialog(null);
        AppHost.settle(4);
        List<String> texts = AppHost.texts(root);
        System.out.println("After the unlock: " + texts);
        assertTrue(texts.toString(), texts.contains("**** **** **** 1234"));
        assertTrue(root.findViewById(R.id.button_pay).getVisibility() == View.VISIBLE);
        assertNotNull(option(root, "Adelanto de efectivo"));
    }

    @Test
    public void savingTheParametersSetsInternationalCoverage() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View root = consult(main);
        assertTrue(option(root, "Configuración").performClick());
        AppHost.idle(1);
        assertNotNull(option(root, "Configuración"));
        assertTrue(subOption(root, "Parámetros").performClick());
        AppHost.settle(2);
        System.out.println("Parameters show: " + AppHost.texts(root));
        View parameters = AppHost.shown(main, CardParameterFragment.class).getView();
        // With nothing changed the parameters can't be saved.
        assertFalse(parameters.findViewById(R.id.btn_apply).isEnabled());
        // Online shopping alone is a change that can be saved, and switching it back is none.
        parameters.findViewById(R.id.switch1).performClick();
        assertTrue(parameters.findViewById(R.id.btn_apply).isEnabled());
        parameters.findViewById(R.id.switch1).performClick();
        assertFalse(parameters.findViewById(R.id.btn_apply).isEnabled());
        assertTrue(parameters.findViewById(R.id.content_international).performClick());
        assertTrue(parameters.findViewById(R.id.btn_apply).performClick());
        AppHost.settle(2);
        ((EditText) root.findViewById(R.id.etVirtualKeyCode)).setText("482913");
        assertTrue(root.findViewById(R.id.btn_confirm).performClick());
        AppHost.settle(3);
        assertTrue(dialogTexts().toString(), dialogTexts().contains(server.state.message("cardParametersDone")));
        pressInDialog(null);
        AppHost.settle(3);
        System.out.println("After saving: " + AppHost.texts(root));
        JsonArray saved = server.state.customers.get("ana.mora").getAsJsonArray("cards").get(0).getAsJsonObject()
                .getAsJsonObject("Configuration").getAsJsonArray("Parameters");
        assertFalse(saved.get(0).getAsJsonObject().get("Allowed").getAsBoolean());
        assertTrue(saved.get(1).getAsJsonObject().get("Allowed").getAsBoolean());
        assertTrue(saved.get(2).getAsJsonObject().get("Allowed").getAsBoolean());
    }

    @Test
    public void lockingThePhysicalDebitCardAsksForThePickUpOffice() throws Exception {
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
        // A physical card is not locked without the office where its replacement is picked up.
        assertFalse(root.findViewById(R.id.btn_apply).isEnabled());
        assertTrue(root.findViewById(R.id.label_retirement_office).performClick());
        AppHost.settle(3);
        System.out.println("Offices show: " + AppHost.texts(root));
        assertTrue(clickable(withText(root, "215-Heredia Centro")).performClick());
        AppHost.settle(2);
        System.out.println("Lock with office shows: " + AppHost.texts(root));
        View lock = AppHost.shown(main, LockCardFragment.class).getView();
        assertTrue(AppHost.texts(lock).toString(), AppHost.texts(lock).contains("Heredia Centro"));
        assertTrue(lock.findViewById(R.id.btn_apply).performClick());
        AppHost.idle(1);
        pressInDialog("Sí");
        AppHost.settle(3);
        assertTrue(dialogTexts().toString(), dialogTexts().contains(server.state.message("cardLockedDone")));
        JsonObject card = server.state.customers.get("ana.mora").getAsJsonArray("cards").get(2).getAsJsonObject();
        assertTrue(card.get("IsRestricted").getAsBoolean());
        assertEquals("215", card.get("pickupOffice").getAsString());
    }

    /** Locks the first credit card from its configuration and leaves its configuration open again. */
    static void lockTheFirstCard(View root) throws Exception {
        assertTrue(option(root, "Configuración").performClick());
        AppHost.idle(1);
        // The options are listed again with the configuration open.
        assertNotNull(option(root, "Configuración"));
        assertTrue(subOption(root, "Bloquear tarjeta").performClick());
        AppHost.settle(2);
        // Without a reason the lock can't be applied.
        assertFalse(root.findViewById(R.id.btn_apply).isEnabled());
        assertTrue(root.findViewById(R.id.content_stole).performClick());
        assertTrue(root.findViewById(R.id.btn_apply).performClick());
        AppHost.idle(1);
        assertTrue(dialogTexts().toString(), dialogTexts().stream().anyMatch(text -> text.contains("1234")));
        pressInDialog("Sí");
        AppHost.settle(3);
        assertTrue(dialogTexts().toString(), dialogTexts().contains(server.state.message("cardLockedDone")));
        pressInDialog(null);
        AppHost.settle(4);
        List<String> texts = AppHost.texts(root);
        System.out.println("After the lock: " + texts);
        assertTrue(texts.toString(), texts.contains("**** **** **** 1234"));
        assertTrue(texts.toString(), option(root, "Adelanto de efectivo") == null);
        assertTrue(root.findViewById(R.id.button_pay).getVisibility() != View.VISIBLE);
        assertTrue(option(root, "Configuración").performClick());
        AppHost.idle(1);
        assertNotNull(option(root, "Configuración"));
        assertNotNull(subOption(root, "Desbloquear tarjeta"));
    }

    @Test
    public void theDetailOfACreditCardShowsItsLimitAndBalance() throws Exception {
        View root = consult(AppHost.home("ana.mora", "Clave.2024"));
        assertTrue(option(root, "Detalle").performClick());
        AppHost.settle(2);
        List<String> texts = AppHost.texts(root);
        System.out.println("Detail shows: " + texts);
        assertTrue(texts.toString(), texts.contains("**** **** **** 1234") && texts.contains("₡1.500.000,00"));
        assertTrue(texts.toString(), texts.contains("₡320.000,00") && texts.contains("₡32.000,00") && texts.contains("05/02/2027"));
    }

    @Test
    public void aCardPaymentLowersTheCardsBalanceAndTheAccounts() throws Exception {
        View root = consult(AppHost.home("ana.mora", "Clave.2024"));
        assertTrue(root.findViewById(R.id.button_pay).performClick());
        AppHost.settle(2);
        System.out.println("Payment shows: " + AppHost.texts(root));
        // With no origin account the payment can't be validated.
        assertFalse(root.findViewById(R.id.button_validate).isEnabled());
        assertTrue(root.findViewById(R.id.linearlayout_origin_account).performClick());
        AppHost.settle(3);
        System.out.println("Accounts show: " + AppHost.texts(root));
        assertTrue(clickable(withText(root, "Ahorro")).performClick());
        AppHost.settle(2);
        System.out.println("Payment with account shows: " + AppHost.texts(root));
        assertTrue(root.findViewById(R.id.content_minimum).performClick());
        assertTrue(root.findViewById(R.id.button_validate).performClick());
        AppHost.settle(3);
        System.out.println("Verify shows: " + AppHost.texts(root));
        assertTrue(AppHost.texts(root).toString(), AppHost.texts(root).contains("₡32.000,00"));
        assertTrue(root.findViewById(R.id.btn_apply).performClick());
        AppHost.settle(3);
        System.out.println("After the payment: " + AppHost.texts(root));
        assertTrue(AppHost.texts(root).toString(), AppHost.texts(root).contains("Pago de tarjeta") && AppHost.texts(root).contains("₡32.000,00"));
        JsonObject card = server.state.customers.get("ana.mora").getAsJsonArray("cards").get(0).getAsJsonObject();
        assertEquals("4551230011221234", card.get("CardNumber").getAsString());
        assertEquals(288000.0, card.get("balance").getAsDouble(), 0.001);
        JsonObject account = server.state.customers.get("ana.mora").getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertEquals(1218000.50, account.get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void aCashAdvanceRaisesTheCardsBalanceAndTheAccounts() throws Exception {
        View root = consult(AppHost.home("ana.mora", "Clave.2024"));
        assertTrue(option(root, "Adelanto de efectivo").performClick());
        AppHost.settle(2);
        System.out.println("Cash advance shows: " + AppHost.texts(root));
        assertTrue(root.findViewById(R.id.linearlayout_origin_account).performClick());
        AppHost.settle(3);
        assertTrue(clickable(withText(root, "Ahorro")).performClick());
        AppHost.settle(2);
        System.out.println("Cash advance with account shows: " + AppHost.texts(root));
        // With no amount the advance can't be validated.
        assertFalse(root.findViewById(R.id.button_validate).isEnabled());
        ((EditText) root.findViewById(R.id.label_account_amount)).setText("50000");
        AppHost.idle(1);
        assertTrue(root.findViewById(R.id.button_validate).performClick());
        AppHost.idle(1);
        pressInDialog("Sí");
        AppHost.settle(3);
        System.out.println("Verify shows: " + AppHost.texts(root));
        assertTrue(root.findViewById(R.id.btn_apply).performClick());
        AppHost.settle(3);
        System.out.println("After the advance: " + AppHost.texts(root));
        assertTrue(AppHost.texts(root).toString(), AppHost.texts(root).contains("Avance de efectivo"));
        JsonObject customer = server.state.customers.get("ana.mora");
        assertEquals(370000.0, customer.getAsJsonArray("cards").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);
        assertEquals(1300000.50, customer.getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void theMovementsOfACreditCardListThePeriodsPurchases() throws Exception {
        View root = consult(AppHost.home("ana.mora", "Clave.2024"));
        assertTrue(option(root, "Movimientos").performClick());
        AppHost.settle(3);
        List<String> texts = AppHost.texts(root);
        System.out.println("Movements show: " + texts);
        assertTrue(texts.toString(), texts.contains("SUPERMERCADO LA CANASTA") && texts.contains("FARMACIA CENTRAL"));
    }

    @Test
    @Config(shadows = PdfiumOnTheJvm.class)
    public void theAccountStatusOfTheNextCutOpensAsAPdf() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View root = consult(main);
        assertTrue(option(root, "Movimientos").performClick());
        AppHost.settle(3);
        ((TabLayout) root.findViewById(R.id.tabLayout)).getTabAt(2).select();
        AppHost.settle(2);
        System.out.println("Account status shows: " + AppHost.texts(root));
        View period = withText(root, "Próximo corte");
        View download = ((View) clickable(period).getParent().getParent()).findViewById(R.id.button_download);
        // With no period chosen nothing can be downloaded.
        assertFalse(download.isEnabled());
        assertTrue(clickable(period).performClick());
        assertTrue(download.isEnabled() && download.performClick());
        AppHost.settle(3);
        FileFragment file = AppHost.shown(main, FileFragment.class);
        assertNotNull("no file screen", file);
        assertTrue(file.file.getName(), file.file.getName().endsWith(".pdf") && file.file.length() > 0);
        assertEquals(1, file.binding.pdfView.getChildCount());
    }

    @Test
    public void redeemingALoyaltyPlanCreditsTheAccount() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CARDS);
        AppHost.settle(2);
        assertTrue(tagged(root, MainCardsEnum.MAIN_CARDS_LOYALTY_PLANS).performClick());
        AppHost.settle(3);
        assertTrue(root.findViewById(R.id.transference_label_destiny_account).performClick());
        AppHost.settle(3);
        System.out.println("Loyalty accounts show: " + AppHost.texts(root));
        assertTrue(clickable(withText(root, "Ahorro")).performClick());
        AppHost.settle(2);
        ((EditText) root.findViewById(R.id.et_account_amount)).setText("10000");
        AppHost.idle(1);
        System.out.println("Loyalty with account shows: " + AppHost.texts(root));
        assertTrue(root.findViewById(R.id.button_validate).performClick());
        AppHost.settle(3);
        System.out.println("Loyalty verify shows: " + AppHost.texts(root));
        assertTrue(root.findViewById(R.id.btn_apply).performClick());
        AppHost.settle(3);
        System.out.println("After the redemption: " + AppHost.texts(root));
        assertTrue(AppHost.texts(root).toString(), AppHost.texts(root).contains("Plan de lealtad") && AppHost.texts(root).contains("Puntos Oro"));
        JsonObject customer = server.state.customers.get("ana.mora");
        assertEquals(15000.0, customer.getAsJsonArray("loyaltyPlans").get(0).getAsJsonObject().get("accumulatedAmount").getAsDouble(), 0.001);
        assertEquals(1260000.50, customer.getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void theLoyaltyPlansShowTheCustomersPlans() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CARDS);
        AppHost.settle(2);
        assertTrue(tagged(root, MainCardsEnum.MAIN_CARDS_LOYALTY_PLANS).performClick());
        AppHost.settle(3);
        List<String> texts = AppHost.texts(root);
        System.out.println("Loyalty plans show: " + texts);
        assertTrue(texts.toString(), texts.contains("Puntos Oro") && texts.contains("Millas Viajero"));
        // With no destination account the redemption can't be validated.
        assertFalse(root.findViewById(R.id.button_validate).isEnabled());
    }

    /** The shown text view of the text under the view, or null. */
    public static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view, or its nearest ancestor, that takes clicks. */
    public static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** The texts of the dialog shown last. */
    public static List<String> dialogTexts() {
        return AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Presses the dialog's button of the text, or its accept button when the text is null. */
    public static void pressInDialog(String text) {
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int id : new int[] {R.id.button_alert_accept, R.id.button_mid_accept, R.id.button_alert_logout}) {
            TextView button = decor.findViewById(id);
            if (button != null && button.isShown() && (text == null || text.contentEquals(button.getText()))) {
                assertTrue(button.performClick());
                return;
            }
        }
        throw new AssertionError("No button " + text + " in " + dialogTexts());
    }

    /** The sub-option row of the label under the open option rows. */
    public static View subOption(View root, String label) {
        RecyclerView list = root.findViewById(R.id.rvCardOptionsList);
        for (int j = 0; j < list.getChildCount(); j++) {
            RecyclerView subList = list.getChildAt(j).findViewById(R.id.rvCardSubOptionsList);
            for (int position = 0; subList != null && subList.getAdapter() != null && position < subList.getAdapter().getItemCount(); position++) {
                subList.scrollToPosition(position);
                AppHost.idle(1);
                for (int k = 0; k < subList.getChildCount(); k++) {
                    if (AppHost.texts(subList.getChildAt(k)).contains(label)) return subList.getChildAt(k);
                }
            }
        }
        return null;
    }

    /** The card option row of the label, scrolled to in the consult's option list; null when absent. */
    public static View option(View root, String label) {
        RecyclerView list = root.findViewById(R.id.rvCardOptionsList);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.idle(1);
            for (int j = 0; j < list.getChildCount(); j++) {
                View row = list.getChildAt(j);
                if (AppHost.texts(row).contains(label)) return row;
            }
        }
        return null;
    }

    /** The shown view under the root whose tag is the given one. */
    public static View tagged(View view, Object tag) {
        if (!view.isShown()) return null;
        if (tag.equals(view.getTag())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tagged(group.getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }
}
