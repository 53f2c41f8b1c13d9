package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A transaction of an envelope: its type, amount, resulting balance and date, and the action,
 * date and time texts its row shows
 */
public class TransactionModel implements Serializable {

    private String type;

    private double amount;

    private double balance;

    private Date dateTime;

    private String action;

    private String date;

    private String time;

    public String getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public double getBalance() {
        return balance;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public String getAction() {
        return action;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
