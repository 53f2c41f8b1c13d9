/*
 * Loads the loyalty plan through AccountRepository.fetchAccounts, passing the current user's token
 * and user, the label "LOYALTY_PLAN", the action and the callback.
 */
package tns.bcr.banca.movil.viewmodel.main.card;

import androidx.lifecycle.ViewModel;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.LoyaltyPlanRepository;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;

public class LoyaltyPlanViewModel extends ViewModel {

    public final LoyaltyPlanRepository loyaltyPlanRepository;

    public LoyaltyPlanViewModel() {
        loyaltyPlanRepository = LoyaltyPlanRepository.getInstance();
    }



    public final void fetchLoyaltyPlan(HelperCallback baseFragment, ActionEnum loyaltyPlan) {
        UserModel user = BCRMovil.instance.user;
        AccountRepository accountRepo = AccountRepository.getInstance();

        // BCRMovil.instance.user must be non-null. The result reaches the caller through
        // baseFragment, not as a return value.
        accountRepo.fetchAccounts( true, user.getToken(), user.getUser(),"", "LOYALTY_PLAN", loyaltyPlan, baseFragment);
    }
}
