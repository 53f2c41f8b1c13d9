package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import static tns.bcr.banca.movil.AppHost.shown;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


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
import tns.bcr.banca.movil.model.enums.ConfigurationOptionsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationPasswordFragment;

/**
 * The key screens after login, as the password change of the configuration opens them through
 * its authentication chooser: the dynamic card's cells (rquiros) and the virtual key
 * (luis.vega); a wrong key gets the server's message, the right one opens the password change.
 */
@RunWith(AppTestRunner.class)
public class MainKeysTest {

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
    public void dynamicKeyWrongThenRight() throws Exception {
        MainActivity main = openPasswordChange("rquiros", "Quiros.2025");
        DynamicKeyFragment keys = shown(main, DynamicKeyFragment.class);
        assertNotNull("dynamic key shown", keys);
        JsonObject card = server.state.customers.get("rquiros").getAsJsonObject("dynamicCard").getAsJsonObject("cells");
        String[] cells = {text(keys.dynamicKeyBinding.dynamicCel1), text(keys.dynamicKeyBinding.dynamicCel2), text(keys.dynamicKeyBinding.dynamicCel3)};
        assertTrue(String.join(",", cells), card.has(cells[0]) && card.has(cells[1]) && card.has(cells[2]));

        typeCells(keys, "00", "00", "00");
        assertMessage(server.state.message("wrongDynamicKey"));
        assertNull(shown(main, ConfigurationPasswordFragment.class));

        typeCells(keys, card.get(cells[0]).getAsString(), card.get(cells[1]).getAsString(), card.get(cells[2]).getAsString());
        assertNotNull("password change shown", shown(main, ConfigurationPasswordFragment.class));
    }

    @Test
    public void virtualKeyWrongThenRight() throws Exception {
        MainActivity main = openPasswordChange("luis.vega", "Vega#8841");
        VirtualKeyFragment key = shown(main, VirtualKeyFragment.class);
        assertNotNull("virtual key shown", key);
        typeKey(key, "000000");
        assertMessage(server.state.message("wrongVirtualKey"));
        assertNull(shown(main, ConfigurationPasswordFragment.class));

        typeKey(key, "730125");
        assertNotNull("password change shown", shown(main, ConfigurationPasswordFragment.class));
    }

    /** From the start: log in, the home toolbar's profile picture (the configuration), the password option. */
    static MainActivity openPasswordChange(String user, String password) throws Exception {
        MainActivity main = AppHost.home(user, password);
        HomeFragment home = shown(main, HomeFragment.class);
        // The toolbar's profile picture opens the configuration (HomeFragment.onClick).
        View icon = home.binding.contentHomeToolbar.profileImage;
        assertTrue(icon.performClick());
        AppHost.settle(2);
        View row = tagged(main.getWindow().getDecorView(), ConfigurationOptionsEnum.CONFIG_PASSWORD);
        assertNotNull("password option", row);
        assertTrue(row.performClick());
        AppHost.settle(3);
        return main;
    }

    private static void typeCells(DynamicKeyFragment keys, String first, String second, String third) throws InterruptedException {
        keys.dynamicKeyBinding.dynamicValue1.setText(first);
        keys.dynamicKeyBinding.dynamicValue2.setText(second);
        keys.dynamicKeyBinding.dynamicValue3.setText(third);
        assertTrue(keys.binding.btnConfirm.performClick());
        AppHost.settle(3);
    }

    private static void typeKey(VirtualKeyFragment key, String value) throws InterruptedException {
        key.virtualKeyBinding.etVirtualKeyCode.setText(value);
        assertTrue(key.binding.btnConfirm.performClick());
        AppHost.settle(3);
    }

    /** The latest alert shows the message; its button closes it. */
    public static void assertMessage(String message) {
        Dialog alert = ShadowDialog.getLatestDialog();
        List<String> texts = AppHost.texts(alert.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(message));
        View button = alert.findViewById(R.id.button_mid_accept);
        if (button == null || !button.isShown()) button = alert.findViewById(R.id.button_alert_accept);
        assertTrue(button.performClick());
        AppHost.idle(1);
    }

    private static View tagged(View view, Object tag) {
        if (tag.equals(view.getTag())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tagged(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
