/*
 * Provides the shared base for the phase sections of the automatic-saving form, with static checks
 * that decide whether each phase is complete. Every check reads the phase models and accounts held
 * by the AutoSavCreateFragment singleton, not by the calling fragment, so any section can test any
 * phase. The sections chain them: the renovation section opens after the data and frequency checks
 * pass, and the notification section after all three.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import android.view.View;

import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AutomaticSavingFormDataPhaseModel;
import tns.bcr.banca.movil.model.AutomaticSavingFormFrequencyPhaseModel;
import tns.bcr.banca.movil.model.AutomaticSavingFormRenovationPhaseModel;
import tns.bcr.banca.movil.util.BaseFragment;

public class AutomaticSavingFormBaseFragment extends BaseFragment {
    public AccountBaseModel sourceAccount;
    public AccountBaseModel targetAccount;

    /**
     * True for any non-null string with at least one character; whitespace-only text counts as
     * text.
     */
    public static boolean hasText(String text){
        return text != null && text.length() >= 1 && !text.isEmpty();
    }

    /**
     * Requires both accounts on the create fragment, then a name, an amount at or above the data
     * phase's minimal amount, a plan type and an interest type; hasText runs before parsing, so an
     * absent amount returns false, while a non-numeric one makes Double.parseDouble throw
     * NumberFormatException.
     */
    public static boolean isDataPhaseValid() {
        AutoSavCreateFragment fragment = AutoSavCreateFragment.getInstance();
        if (fragment.sourceAccount != null && fragment.targetAccount != null) {
            AutomaticSavingFormDataPhaseModel data = fragment.dataPhase;
            return hasText(data.getSavingName()) && hasText(data.getAmount())
                    && Double.parseDouble(data.getAmount()) >= AutoSavCreateFragment.getInstance().dataPhase.getMinimalAmount() && hasText(data.planType) && hasText(data.interestType);
        }
        return false;
    }

    public static boolean isFrequencyPhaseValid() {
        AutoSavCreateFragment fragment = AutoSavCreateFragment.getInstance();
        AutomaticSavingFormFrequencyPhaseModel frequency = fragment.frequencyPhase;
        return hasText(frequency.getFrecuency()) && hasText(frequency.getHour()) && hasText(frequency.getInitDate());
    }
    /**
     * The amount is required only while amountShowed is set, which the renovation section does for
     * the partial-amount type.
     */
    public static boolean isRenovationPhaseValid(){
        AutoSavCreateFragment fragment = AutoSavCreateFragment.getInstance();
        AutomaticSavingFormRenovationPhaseModel renovation = fragment.renovationPhase;
        if (fragment.renovationPhase.getIsAmountShowed())
            return hasText(renovation.getRenovationType()) && hasText(renovation.getaAmount());
        else
            return hasText(renovation.getRenovationType());
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The phases' lists open in place of the form, with no back stack, so going back shows the
     * form again.
     */
    @Override
    public void goBack() {
        returnToFragment(AutoSavCreateFragment.getInstance());
    }

    /**
     * Resets every phase model and both accounts on the shared create fragment so a new form
     * starts empty.
     */
    public final void clearAllData() {
        AutoSavCreateFragment.getInstance().dataPhase.clearData();
        AutoSavCreateFragment.getInstance().sourceAccount = null;
        AutoSavCreateFragment.getInstance().targetAccount = null;
        AutoSavCreateFragment.getInstance().renovationPhase.clearData();
        AutoSavCreateFragment.getInstance().notificationPhase.clearData();
        AutoSavCreateFragment.getInstance().acceptTermPhase.clearData();
        AutoSavCreateFragment.getInstance().frequencyPhase.clearData();
    }
}
