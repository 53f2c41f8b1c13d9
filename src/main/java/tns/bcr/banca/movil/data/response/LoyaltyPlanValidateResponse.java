/*
 * Carries a response payload as a BaseResponse subclass holding one nested Data object of account,
 * plan and amount values. Callers reach those values through getData(), which returns null until
 * setData has been called. Only some Data fields have accessors here.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;

public class LoyaltyPlanValidateResponse extends BaseResponse implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so each instance is bound to an enclosing
     * LoyaltyPlanValidateResponse, and serializing it also writes that outer object.
     */
    public class Data implements Serializable {

        private String planName,
                accountType,
                accountOwner,
                accountNumber,
                accountIBAN,
                accountCurrency,
                planState,
                document;

        /**
         * These are primitive doubles, so any amount never set reads as 0.0, and a missing value
         * cannot be told apart from a real zero.
         */
        private double amount,
                creditAmount,
                debitAmount,
                exchangeRate,
                accumulatedAmount,
                accumulated;

        public String getAccountType() {
            return accountType;
        }

        public double getAmount() {
            return amount;
        }

        public double getCreditAmount() {
            return creditAmount;
        }

        public double getDebitAmount() {
            return debitAmount;
        }

        public String getDocument() {
            return document;
        }

        public double getExchangeRate() {
            return exchangeRate;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setAmount(double amount) {
            this.amount = amount;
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


    }

}
