package tns.bcr.banca.movil.view.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.view.adapter.HomeAdapter;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.account.MainAccountFragment;

/** The home job: the menu of the options the server enables, each opening its module. */
@RunWith(AppTestRunner.class)
public class HomeTest {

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
    public void menuShowsTheServerOptionsAndOpensAccounts() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View home = main.findViewById(R.id.vpHomePager);
        HomePagerFragment page = shown(main, HomePagerFragment.class);
        List<String> options = new ArrayList<>();
        for (Object option : ((HomeAdapter) page.binding.rvOptions.getAdapter()).options) {
            options.add(((OptionModel) option).getDescription());
        }
        List<String> enabled = new ArrayList<>();
        for (com.google.gson.JsonElement item : com.google.gson.JsonParser.parseReader(new java.io.FileReader(BankServer.DEFAULT_SEED))
                .getAsJsonObject().getAsJsonObject("settings").getAsJsonArray("homeMenu")) {
            if (item.getAsJsonObject().get("Enable").getAsBoolean()) enabled.add(item.getAsJsonObject().get("Description").getAsString());
        }
        // The first page holds the first twelve (HomeFragment pages the options by twelve).
        assertEquals(enabled.subList(0, Math.min(12, enabled.size())), options);
        assertTrue(optionView(home, HomeMenuEnum.OPTION_ACCOUNTS).performClick());
        AppHost.settle(3);
        shown(main, MainAccountFragment.class);
    }

    @Test
    public void exchangeIconOpensTheDollarRates() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        assertTrue(main.findViewById(R.id.toolbarRightMidOptionHome).performClick());
        AppHost.settle(3);
        ExchangeFragment exchange = shown(main, ExchangeFragment.class);
        assertEquals(503.25, exchange.purchaseRate, 0.001);
        assertEquals(510.75, exchange.saleRate, 0.001);
        exchange.binding.etAmountFrom.setText("10");
        AppHost.settle(1);
        List<String> texts = AppHost.texts(exchange.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("₡503,25", "₡510,75", "₡5.032,50")));
    }

    /** The resumed fragment of the class among the activity's fragments and their children. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
            fragments.addAll(fragment.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown among " + activity.getSupportFragmentManager().getFragments());
    }

    /** The shown view of the home pager that carries the option as its tag. */
    public static View optionView(View root, Object option) {
        List<View> found = new ArrayList<>();
        collect(root, option, found);
        assertTrue("no view for " + option, !found.isEmpty());
        return found.get(0);
    }

    private static void collect(View view, Object tag, List<View> found) {
        if (!view.isShown()) return;
        if (tag.equals(view.getTag())) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), tag, found);
        }
    }
}
