/*
 * Wraps WalletCardData and returns the instance that setData stored.
 */
package tns.bcr.banca.movil.data.response;

public class WalletCardResponse extends BaseResponse {

	private WalletCardData data;

	public WalletCardData getData() {
		return data;
	}

	public void setData(final WalletCardData data){

		this.data = data;
	}
}
