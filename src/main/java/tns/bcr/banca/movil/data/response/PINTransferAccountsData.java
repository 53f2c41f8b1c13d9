/*
 * Accounts split into an own list and a third-party list, each null when its key is missing. The
 * two count fields are filled by Gson but have no getters here.
 */
package tns.bcr.banca.movil.data.response;

import java.util.List;

import tns.bcr.banca.movil.model.PINTransferAccountModel;

public class PINTransferAccountsData {

    private int ownAccountsCount, thirdPartyAccountsCount;

    private List<PINTransferAccountModel> ownAccounts;
    private List<PINTransferAccountModel> thirdPartyAccounts;

    public List<PINTransferAccountModel> getOwnAccounts() {
        return ownAccounts;
    }

    public List<PINTransferAccountModel> getThirdPartyAccounts() {
        return thirdPartyAccounts;
    }

}
