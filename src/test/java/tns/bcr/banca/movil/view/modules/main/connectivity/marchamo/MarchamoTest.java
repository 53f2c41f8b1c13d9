package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

import static tns.bcr.banca.movil.AppHost.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;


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
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;
import tns.bcr.banca.movil.view.modules.main.loan.Screens;

/** The vehicle tax job: a plate's bill (once with a plate that has none), its resume. */
@RunWith(AppTestRunner.class)
public class MarchamoTest {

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
    public void plateBillToItsResume() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_MARCHAMOS);
        AppHost.settle(3);
        MarchamoPaymentFragment query = shown(main, MarchamoPaymentFragment.class);
        assertNotNull("marchamo query shown", query);
        System.out.println("Query: " + AppHost.texts(screen));
        assertTrue(query.binding.layoutPlateType.performClick());
        AppHost.settle(2);
        System.out.println("Plate types: " + AppHost.texts(screen));
        Screens.tapText(screen, "Particular");
        AppHost.settle(2);
        query = shown(main, MarchamoPaymentFragment.class);
        query.binding.etServiceNumber.setText("ZZZ999");
        assertTrue(query.binding.btnGetBill.performClick());
        AppHost.settle(3);
        assertMessage(server.state.message("plateNotFound"));

        query.binding.etServiceNumber.setText("BCR123");
        assertTrue(query.binding.btnGetBill.performClick());
        AppHost.settle(3);
        MarchamoPaymentResumeFragment resume = shown(main, MarchamoPaymentResumeFragment.class);
        assertNotNull("resume shown", resume);
        List<String> texts = AppHost.texts(screen);
        System.out.println("Resume: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Luis Vega Araya", "₡50.500,00")));

        assertTrue(resume.binding.tvShipping.performClick());
        AppHost.settle(3);
        MarchamoShippingFragment shipping = shown(main, MarchamoShippingFragment.class);
        assertNotNull("shipping shown", shipping);
        assertTrue(shipping.binding.buttonShippingOffice.performClick());
        assertTrue(shipping.binding.tvOffice.performClick());
        AppHost.settle(2);
        System.out.println("Offices: " + AppHost.texts(screen));
        Screens.tapText(screen, "Oficina Central San José");
        AppHost.settle(2);
        shipping = shown(main, MarchamoShippingFragment.class);
        System.out.println("Shipping: " + AppHost.texts(screen) + " " + shipping.binding.btnValidate.isEnabled());
        assertTrue(shipping.binding.btnValidate.performClick());
        AppHost.settle(2);

        resume = shown(main, MarchamoPaymentResumeFragment.class);
        assertTrue(resume.binding.accountLayout.cardviewAccountData.performClick());
        AppHost.settle(3);
        System.out.println("Accounts: " + AppHost.texts(screen));
        Screens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        resume = shown(main, MarchamoPaymentResumeFragment.class);
        resume.binding.etPhoneNumber.setText("88887777");
        resume.binding.etAuthorized.setText("Luis Vega");
        AppHost.settle(1);
        System.out.println("Resume: " + AppHost.texts(screen) + " phone " + resume.binding.etPhoneNumber.getText());
        assertTrue("validate enabled", resume.binding.btnValidate.isEnabled());
        assertTrue(resume.binding.btnValidate.performClick());
        AppHost.settle(2);
        assertTrue(resume.binding.btnApply.performClick());
        AppHost.settle(3);
        VirtualKeyFragment key = shown(main, VirtualKeyFragment.class);
        assertNotNull("virtual key shown", key);
        key.virtualKeyBinding.etVirtualKeyCode.setText("730125");
        assertTrue(key.binding.btnConfirm.performClick());
        AppHost.settle(3);
        texts = AppHost.texts(screen);
        System.out.println("Receipt: " + texts);
        assertNotNull("receipt shown", shown(main, TicketFragment.class));
        assertTrue(texts.toString(), texts.containsAll(List.of("Placa: BCR123", "₡50.500,00", "₡12.000,00", "Oficina Central San José", "8888-7777")));
        assertEquals(87500 - 50500, server.state.customers.get("luis.vega").getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);

        // The paid plate has no pending bill any more.
        query.binding.etServiceNumber.setText("BCR123");
        assertTrue(query.binding.btnGetBill.performClick());
        AppHost.settle(3);
        assertMessage(server.state.message("noPendingBill"));
    }

    /** The latest alert shows the message; its button closes it. */
    static void assertMessage(String message) {
        Dialog alert = ShadowDialog.getLatestDialog();
        List<String> texts = AppHost.texts(alert.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(message));
        View button = alert.findViewById(R.id.button_mid_accept);
        if (button == null || !button.isShown()) button = alert.findViewById(R.id.button_alert_accept);
        assertTrue(button.performClick());
        AppHost.idle(1);
    }
}
