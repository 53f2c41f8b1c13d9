/*
 * Describes a transaction document request with two groups of string fields, each set by its own
 * setter in any order. The first group identifies the account: number, currency, IBAN and client
 * name. The second names the document and the transaction reference.
 */
package tns.bcr.banca.movil.data.request;

public class AccountTransDocumentRequest extends BaseRequest {
    private String account;
    private String accountCurrency;
    private String ibanAccount;
    private String clientName;

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public final void setIbanAccount(String ibanAccount) {
        this.ibanAccount = ibanAccount;
    }

    public final void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    /**
     * These identify the document itself, apart from the account fields above.
     */
    private String documentType;
    private String documentNumber;
    private String documentCode;
    private String transactionReference;

    public final void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public final void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public final void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public final void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }
}
