/*
 * Adds origin account and currency fields, but this class gives no setter or constructor to fill
 * them.
 */
package tns.bcr.banca.movil.data.request;

public class AccountRequest extends BaseRequest {
    private String originAccount;
    private String currency;
}
