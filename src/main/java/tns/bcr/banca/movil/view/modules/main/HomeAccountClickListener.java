/*
 * Handles taps on account entries on the home screen. An info-icon tap gathers a title and a list
 * of items from the restricted-account modal models and shows them as a warning alert. Any other
 * action stores the tapped account's IBAN and relationship code as the preferred account on the
 * fragment's AccountViewModel, creating that view model when needed. It then shows loading and
 * requests the customer's accounts with GET_ACC.
 */
package tns.bcr.banca.movil.view.modules.main;

import androidx.lifecycle.ViewModelProvider;


import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ModalRestrictedAccountModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;

public final class HomeAccountClickListener implements OnClickListener, Serializable {
    public final HomeFragment homeFragment;

    public HomeAccountClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onAction(ActionEnum actionEnum, Object obj) {
        // The cast accepts null: the info path never reads the account, and the other path clears
        // the preferred selection when it is null.
        AccountModel accountModel = (AccountModel) obj;
        HomeFragment homeFragment = this.homeFragment;
        String str = null;
        if (actionEnum == ActionEnum.INFO_ICON_CLICK) {
            // The current user's models take precedence; the fragment's restrictedAccounts are
            // used only when there is no user or the user has no list.
            List<ModalRestrictedAccountModel> list = (!(BCRMovil.instance.user == null || BCRMovil.instance.user.getModalRestrictedAccountModels() == null) ? BCRMovil.instance.user.getModalRestrictedAccountModels() : null);
            if (list == null) {
                list = homeFragment.restrictedAccounts;
            }
            if (list != null && !list.isEmpty()) {
                Collection list2 = null;
                // The entries are scanned in order, so a later entry with the same key overwrites
                // an earlier one, and a blank title is ignored. The alert needs both a non-blank
                // title and a non-empty items list.
                for (ModalRestrictedAccountModel model : list) {
                    if (!(model == null || model.getKey() == null)) {
                        if ("textoTitulo".equals(model.getKey())) {
                            if (!(model.getValue() == null || model.getValue().trim().isEmpty())) {
                                str = model.getValue();
                            }
                        } else if ("items".equals(model.getKey()) && !(model.getItems() == null || model.getItems().isEmpty())) {
                            list2 = model.getItems();
                        }
                    }
                }
                if (str != null && list2 != null) {
                    // Kept item values are joined with a blank line between them, so values "A"
                    // and "B" become "A\n\nB".
                    String text = (String) list2.stream().filter(new ItemFilter(0)).map(item -> ((ModalRestrictedAccountModel) item).getValue()).collect(Collectors.joining("\n\n"));
                    // If the filter keeps nothing, or every kept value is blank, the text is empty
                    // and no alert is shown.
                    if (!text.trim().isEmpty()) {
                        homeFragment.showAlert(AlertTypeEnum.WARNING, str, text, new HomeDismissAction(homeFragment, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // The view model is created only once and scoped to the home fragment, so later taps reuse
        // it and its preferred fields.
        if (homeFragment.accountViewModel == null) {
            homeFragment.accountViewModel = new ViewModelProvider(homeFragment).get(AccountViewModel.class);
        }
        AccountViewModel accountViewModel = homeFragment.accountViewModel;
        if (accountModel == null) {
            accountViewModel.preferredIban = null;
            accountViewModel.preferredAccount = null;
        } else {
            String iban = accountModel.getIban();
            String relationshipCode = accountModel.getRelationshipCode();
            accountViewModel.preferredIban = iban;
            accountViewModel.preferredAccount = relationshipCode;
        }
        homeFragment.showLoading();
        homeFragment.accountViewModel.fetchCustomerAccounts(homeFragment, ActionEnum.GET_ACC);
    }
}
