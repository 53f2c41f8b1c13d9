/*
 * Reads the JSON data object into a nested model that holds the account list under the key items
 * and the restricted-account modal entries under modalRestrictedAccount.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ModalRestrictedAccountModel;

public class EnvelopeGetAccountsResponse extends BaseResponse implements Serializable {

    @SerializedName("data")
    private EnvelopeAccountModel response;

    public EnvelopeAccountModel getResponse() {
        return response;
    }

    /**
     * Each list is null when its key is missing from the payload, so callers must check for null
     * before iterating.
     */
    public class EnvelopeAccountModel implements Serializable{
        @SerializedName("items")
        private ArrayList<AccountModel> accounts;

        @SerializedName("modalRestrictedAccount")
        private ArrayList<ModalRestrictedAccountModel> modalRestrictedAccount;

        public ArrayList<AccountModel> getAccounts() {
            return accounts;
        }

        public ArrayList<ModalRestrictedAccountModel> getModalRestrictedAccount() {
            return modalRestrictedAccount;
        }
        /**
         * Only the restricted-account list can be replaced after parsing, and the accounts list
         * has a getter only.
         */
        public void setModalRestrictedAccount(ArrayList<ModalRestrictedAccountModel> modalRestrictedAccount) {
            this.modalRestrictedAccount = modalRestrictedAccount;
        }
    }

}
