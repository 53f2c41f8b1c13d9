package tns.bcr.banca.movil.view.modules.main.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;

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

/** The loans job: the list of the customer's loans, the informative screen, a payment to its receipt. */
@RunWith(AppTestRunner.class)
public class LoansTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static JsonObject seeded(String user, String list, int index) {
        return server.state.customers.get(user).getAsJsonArray(list).get(index).getAsJsonObject();
    }

    @Test
    public void installmentPaymentLowersTheLoanAndTheAccount() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        double before = seeded("ana.mora", "accounts", 0).get("balance").getAsDouble();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_LOANS);
        AppHost.settle(3);
        LoansFragment loans = (LoansFragment) Screens.shown(main);
        List<String> texts = AppHost.texts(screen);
        System.out.println("Loans show: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Préstamo de vivienda", "PR-100-0045871", "Ana Mora Solís", "₡18.500.000,00", "₡185.000,00")));
        loans.binding.loansSlider.setCurrentItem(1);
        AppHost.settle(1);
        texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("₡2.400.000,00", "₡95.000,00", "14.25%")));
        loans.binding.loansSlider.setCurrentItem(0);
        AppHost.settle(1);

        Screens.tapId(screen, R.id.button_pay);
        AppHost.settle(3);
        LoanPaymentFragment form = (LoanPaymentFragment) Screens.shown(main);
        System.out.println("Payment form: " + AppHost.texts(screen));
        assertFalse("no account chosen yet", form.binding.btnValidate.isEnabled());
        Screens.tapId(form.getView(), R.id.llAccountCollapsed);
        AppHost.settle(3);
        System.out.println("Accounts: " + AppHost.texts(screen));
        Screens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        form = (LoanPaymentFragment) Screens.shown(main);
        System.out.println("Payment form: " + AppHost.texts(screen));
        assertTrue(form.binding.btnValidate.isEnabled());
        assertTrue(form.binding.btnValidate.performClick());
        AppHost.settle(3);

        LoanPaymentVerifyFragment verify = (LoanPaymentVerifyFragment) Screens.shown(main);
        texts = AppHost.texts(screen);
        System.out.println("Verify: " + texts);
        assertTrue(texts.toString(), texts.contains("₡185.000,00"));
        assertTrue(verify.binding.btnApply.performClick());
        AppHost.settle(3);

        LoanTicketFragment ticket = (LoanTicketFragment) Screens.shown(main);
        texts = AppHost.texts(screen);
        System.out.println("Receipt: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("₡185.000,00", "₡18.315.000,00", "PR-100-0045871")));
        assertEquals(before - 185000, seeded("ana.mora", "accounts", 0).get("balance").getAsDouble(), 0.001);
        assertEquals(18315000, seeded("ana.mora", "loans", 0).get("balance").getAsDouble(), 0.001);

        Screens.tapId(screen, R.id.toolbarLeftMidOption);
        AppHost.settle(3);
        Dialog saved = ShadowDialog.getLatestDialog();
        List<String> alert = AppHost.texts(saved.getWindow().getDecorView());
        System.out.println("Download: " + alert);
        assertTrue(alert.toString(), alert.contains(main.getString(R.string.ticket_frag_succes_download)));
        saved.dismiss();
        AppHost.settle(1);

        assertTrue(ticket.binding.btnRight.performClick());
        AppHost.settle(3);
        texts = AppHost.texts(screen);
        System.out.println("Loans again: " + texts);
        assertTrue(texts.toString(), texts.contains("₡18.315.000,00"));
    }

    @Test
    public void anotherAmountPaysWhatIsTyped() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        double before = seeded("ana.mora", "accounts", 0).get("balance").getAsDouble();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_LOANS);
        AppHost.settle(3);
        ((LoansFragment) Screens.shown(main)).binding.loansSlider.setCurrentItem(1);
        AppHost.settle(1);
        Screens.tapId(screen, R.id.button_pay);
        AppHost.settle(3);
        LoanPaymentFragment form = (LoanPaymentFragment) Screens.shown(main);
        Screens.tapId(form.getView(), R.id.llDynamicTextContainer);
        AppHost.settle(2);
        System.out.println("Kinds: " + AppHost.texts(screen));
        Screens.tapText(screen, "Otro monto");
        AppHost.settle(2);
        form = (LoanPaymentFragment) Screens.shown(main);
        System.out.println("Form, another amount: " + AppHost.texts(screen));
        EditText amount = editText(form.dynamicFormContainer);
        amount.setText("50000");
        AppHost.idle(1);
        Screens.tapId(form.getView(), R.id.llAccountCollapsed);
        AppHost.settle(3);
        Screens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        form = (LoanPaymentFragment) Screens.shown(main);
        System.out.println("Form: " + AppHost.texts(screen));
        assertTrue(form.binding.btnValidate.performClick());
        AppHost.settle(3);
        List<String> texts = AppHost.texts(screen);
        System.out.println("Verify: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("PR-100-0051230", "Otro monto", "₡50.000,00")));
        assertTrue(((LoanPaymentVerifyFragment) Screens.shown(main)).binding.btnApply.performClick());
        AppHost.settle(3);
        texts = AppHost.texts(screen);
        System.out.println("Receipt: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("₡50.000,00", "₡2.350.000,00")));
        assertEquals(2350000, seeded("ana.mora", "loans", 1).get("balance").getAsDouble(), 0.001);
        assertEquals(before - 50000, seeded("ana.mora", "accounts", 0).get("balance").getAsDouble(), 0.001);
    }

    private static EditText editText(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void withoutLoansTheInformativeScreenShows() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_LOANS);
        AppHost.settle(3);
        assertEquals(LoanInformativeFragment.class, Screens.shown(main).getClass());
        List<String> texts = AppHost.texts(screen);
        System.out.println("Informative: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of(server.state.message("loanBannerTitle"), server.state.message("loanBannerText"))));
    }
}
