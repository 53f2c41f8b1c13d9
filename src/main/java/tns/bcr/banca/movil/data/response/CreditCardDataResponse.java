/*
 * Wraps one credit or debit card model as the data payload on top of the shared BaseResponse
 * fields.
 */
package tns.bcr.banca.movil.data.response;

import tns.bcr.banca.movil.model.CreditDebitCardModel;

public class CreditCardDataResponse extends BaseResponse {

    private CreditDebitCardModel data;

    public CreditDebitCardModel getData() {
        return data;
    }

    public void setData(CreditDebitCardModel data) {
        this.data = data;
    }
}
