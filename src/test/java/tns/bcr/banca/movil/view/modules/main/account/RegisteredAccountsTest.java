package tns.bcr.banca.movil.view.modules.main.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tns.bcr.banca.movil.view.modules.main.account.AccountsTest.enterVirtualKey;
import static tns.bcr.banca.movil.view.modules.main.account.AccountsTest.screen;
import static tns.bcr.banca.movil.view.modules.main.account.AccountsTest.tap;
import static tns.bcr.banca.movil.view.modules.main.account.AccountsTest.tapTagged;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import localserver.BankServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowDialog;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.model.enums.MainAccountsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;

/**
 * The registered accounts: from the accounts menu's registration card (its permission asked of the
 * server) to the list of each tab, registering, renaming and deleting one.
 */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RegisteredAccountsTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The tab screen keeps statics (its last instance, its first-load flag) that a new process would not have. */
    @After
    public void forgetTabScreen() {
        RegisterAccountTabFragment.instance = null;
        RegisterAccountTabFragment.initialLoad = true;
    }

    private static MainActivity openRegisteredAccounts(String user, String password) throws Exception {
        MainActivity main = AppHost.home(user, password);
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_ACCOUNTS);
        AppHost.settle(3);
        tapTagged(screen(), MainAccountsEnum.MAIN_CARDS_ACCOUNT_REGISTRATION);
        assertNotNull(AppHost.shown(main, RegisterAccountTabFragment.class));
        return main;
    }

    /** The texts of the alert shown, or of the screen when none is. */
    private static List<String> shownTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return AppHost.texts(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen());
    }

    private static void acceptAlert(String expected) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = AppHost.texts(dialog.getWindow().getDecorView());
        System.out.println("Alert: " + texts);
        assertTrue(texts.toString(), dialog.isShowing() && texts.contains(expected));
        tap(dialog.getWindow().getDecorView(), "Aceptar");
    }

    /** The row of the list shown whose texts hold the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Fills the registration form with the IBAN and short name and confirms it. */
    private static void register(MainActivity main, String iban, String shortName) throws InterruptedException {
        RegisterAccountFragment form = AppHost.shown(main, RegisterAccountFragment.class);
        assertNotNull(form);
        form.binding.ibanEditText.setText(iban);
        form.binding.shortNameEditText.setText(shortName);
        AppHost.settle(1);
        assertTrue(form.binding.confirmButton.performClick());
        AppHost.settle(3);
    }

    /** Confirms the summary, types the virtual key and accepts the success message. */
    private static void confirmSummary(MainActivity main, String owner) throws InterruptedException {
        RegisterAccountResumeFragment summary = AppHost.shown(main, RegisterAccountResumeFragment.class);
        assertNotNull(summary);
        List<String> texts = AppHost.texts(summary.getView());
        System.out.println("Summary: " + texts);
        assertTrue(texts.toString(), texts.contains(owner));
        assertTrue(summary.binding.btnConfirm.performClick());
        AppHost.settle(2);
        enterVirtualKey("482913");
        acceptAlert(server.state.message("accountRegistered"));
    }

    @Test
    public void a_theListShowsTheRegisteredAccountsAndOneIsDeleted() throws Exception {
        MainActivity main = openRegisteredAccounts("ana.mora", "Clave.2024");
        RecyclerView list = AppHost.shown(main, RegisterAccountTerceroBCR.class).binding.recyclerView;
        System.out.println("Registered accounts: " + AppHost.texts(list));
        assertNotNull(row(list, "LUIS AHORRO"));
        View marta = row(list, "MARTA AHORRO");
        assertNotNull(marta);
        assertTrue(marta.findViewById(bcr.movil.R.id.buttonDelete).performClick());
        AppHost.settle(1);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), BCRMovil.instance.getString(bcr.movil.R.string.button_accept));
        acceptAlert(server.state.message("accountDeleted"));
        list = AppHost.shown(main, RegisterAccountTerceroBCR.class).binding.recyclerView;
        System.out.println("After deleting: " + AppHost.texts(list));
        assertNotNull(row(list, "LUIS AHORRO"));
        assertNull(row(list, "MARTA AHORRO"));
        assertEquals(1, server.state.customers.get("ana.mora").getAsJsonArray("products").size());
    }

    @Test
    public void b_aThirdPartysAccountInTheBankIsRegistered() throws Exception {
        MainActivity main = openRegisteredAccounts("ana.mora", "Clave.2024");
        assertTrue(AppHost.shown(main, RegisterAccountTabFragment.class).binding.cardViewAddAccount.performClick());
        AppHost.settle(3);
        // An IBAN of no account first: the server's message, and the form stays.
        register(main, "CR05015201001099999900", "RAFAEL AHORRO");
        acceptAlert(server.state.message("accountNotFound"));
        register(main, "CR05015201001099221100", "RAFAEL AHORRO");
        confirmSummary(main, "Rafael Quirós Méndez");
        RecyclerView list = AppHost.shown(main, RegisterAccountTerceroBCR.class).binding.recyclerView;
        System.out.println("After registering: " + AppHost.texts(list));
        assertNotNull(row(list, "RAFAEL AHORRO"));

        // The transfers' destinations list it (and no longer the account deleted before).
        assertTrue(screen().findViewById(bcr.movil.R.id.toolbarMidOption).performClick());
        AppHost.settle(3);
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_TRANSFERS);
        AppHost.settle(3);
        assertTrue(tns.bcr.banca.movil.view.modules.main.transfer.InternalTransferFragment.instance.binding.originLabel.performClick());
        AppHost.settle(3);
        tap(screen(), "Ahorro");
        assertTrue(tns.bcr.banca.movil.view.modules.main.transfer.InternalTransferFragment.instance.binding.destinyLabel.performClick());
        AppHost.settle(3);
        List<String> destinations = AppHost.texts(screen());
        System.out.println("Transfer destinations: " + destinations);
        assertTrue(destinations.toString(), destinations.contains("RAFAEL AHORRO") && !destinations.contains("Marta ahorro"));
    }

    @Test
    public void c_ownAndThirdPartyAccountsInAnotherBankAreRegistered() throws Exception {
        MainActivity main = openRegisteredAccounts("ana.mora", "Clave.2024");
        assertTrue(AppHost.shown(main, RegisterAccountTabFragment.class).binding.cardViewAddAccount.performClick());
        AppHost.settle(3);
        register(main, "CR21015100010012345671", "ANA HORIZONTE");
        confirmSummary(main, "Ana Mora Solís");
        assertTrue(AppHost.shown(main, RegisterAccountTabFragment.class).binding.cardViewAddAccount.performClick());
        AppHost.settle(3);
        register(main, "CR37010200009876543210", "JORGE DOLARES");
        confirmSummary(main, "Jorge Rojas Pérez");
        RegisterAccountTabFragment tabs = AppHost.shown(main, RegisterAccountTabFragment.class);
        tabs.binding.tabLayout.getTabAt(1).select();
        AppHost.settle(3);
        List<String> own = AppHost.texts(AppHost.shown(main, RegisterAccountPropiaOtra.class).getView());
        System.out.println("Own accounts in other banks: " + own);
        assertTrue(own.toString(), own.contains("ANA HORIZONTE") && !own.contains("JORGE DOLARES"));
        tabs.binding.tabLayout.getTabAt(2).select();
        AppHost.settle(3);
        List<String> thirds = AppHost.texts(AppHost.shown(main, RegisterAccountTerceroOtra.class).getView());
        System.out.println("Third parties' accounts in other banks: " + thirds);
        assertTrue(thirds.toString(), thirds.contains("JORGE DOLARES") && !thirds.contains("ANA HORIZONTE"));
    }

    @Test
    public void d_theShortNameOfARegisteredAccountIsEdited() throws Exception {
        MainActivity main = openRegisteredAccounts("ana.mora", "Clave.2024");
        RecyclerView list = AppHost.shown(main, RegisterAccountTerceroBCR.class).binding.recyclerView;
        assertTrue(row(list, "LUIS AHORRO").findViewById(bcr.movil.R.id.buttonEdit).performClick());
        AppHost.settle(2);
        EditAccountFragment edit = AppHost.shown(main, EditAccountFragment.class);
        assertNotNull(edit);
        // A name of four letters keeps the button off.
        edit.binding.etShortName.setText("LUIS");
        assertFalse(edit.binding.btnModify.isEnabled());
        edit.binding.etShortName.setText("LUIS PLANILLA");
        assertTrue(edit.binding.btnModify.performClick());
        AppHost.settle(3);
        acceptAlert(server.state.message("shortNameChanged"));
        list = AppHost.shown(main, RegisterAccountTerceroBCR.class).binding.recyclerView;
        System.out.println("After renaming: " + AppHost.texts(list));
        assertNotNull(row(list, "LUIS PLANILLA"));
        assertNull(row(list, "LUIS AHORRO"));
    }

    @Test
    public void e_aCustomerWithoutThePermissionHasNoRegistrationCard() throws Exception {
        MainActivity main = AppHost.home("mcastro", "Castro.2023");
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_ACCOUNTS);
        AppHost.settle(3);
        assertNotNull(AppHost.tagged(screen(), MainAccountsEnum.MAIN_CARDS_REQUEST_BALANCE));
        assertNull(AppHost.tagged(screen(), MainAccountsEnum.MAIN_CARDS_ACCOUNT_REGISTRATION));
    }

    @Test
    public void f_aRefusedPermissionShowsTheServersMessage() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_ACCOUNTS);
        AppHost.settle(3);
        // The permission is withdrawn after the login: the card shows, the server refuses it.
        server.state.customers.get("ana.mora").addProperty("isRegisterAccount", false);
        try {
            tapTagged(screen(), MainAccountsEnum.MAIN_CARDS_ACCOUNT_REGISTRATION);
            acceptAlert(server.state.message("registrationUnavailable"));
            assertNull(AppHost.shown(main, RegisterAccountTabFragment.class));
            assertNotNull(AppHost.tagged(screen(), MainAccountsEnum.MAIN_CARDS_ACCOUNT_REGISTRATION));
        } finally {
            server.state.customers.get("ana.mora").addProperty("isRegisterAccount", true);
        }
    }
}
