/*
 * Month and year of an expiry, each kept as a string and set separately.
 */
package com.pelvinex.cbp.external.common;

public class ExpirationDate {
    private String month;
    private String year;

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
