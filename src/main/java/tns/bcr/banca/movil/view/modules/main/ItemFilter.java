/*
 * Serves as a stream Predicate whose test is picked by the kind fixed at construction, e.g. kind 0
 * in HomeAccountClickListener. Kinds 0, 1, 2 and 6 keep non-null restricted-account entries with a
 * non-null value. Kinds 3, 4 and 12 to 15 match Banner or LoansInfoModel keys. Kind 5 keeps
 * key-value entries with a non-empty value, kinds 7 and 9 pick hub favourites, and kinds 8, 10 and
 * 11 match data type id 11. Kind 16 and the default split functionalities on transaction code
 * 30500.
 */
package tns.bcr.banca.movil.view.modules.main;

import java.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;

import tns.bcr.banca.movil.model.FunctionalitiesModel;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.model.LoansInfoModel;
import tns.bcr.banca.movil.model.ModalRestrictedAccountModel;
import tns.bcr.banca.movil.model.TemplateFieldDataListRequestModel;
import tns.bcr.banca.movil.model.UserCDPsModel;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;

// Each filter kind expects its own model type.
public final class ItemFilter implements Predicate {
    public final int filterKind;

    public ItemFilter(int kind) {
        this.filterKind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Any kind not listed, e.g. -1 or 20, takes the default branch.
        switch (this.filterKind) {
            case 0: return ((ModalRestrictedAccountModel) obj) != null && ((ModalRestrictedAccountModel) obj).getValue() != null;
            case 1: return ((ModalRestrictedAccountModel) obj) != null && ((ModalRestrictedAccountModel) obj).getValue() != null;
            case 2: return ((ModalRestrictedAccountModel) obj) != null && ((ModalRestrictedAccountModel) obj).getValue() != null;
            // Key comparisons ignore case, so "ITEMS" matches kind 3 just as "items" does.
            case 3: return ((UserCDPsModel.Banner) obj).getKey().equalsIgnoreCase("items");
            case 4: return ((UserCDPsModel.Banner) obj).getKey().equalsIgnoreCase("textoTitulo");
            case 5: return !StringUtils.isEmpty(((KeyValueModel) obj).getValue());
            case 6: return ((ModalRestrictedAccountModel) obj) != null && ((ModalRestrictedAccountModel) obj).getValue() != null;
            // The result depends on the service number selected in the
            // ConnectivityConcentratorFragment instance at the moment of the test.
            case 7: return ((HubFavoriteModel) obj).getServiceNumber().equals(ConnectivityConcentratorFragment.getInstance().getSelectedServiceNumber());
            case 8: return ((TemplateFieldDataListRequestModel) obj).getDataTypeId() == 11;
            case 9: return ((HubFavoriteModel) obj).isSelected();
            case 10: return ((TemplateFieldDataListRequestModel) obj).getDataTypeId() == 11;
            case 11: return ((TemplateFieldDataListRequestModel) obj).getDataTypeId() == 11;
            case 12: return ((LoansInfoModel) obj).getKey().equalsIgnoreCase("items");
            case 13: return ((LoansInfoModel) obj).getKey().equalsIgnoreCase("textoTitulo");
            case 14: return ((LoansInfoModel) obj).getKey().equalsIgnoreCase("texto");
            case 15: return ((LoansInfoModel) obj).getKey().equalsIgnoreCase("textoPie");
            // Kind 16 and the default are complements, so each functionality passes exactly one of
            // them; the literal comes first, so a null code gives false for 16 and true for the
            // default.
            case 16: return "30500".equals(((FunctionalitiesModel) obj).getTransactionCode());
            default: return !"30500".equals(((FunctionalitiesModel) obj).getTransactionCode());
        }
    }
}
