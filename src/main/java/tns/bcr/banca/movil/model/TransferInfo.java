/*
 * Maps the JSON that describes a transfer, read with Gson, into strings for amounts, commission,
 * exchange rate and references. Nested objects hold the origin account, the destination account
 * and the SINPE Móvil destination. Every field carries @Expose, so it is still read when Gson is
 * built to exclude unannotated fields. Apart from setOriginAccount, the object offers only getters
 * once parsed.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferInfo implements Serializable {

    /**
     * Account side of a transfer. The same type serves both origin and destination, and any key
     * missing from the JSON leaves its field null.
     */
    public static class AccountTransferData implements Serializable {

        @Expose
        @SerializedName("Account")
        private String account;

        @Expose
        @SerializedName("Balance")
        private String balance;

        @Expose
        @SerializedName("ClientName")
        private String clientName;

        @Expose
        @SerializedName("DestinationBank")
        private String destinationBank;

        @Expose
        @SerializedName("Iban")
        private String iban;

        /**
         * The key must match the incoming JSON spelling exactly, or the limit stays null.
         */
        @Expose
        @SerializedName("LimitAmout")
        private String limitAmout;

        @Expose
        @SerializedName("Owner")
        private String owner;

        @Expose
        @SerializedName("ShortName")
        private String shortName;

        public AccountTransferData() {
        }

        /**
         * Sets five of the eight fields, so clientName, destinationBank and iban remain null for
         * objects built this way.
         */
        public AccountTransferData(String account, String balance, String owner, String shortName, String limitAmout) {
            this.account = account;
            this.balance = balance;
            this.owner = owner;
            this.shortName = shortName;
            this.limitAmout = limitAmout;
        }

        public String getAccount() {
            return account;
        }

        public String getBalance() {
            return balance;
        }

        public String getClientName() {
            return clientName;
        }

        public String getDestinationBank() {
            return destinationBank;
        }

        public String getIban() {
            return iban;
        }

        public String getLimitAmout() {
            return limitAmout;
        }

        public String getOwner() {
            return owner;
        }

        public String getShortName() {
            return shortName;
        }
    }

    /**
     * Has no setters and no constructor with arguments, so its values come from deserialization.
     */
    public static class SINPEMovilDestinyData implements Serializable {

        @Expose
        @SerializedName("ClientName")
        private String clientName;

        @Expose
        @SerializedName("PhoneDestiny")
        private String phoneDestiny;

        public String getClientName() {
            return clientName;
        }

        public String getPhoneDestiny() {
            return phoneDestiny;
        }
    }

    /**
     * Amount-like values arrive as strings and are returned unparsed, so number formatting and
     * arithmetic belong to the caller.
     */
    @Expose
    @SerializedName("Commission")
    private String commission;

    @Expose
    @SerializedName("DebitAmount")
    private String debitAmount;

    @Expose
    @SerializedName("DestinyAccount")
    private AccountTransferData destinyAccount;

    @Expose
    @SerializedName("Document")
    private String document;

    @Expose
    @SerializedName("ExchangeRate")
    private String exchangeRate;

    /**
     * Filled only from the key OriginAccount. A JSON object with the key OriginAccout fills
     * originAccout instead and leaves this field null.
     */
    @Expose
    @SerializedName("OriginAccount")
    private AccountTransferData originAccount;

    @Expose
    @SerializedName("OriginAccout")
    private AccountTransferData originAccout;

    @Expose
    @SerializedName("Reason")
    private String reason;

    @Expose
    @SerializedName("Reference")
    private String reference;

    /**
     * Null when the transfer JSON has no SINPEMovilDestiny object.
     */
    @Expose
    @SerializedName("SINPEMovilDestiny")
    private SINPEMovilDestinyData SINPEMovilDestiny;

    @Expose
    @SerializedName("TransferAmount")
    private String transferAmount;

    @Expose
    @SerializedName("TransferType")
    private String transferType;

    public String getCommission() {
        return commission;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public AccountTransferData getDestinyAccount() {
        return destinyAccount;
    }

    public String getDocument() {
        return document;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public AccountTransferData getOriginAccount() {
        return originAccount;
    }

    public AccountTransferData getOriginAccout() {
        return originAccout;
    }

    public String getReason() {
        return reason;
    }

    public String getReference() {
        return reference;
    }

    public SINPEMovilDestinyData getSINPEMovilDestiny() {
        return SINPEMovilDestiny;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public String getTransferType() {
        return transferType;
    }

    /**
     * The only setter here, so a caller can attach or replace the origin account after parsing.
     */
    public void setOriginAccount(AccountTransferData originAccount) {
        this.originAccount = originAccount;
    }
}
