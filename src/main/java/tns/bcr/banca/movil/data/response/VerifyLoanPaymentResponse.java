/*
 * Holds a loan payment verification result: Data pairs one LoanData with a list of PaymentDetail
 * rows. The three nested classes are static and Serializable, so each can be created without a
 * response instance and serialized on its own. Getters and setters only store and return values;
 * nothing here parses, sorts or checks them.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;
import java.util.List;

public class VerifyLoanPaymentResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(final Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing VerifyLoanPaymentResponse.
     */
    public static class Data implements Serializable {
        /**
         * Fixed version id: Java serialization rejects a stream written with a different value, so
         * change it only when older stored forms must stop loading.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Inside Data, LoanData used in an expression names this field, not the nested type,
         * because a variable takes precedence over a type of the same name.
         */
        private LoanData LoanData;
        /**
         * Kept in the order received; nothing here sorts the rows by PaymentDetail.getOrder.
         */
        private List<PaymentDetail> PaymentDetails;

        public LoanData getLoanData() {
            return LoanData;
        }

        public List<PaymentDetail> getPaymentDetails() {
            return PaymentDetails;
        }

        /**
         * The parameter shadows the field, which is why the assignment needs this.LoanData.
         */
        public void setLoanData(LoanData LoanData) {
            this.LoanData = LoanData;
        }

        public void setPaymentDetails(List<PaymentDetail> PaymentDetails) {
            this.PaymentDetails = PaymentDetails;
        }
    } // end Data


    /**
     * Holds loan values together with the origin account's balance, currency, IBAN and type, all
     * as text.
     */
    public static class LoanData implements Serializable {
        /**
         * A version id of its own, separate from the one in Data; each class is checked only
         * against its own value.
         */
        private static final long serialVersionUID = 2L;
        /**
         * Amounts, rate and date are all kept as strings, so callers must parse or format them; no
         * getter converts them.
         */
        private String Currency;
        private String LoanInterestRate;
        private String LoanNumber;
        private String NextPaymentDate;
        private String OriginAccountBalance;
        private String OriginAccountCurrency;
        private String OriginAccountIban;
        private String OriginAccountType;

        private String PaymentType;
        private String Quotas;
        private String TotalAmountPayment;

        public String getCurrency() {
            return Currency;
        }

        public String getLoanInterestRate() {
            return LoanInterestRate;
        }

        public String getLoanNumber() {
            return LoanNumber;
        }

        public String getNextPaymentDate() {
            return NextPaymentDate;
        }

        public String getOriginAccountBalance() {
            return OriginAccountBalance;
        }

        public String getOriginAccountCurrency() {
            return OriginAccountCurrency;
        }

        public String getOriginAccountIban() {
            return OriginAccountIban;
        }

        public String getOriginAccountType() {
            return OriginAccountType;
        }

        public String getPaymentType() {
            return PaymentType;
        }

        public String getQuotas() {
            return Quotas;
        }

        public String getTotalAmountPayment() {
            return TotalAmountPayment;
        }

        /**
         * Setters store the string as given, with no validation or trimming.
         */
        public void setCurrency(String Currency) {
            this.Currency = Currency;
        }

        public void setLoanInterestRate(String LoanInterestRate) {
            this.LoanInterestRate = LoanInterestRate;
        }

        public void setLoanNumber(String LoanNumber) {
            this.LoanNumber = LoanNumber;
        }

        public void setNextPaymentDate(String NextPaymentDate) {
            this.NextPaymentDate = NextPaymentDate;
        }

        public void setOriginAccountBalance(String OriginAccountBalance) {
            this.OriginAccountBalance = OriginAccountBalance;
        }

        public void setOriginAccountCurrency(String OriginAccountCurrency) {
            this.OriginAccountCurrency = OriginAccountCurrency;
        }

        public void setOriginAccountIban(String OriginAccountIban) {
            this.OriginAccountIban = OriginAccountIban;
        }

        public void setOriginAccountType(String OriginAccountType) {
            this.OriginAccountType = OriginAccountType;
        }

        public void setPaymentType(String PaymentType) {
            this.PaymentType = PaymentType;
        }

        public void setQuotas(String Quotas) {
            this.Quotas = Quotas;
        }

        public void setTotalAmountPayment(String TotalAmountPayment) {
            this.TotalAmountPayment = TotalAmountPayment;
        }
    }


    /**
     * Has no serialVersionUID, so Java computes one from the class's shape; adding or renaming
     * members changes it and stops older serialized rows from loading.
     */
    public static class PaymentDetail implements Serializable {

        private String Description;
        /**
         * The three boolean flags default to false when not assigned.
         */
        private boolean IsHide;
        private boolean IsKeyBold;
        private boolean IsValueBold;
        /**
         * Elements are typed as plain Object, so callers must cast or check each item's type.
         */
        private List<Object> Items;
        private String Key;
        /**
         * Defaults to 0 and is only stored; this class does no sorting.
         */
        private int Order;
        private String Value;


        public String getDescription() {
            return Description;
        }

        /**
         * Returns the stored list itself, so changes made by a caller show in this row.
         */
        public List<Object> getItems() {
            return Items;
        }

        public String getKey() {
            return Key;
        }

        public int getOrder() {
            return Order;
        }

        public String getValue() {
            return Value;
        }

        /**
         * The boolean getters drop the Is prefix: isHide reads IsHide, and setHide is its setter.
         */
        public boolean isHide() {
            return IsHide;
        }

        public boolean isKeyBold() {
            return IsKeyBold;
        }

        public boolean isValueBold() {
            return IsValueBold;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setHide(boolean IsHide) {
            this.IsHide = IsHide;
        }

        public void setItems(List<Object> Items) {
            this.Items = Items;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public void setKeyBold(boolean IsKeyBold) {
            this.IsKeyBold = IsKeyBold;
        }

        public void setOrder(int Order) {
            this.Order = Order;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public void setValueBold(boolean IsValueBold) {
            this.IsValueBold = IsValueBold;
        }
    }
}
