package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import static tns.bcr.banca.movil.AppHost.shown;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;


import java.util.List;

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

/** The service payments hub: its menu of categories, searched by category and by name. */
@RunWith(AppTestRunner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class HubTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The screens the hub keeps as shared instances belong to this test's activity only. */
    @org.junit.After
    public void dropSharedScreens() {
        HubPendingDetailFragment.instance = null;
        tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment.instance = null;
        tns.bcr.banca.movil.view.modules.main.hubconnectivity.authentication.ConcentratorAuthenticationChooser.instance = null;
    }

    @Test
    public void favoriteDeletedFromTheMenu() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_PAYMENT_HUB);
        AppHost.settle(3);
        HubMenuFragment menu = shown(main, HubMenuFragment.class);
        assertTrue(menu.binding.contentHubCategory.buttonFavorites.performClick());
        AppHost.settle(1);
        List<String> texts = AppHost.texts(screen);
        System.out.println("Favorites: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Luz del local", "Agua del local")));
        androidx.recyclerview.widget.RecyclerView list = menu.binding.contentHubCategory.contentHubFavorites.rvHubFavorites;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(((tns.bcr.banca.movil.view.adapter.HubConnectivityFavoriteAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).deleteView.performClick());
        AppHost.settle(1);
        Screens.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(bcr.movil.R.string.alert_button_accept));
        AppHost.settle(3);
        System.out.println("Favorites after the delete: " + AppHost.texts(screen));
        com.google.gson.JsonArray left = server.state.customers.get("ana.mora").getAsJsonArray("hubFavorites");
        org.junit.Assert.assertEquals(1, left.size());
        org.junit.Assert.assertEquals("Agua del local", left.get(0).getAsJsonObject().get("DescriptionFavorite").getAsString());
    }

    @Test
    public void menuShowsTheCategories() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_PAYMENT_HUB);
        AppHost.settle(3);
        HubMenuFragment menu = shown(main, HubMenuFragment.class);
        assertNotNull("hub menu shown", menu);
        List<String> texts = AppHost.texts(screen);
        System.out.println("Hub: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Servicios públicos", "Telecomunicaciones")));
        View category = find(screen, "Servicios públicos");
        while (!(category.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) category = (View) category.getParent();
        tns.bcr.banca.movil.view.adapter.HubCategoryAdapter.ViewHolder row = (tns.bcr.banca.movil.view.adapter.HubCategoryAdapter.ViewHolder)
                ((androidx.recyclerview.widget.RecyclerView) category.getParent()).getChildViewHolder(category);
        assertTrue(row.clickArea.performClick());
        AppHost.settle(1);
        tapRow(screen, "Electricidad");
        AppHost.settle(3);
        System.out.println("Connectivities: " + AppHost.texts(screen) + " " + main.getSupportFragmentManager().getFragments());
        tapRow(screen, "Compañía Eléctrica Nacional");
        AppHost.settle(3);
        System.out.println("Form: " + AppHost.texts(screen) + " " + main.getSupportFragmentManager().getFragments());
        tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment form =
                shown(main, tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment.class);
        assertNotNull("the agreement's form", form);
        android.widget.EditText number = editText(form.getView());
        number.setText("4455667788");
        AppHost.settle(1);
        assertTrue(form.binding.btnValidate.performClick());
        AppHost.settle(3);
        System.out.println("Pending: " + AppHost.texts(screen) + " " + main.getSupportFragmentManager().getFragments());
        // The server found the service's pending bills: the pending screen opens (its rows are not laid out yet).
        assertNotNull("pending bills screen", shown(main, HubPendingDetailFragment.class));
    }

    @Test
    public void pendingBillsPaidToTheirReceipt() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        View screen = main.getWindow().getDecorView();
        HubPendingDetailFragment pending = pendingOf(main, "4455667788");
        List<String> texts = AppHost.texts(screen);
        System.out.println("Pending: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Noviembre 2026", "Diciembre 2026")));
        assertTrue(pending.binding.layoutFirst.performClick());
        AppHost.settle(3);
        System.out.println("Accounts: " + AppHost.texts(screen));
        Screens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        assertTrue("validate enabled", pending.binding.buttonFourth.isEnabled());
        assertTrue(pending.binding.buttonFourth.performClick());
        AppHost.settle(1);
        System.out.println("Validation: " + AppHost.texts(screen));
        assertTrue(pending.binding.buttonFirst.performClick());
        AppHost.settle(3);
        tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment key =
                shown(main, tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment.class);
        assertNotNull("virtual key shown", key);
        key.virtualKeyBinding.etVirtualKeyCode.setText("730125");
        assertTrue(key.binding.btnConfirm.performClick());
        AppHost.settle(3);
        texts = AppHost.texts(screen);
        System.out.println("Receipt: " + texts + " " + main.getSupportFragmentManager().getFragments());
        assertNotNull("receipt shown", shown(main, tns.bcr.banca.movil.util.hubConnectivities.customobjects.ConcentratorTicketFragment.class));
        assertTrue(texts.toString(), texts.containsAll(List.of("4455667788", "Noviembre 2026", "Diciembre 2026")));
        org.junit.Assert.assertEquals(87500 - 18500 - 21300, server.state.customers.get("luis.vega").getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);

        // Another payment of the same service: its bills are paid, none is pending.
        Screens.tapText(screen, "Realizar otro pago");
        AppHost.settle(2);
        pendingFromMenu(main, "4455667788");
        List<String> alert = AppHost.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(alert.toString(), alert.contains(server.state.message("hubNoPendingBill")));
    }

    /** From the home menu to the pending bills of the electricity service with that number. */
    private static HubPendingDetailFragment pendingOf(MainActivity main, String number) throws Exception {
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_PAYMENT_HUB);
        AppHost.settle(3);
        return pendingFromMenu(main, number);
    }

    /** From the hub's menu to the pending bills of the electricity service with that number. */
    private static HubPendingDetailFragment pendingFromMenu(MainActivity main, String number) throws Exception {
        View screen = main.getWindow().getDecorView();
        View category = find(screen, "Servicios públicos");
        while (!(category.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) category = (View) category.getParent();
        tns.bcr.banca.movil.view.adapter.HubCategoryAdapter.ViewHolder row = (tns.bcr.banca.movil.view.adapter.HubCategoryAdapter.ViewHolder)
                ((androidx.recyclerview.widget.RecyclerView) category.getParent()).getChildViewHolder(category);
        assertTrue(row.clickArea.performClick());
        AppHost.settle(1);
        tapRow(screen, "Electricidad");
        AppHost.settle(3);
        tapRow(screen, "Compañía Eléctrica Nacional");
        AppHost.settle(3);
        tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment form =
                shown(main, tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment.class);
        editText(form.getView()).setText(number);
        AppHost.settle(1);
        assertTrue(form.binding.btnValidate.performClick());
        AppHost.settle(3);
        return shown(main, HubPendingDetailFragment.class);
    }

    @Test
    public void receiptSavesTheServiceAsFavorite() throws Exception {
        MainActivity main = AppHost.home("mcastro", "Castro.2023");
        View screen = main.getWindow().getDecorView();
        HubPendingDetailFragment pending = pendingOf(main, "4455660011");
        assertTrue(pending.binding.layoutFirst.performClick());
        AppHost.settle(3);
        Screens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        assertTrue(pending.binding.buttonFourth.performClick());
        AppHost.settle(1);
        assertTrue(pending.binding.buttonFirst.performClick());
        AppHost.settle(3);
        tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment key =
                shown(main, tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment.class);
        key.virtualKeyBinding.etVirtualKeyCode.setText("615204");
        assertTrue(key.binding.btnConfirm.performClick());
        AppHost.settle(3);
        Screens.tapText(screen, "Guardar favorito");
        AppHost.settle(2);
        HubConnSaveFavFragment save = shown(main, HubConnSaveFavFragment.class);
        assertNotNull("save favorite screen", save);
        System.out.println("Save favorite: " + AppHost.texts(screen));
        save.binding.editTextFavoriteDescription.setText("   ");
        assertTrue("a blank name is refused", !save.binding.buttonAccept.isEnabled());
        save.binding.editTextFavoriteDescription.setText("Luz de la casa");
        assertTrue(save.binding.buttonAccept.performClick());
        AppHost.settle(3);
        List<String> alert = AppHost.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(alert.toString(), alert.contains(server.state.message("favoriteSaved")));
        com.google.gson.JsonObject favorite = server.state.customers.get("mcastro").getAsJsonArray("hubFavorites").get(0).getAsJsonObject();
        org.junit.Assert.assertEquals("Luz de la casa", favorite.get("DescriptionFavorite").getAsString());
        org.junit.Assert.assertEquals("4455660011", favorite.get("ServiceNumber").getAsString());
    }

    @Test
    public void searchByName() throws Exception {
        MainActivity main = AppHost.home("mcastro", "Castro.2023");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_PAYMENT_HUB);
        AppHost.settle(3);
        HubMenuFragment menu = shown(main, HubMenuFragment.class);
        menu.binding.searchText.setText("Acueductos");
        AppHost.settle(2);
        List<String> texts = AppHost.texts(screen);
        System.out.println("Search: " + texts);
        assertTrue(texts.toString(), texts.contains("Acueductos del Valle"));
        assertTrue(texts.toString(), !texts.contains("Telefónica Central"));
    }

    /** Taps the list row that shows the text (the row's own clickable view). */
    static void tapRow(View root, String text) {
        View view = find(root, text);
        assertNotNull("no row " + text, view);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        View clickable = clickable(view);
        assertTrue("nothing to tap at " + text, clickable != null && clickable.performClick());
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static android.widget.EditText editText(View view) {
        if (view instanceof android.widget.EditText && view.isShown()) return (android.widget.EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
