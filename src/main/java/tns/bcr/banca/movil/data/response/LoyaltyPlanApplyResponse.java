/*
 * Response for applying a loyalty plan: the BaseResponse fields plus a Data object under the JSON
 * key "data". The key is matched by field name, since no annotation renames it.
 */
package tns.bcr.banca.movil.data.response;

public class LoyaltyPlanApplyResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing response. The numeric
     * fields stay 0.0 when their keys are absent from the JSON.
     */
    public class Data {

        /**
         * exchangeRateFormated is a display string kept next to the numeric exchangeRate; nothing
         * here keeps the two in step.
         */
        private String planName,
                accountOwner,
                accountIBAN,
                exchangeRateFormated,
                document;

        private double exchangeRate,
                creditAmount,
                debitAmount;

        public double getDebitAmount() {
            return debitAmount;
        }

        public String getDocument() {
            return document;
        }

        public double getExchangeRate() {
            return exchangeRate;
        }

        public String getExchangeRateFormated() {
            return exchangeRateFormated;
        }

        public String getPlanName() {
            return planName;
        }

        public void setDebitAmount(double debitAmount) {
            this.debitAmount = debitAmount;
        }

        public void setDocument(String document) {
            this.document = document;
        }

        public void setExchangeRate(double exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public void setExchangeRateFormated(String exchangeRateFormated) {
            this.exchangeRateFormated = exchangeRateFormated;
        }

    }
}
