/*
 * Carries a server reply whose "data" member is kept as a raw string, and declares CardPinData, a
 * separate holder for credit and debit card lists plus apply-PIN and verify-PIN models. No field
 * links the two, so a caller that wants CardPinData must parse the string returned by
 * getAccountResponse itself.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.ApplyPinModel;
import tns.bcr.banca.movil.model.CardPinModel;
import tns.bcr.banca.movil.model.VerifyPinModel;

/**
 * Respuesta de cuentas con PIN
 * */
public class AccountBasePinResponse extends BaseResponse {
	/**
	 * Gson fills this from the JSON "data" member, but as a String, so any nested structure
	 * arrives unparsed.
	 */
	@SerializedName("data")
	private String accountResponse;

	public String getAccountResponse() {
		return accountResponse;
	}

	public static class CardPinData {
		private int CreditCount;
		private int DebitCount;

		private ApplyPinModel applyPinModel;
		private VerifyPinModel verifyPinModel;

		private ArrayList<CardPinModel> CreditItems;
		private ArrayList<CardPinModel> DebitItems;

		public ApplyPinModel getApplyPinModel() {
			return applyPinModel;
		}

		public ArrayList<CardPinModel> getCreditItems() {
			return CreditItems;
		}

		public ArrayList<CardPinModel> getDebitItems() {
			return DebitItems;
		}

		public VerifyPinModel getVerifyPinModel() {
			return verifyPinModel;
		}

		public void setApplyPinModel(ApplyPinModel applyPinModel) {
			this.applyPinModel = applyPinModel;
		}

		public void setCreditItems(ArrayList<CardPinModel> creditItems) {
			this.CreditItems = creditItems;
		}

		public void setDebitItems(ArrayList<CardPinModel> debitItems) {
			this.DebitItems = debitItems;
		}

		public void setVerifyPinModel(VerifyPinModel verifyPinModel) {
			this.verifyPinModel = verifyPinModel;
		}
	}
}
