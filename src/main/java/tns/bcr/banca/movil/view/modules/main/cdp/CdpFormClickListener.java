/*
 * Handles every click on the CDP form, with the index given at construction choosing the action.
 * Indices 0, 1, 6, 7, 8 and the default set which account role (capital, interest or origin) is
 * being picked, then reload accounts. Index 2 opens the periodicity picker. Indices 3 to 5 toggle
 * the detail, frequency and accounts sections, and the later sections are gated on the earlier
 * steps being valid.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.model.ConceptModel;

public final class CdpFormClickListener implements View.OnClickListener {

    public final CdpFormFragment fragment;
    public final int index;

    public CdpFormClickListener(CdpFormFragment fragment, int selector) {
        this.index = selector;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // accountSection is assigned before loadAccounts() is called, so the new role is
                // already in place when the load runs.
                fragment.accountSection = CdpFormFragment.AccountSection.CAPITAL;
                fragment.loadAccounts();
                break;
            case 1:
                fragment.accountSection = CdpFormFragment.AccountSection.INTEREST;
                fragment.loadAccounts();
                break;
            case 2:
                // The picker gets its options through a static field on CDPeriodicityConcepts, not
                // through the bundle, so the list is shared across instances.
                CDPeriodicityConcepts.concepts = (ArrayList) fragment.paymentPeriodicityList;
                String currentOption = fragment.periodicity;
                Fragment periodicityConcepts = new CDPeriodicityConcepts();
                Bundle bundle = new Bundle();
                // Preselect the code of the periodicity whose description is the current one
                String currentSelection = null;
                // fragment.periodicity holds a description, while the picker expects a code. A
                // null or empty periodicity, or one matching no description, puts a null selection
                // in the bundle.
                if (currentOption != null && !currentOption.isEmpty()) {
                    for (ConceptModel periodicity : (List<ConceptModel>) fragment.paymentPeriodicityList) {
                        if (currentOption.equals(periodicity.getDescription())) {
                            currentSelection = periodicity.getCode();
                            break;
                        }
                    }
                }
                bundle.putString("current_selection_extra", currentSelection);
                periodicityConcepts.setArguments(bundle);
                fragment.currentSection = CdpFormFragment.Section.FREQUENCY;
                fragment.openFragment(periodicityConcepts);
                break;
            case 3:
                // Each toggle collapses the section with showSection(NONE) if its container is
                // visible, and opens it otherwise.
                fragment.showSection(fragment.binding.detailContainer.getVisibility() == View.VISIBLE ?
                        CdpFormFragment.Section.NONE : CdpFormFragment.Section.DETAIL);
                break;
            case 4:
                if (fragment.isInvestmentValid()) {
                    fragment.showSection(fragment.binding.frequencyContainer.getVisibility() == View.VISIBLE ?
                            CdpFormFragment.Section.NONE : CdpFormFragment.Section.FREQUENCY);
                }
                break;
            case 5:
                // The accounts section opens only after both the investment check and the
                // frequency check pass; if either fails, the click does nothing.
                if (fragment.isInvestmentValid() && fragment.isFrequencyValid()) {
                    fragment.showSection(fragment.binding.accountsContainer.getVisibility() == View.VISIBLE ?
                            CdpFormFragment.Section.NONE : CdpFormFragment.Section.ACCOUNTS);
                }
                break;
            case 6:
                fragment.accountSection = CdpFormFragment.AccountSection.ORIGIN;
                fragment.loadAccounts();
                break;
            case 7:
                fragment.accountSection = CdpFormFragment.AccountSection.CAPITAL;
                fragment.loadAccounts();
                break;
            case 8:
                fragment.accountSection = CdpFormFragment.AccountSection.INTEREST;
                fragment.loadAccounts();
                break;
            default:
                fragment.accountSection = CdpFormFragment.AccountSection.ORIGIN;
                fragment.loadAccounts();
                break;
        }
    }
}
