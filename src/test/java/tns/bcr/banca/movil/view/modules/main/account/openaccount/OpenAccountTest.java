package tns.bcr.banca.movil.view.modules.main.account.openaccount;

import static org.junit.Assert.assertTrue;

import static tns.bcr.banca.movil.view.modules.main.account.AccountsTest.enterVirtualKey;
import static tns.bcr.banca.movil.view.modules.main.account.AccountsTest.screen;
import static tns.bcr.banca.movil.view.modules.main.account.AccountsTest.tap;
import static tns.bcr.banca.movil.view.modules.main.account.AccountsTest.tapTagged;

import android.view.View;
import android.widget.EditText;

import java.util.List;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowDialog;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.model.enums.MainAccountsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;

/** Opening an account: the accounts menu's new account, the form with its location, the terms, the key, and the new account in the list. */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OpenAccountTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void click(int id) throws InterruptedException {
        View view = screen().findViewById(id);
        assertTrue("no view " + id + " in " + AppHost.texts(screen()), view != null && view.performClick());
        AppHost.settle(2);
    }

    /** Picks the first entry of the location list that the field opens. */
    static void pickFirst(int field) throws InterruptedException {
        click(field);
        View list = screen().findViewById(R.id.recyclerview_concepts);
        System.out.println("Location list shows: " + AppHost.texts(list));
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) list;
        assertTrue(rows.getChildAt(0).performClick());
        AppHost.settle(2);
    }

    @Test
    public void a_anAccountIsOpenedWithTheVirtualKey() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        tapTagged(main.getWindow().getDecorView(), HomeMenuEnum.OPTION_ACCOUNTS);
        tapTagged(screen(), MainAccountsEnum.MAIN_CARDS_ACCOUNT_ADD_NEW);
        click(R.id.textview_button_open_account);
        System.out.println("Form shows: " + AppHost.texts(screen()));
        pickFirst(R.id.tvProvincia);
        pickFirst(R.id.tvCanton);
        pickFirst(R.id.tvDistrito);
        ((EditText) screen().findViewById(R.id.etAdress)).setText("Del parque central 200 metros norte");
        ((EditText) screen().findViewById(R.id.etPhoneNumber)).setText("88887777");
        click(R.id.button_concept_national);
        click(R.id.ll_accept_regulation);
        click(R.id.btn_accept);
        System.out.println("Form filled shows: " + AppHost.texts(screen()));
        assertTrue(screen().findViewById(R.id.btnValidate).isEnabled());
        click(R.id.btnValidate);
        System.out.println("Key screen shows: " + AppHost.texts(screen()));
        enterVirtualKey("482913");
        View shown = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : screen();
        System.out.println("After the key: " + AppHost.texts(shown));
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).contains(server.state.message("accountOpened")));
    }

    /** Runs after the opening (the methods run by name): the next session's balances list the new account. */
    @Test
    public void b_theOpenedAccountShowsInTheList() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        tapTagged(main.getWindow().getDecorView(), HomeMenuEnum.OPTION_ACCOUNTS);
        tapTagged(screen(), MainAccountsEnum.MAIN_CARDS_REQUEST_BALANCE);
        // The third card: swiped to, as a finger would.
        ((androidx.viewpager.widget.ViewPager) screen().findViewById(R.id.viewpager_accountcards)).setCurrentItem(2);
        AppHost.settle(1);
        List<String> texts = AppHost.texts(screen());
        System.out.println("Accounts show: " + texts);
        assertTrue(texts.toString(), texts.contains("Ahorro colones") && texts.contains("₡0,00"));
    }
}
