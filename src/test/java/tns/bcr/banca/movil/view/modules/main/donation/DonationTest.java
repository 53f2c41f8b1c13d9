package tns.bcr.banca.movil.view.modules.main.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.List;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.AmountRecharge;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.HomeMenuOptions;

/** The donation job: from the home menu, an amount and an account, its validation, payment and receipt. */
@RunWith(AppTestRunner.class)
public class DonationTest {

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
    public void donationLeavesTheAccount() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_TELETON);
        AppHost.settle(3);
        System.out.println("Donation shows: " + AppHost.texts(root));
        // No account nor amount yet: the code keeps validation shut.
        assertFalse(root.findViewById(R.id.donation_button_validate).isEnabled());

        assertTrue(root.findViewById(R.id.donation_label_origin_account).performClick());
        AppHost.settle(2);
        assertTrue(HomeMenuOptions.clickText(root, "Ahorro"));
        AppHost.settle(3);
        assertTrue(find(root, "5000").performClick());
        AppHost.settle(1);
        assertTrue(root.findViewById(R.id.donation_button_validate).performClick());
        AppHost.settle(3);
        System.out.println("Payment shows: " + AppHost.texts(root));
        assertTrue(AppHost.texts(root).contains("Fundación Teletón"));

        assertTrue(root.findViewById(R.id.btn_apply).performClick());
        AppHost.settle(2);
        ((EditText) root.findViewById(R.id.etVirtualKeyCode)).setText("730125");
        assertTrue(root.findViewById(R.id.btn_confirm).performClick());
        AppHost.settle(4);
        List<String> texts = AppHost.texts(root);
        System.out.println("Receipt shows: " + texts);
        assertEquals(82500.0, server.state.customers.get("luis.vega").getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    /** The amount button of the value. */
    static View find(View view, String value) {
        if (view.getTag() instanceof AmountRecharge && value.equals(((AmountRecharge) view.getTag()).getValue())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), value);
                if (found != null) return found;
            }
        }
        return null;
    }
}
