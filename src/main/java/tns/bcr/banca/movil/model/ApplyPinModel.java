/*
 * Serializable carrier for a code, its date, time and combined datetime, and a countdown, read
 * from JSON under short fixed keys.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApplyPinModel implements Serializable {
    /**
     * The Java field names can change freely, but each key must match the JSON exactly or the
     * field stays at its default.
     */
    @SerializedName("JGKFE")
    private String code;
    @SerializedName("FDTY")
    private String date;
    @SerializedName("BHJU")
    private String time;
    /**
     * datetime has only a setter, so it can be filled and serialized but not read through this
     * class.
     */
    @SerializedName("DHYT")
    private String datetime;
    @SerializedName("QWET")
    private int countDown;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

}
