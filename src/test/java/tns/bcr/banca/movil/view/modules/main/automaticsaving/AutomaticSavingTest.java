package tns.bcr.banca.movil.view.modules.main.automaticsaving;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import bcr.movil.R;

import com.google.android.material.datepicker.MaterialDatePicker;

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
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavCreateFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavDataFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavFrequencyFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavRenovationFragment;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.NewSavingFormTermsConditionsFragment;
import tns.bcr.banca.movil.view.modules.main.HomeMenuOptions;

/** The automatic savings job: from the home menu, the customer's plans, a plan's detail and a new saving. */
@RunWith(AppTestRunner.class)
public class AutomaticSavingTest {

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
    public void plansAndAPlansDetail() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_AUTO_SAVINGS);
        AppHost.settle(4);
        List<String> texts = AppHost.texts(root);
        System.out.println("Savings shows: " + texts);
        assertTrue(texts.toString(), texts.contains("Ahorro navideño") && texts.contains("Marchamo 2027"));

        assertTrue(HomeMenuOptions.clickText(root, "Ahorro navideño"));
        AppHost.settle(3);
        texts = AppHost.texts(root);
        System.out.println("Detail shows: " + texts);
        assertTrue(texts.toString(), texts.contains("Plan 3101") && texts.contains("CR05015201001012345678"));
    }

    /**
     * A new saving through its phases: accounts, plan type, amount (first under the plan's minimum,
     * which the form flags), name, interest type, frequency, start date, hour, renovation, terms;
     * verified, created, and shown in the plans' list.
     */
    @Test
    public void newSavingShowsInTheList() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_AUTO_SAVINGS);
        AppHost.settle(4);
        assertTrue(root.findViewById(R.id.add_new_automatic_saving).performClick());
        AppHost.settle(3);
        AutoSavCreateFragment form = AppHost.shown(main, AutoSavCreateFragment.class);

        assertTrue(phase(R.id.fragmentDataPhaseForm, AutoSavDataFragment.class).binding.errorMessage.performClick());
        AppHost.settle(3);
        assertTrue(HomeMenuOptions.clickText(root, "Ahorro"));
        AppHost.settle(2);
        assertTrue(phase(R.id.fragmentDataPhaseForm, AutoSavDataFragment.class).binding.closeIcon.performClick());
        AppHost.settle(3);
        assertTrue(HomeMenuOptions.clickText(root, "Corriente"));
        AppHost.settle(2);
        assertTrue(phase(R.id.fragmentDataPhaseForm, AutoSavDataFragment.class).binding.planTypeTv.performClick());
        AppHost.settle(3);
        System.out.println("Plan types: " + AppHost.texts(root));
        assertTrue(HomeMenuOptions.clickText(root, "Ahorro programado colones"));
        AppHost.settle(2);

        AutoSavDataFragment data = phase(R.id.fragmentDataPhaseForm, AutoSavDataFragment.class);
        data.binding.minusAmountEdit.setText("Vacaciones 2027");
        data.binding.amountEdit.setText("1000");
        AppHost.settle(1);
        System.out.println("Under the minimum: " + AppHost.texts(root));
        assertTrue(data.binding.interestTypeLayout.getVisibility() == View.VISIBLE && !AutoSavCreateFragment.isDataPhaseValid());
        data.binding.amountEdit.setText("25000");
        AppHost.settle(1);
        assertTrue(data.binding.serviceTitle.performClick());
        AppHost.settle(3);
        assertTrue(HomeMenuOptions.clickText(root, "Fija -\nAl vencimiento"));
        AppHost.settle(2);
        assertTrue(AutoSavCreateFragment.isDataPhaseValid());

        assertTrue(phase(R.id.fragmentDataFrtequencyForm, AutoSavFrequencyFragment.class).binding.frequencyLabel.performClick());
        AppHost.settle(2);
        assertTrue(HomeMenuOptions.clickText(root, "Mensual"));
        AppHost.settle(2);
        assertTrue(phase(R.id.fragmentDataFrtequencyForm, AutoSavFrequencyFragment.class).binding.initDateFrequency.performClick());
        AppHost.settle(2);
        MaterialDatePicker<?> picker = AppHost.shown(main, MaterialDatePicker.class);
        assertTrue(picker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick());
        AppHost.settle(1);
        assertTrue(phase(R.id.fragmentDataFrtequencyForm, AutoSavFrequencyFragment.class).binding.timeLabel.performClick());
        AppHost.settle(3);
        assertTrue(HomeMenuOptions.clickText(root, "12:00"));
        AppHost.settle(2);

        assertTrue(phase(R.id.fragmentDataRenovationForm, AutoSavRenovationFragment.class).binding.renovationDivider
                .findViewById(R.id.renovation_type_select).performClick());
        AppHost.settle(2);
        assertTrue(HomeMenuOptions.clickText(root, "Renovación total"));
        AppHost.settle(2);

        assertTrue(form.binding.checkboxAcceptAutoSavUncheck.performClick());
        AppHost.settle(3);
        assertTrue(NewSavingFormTermsConditionsFragment.instance.binding.acceptButton.performClick());
        AppHost.settle(2);
        assertTrue(AutoSavCreateFragment.isFormValid());
        assertTrue(form.binding.btnSave.performClick());
        AppHost.settle(4);
        List<String> texts = AppHost.texts(root);
        System.out.println("Verify shows: " + texts);
        assertTrue(texts.toString(), texts.contains("Vacaciones 2027"));

        assertTrue(AppHost.shown(main, ValidationAutomaticSavingFragment.class).binding.content.btnApply.performClick());
        AppHost.settle(4);
        texts = AppHost.texts(root);
        System.out.println("Receipt shows: " + texts);
        assertTrue(texts.toString(), texts.contains("Plan AA-000310303"));

        assertTrue(AppHost.shown(main, AutomaticSavingTicket.class).binding.btnViewSaving.performClick());
        AppHost.settle(4);
        texts = AppHost.texts(root);
        System.out.println("Savings show: " + texts);
        assertTrue(texts.toString(), texts.contains("Vacaciones 2027") && texts.contains("Ahorro navideño"));
    }

    /** The form's phase fragment in its container (the form recreates them when it shows again). */
    private static <T extends Fragment> T phase(int container, Class<T> type) {
        return type.cast(AutoSavCreateFragment.getInstance().getChildFragmentManager().findFragmentById(container));
    }

    @After
    public void forgetForm() {
        AutoSavCreateFragment.instance = null;
        NewSavingFormTermsConditionsFragment.instance = null;
        ValidationAutomaticSavingFragment.instance = null;
        AutomaticSavingTicket.instance = null;
        AutoSavRenovationFragment.instance = null;
    }
}
