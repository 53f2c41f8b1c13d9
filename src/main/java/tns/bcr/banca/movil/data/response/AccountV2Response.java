/*
 * Maps a reply whose "data" object becomes the inner AccountModel, holding the account items and
 * the restricted-account modal entries. Its shape matches AccountBaseResponse.AccountModel, but it
 * is a distinct type, so values of one cannot be assigned to the other. Both levels are
 * Serializable.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.model.ModalRestrictedAccountModel;

/**
 * Modelo de respuesta consulta de cuentas y tarjetas
 * */
public class AccountV2Response extends BaseResponse implements Serializable {
	@SerializedName("data")
	private AccountModel accountResponse;

	public AccountModel getAccountResponse() {
		return accountResponse;
	}

	public class AccountModel implements Serializable {
		/**
		 * The full package name is needed here because the inner AccountModel hides the
		 * model-package class with the same simple name.
		 */
		@SerializedName("items")
		private ArrayList<tns.bcr.banca.movil.model.AccountModel> accounts;
		@SerializedName("modalRestrictedAccount")
		private ArrayList<ModalRestrictedAccountModel> modalRestrictedAccount;

		public ArrayList<tns.bcr.banca.movil.model.AccountModel> getAccounts() {
			return accounts;
		}

		public ArrayList<ModalRestrictedAccountModel> getModalRestrictedAccount() {
			return modalRestrictedAccount;
		}

		public void setAccounts(ArrayList<tns.bcr.banca.movil.model.AccountModel> accounts) {
			this.accounts = accounts;
		}

		public void setModalRestrictedAccount(ArrayList<ModalRestrictedAccountModel> modalRestrictedAccount) {
			this.modalRestrictedAccount = modalRestrictedAccount;
		}
	}

}
