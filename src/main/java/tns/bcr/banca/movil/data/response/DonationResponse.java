/*
 * Maps the JSON data object of a donation into a nested DonationData that holds debit and credit
 * amounts, their currency strings, an exchange rate, a destiny and a document string. The nested
 * type has getters only, so its values come from deserialization.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DonationResponse extends BaseResponse {

    @SerializedName("data")
    private DonationData configurationData;

    public DonationData getConfigurationData() {
        return configurationData;
    }

    /**
     * A non-static inner class, so plain Java code can create it only through an enclosing
     * DonationResponse instance.
     */
    public class DonationData implements Serializable {
        private double amountCredit;
        private double amountDebit;
        private String currencyCredit;
        private String currencyDebit;
        private String destiny;
        private String document;
        private double exchangeRate;

        public double getAmountCredit() {
            return amountCredit;
        }

        public double getAmountDebit() {
            return amountDebit;
        }

        public String getCurrencyCredit() {
            return currencyCredit;
        }

        public String getCurrencyDebit() {
            return currencyDebit;
        }

        public String getDestiny() {
            return destiny;
        }

        public String getDocument() {
            return document;
        }

        public double getExchangeRate() {
            return exchangeRate;
        }
    }
}
