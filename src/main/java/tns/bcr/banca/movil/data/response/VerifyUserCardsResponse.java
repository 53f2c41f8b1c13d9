/*
 * Wraps a CustomerDataModel, storing and returning the same reference that setData received.
 */
package tns.bcr.banca.movil.data.response;

import tns.bcr.banca.movil.model.CustomerDataModel;

public class VerifyUserCardsResponse extends BaseResponse {

	private CustomerDataModel data;

	public CustomerDataModel getData() {
		return data;
	}

	public void setData(final CustomerDataModel data) {
		this.data = data;
	}
}
