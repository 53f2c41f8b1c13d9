/*
 * Mirrors a set of IP-lookup properties as strings for Result's "Geoip" key. Most fields have both
 * a setter and a getter that pass the reference through unchanged. message and regionCode have
 * getters but no setters, so they can only be filled by Gson deserialization or reflection. Each
 * JSON key matches its field name exactly, so renaming a field here means renaming the key as
 * well.
 */
package com.ixvito.fingerprintdevice.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * If Gson reads this class from JSON, number and boolean values still fit the String fields.
 * Gson's String adapter turns a token such as 12.5 into "12.5" and true into "true", so lat, lon,
 * offset and the yes-or-no fields accept either form.
 */
public class GeolocationIP {
    /**
     * The field name as is an ordinary identifier, not a Java keyword, so it can keep the same
     * spelling as its JSON key.
     */
    @Expose
    @SerializedName("as")
    private String as;
    @Expose
    @SerializedName("asname")
    private String asname;
    @Expose
    @SerializedName("callingCode")
    private String callingCode;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("continent")
    private String continent;
    @Expose
    @SerializedName("continentCode")
    private String continentCode;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("countryCode3")
    private String countryCode3;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("currentTime")
    private String currentTime;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("hosting")
    private String hosting;
    @Expose
    @SerializedName("isp")
    private String isp;
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;
    /**
     * message has no setter; its value reaches this object only through deserialization or
     * reflection. getMessage returns null otherwise.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * offset is text, so a value such as -18000 is held as the string "-18000". Arithmetic with it
     * needs an explicit parse, which fails on "" or null.
     */
    @Expose
    @SerializedName("offset")
    private String offset;
    @Expose
    @SerializedName("org")
    private String org;
    @Expose
    @SerializedName("proxy")
    private String proxy;
    /**
     * query has its own key, separate from the address fields elsewhere in the program such as
     * Banking's conectionIp. Setting one does not affect the other.
     */
    @Expose
    @SerializedName("query")
    private String query;
    /**
     * region, regionName and regionCode are three independent keys. Filling region does not fill
     * regionName or regionCode.
     */
    @Expose
    @SerializedName("region")
    private String region;
    @Expose
    @SerializedName("regionName")
    private String regionName;
    /**
     * regionCode has a getter but no setter, like message, so only deserialization or reflection
     * can give it a value.
     */
    @Expose
    @SerializedName("regionCode")
    private String regionCode;
    @Expose
    @SerializedName("reverse")
    private String reverse;
    /**
     * status is a free string, and no code here checks it. Any decision based on it, such as
     * whether the other fields are valid, belongs to the caller reading getStatus.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("timezone")
    private String timezone;
    @Expose
    @SerializedName("zip")
    private String zip;

    /**
     * Returns the stored reference, which is null until setZip runs or Gson fills it.
     */
    public final String getZip() {
        return this.zip;
    }

    public final void setAs(String str) {
        this.as = str;
    }

    public final void setAsname(String str) {
        this.asname = str;
    }

    public final void setCallingCode(String str) {
        this.callingCode = str;
    }

    public final void setCity(String str) {
        this.city = str;
    }

    public final void setContinent(String str) {
        this.continent = str;
    }

    public final void setContinentCode(String str) {
        this.continentCode = str;
    }

    public final void setCountry(String str) {
        this.country = str;
    }

    public final void setCountryCode(String str) {
        this.countryCode = str;
    }

    public final void setCountryCode3(String str) {
        this.countryCode3 = str;
    }

    public final void setCurrency(String str) {
        this.currency = str;
    }

    public final void setCurrentTime(String str) {
        this.currentTime = str;
    }

    public final void setDistrict(String str) {
        this.district = str;
    }

    public final void setHosting(String str) {
        this.hosting = str;
    }

    public final void setIsp(String str) {
        this.isp = str;
    }

    public final void setLat(String str) {
        this.lat = str;
    }

    public final void setLon(String str) {
        this.lon = str;
    }

    public final void setMobile(String str) {
        this.mobile = str;
    }

    public final void setOffset(String str) {
        this.offset = str;
    }

    public final void setOrg(String str) {
        this.org = str;
    }

    public final void setProxy(String str) {
        this.proxy = str;
    }

    public final void setQuery(String str) {
        this.query = str;
    }

    public final void setRegion(String str) {
        this.region = str;
    }

    public final void setRegionName(String str) {
        this.regionName = str;
    }

    public final void setReverse(String str) {
        this.reverse = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    /**
     * getAs returns null if neither setAs nor deserialization has filled the field, so callers
     * building display text from it should guard against null.
     */
    public final String getAs() {
        return this.as;
    }

    public final void setTimezone(String str) {
        this.timezone = str;
    }

    public final String getAsname() {
        return this.asname;
    }

    public final void setZip(String str) {
        this.zip = str;
    }

    public final String getCallingCode() {
        return this.callingCode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getContinent() {
        return this.continent;
    }

    public final String getContinentCode() {
        return this.continentCode;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountryCode3() {
        return this.countryCode3;
    }

    public final String getCurrency() {
        return this.currency;
    }

    /**
     * currentTime is returned exactly as stored, with no parsing into a date or time type.
     */
    public final String getCurrentTime() {
        return this.currentTime;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getHosting() {
        return this.hosting;
    }

    public final String getIsp() {
        return this.isp;
    }

    public final String getLat() {
        return this.lat;
    }

    public final String getLon() {
        return this.lon;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getOffset() {
        return this.offset;
    }

    public final String getOrg() {
        return this.org;
    }

    public final String getProxy() {
        return this.proxy;
    }

    public final String getQuery() {
        return this.query;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRegionCode() {
        return this.regionCode;
    }

    public final String getRegionName() {
        return this.regionName;
    }

    public final String getReverse() {
        return this.reverse;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTimezone() {
        return this.timezone;
    }
}
