package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import static tns.bcr.banca.movil.AppHost.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import localserver.BankServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.view.adapter.HubConnectivityFavoriteAdapter;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.loan.Screens;

/** The hub favourites of the menu's favourites tab: paid from and renamed. */
@RunWith(AppTestRunner.class)
public class HubFavoriteTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void dropSharedScreens() {
        HubPendingDetailFragment.instance = null;
        tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment.instance = null;
        tns.bcr.banca.movil.view.modules.main.hubconnectivity.authentication.ConcentratorAuthenticationChooser.instance = null;
    }

    @Test
    public void favoritePaidToItsReceipt() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        assertTrue(favorite(main, 1).consultView.performClick());
        AppHost.settle(3);
        HubPendingDetailFragment pending = shown(main, HubPendingDetailFragment.class);
        assertNotNull("pending bills of the favourite", pending);
        List<String> texts = AppHost.texts(screen);
        System.out.println("Favourite's pending: " + texts);
        assertTrue(texts.toString(), texts.contains("Diciembre 2026"));
        assertTrue(pending.binding.layoutFirst.performClick());
        AppHost.settle(3);
        Screens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        assertTrue(pending.binding.buttonFourth.performClick());
        AppHost.settle(1);
        // A saved favourite is paid at once: the app asks for no security factor.
        assertTrue(pending.binding.buttonFirst.performClick());
        AppHost.settle(3);
        texts = AppHost.texts(screen);
        System.out.println("Receipt: " + texts);
        assertNotNull("receipt shown", shown(main, tns.bcr.banca.movil.util.hubConnectivities.customobjects.ConcentratorTicketFragment.class));
        assertTrue(texts.toString(), texts.containsAll(List.of("20034567", "Diciembre 2026")));
        assertEquals(1250000.5 - 9800, server.state.customers.get("ana.mora").getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);

        // The favourite again: its bill is paid, nothing is pending.
        Screens.tapText(screen, "Realizar otro pago");
        AppHost.settle(2);
        assertTrue(favorite(main, 1).consultView.performClick());
        AppHost.settle(3);
        List<String> alert = AppHost.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(alert.toString(), alert.contains(server.state.message("hubNoPendingBill")));
    }

    @Test
    public void favoriteRenamed() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        assertTrue(favorite(main, 0).modifyView.performClick());
        AppHost.settle(2);
        HubConnFavModifyFragment modify = shown(main, HubConnFavModifyFragment.class);
        assertNotNull("modify screen", modify);
        System.out.println("Modify: " + AppHost.texts(screen));
        assertTrue(AppHost.texts(screen).containsAll(List.of("Modificar favorito", "Luz del local", "4455667788")));
        modify.binding.editDescription.setText("Luz del local");
        assertTrue("the same name is refused", !modify.binding.buttonAccept.isEnabled());
        modify.binding.editDescription.setText("Luz del taller");
        assertTrue(modify.binding.buttonAccept.performClick());
        AppHost.settle(3);
        List<String> alert = AppHost.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(alert.toString(), alert.contains(server.state.message("favoriteSaved")));
        assertEquals("Luz del taller", server.state.customers.get("ana.mora").getAsJsonArray("hubFavorites")
                .get(0).getAsJsonObject().get("DescriptionFavorite").getAsString());
    }

    @Test
    public void oldFavoriteDeletedFromThePendingList() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        favorite(main, 0);
        List<String> texts = AppHost.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Teléfono de la casa", "Internet de la oficina")));
        HubMenuFragment menu = shown(main, HubMenuFragment.class);
        RecyclerView list = menu.binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(((tns.bcr.banca.movil.view.adapter.HubOldFavoriteAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).checkboxFrame.performClick());
        AppHost.settle(1);
        assertTrue(menu.binding.contentHubCategory.contentHubFavorites.deleteItemsOn.performClick());
        AppHost.settle(3);
        com.google.gson.JsonArray left = server.state.customers.get("luis.vega").getAsJsonArray("hubOldFavorites");
        assertEquals(1, left.size());
        assertEquals("Internet de la oficina", left.get(0).getAsJsonObject().get("DescriptionFavorite").getAsString());
        texts = AppHost.texts(main.getWindow().getDecorView());
        System.out.println("Old favourites after the delete: " + texts);
        assertTrue(texts.toString(), !texts.contains("Teléfono de la casa"));
    }

    @Test
    public void oldFavoriteMatchedToTheService() throws Exception {
        MainActivity main = AppHost.home("mcastro", "Castro.2023");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_PAYMENT_HUB);
        AppHost.settle(3);
        HubMenuFragment menu = shown(main, HubMenuFragment.class);
        menu.binding.searchText.setText("Acueductos");
        AppHost.settle(2);
        HubTest.tapRow(screen, "Acueductos del Valle");
        AppHost.settle(3);
        tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment form =
                shown(main, tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment.class);
        assertNotNull("the agreement's form", form);
        HubTest.editText(form.getView()).setText("20098765");
        AppHost.settle(1);
        assertTrue(form.binding.btnValidate.performClick());
        AppHost.settle(2);
        HubConnFavMatchingFragment matching = shown(main, HubConnFavMatchingFragment.class);
        assertNotNull("the old favourite offered for matching", matching);
        System.out.println("Matching: " + AppHost.texts(screen));
        RecyclerView list = matching.binding.recyclerFavorites;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        tns.bcr.banca.movil.view.adapter.HubConnFavMatchingAdapter.ViewHolder row =
                (tns.bcr.banca.movil.view.adapter.HubConnFavMatchingAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertTrue(row.selectionContainer.performClick());
        assertTrue(row.copyOption.performClick());
        assertTrue(matching.binding.btnAccept.performClick());
        AppHost.settle(3);
        System.out.println("After matching: " + AppHost.texts(screen) + " " + main.getSupportFragmentManager().getFragments());
        assertNotNull("pending bills", shown(main, HubPendingDetailFragment.class));
        com.google.gson.JsonObject customer = server.state.customers.get("mcastro");
        assertEquals(0, customer.getAsJsonArray("hubOldFavorites").size());
        com.google.gson.JsonObject matched = null;
        for (com.google.gson.JsonElement favorite : customer.getAsJsonArray("hubFavorites")) {
            if ("5003".equals(favorite.getAsJsonObject().get("FavoriteId").getAsString())) matched = favorite.getAsJsonObject();
        }
        assertNotNull("matched favourite", matched);
        assertEquals("1211", matched.get("CodeAgreement").getAsString());
    }

    /** From the home menu to the hub's favourites tab; the row of that position, laid out. */
    private static HubConnectivityFavoriteAdapter.ViewHolder favorite(MainActivity main, int position) throws Exception {
        if (shown(main, HubMenuFragment.class) == null) {
            AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_PAYMENT_HUB);
            AppHost.settle(3);
        }
        HubMenuFragment menu = shown(main, HubMenuFragment.class);
        assertTrue(menu.binding.contentHubCategory.buttonFavorites.performClick());
        AppHost.settle(1);
        System.out.println("Favourites: " + AppHost.texts(main.getWindow().getDecorView()));
        RecyclerView list = menu.binding.contentHubCategory.contentHubFavorites.rvHubFavorites;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (HubConnectivityFavoriteAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
