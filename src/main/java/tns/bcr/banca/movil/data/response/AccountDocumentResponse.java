/*
 * Holds a page of account movements with the balance, the current date and a flag saying whether
 * more transactions remain, plus a nested protected-balance block. The fields carry no
 * @SerializedName, so Gson binds them by their Java names under its naming policy. It is the
 * payload type of AccountRecentResponse.data. Only some fields have getters here; overdraft and
 * protectedBalance have none.
 */
package tns.bcr.banca.movil.data.response;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.CardTransactionModel;

public class AccountDocumentResponse {

    private double accountBalance;
    private String currentDate;
    private double overdraft;
    /**
     * Read through isHasMoreTransactions. It is also false when the member is absent, because Gson
     * leaves a missing primitive at its default.
     */
    private boolean hasMoreTransactions;
    private String type;
    private ProtectedBalance protectedBalance;
    private ArrayList<CardTransactionModel> transactionList;

    public double getAccountBalance() {
        return accountBalance;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    /**
     * The getter name is plural while the field is singular. It returns null if the reply had no
     * transactionList member.
     */
    public ArrayList<CardTransactionModel> getTransactionLists() {
        return transactionList;
    }

    public String getType() {
        return type;
    }

    public boolean isHasMoreTransactions() {
        return hasMoreTransactions;
    }

    public class ProtectedBalance {

        private String currencySign;
        private String currency;
        private String currencyDescription;
        private String type;
        private double amount;
        private String date;
        private String time;
        /**
         * Because this is a primitive int, a missing document member reads as 0 rather than null,
         * and a value beyond int range fails to parse.
         */
        private int document;
        private String dueDate;
        private String description;
        private String detail;
        private String dateTime;
        private String accountingDate;
        private String lastFourDigits;

        public double getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }


        public String getCurrencyDescription() {
            return currencyDescription;
        }

        public String getCurrencySign() {
            return currencySign;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getDetail() {
            return detail;
        }

        public int getDocument() {
            return document;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

    }


}
