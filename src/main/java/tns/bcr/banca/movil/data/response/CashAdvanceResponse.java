/*
 * Response carrying cash-advance data; the getter and setter pass the reference through unchanged.
 */
package tns.bcr.banca.movil.data.response;

public class CashAdvanceResponse extends BaseResponse {

    private CashAdvanceData data;

    public CashAdvanceData getData() {
        return data;
    }

    public void setData(CashAdvanceData data) {
        this.data = data;
    }


}
