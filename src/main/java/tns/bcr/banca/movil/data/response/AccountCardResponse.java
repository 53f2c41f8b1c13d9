/*
 * Maps a reply whose "data" object carries an account list, a credit-card list and a message for
 * the case with no accounts, all read through AccountCardModel.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CardModelCreditCard;

/**
 * Modelo para consulta de cuentas y tarjetas
 * */
public class AccountCardResponse extends BaseResponse {
	@SerializedName("data")
	private AccountCardModel accountCardResponse;

	public AccountCardModel getAccountCardResponse() {
		return accountCardResponse;
	}

	public class AccountCardModel {
		@SerializedName("accountList")
		private ArrayList<AccountModel> accounts;
		@SerializedName("creditCardList")
		private ArrayList<CardModelCreditCard> cards;
		/**
		 * This key is capitalised, unlike the two lists above. Gson matches keys case-sensitively,
		 * so the field stays null unless the server sends exactly this spelling.
		 */
		@SerializedName("NoAccountsMessage")
		private String noAccountsMessage;

		public ArrayList<AccountModel> getAccounts() {
			return accounts;
		}

		public ArrayList<CardModelCreditCard> getCards() {
			return cards;
		}

		public String getNoAccountsMessage() {
			return noAccountsMessage;
		}
	}
}
