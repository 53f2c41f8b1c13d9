/*
 * Asks for a card's transaction document for a period and currencies. Paging works either by page
 * number and page size or by start record and record count, and a date range can be added. The
 * page fields are ints, so any value left unset is 0.
 */
package tns.bcr.banca.movil.data.request;

public class CardTransactionDocumentRequest extends BaseRequest {
    private String creditCard;
    private String SICCIdentificacion;
    private int numPage;
    private int totalByPage;
    /**
     * The currency of the card itself, kept apart from the currency of the request.
     */
    private String currencyCreditCard;
    private String currency;
    private String period;

    public void setSICCIdentificacion(String SICCIdentificacion){
        this.SICCIdentificacion = SICCIdentificacion;
    }

    public void resetTotalByPage(int totalByPage) {
        this.totalByPage = 0;
    }

    public void setCreditCard(String creditCard){
        this.creditCard = creditCard;
    }

    public void setCurrency(String currency){
        this.currency = currency;
    }

    public void setCurrencyCreditCard(String currencyCreditCard){
        this.currencyCreditCard = currencyCreditCard;
    }
    public void resetNumPage(int numPage){
        this.numPage = 0;
    }

    public void setPeriod (String period){
        this.period = period;
    }

    /**
     * Fields for record-based paging; startRecord and recordCount stay at 0 until their setters
     * run.
     */
    private int startRecord;
    private int recordCount;
    private String dateFrom;
    private String dateTo;

    public final void setStartRecord(int startRecord) {
        this.startRecord = startRecord;
    }

    public final void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public final void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public final void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }
}
