/*
 * Maps an account-list reply: the "data" object becomes the inner AccountModel, which holds the
 * account items and the restricted-account modal entries, both read through getAccountResponse.
 * UserCardData is a separate read-only holder for credit and debit card lists, and nothing in this
 * class fills it. The outer class and AccountModel are Serializable, so the parsed reply can be
 * passed whole where Java serialization is used.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.model.ModalRestrictedAccountModel;
import tns.bcr.banca.movil.model.UserCardModel;

/**
 * Respuesta de cuentas
 * */
public class AccountBaseResponse extends BaseResponse implements Serializable {
	@SerializedName("data")
	private AccountModel accountResponse;

	public class AccountModel implements Serializable {
		/**
		 * The element type is the model-package AccountModel, written with its full name because
		 * this inner class shadows that simple name.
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

		public void setAccounts(final ArrayList<tns.bcr.banca.movil.model.AccountModel> accounts) {
			this.accounts = accounts;
		}

		public void setModalRestrictedAccount(final ArrayList<ModalRestrictedAccountModel> modalRestrictedAccount) {
			this.modalRestrictedAccount = modalRestrictedAccount;
		}
	}

	public static class UserCardData {
		private int CreditCount;
		private int DebitCount;

		private ArrayList<UserCardModel> CreditItems;
		private ArrayList<UserCardModel> DebitItems;

		public ArrayList<UserCardModel> getCreditItems() {
			return CreditItems;
		}

		public ArrayList<UserCardModel> getDebitItems() {
			return DebitItems;
		}
	}

	public AccountModel getAccountResponse() {
		return accountResponse;
	}
}
