package tns.bcr.banca.movil.view.modules.main.cdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.util.List;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.loan.Screens;

/** The CDPs job: the customer's CDPs, a CDP's detail and coupons, and a new CDP to its receipt. */
@RunWith(AppTestRunner.class)
public class CdpsTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static double balance(String user, int account) {
        return server.state.customers.get(user).getAsJsonArray("accounts").get(account).getAsJsonObject().get("balance").getAsDouble();
    }

    @Test
    public void listDetailAndCoupons() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CDP);
        AppHost.settle(3);
        assertEquals(ClientCDPsFragment.class, Screens.shown(main).getClass());
        List<String> texts = AppHost.texts(screen);
        System.out.println("CDPs: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Ahorro escolar", "CDP-200-0012345", "₡500.000,00", "Fondo viaje", "CDP-200-0012388", "$1.000,00")));

        Screens.tapText(screen, "Ahorro escolar");
        AppHost.settle(2);
        DetailCDPFragment detail = (DetailCDPFragment) Screens.shown(main);
        texts = AppHost.texts(screen);
        System.out.println("Detail: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Ahorro escolar", "180 días", "5.25%")));
        assertTrue(detail.binding.btnCouponCdp.performClick());
        AppHost.settle(3);
        texts = AppHost.texts(screen);
        System.out.println("Coupons: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Cupón 1", "31/10/2026", "₡2.187,50", "Cupón 2")));
        RecyclerView coupons = detail.couponsView.findViewById(R.id.rvCoupons);
        assertEquals("180 days paid monthly", 6, coupons.getAdapter().getItemCount());
    }

    @Test
    public void newCdpShowsInTheListAndItsAmountLeavesTheAccount() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        double before = balance("ana.mora", 0);
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CDP);
        AppHost.settle(3);
        Screens.tapId(Screens.shown(main).getView(), R.id.btnInvest);
        AppHost.settle(3);
        CDPSelectTypeFragment types = (CDPSelectTypeFragment) Screens.shown(main);
        System.out.println("Types: " + AppHost.texts(screen));
        assertTrue(AppHost.texts(types.getView()).toString(), AppHost.texts(types.getView()).contains("CDP estandarizado en colones"));
        Screens.tapId(types.getView(), R.id.btnActionArea);
        AppHost.settle(1);
        System.out.println("Type chosen: " + AppHost.texts(screen));
        Screens.tapId(types.getView(), R.id.btnInvest);
        AppHost.settle(2);

        CdpFormFragment form = (CdpFormFragment) Screens.shown(main);
        form.investmentNameInput.setText("Ahorro casa");
        form.investmentAmountInput.setText("50000");
        AppHost.idle(1);
        System.out.println("Form, low amount: " + AppHost.texts(screen));
        assertTrue(form.investmentErrorLayout.isShown());
        assertEquals("El monto mínimo de inversión es ₡100.000,00", form.investmentErrorText.getText().toString());
        assertFalse(form.isInvestmentValid());
        form.investmentAmountInput.setText("200000");
        AppHost.idle(1);
        assertFalse(form.investmentErrorLayout.isShown());
        assertTrue(form.isInvestmentValid());

        assertTrue(form.binding.frequencyHeader.performClick());
        AppHost.idle(1);
        form.dueDateInput.setText("90");
        AppHost.idle(1);
        Screens.tapId(form.getView(), R.id.linearlayout_periodicity);
        AppHost.settle(2);
        System.out.println("Periodicities: " + AppHost.texts(screen));
        Screens.tapText(screen, "Mensual");
        AppHost.settle(2);
        form = (CdpFormFragment) Screens.shown(main);
        assertTrue(form.isFrequencyValid());

        int[] slots = {R.id.llOrigenAccountCollapsed, R.id.llCapitalDestinationAccountCollapsed, R.id.llInterestDestinationAccountCollapsed};
        for (int slot : slots) {
            if (!form.binding.accountsContainer.isShown()) {
                assertTrue(form.binding.accountsHeader.performClick());
                AppHost.idle(1);
            }
            Screens.tapId(form.getView(), slot);
            AppHost.settle(3);
            System.out.println("Accounts: " + AppHost.texts(screen));
            Screens.tapText(screen, "Ahorro");
            AppHost.settle(2);
            form = (CdpFormFragment) Screens.shown(main);
        }
        System.out.println("Form: " + AppHost.texts(screen));
        assertTrue(form.binding.buttonValidate.isEnabled());
        assertTrue(form.binding.buttonValidate.performClick());
        AppHost.settle(3);

        CDPVerifyFragment verify = (CDPVerifyFragment) Screens.shown(main);
        List<String> texts = AppHost.texts(screen);
        System.out.println("Verify: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Ahorro casa", "₡200.000,00", "90 días")));
        AppHost.idle(1);
        assertTrue(verify.binding.btnAccept.performClick());
        AppHost.settle(3);

        CDPTicketFragment ticket = (CDPTicketFragment) Screens.shown(main);
        texts = AppHost.texts(screen);
        System.out.println("Receipt: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Ahorro casa", "₡200.000,00")));
        assertEquals(before - 200000, balance("ana.mora", 0), 0.001);
        JsonArray cdps = server.state.customers.get("ana.mora").getAsJsonArray("cdps");
        assertEquals(3, cdps.size());

        assertTrue(ticket.binding.btnSeeCDPs.performClick());
        AppHost.settle(3);
        texts = AppHost.texts(screen);
        System.out.println("CDPs again: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Ahorro casa", cdps.get(2).getAsJsonObject().get("number").getAsString(), "₡200.000,00")));
    }

    @Test
    public void aDueDatePastedWithItsUnitIsCheckedAsItsDigits() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CDP);
        AppHost.settle(3);
        Screens.tapId(Screens.shown(main).getView(), R.id.btnInvest);
        AppHost.settle(3);
        CDPSelectTypeFragment types = (CDPSelectTypeFragment) Screens.shown(main);
        Screens.tapId(types.getView(), R.id.btnActionArea);
        AppHost.settle(1);
        Screens.tapId(types.getView(), R.id.btnInvest);
        AppHost.settle(2);
        CdpFormFragment form = (CdpFormFragment) Screens.shown(main);
        assertTrue(form.binding.frequencyHeader.performClick());
        AppHost.idle(1);
        form.dueDateInput.setText("5");
        AppHost.idle(1);
        assertEquals(View.VISIBLE, form.dueDateErrorLayout.getVisibility());
        form.dueDateInput.setText("90 días");
        AppHost.idle(1);
        assertEquals("90", form.dueDateInput.getText().toString());
        assertEquals("90", form.dueDate);
        assertEquals(View.GONE, form.dueDateErrorLayout.getVisibility());
    }

    @Test
    public void withoutCdpsTheInformativeScreenShows() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CDP);
        AppHost.settle(3);
        assertEquals(CDPsInformativeFragment.class, Screens.shown(main).getClass());
        List<String> texts = AppHost.texts(screen);
        System.out.println("CDP informative: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of(server.state.message("cdpBannerTitle"), "CDP estandarizado en colones El monto mínimo de inversión es ₡100.000,00")));
    }
}
