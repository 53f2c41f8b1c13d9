/*
 * Holds a location as strings for the "Geolocation" section of Result. City, region, country, ISP
 * and coordinates go through getter and setter pairs with no parsing. The two postal fields cannot
 * be given values here; they can only be reset to the empty string, which makes Gson write them as
 * present but empty.
 */
package com.ixvito.fingerprintdevice.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geolocation {
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("region")
    private String region;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("isp")
    private String isp;
    /**
     * Coordinates are stored as text. A latitude of -12.05 is kept as whatever string the caller
     * passes, for example "-12.05", and no range check applies.
     */
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    /**
     * zipCode and postalCode are separate keys with separate fields. Clearing one leaves the other
     * untouched.
     */
    @Expose
    @SerializedName("zipCode")
    private String zipCode;
    @Expose
    @SerializedName("postalCode")
    private String postalCode;

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getIsp() {
        return this.isp;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getRegion() {
        return this.region;
    }

    public final void setCity(String str) {
        this.city = str;
    }

    public final void setCountry(String str) {
        this.country = str;
    }

    public final void setIsp(String str) {
        this.isp = str;
    }

    public final void setLatitude(String str) {
        this.latitude = str;
    }

    public final void setLongitude(String str) {
        this.longitude = str;
    }

    /**
     * Sets "" rather than leaving null, so default Gson output contains "postalCode":"" instead of
     * dropping the key.
     */
    public final void clearPostalCode() {
        this.postalCode = "";
    }

    public final void setRegion(String str) {
        this.region = str;
    }

    public final void clearZipCode() {
        this.zipCode = "";
    }
}
