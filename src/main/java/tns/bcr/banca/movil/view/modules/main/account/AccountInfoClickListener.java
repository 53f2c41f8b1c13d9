/*
 * Responds to INFO_ICON_CLICK actions from an account list by building a warning alert from
 * restricted-account message entries and showing it on the owning fragment; every other action is
 * ignored. Kind 0 serves AccountDashboardFragment and reads its messageModels; any other kind
 * serves AccountTransactionsFragment, preferring the logged-in user's modal models and falling
 * back to the fragment's messages. The entry keyed textoTitulo supplies the title and the entry
 * keyed items supplies the body lines, joined with a blank line between each. No alert is shown
 * unless both a title and a non-empty body are found.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ModalRestrictedAccountModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.view.modules.main.ItemFilter;

public final class AccountInfoClickListener implements OnClickListener, Serializable {

    public final int kind;
    public final BaseFragment fragment;

    public AccountInfoClickListener(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAction(ActionEnum action, Object value) {
        int kind = this.kind;
        AccountModel model = (AccountModel) value;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                AccountDashboardFragment fragment = (AccountDashboardFragment) baseFragment;
                fragment.getClass();
                if (action == ActionEnum.INFO_ICON_CLICK && fragment.messageModels != null && !fragment.messageModels.isEmpty()) {
                    String title = "";
                    String items = "";
                    // When several entries share a key the last one wins, since each match
                    // overwrites the earlier title or items string.
                    for (ModalRestrictedAccountModel item : (List<ModalRestrictedAccountModel>) fragment.messageModels) {
                        if ("textoTitulo".equals(item.getKey())) {
                            title = item.getValue();
                        } else if ("items".equals(item.getKey()) && item.getItems() != null) {
                            // Each item is mapped through n(26) and the results joined with
                            // "\n\n", so three items give a body with two blank-line separators.
                            items = (String) item.getItems().stream()
                                .map(new com.google.android.material.color.utilities.n(26))
                                .collect(Collectors.joining("\n\n"));
                        }
                    }
                    // An empty title or empty body drops the alert with no message; its dismissal
                    // is handled by AccountDashboardDismissListener kind 2.
                    if (!title.isEmpty() && !items.isEmpty()) {
                        fragment.showAlert(AlertTypeEnum.WARNING, title, items, new AccountDashboardDismissListener(fragment, 2));
                    }
                }
                break;
            default:
                AccountTransactionsFragment fragment2 = (AccountTransactionsFragment) baseFragment;
                fragment2.getClass();
                if (action == ActionEnum.INFO_ICON_CLICK) {
                    UserModel user = BCRMovil.instance.user;
                    List modalRestrictedAccountModels = null;
                    // The user's models take priority; fragment2.messages is used only when there
                    // is no user or the user's list is null.
                    if (user != null && user.getModalRestrictedAccountModels() != null) {
                        modalRestrictedAccountModels = BCRMovil.instance.user.getModalRestrictedAccountModels();
                    }
                    if (modalRestrictedAccountModels == null) {
                        modalRestrictedAccountModels = fragment2.messages;
                    }
                    if (modalRestrictedAccountModels != null && !modalRestrictedAccountModels.isEmpty()) {
                        String title2 = null;
                        Collection collection = null;
                        for (ModalRestrictedAccountModel item2 : (List<ModalRestrictedAccountModel>) modalRestrictedAccountModels) {
                            // Unlike kind 0, null entries, null keys, blank titles and empty item
                            // lists are skipped here, so they never overwrite a usable value found
                            // earlier.
                            if (item2 != null && item2.getKey() != null) {
                                if ("textoTitulo".equals(item2.getKey())) {
                                    if (item2.getValue() != null && !item2.getValue().trim().isEmpty()) {
                                        title2 = item2.getValue();
                                    }
                                } else if ("items".equals(item2.getKey()) && item2.getItems() != null && !item2.getItems().isEmpty()) {
                                    collection = item2.getItems();
                                }
                            }
                        }
                        if (title2 != null && collection != null) {
                            // Items pass through ItemFilter(2) before mapping, so a non-empty
                            // collection can still yield a blank body, which the trim check below
                            // rejects.
                            String items2 = (String) collection.stream()
                                .filter(new ItemFilter(2))
                                .map(new com.google.android.material.color.utilities.n(26))
                                .collect(Collectors.joining("\n\n"));
                            if (!items2.trim().isEmpty()) {
                                // Dismissal is handled by AccountTransactionsDismissListener kind
                                // 6, which only closes dialogs.
                                fragment2.showAlert(AlertTypeEnum.WARNING, title2, items2, new AccountTransactionsDismissListener(fragment2, 6));
                            }
                        }
                    }
                }
                break;
        }
    }
}
