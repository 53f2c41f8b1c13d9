/*
 * Queries an account's recent transactions one page at a time. It takes page size and number,
 * account, currency, balance, an optional date range and a limited flag, each set separately.
 */
package tns.bcr.banca.movil.data.request;

public class AccountRecentTransactionsRequest extends BaseRequest {
    private int totalByPage;
    private int numPage;
    private String account;
    private String currency;
    private double accountBalance;
    private boolean limited;
    /**
     * Dates are plain strings; this class checks neither their format nor their order.
     */
    private String startDate;
    private String endDate;

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setTotalByPage(int totalByPage) {
        this.totalByPage = totalByPage;
    }

    public final void setNumPage(int numPage) {
        this.numPage = numPage;
    }

    /**
     * Takes no argument and only sets the flag to true; nothing here turns it back off.
     */
    public final void setLimited() {
        this.limited = true;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
