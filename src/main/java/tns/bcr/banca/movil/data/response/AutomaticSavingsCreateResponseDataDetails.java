/*
 * Flat record of the data returned after an automatic saving plan is created. Apart from the
 * public info field, every value is private. Only email and time have a getter and setter, so the
 * other fields can be filled or read only by reflection, such as a JSON deserializer matching
 * field names.
 */
package tns.bcr.banca.movil.data.response;

public class AutomaticSavingsCreateResponseDataDetails {


    private String weeklyDetail,
            accreditAccount,
            debitAccount,
            email,
            secondEmail,
            startDate,
            finalDate,
            planName,
            planNumber;

    public String info;

    /**
     * Here planCurrency is a plain int code, unlike the object-typed planCurrency in
     * AutomaticSavingResponseDetailData.
     */
    private int  planCurrency,
            accreditAccountCurrency,
            applicationDay,
            debitAccountCurrency,
            formPaymentInterest,
            frequency,
            interestType,
            renewalCode,
            planType;


    private double amountRequired;
    private double feeAmount;
    private int time;

    public String getEmail() {
        return email;
    }

    public int getTime() {
        return time;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
