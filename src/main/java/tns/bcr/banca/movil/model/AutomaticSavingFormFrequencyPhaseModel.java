/*
 * Holds the schedule phase of the savings form: frequency text and code, start and end dates, hour
 * text and code, application day, and the start date in milliseconds.
 */
package tns.bcr.banca.movil.model;

public class AutomaticSavingFormFrequencyPhaseModel {

    private String frecuency;
    private int frecuencyCode;
    private String InitDate;
    private String endDate;
    private String hour;
    private int hourCode;
    private int applicationDay;
    private long InitMills;

    public String getFrecuency() {
        return frecuency;
    }

    public void setFrecuency(String frecuency) {
        this.frecuency = frecuency;
    }

    public int getFrecuencyCode() {
        return frecuencyCode;
    }

    public void setFrecuencyCode(int frecuencyCode) {
        this.frecuencyCode = frecuencyCode;
    }

    public String getInitDate() {
        return InitDate;
    }

    public void setInitDate(String initDate) {
        // Clearing the start date also zeroes InitMills, so the two cannot disagree after a reset;
        // a non-null date leaves InitMills untouched, and callers must set it separately.
        if(initDate == null) {
            setInitMills(0);
        }
        InitDate = initDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public int getHourCode() {
        return hourCode;
    }

    public void setHourCode(int hourCode) {
        this.hourCode = hourCode;
    }

    public int getApplicationDay() {
        return applicationDay;
    }

    public void setApplicationDay(int applicationDay) {
        this.applicationDay = applicationDay;
    }

    /**
     * Resets through the setters; because setInitDate(null) also zeroes InitMills, clearData never
     * sets it directly.
     */
    public void clearData(){
        this.setFrecuency(null);
        this.setFrecuencyCode(0);
        this.setInitDate(null);
        this.setEndDate(null);
        this.setHour(null);
        this.setHourCode(0);
        this.setApplicationDay(0);
    }


    public long getInitMills() {
        return InitMills;
    }

    public void setInitMills(long initMills) {
        InitMills = initMills;
    }
}
