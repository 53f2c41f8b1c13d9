package tns.bcr.banca.movil.view.modules.main.judicial;

import static tns.bcr.banca.movil.AppHost.shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import tns.bcr.banca.movil.view.adapter.FavoriteJudicialPaymentAdapter;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment;
import tns.bcr.banca.movil.view.modules.main.loan.Screens;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;

/** The judicial payments job: a case looked up (once with a wrong number), its payment verified and applied. */
@RunWith(AppTestRunner.class)
public class JudicialPaymentTest {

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
    public void paymentLeavesTheAccountAndShowsItsReceipt() throws Exception {
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_JUDICIAL);
        AppHost.settle(2);
        JudicialFragment search = shown(main, JudicialFragment.class);
        assertNotNull("judicial search shown", search);

        search.binding.contentSearchJudicialDeposit.caseNumberInput.setText("1800345670000");
        search.binding.contentSearchJudicialDeposit.accountNumberInput.setText("203450678");
        assertTrue(search.binding.contentSearchJudicialDeposit.validateButton.performClick());
        AppHost.settle(3);
        assertMessage(server.state.message("judicialCaseNotFound"));

        search.binding.contentSearchJudicialDeposit.caseNumberInput.setText("1800345671234");
        assertTrue(search.binding.contentSearchJudicialDeposit.validateButton.performClick());
        AppHost.settle(3);
        JudicialPaymentVerifyFragment verify = shown(main, JudicialPaymentVerifyFragment.class);
        assertNotNull("payment form shown", verify);
        List<String> texts = AppHost.texts(screen);
        System.out.println("Payment form: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Carlos Jiménez Rojas", "Pensión alimentaria")));

        assertTrue(verify.binding.contentJudicialPaymentVerify.linearlayoutAccount.performClick());
        AppHost.settle(3);
        System.out.println("Accounts: " + AppHost.texts(screen));
        Screens.tapText(screen, "Ahorro");
        AppHost.settle(2);
        assertTrue(verify.binding.contentJudicialPaymentVerify.linearlayoutConceptField.performClick());
        AppHost.settle(2);
        System.out.println("Concepts: " + AppHost.texts(screen));
        Screens.tapText(screen, "Cuota alimentaria");
        AppHost.settle(2);
        verify = shown(main, JudicialPaymentVerifyFragment.class);
        System.out.println("Payment form: " + AppHost.texts(screen) + " amount " + verify.amount);
        assertTrue("apply enabled", verify.binding.contentJudicialPaymentVerify.buttonApply.isEnabled());
        assertTrue(verify.binding.contentJudicialPaymentVerify.buttonApply.performClick());
        AppHost.settle(3);

        VirtualKeyFragment key = shown(main, VirtualKeyFragment.class);
        assertNotNull("virtual key shown", key);
        key.virtualKeyBinding.etVirtualKeyCode.setText("730125");
        assertTrue(key.binding.btnConfirm.performClick());
        AppHost.settle(3);

        assertNotNull("receipt shown", shown(main, TicketFragment.class));
        texts = AppHost.texts(screen);
        System.out.println("Receipt: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("4100001", "1800345671234", "Cuota alimentaria", "₡45.000,00")));
        assertEquals(87500 - 45000, server.state.customers.get("luis.vega").getAsJsonArray("accounts").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void favoriteAddedThenRenamed() throws Exception {
        MainActivity main = AppHost.home("mcastro", "Castro.2023");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_JUDICIAL);
        AppHost.settle(2);
        JudicialFragment search = shown(main, JudicialFragment.class);
        assertTrue(search.binding.contentSearchJudicialDeposit.favoritesButton.performClick());
        AppHost.settle(3);
        FavoritesInfoFragment info = shown(main, FavoritesInfoFragment.class);
        assertNotNull("no favorites yet: the informative screen", info);
        assertTrue(info.binding.newFavoriteButton.performClick());
        AppHost.settle(2);

        JudicialFavoritesFragment favorites = shown(main, JudicialFavoritesFragment.class);
        favorites.binding.contentAddFavoriteJudicialPayment.inputCaseNumber.setText("1800345671234");
        favorites.binding.contentAddFavoriteJudicialPayment.inputDescription.setText("Pe");
        assertFalse("a name of two letters is refused", favorites.binding.contentAddFavoriteJudicialPayment.btnSave.isEnabled());
        favorites.binding.contentAddFavoriteJudicialPayment.inputDescription.setText("Pension hijos");
        assertTrue(favorites.binding.contentAddFavoriteJudicialPayment.btnSave.performClick());
        AppHost.settle(3);
        assertMessage(server.state.message("favoriteSaved"));
        AppHost.settle(1);
        List<String> texts = AppHost.texts(screen);
        System.out.println("Favorites: " + texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("1800345671234", "Pension hijos")));

        RecyclerView list = favorites.binding.contentSavedFavoriteJudicial.recyclerFavorites;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(((FavoriteJudicialPaymentAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(0)).editView.performClick());
        AppHost.settle(2);
        JudicialFavoriteEditFragment edit = shown(main, JudicialFavoriteEditFragment.class);
        assertNotNull("edit screen", edit);
        edit.binding.etName.setText("Pension de los hijos");
        assertTrue(edit.binding.btnSave.performClick());
        AppHost.settle(4);
        texts = AppHost.texts(screen);
        System.out.println("Favorites after the edit: " + texts);
        assertTrue(texts.toString(), texts.contains("Pension de los hijos"));
        JsonObject saved = server.state.customers.get("mcastro").getAsJsonArray("favorites").get(0).getAsJsonObject();
        assertEquals("Pension de los hijos", saved.get("description").getAsString());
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
