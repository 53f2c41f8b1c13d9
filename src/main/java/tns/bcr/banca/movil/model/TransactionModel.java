package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A transaction of an envelope: its type, amount, resulting balance and date
 */
public class TransactionModel implements Serializable {

    private String type;

    private double amount;

    private double balance;

    private Date dateTime;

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
}
