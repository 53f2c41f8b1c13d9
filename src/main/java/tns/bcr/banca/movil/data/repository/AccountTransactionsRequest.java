/*
 * Turns an observed string into one of three account-transaction queries. The constructors fix the
 * account, balance, page size and query type. Each time onChanged receives a value, it builds a
 * fresh AccountRecentTransactionsRequest that carries that value as the client IP and enqueues it
 * to the service. The response goes to the callback class that matches the query type, built from
 * the same repository, callback and action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.AccountRecentTransactionsRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class AccountTransactionsRequest implements Observer<String> {

    /**
     * Picks the endpoint in onChanged: 0 asks for period transactions, 1 for recent ones, and any
     * other value for authorized transactions.
     */
    public final int requestType;
    public final AccountRepository repository;
    public final String token;
    public final String user;
    public final String account;
    public final String currency;
    public final double amount;
    /**
     * Zero when built through the constructor that takes an explicit type; only the paging
     * constructor sets a real page size.
     */
    public final int pageSize;
    /**
     * Both constructors set this to 0, so every request built here asks for the first page.
     */
    public final int pageIndex;
    public final HelperCallback callback;
    public final ActionEnum action;

    /**
     * For example, type 0 with pageSize left at 0 sends a period query for the given account and
     * balance.
     */
    public AccountTransactionsRequest(AccountRepository repository, String token, String user, String account, String currency, double amount, HelperCallback callback, ActionEnum action, int type) {
        requestType = type;
        this.repository = repository;
        this.token = token;
        this.user = user;
        this.account = account;
        this.currency = currency;
        this.amount = amount;
        pageSize = 0;
        pageIndex = 0;
        this.callback = callback;
        this.action = action;
    }

    /**
     * Always builds a recent-transactions query (type 1); for example, pageSize 20 gives a
     * first-page request of 20 items.
     */
    public AccountTransactionsRequest(AccountRepository repository, String token, String user, String account, String currency, double amount, int pageSize, HelperCallback callback, ActionEnum action) {
        requestType = 1;
        this.repository = repository;
        this.token = token;
        this.user = user;
        this.account = account;
        this.currency = currency;
        this.amount = amount;
        this.pageSize = pageSize;
        pageIndex = 0;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(String time) {
        // The three branches build identical request bodies and differ only in the service method
        // called and the response callback used.
        switch (requestType) {
            case 0:
                try {
                    AccountRecentTransactionsRequest request = new AccountRecentTransactionsRequest();
                    request.setToken(token);
                    request.setUser(user);
                    request.setAccount(account);
                    request.setCurrency(currency);
                    request.setAccountBalance(amount);
                    request.setTotalByPage(pageSize);
                    request.setNumPage(pageIndex);
                    request.setLimited();
                    // The observed value is sent in the client IP field of the request.
                    request.setClientIP(time);
                    ManagerAPI.getBCRServiceAPI().getPeriodTransactions(request)
                            .enqueue(new PeriodTransactionsCallback(repository, callback, action));
                } catch (Exception exception) {
                    // A failure while building or enqueuing is only recorded; the callback is not
                    // told about it, so the caller gets no onError here.
                    ExceptionManager.recordException(exception);
                }
                break;
            case 1:
                try {
                    AccountRecentTransactionsRequest request = new AccountRecentTransactionsRequest();
                    request.setToken(token);
                    request.setUser(user);
                    request.setAccount(account);
                    request.setCurrency(currency);
                    request.setAccountBalance(amount);
                    request.setTotalByPage(pageSize);
                    request.setNumPage(pageIndex);
                    request.setLimited();
                    request.setClientIP(time);
                    ManagerAPI.getBCRServiceAPI().getRecentTransactions(request)
                            .enqueue(new RecentTransactionsCallback(repository, callback, action));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                }
                break;
            // Covers every type other than 0 and 1, for example 2 or -1.
            default:
                try {
                    AccountRecentTransactionsRequest request = new AccountRecentTransactionsRequest();
                    request.setToken(token);
                    request.setUser(user);
                    request.setAccount(account);
                    request.setCurrency(currency);
                    request.setAccountBalance(amount);
                    request.setTotalByPage(pageSize);
                    request.setNumPage(pageIndex);
                    request.setLimited();
                    request.setClientIP(time);
                    ManagerAPI.getBCRServiceAPI().getAuthorizedTransactions(request)
                            .enqueue(new AuthorizedTransactionsCallback(repository, callback, action));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                }
        }
    }
}
