/*
 * Flat holder for a saving plan's details under English field names, with a nested currency type.
 * Most values can be read but not written from outside: only email, info and time have setters.
 * The remaining private fields can be filled only by reflection, such as a JSON deserializer
 * matching field names.
 */
package tns.bcr.banca.movil.data.response;

public class AutomaticSavingResponseDetailData {


    /**
     * WeeklyDetail and PlanNumber start with capital letters, so a deserializer that maps keys by
     * field name expects exactly those spellings.
     */
    private String WeeklyDetail,
            accreditAccount,
            debitAccount,
            email,
            secondEmail,
            startDate,
            finalDate,
            info,
            planName,
            PlanNumber;

    /**
     * These codes are plain ints that default to 0 when absent; nothing here maps them to
     * meanings.
     */
    private int accreditAccountCurrency,
            applicationDay,
            debitAccountCurrency,
            formPaymentInterest,
            frequency,
            interestType,
            renewalCode,
            planType;

    public String getAccreditAccount() {
        return accreditAccount;
    }

    public String getDebitAccount() {
        return debitAccount;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns feeAmount, which is declared further down; declaration order does not affect the
     * result.
     */
    public double getFeeAmount() {
        return feeAmount;
    }

    public String getFinalDate() {
        return finalDate;
    }

    public String getInfo() {
        return info;
    }

    public PlanCurrency getPlanCurrency() {
        return planCurrency;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanNumber() {
        return PlanNumber;
    }

    public int getRenewalCode() {
        return renewalCode;
    }

    public String getSecondEmail() {
        return secondEmail;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTime() {
        return time;
    }

    public String getWeeklyDetail() {
        return WeeklyDetail;
    }

    private double amountRequired;
    private double feeAmount;
    private int time;
    private PlanCurrency planCurrency;

    /**
     * Non-static inner class, so each PlanCurrency instance is tied to an enclosing
     * AutomaticSavingResponseDetailData. Only currencyCode has a getter, so currencyName is
     * reachable only by reflection.
     */
    public class PlanCurrency {
        private String currencyName;

        public String getCurrencyCode() {
            return currencyCode;
        }

        private String currencyCode;


    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
