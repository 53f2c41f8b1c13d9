/*
 * Holds a found customer's account details in a nested FindCustomerData: the origin account, its
 * IBAN and its currency, all strings with getters and setters.
 */
package tns.bcr.banca.movil.data.response;

public class FindCustomerResponse extends BaseResponse {
    private FindCustomerData data;

    public FindCustomerData getData() {
        return data;
    }

    /**
     * A non-static inner class, so plain Java code creating it needs an enclosing instance,
     * written as response.new FindCustomerData().
     */
    public class FindCustomerData {
        private String currency;
        private String iban;
        private String originAccount;

        public String getCurrency() {
            return currency;
        }

        public String getIban() {
            return iban;
        }

        public String getOriginAccount() {
            return originAccount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setIban(String iban) {
            this.iban = iban;
        }

        public void setOriginAccount(String originAccount) {
            this.originAccount = originAccount;
        }
    }
}
